/*
 * Lays a Huawei native ad over the running activity, choosing one of four layout templates by the
 * ad's creative type and sizing it for portrait or landscape. All instances share the static
 * activity, so setActivity must run before initInterstial or any layout work. State passes between
 * calls through fields: loadNativeAd clears nativeAD and nativeView, onShow needs nativeAD set and
 * leaves the inflated template in nativeView, and isClose tracks whether an overlay is up so
 * removeInterstitial acts once per show.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.AppDownloadButton;
import com.huawei.hms.ads.AppDownloadButtonStyle;
import com.huawei.hms.ads.VideoConfiguration;
import com.huawei.hms.ads.VideoOperator;
import com.huawei.hms.ads.nativead.NativeAd;
import com.huawei.hms.ads.nativead.NativeAdConfiguration;
import com.huawei.hms.ads.nativead.NativeAdLoader;
import com.huawei.hms.ads.nativead.NativeView;

/**
 * Shows a native ad as a full-screen overlay. setActivity adds the backdrop and loading views,
 * initInterstial creates the builder, and each showInterstial starts a fresh load that NativeAdLoadedListener
 * is expected to hand to onShow.
 */
public class  ADInterstialManager
{
    /**
     * Static, so every instance shares the last activity passed to setActivity; the layout methods
     * dereference it without a null check, and onShow only logs when it is null.
     */
    static Activity _activity;

    private static String ad_key = ADS_KEYS.native_interstial_key;

    /**
     * Created in initInterstial and turned into a new loader by each initParams call, so
     * initInterstial must run before the first load.
     */
    private NativeAdLoader.Builder builder;
    private NativeAdLoader nativeAdLoader = null;

    String TAG = "native_map";
    /**
     * The ad to display; loadNativeAd resets it to null, and onShow draws nothing until it is set
     * again.
     */
    NativeAd nativeAD;
    /**
     * Template inflated by the last onShow; onShow checks it for null to decide whether anything
     * was laid out.
     */
    NativeView nativeView;
    /**
     * Added to the activity and hidden at once by each setActivity call.
     */
    View nativeBGView = null;
    View loadingView = null;
    private FrameLayout.LayoutParams __layoutParams;
    /**
     * True when the display was wider than tall at setActivity time; every template reads it to
     * pick its width.
     */
    private boolean isHeng = false;
    /**
     * Starts true; onShow sets it false once a template is laid out and removeInterstitial sets it
     * back, so a second remove does nothing.
     */
    public boolean isClose = true;

    /**
     * Uses _activity as the loader's context, so setActivity must have run; both listeners get
     * this manager to report back to.
     */
    public void initInterstial()
    {
        builder = new NativeAdLoader.Builder(_activity, ad_key);
        builder.setNativeAdLoadedListener(new NativeAdLoadedListener(this))
                .setAdListener(new NativeAdFailedListener(this));
    }

    /**
     * Called by every load, so each request gets a freshly built loader with these options;
     * setStartMuted(false) means video starts with sound.
     */
    public void initParams(){

        VideoConfiguration videoConfiguration = new VideoConfiguration.Builder()
                .setStartMuted(false)
                .build();
        NativeAdConfiguration adConfiguration = new NativeAdConfiguration.Builder()
                .setVideoConfiguration(videoConfiguration)
                .setRequestCustomDislikeThisAd(true)
                .setRequestMultiImages(true)
                .setChoicesPosition(4)
                .build();
        nativeAdLoader = builder.setNativeAdOptions(adConfiguration).build();
    }



    /**
     * Clearing nativeView and nativeAD first keeps onShow from redrawing the previous ad if this
     * request fails or is slow.
     */
    public void loadNativeAd() {
        nativeView = null;
        nativeAD = null;
        initParams();
        AdParam adParam = new AdParam.Builder().build();
        nativeAdLoader.loadAd(adParam);
    }

    /**
     * Image-only template: binds just media and call-to-action, and unlike the other templates
     * skips setMediaContent when the ad has no media content.
     */
    public void onLoadLargeImageOnlyAd() {
        nativeView = (NativeView)View.inflate(_activity, R.layout.native_image_only_template, null);
        // In landscape the overlay width is the screen's height, so on a 2400 by 1080 display the
        // card is 1080 pixels wide and centered.
        if (isHeng){
            Point outSize = new Point();
            _activity.getWindowManager().getDefaultDisplay().getSize(outSize);
            int height = Math.round(outSize.y );
            __layoutParams = new FrameLayout.LayoutParams(height, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        else {
            __layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        __layoutParams.gravity = Gravity.CENTER;
        // The template must be attached before the findViewById calls below, which search the
        // activity's whole view tree rather than nativeView alone.
        _activity.addContentView(this.nativeView, __layoutParams);
        this.nativeView.setMediaView(_activity.findViewById(R.id.ad_media));
        this.nativeView.setCallToActionView(_activity.findViewById(R.id.ad_call_to_action));
        if (this.nativeAD.getMediaContent() != null) {
            this.nativeView.getMediaView().setMediaContent(this.nativeAD.getMediaContent());
        }
        // The button shows only when the ad has call-to-action text; otherwise it is INVISIBLE and
        // still takes its space.
        if (this.nativeView.getCallToActionView() != null) {
            if (this.nativeAD.getCallToAction() != null) {
                ((Button) this.nativeView.getCallToActionView()).setText(this.nativeAD.getCallToAction());
            }
            this.nativeView.getCallToActionView().setVisibility(this.nativeAD.getCallToAction() != null ? View.VISIBLE : View.INVISIBLE);
        }
        // Bound last, so the views registered above are in place when the ad is attached.
        this.nativeView.setNativeAd(nativeAD);
    }


    /**
     * Title, media, source and call-to-action template; the title and button views are cast, so
     * the layout must hold a TextView and a Button under those ids.
     */
    public void onLoadLargeImageTextAd() {
        nativeView = (NativeView) View.inflate(_activity, R.layout.native_common_medium_template, null);

        if (isHeng){
            Point outSize = new Point();
            _activity.getWindowManager().getDefaultDisplay().getSize(outSize);
            int height = Math.round(outSize.y );
            __layoutParams = new FrameLayout.LayoutParams(height, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        else {
            __layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        __layoutParams.gravity = Gravity.CENTER;
        _activity.addContentView(this.nativeView, __layoutParams);

        this.nativeView.setTitleView(_activity.findViewById(R.id.ad_title));
        this.nativeView.setMediaView(_activity.findViewById(R.id.ad_media));
        this.nativeView.setAdSourceView(_activity.findViewById(R.id.ad_source));
        this.nativeView.setCallToActionView(_activity.findViewById(R.id.ad_call_to_action));

        ((TextView) this.nativeView.getTitleView()).setText(this.nativeAD.getTitle());
        this.nativeView.getMediaView().setMediaContent(this.nativeAD.getMediaContent());

        if (this.nativeAD.getAdSource() != null) {
            ((TextView) this.nativeView.getAdSourceView()).setText(this.nativeAD.getAdSource());
        }
        // INVISIBLE rather than GONE keeps the source label's space in the layout when the ad has
        // no source.
        this.nativeView.getAdSourceView().setVisibility(this.nativeAD.getAdSource() != null ? View.VISIBLE : View.INVISIBLE);

        if (this.nativeAD.getCallToAction() != null) {
            ((Button) this.nativeView.getCallToActionView()).setText(this.nativeAD.getCallToAction());
        }
        this.nativeView.getCallToActionView().setVisibility(this.nativeAD.getCallToAction() != null ? View.VISIBLE : View.INVISIBLE);

        VideoOperator videoOperator = this.nativeAD.getVideoOperator();
        // NativeVideoListener is registered only for video creatives.
        if (videoOperator.hasVideo()) {
            videoOperator.setVideoLifecycleListener(new NativeVideoListener(this));
        }

        this.nativeView.setNativeAd(nativeAD);
    }


    /**
     * Same fields as the text template plus an app download button, which replaces the
     * call-to-action button when the ad accepts it.
     */
    public void onLoadLargeImageTextAdWithDownLoadAppButton() {
        nativeView = (NativeView) View.inflate(_activity, R.layout.native_ad_with_app_download_btn_template, null);

        if (isHeng){
            Point outSize = new Point();
            _activity.getWindowManager().getDefaultDisplay().getSize(outSize);
            int height = Math.round(outSize.y );
            __layoutParams = new FrameLayout.LayoutParams(height, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        else {
            __layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        __layoutParams.gravity = Gravity.CENTER;
        _activity.addContentView(this.nativeView, __layoutParams);

        this.nativeView.setTitleView(_activity.findViewById(R.id.ad_title));
        this.nativeView.setMediaView(_activity.findViewById(R.id.ad_media));
        this.nativeView.setAdSourceView(_activity.findViewById(R.id.ad_source));
        this.nativeView.setCallToActionView(_activity.findViewById(R.id.ad_call_to_action));

        ((TextView) this.nativeView.getTitleView()).setText(this.nativeAD.getTitle());
        this.nativeView.getMediaView().setMediaContent(this.nativeAD.getMediaContent());

        if (this.nativeAD.getAdSource() != null) {
            ((TextView) this.nativeView.getAdSourceView()).setText(this.nativeAD.getAdSource());
        }
        this.nativeView.getAdSourceView().setVisibility(this.nativeAD.getAdSource() != null ? View.VISIBLE : View.INVISIBLE);

        if (this.nativeAD.getCallToAction() != null) {
            ((Button) this.nativeView.getCallToActionView()).setText(this.nativeAD.getCallToAction());
        }

        // Bound before register below, which decides which of the two buttons is visible.
        this.nativeView.setNativeAd(nativeAD);

        AppDownloadButton appDownloadButton = this.nativeView.findViewById(R.id.app_download_btn);
        appDownloadButton.setAppDownloadButtonStyle(new DownloadButtonStyle(_activity));
        // register reports whether the download button accepts this ad: if so it is shown and its
        // app status refreshed while the call-to-action leaves the layout, otherwise the reverse.
        if (this.nativeView.register(appDownloadButton)) {
            appDownloadButton.setVisibility(View.VISIBLE);
            appDownloadButton.refreshAppStatus();
            this.nativeView.getCallToActionView().setVisibility(View.GONE);
        } else {
            appDownloadButton.setVisibility(View.GONE);
            this.nativeView.getCallToActionView().setVisibility(View.VISIBLE);
        }
    }

    /**
     * Download button look: white text on a rounded background in the normal state, black text in
     * the processing state.
     */
    private static class DownloadButtonStyle extends AppDownloadButtonStyle {
        public DownloadButtonStyle(Context context) {
            super(context);
            normalStyle.setTextColor(Color.WHITE);
            normalStyle.setBackground(context.getResources().getDrawable(R.drawable.native_button_rounded_corners_shape));
            processingStyle.setTextColor(Color.BLACK);
        }
    }

    /**
     * Three-image template with title, source and call-to-action but no media view.
     */
    public void onLoadThreeImageTextAd() {
        nativeView = (NativeView)View.inflate(_activity, R.layout.native_three_images_template, null);
        if (isHeng){
            Point outSize = new Point();
            _activity.getWindowManager().getDefaultDisplay().getSize(outSize);
            int height = Math.round(outSize.y );
            __layoutParams = new FrameLayout.LayoutParams(height, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        else {
            __layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        __layoutParams.gravity = Gravity.CENTER;
        _activity.addContentView(this.nativeView, __layoutParams);
        this.nativeView.setTitleView(_activity.findViewById(R.id.ad_title));
        this.nativeView.setAdSourceView(_activity.findViewById(R.id.ad_source));
        this.nativeView.setCallToActionView(_activity.findViewById(R.id.ad_call_to_action));

        ImageView imageView1 = _activity.findViewById(R.id.image_view_1);
        ImageView imageView2 = _activity.findViewById(R.id.image_view_2);
        ImageView imageView3 = _activity.findViewById(R.id.image_view_3);

        ((TextView) this.nativeView.getTitleView()).setText(this.nativeAD.getTitle());

        if (this.nativeAD.getAdSource() != null) {
            ((TextView) this.nativeView.getAdSourceView()).setText(this.nativeAD.getAdSource());
        }
        this.nativeView.getAdSourceView().setVisibility(this.nativeAD.getAdSource() != null ? View.VISIBLE : View.INVISIBLE);

        if (this.nativeAD.getCallToAction() != null) {
            ((Button) this.nativeView.getCallToActionView()).setText(this.nativeAD.getCallToAction());
        }
        this.nativeView.getCallToActionView().setVisibility(this.nativeAD.getCallToAction() != null ? View.VISIBLE : View.INVISIBLE);

        // Images are set only when the ad has three or more; with fewer, all three views keep
        // their layout defaults, and images past the third are ignored.
        if (this.nativeAD.getImages() != null && this.nativeAD.getImages().size() >= 3) {
            imageView1.setImageDrawable(this.nativeAD.getImages().get(0).getDrawable());
            imageView2.setImageDrawable(this.nativeAD.getImages().get(1).getDrawable());
            imageView3.setImageDrawable(this.nativeAD.getImages().get(2).getDrawable());
        }

        this.nativeView.setNativeAd(nativeAD);
    }


    /**
     * The null checks only log; drawing goes ahead only when both the loader and the ad exist.
     */
    public void onShow() {
        if (_activity == null)
        {
            Log.i(TAG, "_activity == null");
        }

        if (nativeAdLoader == null)
        {
            Log.i(TAG, "Native ,nativeAdLoader == null");
        }
        if (nativeAD == null)
        {
            Log.i(TAG, "Native ,nativeAD == null");
        }

        if (nativeAdLoader != null && nativeAD != null) {
            int creativeType = nativeAD.getCreativeType();
            Log.i(TAG, "Native ad createType is " + creativeType);
            // Creative type codes map to templates: 2 and 102 to image-only, 3, 6 and 9 to title
            // and media, 103 and 106 to the download-button layout, 8 and 108 to three images; any
            // other code lays out nothing.
            if (creativeType == 2 || creativeType == 102) {
                onLoadLargeImageOnlyAd();
            } else if (creativeType == 3 || creativeType == 6 || creativeType == 9) {
                onLoadLargeImageTextAd();
            } else if (creativeType == 103 || creativeType == 106) {
                onLoadLargeImageTextAdWithDownLoadAppButton();
            } else if (creativeType == 8 || creativeType == 108) {
                onLoadThreeImageTextAd();
            } else {
                Log.i(TAG, "Undefined creative type");
            }
            // nativeView is null here after an unknown type, since loadNativeAd cleared it, so
            // nothing is shown and isClose stays true.
            if (nativeView != null){
                isClose = false;
                // Backdrop and loading view are hidden, then raised so the z-order from bottom to
                // top ends as backdrop, ad, loading view.
                nativeBGView.setVisibility(View.GONE);
                loadingView.setVisibility(View.GONE);
                nativeBGView.bringToFront();
                nativeView.bringToFront();
                loadingView.bringToFront();
                ImageView iv_close = _activity.findViewById(R.id.iv_close);
                ImageView iv_why = _activity.findViewById(R.id.iv_why);
                // Close goes to InterstitialCloseClickListener and the why icon to InterstitialWhyClickListener. Both are looked up on
                // the activity.
                iv_close.setOnClickListener(new InterstitialCloseClickListener(this));
                iv_why.setOnClickListener(new InterstitialWhyClickListener(this));
            }
        } else {
            Log.i(TAG, "showInterstitial Error!");
        }
    }

    /**
     * Does nothing when already closed. The view work runs in RemoveInterstitialTask on the UI thread, so this may be
     * called from any thread.
     */
    public void removeInterstitial(){
        if (isClose){
            return;
        }
        // Flipped before posting, so a call made before the task runs already sees the overlay as
        // closed.
        isClose = true;
        _activity.runOnUiThread(new RemoveInterstitialTask(this));
    }


    /**
     * Must run first, since initInterstial and every layout method use the activity stored here.
     */
    public void setActivity (Activity a)
    {
        _activity = a;
        Point outSize = new Point();
        _activity.getWindowManager().getDefaultDisplay().getSize(outSize);
        // Orientation is sampled once here; a 1920 by 1080 size gives true, and a later rotation
        // does not update it.
        isHeng = (outSize.x > outSize.y);
        Log.i(TAG, "isHeng = " + isHeng);

        FrameLayout.LayoutParams layoutParams1 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        nativeBGView = View.inflate(_activity, R.layout.activity_native_bg, null);
        _activity.addContentView(this.nativeBGView, layoutParams1);
        // A clickable backdrop consumes taps so they do not reach the views beneath while it is
        // visible.
        this.nativeBGView.setClickable(true);
        nativeBGView.setVisibility(View.GONE);


        // Landscape puts the loading view at the bottom right and portrait at the bottom center;
        // gravity is set on the params after the view is added.
        if (isHeng){
            loadingView = View.inflate(_activity, R.layout.native_loading_heng, null);
            FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            _activity.addContentView(this.loadingView, layoutParams2);
            layoutParams2.gravity = Gravity.BOTTOM|Gravity.RIGHT;
        }
        else {
            loadingView = View.inflate(_activity, R.layout.native_loading, null);
            FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            _activity.addContentView(this.loadingView, layoutParams2);
            layoutParams2.gravity = Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL;
        }
        loadingView.setVisibility(View.GONE);
    }



    /**
     * Only starts a request; nothing is drawn until onShow runs with the loaded ad.
     */
    public void showInterstial()
    {
        loadNativeAd();
    }

    /**
     * Declared native, so its body lives in the app's C or C++ library; calling it before that
     * library is loaded throws UnsatisfiedLinkError.
     */
    public static native void onInterstitialSuccess();

}
