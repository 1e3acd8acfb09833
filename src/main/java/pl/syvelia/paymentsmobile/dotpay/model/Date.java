package pl.syvelia.paymentsmobile.dotpay.model;

import java.io.Serializable;
import java.util.Calendar;

/**
 * A card expiry month and year. The month counts from 0, as in Calendar.
 */
public class Date implements Serializable {

    private final int month;
    private final int year;

    /**
     * Today's month and year; the month counts from 0, so January gives 0 and December 11.
     */
    public Date() {
        Calendar calendar = Calendar.getInstance();
        this.month = calendar.get(Calendar.MONTH);
        this.year = calendar.get(Calendar.YEAR);
    }

    /**
     * The month is stored as given, with no range check.
     */
    public Date(int month, int year) {
        this.month = month;
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public int getYear() {
        return year;
    }
}
