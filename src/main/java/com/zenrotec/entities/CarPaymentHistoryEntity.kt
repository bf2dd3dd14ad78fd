package com.zenrotec.entities

/**
 * paid is held as text, so sums or comparisons need parsing first.
 */
data class CarPaymentHistoryEntity(
    val id: String,
    val invoiceNumber: String,
    val created: String,
    val paid: String,
    val cancel: Boolean
)
