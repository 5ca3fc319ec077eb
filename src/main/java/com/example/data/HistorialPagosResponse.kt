/*
 * Models a payment-history reply with a required success flag, an optional total_pagos count and
 * optional entries.
 */
package com.example.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HistorialPagosResponse(
    val success: Boolean,
    @param:Json(name = "total_pagos") val totalPagos: Int?,
    val data: List<HistorialPagoData>?
)
