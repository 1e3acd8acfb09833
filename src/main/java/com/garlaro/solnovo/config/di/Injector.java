package com.garlaro.solnovo.config.di;

/**
 * Injects the dependencies of an object that was created outside the graph.
 */
public interface Injector {
    /**
     * Accepts any object; which types it can fill depends on the implementing component.
     */
    void inject(Object target);
}
