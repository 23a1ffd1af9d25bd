/*
 * Stand-in for the React Native Firebase library's event emitter, which is not served here: it keeps,
 * in order, the events that it is sent for JavaScript.
 */
package io.invertase.firebase.common;

import java.util.ArrayList;
import java.util.List;

public class ReactNativeFirebaseEventEmitter {
    private static final ReactNativeFirebaseEventEmitter sharedInstance = new ReactNativeFirebaseEventEmitter();

    private final List<ReactNativeFirebaseEvent> events = new ArrayList<>();

    public static ReactNativeFirebaseEventEmitter getSharedInstance() {
        return sharedInstance;
    }

    public synchronized void sendEvent(ReactNativeFirebaseEvent event) {
        // The library's emitter passes events on to JavaScript; this stub only records them.
        events.add(event);
    }

    /** The events sent so far, oldest first. */
    public synchronized List<ReactNativeFirebaseEvent> getEvents() {
        return new ArrayList<>(events);
    }
}
