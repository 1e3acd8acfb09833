// Stand-in for Firebase In-App Messaging (a campaign service, not rebuilt): no campaigns come, so
// suppressing or allowing their messages changes nothing.
package com.google.firebase.inappmessaging;

public final class FirebaseInAppMessaging {
  private static final FirebaseInAppMessaging INSTANCE = new FirebaseInAppMessaging();

  private FirebaseInAppMessaging() {}

  public static FirebaseInAppMessaging getInstance() {
    return INSTANCE;
  }

  public void setMessagesSuppressed(Boolean suppressed) {}
}
