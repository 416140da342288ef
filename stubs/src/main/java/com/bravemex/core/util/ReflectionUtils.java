// Stand-in for the session-recording SDK's reflection helpers (com.bravemex.core.util.ReflectionUtils), which no registry here serves. Only the members the in-tree SDK pieces call: get* throw when absent, maybeGet* give null.
package com.bravemex.core.util;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class ReflectionUtils {
    private ReflectionUtils() {
    }

    public static Class<?> getClass(String name) throws ClassNotFoundException {
        return Class.forName(name);
    }

    public static Class<?> maybeGetClass(String name) {
        try {
            return getClass(name);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    public static Field getField(Class<?> type, String name) throws NoSuchFieldException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    public static Field maybeGetField(Class<?> type, String name) {
        try {
            return getField(type, name);
        } catch (NoSuchFieldException | RuntimeException e) {
            return null;
        }
    }

    /** For fields the platform's hidden-API list covers; this stand-in reads them like any other. */
    public static Field getBlacklistedField(Class<?> type, String name) throws NoSuchFieldException {
        return getField(type, name);
    }

    public static Field maybeGetBlacklistedField(Class<?> type, String name) {
        return maybeGetField(type, name);
    }

    public static Method getMethod(Class<?> type, String name, Class<?>... parameterTypes) throws NoSuchMethodException {
        Method method = type.getDeclaredMethod(name, parameterTypes);
        method.setAccessible(true);
        return method;
    }

    public static Method maybeGetMethod(Class<?> type, String name, Class<?>... parameterTypes) {
        try {
            return getMethod(type, name, parameterTypes);
        } catch (NoSuchMethodException | RuntimeException e) {
            return null;
        }
    }
}
