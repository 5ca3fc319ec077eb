/*
 * Lists every screen the app can show; screens without input are singleton objects, and screens
 * that need input carry it as data class properties.
 */
package com.example

import com.example.data.Client
import com.example.data.FacturaData

sealed interface AppScreen {
    object Main : AppScreen
    object RegistrarCliente : AppScreen
    data class Detail(val client: Client) : AppScreen
    data class Pago(val client: Client) : AppScreen
    object Premisas : AppScreen
    object HistorialPagos : AppScreen
    object Suspendidos : AppScreen
    /**
     * As a data class, two FacturaDetail values are equal only when both factura and isNew match.
     */
    data class FacturaDetail(val factura: FacturaData, val isNew: Boolean) : AppScreen
    object CortesAutomaticos : AppScreen
    object Tareas : AppScreen
    object Logs : AppScreen
    data class MikrotikDashboard(val routerId: String) : AppScreen
    data class MikrotikDhcpLeases(val routerId: String) : AppScreen
}
