// Stand-in for Cloud Firestore (a database service, not rebuilt): documents are kept in this
// process's memory by their path ("collection/document/..."). Network switches and persistence
// are local only: writes land at once, and clearing persistence drops the stored documents.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseFirestore {
  private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

  final Map<String, Map<String, Object>> documents = new HashMap<>();

  private FirebaseFirestore() {}

  public static FirebaseFirestore getInstance() {
    return INSTANCE;
  }

  public CollectionReference collection(String path) {
    return new CollectionReference(this, path);
  }

  public Task<Void> enableNetwork() {
    return Tasks.forResult(null);
  }

  public Task<Void> disableNetwork() {
    return Tasks.forResult(null);
  }

  public Task<Void> waitForPendingWrites() {
    return Tasks.forResult(null);
  }

  /**
   * Always clears here; the real one fails while the instance is in use.
   */
  public Task<Void> clearPersistence() {
    synchronized (documents) {
      documents.clear();
    }
    return Tasks.forResult(null);
  }
}
