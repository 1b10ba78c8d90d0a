package org.cocos2dx.lib;

import android.util.Log;

import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hms.iap.entity.ProductInfo;
import com.huawei.hms.iap.entity.ProductInfoResult;

import java.util.List;

class ProductQueryListener
  implements OnSuccessListener
{
  final ADPayManager manager;
  
  ProductQueryListener(ADPayManager paramADPayManager)
  {
    this.manager = paramADPayManager;
  }
  
  /**
   * Only the first product is read. An empty list throws IndexOutOfBoundsException at the first
   * get(0).
   */
  public void onSuccess(Object paramObject)
  {
    List localList = ((ProductInfoResult)paramObject).getProductInfoList();
    StringBuilder localStringBuilder = new StringBuilder("name = ");
    localStringBuilder.append(((ProductInfo)localList.get(0)).getProductId());
    localStringBuilder.append(" price = ");
    localStringBuilder.append(((ProductInfo)localList.get(0)).getPrice());
    Log.i("huawei_pay", localStringBuilder.toString());
    // Copies the price one char at a time, so str ends equal to the price: "6.00" gives "6.00".
    char[] arrayOfChar = ((ProductInfo)localList.get(0)).getPrice().toCharArray();
    String str = "";
    int i = arrayOfChar.length;
    int j = 0;
    while (j <= i - 1)
    {
      localStringBuilder = new StringBuilder(str);
      localStringBuilder.append(arrayOfChar[j]);
      str = localStringBuilder.toString();
      j += 1;
    }
    localStringBuilder = new StringBuilder("id = ");
    // The id comes from manager.getProductID, not the raw product id; the engine gets the price under it.
    int productID = this.manager.getProductID(((ProductInfo)localList.get(0)).getProductId());
    localStringBuilder.append(productID);
    localStringBuilder.append(" new_price = ");
    localStringBuilder.append(str);
    Log.i("huawei_pay", localStringBuilder.toString());
    ADPayManager.setProductPrice(productID, str);
    localStringBuilder = new StringBuilder();
    localStringBuilder.append("productList.get(0).getStatus() = ");
    localStringBuilder.append(((ProductInfo)localList.get(0)).getStatus());
    Log.i("huawei_pay", localStringBuilder.toString());
  }
}
