/*
 * Holds the result of a recorded payment. Unlike most records here, the amounts arrive as Double.
 */
package com.example.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PagoData(
    @Json(name = "id_pago") val idPago: Int?,
    val monto: Double?,
    @Json(name = "saldo_pendiente") val saldoPendiente: Double?,
    @Json(name = "fecha_pago") val fechaPago: String?
)
