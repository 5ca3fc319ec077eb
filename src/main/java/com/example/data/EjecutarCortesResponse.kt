/*
 * Response envelope for the cuts call, wrapping EjecutarCortesData.
 */
package com.example.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EjecutarCortesResponse(
    val success: Boolean,
    val mensaje: String?,
    val data: EjecutarCortesData?,
)
