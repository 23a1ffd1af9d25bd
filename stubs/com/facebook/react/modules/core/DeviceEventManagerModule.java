/*
 * Stand-in for React Native (its JS engine and native bridge cannot run on a JVM): only the members
 * that the app calls, under React Native's own names.
 */
package com.facebook.react.modules.core;

public class DeviceEventManagerModule {
    public interface RCTDeviceEventEmitter {
        void emit(String eventName, Object data);
    }
}
