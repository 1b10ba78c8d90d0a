package org.cocos2dx.lib;

/**
 * Removes the character gate, then tells the engine it was passed (update) or closed.
 */
class HideHanZiTask extends RemoveHanZiTask {
    final boolean update;

    HideHanZiTask(ZfcmHanZiView view, boolean update) {
        super(view);
        this.update = update;
    }

    public void run() {
        // The views come off first, so the engine is told only after the gate has left the layout.
        super.run();
        if (update) {
            Cocos2dxHelper.ShowZfcmJiaZhang();
        } else {
            Cocos2dxHelper.ChangeZfcmJiaZhang();
        }
    }
}
