/*
 * Holds an immutable crop description made of an Integer crop set and four Margin values named for
 * corners, and Jackson serializes each one under the snake_case name on its accessor. The
 * constructor and the nested Builder both reject null for all five values, so a built instance
 * never holds null, and equals, hashCode and toString dereference the fields without checks.
 * Callers fill the Builder through chained setters in any order and then call build, which fails
 * if any value was never set and otherwise passes all five to AutoValue_Croping.
 */
package com.garlaro.solnovo.domain.model.order;

import com.fasterxml.jackson.annotation.JsonProperty;

abstract class $AutoValue_Croping extends Croping {

  private final Integer cropSet;
  private final Margin leftTop;
  private final Margin leftBottom;
  private final Margin rightTop;
  private final Margin rightBottom;

  /**
   * Each argument is checked in declaration order and the first null throws, so with both cropSet
   * and leftTop null the message is "Null cropSet".
   */
  $AutoValue_Croping(
      Integer cropSet,
      Margin leftTop,
      Margin leftBottom,
      Margin rightTop,
      Margin rightBottom) {
    if (cropSet == null) {
      throw new NullPointerException("Null cropSet");
    }
    this.cropSet = cropSet;
    if (leftTop == null) {
      throw new NullPointerException("Null leftTop");
    }
    this.leftTop = leftTop;
    if (leftBottom == null) {
      throw new NullPointerException("Null leftBottom");
    }
    this.leftBottom = leftBottom;
    if (rightTop == null) {
      throw new NullPointerException("Null rightTop");
    }
    this.rightTop = rightTop;
    if (rightBottom == null) {
      throw new NullPointerException("Null rightBottom");
    }
    this.rightBottom = rightBottom;
  }

  @JsonProperty(value = "crop_set")
  @Override
  public Integer cropSet() {
    return cropSet;
  }

  @JsonProperty(value = "left_top")
  @Override
  public Margin leftTop() {
    return leftTop;
  }

  @JsonProperty(value = "left_bottom")
  @Override
  public Margin leftBottom() {
    return leftBottom;
  }

  @JsonProperty(value = "right_top")
  @Override
  public Margin rightTop() {
    return rightTop;
  }

  @JsonProperty(value = "right_bottom")
  @Override
  public Margin rightBottom() {
    return rightBottom;
  }

  @Override
  public String toString() {
    return "Croping{"
        + "cropSet=" + cropSet + ", "
        + "leftTop=" + leftTop + ", "
        + "leftBottom=" + leftBottom + ", "
        + "rightTop=" + rightTop + ", "
        + "rightBottom=" + rightBottom
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any Croping, not only this class, and reads the other side through its accessors, so
    // two instances with equal values compare equal whatever concrete subclass each is.
    if (o instanceof Croping) {
      Croping that = (Croping) o;
      return (this.cropSet.equals(that.cropSet()))
           && (this.leftTop.equals(that.leftTop()))
           && (this.leftBottom.equals(that.leftBottom()))
           && (this.rightTop.equals(that.rightTop()))
           && (this.rightBottom.equals(that.rightBottom()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 before the XOR, so field order changes the result; int
    // overflow wraps silently, so large or negative results are expected and never throw.
    int h = 1;
    h *= 1000003;
    h ^= cropSet.hashCode();
    h *= 1000003;
    h ^= leftTop.hashCode();
    h *= 1000003;
    h ^= leftBottom.hashCode();
    h *= 1000003;
    h ^= rightTop.hashCode();
    h *= 1000003;
    h ^= rightBottom.hashCode();
    return h;
  }

  static class Builder extends Croping.Builder {
    /**
     * These fields start null and stay null until a setter runs, so here null means "not set",
     * which build checks.
     */
    private Integer cropSet;
    private Margin leftTop;
    private Margin leftBottom;
    private Margin rightTop;
    private Margin rightBottom;
    Builder() {
    }
    @Override
    public Croping.Builder cropSet(Integer cropSet) {
      // Null is refused at once, so a null that reaches build can only mean this setter was never
      // called.
      if (cropSet == null) {
        throw new NullPointerException("Null cropSet");
      }
      this.cropSet = cropSet;
      return this;
    }
    @Override
    public Croping.Builder leftTop(Margin leftTop) {
      if (leftTop == null) {
        throw new NullPointerException("Null leftTop");
      }
      this.leftTop = leftTop;
      return this;
    }
    @Override
    public Croping.Builder leftBottom(Margin leftBottom) {
      if (leftBottom == null) {
        throw new NullPointerException("Null leftBottom");
      }
      this.leftBottom = leftBottom;
      return this;
    }
    @Override
    public Croping.Builder rightTop(Margin rightTop) {
      if (rightTop == null) {
        throw new NullPointerException("Null rightTop");
      }
      this.rightTop = rightTop;
      return this;
    }
    @Override
    public Croping.Builder rightBottom(Margin rightBottom) {
      if (rightBottom == null) {
        throw new NullPointerException("Null rightBottom");
      }
      this.rightBottom = rightBottom;
      return this;
    }
    @Override
    public Croping build() {
      // Every missing name is collected before the throw, not just the first; with only cropSet
      // and rightTop unset the message is "Missing required properties: cropSet rightTop", because
      // each name is appended with a leading space.
      if (this.cropSet == null
          || this.leftTop == null
          || this.leftBottom == null
          || this.rightTop == null
          || this.rightBottom == null) {
        StringBuilder missing = new StringBuilder();
        if (this.cropSet == null) {
          missing.append(" cropSet");
        }
        if (this.leftTop == null) {
          missing.append(" leftTop");
        }
        if (this.leftBottom == null) {
          missing.append(" leftBottom");
        }
        if (this.rightTop == null) {
          missing.append(" rightTop");
        }
        if (this.rightBottom == null) {
          missing.append(" rightBottom");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // All five values are non-null at this point, so the constructor's own null checks pass.
      return new AutoValue_Croping(
          this.cropSet,
          this.leftTop,
          this.leftBottom,
          this.rightTop,
          this.rightBottom);
    }
  }

}
