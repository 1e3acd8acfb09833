// Stand-in for Icepick's runtime base types (icepick), not served by the registries. The generated
// $$Icepick classes extend Object (plain objects) or View (views) and use Helper to put and get each field
// under "<generated class name>.<field name>".
package icepick;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

public class Injector {

    public static class Object<T> extends Injector {
        @SuppressWarnings("rawtypes")
        static final Object NONE = new Object();

        public void restore(T target, Bundle state) {
        }

        public void save(T target, Bundle state) {
        }
    }

    public static class View<T> extends Injector {
        @SuppressWarnings("rawtypes")
        static final View NONE = new View();

        public Parcelable restore(T target, Parcelable state) {
            return state;
        }

        public Parcelable save(T target, Parcelable state) {
            return state;
        }
    }

    public static class Helper {
        private final String baseKey;
        private final Map<String, Bundler<?>> bundlers;

        public Helper(String baseKey, Map<String, Bundler<?>> bundlers) {
            this.baseKey = baseKey;
            this.bundlers = bundlers;
        }

        private String key(String name) {
            return baseKey + name;
        }

        public Parcelable getParent(Bundle state) {
            return state.getParcelable(key("$$SUPER"));
        }

        public Bundle putParent(Parcelable parent) {
            Bundle state = new Bundle();
            state.putParcelable(key("$$SUPER"), parent);
            return state;
        }

        @SuppressWarnings("unchecked")
        public <T> T getWithBundler(Bundle state, String name) {
            return (T) bundlers.get(name).get(key(name), state);
        }

        @SuppressWarnings("unchecked")
        public <T> void putWithBundler(Bundle state, String name, T value) {
            ((Bundler<T>) bundlers.get(name)).put(key(name), value, state);
        }

        public boolean getBoolean(Bundle state, String name) {
            return state.getBoolean(key(name));
        }

        public void putBoolean(Bundle state, String name, boolean value) {
            state.putBoolean(key(name), value);
        }

        public Boolean getBoxedBoolean(Bundle state, String name) {
            return state.containsKey(key(name)) ? state.getBoolean(key(name)) : null;
        }

        public void putBoxedBoolean(Bundle state, String name, Boolean value) {
            if (value != null) {
                state.putBoolean(key(name), value);
            }
        }

        public int getInt(Bundle state, String name) {
            return state.getInt(key(name));
        }

        public void putInt(Bundle state, String name, int value) {
            state.putInt(key(name), value);
        }

        public Integer getBoxedInt(Bundle state, String name) {
            return state.containsKey(key(name)) ? state.getInt(key(name)) : null;
        }

        public void putBoxedInt(Bundle state, String name, Integer value) {
            if (value != null) {
                state.putInt(key(name), value);
            }
        }

        public long getLong(Bundle state, String name) {
            return state.getLong(key(name));
        }

        public void putLong(Bundle state, String name, long value) {
            state.putLong(key(name), value);
        }

        public Double getBoxedDouble(Bundle state, String name) {
            return state.containsKey(key(name)) ? state.getDouble(key(name)) : null;
        }

        public void putBoxedDouble(Bundle state, String name, Double value) {
            if (value != null) {
                state.putDouble(key(name), value);
            }
        }

        public String getString(Bundle state, String name) {
            return state.getString(key(name));
        }

        public void putString(Bundle state, String name, String value) {
            state.putString(key(name), value);
        }

        public ArrayList<String> getStringArrayList(Bundle state, String name) {
            return state.getStringArrayList(key(name));
        }

        public void putStringArrayList(Bundle state, String name, ArrayList<String> value) {
            state.putStringArrayList(key(name), value);
        }

        public ArrayList<Integer> getIntegerArrayList(Bundle state, String name) {
            return state.getIntegerArrayList(key(name));
        }

        public void putIntegerArrayList(Bundle state, String name, ArrayList<Integer> value) {
            state.putIntegerArrayList(key(name), value);
        }

        @SuppressWarnings("unchecked")
        public <T extends Parcelable> T getParcelable(Bundle state, String name) {
            return (T) state.getParcelable(key(name));
        }

        public void putParcelable(Bundle state, String name, Parcelable value) {
            state.putParcelable(key(name), value);
        }

        @SuppressWarnings("unchecked")
        public <T extends Parcelable> ArrayList<T> getParcelableArrayList(Bundle state, String name) {
            return (ArrayList<T>) (ArrayList<?>) state.getParcelableArrayList(key(name));
        }

        public void putParcelableArrayList(Bundle state, String name, ArrayList<? extends Parcelable> value) {
            state.putParcelableArrayList(key(name), value);
        }

        @SuppressWarnings("unchecked")
        public <T extends Parcelable> SparseArray<T> getSparseParcelableArray(Bundle state, String name) {
            return (SparseArray<T>) state.getSparseParcelableArray(key(name));
        }

        public void putSparseParcelableArray(Bundle state, String name, SparseArray<? extends Parcelable> value) {
            state.putSparseParcelableArray(key(name), value);
        }

        @SuppressWarnings("unchecked")
        public <T extends Serializable> T getSerializable(Bundle state, String name) {
            return (T) state.getSerializable(key(name));
        }

        public void putSerializable(Bundle state, String name, Serializable value) {
            state.putSerializable(key(name), value);
        }
    }
}
