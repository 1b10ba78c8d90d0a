// Stand-in for the Huawei Ads SDK's NativeView: a native ad layout's root, knowing which child shows what.
package com.huawei.hms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.huawei.hms.ads.AppDownloadButton;

public class NativeView extends FrameLayout {
    private MediaView mediaView;
    private View callToActionView, titleView, adSourceView;
    private NativeAd nativeAd;

    public NativeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaView(MediaView view) { mediaView = view; }
    public MediaView getMediaView() { return mediaView; }
    public void setCallToActionView(View view) { callToActionView = view; }
    public View getCallToActionView() { return callToActionView; }
    public void setTitleView(View view) { titleView = view; }
    public View getTitleView() { return titleView; }
    public void setAdSourceView(View view) { adSourceView = view; }
    public View getAdSourceView() { return adSourceView; }
    public void setNativeAd(NativeAd ad) { nativeAd = ad; }

    /** Takes the button only for an app-download ad, so it must follow setNativeAd. */
    public boolean register(AppDownloadButton button) {
        return nativeAd.appDownload;
    }
}
