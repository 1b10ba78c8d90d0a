/*
 * Success callback that only writes a fixed log line under the huawei_pay tag; the constructor
 * argument is not kept.
 */
package org.cocos2dx.lib;

import android.util.Log;

import com.huawei.hmf.tasks.OnSuccessListener;

class ConsumeResultListener
  implements OnSuccessListener
{
  ConsumeResultListener(ADPayManager paramADPayManager) {}
  
  public void onSuccess(Object paramObject)
  {
    Log.i("huawei_pay", "重置商品状态成功");
  }
}
