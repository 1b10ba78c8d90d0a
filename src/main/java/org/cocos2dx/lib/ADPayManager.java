/*
 * Runs in-app purchases through Huawei IAP. initPay starts an update check and asks whether the
 * IAP environment is ready; addOrder and addPay do nothing until isSupportIap is set, while
 * getProductPrice never checks it. Integer product ids map to store product names through a list
 * that setActivity fills, so setActivity must run before any request. A purchase outcome arrives
 * as an Intent in pay_result, whose signed data is checked by doCheck against the built-in RSA
 * public key before the purchase is consumed and the native side notified. Asynchronous results go
 * to separate listener classes that each receive this manager.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Intent;
import android.util.Base64;
import android.util.Log;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.iap.Iap;
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseReq;
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseResult;
import com.huawei.hms.iap.entity.InAppPurchaseData;
import com.huawei.hms.iap.entity.OwnedPurchasesReq;
import com.huawei.hms.iap.entity.OwnedPurchasesResult;
import com.huawei.hms.iap.entity.ProductInfoReq;
import com.huawei.hms.iap.entity.ProductInfoResult;
import com.huawei.hms.iap.entity.PurchaseIntentReq;
import com.huawei.hms.iap.entity.PurchaseIntentResult;
import com.huawei.hms.iap.entity.PurchaseResultInfo;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class ADPayManager {
    /**
     * Static and shared; every IAP call passes it to Iap.getIapClient.
     */
    static Activity _activity;
    public String _pay_rID;


    private class ProductEntry {
        public int productId;
        public String productName;
    }


    /**
     * Filled by setActivity; each call appends the five entries again.
     */
    List<ProductEntry> productIdList = new ArrayList<>();

    /**
     * Base64 text of an X.509-encoded RSA public key, used by doCheck to verify purchase
     * signatures.
     */
    String _pub_key = "MIIBojANBgkqhkiG9w0BAQEFAAOCAY8AMIIBigKCAYEArn2Qs1GCMo0rlDP0VUIyell2zN/sLYEDpFT4o2/gmUGd5Fv5fKS0IZP/2DK6UQYfPYPCFaKuByHzlaMP5NxeC6/7neFa+gsH8qMB52cbGqx3ltOrO/v7etPbHDFLqwXmkOB5hH/t8c0m2lgbovb2IZnhp8ndZPEkFolnFNA4+AgrCS98CVFOzDdgFMFR4P8A83qvo884kMbsH+zoSco5uepzOdTpYxbuWHRjLs2L8s/u8nt8I+n8aiwa9mfxSI0n2GQEeUhWG0EzciKlgnTh6WqYmC+I2nYKfW3cQAEnBalkTIbT0DK5RAy8hjf/ArlbDgZWKdcRSZAg/22/mp4XqzBP0O6xstrZrkSRONfoMgSrfRWhBrU2/AK6jo2LLOqcFZTtULU+1GviIQJKAydzDFRGge5UoTOGrRxR/J5GgeLTHwAC8ulvq6jNGHd9bgUq++YUccwHoMOtEp2u8xBZvB0j4NQiTrGQw6/WGdmz6T6R/othYSo8hhlmT35+HU77AgMBAAE=";

    /**
     * Uses the product name mapped from productID; an unmapped id gives an empty name.
     */
    private PurchaseIntentReq createPayReq(int productID)
    {
        PurchaseIntentReq req = new PurchaseIntentReq();
        req.setProductId(getProductName(productID));
        req.setPriceType(0);

        return req;
    }


    /**
     * Verifies a SHA256withRSA signature over the UTF-8 bytes of content, after decoding the
     * Base64 key into an X.509 RSA public key and the Base64 signature. A null sign or key returns
     * false; runtime exceptions, including one from a null content, propagate, while checked ones
     * such as a bad key spec are printed and give false.
     */
    public static boolean doCheck(String content, String sign, String publicKey) {
        if (sign == null) {
            Log.i("huawei_pay", "sign = nullptr");
            return false;
        }
        if (publicKey == null)
        {
            Log.i("huawei_pay", "publicKey = nullptr");
            return false;
        }
        Log.i("huawei_pay", "sign = " + sign);
        try {
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            byte[] encodedKey = Base64.decode(publicKey, Base64.DEFAULT);
            PublicKey pubKey = keyFactory.generatePublic(new X509EncodedKeySpec(encodedKey));
            Signature signature = Signature.getInstance("SHA256WithRSA");
            signature.initVerify(pubKey);
            signature.update(content.getBytes("utf-8"));
            boolean bverify = signature.verify(Base64.decode(sign, Base64.DEFAULT));
            return bverify;
        }catch (RuntimeException error){
            throw error;
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * addPay also returns at once while this is false; getProductPrice does not check it.
     */
    public boolean isSupportIap = false;
    public void addOrder()
    {
        Log.i("huawei_pay", "addOrder");
        // Nothing happens until an isEnvReady success sets isSupportIap through
        // HuaweiEnvReadyListener.
        if (!isSupportIap)
        {
            return;
        }
        OwnedPurchasesReq ownedPurchasesReq = new OwnedPurchasesReq();
        ownedPurchasesReq.setPriceType(0);
        Task<OwnedPurchasesResult> task = Iap.getIapClient(_activity).obtainOwnedPurchases(ownedPurchasesReq);
        task.addOnSuccessListener(new OwnedPurchasesListener(ADPayManager.this))
                .addOnFailureListener(new PayQueryFailureListener(ADPayManager.this));
    }

    public void addPay(int productID)
    {
        if (!isSupportIap)
        {
            return;
        }
        PurchaseIntentReq req = createPayReq(productID);
        Task<PurchaseIntentResult> task = Iap.getIapClient(_activity).createPurchaseIntent(req);
        task.addOnSuccessListener(new PurchaseIntentListener(ADPayManager.this))
                .addOnFailureListener(new PurchaseFailureListener(ADPayManager.this));
    }



    public ADPayManager() {

    }

    /**
     * Linear search by exact, case-sensitive name; returns the first match's id or -1 if none, so
     * "Nail" gives 2 and "nail" gives -1.
     */
    public int getProductID(String product_name) {
        for (ProductEntry productEntry : productIdList) {
            if (productEntry.productName.equals(product_name)) {
                return productEntry.productId;
            }
        }
        return -1;
    }

    /**
     * Keeps scanning after a hit, so with the duplicates that repeated setActivity calls add it
     * returns the last match; with no match it returns an empty string.
     */
    public String getProductName(int product_id) {
        String productName = "";
        for (ProductEntry productEntry : productIdList) {
            if (productEntry.productId == product_id) {
                productName = productEntry.productName;
            }
        }
        Log.i("huawei_pay", productName);
        return productName;
    }

    /**
     * Stores the activity and registers ids 0 to 4, which are the values addPay and
     * getProductPrice take.
     */
    public void setActivity(Activity a) {
        _activity = a;

        ProductEntry p0 = new ProductEntry();
        p0.productId = 0;
        p0.productName = "all";


        ProductEntry p1 = new ProductEntry();
        p1.productId = 1;
        p1.productName = "spa_1";

        ProductEntry p2 = new ProductEntry();
        p2.productId = 2;
        p2.productName = "Nail";

        ProductEntry p3 = new ProductEntry();
        p3.productId = 3;
        p3.productName = "Makeup";

        ProductEntry p4 = new ProductEntry();
        p4.productId = 4;
        p4.productName = "dressup";

        productIdList.add(p0);
        productIdList.add(p1);
        productIdList.add(p2);
        productIdList.add(p3);
        productIdList.add(p4);
    }

    public static native void onPayChaXunFail();
    public static native void onPayChaXunSuccess();

    public static native void onPaySuccess();

    public static native void setProductPrice(int index, String priceStr);



    /**
     * Asks for info on the single product mapped from productID, even when isSupportIap is false.
     */
    public void getProductPrice(int productID) {
        List<String> productId = new ArrayList<String>();
        productId.add(getProductName(productID));

        ProductInfoReq req = new ProductInfoReq();
        req.setPriceType(0);
        req.setProductIds(productId);

        Task<ProductInfoResult> task = Iap.getIapClient(_activity).obtainProductInfo(req);
        task.addOnSuccessListener(new ProductQueryListener(this))
                .addOnFailureListener(new HuaweiPayFailureListener(this));



    }

    /**
     * isSupportIap stays false until the environment check reports success, so purchase calls made
     * before then do nothing.
     */
    public void initPay() {
        new ADHuaWeiUpdateManager().checkUpdate(_activity);

        Iap.getIapClient(_activity).isEnvReady().addOnSuccessListener(new HuaweiEnvReadyListener(this))
                .addOnFailureListener(new EnvReadyFailureListener(this));
    }

    /**
     * Only return code 0 goes on to verify, consume and notify; the other codes are only logged.
     */
    public void pay_result(Intent data) {
        PurchaseResultInfo purchaseResultInfo = Iap.getIapClient(_activity).parsePurchaseResultInfoFromIntent(data);
        Log.i("huawei_pay", "purchaseResultInfo.getReturnCode() = " + purchaseResultInfo.getReturnCode());
        switch(purchaseResultInfo.getReturnCode()) {
            case 60000: Log.i("huawei_pay", "支付取消"); break;
            case 60051: Log.i("huawei_pay", "商品已拥有"); break;
            case 0:
                // A failed verification stops here, before consume and onPaySuccess.
                if (!doCheck(purchaseResultInfo.getInAppPurchaseData(), purchaseResultInfo.getInAppDataSignature(), _pub_key)) {
                    Log.i("huawei_pay", "验签失败");
                    break;
                }
                // The consume request is started before the native side is notified, but it
                // completes asynchronously.
                reset_product_stat(purchaseResultInfo.getInAppPurchaseData(), purchaseResultInfo.getInAppDataSignature());
                onPaySuccess();
                Log.i("huawei_pay", "支付成功");
                break;
            case -1: Log.i("huawei_pay", "支付失败"); break;

            default: break;
        }

    }


    /**
     * Checks the signature again, reads the purchase token from the JSON data and asks IAP to
     * consume it; if the JSON fails to parse, the token stays an empty string.
     */
    public void reset_product_stat(String inAppPurchaseData, String inAppSignature)
    {
        boolean checkResult = false;
        checkResult = doCheck(inAppPurchaseData, inAppSignature, _pub_key);
        if (!checkResult) {
            Log.i("huawei_pay", "验签失败");
            return;
        }

        String purchaseToken = "";
        try
        {
            InAppPurchaseData data = new InAppPurchaseData(inAppPurchaseData);
            purchaseToken = data.getPurchaseToken();
        }
        catch (JSONException e)
        {
        }

        ConsumeOwnedPurchaseReq req = new ConsumeOwnedPurchaseReq();
        req.setPurchaseToken(purchaseToken);

        Task<ConsumeOwnedPurchaseResult> task = Iap.getIapClient(_activity).consumeOwnedPurchase(req);
        task.addOnSuccessListener(new ConsumeResultListener(ADPayManager.this))
                .addOnFailureListener(new ResetProductFailureListener(ADPayManager.this));
    }
}
