/*
 * Holds a client's debt, with the total as a Double, next to its invoices.
 */
package com.example.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeudaData(
    @Json(name = "total_deuda") val totalDeuda: Double?,
    val facturas: List<FacturaDetalle>?
)
