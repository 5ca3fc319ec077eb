/*
 * Models a client-list response where only success is required and total_clientes maps to
 * totalClientes.
 */
package com.example.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClientApiResponse(
    val success: Boolean,
    val subdominio: String?,
    @Json(name = "total_clientes") val totalClientes: Int?,
    val data: List<Client>?
)
