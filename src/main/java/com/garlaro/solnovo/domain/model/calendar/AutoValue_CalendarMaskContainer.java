/*
 * Writes a CalendarMaskContainer to a Parcel as its single pages list with writeList, and restores
 * it with readArrayList.
 */
package com.garlaro.solnovo.domain.model.calendar;

import android.os.Parcel;
import android.os.Parcelable;

import com.garlaro.solnovo.domain.model.CalendarMask;

import java.util.List;

final class AutoValue_CalendarMaskContainer extends $AutoValue_CalendarMaskContainer {

  public static final Parcelable.Creator<AutoValue_CalendarMaskContainer> CREATOR = new Parcelable.Creator<AutoValue_CalendarMaskContainer>() {
    @Override
    public AutoValue_CalendarMaskContainer createFromParcel(Parcel in) {
      // readArrayList needs a class loader to resolve the element classes, and this class's loader
      // is passed. The list comes back as an ArrayList whatever List type was written.
      return new AutoValue_CalendarMaskContainer(
          in.readArrayList(CalendarMaskContainer.class.getClassLoader())
      );
    }

    @Override
    public AutoValue_CalendarMaskContainer[] newArray(int size) {
      return new AutoValue_CalendarMaskContainer[size];
    }
  };

  AutoValue_CalendarMaskContainer(
      List<CalendarMask> pages) {
    super(pages);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeList(pages());
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
