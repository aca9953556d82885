/*
 * Each step returns a new wrapper holding a Class and an optional instance. on loads the class,
 * newInstance wraps a created object, call invokes a method and wraps its return value so calls
 * can chain, and get unwraps the result. Arguments are matched only by count and runtime instance
 * checks, and the first match in reflection order wins, so among overloads that all accept the
 * arguments the one chosen is not fixed.
 */
package com.wellaria.zenverex.map.common.util;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Small fluent reflection helper: load a class by name, create an instance, call a method and
 * take the result. Failures surface as RuntimeException around the reflective cause.
 */
public class ReflectUtil {

    private final Class<?> type;
    private final Object object;
    /**
     * Set only by method(name, types) and read by invoke(args). Calling invoke first passes a null
     * Method, which fails inside the try and surfaces as RuntimeException.
     */
    private Method method;

    private ReflectUtil(Class<?> type, Object object) {
        this.type = type;
        this.object = object;
    }

    public static ReflectUtil on(String className) {
        try {
            return new ReflectUtil(Class.forName(className), null);
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    public static ReflectUtil reflect(String className) {
        return on(className);
    }

    public static ReflectUtil forClass(String className) {
        return on(className);
    }

    /**
     * A new instance through the first public constructor that takes these arguments.
     */
    public ReflectUtil newInstance(Object... args) {
        for (Constructor<?> c : type.getConstructors()) {
            if (matches(c.getParameterTypes(), args)) {
                try {
                    // Any failure of Constructor.newInstance, including the constructor's own
                    // exception wrapped in InvocationTargetException, becomes a RuntimeException.
                    return new ReflectUtil(type, c.newInstance(args));
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        }
        throw new RuntimeException("no constructor of " + type.getName() + " for the arguments");
    }

    public ReflectUtil create(Object... args) {
        return newInstance(args);
    }

    public ReflectUtil newDefaultInstance() {
        return newInstance();
    }

    /**
     * Calls a method on the held instance (or the class's static method) and wraps the result.
     */
    public ReflectUtil call(String name, Object... args) {
        Object result = invoke(find(name, args), args);
        // A null result wraps Object.class with no instance, so a chained call finds only Object's
        // methods, and an instance method invoked on it fails with RuntimeException.
        return new ReflectUtil(result == null ? Object.class : result.getClass(), result);
    }

    /**
     * Returns the raw result unwrapped. It also runs instance methods on the held object, because
     * invoke picks the receiver from the method's static modifier.
     */
    public Object invokeStatic(String name, Object... args) {
        return invoke(find(name, args), args);
    }

    public ReflectUtil method(String name, Class<?>... parameterTypes) {
        try {
            method = type.getMethod(name, parameterTypes);
        } catch (NoSuchMethodException e) {
            throw new RuntimeException(e);
        }
        return this;
    }

    public Object invoke(Object... args) {
        return invoke(method, args);
    }

    @SuppressWarnings("unchecked")
    public <T> T get() {
        return (T) object;
    }

    private Method find(String name, Object[] args) {
        for (Method m : type.getMethods()) {
            if (m.getName().equals(name) && matches(m.getParameterTypes(), args)) {
                return m;
            }
        }
        // Falls back to the class's own non-public methods, not inherited ones, and opens them
        // with setAccessible.
        for (Method m : type.getDeclaredMethods()) {
            if (m.getName().equals(name) && matches(m.getParameterTypes(), args)) {
                m.setAccessible(true);
                return m;
            }
        }
        throw new RuntimeException("no method " + name + " in " + type.getName());
    }

    private Object invoke(Method m, Object[] args) {
        try {
            // Static methods get a null receiver and instance methods use the held object.
            // Reflection unboxes wrapper arguments for primitive parameters.
            return m.invoke(Modifier.isStatic(m.getModifiers()) ? null : object, args);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static boolean matches(Class<?>[] types, Object[] args) {
        int n = args == null ? 0 : args.length;
        if (types.length != n) {
            return false;
        }
        for (int i = 0; i < n; i++) {
            // A null argument matches any parameter, even a primitive one, which then fails at
            // invoke. A non-null argument is checked against the boxed type, so Integer 5 matches
            // int but not long.
            if (args[i] != null && !box(types[i]).isInstance(args[i])) {
                return false;
            }
        }
        return true;
    }

    private static Class<?> box(Class<?> t) {
        if (!t.isPrimitive()) return t;
        if (t == int.class) return Integer.class;
        if (t == long.class) return Long.class;
        if (t == boolean.class) return Boolean.class;
        if (t == double.class) return Double.class;
        if (t == float.class) return Float.class;
        if (t == short.class) return Short.class;
        if (t == byte.class) return Byte.class;
        // Only char is left once the other seven primitives are checked, so it maps to Character.
        return Character.class;
    }
}
