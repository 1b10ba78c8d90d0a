/*
 * Failure handler for the in-app purchase environment check. It only logs, adding the status code
 * when the failure is an IapApiException, and it changes no state.
 */
package org.cocos2dx.lib;

import android.util.Log;

import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hms.iap.IapApiException;

class EnvReadyFailureListener
  implements OnFailureListener
{
  /**
   * The ADPayManager argument is not stored; isSupportIap stays false.
   */
  EnvReadyFailureListener(ADPayManager paramADPayManager) {}
  
  public void onFailure(Exception paramException)
  {
    // Any other exception type logs the same message without a code.
    if ((paramException instanceof IapApiException))
    {
      Log.i("huawei_pay", "current region not support to HUAWEI Iap, returnCode = " + ((IapApiException)paramException).getStatusCode());
      return;
    }
    Log.i("huawei_pay", "current region not support to HUAWEI Iap");
  }
}
