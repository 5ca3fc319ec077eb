/*
 * Drives the router screens through the UI. Each test opens the Mikrotik tab, picks a router by
 * its list label and waits for the text built from the panel's answers: stats, traffic, a reboot
 * notice, a lease turned static or a not-found message.
 */
package com.example

import org.junit.Test

class MikrotikTest : AppTest() {
    private fun openRouters() {
        launch()
        tapTag("tab_mikrotik")
        waitFor("Torre Sur ·")
    }

    @Test
    fun aRoutersDashboardShowsItsStatsInterfacesAndTraffic() {
        openRouters()
        tap("Torre Norte ·")
        waitFor("CPU: 12%")
        waitFor("ether1 · ether · activa")
        tap("ether1")
        waitFor("RX: 48.0 Mbps · TX: 9.5 Mbps")
        tap("Reiniciar")
        waitFor("Router Torre Norte reiniciado")
    }

    @Test
    fun aDynamicLeaseMadeStaticIsListedAsStatic() {
        openRouters()
        tap("Torre Norte ·")
        tap("DHCP leases")
        waitFor("192.168.88.10 · AA:BB:CC:00:00:01 · laptop-ana · dinámico")
        tap("Hacer estático 192.168.88.10")
        waitFor("Lease 192.168.88.10 ahora es estático")
        waitFor("laptop-ana · estático")
    }

    @Test
    fun anUnknownRouterGetsThePanelsMessage() {
        openRouters()
        // The lock keeps this removal from interleaving with other code synchronized on panel. The
        // test takes the second entry to be Torre Sur, which is still listed on screen.
        synchronized(panel) { panel.routers.removeAt(1) }
        tap("Torre Sur ·")
        waitFor("Router no encontrado")
    }
}
