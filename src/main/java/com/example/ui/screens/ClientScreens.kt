/*
 * Client screens: the full and suspended client lists, registration with package, router and
 * extra-service choices, and a client's detail with its actions. Both lists draw their rows with
 * ClientLine, which opens the detail. Registration loads its options with PanelLoad and shows them
 * through the generic Choice. The detail passes a version counter as the key of its three
 * PanelLoads and raises it after toggling the status. Its actions report failures through onError
 * into one shared status line.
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

/** The panel's clients; a tap opens one, a button the registration. */
@Composable
fun ClientesTab(navigate: (AppScreen) -> Unit) {
    Button(onClick = { navigate(AppScreen.RegistrarCliente) }) { Text("Registrar cliente") }
    PanelLoad(Unit, { s, t -> getClientes(s, t) }) { response ->
        Title("Clientes (${response.totalClientes})")
        response.data?.forEach { ClientLine(it, navigate) }
    }
}

/** The suspended clients; a tap opens one. */
@Composable
fun SuspendidosScreen(navigate: (AppScreen) -> Unit) = PanelLoad(Unit, { s, t -> getClientesSuspendidos(s, t) }) { response ->
    Title("Clientes suspendidos (${response.totalSuspendidos})")
    response.data?.forEach { ClientLine(it, navigate) }
}

/**
 * One row per client, labelled "name · estado". Tests tap "Name ·" to hit this row rather than
 * other text holding the name. A tap opens the detail with the listed Client.
 */
@Composable
private fun ClientLine(client: Client, navigate: (AppScreen) -> Unit) =
    Line("${client.nombreCompleto} · ${client.estado}") { navigate(AppScreen.Detail(client)) }

/** A choice among the panel's options, shown as radio buttons. */
@Composable
private fun <T> Choice(title: String, options: List<T>?, selected: T?, label: (T) -> String, onSelect: (T) -> Unit) {
    // An option is selected when it equals selected, so a null selected leaves every button off. A
    // null options list shows only the title.
    Title(title)
    options?.forEach { option ->
        Row(Modifier.selectable(option == selected) { onSelect(option) }, verticalAlignment = Alignment.CenterVertically) {
            RadioButton(option == selected, null)
            Text(label(option))
        }
    }
}

/** Registers a client with the plan, router and extra service that the panel offers. */
@Composable
fun RegistrarClienteScreen() {
    val config = LocalAppConfig.current
    val scope = rememberCoroutineScope()
    var nombre by remember { mutableStateOf("") }
    var telefono by remember { mutableStateOf("") }
    var direccion by remember { mutableStateOf("") }
    // The chosen ids start null and are sent as they are, with no check here. A refusal from the
    // panel, such as a missing name, comes back as the status.
    var paquete by remember { mutableStateOf<Int?>(null) }
    var router by remember { mutableStateOf<Int?>(null) }
    var extra by remember { mutableStateOf<Int?>(null) }
    var status by remember { mutableStateOf<String?>(null) }
    Title("Registrar cliente")
    OutlinedTextField(nombre, { nombre = it }, Modifier.testTag("nombre"), label = { Text("Nombre completo") })
    OutlinedTextField(telefono, { telefono = it }, Modifier.testTag("telefono"), label = { Text("Teléfono") })
    OutlinedTextField(direccion, { direccion = it }, Modifier.testTag("direccion"), label = { Text("Dirección") })
    PanelLoad(Unit, { s, t -> getDatosRegistro(s, t) }) { response ->
        val data = response.data
        // The selection is stored as an id and looked up in each loaded list. An id not found in
        // the list leaves nothing selected.
        Choice("Paquete", data?.paquetes, data?.paquetes?.find { it.id == paquete }, { "${it.nombrePlan} ${it.precio}" }) { paquete = it.id }
        Choice("Router", data?.routers, data?.routers?.find { it.id == router }, { "${it.nombre} ${it.ip}" }) { router = it.id }
        Choice("Servicio extra", data?.serviciosExtra, data?.serviciosExtra?.find { it.id == extra }, { "${it.nombre} ${it.precio}" }) { extra = it.id }
    }
    Button(onClick = {
        scope.panelAction(config, { s, t -> registrarCliente(s, t, nombre, telefono, direccion, paquete, router, extra) },
            { status = it }) { status = it.mensaje }
    }) { Text("Registrar") }
    status?.let { Text(it) }
}

/** A client's fresh data, consumption and debt, with its actions. */
@Composable
fun DetailScreen(client: Client, navigate: (AppScreen) -> Unit) {
    val config = LocalAppConfig.current
    val scope = rememberCoroutineScope()
    var version by remember { mutableIntStateOf(0) }
    var status by remember { mutableStateOf<String?>(null) }
    val onError: (String) -> Unit = { status = it }
    PanelLoad(version, { s, t -> getCliente(s, t, client.id) }) { response ->
        val fresh = response.data ?: client
        Title(fresh.nombreCompleto ?: "")
        Line("Teléfono: ${fresh.telefono}")
        Line("Dirección: ${fresh.direccion}")
        Line("Estado: ${fresh.estado}")
        Line("Plan: ${fresh.nombrePlan} · Router: ${fresh.nombreRouter}")
        Line("Próximo pago: ${fresh.proximoPago ?: "-"}")
        // The label follows the fresh state: only "suspendido" offers Activar. On success, the
        // version bump changes the key of the state, debt and consumption PanelLoads, so the tests
        // see the new state.
        Button(onClick = {
            scope.panelAction(config, { s, t -> toggleStatus(s, t, client.id) }, onError) { status = it.message; version++ }
        }) { Text(if (fresh.estado == "suspendido") "Activar" else "Suspender") }
    }
    // Sync shows the panel's message and router detail in the status and leaves version unchanged.
    Button(onClick = {
        scope.panelAction(config, { s, t -> syncMikrotik(s, t, client.id) }, onError) { status = "${it.mensaje} ${it.detalleRouter}" }
    }) { Text("Sincronizar con el router") }
    Button(onClick = {
        scope.panelAction(config, { s, t -> crearFactura(s, t, client.id) }, onError) {
            // The new invoice is built from the response and the client rather than fetched. The
            // formatted amount fills two amount slots, unknown fields are null, and a missing
            // idFactura makes the id the text "null".
            val d = it.data
            val monto = d?.monto?.let(::money)
            navigate(AppScreen.FacturaDetail(FacturaData(d?.idFactura.toString(), client.id, null, null, monto, null, monto,
                d?.fechaEmision, d?.fechaVencimiento, null, d?.descripcion, null, client.nombreCompleto, client.nombrePlan), isNew = true))
        }
    }) { Text("Crear factura") }
    Button(onClick = { navigate(AppScreen.Pago(client)) }) { Text("Pagar") }
    status?.let { Text(it) }
    PanelLoad(version, { s, t -> getDeuda(s, t, client.id) }) { response ->
        Title("Deuda: ${money(response.data?.totalDeuda)}")
        response.data?.facturas?.forEach { Line("#${it.idFactura} ${it.descripcion} · vence ${it.fechaVencimiento} · ${it.montoPendiente} · ${it.estado}") }
    }
    PanelLoad(version, { s, t -> getConsumo(s, t, client.id) }) { response ->
        Title("Consumo")
        // Byte counts are shown raw, e.g. ↑ 1200000 B ↓ 8400000 B.
        response.data?.forEach { Line("${it.fecha}: ↑ ${it.uploadBytes} B ↓ ${it.downloadBytes} B") }
    }
}
