// Stand-in for the Huawei Ads SDK's NativeAdLoader: each load delivers the next ad queued with serve(), else fails with no fill.
package com.huawei.hms.ads.nativead;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class NativeAdLoader {
    /** The SDK's error code for a request that found no ad. */
    public static final int NO_AD = 3;
    private static final Queue<NativeAd> queued = new ConcurrentLinkedQueue<>();
    private final Builder builder;

    NativeAdLoader(Builder builder) {
        this.builder = builder;
    }

    /** Test hook: queues an ad for a later load to deliver. */
    public static void serve(NativeAd ad) {
        queued.add(ad);
    }

    /** Answers on the main thread, as the SDK does. */
    public void loadAd(AdParam param) {
        NativeAd ad = queued.poll();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ad != null) {
                builder.loadedListener.onNativeAdLoaded(ad);
            } else {
                builder.adListener.onAdFailed(NO_AD);
            }
        });
    }

    public static class Builder {
        private NativeAd.NativeAdLoadedListener loadedListener;
        private AdListener adListener;

        /**
         * The ad slot id is ignored; every loader takes from one shared queue, unlike the SDK,
         * which loads per slot.
         */
        public Builder(Context context, String adId) {}

        public Builder setNativeAdLoadedListener(NativeAd.NativeAdLoadedListener listener) {
            loadedListener = listener;
            return this;
        }

        public Builder setAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public Builder setNativeAdOptions(NativeAdConfiguration configuration) {
            return this;
        }

        public NativeAdLoader build() {
            return new NativeAdLoader(this);
        }
    }
}
