/*
 * Decoded response holding a required success flag and a nullable list of FacturaData.
 */
package com.example.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FacturasResponse(
    val success: Boolean,
    val data: List<FacturaData>?
)
