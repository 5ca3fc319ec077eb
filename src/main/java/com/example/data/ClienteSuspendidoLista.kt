/*
 * Holds one row of the suspended-client list. Every field is nullable, and the package price
 * arrives as text.
 */
package com.example.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClienteSuspendidoLista(
    @Json(name = "nombre_completo") val nombreCompleto: String?,
    val telefono: String?,
    @Json(name = "proximo_pago") val proximoPago: String?,
    @Json(name = "precio_paquete") val precioPaquete: String?,
    @Json(name = "nombre_plan") val nombrePlan: String?
)
