/*
 * Holds one payment record as immutable values: amounts and dates stay strings, while status,
 * cancel and back are integer codes.
 */
package com.zenrotec.entities

data class PaymentHistoryInfo(
        val id: String,
        val realPayable: String,
        val status: Int,
        val months: String,
        val payType: String,
        val payable:String,
        val privilegeAmount: String,
        val accountAmount: String,
        val created: String,
        val invoiceNumber: String,
        val token: String,
        val cancel: Int,
        val back: Int,
        val backNumber: String
)
