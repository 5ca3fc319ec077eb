/*
 * Carries one server reply as plain values: success is the only non-null field, data holds a
 * MikrotikInterface list, and two snake_case JSON keys map through @Json.
 */
package com.example.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MikrotikAccionResponse(
    val success: Boolean,
    val subdominio: String?,
    @Json(name = "id_mikrotik") val idMikrotik: Int?,
    val nombre: String?,
    val ip: String?,
    val accion: Int?,
    @Json(name = "accion_descripcion") val accionDescripcion: String?,
    val message: String?,
    val data: List<MikrotikInterface>?,
    val total: Int?
)
