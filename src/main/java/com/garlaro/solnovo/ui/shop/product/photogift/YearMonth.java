/*
 * Immutable year and month pair; neither value is range-checked.
 */
package com.garlaro.solnovo.ui.shop.product.photogift;

public class YearMonth {

    private final int mYear;
    private final int mMonth;

    public YearMonth(int year, int month) {
        mYear = year;
        mMonth = month;
    }

    public int getYear() {
        return mYear;
    }

    public int getMonth() {
        return mMonth;
    }
}
