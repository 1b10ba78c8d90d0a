/*
 * Robolectric tests run ADPayManager against the purchase client that each test sets up. They read
 * back the engine callbacks, the huawei_pay log tag and the purchase screen that gets started. A
 * shadow records four static callbacks of ADPayManager, so query results and prices appear in
 * calls in the order they were made. setUp resets the client, the offered update and the log.
 * start then builds Cocos2dxActivity, whose setup runs the first owned-purchase query and the
 * price lookups.
 */
package org.cocos2dx.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.util.Base64;

import com.huawei.hms.iap.Iap;
import com.huawei.hms.iap.IapClient;
import com.huawei.hms.iap.entity.OwnedPurchasesReq;
import com.huawei.hms.jos.AppUpdateClient;
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/** In-app purchase and the update check, on the stand-in store. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PayTest.Engine.class)
public class PayTest {
    @Implements(ADPayManager.class)
    public static class Engine {
        /**
         * Static because the shadow methods are static; setUp clears it before every test.
         */
        static final List<String> calls = new ArrayList<>();

        @Implementation
        protected static void onPayChaXunFail() { calls.add("chaXunFail"); }

        @Implementation
        protected static void onPayChaXunSuccess() { calls.add("chaXunSuccess"); }

        @Implementation
        protected static void onPaySuccess() { calls.add("paySuccess"); }

        @Implementation
        protected static void setProductPrice(int index, String price) { calls.add(index + " " + price); }
    }

    /**
     * A purchase with token t1 for spa_1, which getProductID maps to index 1.
     */
    private static final String PURCHASE = "{\"purchaseToken\":\"t1\",\"productId\":\"spa_1\"}";
    /**
     * doCheckPassesOnlyTheKeysOwnSignature shows this signature fails against a freshly generated
     * key. Tests use it to drive the paths where verification fails.
     */
    private static final String WRONG_SIGNATURE = Base64.encodeToString(new byte[384], Base64.NO_WRAP);

    @Before
    public void setUp() {
        Engine.calls.clear();
        IapClient.reset();
        AppUpdateClient.setUpdate(null);
        ShadowLog.clear();
    }

    private static Cocos2dxActivity start() {
        return Robolectric.buildActivity(Cocos2dxActivity.class).setup().get();
    }

    private static List<String> logs() {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("huawei_pay")) {
            messages.add(item.msg);
        }
        return messages;
    }

    private static int owned(Activity activity) {
        int[] count = new int[1];
        // count is read right after the listener is added, so this helper depends on the listener
        // having already run.
        Iap.getIapClient(activity).obtainOwnedPurchases(new OwnedPurchasesReq())
                .addOnSuccessListener(result -> count[0] = result.getInAppPurchaseDataList().size());
        return count[0];
    }

    @Test
    public void startQueriesOwnedPurchasesAndEachPrice() {
        IapClient.addProduct("spa_1", "6.00");
        start();
        // Only spa_1 has a price, so there is a single price callback, for index 1. The other four
        // products each log the missing-product line, and with no update offered there is no
        // dialog.
        assertEquals(List.of("chaXunSuccess", "1 6.00"), Engine.calls);
        assertTrue(logs().contains("name = spa_1 price = 6.00"));
        assertEquals(4, logs().stream().filter(m -> m.startsWith("商品信息不存在 returnCode = 60001")).count());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void purchaseScreenAnswerReachesPayResult() {
        Cocos2dxActivity activity = start();
        IapClient.addOwnedPurchase(PURCHASE, WRONG_SIGNATURE);
        // addPay(1) starts the purchase screen for spa_1 with request code 6667.
        Cocos2dxActivity.payManager.addPay(1);
        ShadowActivity.IntentForResult screen = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(6667, screen.requestCode);
        assertEquals("spa_1", screen.intent.getStringExtra(IapClient.EXTRA_PRODUCT_ID));

        // A cancel, return code 60051, and a purchase whose signature fails each log their own
        // message. None of them reaches onPaySuccess, and the unverified purchase stays owned.
        shadowOf(activity).receiveResult(screen.intent, Activity.RESULT_CANCELED, null);
        shadowOf(activity).receiveResult(screen.intent, Activity.RESULT_OK,
                new Intent().putExtra(IapClient.EXTRA_RETURN_CODE, 60051));
        shadowOf(activity).receiveResult(screen.intent, Activity.RESULT_OK,
                new Intent().putExtra(IapClient.EXTRA_RETURN_CODE, 0)
                        .putExtra(IapClient.EXTRA_PURCHASE_DATA, PURCHASE)
                        .putExtra(IapClient.EXTRA_SIGNATURE, WRONG_SIGNATURE));
        assertTrue(logs().containsAll(List.of("支付取消", "商品已拥有", "验签失败")));
        assertEquals(List.of("chaXunSuccess"), Engine.calls);
        assertEquals(1, owned(activity));
    }

    @Test
    public void nothingIsAskedBeforeTheEnvironmentIsReady() {
        // While the environment is not ready, neither addPay nor addOrder starts a screen or calls
        // the engine; only the region message is logged.
        IapClient.setEnvReady(false);
        Cocos2dxActivity activity = start();
        Cocos2dxActivity.payManager.addPay(1);
        Cocos2dxActivity.payManager.addOrder();
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertTrue(Engine.calls.isEmpty());
        assertTrue(logs().contains("current region not support to HUAWEI Iap, returnCode = 60054"));
    }

    @Test
    public void ownedPurchaseThatDoesNotVerifyIsKeptAndFailedQueryReported() {
        Cocos2dxActivity activity = start();
        IapClient.addOwnedPurchase(PURCHASE, WRONG_SIGNATURE);
        // addOrder runs the owned query again; the purchase that fails verification is not
        // consumed.
        Cocos2dxActivity.payManager.addOrder();
        assertEquals(List.of("chaXunSuccess", "chaXunSuccess"), Engine.calls);
        assertEquals(1, owned(activity));
        IapClient.setOwnedQueryFails(true);
        // Once the query fails, the third call is chaXunFail.
        Cocos2dxActivity.payManager.addOrder();
        assertEquals("chaXunFail", Engine.calls.get(2));
    }

    @Test
    public void doCheckPassesOnlyTheKeysOwnSignature() throws Exception {
        // A 2048-bit RSA pair signs the purchase text with SHA256WithRSA. The signature and the
        // encoded public key are passed as unwrapped Base64.
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair pair = generator.generateKeyPair();
        Signature signer = Signature.getInstance("SHA256WithRSA");
        signer.initSign(pair.getPrivate());
        signer.update(PURCHASE.getBytes(StandardCharsets.UTF_8));
        String sign = Base64.encodeToString(signer.sign(), Base64.NO_WRAP);
        String key = Base64.encodeToString(pair.getPublic().getEncoded(), Base64.NO_WRAP);

        // Only the matching pair passes. A wrong signature, text changed by one trailing space, or
        // a null signature or key each return false instead of throwing.
        assertTrue(ADPayManager.doCheck(PURCHASE, sign, key));
        assertFalse(ADPayManager.doCheck(PURCHASE, WRONG_SIGNATURE, key));
        assertFalse(ADPayManager.doCheck(PURCHASE + " ", sign, key));
        assertFalse(ADPayManager.doCheck(PURCHASE, null, key));
        assertFalse(ADPayManager.doCheck(PURCHASE, sign, null));
    }

    @Test
    public void productIdsAndNamesMapTheFiveProducts() {
        start();
        ADPayManager manager = Cocos2dxActivity.payManager;
        // Indexes follow this order, from all at 0 to dressup at 4. An unknown name gives -1 and
        // index 5 gives an empty name.
        String[] names = {"all", "spa_1", "Nail", "Makeup", "dressup"};
        for (int i = 0; i < names.length; i++) {
            assertEquals(i, manager.getProductID(names[i]));
            assertEquals(names[i], manager.getProductName(i));
        }
        assertEquals(-1, manager.getProductID("spa_2"));
        assertEquals("", manager.getProductName(5));
    }

    @Test
    public void offeredUpdateShowsTheStoresDialog() {
        // When an update is offered at start, an alert dialog is showing.
        AppUpdateClient.setUpdate(new ApkUpgradeInfo());
        start();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }
}
