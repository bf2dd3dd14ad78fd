/*
 * Holds one access record: time, station, and in/out type code plus title.
 */
package com.zenrotec.entities

data class AccessRecordEntity(
    val dateTime: String,
    val enterStation: String,
    val inOutType: Int,
    val inOutTypeTitle: String
)
