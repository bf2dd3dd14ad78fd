package com.zenrotec.entities

/**
 * Nothing here keeps PresenceType and presenceTypeTitle consistent with each other.
 */
data class MyCarEntity(
    val Id: String,
    val CarNo: String,
    val Brand: String,
    val CarPort: String,
    val PaymentCycle: String,
    val PresenceType: Int,
    val presenceTypeTitle: String,
    val RoomAbb: String,
    val IsInOut: Boolean
)
