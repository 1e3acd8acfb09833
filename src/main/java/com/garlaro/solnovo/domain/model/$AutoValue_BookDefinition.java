/*
 * Holds a book layout as an immutable value whose eight properties are all required: the
 * constructor throws NullPointerException for any null reference, while pagesCount is a primitive
 * int and cannot be null. Accessors map each property to a snake_case JSON key such as pages_count
 * or empty_pages. Equality compares every property, with == for pagesCount, and hashing mixes all
 * eight. The nested Builder stores the values through chained setters, and build verifies each one
 * was set before constructing an AutoValue_BookDefinition.
 */
package com.garlaro.solnovo.domain.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

abstract class $AutoValue_BookDefinition extends BookDefinition {
  private final int pagesCount;
  private final String backCover;
  private final String bgColor;
  private final ArrayList<Integer> defaultCollageIds;
  private final Integer collageType;
  private final PageSizes coverDimens;
  private final PageSizes pagesDimen;
  private final ArrayList<Integer> emptyPages;

  $AutoValue_BookDefinition(
      int pagesCount,
      String backCover,
      String bgColor,
      ArrayList<Integer> defaultCollageIds,
      Integer collageType,
      PageSizes coverDimens,
      PageSizes pagesDimen,
      ArrayList<Integer> emptyPages) {
    // No check is needed because an int always holds a value; 0 is accepted like any other count,
    // as are negative numbers.
    this.pagesCount = pagesCount;
    if (backCover == null) {
      throw new NullPointerException("Null backCover");
    }
    this.backCover = backCover;
    if (bgColor == null) {
      throw new NullPointerException("Null bgColor");
    }
    this.bgColor = bgColor;
    if (defaultCollageIds == null) {
      throw new NullPointerException("Null defaultCollageIds");
    }
    this.defaultCollageIds = defaultCollageIds;
    if (collageType == null) {
      throw new NullPointerException("Null collageType");
    }
    this.collageType = collageType;
    if (coverDimens == null) {
      throw new NullPointerException("Null coverDimens");
    }
    this.coverDimens = coverDimens;
    if (pagesDimen == null) {
      throw new NullPointerException("Null pagesDimen");
    }
    this.pagesDimen = pagesDimen;
    // The list is stored by reference, so later changes made through the caller's list also change
    // emptyPages(), equals and hashCode; the same holds for defaultCollageIds.
    if (emptyPages == null) {
      throw new NullPointerException("Null emptyPages");
    }
    this.emptyPages = emptyPages;
  }

  @JsonProperty("pages_count")
  @Override
  public int pagesCount() {
    return pagesCount;
  }

  @JsonProperty("back_cover")
  @Override
  public String backCover() {
    return backCover;
  }

  @JsonProperty("bg_color")
  @Override
  public String bgColor() {
    return bgColor;
  }

  @JsonProperty("default_collage_ids")
  @Override
  public ArrayList<Integer> defaultCollageIds() {
    return defaultCollageIds;
  }

  @JsonProperty("collage_type")
  @Override
  public Integer collageType() {
    return collageType;
  }

  @JsonProperty("cover_dimens")
  @Override
  public PageSizes coverDimens() {
    return coverDimens;
  }

  @JsonProperty("pages_dimen")
  @Override
  public PageSizes pagesDimen() {
    return pagesDimen;
  }

  @JsonProperty("empty_pages")
  @Override
  public ArrayList<Integer> emptyPages() {
    return emptyPages;
  }

  @Override
  public String toString() {
    return "BookDefinition{"
        + "pagesCount=" + pagesCount + ", "
        + "backCover=" + backCover + ", "
        + "bgColor=" + bgColor + ", "
        + "defaultCollageIds=" + defaultCollageIds + ", "
        + "collageType=" + collageType + ", "
        + "coverDimens=" + coverDimens + ", "
        + "pagesDimen=" + pagesDimen + ", "
        + "emptyPages=" + emptyPages
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any BookDefinition is compared through its accessors; no property can be null here, so each
    // equals call is made directly without a null branch.
    if (o instanceof BookDefinition) {
      BookDefinition that = (BookDefinition) o;
      return (this.pagesCount == that.pagesCount())
           && (this.backCover.equals(that.backCover()))
           && (this.bgColor.equals(that.bgColor()))
           && (this.defaultCollageIds.equals(that.defaultCollageIds()))
           && (this.collageType.equals(that.collageType()))
           && (this.coverDimens.equals(that.coverDimens()))
           && (this.pagesDimen.equals(that.pagesDimen()))
           && (this.emptyPages.equals(that.emptyPages()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // The int is XORed in as is, so pagesCount 3 contributes 3 after the multiply, with no
    // hashCode call.
    h ^= pagesCount;
    h *= 1000003;
    h ^= this.backCover.hashCode();
    h *= 1000003;
    h ^= this.bgColor.hashCode();
    h *= 1000003;
    h ^= this.defaultCollageIds.hashCode();
    h *= 1000003;
    h ^= this.collageType.hashCode();
    h *= 1000003;
    h ^= this.coverDimens.hashCode();
    h *= 1000003;
    h ^= this.pagesDimen.hashCode();
    h *= 1000003;
    h ^= this.emptyPages.hashCode();
    return h;
  }

  static class Builder extends BookDefinition.Builder {
    /**
     * Boxed so that "never set" can be told apart from a set value: null means unset, while
     * pagesCount(0) stores 0 and passes the check in build.
     */
    private Integer pagesCount;
    private String backCover;
    private String bgColor;
    private ArrayList<Integer> defaultCollageIds;
    private Integer collageType;
    private PageSizes coverDimens;
    private PageSizes pagesDimen;
    private ArrayList<Integer> emptyPages;
    Builder() {
    }
    @Override
    public BookDefinition.Builder pagesCount(int pagesCount) {
      this.pagesCount = pagesCount;
      return this;
    }
    @Override
    public BookDefinition.Builder backCover(String backCover) {
      // Rejecting null at the setter means a property set once can never be cleared, so build only
      // reports properties that were never set.
      if (backCover == null) {
        throw new NullPointerException("Null backCover");
      }
      this.backCover = backCover;
      return this;
    }
    @Override
    public BookDefinition.Builder bgColor(String bgColor) {
      if (bgColor == null) {
        throw new NullPointerException("Null bgColor");
      }
      this.bgColor = bgColor;
      return this;
    }
    @Override
    public BookDefinition.Builder defaultCollageIds(ArrayList<Integer> defaultCollageIds) {
      if (defaultCollageIds == null) {
        throw new NullPointerException("Null defaultCollageIds");
      }
      this.defaultCollageIds = defaultCollageIds;
      return this;
    }
    @Override
    public BookDefinition.Builder collageType(Integer collageType) {
      if (collageType == null) {
        throw new NullPointerException("Null collageType");
      }
      this.collageType = collageType;
      return this;
    }
    @Override
    public BookDefinition.Builder coverDimens(PageSizes coverDimens) {
      if (coverDimens == null) {
        throw new NullPointerException("Null coverDimens");
      }
      this.coverDimens = coverDimens;
      return this;
    }
    @Override
    public BookDefinition.Builder pagesDimen(PageSizes pagesDimen) {
      if (pagesDimen == null) {
        throw new NullPointerException("Null pagesDimen");
      }
      this.pagesDimen = pagesDimen;
      return this;
    }
    @Override
    public BookDefinition.Builder emptyPages(ArrayList<Integer> emptyPages) {
      if (emptyPages == null) {
        throw new NullPointerException("Null emptyPages");
      }
      this.emptyPages = emptyPages;
      return this;
    }
    @Override
    public BookDefinition build() {
      // On a fresh Builder with nothing set, every test below is true and the message lists all
      // eight names in declaration order, starting " pagesCount backCover".
      if (this.pagesCount == null
          || this.backCover == null
          || this.bgColor == null
          || this.defaultCollageIds == null
          || this.collageType == null
          || this.coverDimens == null
          || this.pagesDimen == null
          || this.emptyPages == null) {
        StringBuilder missing = new StringBuilder();
        if (this.pagesCount == null) {
          missing.append(" pagesCount");
        }
        if (this.backCover == null) {
          missing.append(" backCover");
        }
        if (this.bgColor == null) {
          missing.append(" bgColor");
        }
        if (this.defaultCollageIds == null) {
          missing.append(" defaultCollageIds");
        }
        if (this.collageType == null) {
          missing.append(" collageType");
        }
        if (this.coverDimens == null) {
          missing.append(" coverDimens");
        }
        if (this.pagesDimen == null) {
          missing.append(" pagesDimen");
        }
        if (this.emptyPages == null) {
          missing.append(" emptyPages");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // this.pagesCount is unboxed to int here, which cannot fail because the check above has
      // ruled out null.
      return new AutoValue_BookDefinition(
          this.pagesCount,
          this.backCover,
          this.bgColor,
          this.defaultCollageIds,
          this.collageType,
          this.coverDimens,
          this.pagesDimen,
          this.emptyPages);
    }
  }

}
