/*
 * Carries router statistics; the @Json names map snake_case keys such as cpu_load to camelCase
 * properties, and every property may be null.
 */
package com.example.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MikrotikStatsData(
    val nombre: String?,
    @Json(name = "ip_address") val ipAddress: String?,
    @Json(name = "cpu_load") val cpuLoad: Int?,
    @Json(name = "free_memory") val freeMemory: String?,
    @Json(name = "total_memory") val totalMemory: String?,
    val uptime: String?,
    val version: String?,
    @Json(name = "last_update") val lastUpdate: String?
)
