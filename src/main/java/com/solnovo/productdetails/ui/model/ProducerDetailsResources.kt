/*
 * Bundles four producer-details display strings into one Serializable value.
 */
package com.solnovo.productdetails.ui.model

import java.io.Serializable

data class ProducerDetailsResources(
    val sectionTitle: String,
    val noDataText: String,
    val emailPrefix: String,
    val phoneNumberPrefix: String,
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 1L

        /**
         * Instance whose four fields are all empty strings.
         */
        val EMPTY = ProducerDetailsResources(
            "", "", "", ""
        )
    }
}
