/*
 * Failure callback for a payment query that calls ADPayManager.onPayChaXunFail and logs it,
 * whatever the exception type.
 */
package org.cocos2dx.lib;

import android.util.Log;

import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hms.iap.IapApiException;

class PayQueryFailureListener
  implements OnFailureListener
{
  PayQueryFailureListener(ADPayManager paramADPayManager) {}
  
  public void onFailure(Exception paramException)
  {
    // Both branches end in the same call and log line; the status values read here are not used.
    if ((paramException instanceof IapApiException))
    {
      IapApiException localIapApiException = (IapApiException)paramException;
      localIapApiException.getStatus();
      localIapApiException.getStatusCode();
      ADPayManager.onPayChaXunFail();
      Log.i("huawei_pay", "onPayChaXunFail");
      return;
    }
    ADPayManager.onPayChaXunFail();
    Log.i("huawei_pay", "onPayChaXunFail");
  }
}
