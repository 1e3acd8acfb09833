@file:JvmName("ShippingMethodExtension")

package com.garlaro.solnovo.ui.summary.delivery_type

import com.garlaro.solnovo.domain.model.ShippingMethod
import com.garlaro.solnovo.domain.model.ShippingMethodType

/**
 * The electronic method comes with electronic products by itself, so only physical methods can be
 * chosen.
 */
fun ShippingMethod.selectable(): Boolean = shippingMethodType() != ShippingMethodType.Electronic
