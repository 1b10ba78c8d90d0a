// Stand-in for the Huawei Ads SDK's VideoConfiguration: video options of a native ad request (ignored here).
package com.huawei.hms.ads;

public class VideoConfiguration {
    public static class Builder {
        public Builder setStartMuted(boolean startMuted) { return this; }
        public VideoConfiguration build() { return new VideoConfiguration(); }
    }
}
