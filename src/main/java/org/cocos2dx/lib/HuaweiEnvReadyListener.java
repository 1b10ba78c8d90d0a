/*
 * Success callback for the environment check: sets isSupportIap on the manager, logs, calls
 * addOrder, then asks for a price for each product.
 */
package org.cocos2dx.lib;

import android.util.Log;

import com.huawei.hmf.tasks.OnSuccessListener;

class HuaweiEnvReadyListener
  implements OnSuccessListener
{
  final ADPayManager manager;
  
  HuaweiEnvReadyListener(ADPayManager paramADPayManager)
  {
    this.manager = paramADPayManager;
  }
  
  public void onSuccess(Object paramObject)
  {
    ADPayManager localADPayManager = this.manager;
    localADPayManager.isSupportIap = true;
    Log.i("huawei_pay", "current region support to HUAWEI Iap");
    this.manager.addOrder();
    // Indices run from 0 to size minus 1, one getProductPrice call each; an empty productIdList
    // requests no prices.
    int i = 0;
    while (i < this.manager.productIdList.size())
    {
      this.manager.getProductPrice(i);
      i += 1;
    }
  }
}
