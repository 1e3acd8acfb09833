/*
 * Declares a singleton object with no members, so its only identity is the object itself.
 */
package com.solnovo.productdetails.ui

object FetchProductMessage
