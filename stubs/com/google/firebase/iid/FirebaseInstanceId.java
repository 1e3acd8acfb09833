// Stand-in for Firebase Instance ID (a registration service, not rebuilt): no server hands out a
// token, so none is known yet (null), as before the real one's first registration.
package com.google.firebase.iid;

public final class FirebaseInstanceId {
  private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

  private FirebaseInstanceId() {}

  public static FirebaseInstanceId getInstance() {
    return INSTANCE;
  }

  public String getToken() {
    return null;
  }
}
