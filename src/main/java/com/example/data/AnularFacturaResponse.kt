/*
 * JSON response model with a required success flag, optional message and error texts, and
 * saldo_reducido read into saldoReducido.
 */
package com.example.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AnularFacturaResponse(
    val success: Boolean,
    val message: String?,
    val error: String?,
    @Json(name = "saldo_reducido") val saldoReducido: Double?
)
