/*
 * Holds a router whose id is text; its name and IP may be null.
 */
package com.example.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RouterData(
    val id: String,
    val nombre: String?,
    val ip: String?
)
