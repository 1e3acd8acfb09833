/*
 * Enumerates the three payment transfer methods the code distinguishes, including UNDEFINED.
 */
package com.garlaro.solnovo.domain.model;

public enum  PaymentTransferMethod {
    PAYU, DOTPAY, UNDEFINED
}
