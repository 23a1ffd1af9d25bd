/*
 * React Native module that lets JavaScript pull a pending push notification stored in
 * MainActivity's companion bundle. When a bundle is present, getPushNotification emits a
 * "notification" device event built from it and then sets the stored bundle to null, so each
 * stored notification is emitted once. clearNotification drops the bundle without emitting
 * anything.
 */
package com.tellania;

import android.os.Bundle;
import android.util.Log;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;

public class NotificationModule extends ReactContextBaseJavaModule {
    private static final String TAG = "NotificationModule";

    ReactApplicationContext reactContext;

    public NotificationModule(ReactApplicationContext reactContext) {
        super(reactContext);
        this.reactContext = reactContext;
    }

    @Override
    public String getName() {
        // JavaScript finds this module under this exact name, so renaming it breaks lookups on the
        // JS side.
        return "NotificationModule";
    }

    @ReactMethod
    public void getPushNotification() {
        Log.d(TAG, "getPushNotification called");

        // Without a stored bundle the call does nothing and JS gets no event.
        if (MainActivity.Companion.getNotificationBundle() != null) {

            Bundle bundle = MainActivity.Companion.getNotificationBundle();

            String appData = "";
            for (String key : bundle.keySet()) {
                appData += key + " : " + bundle.get(key) + "\n";
            }

            Log.d(TAG,"notification bundle != null");
            sendNotification(reactContext,
                    MainActivity.Companion.getNotificationBundle().getString("gcm.notification.title"),
                    MainActivity.Companion.getNotificationBundle().getString("gcm.notification.body"),
                    MainActivity.Companion.getNotificationBundle().getString("keysandvalues"));

            //clear bundle
            MainActivity.Companion.setNotificationBundle(null);
        }
    }

    @ReactMethod
    public void clearNotification() {
        Log.d(TAG, "clearNotification called");
        MainActivity.Companion.setNotificationBundle(null);
    }

    private void sendNotification(ReactContext reactContext, String title, String body, String keysAndValues) {
        WritableMap params = Arguments.createMap();
        // The payload has one key, "notification", holding the bundle's "keysandvalues" string;
        // Bundle.getString gives null when that key is absent.
        params.putString("notification", keysAndValues);

        sendEvent(reactContext, "notification", params);
    }

    private void sendEvent(ReactContext reactContext, String eventName, WritableMap params) {
        // Listeners registered in JavaScript under eventName receive params as a plain object.
        reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit(eventName, params);
    }
}
