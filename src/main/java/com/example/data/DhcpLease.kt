package com.example.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Modelo de datos correspondiente a un lease DHCP.
 *
 * Los valores pueden ser null si la API no los devuelve (campos opcionales).
 */
@JsonClass(generateAdapter = true)
data class DhcpLease(
    /** ID interno del lease. */
    val id: String?,
    /** Dirección IP asignada. */
    val address: String?,
    /** Dirección MAC del dispositivo. */
    @Json(name = "mac_address") val macAddress: String?,
    /** Nombre del host/dispositivo (opcional). */
    @Json(name = "host_name") val hostName: String?,
    /** Nombre del servidor DHCP que otorgó el lease. */
    val server: String?,
    /** Estado del lease. */
    val status: String?,
    /** Última vez que la IP fue vista, como texto. */
    @Json(name = "last_seen") val lastSeen: String?,
    /** true si el lease es dinámico. */
    val dynamic: Boolean?,
    /** true si el lease está deshabilitado. */
    val disabled: Boolean?
)
