package com.zenrotec.entities

data class FareEntity(
    val FeesPayRecordId: String,
    val InvoiceNumber: String,
    val InvoicePayable: Double,
    val Created: String,
    val Fees: String
) {
    /**
     * Declared in the body, so equals, hashCode, copy and toString all ignore checked.
     */
    var checked = false
}
