/*
 * Stand-in for the React Native Firebase library's common part, which is not served here: an event
 * for JavaScript, a name and a body.
 */
package io.invertase.firebase.common;

import com.facebook.react.bridge.WritableMap;

public class ReactNativeFirebaseEvent {
    private final String eventName;
    private final WritableMap eventBody;

    public ReactNativeFirebaseEvent(String eventName, WritableMap eventBody) {
        this.eventName = eventName;
        this.eventBody = eventBody;
    }

    public String getEventName() {
        return eventName;
    }

    public WritableMap getEventBody() {
        return eventBody;
    }
}
