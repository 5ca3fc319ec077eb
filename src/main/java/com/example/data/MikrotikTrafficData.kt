/*
 * Holds one interface's traffic reading: receive and transmit rates in bits and packets per
 * second, rx_human and tx_human strings, and running and disabled flags; every field is nullable,
 * so absent keys become null.
 */
package com.example.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MikrotikTrafficData(
    @Json(name = "interfaz") val interfaz: String?,
    @Json(name = "rx_bits_per_second") val rxBitsPerSecond: Long?,
    @Json(name = "tx_bits_per_second") val txBitsPerSecond: Long?,
    @Json(name = "rx_packets_per_second") val rxPacketsPerSecond: Long?,
    @Json(name = "tx_packets_per_second") val txPacketsPerSecond: Long?,
    @Json(name = "rx_human") val rxHuman: String?,
    @Json(name = "tx_human") val txHuman: String?,
    @Json(name = "interface_running") val interfaceRunning: Boolean?,
    @Json(name = "interface_disabled") val interfaceDisabled: Boolean?
)
