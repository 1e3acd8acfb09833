/*
 * Matrix that can travel in a Parcel. writeToParcel copies its nine values into a float array, and
 * the Parcel constructor reads that array back with setValues, so an identity matrix travels as
 * 1,0,0,0,1,0,0,0,1.
 */
package com.garlaro.solnovo.ui.utils;

import android.graphics.Matrix;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A Matrix that can be put in a Parcel, written as its nine values.
 */
public class ParcelableMatrix extends Matrix implements Parcelable {

    public ParcelableMatrix(Matrix src) {
        super(src);
    }

    protected ParcelableMatrix(Parcel in) {
        // The array must have the nine written entries, because readFloatArray requires a matching
        // length.
        float[] values = new float[9];
        in.readFloatArray(values);
        setValues(values);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        float[] values = new float[9];
        getValues(values);
        dest.writeFloatArray(values);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ParcelableMatrix> CREATOR = new Creator<ParcelableMatrix>() {
        @Override
        public ParcelableMatrix createFromParcel(Parcel in) {
            return new ParcelableMatrix(in);
        }

        @Override
        public ParcelableMatrix[] newArray(int size) {
            return new ParcelableMatrix[size];
        }
    };
}
