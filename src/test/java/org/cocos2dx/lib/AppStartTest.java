/*
 * Starts the package's launcher activity from its real launch intent and checks that it hands off
 * to Cocos2dxActivity and finishes. It then builds Cocos2dxActivity from the intent that was
 * passed on. Finally it checks that the gate holder, the renderer and the four static managers are
 * set.
 */
package org.cocos2dx.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as the launcher does and follows it to the main activity. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void launcherGoesOnToMainActivity() throws Exception {
        // The launcher class is read from the package manager, so the test follows whichever
        // activity the manifest declares.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("org.cocos2dx.lib");
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Cocos2dxActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Building from the intent the splash sent keeps whatever extras it put there.
        Cocos2dxActivity main = Robolectric.buildActivity(Cocos2dxActivity.class, next).setup().get();
        assertNotNull(main._zfcmjiazhang);
        assertNotNull(main.mGLSurfaceView.mCocos2dxRenderer);
        assertNotNull(Cocos2dxActivity.payManager);
        assertNotNull(Cocos2dxActivity.interstialManager);
        assertNotNull(Cocos2dxActivity.atInterstialManager);
        assertNotNull(Cocos2dxActivity.rewardVideoManager);
        System.out.println("Started " + launcher.getSimpleName() + ", now in " + main.getClass().getSimpleName());
    }
}
