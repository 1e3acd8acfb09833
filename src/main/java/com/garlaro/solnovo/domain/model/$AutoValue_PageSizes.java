/*
 * Holds a fixed set of page measurements, two float dimensions plus eight integer limits, margins
 * and print offsets, and exposes each through an accessor that Jackson writes out under the same
 * property name. Values come in through the constructor or through the nested Builder, whose
 * build() checks that every property was set before handing them to AutoValue_PageSizes. Both
 * paths reject null for each property, so equals, hashCode and toString can use every field
 * without null checks.
 */
package com.garlaro.solnovo.domain.model;

import com.fasterxml.jackson.annotation.JsonProperty;

abstract class $AutoValue_PageSizes extends PageSizes {

  /**
   * Width and height are boxed Float and the other eight are boxed Integer; all ten are non-null
   * once the constructor returns.
   */
  private final Float width;

  private final Float height;

  private final Integer maxHeight;

  private final Integer minHeight;

  private final Integer maxWidth;

  private final Integer minWidth;

  private final Integer marginTop;

  private final Integer marginLeft;

  private final Integer printX;

  private final Integer printY;

  /**
   * Checks properties in declaration order and throws NullPointerException naming the first null
   * one, e.g. a null maxHeight together with a null printX reports only "Null maxHeight".
   */
  $AutoValue_PageSizes(
      Float width,
      Float height,
      Integer maxHeight,
      Integer minHeight,
      Integer maxWidth,
      Integer minWidth,
      Integer marginTop,
      Integer marginLeft,
      Integer printX,
      Integer printY) {
    if (width == null) {
      throw new NullPointerException("Null width");
    }
    this.width = width;
    if (height == null) {
      throw new NullPointerException("Null height");
    }
    this.height = height;
    if (maxHeight == null) {
      throw new NullPointerException("Null maxHeight");
    }
    this.maxHeight = maxHeight;
    if (minHeight == null) {
      throw new NullPointerException("Null minHeight");
    }
    this.minHeight = minHeight;
    if (maxWidth == null) {
      throw new NullPointerException("Null maxWidth");
    }
    this.maxWidth = maxWidth;
    if (minWidth == null) {
      throw new NullPointerException("Null minWidth");
    }
    this.minWidth = minWidth;
    if (marginTop == null) {
      throw new NullPointerException("Null marginTop");
    }
    this.marginTop = marginTop;
    if (marginLeft == null) {
      throw new NullPointerException("Null marginLeft");
    }
    this.marginLeft = marginLeft;
    if (printX == null) {
      throw new NullPointerException("Null printX");
    }
    this.printX = printX;
    if (printY == null) {
      throw new NullPointerException("Null printY");
    }
    this.printY = printY;
  }

  /**
   * Jackson reads this accessor under the name width, and each accessor below names its property
   * the same way, so the JSON key is fixed by the annotation and not by the method name.
   */
  @JsonProperty(value = "width")
  @Override
  public Float width() {
    return width;
  }

  @JsonProperty(value = "height")
  @Override
  public Float height() {
    return height;
  }

  @JsonProperty(value = "maxHeight")
  @Override
  public Integer maxHeight() {
    return maxHeight;
  }

  @JsonProperty(value = "minHeight")
  @Override
  public Integer minHeight() {
    return minHeight;
  }

  @JsonProperty(value = "maxWidth")
  @Override
  public Integer maxWidth() {
    return maxWidth;
  }

  @JsonProperty(value = "minWidth")
  @Override
  public Integer minWidth() {
    return minWidth;
  }

  @JsonProperty(value = "marginTop")
  @Override
  public Integer marginTop() {
    return marginTop;
  }

  @JsonProperty(value = "marginLeft")
  @Override
  public Integer marginLeft() {
    return marginLeft;
  }

  @JsonProperty(value = "printX")
  @Override
  public Integer printX() {
    return printX;
  }

  @JsonProperty(value = "printY")
  @Override
  public Integer printY() {
    return printY;
  }

  /**
   * Lists all ten values in declaration order inside PageSizes{...}, using each boxed value's own
   * toString.
   */
  @Override
  public String toString() {
    return "PageSizes{"
        + "width=" + width + ", "
        + "height=" + height + ", "
        + "maxHeight=" + maxHeight + ", "
        + "minHeight=" + minHeight + ", "
        + "maxWidth=" + maxWidth + ", "
        + "minWidth=" + minWidth + ", "
        + "marginTop=" + marginTop + ", "
        + "marginLeft=" + marginLeft + ", "
        + "printX=" + printX + ", "
        + "printY=" + printY
        + "}";
  }

  /**
   * Any PageSizes can match, since the other side is read through its accessors; Float.equals
   * compares bit patterns, so 0.0f and -0.0f widths differ while two NaN widths are equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PageSizes) {
      PageSizes that = (PageSizes) o;
      // Fields are compared in declaration order and the chain stops at the first mismatch; none
      // can be null, so equals is called on them directly.
      return (this.width.equals(that.width()))
           && (this.height.equals(that.height()))
           && (this.maxHeight.equals(that.maxHeight()))
           && (this.minHeight.equals(that.minHeight()))
           && (this.maxWidth.equals(that.maxWidth()))
           && (this.minWidth.equals(that.minWidth()))
           && (this.marginTop.equals(that.marginTop()))
           && (this.marginLeft.equals(that.marginLeft()))
           && (this.printX.equals(that.printX()))
           && (this.printY.equals(that.printY()));
    }
    return false;
  }

  /**
   * Folds each field's hash into h by multiplying by 1000003 and then XOR-ing, with int overflow
   * wrapping silently; the same ten values in the same order keep it consistent with equals. Float
   * 0.0f hashes to 0, so a width of 0 leaves h at 1000003 after the first XOR.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= width.hashCode();
    h *= 1000003;
    h ^= height.hashCode();
    h *= 1000003;
    h ^= maxHeight.hashCode();
    h *= 1000003;
    h ^= minHeight.hashCode();
    h *= 1000003;
    h ^= maxWidth.hashCode();
    h *= 1000003;
    h ^= minWidth.hashCode();
    h *= 1000003;
    h ^= marginTop.hashCode();
    h *= 1000003;
    h ^= marginLeft.hashCode();
    h *= 1000003;
    h ^= printX.hashCode();
    h *= 1000003;
    h ^= printY.hashCode();
    return h;
  }

  /**
   * Each field stays null until its setter runs, which is how build() tells an unset property from
   * a set one.
   */
  static class Builder extends PageSizes.Builder {
    private Float width;
    private Float height;
    private Integer maxHeight;
    private Integer minHeight;
    private Integer maxWidth;
    private Integer minWidth;
    private Integer marginTop;
    private Integer marginLeft;
    private Integer printX;
    private Integer printY;
    Builder() {
    }
    /**
     * Null is rejected here at once rather than at build(), and this is returned so calls chain;
     * every setter below follows the same rule, and a later call for the same property overwrites
     * the earlier value.
     */
    @Override
    public PageSizes.Builder width(Float width) {
      if (width == null) {
        throw new NullPointerException("Null width");
      }
      this.width = width;
      return this;
    }
    @Override
    public PageSizes.Builder height(Float height) {
      if (height == null) {
        throw new NullPointerException("Null height");
      }
      this.height = height;
      return this;
    }
    @Override
    public PageSizes.Builder maxHeight(Integer maxHeight) {
      if (maxHeight == null) {
        throw new NullPointerException("Null maxHeight");
      }
      this.maxHeight = maxHeight;
      return this;
    }
    @Override
    public PageSizes.Builder minHeight(Integer minHeight) {
      if (minHeight == null) {
        throw new NullPointerException("Null minHeight");
      }
      this.minHeight = minHeight;
      return this;
    }
    @Override
    public PageSizes.Builder maxWidth(Integer maxWidth) {
      if (maxWidth == null) {
        throw new NullPointerException("Null maxWidth");
      }
      this.maxWidth = maxWidth;
      return this;
    }
    @Override
    public PageSizes.Builder minWidth(Integer minWidth) {
      if (minWidth == null) {
        throw new NullPointerException("Null minWidth");
      }
      this.minWidth = minWidth;
      return this;
    }
    @Override
    public PageSizes.Builder marginTop(Integer marginTop) {
      if (marginTop == null) {
        throw new NullPointerException("Null marginTop");
      }
      this.marginTop = marginTop;
      return this;
    }
    @Override
    public PageSizes.Builder marginLeft(Integer marginLeft) {
      if (marginLeft == null) {
        throw new NullPointerException("Null marginLeft");
      }
      this.marginLeft = marginLeft;
      return this;
    }
    @Override
    public PageSizes.Builder printX(Integer printX) {
      if (printX == null) {
        throw new NullPointerException("Null printX");
      }
      this.printX = printX;
      return this;
    }
    @Override
    public PageSizes.Builder printY(Integer printY) {
      if (printY == null) {
        throw new NullPointerException("Null printY");
      }
      this.printY = printY;
      return this;
    }
    @Override
    public PageSizes build() {
      // If any property is unset, every unset name is appended in declaration order after a space,
      // e.g. with only width and height set the message is "Missing required properties: maxHeight
      // minHeight maxWidth minWidth marginTop marginLeft printX printY".
      if (this.width == null
          || this.height == null
          || this.maxHeight == null
          || this.minHeight == null
          || this.maxWidth == null
          || this.minWidth == null
          || this.marginTop == null
          || this.marginLeft == null
          || this.printX == null
          || this.printY == null) {
        StringBuilder missing = new StringBuilder();
        if (this.width == null) {
          missing.append(" width");
        }
        if (this.height == null) {
          missing.append(" height");
        }
        if (this.maxHeight == null) {
          missing.append(" maxHeight");
        }
        if (this.minHeight == null) {
          missing.append(" minHeight");
        }
        if (this.maxWidth == null) {
          missing.append(" maxWidth");
        }
        if (this.minWidth == null) {
          missing.append(" minWidth");
        }
        if (this.marginTop == null) {
          missing.append(" marginTop");
        }
        if (this.marginLeft == null) {
          missing.append(" marginLeft");
        }
        if (this.printX == null) {
          missing.append(" printX");
        }
        if (this.printY == null) {
          missing.append(" printY");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Builder state is not reset here, so build() can be called again to get another instance
      // with the same values.
      return new AutoValue_PageSizes(
          this.width,
          this.height,
          this.maxHeight,
          this.minHeight,
          this.maxWidth,
          this.minWidth,
          this.marginTop,
          this.marginLeft,
          this.printX,
          this.printY);
    }
  }

}
