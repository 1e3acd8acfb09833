// Stand-in for Firebase Remote Config (a configuration service, not rebuilt): no server is asked, so
// a fetch activates nothing and every value is the default set from the app's defaults XML
// (<defaultsMap><entry><key/><value/></entry>...), or the type's static default when a key has none.
package com.google.firebase.remoteconfig;

import android.app.ActivityThread;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseRemoteConfig {
  private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

  private final Map<String, String> defaults = new HashMap<>();

  private FirebaseRemoteConfig() {}

  public static FirebaseRemoteConfig getInstance() {
    return INSTANCE;
  }

  /**
   * The settings are ignored here, since nothing is ever fetched.
   */
  public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
    return Tasks.forResult(null);
  }

  /** Reads the defaults XML from the app's resources, as the real SDK does from its app context. */
  public Task<Void> setDefaultsAsync(int resourceId) {
    try (XmlResourceParser parser = ActivityThread.currentApplication().getResources().getXml(resourceId)) {
      Map<String, String> read = new HashMap<>();
      String tag = null;
      String key = null;
      String value = null;
      for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
        if (event == XmlPullParser.START_TAG) {
          tag = parser.getName();
        } else if (event == XmlPullParser.TEXT && "key".equals(tag)) {
          key = parser.getText();
        } else if (event == XmlPullParser.TEXT && "value".equals(tag)) {
          value = parser.getText();
        } else if (event == XmlPullParser.END_TAG) {
          if ("entry".equals(parser.getName()) && key != null) {
            read.put(key.trim(), value == null ? "" : value.trim());
            key = null;
            value = null;
          }
          tag = null;
        }
      }
      // Adds to earlier defaults; the real setDefaultsAsync replaces them with this set.
      defaults.putAll(read);
      return Tasks.forResult(null);
    } catch (Exception e) {
      return Tasks.forException(e);
    }
  }

  /** Nothing is fetched, so nothing new is activated: the task answers false. */
  public Task<Boolean> fetchAndActivate() {
    return Tasks.forResult(false);
  }

  public Task<Void> reset() {
    defaults.clear();
    return Tasks.forResult(null);
  }

  public boolean getBoolean(String key) {
    String value = getString(key);
    return value.matches("(?i)1|true|t|yes|y|on");
  }

  public long getLong(String key) {
    try {
      return Long.parseLong(getString(key));
    } catch (NumberFormatException e) {
      return 0L;
    }
  }

  public String getString(String key) {
    String value = defaults.get(key);
    return value == null ? "" : value;
  }
}
