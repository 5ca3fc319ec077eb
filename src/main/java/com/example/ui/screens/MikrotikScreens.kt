/*
 * Router screens: the router list, one router's dashboard, and its DHCP leases. The dashboard
 * loads stats and interfaces keyed by Unit and keeps the tapped interface's name in state. That
 * name becomes both the key and the argument of a third PanelLoad, which shows the interface's
 * traffic. The leases screen keys its list by a version counter that goes up after a lease is made
 * static.
 */
package com.example.ui.screens

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import com.example.AppScreen
import com.example.ui.Line
import com.example.ui.LocalAppConfig
import com.example.ui.PanelLoad
import com.example.ui.Title
import com.example.ui.panelAction

/** The panel's routers; a tap opens one's dashboard. */
@Composable
fun MikrotiksTab(navigate: (AppScreen) -> Unit) = PanelLoad(Unit, { s, t -> getMikrotiks(s, t) }) { response ->
    Title("Routers (${response.totalRouters})")
    // Each row navigates by the router's id, which the dashboard and leases screens take as
    // routerId.
    response.data?.forEach { router ->
        Line("${router.nombre} · ${router.ip}") { navigate(AppScreen.MikrotikDashboard(router.id)) }
    }
}

/** A router's stats and interfaces, one interface's traffic, rebooting it. */
@Composable
fun MikrotikDashboardScreen(routerId: String, navigate: (AppScreen) -> Unit) {
    val config = LocalAppConfig.current
    val scope = rememberCoroutineScope()
    var interfaz by remember { mutableStateOf<String?>(null) }
    var status by remember { mutableStateOf<String?>(null) }
    PanelLoad(Unit, { s, t -> getMikrotikStats(s, t, routerId) }) { response ->
        val stats = response.data
        Title("${stats?.nombre} · ${stats?.ipAddress}")
        Line("CPU: ${stats?.cpuLoad}% · Memoria libre: ${stats?.freeMemory} de ${stats?.totalMemory}")
        Line("Uptime: ${stats?.uptime} · Versión: ${stats?.version} · Actualizado: ${stats?.lastUpdate}")
    }
    // Rebooting only sets the status from the response's message. The stats above are keyed by
    // Unit and are not requested again.
    Button(onClick = {
        scope.panelAction(config, { s, t -> reiniciarMikrotik(s, t, routerId) }, { status = it }) { status = it.message }
    }) { Text("Reiniciar") }
    Button(onClick = { navigate(AppScreen.MikrotikDhcpLeases(routerId)) }) { Text("DHCP leases") }
    status?.let { Text(it) }
    PanelLoad(Unit, { s, t -> getMikrotikInterfaces(s, t, routerId) }) { response ->
        Title("Interfaces (${response.total})")
        response.data?.forEach {
            // running must be true to read "activa"; false or null reads "inactiva". A tap sets
            // interfaz, which brings in the traffic section below.
            Line("${it.name} · ${it.type} · ${if (it.running == true) "activa" else "inactiva"}") { interfaz = it.name }
        }
    }
    // Nothing shows until an interface is tapped. Tapping another one changes the PanelLoad key to
    // the new name.
    interfaz?.let { name ->
        PanelLoad(name, { s, t -> getMikrotikTraffic(s, t, routerId, name) }) { response ->
            Title("Tráfico de ${response.data?.interfaz}")
            Line("RX: ${response.data?.rxHuman} · TX: ${response.data?.txHuman}")
        }
    }
}

/** A router's DHCP leases; making a dynamic one static. */
@Composable
fun MikrotikDhcpLeasesScreen(routerId: String) {
    val config = LocalAppConfig.current
    val scope = rememberCoroutineScope()
    var version by remember { mutableIntStateOf(0) }
    var status by remember { mutableStateOf<String?>(null) }
    // Here the status is drawn above the list, not below it as on the other screens.
    status?.let { Text(it) }
    PanelLoad(version, { s, t -> getDhcpLeases(s, t, routerId) }) { response ->
        Title("DHCP leases (${response.total})")
        response.data?.forEach { lease ->
            Line("${lease.address} · ${lease.macAddress} · ${lease.hostName} · ${if (lease.dynamic == true) "dinámico" else "estático"}")
            // Only dynamic leases get the button. After success, version++ changes the list's key,
            // so the lease is listed again as "estático".
            if (lease.dynamic == true) Button(onClick = {
                scope.panelAction(config, { s, t -> makeLeaseStatic(s, t, routerId, lease.id ?: "") }, { status = it }) {
                    status = it.message
                    version++
                }
            }) { Text("Hacer estático ${lease.address}") }
        }
    }
}
