/*
 * Takes the first product of a price query result, maps its product id through
 * manager.getProductID and stores the price text under that id with ADPayManager.setProductPrice.
 */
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
  
  public void onSuccess(Object paramObject)
  {
    // Only entry 0 is read; an empty list makes get(0) throw IndexOutOfBoundsException.
    List localList = ((ProductInfoResult)paramObject).getProductInfoList();
    Log.i("huawei_pay", "name = " + ((ProductInfo)localList.get(0)).getProductId() + " price = " + ((ProductInfo)localList.get(0)).getPrice());
    char[] arrayOfChar = ((ProductInfo)localList.get(0)).getPrice().toCharArray();
    String str = "";
    int i = arrayOfChar.length;
    int j = 0;
    // Appends each char in order, so str ends equal to the price text, e.g. "6.00" gives "6.00".
    while (j <= i - 1)
    {
      str = str + arrayOfChar[j];
      j += 1;
    }
    // The id comes from manager.getProductID, not the raw product id; the engine gets the price under it.
    int productID = this.manager.getProductID(((ProductInfo)localList.get(0)).getProductId());
    Log.i("huawei_pay", "id = " + productID + " new_price = " + str);
    ADPayManager.setProductPrice(productID, str);
    Log.i("huawei_pay", "productList.get(0).getStatus() = " + ((ProductInfo)localList.get(0)).getStatus());
  }
}
