/*
 * Checks NotificationModule the way JavaScript uses it: calls go through the host's callMethod,
 * and a listener on the notification device event records each payload in arrival order. The
 * Bundle in MainActivity's companion is shared by the whole process, so each test sets it itself
 * and the After step resets it to null.
 */
package com.tellania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static io.invertase.firebase.messaging.MessagingServiceTest.extras;

import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.bridge.JavaOnlyMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NotificationModuleTest {
    ReactNativeHost host;
    final List<Object> heard = new ArrayList<>();

    @Before
    public void listenAsJavaScript() {
        host = ((ReactApplication) RuntimeEnvironment.getApplication()).getReactNativeHost();
        host.getReactContext().addListener("notification", heard::add);
    }

    @After
    public void clearBundle() {
        MainActivity.Companion.setNotificationBundle(null);
    }

    @Test
    public void getPushNotificationSendsTheStoredMessageOnce() throws Exception {
        MainActivity.Companion.setNotificationBundle(
                extras("gcm.notification.title", "Hello", "keysandvalues", "room : 4\nday : 2"));
        host.callMethod("NotificationModule", "getPushNotification");
        // The second call finds no Bundle, since the first one cleared it, so only one event is
        // heard.
        host.callMethod("NotificationModule", "getPushNotification");

        assertEquals(1, heard.size());
        // The payload is the keysandvalues string unchanged, newlines included, under the key
        // notification.
        assertEquals("room : 4\nday : 2", ((JavaOnlyMap) heard.get(0)).get("notification"));
        assertNull(MainActivity.Companion.getNotificationBundle());
    }

    @Test
    public void getPushNotificationSendsNullWithoutKeysAndValuesAndNothingWithoutABundle() throws Exception {
        // With no stored Bundle the call sends no event at all.
        host.callMethod("NotificationModule", "getPushNotification");
        assertEquals(0, heard.size());

        MainActivity.Companion.setNotificationBundle(extras("gcm.notification.title", "Hello", "other", "x"));
        host.callMethod("NotificationModule", "getPushNotification");
        assertEquals(1, heard.size());
        JavaOnlyMap sent = (JavaOnlyMap) heard.get(0);
        // Without keysandvalues an event still goes out, its notification key present and null,
        // which JavaOnlyMap keeps as an entry.
        assertTrue(sent.containsKey("notification"));
        assertNull(sent.get("notification"));
    }

    @Test
    public void clearNotificationDropsTheBundleAndSendsNothing() throws Exception {
        MainActivity.Companion.setNotificationBundle(extras("keysandvalues", "a : 1", "b", "2"));
        host.callMethod("NotificationModule", "clearNotification");

        assertNull(MainActivity.Companion.getNotificationBundle());
        host.callMethod("NotificationModule", "getPushNotification");
        // Nothing is sent, because clearNotification left no Bundle to read.
        assertEquals(0, heard.size());
    }
}
