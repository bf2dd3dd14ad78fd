package com.zenrotec.entities

/**
 * Nothing here keeps presenceType and presenceTypeTitle consistent with each other.
 */
data class MyCarEntity(
    val id: String,
    val carNo: String,
    val brand: String,
    val carPort: String,
    val paymentCycle: String,
    val presenceType: Int,
    val presenceTypeTitle: String,
    val roomAbb: String,
    val isInOut: Boolean
)
