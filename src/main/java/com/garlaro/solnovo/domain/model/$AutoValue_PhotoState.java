/*
 * Holds twelve values for a photo's state: two matrices, rotation, two flip flags, filter, minimum
 * scale, product width and height, an operation list, and edited height and width. The nested
 * builder keeps each value in a nullable field until it is set. `build()` checks that all twelve
 * were set, then passes them to the `AutoValue_PhotoState` constructor, which reaches the
 * constructor here. Each accessor carries a Jackson `JsonProperty` name that matches its field
 * name. `equals`, `hashCode` and `toString` all cover the twelve values in the same order.
 */
package com.garlaro.solnovo.domain.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.garlaro.solnovo.domain.model.order.Operation;
import com.garlaro.solnovo.ui.utils.ParcelableMatrix;

import java.util.ArrayList;

/**
 * Abstract so that `AutoValue_PhotoState` can extend it. Every field is final and set once in the
 * constructor, so an instance changes only if the matrices or the operation list it holds are
 * changed through another reference.
 */
abstract class $AutoValue_PhotoState extends PhotoState {

  private final ParcelableMatrix baseMatrix;

  private final ParcelableMatrix supportMatrix;

  private final int rotation;

  private final boolean flipHorizontal;

  private final boolean flipVertical;

  private final int filter;

  private final float minScale;

  private final float productWidth;

  private final float productHeight;

  /**
   * Held by reference. The list passed in is the one `operations()` returns, so changes made to
   * that list elsewhere also change what `equals` and `hashCode` report for this object.
   */
  private final ArrayList<Operation> operations;

  private final int editedHeight;

  private final int editedWidth;

  $AutoValue_PhotoState(
      ParcelableMatrix baseMatrix,
      ParcelableMatrix supportMatrix,
      int rotation,
      boolean flipHorizontal,
      boolean flipVertical,
      int filter,
      float minScale,
      float productWidth,
      float productHeight,
      ArrayList<Operation> operations,
      int editedHeight,
      int editedWidth) {
    // Only the two matrices and the operation list are checked for null, each with a
    // `NullPointerException` that names the property. Primitive values need no check and are
    // stored as given, including negative numbers or NaN.
    if (baseMatrix == null) {
      throw new NullPointerException("Null baseMatrix");
    }
    this.baseMatrix = baseMatrix;
    if (supportMatrix == null) {
      throw new NullPointerException("Null supportMatrix");
    }
    this.supportMatrix = supportMatrix;
    this.rotation = rotation;
    this.flipHorizontal = flipHorizontal;
    this.flipVertical = flipVertical;
    this.filter = filter;
    this.minScale = minScale;
    this.productWidth = productWidth;
    this.productHeight = productHeight;
    if (operations == null) {
      throw new NullPointerException("Null operations");
    }
    this.operations = operations;
    this.editedHeight = editedHeight;
    this.editedWidth = editedWidth;
  }

  @JsonProperty("baseMatrix")
  @Override
  public ParcelableMatrix baseMatrix() {
    return baseMatrix;
  }

  @JsonProperty("supportMatrix")
  @Override
  public ParcelableMatrix supportMatrix() {
    return supportMatrix;
  }

  @JsonProperty("rotation")
  @Override
  public int rotation() {
    return rotation;
  }

  @JsonProperty("flipHorizontal")
  @Override
  public boolean flipHorizontal() {
    return flipHorizontal;
  }

  @JsonProperty("flipVertical")
  @Override
  public boolean flipVertical() {
    return flipVertical;
  }

  @JsonProperty("filter")
  @Override
  public int filter() {
    return filter;
  }

  @JsonProperty("minScale")
  @Override
  public float minScale() {
    return minScale;
  }

  @JsonProperty("productWidth")
  @Override
  public float productWidth() {
    return productWidth;
  }

  @JsonProperty("productHeight")
  @Override
  public float productHeight() {
    return productHeight;
  }

  @JsonProperty("operations")
  @Override
  public ArrayList<Operation> operations() {
    return operations;
  }

  @JsonProperty("editedHeight")
  @Override
  public int editedHeight() {
    return editedHeight;
  }

  @JsonProperty("editedWidth")
  @Override
  public int editedWidth() {
    return editedWidth;
  }

  @Override
  public String toString() {
    // Lists every property in declaration order and relies on `ParcelableMatrix` and the list's
    // own `toString` for the nested values.
    return "PhotoState{"
        + "baseMatrix=" + baseMatrix + ", "
        + "supportMatrix=" + supportMatrix + ", "
        + "rotation=" + rotation + ", "
        + "flipHorizontal=" + flipHorizontal + ", "
        + "flipVertical=" + flipVertical + ", "
        + "filter=" + filter + ", "
        + "minScale=" + minScale + ", "
        + "productWidth=" + productWidth + ", "
        + "productHeight=" + productHeight + ", "
        + "operations=" + operations + ", "
        + "editedHeight=" + editedHeight + ", "
        + "editedWidth=" + editedWidth
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PhotoState) {
      PhotoState that = (PhotoState) o;
      // Accepts any `PhotoState` and reads it through its accessors, not its fields. Floats are
      // compared by `floatToIntBits`, so two NaN `minScale` values count as equal while 0.0f and
      // -0.0f do not, which keeps `equals` in step with `hashCode`.
      return !((!this.baseMatrix.equals(that.baseMatrix()))
          || (!this.supportMatrix.equals(that.supportMatrix()))
          || (this.rotation != that.rotation())
          || (this.flipHorizontal != that.flipHorizontal())
          || (this.flipVertical != that.flipVertical())
          || (this.filter != that.filter())
          || (Float.floatToIntBits(this.minScale) != Float.floatToIntBits(that.minScale()))
          || (Float.floatToIntBits(this.productWidth) != Float.floatToIntBits(that.productWidth()))
          || (Float.floatToIntBits(this.productHeight) != Float.floatToIntBits(that.productHeight()))
          || (!this.operations.equals(that.operations()))
          || (this.editedHeight != that.editedHeight())
          || (this.editedWidth != that.editedWidth()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1000003, then for each property XORs in its hash and multiplies by 1000003, in the
    // same order as `equals`; int overflow simply wraps. For example, after the two matrix steps,
    // a rotation of 90 is XORed in as 90 before the next multiply.
    int h = 1000003;
    h ^= this.baseMatrix.hashCode();
    h *= 1000003;
    h ^= this.supportMatrix.hashCode();
    h *= 1000003;
    h ^= this.rotation;
    h *= 1000003;
    // 1231 and 1237 are the values `Boolean.hashCode` gives for true and false, so the flip flags
    // mix in exactly as boxed Booleans would.
    h ^= this.flipHorizontal ? 1231 : 1237;
    h *= 1000003;
    h ^= this.flipVertical ? 1231 : 1237;
    h *= 1000003;
    h ^= this.filter;
    h *= 1000003;
    h ^= Float.floatToIntBits(this.minScale);
    h *= 1000003;
    h ^= Float.floatToIntBits(this.productWidth);
    h *= 1000003;
    h ^= Float.floatToIntBits(this.productHeight);
    h *= 1000003;
    h ^= this.operations.hashCode();
    h *= 1000003;
    h ^= this.editedHeight;
    h *= 1000003;
    h ^= this.editedWidth;
    return h;
  }

  /**
   * Fields use boxed types so that null means "not yet set". With primitives, a default such as 0
   * for rotation could not be told apart from a deliberate 0.
   */
  static class Builder extends PhotoState.Builder {
    private ParcelableMatrix baseMatrix;
    private ParcelableMatrix supportMatrix;
    private Integer rotation;
    private Boolean flipHorizontal;
    private Boolean flipVertical;
    private Integer filter;
    private Float minScale;
    private Float productWidth;
    private Float productHeight;
    private ArrayList<Operation> operations;
    private Integer editedHeight;
    private Integer editedWidth;
    Builder() {
    }
    @Override
    public PhotoState.Builder baseMatrix(ParcelableMatrix baseMatrix) {
      // Fails at once on null rather than waiting for `build()`, so the error points to the call
      // that passed the null matrix.
      if (baseMatrix == null) {
        throw new NullPointerException("Null baseMatrix");
      }
      this.baseMatrix = baseMatrix;
      return this;
    }
    @Override
    public PhotoState.Builder supportMatrix(ParcelableMatrix supportMatrix) {
      if (supportMatrix == null) {
        throw new NullPointerException("Null supportMatrix");
      }
      this.supportMatrix = supportMatrix;
      return this;
    }
    @Override
    public PhotoState.Builder rotation(int rotation) {
      this.rotation = rotation;
      return this;
    }
    @Override
    public PhotoState.Builder flipHorizontal(boolean flipHorizontal) {
      this.flipHorizontal = flipHorizontal;
      return this;
    }
    @Override
    public PhotoState.Builder flipVertical(boolean flipVertical) {
      this.flipVertical = flipVertical;
      return this;
    }
    @Override
    public PhotoState.Builder filter(int filter) {
      this.filter = filter;
      return this;
    }
    @Override
    public PhotoState.Builder minScale(float minScale) {
      this.minScale = minScale;
      return this;
    }
    @Override
    public PhotoState.Builder productWidth(float productWidth) {
      this.productWidth = productWidth;
      return this;
    }
    @Override
    public PhotoState.Builder productHeight(float productHeight) {
      this.productHeight = productHeight;
      return this;
    }
    @Override
    public PhotoState.Builder operations(ArrayList<Operation> operations) {
      if (operations == null) {
        throw new NullPointerException("Null operations");
      }
      this.operations = operations;
      return this;
    }
    @Override
    public PhotoState.Builder editedHeight(int editedHeight) {
      this.editedHeight = editedHeight;
      return this;
    }
    @Override
    public PhotoState.Builder editedWidth(int editedWidth) {
      this.editedWidth = editedWidth;
      return this;
    }
    @Override
    public PhotoState build() {
      // Appends each unset property's name with a leading space. For example, if only rotation and
      // filter were never set, the message reads "Missing required properties: rotation filter".
      // All twelve properties are required.
      String missing = "";
      if (baseMatrix == null) {
        missing += " baseMatrix";
      }
      if (supportMatrix == null) {
        missing += " supportMatrix";
      }
      if (rotation == null) {
        missing += " rotation";
      }
      if (flipHorizontal == null) {
        missing += " flipHorizontal";
      }
      if (flipVertical == null) {
        missing += " flipVertical";
      }
      if (filter == null) {
        missing += " filter";
      }
      if (minScale == null) {
        missing += " minScale";
      }
      if (productWidth == null) {
        missing += " productWidth";
      }
      if (productHeight == null) {
        missing += " productHeight";
      }
      if (operations == null) {
        missing += " operations";
      }
      if (editedHeight == null) {
        missing += " editedHeight";
      }
      if (editedWidth == null) {
        missing += " editedWidth";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The boxed values unbox here, and the checks above ensure none is null, so unboxing cannot
      // throw.
      return new AutoValue_PhotoState(
          this.baseMatrix,
          this.supportMatrix,
          this.rotation,
          this.flipHorizontal,
          this.flipVertical,
          this.filter,
          this.minScale,
          this.productWidth,
          this.productHeight,
          this.operations,
          this.editedHeight,
          this.editedWidth);
    }
  }

}
