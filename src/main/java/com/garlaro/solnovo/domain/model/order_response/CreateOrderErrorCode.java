/*
 * Named int codes for the reasons a create-order call can fail, in groups 1 to 3, 20, 30 and 41 to
 * 42, kept as plain int constants rather than an enum.
 */
package com.garlaro.solnovo.domain.model.order_response;

public class CreateOrderErrorCode {

    public static final int SHIPPING_CHANGED = 1;
    public static final int SHIPPING_POINT_CHANGED = 2;
    public static final int EMPIK_POINT_NOT_AVAILABLE = 3;

    public static final int SHIPPING_DATA_CHANGED = 20;
    public static final int INVOICE_DATA_CHANGED = 30;

    public static final int VOUCHER_INVALID = 41;
    public static final int VOUCHER_CHANGED = 42;
}
