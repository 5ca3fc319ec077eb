/*
 * Reply to a restart request: success is required, id_mikrotik maps to idMikrotik, and the other
 * fields may be absent.
 */
package com.example.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReiniciarMikrotikResponse(
    val success: Boolean,
    val subdominio: String?,
    @Json(name = "id_mikrotik") val idMikrotik: Int?,
    val nombre: String?,
    val ip: String?,
    val message: String?
)
