// Stand-in for the Huawei Ads SDK's AppDownloadButton: an app-download ad's install button.
package com.huawei.hms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class AppDownloadButton extends Button {
    private AppDownloadButtonStyle style;

    public AppDownloadButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAppDownloadButtonStyle(AppDownloadButtonStyle style) {
        this.style = style;
    }

    /** No download runs in the stand-in, so the app is always not installed: the idle style. */
    public void refreshAppStatus() {
        setTextColor(style.normalStyle.textColor);
        setBackground(style.normalStyle.background);
    }
}
