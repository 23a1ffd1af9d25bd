/*
 * Stand-in for React Native's host (its JS engine and native bridge cannot run on a JVM). Beside
 * getPackages, it holds the host's part: it creates the modules of the application's packages once,
 * and lets a caller that plays JavaScript find a module by its name and call its @ReactMethod methods.
 */
package com.facebook.react;

import android.app.Application;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.List;

public abstract class ReactNativeHost {
    private final Application application;
    private ReactApplicationContext reactContext;
    private final Map<String, NativeModule> nativeModules = new HashMap<>();

    protected ReactNativeHost(Application application) {
        this.application = application;
    }

    protected abstract List<ReactPackage> getPackages();

    /**
     * React Native's host has no such method; here the first call builds the context and registers
     * every package's modules by getName, a later module with the same name replacing an earlier
     * one.
     */
    public synchronized ReactApplicationContext getReactContext() {
        if (reactContext == null) {
            reactContext = new ReactApplicationContext(application);
            for (ReactPackage reactPackage : getPackages()) {
                for (NativeModule module : reactPackage.createNativeModules(reactContext)) {
                    nativeModules.put(module.getName(), module);
                }
            }
        }
        return reactContext;
    }

    /** What JavaScript reaches as NativeModules[name], or null. */
    public NativeModule getNativeModule(String name) {
        getReactContext();
        return nativeModules.get(name);
    }

    /** A JavaScript call NativeModules[moduleName][methodName](args). */
    public void callMethod(String moduleName, String methodName, Object... args) throws ReflectiveOperationException {
        NativeModule module = getNativeModule(moduleName);
        if (module == null) {
            throw new ClassNotFoundException(moduleName);
        }
        for (Method method : module.getClass().getMethods()) {
            if (method.getName().equals(methodName) && method.isAnnotationPresent(ReactMethod.class)) {
                method.invoke(module, args);
                return;
            }
        }
        throw new NoSuchMethodException(moduleName + "." + methodName);
    }
}
