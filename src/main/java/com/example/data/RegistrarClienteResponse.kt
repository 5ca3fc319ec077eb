/*
 * Reply to registering a client: a required success flag and optional message and error texts.
 */
package com.example.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegistrarClienteResponse(
    val success: Boolean,
    val mensaje: String?,
    val error: String?
)
