/*
 * Makes CalendarDate Parcelable by writing year then month as strings, and reading them back in
 * that same order in CREATOR.
 */
package com.garlaro.solnovo.domain.model.calendar;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_CalendarDate extends $AutoValue_CalendarDate {

  public static final Parcelable.Creator<AutoValue_CalendarDate> CREATOR = new Parcelable.Creator<AutoValue_CalendarDate>() {
    @Override
    public AutoValue_CalendarDate createFromParcel(Parcel in) {
      return new AutoValue_CalendarDate(
          in.readString(),
          in.readString()
      );
    }

    @Override
    public AutoValue_CalendarDate[] newArray(int size) {
      return new AutoValue_CalendarDate[size];
    }
  };

  AutoValue_CalendarDate(
      String year,
      String month) {
    super(year, month);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // This order must match createFromParcel, whose first read string becomes year. Swapping these
    // writes would swap year and month.
    dest.writeString(year());
    dest.writeString(month());
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
