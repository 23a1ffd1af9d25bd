/*
 * Stand-in for React Native's context (its JS engine and native bridge cannot run on a JVM). The
 * JavaScript module that the app uses, the device event emitter, hands each event to the listeners
 * of its name, which a caller that plays JavaScript adds with addListener (the host's part).
 */
package com.facebook.react.bridge;

import android.content.Context;
import android.content.ContextWrapper;

import com.facebook.react.modules.core.DeviceEventManagerModule.RCTDeviceEventEmitter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public class ReactContext extends ContextWrapper {
    private final Map<String, List<Consumer<Object>>> listeners = new HashMap<>();
    private final RCTDeviceEventEmitter deviceEventEmitter = this::emit;

    public ReactContext(Context base) {
        super(base);
    }

    /**
     * React Native looks the module up through its bridge; this stub casts its single emitter, so
     * any other interface throws ClassCastException.
     */
    public <T> T getJSModule(Class<T> jsInterface) {
        return jsInterface.cast(deviceEventEmitter);
    }

    public synchronized void addListener(String eventName, Consumer<Object> listener) {
        listeners.computeIfAbsent(eventName, name -> new ArrayList<>()).add(listener);
    }

    private synchronized void emit(String eventName, Object data) {
        for (Consumer<Object> listener : listeners.getOrDefault(eventName, List.of())) {
            listener.accept(data);
        }
    }
}
