/*
 * UI tests of clients: registering one, a registration the panel refuses for a missing name, the
 * detail's debt, consumption and router sync, and suspending a client from its detail.
 */
package com.example

import org.junit.Assert.assertEquals
import org.junit.Test

class ClientsTest : AppTest() {
    private fun openRegistration() {
        launch()
        tapTag("tab_clientes")
        tap("Registrar cliente")
        // Waiting for a package name makes sure the registration options have loaded before any is
        // tapped.
        waitFor("Plus 30M")
    }

    @Test
    fun aRegisteredClientIsListed() {
        openRegistration()
        type("nombre", "Pedro Ruiz")
        type("telefono", "555-0199")
        tap("Plus 30M")
        tap("Torre Sur")
        tap("IPTV")
        // An exact match is needed because the title "Registrar cliente" also contains the word.
        tap("Registrar", substring = false)
        waitFor("Cliente Pedro Ruiz registrado")
        back()
        waitFor("Pedro Ruiz · activo")
        assertEquals("IPTV", panel.clients.last().extra?.nombre)
    }

    @Test
    fun aClientWithoutANameIsRefusedByThePanel() {
        openRegistration()
        tap("Básico 10M")
        tap("Torre Norte")
        tap("Registrar", substring = false)
        waitFor("El nombre del cliente es obligatorio")
        assertEquals(3, panel.clients.size)
    }

    @Test
    fun theDetailShowsTheDebtAndConsumptionAndSyncsWithTheRouter() {
        openClient("Ana Pérez")
        waitFor("Deuda: 20.00")
        waitFor("#1 Servicio Básico 10M")
        waitFor("↑ 1200000 B ↓ 8400000 B")
        tap("Sincronizar con el router")
        waitFor("Cliente sincronizado Torre Norte: perfil Básico 10M, activo")
    }

    @Test
    fun aClientSuspendedInTheDetailIsAmongSuspendidos() {
        openClient("Luis Gómez")
        tap("Suspender")
        waitFor("Estado: suspendido")
        back()
        openDrawerItem("Suspendidos")
        tap("Luis Gómez")
        // The Activar button shows that the detail now sees the client as suspended.
        waitFor("Activar")
    }
}
