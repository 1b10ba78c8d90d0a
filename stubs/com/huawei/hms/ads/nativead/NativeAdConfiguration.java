// Stand-in for the Huawei Ads SDK's NativeAdConfiguration: native ad request options (ignored here).
package com.huawei.hms.ads.nativead;

import com.huawei.hms.ads.VideoConfiguration;

public class NativeAdConfiguration {
    public static class Builder {
        public Builder setVideoConfiguration(VideoConfiguration configuration) { return this; }
        public Builder setRequestCustomDislikeThisAd(boolean request) { return this; }
        public Builder setRequestMultiImages(boolean request) { return this; }
        public Builder setChoicesPosition(int position) { return this; }
        public NativeAdConfiguration build() { return new NativeAdConfiguration(); }
    }
}
