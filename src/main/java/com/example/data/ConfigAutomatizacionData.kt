/*
 * Holds six nullable Int values read from JSON. Five take snake_case key names through @Json,
 * while id matches its key directly, and any of the keys may be absent.
 */
package com.example.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfigAutomatizacionData(
    val id: Int?,
    @Json(name = "stats_mikrotik_activo") val statsMikrotikActivo: Int?,
    @Json(name = "monitor_trafico_activo") val monitorTraficoActivo: Int?,
    @Json(name = "recordatorio_pago_activo") val recordatorioPagoActivo: Int?,
    @Json(name = "recordatorio_corte_activo") val recordatorioCorteActivo: Int?,
    @Json(name = "reporte_diario_activo") val reporteDiarioActivo: Int?
)
