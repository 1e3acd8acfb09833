// Stand-in for the old support library's android.support.v4.app.Fragment, which Glide 3 names in its
// Glide.with overloads and instanceof checks; the app uses androidx, so no object is ever of this type.
package android.support.v4.app;

public class Fragment {
}
