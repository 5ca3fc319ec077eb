/*
 * Shows the panel's dashboard: five totals, then six titled lists, all from one getDashboard
 * response. With no data the content returns early and nothing is drawn, not even the titles. A
 * null list leaves its title with no lines under it.
 */
package com.example.ui.screens

import androidx.compose.runtime.Composable
import com.example.ui.Line
import com.example.ui.PanelLoad
import com.example.ui.Title

/** The panel's totals and lists. */
@Composable
fun DashboardTab() = PanelLoad(Unit, { s, t -> getDashboard(s, t) }) { response ->
    val data = response.data ?: return@PanelLoad
    Title("Resumen")
    Line("Clientes: ${data.totalClientes}")
    Line("Activos: ${data.clientesActivos}")
    Line("Suspendidos: ${data.clientesSuspendidos}")
    Line("Ingresos del mes: ${data.ingresosMes}")
    Line("Deuda total: ${data.deudaTotal}")
    Title("Ingresos por mes")
    data.historialIngresos?.forEach { Line("${it.mes}: ${it.total}") }
    Title("Clientes por paquete")
    data.distribucionPaquetes?.forEach { Line("${it.nombre}: ${it.total}") }
    Title("Clientes por router")
    data.distribucionRouters?.forEach { Line("${it.nombre}: ${it.total}") }
    Title("Próximos a vencer")
    data.proximosVencer?.forEach { Line("${it.nombreCompleto} (${it.telefono}) ${it.proximoPago} · ${it.nombrePlan} ${it.precio}") }
    Title("Últimos pagos")
    data.ultimosPagos?.forEach { Line("${it.nombreCompleto}: ${it.montoPagado} el ${it.fechaPago}") }
    Title("Clientes suspendidos")
    // A missing proximoPago shows as "-"; other null fields go straight into the string templates.
    data.listaSuspendidos?.forEach { Line("${it.nombreCompleto} (${it.telefono}) ${it.proximoPago ?: "-"} · ${it.nombrePlan} ${it.precioPaquete}") }
}
