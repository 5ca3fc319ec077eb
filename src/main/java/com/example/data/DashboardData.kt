/*
 * Holds the dashboard payload decoded by Moshi: client counts as Int, monthly income and total
 * debt as text, and six lists of row types. Every field is nullable, so a key missing from the
 * JSON becomes null rather than failing the decode.
 */
package com.example.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DashboardData(
    @Json(name = "total_clientes") val totalClientes: Int?,
    @Json(name = "clientes_activos") val clientesActivos: Int?,
    @Json(name = "clientes_suspendidos") val clientesSuspendidos: Int?,
    @Json(name = "ingresos_mes") val ingresosMes: String?,
    @Json(name = "deuda_total") val deudaTotal: String?,
    @Json(name = "historial_ingresos") val historialIngresos: List<HistorialIngreso>?,
    @Json(name = "distribucion_paquetes") val distribucionPaquetes: List<DistribucionPaquete>?,
    @Json(name = "distribucion_routers") val distribucionRouters: List<DistribucionRouter>?,
    @Json(name = "proximos_vencer") val proximosVencer: List<ProximoVencer>?,
    @Json(name = "ultimos_pagos") val ultimosPagos: List<UltimoPago>?,
    @Json(name = "lista_suspendidos") val listaSuspendidos: List<ClienteSuspendidoLista>?
)
