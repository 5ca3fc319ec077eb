package com.example.data

import com.squareup.moshi.JsonClass

/**
 * Método de pago
 */
@JsonClass(generateAdapter = true)
data class MetodoPagoData(
    val id: Int,
    val nombre: String?,
    val descripcion: String?,
    val activo: Int?
)
