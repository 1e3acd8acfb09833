// Stand-in for Firebase Analytics (an analytics service, not rebuilt): logs events to logcat and
// keeps what it was given, so that a test can see which events reached it with which values.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FirebaseAnalytics {
  private static FirebaseAnalytics instance;

  /** The logged events, oldest first: each event's name and its parameters. */
  public final List<Map.Entry<String, Bundle>> loggedEvents = new ArrayList<>();
  public final Map<String, String> userProperties = new HashMap<>();
  public String userId;

  private FirebaseAnalytics() {}

  public static synchronized FirebaseAnalytics getInstance(Context context) {
    if (instance == null) {
      instance = new FirebaseAnalytics();
    }
    return instance;
  }

  /**
   * Only logs and records the event; unlike Firebase Analytics, nothing is ever uploaded.
   */
  public void logEvent(String name, Bundle params) {
    Log.d("FirebaseAnalytics", "logEvent " + name + " " + params);
    loggedEvents.add(new AbstractMap.SimpleImmutableEntry<>(name, params));
  }

  public void setUserProperty(String name, String value) {
    Log.d("FirebaseAnalytics", "setUserProperty " + name + "=" + value);
    userProperties.put(name, value);
  }

  public void setUserId(String id) {
    userId = id;
  }

  public static class Event {
    public static final String LOGIN = "login";
    public static final String SCREEN_VIEW = "screen_view";
    public static final String SIGN_UP = "sign_up";
  }

  public static class Param {
    public static final String SIGN_UP_METHOD = "method";
  }
}
