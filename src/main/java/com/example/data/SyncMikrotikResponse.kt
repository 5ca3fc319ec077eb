package com.example.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * DTO para la respuesta de sincronización Mikrotik
 */
@JsonClass(generateAdapter = true)
data class SyncMikrotikResponse(
    val success: Boolean,
    val mensaje: String?,
    val error: String?,
    @Json(name = "detalle_router")
    val detalleRouter: String?
)
