/*
 * Reply with a success flag, subdominio, the id_cliente key read as idCliente, and an optional
 * ConsumoData list.
 */
package com.example.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConsumoClienteResponse(
        val success: Boolean,
        val subdominio: String?,
        @Json(name = "id_cliente") val idCliente: String?,
        val data: List<ConsumoData>?
)
