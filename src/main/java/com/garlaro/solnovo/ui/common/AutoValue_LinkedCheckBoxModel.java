/*
 * Holds the concrete form of LinkedCheckBoxModel: an immutable value with a link text and two
 * click callbacks. The constructor rejects null for each of the three, and equality, hashing and
 * the text form are all built from all three fields. Instances are made through
 * LinkedCheckBoxModel.create.
 */
package com.garlaro.solnovo.ui.common;

import javax.annotation.Nonnull;

final class AutoValue_LinkedCheckBoxModel extends LinkedCheckBoxModel {

  private final String link;

  private final Runnable handleLinkClick;

  private final Runnable handleCheckboxClick;

  AutoValue_LinkedCheckBoxModel(
      String link,
      Runnable handleLinkClick,
      Runnable handleCheckboxClick) {
    if (link == null) {
      throw new NullPointerException("Null link");
    }
    this.link = link;
    if (handleLinkClick == null) {
      throw new NullPointerException("Null handleLinkClick");
    }
    this.handleLinkClick = handleLinkClick;
    if (handleCheckboxClick == null) {
      throw new NullPointerException("Null handleCheckboxClick");
    }
    this.handleCheckboxClick = handleCheckboxClick;
  }

  @Nonnull
  @Override
  public String link() {
    return link;
  }

  @Nonnull
  @Override
  public Runnable handleLinkClick() {
    return handleLinkClick;
  }

  @Nonnull
  @Override
  public Runnable handleCheckboxClick() {
    return handleCheckboxClick;
  }

  @Override
  public String toString() {
    return "LinkedCheckBoxModel{"
         + "link=" + link + ", "
         + "handleLinkClick=" + handleLinkClick + ", "
         + "handleCheckboxClick=" + handleCheckboxClick
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the other object's accessors rather than its fields, so any
    // LinkedCheckBoxModel with equal values matches. The Runnables use their own equals, which for
    // lambdas is reference identity.
    if (o instanceof LinkedCheckBoxModel) {
      LinkedCheckBoxModel that = (LinkedCheckBoxModel) o;
      return ((this.link.equals(that.link()))
           && (this.handleLinkClick.equals(that.handleLinkClick()))
           && (this.handleCheckboxClick.equals(that.handleCheckboxClick())));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds in each field hash in turn by multiplying by 1000003 and then XOR-ing, so field order
    // affects the result; int overflow simply wraps.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= link.hashCode();
    h$ *= 1000003;
    h$ ^= handleLinkClick.hashCode();
    h$ *= 1000003;
    h$ ^= handleCheckboxClick.hashCode();
    return h$;
  }

}
