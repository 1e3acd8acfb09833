// Stand-in for the SALESmanago-style mobile marketing SDK (the renamed com.norrovio vendor library, not
// served; an outside marketing-automation service): the properties sent with an event, by name.
package com.norrovio.lib;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;

public class AmProperties {
    private final Map<String, Object> properties = new LinkedHashMap<>();

    public void addProperty(String name, BigDecimal value) {
        properties.put(name, value);
    }

    public void addProperty(String name, double value) {
        properties.put(name, value);
    }

    public void addProperty(String name, float value) {
        properties.put(name, value);
    }

    public void addProperty(String name, int value) {
        properties.put(name, value);
    }

    public void addProperty(String name, boolean value) {
        properties.put(name, value);
    }

    public void addProperty(String name, String value) {
        properties.put(name, value);
    }

    public Object get(String name) {
        return properties.get(name);
    }

    @Override
    public String toString() {
        return properties.toString();
    }
}
