/*
 * Payload for the cuts call: optional counts plus optional detail strings.
 */
package com.example.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EjecutarCortesData(
    val suspendidos: Int?,
    val activados: Int?,
    val errores: Int?,
    val detalles: List<String>?,
)
