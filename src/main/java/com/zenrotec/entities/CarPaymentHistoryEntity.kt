package com.zenrotec.entities

/**
 * Paid is held as text, so sums or comparisons need parsing first.
 */
data class CarPaymentHistoryEntity(
    val Id: String,
    val InvoiceNumber: String,
    val Created: String,
    val Paid: String,
    val Cancel: Boolean
)
