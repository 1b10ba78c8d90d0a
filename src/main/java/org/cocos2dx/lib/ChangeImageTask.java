package org.cocos2dx.lib;

import android.widget.ImageView;

/**
 * Sets target's image to the drawable named name, on the UI thread.
 */
class ChangeImageTask implements Runnable {
    final ZfcmHanZiView view;
    final String name;
    final ImageView target;

    ChangeImageTask(ZfcmHanZiView view, String name, ImageView target) {
        this.view = view;
        this.name = name;
        this.target = target;
    }

    public void run() {
        // The name is looked up at run time, so a misspelt name gives id 0 rather than a build
        // error.
        target.setImageResource(target.getResources().getIdentifier(name, "drawable",
                target.getContext().getPackageName()));
    }
}
