/*
 * Stand-in for React Native (its JS engine and native bridge cannot run on a JVM): only the members
 * that the app calls, under React Native's own names.
 */
package com.facebook.react.bridge;

import java.util.HashMap;

/** A map that JavaScript receives as an object; a null value is kept under its key. */
public class JavaOnlyMap extends HashMap<String, Object> implements WritableMap {
    @Override
    public void putString(String key, String value) {
        put(key, value);
    }
}
