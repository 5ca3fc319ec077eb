/*
 * Holds one client decoded by Moshi from the panel's snake_case JSON. Only id is non-null, so a
 * record without it fails to decode.
 */
package com.example.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Client(
    val id: String,
    @Json(name = "nombre_completo") val nombreCompleto: String?,
    val telefono: String?,
    val direccion: String?,
    val estado: String?,
    @Json(name = "nombre_plan") val nombrePlan: String?,
    @Json(name = "nombre_router") val nombreRouter: String?,
    @Json(name = "proximo_pago") val proximoPago: String?
)
