/*
 * Holds an extra service. The price is text, while activo and the client count are nullable Ints.
 */
package com.example.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServicioExtra(
    val id: Int,
    val nombre: String?,
    val descripcion: String?,
    val precio: String?,
    val activo: Int?,
    @Json(name = "total_clientes") val totalClientes: Int?
)
