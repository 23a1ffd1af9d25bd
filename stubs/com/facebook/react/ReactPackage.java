/*
 * Stand-in for React Native (its JS engine and native bridge cannot run on a JVM): only the members
 * that the app calls, under React Native's own names.
 */
package com.facebook.react;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import java.util.List;

public interface ReactPackage {
    List<NativeModule> createNativeModules(ReactApplicationContext reactContext);
}
