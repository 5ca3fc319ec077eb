/*
 * Pairs a required success flag with an optional subdominio and DeudaData payload.
 */
package com.example.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeudaResponse(
    val success: Boolean,
    val subdominio: String?,
    val data: DeudaData?
)
