/*
 * Failure callback for a product query that only logs under the huawei_pay tag and changes no
 * state.
 */
package org.cocos2dx.lib;

import android.util.Log;

import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hms.iap.IapApiException;

class HuaweiPayFailureListener
  implements OnFailureListener
{
  HuaweiPayFailureListener(ADPayManager paramADPayManager) {}
  
  public void onFailure(Exception paramException)
  {
    // An IapApiException adds its status code and message to the log line; any other exception
    // logs a fixed text.
    if ((paramException instanceof IapApiException))
    {
      IapApiException localIapApiException = (IapApiException)paramException;
      Log.i("huawei_pay", "商品信息不存在 returnCode = " + localIapApiException.getStatusCode() + " message = " + paramException.getMessage());
      return;
    }
    Log.i("huawei_pay", "商品信息不存在：未知错误");
  }
}
