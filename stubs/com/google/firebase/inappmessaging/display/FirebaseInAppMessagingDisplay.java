// Stand-in for Firebase In-App Messaging's display (a campaign service, not rebuilt): with no
// campaigns there is nothing to show, so the activity callbacks do nothing.
package com.google.firebase.inappmessaging.display;

import android.app.Activity;

public final class FirebaseInAppMessagingDisplay {
  private static final FirebaseInAppMessagingDisplay INSTANCE = new FirebaseInAppMessagingDisplay();

  private FirebaseInAppMessagingDisplay() {}

  public static FirebaseInAppMessagingDisplay getInstance() {
    return INSTANCE;
  }

  public void onActivityStarted(Activity activity) {}

  public void onActivityResumed(Activity activity) {}
}
