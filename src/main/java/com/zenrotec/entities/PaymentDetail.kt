/*
 * Holds one payable item for a fee month, with every value kept as text.
 */
package com.zenrotec.entities

data class PaymentDetail (val feeMonth: String, val itemTitle: String, val payable: String)
