/*
 * Three automation screens: cut settings with runs on demand, five task switches, and logs grouped
 * by category. Each loads its data through PanelLoad and draws inside its content lambda. Edits
 * live in remembered Compose state and are sent by panelAction from the screen's coroutine scope.
 * panelAction's third lambda takes a String for the status line, and its last lambda takes the
 * response. One status is shared by every button on a screen, so the action that finished last
 * decides what it shows.
 */
package com.example.ui.screens

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.example.ui.Line
import com.example.ui.LocalAppConfig
import com.example.ui.PanelLoad
import com.example.ui.Title
import com.example.ui.panelAction

/**
 * Draws a switch followed by its label. The label is also the switch's test tag, so tests find the
 * switch by the text it shows, as in tapTag("Monitor de tráfico").
 */
@Composable
private fun SwitchLine(label: String, checked: Boolean, onChange: (Boolean) -> Unit) =
    Row(verticalAlignment = Alignment.CenterVertically) {
        Switch(checked, onChange, Modifier.testTag(label))
        Text(label)
    }

/** The automatic cuts' settings, and running the cuts or the activations now. */
@Composable
fun CortesAutomaticosScreen() {
    val config = LocalAppConfig.current
    val scope = rememberCoroutineScope()
    var status by remember { mutableStateOf<String?>(null) }
    PanelLoad(Unit, { s, t -> getConfigCortes(s, t) }) { response ->
        var hora by remember { mutableStateOf(response.data?.horaEjecucion ?: "") }
        var dias by remember { mutableStateOf(response.data?.diasGracia?.toString() ?: "") }
        // Only the integer 1 counts as on; 0, any other number or missing data gives off. Saving
        // sends back 1 or 0.
        var activo by remember { mutableStateOf(response.data?.activo == 1) }
        Title("Cortes automáticos")
        Line("Última ejecución: ${response.data?.ultimoEjecucion}")
        OutlinedTextField(hora, { hora = it }, Modifier.testTag("hora_ejecucion"), label = { Text("Hora de ejecución (HH:MM)") })
        OutlinedTextField(dias, { dias = it }, Modifier.testTag("dias_gracia"), label = { Text("Días de gracia") })
        SwitchLine("Cortes activos", activo) { activo = it }
        Button(onClick = {
            scope.panelAction(config, { s, t -> guardarConfigCortes(s, t, hora, dias, if (activo) 1 else 0) }, { status = it }) {
                status = "${it.message} · ${it.data?.horaEjecucion} · ${it.data?.diasGracia} días"
            }
        }) { Text("Guardar") }
    }
    // These two buttons sit outside PanelLoad, so they are drawn whether or not the settings have
    // loaded.
    Button(onClick = {
        scope.panelAction(config, { s, t -> ejecutarCortes(s, t) }, { status = it }) {
            // A null detalles list becomes empty, so only the summary line shows; otherwise each
            // detail follows on its own line.
            status = "${it.mensaje} · Suspendidos: ${it.data?.suspendidos} · Activados: ${it.data?.activados} · " +
                "Errores: ${it.data?.errores}\n" + it.data?.detalles.orEmpty().joinToString("\n")
        }
    }) { Text("Ejecutar cortes ahora") }
    Button(onClick = {
        scope.panelAction(config, { s, t -> ejecutarActivaciones(s, t) }, { status = it }) {
            status = "${it.mensaje} · Activados: ${it.data?.activados} · Errores: ${it.data?.errores}\n" +
                it.data?.detalles.orEmpty().joinToString("\n")
        }
    }) { Text("Ejecutar activaciones ahora") }
    status?.let { Text(it) }
}

/** The five automation switches, read and saved. */
@Composable
fun TareasScreen() {
    val config = LocalAppConfig.current
    val scope = rememberCoroutineScope()
    var status by remember { mutableStateOf<String?>(null) }
    PanelLoad(Unit, { s, t -> getConfigAutomatizacion(s, t) }) { response ->
        val data = response.data
        var stats by remember { mutableStateOf(data?.statsMikrotikActivo == 1) }
        var monitor by remember { mutableStateOf(data?.monitorTraficoActivo == 1) }
        var recordatorioPago by remember { mutableStateOf(data?.recordatorioPagoActivo == 1) }
        var recordatorioCorte by remember { mutableStateOf(data?.recordatorioCorteActivo == 1) }
        var reporte by remember { mutableStateOf(data?.reporteDiarioActivo == 1) }
        Title("Tareas automáticas")
        SwitchLine("Estadísticas Mikrotik", stats) { stats = it }
        SwitchLine("Monitor de tráfico", monitor) { monitor = it }
        SwitchLine("Recordatorio de pago", recordatorioPago) { recordatorioPago = it }
        SwitchLine("Recordatorio de corte", recordatorioCorte) { recordatorioCorte = it }
        SwitchLine("Reporte diario", reporte) { reporte = it }
        Button(onClick = {
            val flags = listOf(stats, monitor, recordatorioPago, recordatorioCorte, reporte).map { if (it) 1 else 0 }
            scope.panelAction(config, { s, t -> guardarConfigAutomatizacion(s, t, flags[0], flags[1], flags[2], flags[3], flags[4]) },
                { status = it }) { status = it.message }
        }) { Text("Guardar") }
    }
    status?.let { Text(it) }
}

/** The panel's logs, by category. */
@Composable
fun LogsScreen() = PanelLoad(Unit, { s, t -> getLogs(s, t) }) { response ->
    response.data?.forEach { (categoria, items) ->
        Title(categoria)
        // Each entry's items are listed under its category title as date · description. A null
        // data shows no categories.
        items.forEach { Line("${it.fecha} · ${it.descripcion}") }
    }
}
