// Stand-in for Cloud Firestore (a database service, not rebuilt): a document path whose set calls
// write to the in-memory store; a merge keeps the fields that the new data does not name.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public final class DocumentReference {
  private final FirebaseFirestore firestore;
  private final String path;

  DocumentReference(FirebaseFirestore firestore, String path) {
    this.firestore = firestore;
    this.path = path;
  }

  public CollectionReference collection(String collectionPath) {
    return new CollectionReference(firestore, path + "/" + collectionPath);
  }

  public Task<Void> set(Object data) {
    return set(data, null);
  }

  @SuppressWarnings("unchecked")
  public Task<Void> set(Object data, SetOptions options) {
    synchronized (firestore.documents) {
      Map<String, Object> stored = options != null && options.merge && firestore.documents.containsKey(path)
          ? firestore.documents.get(path) : new HashMap<>();
      // Unlike Firestore, data must be a Map: a POJO throws ClassCastException here.
      stored.putAll((Map<String, Object>) data);
      firestore.documents.put(path, stored);
    }
    return Tasks.forResult(null);
  }

  /** The fields that the set calls stored here, or null before any. */
  public Map<String, Object> getStoredData() {
    synchronized (firestore.documents) {
      return firestore.documents.get(path);
    }
  }
}
