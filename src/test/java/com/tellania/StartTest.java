/*
 * Checks the start-up wiring under Robolectric: the manifest's application is MainApplication, its
 * launch intent opens MainActivity, whose title is Torvario, and the host finds NotificationModule
 * under the name JavaScript uses.
 */
package com.tellania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.facebook.react.ReactApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void startsFromTheManifestAndJavaScriptFindsTheModuleByName() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MainApplication);

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        // setup creates, starts and resumes the activity with the launch intent, so onCreate runs
        // keepNotification on an intent that has no notification extra.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        assertEquals("Torvario", activity.getTitle().toString());

        assertTrue(((ReactApplication) app).getReactNativeHost().getNativeModule("NotificationModule")
                instanceof NotificationModule);
    }
}
