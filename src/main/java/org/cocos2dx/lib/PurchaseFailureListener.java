/*
 * Failure callback for starting a purchase that only logs: the status code for an IapApiException,
 * otherwise a fixed message.
 */
package org.cocos2dx.lib;

import android.util.Log;

import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hms.iap.IapApiException;

class PurchaseFailureListener
  implements OnFailureListener
{
  PurchaseFailureListener(ADPayManager paramADPayManager) {}
  
  public void onFailure(Exception paramException)
  {
    if ((paramException instanceof IapApiException))
    {
      IapApiException localIapApiException = (IapApiException)paramException;
      localIapApiException.getStatus();
      Log.i("huawei_pay", "发起失败：returnCode = " + localIapApiException.getStatusCode());
      return;
    }
    Log.i("huawei_pay", "未知发起错误");
  }
}
