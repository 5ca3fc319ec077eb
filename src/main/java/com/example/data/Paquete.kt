/*
 * JSON model with a required Int id; every other property is nullable, and @Json maps the
 * snake_case keys onto the camelCase names.
 */
package com.example.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Paquete(
    val id: Int,
    @Json(name = "nombre_plan") val nombrePlan: String?,
    @Json(name = "velocidad_subida") val velocidadSubida: String?,
    @Json(name = "velocidad_bajada") val velocidadBajada: String?,
    val precio: String?,
    val activo: Int?,
    @Json(name = "is_pppoe") val isPppoe: Int?
)
