// Stand-in for the Huawei Ads SDK's VideoOperator: whether a native ad has a video (no player runs, so no video events fire).
package com.huawei.hms.ads;

public class VideoOperator {
    private final boolean hasVideo;

    public VideoOperator(boolean hasVideo) {
        this.hasVideo = hasVideo;
    }

    public boolean hasVideo() {
        return hasVideo;
    }

    public void setVideoLifecycleListener(VideoLifecycleListener listener) {}

    public abstract static class VideoLifecycleListener {
        public void onVideoStart() {}

        public void onVideoPlay() {}

        public void onVideoEnd() {}
    }
}
