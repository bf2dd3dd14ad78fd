/*
 * Maps a fee payment record read through Gson from JSON with capitalized keys.
 */
package com.zenrotec.entities

import com.google.gson.annotations.SerializedName

data class FareEntity(
    @SerializedName("FeesPayRecordId") val feesPayRecordId: String,
    @SerializedName("InvoiceNumber") val invoiceNumber: String,
    @SerializedName("InvoicePayable") val invoicePayable: Double,
    @SerializedName("Created") val created: String,
    @SerializedName("Fees") val fees: String
) {
    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString ignore it.
     */
    var checked = false
}
