package com.example.data

import com.squareup.moshi.JsonClass

/**
 * DTO para la respuesta con los datos de un cliente
 */
@JsonClass(generateAdapter = true)
data class SingleClientApiResponse(
    val success: Boolean,
    val subdominio: String?,
    val data: Client?
)
