// Stand-in for the Huawei Ads SDK's NativeAd: one ad, made by a run or test and queued with NativeAdLoader.serve.
package com.huawei.hms.ads.nativead;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.huawei.hms.ads.Image;
import com.huawei.hms.ads.VideoOperator;

import java.util.List;

public class NativeAd {
    private final int creativeType;
    private final String title, adSource, callToAction, whyThisAdUrl;
    private final List<Image> images;
    private final MediaContent mediaContent;
    private final VideoOperator videoOperator;
    final boolean appDownload;

    /**
     * Callers here can build an ad with any fields they choose, whereas the real SDK delivers
     * NativeAd objects only through its loader's callback.
     */
    public NativeAd(int creativeType, String title, String adSource, String callToAction, List<Image> images,
                    MediaContent mediaContent, boolean hasVideo, boolean appDownload, String whyThisAdUrl) {
        this.creativeType = creativeType;
        this.title = title;
        this.adSource = adSource;
        this.callToAction = callToAction;
        this.images = images;
        this.mediaContent = mediaContent;
        this.videoOperator = new VideoOperator(hasVideo);
        this.appDownload = appDownload;
        this.whyThisAdUrl = whyThisAdUrl;
    }

    public int getCreativeType() { return creativeType; }
    public String getTitle() { return title; }
    public String getAdSource() { return adSource; }
    public String getCallToAction() { return callToAction; }
    public List<Image> getImages() { return images; }
    public MediaContent getMediaContent() { return mediaContent; }
    public VideoOperator getVideoOperator() { return videoOperator; }

    /** Opens the page this ad names for "why this ad". */
    public void gotoWhyThisAdPage(Context context) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(whyThisAdUrl)));
    }

    public interface NativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
