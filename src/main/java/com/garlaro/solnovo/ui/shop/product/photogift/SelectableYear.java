/*
 * Parcelable year-and-month value whose equality and builder come from AutoValue. It is built
 * either from two ints or from this package's YearMonth.
 */
package com.garlaro.solnovo.ui.shop.product.photogift;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class SelectableYear implements Parcelable {
    /**
     * AutoValue's build call rejects a builder missing either property, which is why both are set
     * on every path.
     */
    public static SelectableYear create(int year, int month) {
        return SelectableYear.builder().year(year).month(month).build();
    }

    /**
     * Copies both fields from this package's YearMonth, not java.time's. No range check is made on
     * the month.
     */
    public static SelectableYear create(YearMonth minFromNow) {
        return SelectableYear.builder()
                .year(minFromNow.getYear())
                .month(minFromNow.getMonth())
                .build();
    }

    public abstract int month();

    public abstract int year();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract SelectableYear build();

        public abstract Builder month(int month);

        public abstract Builder year(int year);
    }

    /**
     * Returns a builder from AutoValue's implementation class, so callers never name that class
     * directly.
     */
    public static Builder builder() {
        return new AutoValue_SelectableYear.Builder();
    }
}
