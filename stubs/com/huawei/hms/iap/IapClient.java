// Stand-in for the Huawei IapClient: answers from one static store state that tests set through the static hooks.
package com.huawei.hms.iap;

import android.content.Intent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.iap.entity.*;
import com.huawei.hms.support.api.client.Status;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

public class IapClient {
    /** The purchase screen's intent: this action with the product id extra. */
    public static final String ACTION_PURCHASE = "com.huawei.hms.iap.stub.PURCHASE";
    public static final String EXTRA_PRODUCT_ID = "productId";
    /** Extras of the intent the purchase screen gives back. */
    public static final String EXTRA_RETURN_CODE = "returnCode";
    public static final String EXTRA_PURCHASE_DATA = "inAppPurchaseData";
    public static final String EXTRA_SIGNATURE = "inAppDataSignature";

    private static boolean envReady = true;
    private static boolean ownedQueryFails;
    private static final List<String> ownedData = new ArrayList<>();
    private static final List<String> ownedSignatures = new ArrayList<>();
    private static final Map<String, String> prices = new LinkedHashMap<>();

    IapClient() {}

    // Test hooks.
    public static void setEnvReady(boolean ready) { envReady = ready; }

    public static void addOwnedPurchase(String inAppPurchaseData, String signature) {
        ownedData.add(inAppPurchaseData);
        ownedSignatures.add(signature);
    }

    public static void addProduct(String productId, String price) { prices.put(productId, price); }

    public static void setOwnedQueryFails(boolean fails) { ownedQueryFails = fails; }

    public static void reset() {
        envReady = true;
        ownedQueryFails = false;
        ownedData.clear();
        ownedSignatures.clear();
        prices.clear();
    }

    /**
     * Each call here returns a task that is already complete, so its listeners run at once on the
     * caller's thread, whereas the real client's tasks complete later, after HMS Core answers.
     */
    public Task<Void> isEnvReady() {
        return new Task<>(null, envReady ? null : new IapApiException(60054, "IAP not supported"));
    }

    public Task<OwnedPurchasesResult> obtainOwnedPurchases(OwnedPurchasesReq req) {
        if (ownedQueryFails) return new Task<>(null, new IapApiException(-1, "owned purchases query failed"));
        return new Task<>(new OwnedPurchasesResult(ownedData, ownedSignatures), null);
    }

    /**
     * The result here holds a plain intent naming the product, whereas the real client gets the
     * purchase screen from HMS Core as a Status resolution that the app starts for a result.
     */
    public Task<PurchaseIntentResult> createPurchaseIntent(PurchaseIntentReq req) {
        Intent screen = new Intent(ACTION_PURCHASE).putExtra(EXTRA_PRODUCT_ID, req.getProductId());
        return new Task<>(new PurchaseIntentResult(new Status(0, screen)), null);
    }

    public Task<ProductInfoResult> obtainProductInfo(ProductInfoReq req) {
        List<ProductInfo> found = new ArrayList<>();
        for (String id : req.getProductIds()) {
            if (prices.containsKey(id)) found.add(new ProductInfo(id, prices.get(id)));
        }
        if (found.isEmpty()) return new Task<>(null, new IapApiException(60001, "product not found"));
        return new Task<>(new ProductInfoResult(found), null);
    }

    public Task<ConsumeOwnedPurchaseResult> consumeOwnedPurchase(ConsumeOwnedPurchaseReq req) {
        for (int i = 0; i < ownedData.size(); i++) {
            try {
                if (new InAppPurchaseData(ownedData.get(i)).getPurchaseToken().equals(req.getPurchaseToken())) {
                    ownedData.remove(i);
                    ownedSignatures.remove(i);
                    return new Task<>(new ConsumeOwnedPurchaseResult(), null);
                }
            } catch (JSONException e) {
                // An owned purchase without a token cannot be consumed.
            }
        }
        return new Task<>(null, new IapApiException(60052, "product not owned"));
    }

    /** A null intent, or one with no return code, is a cancelled purchase (60000). */
    public PurchaseResultInfo parsePurchaseResultInfoFromIntent(Intent data) {
        if (data == null) return new PurchaseResultInfo(60000, null, null);
        return new PurchaseResultInfo(data.getIntExtra(EXTRA_RETURN_CODE, 60000),
                data.getStringExtra(EXTRA_PURCHASE_DATA), data.getStringExtra(EXTRA_SIGNATURE));
    }
}
