/*
 * When the purchase intent's status has a resolution, logs and starts it on ADPayManager._activity
 * with request code 6667, so the outcome returns to that activity under that code.
 */
package org.cocos2dx.lib;

import android.content.IntentSender;
import android.util.Log;

import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hms.iap.entity.PurchaseIntentResult;
import com.huawei.hms.support.api.client.Status;

class PurchaseIntentListener
  implements OnSuccessListener
{
  PurchaseIntentListener(ADPayManager paramADPayManager) {}
  
  public void onSuccess(Object paramObject)
  {
    Status localStatus = ((PurchaseIntentResult)paramObject).getStatus();
    if (localStatus.hasResolution()) {
      // If the status has no resolution, or starting it throws SendIntentException, no purchase
      // screen opens.
      try
      {
        Log.i("huawei_pay", "发起成功");
        localStatus.startResolutionForResult(ADPayManager._activity, 6667);
        return;
      }
      catch (IntentSender.SendIntentException localSendIntentException) {}
    }
  }
}
