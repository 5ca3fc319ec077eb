/*
 * Holds one log entry with a nullable date and description.
 */
package com.example.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LogItem(
    val fecha: String?,
    val descripcion: String?
)
