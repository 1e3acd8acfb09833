// Stand-in for the livefront Bridge library (com.livefront.bridge), not served by the registries.
// The app's code does the saving and restoring of one object's state in these calls.
package com.livefront.bridge;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface SavedStateHandler {
    void saveInstanceState(@NonNull Object target, @NonNull Bundle state);

    void restoreInstanceState(@NonNull Object target, @Nullable Bundle state);
}
