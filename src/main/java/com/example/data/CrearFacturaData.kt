/*
 * Five nullable fields mapped from id_factura, monto, fecha_emision, fecha_vencimiento and
 * descripcion. A field whose key is absent stays null.
 */
package com.example.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CrearFacturaData(
    @Json(name = "id_factura") val idFactura: Int?,
    val monto: Double?,
    @Json(name = "fecha_emision") val fechaEmision: String?,
    @Json(name = "fecha_vencimiento") val fechaVencimiento: String?,
    val descripcion: String?
)
