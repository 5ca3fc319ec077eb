/*
 * Invoice and payment screens: the invoice list, one invoice's details with voiding, a payment
 * form for a client, and the payment history. Data comes through PanelLoad, and changes go through
 * panelAction, whose String lambda sets the status line and whose last lambda gets the response.
 * PagoScreen passes a version counter as the debt PanelLoad's key and raises it after a payment,
 * so the debt shown follows the payment.
 */
package com.example.ui.screens

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.example.AppScreen
import com.example.data.Client
import com.example.data.FacturaData
import com.example.ui.Line
import com.example.ui.LocalAppConfig
import com.example.ui.PanelLoad
import com.example.ui.Title
import com.example.ui.money
import com.example.ui.panelAction

/** The panel's invoices; a tap opens one. */
@Composable
fun FacturasTab(navigate: (AppScreen) -> Unit) = PanelLoad(Unit, { s, t -> getFacturas(s, t) }) { response ->
    Title("Facturas")
    response.data?.forEach { factura ->
        Line("#${factura.id} ${factura.nombreCliente} · ${factura.montoTotal} · ${factura.estado}") {
            // Opening from the list passes isNew = false, so the detail title reads "Factura #id"
            // rather than the "creada" form used after creating one.
            navigate(AppScreen.FacturaDetail(factura, isNew = false))
        }
    }
}

/** An invoice's fields; voiding it. */
@Composable
fun FacturaDetailScreen(factura: FacturaData, isNew: Boolean) {
    val config = LocalAppConfig.current
    val scope = rememberCoroutineScope()
    var status by remember { mutableStateOf<String?>(null) }
    // Every field comes from the FacturaData passed in, and none is reloaded here. After voiding,
    // the new state appears only back in the list.
    Title(if (isNew) "Factura #${factura.id} creada" else "Factura #${factura.id}")
    Line("Cliente: ${factura.nombreCliente}")
    Line("Plan: ${factura.nombrePlan}")
    Line("Descripción: ${factura.descripcion}")
    Line("Emitida: ${factura.fechaEmision} · Vence: ${factura.fechaVencimiento}")
    Line("Total: ${factura.montoTotal} · Pagado: ${factura.montoPagado ?: "-"} · Saldo: ${factura.saldoPendiente}")
    Line("Estado: ${factura.estado ?: "-"}")
    Button(onClick = {
        scope.panelAction(config, { s, t -> anularFactura(s, t, factura.id) }, { status = it }) {
            status = "${it.message} · Saldo reducido: ${money(it.saldoReducido)}"
        }
    }) { Text("Anular factura") }
    status?.let { Text(it) }
}

/** Pays part or all of a client's debt with one of the panel's payment methods. */
@Composable
fun PagoScreen(client: Client) {
    val config = LocalAppConfig.current
    val scope = rememberCoroutineScope()
    var version by remember { mutableIntStateOf(0) }
    var metodo by remember { mutableStateOf<Int?>(null) }
    var monto by remember { mutableStateOf("") }
    var status by remember { mutableStateOf<String?>(null) }
    Title("Pago de ${client.nombreCompleto}")
    // Keyed by version, which goes up after each successful payment, so the debt is fetched again:
    // 20.00 becomes 15.00 after paying 5.
    PanelLoad(version, { s, t -> getDeuda(s, t, client.id) }) { response ->
        Line("Deuda: ${money(response.data?.totalDeuda)}")
    }
    PanelLoad(Unit, { s, t -> getMetodosPago(s, t) }) { response ->
        val chosen = metodo ?: response.data?.firstOrNull()?.id
        Title("Método de pago")
        response.data?.forEach { option ->
            Row(Modifier.selectable(chosen == option.id) { metodo = option.id }, verticalAlignment = Alignment.CenterVertically) {
                RadioButton(chosen == option.id, null)
                Text(option.nombre ?: "")
            }
        }
        OutlinedTextField(monto, { monto = it }, Modifier.testTag("monto"), label = { Text("Monto") })
        Button(onClick = {
            val amount = monto.toDoubleOrNull()
            status = when {
                monto.isBlank() -> "Ingrese el monto"
                amount == null -> "El monto debe ser un número"
                chosen == null -> "Elija un método de pago"
                else -> null
            }
            if (amount != null && chosen != null) {
                scope.panelAction(config, { s, t -> registrarPago(s, t, client.id, amount, chosen) }, { status = it }) {
                    status = "${it.mensaje} · Saldo pendiente: ${money(it.data?.saldoPendiente)}"
                    version++
                }
            }
        }) { Text("Registrar pago") }
    }
    status?.let { Text(it) }
}

/** The payments made. */
@Composable
fun HistorialPagosScreen() = PanelLoad(Unit, { s, t -> getHistorialPagos(s, t) }) { response ->
    Title("Historial de pagos (${response.totalPagos})")
    response.data?.forEach { Line("${it.fechaPago} · ${it.nombreCliente} · ${it.monto} · ${it.metodoPago}") }
}
