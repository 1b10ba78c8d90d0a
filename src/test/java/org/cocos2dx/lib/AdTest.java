/*
 * Robolectric tests drive the splash activity, the native interstitial, the AnyThink interstitial
 * and the reward-video manager on the main looper, and record the engine callbacks they fire.
 * Shadows replace the managers' static callbacks so that each call adds a tag to the shared calls
 * list. setUp clears that list and sets every ad source back to its unserved setting. Most tests
 * build a manager, call its show method and idle the main looper so posted work runs. They then
 * check views, started intents and the calls list. The reward test alternates real sleeps with
 * idling, because its retries only move on between those sleeps.
 */
package org.cocos2dx.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.splashad.api.ATSplashAd;
import com.huawei.hms.ads.Image;
import com.huawei.hms.ads.nativead.MediaContent;
import com.huawei.hms.ads.nativead.NativeAd;
import com.huawei.hms.ads.nativead.NativeAdLoader;
import com.huawei.hms.ads.reward.RewardAd;
import com.huawei.hms.ads.splash.SplashView;

import java.time.Duration;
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

/** Splash, native interstitial, AnyThink interstitial and reward video on the ad stand-ins. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AdTest.Interstitial.class, AdTest.Reward.class})
public class AdTest {
    // It is static so the static shadow methods can add to it. It outlives each test, which is why
    // setUp clears it, and tests compare it as an ordered whole.
    static final List<String> calls = new ArrayList<>();

    // Records ADInterstialManager.onInterstitialSuccess as "interstitial" in place of the engine
    // call.
    @Implements(ADInterstialManager.class)
    public static class Interstitial {
        @Implementation
        protected static void onInterstitialSuccess() { calls.add("interstitial"); }
    }

    // The tags close, success and complete recorded here are the sequence
    // rewardVideoLoadsRetriesAndPays compares against.
    @Implements(ADRewardVideoManager.class)
    public static class Reward {
        @Implementation
        protected static void onRewardVideoClose() { calls.add("close"); }

        @Implementation
        protected static void onRewardVideoSuccess() { calls.add("success"); }

        @Implementation
        protected static void onRewardVideoCloseComplete() { calls.add("complete"); }
    }

    private Activity activity;

    @Before
    public void setUp() {
        calls.clear();
        // Every source starts unserved, so a test that wants an ad shown must call serve again
        // before building the activity or manager.
        SplashView.serve(false);
        ATSplashAd.serve(false);
        ATInterstitial.serve(false);
        RewardAd.serve(null);
        // A plain Activity hosts the interstitial and reward managers; the splash tests build
        // ADSplashActivity themselves.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static void idle() {
        // Runs everything already due on the main looper without moving its clock forward, so
        // delayed posts stay queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Asserts that the splash went on to the main activity exactly once. */
    private static void leftOnce(ADSplashActivity splash) {
        assertEquals(Cocos2dxActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // getNextStartedActivity removes the intent it returns, so a null on the second call
        // proves no second start was made.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void huaweiSplashShownThenDismissedGoesToMain() {
        SplashView.serve(true);
        ADSplashActivity splash = Robolectric.buildActivity(ADSplashActivity.class).setup().get();
        // While the served splash is on screen, nothing is started.
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Moving the looper clock 3 s ahead lets the splash finish and hand off.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        leftOnce(splash);
    }

    @Test
    public void anyThinkSplashShownWhenHuaweiFails() {
        ATSplashAd.serve(true);
        ADSplashActivity splash = Robolectric.buildActivity(ADSplashActivity.class).setup().get();
        // The fallback splash is added to splash_container, so exactly one child there means the
        // second source was shown.
        assertEquals(1, ((ViewGroup) splash.findViewById(R.id.splash_container)).getChildCount());
        assertNull(shadowOf(splash).getNextStartedActivity());
        // This splash needs up to 5 s of looper time before it moves on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        leftOnce(splash);
    }

    @Test
    public void bothSplashesFailingLeaveOnceInEitherOrder() {
        ADSplashActivity splash = Robolectric.buildActivity(ADSplashActivity.class).setup().get();
        // With both sources unserved, the hand-off already happens during setup.
        leftOnce(splash);
        // Both failure flags are reset and each failure is fired again by hand. The second pass
        // must also lead to exactly one more start, not one per callback.
        splash.isPPSFail = false;
        splash.isATFail = false;
        new SplashListener(splash).onAdFailedToLoad(3);
        new ATSplashListener(splash).onNoAdError(new AdError("4001", "no fill"));
        leftOnce(splash);
    }

    private ADInterstialManager interstitial() {
        // nativeInterstitialShownThenClosed reads nativeBGView and loadingView right after this
        // returns, so initInterstial has to create them.
        ADInterstialManager manager = new ADInterstialManager();
        manager.setActivity(activity);
        manager.initInterstial();
        return manager;
    }

    // The three images get distinct colours (0xFF000000, 0xFF000001, 0xFF000002). The creativeType
    // and appDownload arguments decide which template the manager picks.
    private static NativeAd ad(int creativeType, boolean appDownload) {
        List<Image> images = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            images.add(new Image(new ColorDrawable(0xFF000000 + i)));
        }
        return new NativeAd(creativeType, "Title", "Source", "Install", images,
                new MediaContent(new ColorDrawable(0xFF00FF00)), false, appDownload, "https://example.com/why");
    }

    // Queues the ad for the next load, shows it, and runs the posted work. It returns the inflated
    // view, or null when the manager built none.
    private View show(ADInterstialManager manager, NativeAd ad) {
        NativeAdLoader.serve(ad);
        manager.showInterstial();
        idle();
        return manager.nativeView;
    }

    @Test
    public void nativeInterstitialShownThenClosed() {
        ADInterstialManager manager = interstitial();
        // Before any ad the backdrop is hidden, and in portrait the loading view sits at bottom
        // centre.
        assertEquals(View.GONE, manager.nativeBGView.getVisibility());
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,
                ((FrameLayout.LayoutParams) manager.loadingView.getLayoutParams()).gravity);
        View ad = show(manager, ad(3, false));
        assertEquals("Title", ((TextView) ad.findViewById(R.id.ad_title)).getText().toString());
        assertEquals("Source", ((TextView) ad.findViewById(R.id.ad_source)).getText().toString());
        assertEquals("Install", ((TextView) ad.findViewById(R.id.ad_call_to_action)).getText().toString());
        assertEquals(View.VISIBLE, manager.nativeBGView.getVisibility());

        // The why icon starts an activity from the test activity with the ad's link as its data.
        ad.findViewById(R.id.iv_why).performClick();
        assertEquals("https://example.com/why", shadowOf(activity).getNextStartedActivity().getDataString());
        ad.findViewById(R.id.iv_close).performClick();
        idle();
        // Closing detaches the ad view and hides the backdrop again.
        assertNull(ad.getParent());
        assertEquals(View.GONE, manager.nativeBGView.getVisibility());
        manager.removeInterstitial();
        idle();
        // Close followed by removeInterstitial reports exactly one success to the engine.
        assertEquals(List.of("interstitial"), calls);
    }

    @Test
    public void creativeTypeChoosesTheTemplate() {
        ADInterstialManager manager = interstitial();
        // Creative type 2 picks a template that has no ad_title view.
        assertNull(show(manager, ad(2, false)).findViewById(R.id.ad_title));
        manager.removeInterstitial();
        // Type 106 on a download ad shows the download button in place of the call-to-action.
        View download = show(manager, ad(106, true));
        assertEquals(View.VISIBLE, download.findViewById(R.id.app_download_btn).getVisibility());
        assertEquals(View.GONE, download.findViewById(R.id.ad_call_to_action).getVisibility());
        manager.removeInterstitial();
        // Type 103 on an ad that is not a download keeps the download button hidden.
        assertEquals(View.GONE, show(manager, ad(103, false)).findViewById(R.id.app_download_btn).getVisibility());
        manager.removeInterstitial();
        NativeAd three = ad(108, false);
        ImageView second = show(manager, three).findViewById(R.id.image_view_2);
        // Type 108 fills image_view_2 with the very drawable object of the second image.
        assertSame(three.getImages().get(1).getDrawable(), second.getDrawable());
        manager.removeInterstitial();
        idle();
        // Type 7 matches no template, so no view is made; a further show still leaves nativeView
        // null, isClose true and the backdrop hidden.
        assertNull(show(manager, ad(7, false)));
        manager.showInterstial();
        idle();
        assertNull(manager.nativeView);
        assertTrue(manager.isClose);
        assertEquals(View.GONE, manager.nativeBGView.getVisibility());
    }

    @Test
    @Config(qualifiers = "land")
    public void landscapeLoadingViewSitsBottomRight() {
        // Under the land qualifier, the loading view moves to bottom right.
        assertEquals(Gravity.BOTTOM | Gravity.RIGHT,
                ((FrameLayout.LayoutParams) interstitial().loadingView.getLayoutParams()).gravity);
    }

    @Test
    public void anyThinkInterstitialLoadsShowsAndReloads() {
        ADATInterstialManager manager = new ADATInterstialManager();
        manager.setActivity(activity);
        manager.initInterstial();
        idle();
        // No fill was served, so the load started by initInterstial leaves nothing ready.
        assertFalse(manager._interstitial.isAdReady());
        ATInterstitial.serve(true);
        // Once a fill is served, a show with nothing ready starts a load, and idling completes it.
        manager.showInterstial();
        idle();
        assertTrue(manager._interstitial.isAdReady());
        // A show with an ad ready consumes it, and closing it loads the next one.
        manager.showInterstial();
        assertFalse(manager._interstitial.isAdReady());
        ATInterstitial.close();
        idle();
        assertTrue(manager._interstitial.isAdReady());
    }

    @Test
    public void rewardVideoLoadsRetriesAndPays() throws Exception {
        ADRewardVideoManager manager = new ADRewardVideoManager();
        manager.setActivity(activity);
        // With nothing served, showing reports close at once and sets wait_second to 4.
        manager.showRewardVideo();
        idle();
        assertEquals(List.of("close"), calls);
        assertEquals(4, manager.wait_second);
        // One more failed load 2.6 s later reports close again and raises wait_second from 4 to 6.
        Thread.sleep(2600);
        idle();
        assertEquals(List.of("close", "close"), calls);
        assertEquals(6, manager.wait_second);

        RewardAd.serve(true);
        // After serving, a load within 4.6 s reports success and wait_second drops to 2; showing
        // then adds complete.
        Thread.sleep(4600);
        idle();
        assertEquals("success", calls.get(2));
        assertEquals(2, manager.wait_second);
        manager.showRewardVideo();
        idle();
        assertEquals(List.of("close", "close", "success", "complete"), calls);

        calls.clear();
        RewardAd.serve(false);
        Thread.sleep(1600);
        idle();
        // After going back to unserved, a timer success arrives first and the show then reports
        // close.
        manager.showRewardVideo();
        idle();
        assertEquals(List.of("success", "close"), calls);
        Thread.sleep(1600);
        idle();
        assertEquals(List.of("success", "close", "success"), calls);
        manager.second = 298; // held for 300 s: reloaded
        // Because second was moved near its limit, 2.6 s is enough for exactly one more success.
        Thread.sleep(2600);
        idle();
        assertEquals(List.of("success", "close", "success", "success"), calls);
    }
}
