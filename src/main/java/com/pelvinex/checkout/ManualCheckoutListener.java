/*
 * Joins the manual checkout session and checkout listener contracts into one type.
 */
package com.pelvinex.checkout;

interface ManualCheckoutListener extends ManualCheckoutSession, CheckoutListener {}
