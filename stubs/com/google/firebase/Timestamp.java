// Stand-in for Firebase's Timestamp (com.google.firebase.Timestamp, a Firestore value type): a point
// in time in seconds and nanoseconds.
package com.google.firebase;

import java.util.Date;

public final class Timestamp {
  private final long seconds;
  private final int nanoseconds;

  public Timestamp(Date date) {
    long millis = date.getTime();
    seconds = Math.floorDiv(millis, 1000L);
    nanoseconds = (int) Math.floorMod(millis, 1000L) * 1000000;
  }

  @Override
  public String toString() {
    return "Timestamp(seconds=" + seconds + ", nanoseconds=" + nanoseconds + ")";
  }
}
