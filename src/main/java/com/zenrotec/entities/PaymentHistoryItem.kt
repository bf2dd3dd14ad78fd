/*
 * Holds a payment record whose eight fields all share names with fields in PaymentHistoryInfo.
 */
package com.zenrotec.entities

data class PaymentHistoryItem (
    val id: String,
    val created: String,
    val invoiceNumber: String,
    val payable: String,
    val cancel: Int,
    val back: Int,
    val backNumber: String,
    val status: Int
)
