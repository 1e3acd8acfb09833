// Stand-in for the old support library's android.support.v4.app.FragmentActivity, which Glide 3 names
// in its Glide.with overloads and instanceof checks; the app's activities are androidx ones, so none
// is of this type.
package android.support.v4.app;

import android.app.Activity;

public class FragmentActivity extends Activity {
}
