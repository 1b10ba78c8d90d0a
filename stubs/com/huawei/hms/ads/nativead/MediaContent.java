// Stand-in for the Huawei Ads SDK's MediaContent: the main picture of a native ad.
package com.huawei.hms.ads.nativead;

import android.graphics.drawable.Drawable;

public class MediaContent {
    private final Drawable image;

    public MediaContent(Drawable image) {
        this.image = image;
    }

    public Drawable getImage() {
        return image;
    }
}
