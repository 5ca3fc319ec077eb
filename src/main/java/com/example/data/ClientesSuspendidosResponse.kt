/*
 * Reply model in which success is required, while total_suspendidos and the Client list may be
 * absent or null.
 */
package com.example.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClientesSuspendidosResponse(
    val success: Boolean,
    @Json(name = "total_suspendidos") val totalSuspendidos: Int?,
    val data: List<Client>?
)
