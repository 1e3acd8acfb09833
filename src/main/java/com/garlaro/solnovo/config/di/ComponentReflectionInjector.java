/*
 * Routes an object to the wrapped component's matching public one-argument method and calls it
 * reflectively. The constructor gets a table for the component class that maps parameter types to
 * methods. The table comes from a static cache and is built once per class. inject then picks the
 * entry for the object's class or its nearest superclass.
 */
package com.garlaro.solnovo.config.di;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

public final class ComponentReflectionInjector<T> implements Injector {
    /**
     * Shared across all injectors and threads, so each component class is scanned only once.
     */
    private static final ConcurrentHashMap<Class<?>, HashMap<Class<?>, Method>> cache = new ConcurrentHashMap<>();

    private final Class<T> componentClass;
    private final T component;
    private final HashMap<Class<?>, Method> methods;

    public ComponentReflectionInjector(Class<T> componentClass, T component) {
        this.componentClass = componentClass;
        this.component = component;
        methods = getMethods(componentClass);
    }

    public T getComponent() {
        return component;
    }

    @Override
    public void inject(Object injectedObject) {
        // Search for suitable injection method
        Class<?> injectedClass = injectedObject.getClass();
        Method m = methods.get(injectedClass);

        // Walk up the type tree if class isn't found directly
        while (m == null && injectedClass != null) {
            // Only superclasses are walked and interfaces are never checked; e.g. an ArrayList
            // matches a method taking AbstractList one step up.
            injectedClass = injectedClass.getSuperclass();
            m = methods.get(injectedClass);
        }

        if (m == null) {
            throw new RuntimeException(String.format("No %s injecting method exists in %s component",
                    injectedObject.getClass(), componentClass));
        }

        try {
            m.invoke(component, injectedObject);
        } catch (Exception e) {
            // Wraps both access errors and exceptions thrown by the target method, the latter
            // arriving inside InvocationTargetException.
            throw new RuntimeException(e);
        }
    }

    private static HashMap<Class<?>, Method> getMethods(Class<?> c) {
        HashMap<Class<?>, Method> methods = cache.get(c);

        if (methods == null) {
            // The second lookup under the lock stops two threads from building the same class's
            // table.
            synchronized (cache) {
                methods = cache.get(c);

                if (methods == null) {
                    methods = new HashMap<>();

                    for (Method m : c.getMethods()) {
                        Class<?>[] methodParameterTypes = m.getParameterTypes();
                        if (methodParameterTypes.length == 1) {
                            // getMethods returns methods in no set order, so when two methods
                            // share a parameter type, which one survives is not fixed.
                            methods.put(methodParameterTypes[0], m);
                        }
                    }

                    cache.put(c, methods);
                }
            }
        }

        return methods;
    }
}
