package com.example.data

import com.squareup.moshi.JsonClass

/**
 * Respuesta al cambiar el estado de un cliente
 */
@JsonClass(generateAdapter = true)
data class ToggleStatusResponse(
    val success: Boolean,
    val message: String?
)
