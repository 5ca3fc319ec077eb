/*
 * success is a non-null Boolean. message, error and the nested data may be null.
 */
package com.example.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CrearFacturaResponse(
    val success: Boolean,
    val message: String?,
    val error: String?,
    val data: CrearFacturaData?
)
