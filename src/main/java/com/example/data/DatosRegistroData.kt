/*
 * Holds the paquetes, routers and serviciosExtra lists used for registration; any list may be
 * null.
 */
package com.example.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DatosRegistroData(
    val paquetes: List<Paquete>?,
    val routers: List<RouterRegistro>?,
    @Json(name = "servicios_extra") val serviciosExtra: List<ServicioExtra>?
)
