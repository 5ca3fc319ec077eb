/*
 * Holds a nullable fecha, uploadBytes and downloadBytes, read from keys fecha, upload_bytes and
 * download_bytes.
 */
package com.example.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConsumoData(
    val fecha: String?,
    @Json(name = "upload_bytes") val uploadBytes: Long?,
    @Json(name = "download_bytes") val downloadBytes: Long?
)
