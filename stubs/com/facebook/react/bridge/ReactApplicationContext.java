/*
 * Stand-in for React Native (its JS engine and native bridge cannot run on a JVM): only the members
 * that the app calls, under React Native's own names.
 */
package com.facebook.react.bridge;

import android.content.Context;

public class ReactApplicationContext extends ReactContext {
    public ReactApplicationContext(Context context) {
        super(context.getApplicationContext());
    }
}
