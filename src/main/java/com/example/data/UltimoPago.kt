/*
 * Holds three optional text fields read from the snake_case JSON keys nombre_completo,
 * monto_pagado and fecha_pago.
 */
package com.example.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UltimoPago(
    @Json(name = "nombre_completo")
    val nombreCompleto: String?,
    @Json(name = "monto_pagado")
    val montoPagado: String?,
    @Json(name = "fecha_pago")
    val fechaPago: String?,
)
