/*
 * Pairs a required success flag with an optional DatosRegistroData payload.
 */
package com.example.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DatosRegistroResponse(
    val success: Boolean,
    val data: DatosRegistroData?
)
