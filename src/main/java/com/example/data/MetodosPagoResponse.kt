package com.example.data

import com.squareup.moshi.JsonClass

/**
 * Список методов оплаты
 */
@JsonClass(generateAdapter = true)
data class MetodosPagoResponse(
    val success: Boolean,
    val data: List<MetodoPagoData>?
)
