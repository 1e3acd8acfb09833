/*
 * Immutable wrapper around a list of CalendarMask pages, built through the nested Builder or a
 * subclass constructor. The list must be non-null but may be empty. The reference passed in is
 * assigned directly to the field, so equality and hashing follow the list's contents at the time
 * of the call.
 */
package com.garlaro.solnovo.domain.model.calendar;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.garlaro.solnovo.domain.model.CalendarMask;

import java.util.List;

abstract class $AutoValue_CalendarMaskContainer extends CalendarMaskContainer {

  private final List<CalendarMask> pages;

  $AutoValue_CalendarMaskContainer(
      List<CalendarMask> pages) {
    if (pages == null) {
      throw new NullPointerException("Null pages");
    }
    this.pages = pages;
  }

  @JsonProperty(value = "pages")
  @Override
  public List<CalendarMask> pages() {
    return pages;
  }

  @Override
  public String toString() {
    return "CalendarMaskContainer{"
        + "pages=" + pages
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CalendarMaskContainer) {
      CalendarMaskContainer that = (CalendarMaskContainer) o;
      // Delegates to List.equals, so two containers are equal when their pages match element by
      // element, in order.
      return (this.pages.equals(that.pages()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With a single field the result is 1000003 ^ pages.hashCode().
    int h = 1;
    h *= 1000003;
    h ^= this.pages.hashCode();
    return h;
  }

  static class Builder extends CalendarMaskContainer.Builder {
    private List<CalendarMask> pages;

    @Override
    public CalendarMaskContainer.Builder pages(List<CalendarMask> pages) {
      if (pages == null) {
        throw new NullPointerException("Null pages");
      }
      this.pages = pages;
      return this;
    }

    @Override
    public CalendarMaskContainer build() {
      // Calling build() without a prior pages(...) call fails with "Missing required properties:
      // pages".
      if (this.pages == null) {
        String missing = " pages";
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_CalendarMaskContainer(
          this.pages);
    }
  }

}
