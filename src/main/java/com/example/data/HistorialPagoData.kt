/*
 * Holds one entry of the payment history. The payment id is a nullable Int, while the amount stays
 * text.
 */
package com.example.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HistorialPagoData(
    @Json(name = "id_pago") val idPago: Int?,
    @Json(name = "nombre_cliente") val nombreCliente: String?,
    val monto: String?,
    @Json(name = "fecha_pago") val fechaPago: String?,
    @Json(name = "metodo_pago") val metodoPago: String?
)
