package org.cocos2dx.lib;

import android.util.Log;

import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hms.iap.entity.OwnedPurchasesResult;

import java.util.List;

class OwnedPurchasesListener
  implements OnSuccessListener
{
  final ADPayManager manager;
  
  OwnedPurchasesListener(ADPayManager paramADPayManager)
  {
    this.manager = paramADPayManager;
  }
  
  /**
   * Each owned purchase whose signature verifies is consumed and granted as pay_result does for
   * return code 0; one that fails the check is skipped. onPayChaXunSuccess follows the whole list.
   */
  public void onSuccess(Object paramObject)
  {
    OwnedPurchasesResult localOwnedPurchasesResult = (OwnedPurchasesResult)paramObject;
    List<String> localDataList = localOwnedPurchasesResult.getInAppPurchaseDataList();
    List<String> localSignList = localOwnedPurchasesResult.getInAppSignature();
    int i = 0;
    // The data and signature lists are read by the same index, so each signature belongs to the
    // entry at its position.
    while (i < localDataList.size())
    {
      if (ADPayManager.doCheck(localDataList.get(i), localSignList.get(i), this.manager._pub_key))
      {
        this.manager.reset_product_stat(localDataList.get(i), localSignList.get(i));
        ADPayManager.onPaySuccess();
      }
      i += 1;
    }
    // Sent even when the list is empty or no entry passed the check, so the engine always learns
    // that the query ended.
    ADPayManager.onPayChaXunSuccess();
    Log.i("huawei_pay", "onPayChaXunSuccess");
  }
}
