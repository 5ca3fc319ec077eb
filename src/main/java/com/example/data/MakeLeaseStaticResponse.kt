/*
 * Holds one JSON reply: a required success flag, nullable text and number fields (three keyed by
 * snake_case names through @Json) and an optional DhcpLease under data.
 */
package com.example.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MakeLeaseStaticResponse(
    val success: Boolean,
    val subdominio: String?,
    @Json(name = "id_mikrotik") val idMikrotik: Int?,
    val nombre: String?,
    val ip: String?,
    val accion: Int?,
    @Json(name = "accion_descripcion") val accionDescripcion: String?,
    @Json(name = "ip_objetivo") val ipObjetivo: String?,
    val message: String?,
    val data: DhcpLease?
)
