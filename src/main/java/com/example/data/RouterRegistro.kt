/*
 * Holds a router with an Int id, unlike RouterData's String id.
 */
package com.example.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RouterRegistro(
    val id: Int,
    val nombre: String?,
    val ip: String?
)
