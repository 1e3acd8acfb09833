/*
 * Saves and restores the mText field of a CustomTextInputLayout in a Bundle that also holds the
 * parent view state. save lets the superclass save first, stores that result as the parent, then
 * adds mText. restore reads mText and passes the stored parent state back to the superclass.
 */
package com.garlaro.solnovo.ui.widget;

public class CustomTextInputLayout$$Icepick<T extends com.garlaro.solnovo.ui.widget.CustomTextInputLayout> extends icepick.Injector.View<T> {

    private static final java.util.Map<String, icepick.Bundler<?>> BUNDLERS = new java.util.HashMap<String, icepick.Bundler<?>>();
    private static final icepick.Injector.Helper H = new icepick.Injector.Helper("com.garlaro.solnovo.ui.widget.CustomTextInputLayout$$Icepick.", BUNDLERS);

    @Override public android.os.Parcelable restore(T target, android.os.Parcelable state) {
        // The cast expects the Bundle built by save below.
        android.os.Bundle bundle = (android.os.Bundle) state;
        target.mText = H.getString(bundle, "mText");
        return super.restore(target, H.getParent(bundle));
    }

    @Override public android.os.Parcelable save(T target, android.os.Parcelable state) {
        android.os.Bundle bundle = H.putParent(super.save(target, state));
        H.putString(bundle, "mText", target.mText );
        return bundle;
    }
}
