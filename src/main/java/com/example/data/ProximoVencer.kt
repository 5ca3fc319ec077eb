/*
 * JSON model whose properties are all nullable Strings, so absent keys give null; @Json maps the
 * snake_case keys onto camelCase names.
 */
package com.example.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProximoVencer(
    @Json(name = "nombre_completo") val nombreCompleto: String?,
    val telefono: String?,
    @Json(name = "proximo_pago") val proximoPago: String?,
    @Json(name = "nombre_plan") val nombrePlan: String?,
    val precio: String?
)
