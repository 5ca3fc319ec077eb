/*
 * Wraps a statistics reply; only success is required, and data holds the nested statistics.
 */
package com.example.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MikrotikStatsResponse(
    val success: Boolean,
    val subdominio: String?,
    @Json(name = "id_router") val idRouter: String?,
    val data: MikrotikStatsData?
)
