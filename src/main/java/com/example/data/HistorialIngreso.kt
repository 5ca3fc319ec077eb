/*
 * Decoded record pairing a nullable mes string with a nullable total string.
 */
package com.example.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HistorialIngreso(
    val mes: String?,
    val total: String?
)
