package org.cocos2dx.lib;

/**
 * The engine's side of the parental gates: a gate was passed, a gate was closed, and whether the
 * sum gate is up.
 */
public class Cocos2dxHelper {
    /**
     * Implemented in the native library that Cocos2dxActivity loads.
     */
    public static native void ShowZfcmJiaZhang();
    public static native void ChangeZfcmJiaZhang();
    public static native void SetZfcmJiSuan(boolean isShow);
}
