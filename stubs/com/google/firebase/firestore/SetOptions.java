// Stand-in for Cloud Firestore (a database service, not rebuilt): a set that merges into the document.
package com.google.firebase.firestore;

public final class SetOptions {
  final boolean merge;

  private SetOptions(boolean merge) {
    this.merge = merge;
  }

  public static SetOptions merge() {
    return new SetOptions(true);
  }
}
