/*
 * Holds one invoice decoded from snake_case keys. id and idCliente are required, and decoding
 * fails without them. Amounts and dates stay as the text the panel sends, so callers have to parse
 * them.
 */
package com.example.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FacturaData(
    val id: String,
    @Json(name = "id_cliente") val idCliente: String,
    @Json(name = "id_paquete") val idPaquete: String?,
    @Json(name = "id_servicio_extra") val idServicioExtra: String?,
    @Json(name = "monto_total") val montoTotal: String?,
    @Json(name = "monto_pagado") val montoPagado: String?,
    @Json(name = "saldo_pendiente") val saldoPendiente: String?,
    @Json(name = "fecha_emision") val fechaEmision: String?,
    @Json(name = "fecha_vencimiento") val fechaVencimiento: String?,
    val estado: String?,
    val descripcion: String?,
    @Json(name = "fecha_creacion") val fechaCreacion: String?,
    @Json(name = "nombre_cliente") val nombreCliente: String?,
    @Json(name = "nombre_plan") val nombrePlan: String?
)
