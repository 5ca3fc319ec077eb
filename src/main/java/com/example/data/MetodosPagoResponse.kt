package com.example.data

import com.squareup.moshi.JsonClass

/**
 * Lista de métodos de pago
 */
@JsonClass(generateAdapter = true)
data class MetodosPagoResponse(
    val success: Boolean,
    val data: List<MetodoPagoData>?
)
