/*
 * Holds five nullable fields read from and written to JSON. @Json maps three properties to
 * snake_case keys, and the other two use their own names.
 */
package com.example.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FacturaDetalle(
    @Json(name = "id_factura") val idFactura: Int?,
    val descripcion: String?,
    @Json(name = "fecha_vencimiento") val fechaVencimiento: String?,
    @Json(name = "monto_pendiente") val montoPendiente: String?,
    val estado: String?
)
