/*
 * Stand-in for the React Native Firebase library's messaging serializer, which is not served here:
 * each call builds an event named after it, whose body holds the values passed in.
 */
package io.invertase.firebase.messaging;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;

import io.invertase.firebase.common.ReactNativeFirebaseEvent;

public class ReactNativeFirebaseMessagingSerializer {
    public static ReactNativeFirebaseEvent newTokenToTokenEvent(String token) {
        return event("new_token", "token", token);
    }

    public static ReactNativeFirebaseEvent messageSentToEvent(String messageId) {
        return event("message_sent", "messageId", messageId);
    }

    public static ReactNativeFirebaseEvent messageSendErrorToEvent(String messageId, Exception exception) {
        return event("message_send_error", "messageId", messageId, "error", exception.getMessage());
    }

    public static ReactNativeFirebaseEvent messagesDeletedToEvent() {
        return event("messages_deleted");
    }

    private static ReactNativeFirebaseEvent event(String name, String... keysAndValues) {
        WritableMap body = Arguments.createMap();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            body.putString(keysAndValues[i], keysAndValues[i + 1]);
        }
        return new ReactNativeFirebaseEvent(name, body);
    }
}
