// Stand-in for Icepick's custom (de)serializer type (icepick), not served by the registries.
package icepick;

import android.os.Bundle;

public interface Bundler<T> {
    void put(String key, T value, Bundle bundle);

    T get(String key, Bundle bundle);
}
