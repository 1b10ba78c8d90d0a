/*
 * Edit boxes are keyed by an int tag that is handed out at once. The box itself is built, placed
 * at pixel margins from the top-left and stored on the UI thread. Because all state is static, the
 * helper built last owns the layout, the activity and the map.
 */
package org.cocos2dx.lib;

import android.util.SparseArray;
import android.view.Gravity;
import android.widget.FrameLayout;

/** Puts the engine's edit boxes on the game layout and changes them on the UI thread. */
public class Cocos2dxEditBoxHelper {
    static SparseArray<Cocos2dxEditBox> mEditBoxArray;
    private static FrameLayout mFrameLayout;
    private static Cocos2dxActivity mActivity;
    /**
     * Counts up from 0 and is not reset, even when a new helper replaces the map.
     */
    private static int mViewTag = 0;

    public Cocos2dxEditBoxHelper(FrameLayout layout) {
        mFrameLayout = layout;
        mActivity = (Cocos2dxActivity) layout.getContext();
        mEditBoxArray = new SparseArray<>();
    }

    public static int createEditBox(int x, int y, int width, int height) {
        // Tasks posted with runOnUiThread run in order, so a setText for this tag posted
        // afterwards finds the box already in the map.
        int index = mViewTag++;
        mActivity.runOnUiThread(() -> {
            Cocos2dxEditBox box = new Cocos2dxEditBox(mActivity);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width, height, Gravity.TOP | Gravity.LEFT);
            lp.leftMargin = x;
            lp.topMargin = y;
            mFrameLayout.addView(box, lp);
            mEditBoxArray.put(index, box);
        });
        return index;
    }

    public static void setText(int index, String text) {
        mActivity.runOnUiThread(new SetEditBoxTextTask(index, text));
    }

    public static void setVisible(int index, boolean visible) {
        mActivity.runOnUiThread(new SetEditBoxVisibleTask(index, visible));
    }
}
