/*
 * Immutable value holding an id, a photo, a button-visibility flag, a height and a width, with
 * equality, hashing and text form built from all five. Instances come from the constructor or from
 * the nested Builder. The Builder's setters fill fields one at a time, and its build call checks
 * that every field was set before it creates the parcelable subclass. Jackson annotations on the
 * accessors map each value to a JSON key, with is_button_visible used for the flag.
 */
package com.garlaro.solnovo.ui.shop.product.photocopy;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.garlaro.solnovo.domain.model.Photo;

abstract class $AutoValue_PhotoCopyModel extends PhotoCopyModel {

    private final int id;
    private final Photo photo;
    private final Boolean isButtonVisible;
    private final Float height;
    private final Float width;

    /**
     * Only the four object fields are null-checked, because id is a primitive int. Every instance
     * therefore holds non-null values that equals, hashCode and parceling can dereference or unbox
     * directly.
     */
    $AutoValue_PhotoCopyModel(
            int id,
            Photo photo,
            Boolean isButtonVisible,
            Float height,
            Float width) {
        this.id = id;
        if (photo == null) {
            throw new NullPointerException("Null photo");
        }
        this.photo = photo;
        if (isButtonVisible == null) {
            throw new NullPointerException("Null isButtonVisible");
        }
        this.isButtonVisible = isButtonVisible;
        if (height == null) {
            throw new NullPointerException("Null height");
        }
        this.height = height;
        if (width == null) {
            throw new NullPointerException("Null width");
        }
        this.width = width;
    }

    @JsonProperty("id")
    @Override
    public int id() {
        return id;
    }

    @JsonProperty("photo")
    @Override
    public Photo photo() {
        return photo;
    }

    @JsonProperty("is_button_visible")
    @Override
    public Boolean isButtonVisible() {
        return isButtonVisible;
    }

    @JsonProperty("height")
    @Override
    public Float height() {
        return height;
    }

    @JsonProperty("width")
    @Override
    public Float width() {
        return width;
    }

    @Override
    public String toString() {
        return "PhotoCopyModel{"
                + "id=" + id
                + ", photo=" + photo
                + ", isButtonVisible=" + isButtonVisible
                + ", height=" + height
                + ", width=" + width
                + "}";
    }

    /**
     * Accepts any PhotoCopyModel, not only this class, and reads the other side through its
     * accessors. Two instances with the same values are therefore equal whatever their concrete
     * type. Float.equals makes a NaN height equal to another NaN.
     */
    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PhotoCopyModel) {
            PhotoCopyModel that = (PhotoCopyModel) o;
            return (this.id == that.id())
                    && (this.photo.equals(that.photo()))
                    && (this.isButtonVisible.equals(that.isButtonVisible()))
                    && (this.height.equals(that.height()))
                    && (this.width.equals(that.width()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 1000003 and XORs in the next field, in the
        // same order equals compares them, so equal objects hash alike. Int overflow simply wraps
        // around.
        int h = 1;
        h *= 1000003;
        h ^= id;
        h *= 1000003;
        h ^= photo.hashCode();
        h *= 1000003;
        h ^= isButtonVisible.hashCode();
        h *= 1000003;
        h ^= height.hashCode();
        h *= 1000003;
        h ^= width.hashCode();
        return h;
    }

    /**
     * Fields are boxed so that null means "not yet set"; this is why id is an Integer here
     * although the model exposes an int.
     */
    static class Builder extends PhotoCopyModel.Builder  {
        private Integer id;
        private Photo photo;
        private Boolean isButtonVisible;
        private Float height;
        private Float width;
        Builder() {
        }
        @Override
        public PhotoCopyModel.Builder id(int id) {
            this.id = id;
            return this;
        }
        @Override
        public PhotoCopyModel.Builder photo(Photo photo) {
            // Setters reject null at once, so a null field at build time always means its setter
            // was never called.
            if (photo == null) {
                throw new NullPointerException("Null photo");
            }
            this.photo = photo;
            return this;
        }
        @Override
        public PhotoCopyModel.Builder isButtonVisible(Boolean isButtonVisible) {
            if (isButtonVisible == null) {
                throw new NullPointerException("Null isButtonVisible");
            }
            this.isButtonVisible = isButtonVisible;
            return this;
        }
        @Override
        public PhotoCopyModel.Builder height(Float height) {
            if (height == null) {
                throw new NullPointerException("Null height");
            }
            this.height = height;
            return this;
        }
        @Override
        public PhotoCopyModel.Builder width(Float width) {
            if (width == null) {
                throw new NullPointerException("Null width");
            }
            this.width = width;
            return this;
        }
        @Override
        public PhotoCopyModel build() {
            // Example: if only id and photo were set, the exception message reads "Missing
            // required properties: isButtonVisible height width", with each missing name prefixed
            // by a space.
            if (this.id == null ||
                    this.photo == null ||
                    this.isButtonVisible == null ||
                    this.height == null ||
                    this.width == null) {
                StringBuilder missing = new StringBuilder();
                if (this.id == null) {
                    missing.append(" id");
                }
                if (this.photo == null) {
                    missing.append(" photo");
                }
                if (this.isButtonVisible == null) {
                    missing.append(" isButtonVisible");
                }
                if (this.height == null) {
                    missing.append(" height");
                }
                if (this.width == null) {
                    missing.append(" width");
                }
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Returns AutoValue_PhotoCopyModel, the subclass that adds parceling, so every built
            // model can be written to a Parcel.
            return new AutoValue_PhotoCopyModel(
                    this.id,
                    this.photo,
                    this.isButtonVisible,
                    this.height,
                    this.width);
        }
    }

}
