/*
 * Models a logs reply with a required success flag, an optional subdominio, an optional
 * total_categorias and log items grouped by key.
 */
package com.example.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LogsResponse(
    val success: Boolean,
    val subdominio: String?,
    @param:Json(name = "total_categorias") val totalCategorias: Int?,
    val data: Map<String, List<LogItem>>?
)
