// Stand-in for Icepick's entry point (icepick), not served by the registries. Finds the generated
// <Class>$$Icepick injector of the target's class (or its nearest superclass that has one) and lets it save
// or restore the target's @State fields.
package icepick;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

public class Icepick {
    private static final Map<Class<?>, Injector> INJECTORS = new LinkedHashMap<>();

    public static <T> void saveInstanceState(T target, Bundle state) {
        Injector.Object<T> injector = injector(target.getClass(), Injector.Object.NONE);
        injector.save(target, state);
    }

    public static <T> void restoreInstanceState(T target, Bundle state) {
        Injector.Object<T> injector = injector(target.getClass(), Injector.Object.NONE);
        injector.restore(target, state);
    }

    public static <T extends View> Parcelable saveInstanceState(T target, Parcelable state) {
        Injector.View<T> injector = injector(target.getClass(), Injector.View.NONE);
        return injector.save(target, state);
    }

    public static <T extends View> Parcelable restoreInstanceState(T target, Parcelable state) {
        Injector.View<T> injector = injector(target.getClass(), Injector.View.NONE);
        return injector.restore(target, state);
    }

    @SuppressWarnings("unchecked")
    private static synchronized <I extends Injector> I injector(Class<?> cls, I none) {
        Injector injector = INJECTORS.get(cls);
        if (injector != null) {
            return (I) injector;
        }
        String name = cls.getName();
        if (name.startsWith("android.") || name.startsWith("androidx.") || name.startsWith("java.")) {
            injector = none;
        } else {
            try {
                Class<?> generated = Class.forName(name + "$$Icepick", true, cls.getClassLoader());
                injector = (Injector) generated.getDeclaredConstructor().newInstance();
            } catch (ClassNotFoundException e) {
                injector = injector(cls.getSuperclass(), none);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Unable to create the state injector of " + name, e);
            }
        }
        INJECTORS.put(cls, injector);
        return (I) injector;
    }
}
