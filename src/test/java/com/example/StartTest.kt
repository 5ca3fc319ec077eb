/*
 * Covers setup and navigation. Premisas stores the subdominio and token, after which the dashboard
 * shows the panel's totals; an empty token stores nothing, and a wrong stored token brings the
 * panel's refusal. The menu icon opens the drawer, which closes once an item is chosen.
 */
package com.example

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsNotDisplayed
import androidx.compose.ui.test.onNodeWithTag
import com.example.data.AppConfig
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class StartTest : AppTest() {
    @Test
    fun premisasSavesTheConfigAndTheDashboardShowsThePanelsTotals() {
        launch(config = null)
        fillPremisas(panel.subdominio, panel.token)
        waitFor("Clientes: 3")
        waitFor("Suspendidos: 1")
        waitFor("Deuda total: 60.00")
        waitFor("Luis Gómez (555-0102)")
        // Reads the config straight from the database, so the test proves the token was saved and
        // not only shown.
        assertEquals(panel.token, runBlocking { database.appConfigDao().getConfig() }?.token)
        openDrawerItem("Premisas")
        waitFor(panel.token)
    }

    @Test
    fun premisasWithAnEmptyTokenSavesNothing() {
        launch(config = null)
        fillPremisas(panel.subdominio, "")
        waitFor("Ingrese el token")
        assertNull(runBlocking { database.appConfigDao().getConfig() })
    }

    @Test
    fun aWrongTokenShowsThePanelsRefusal() {
        // Starts from a saved config whose token differs from panel's token.
        launch(AppConfig(subdominio = panel.subdominio, token = "otro", termsAccepted = true))
        waitFor("El panel no pudo atender la solicitud")
    }

    @Test
    fun theMenuIconOpensTheDrawerAndAnItemNavigatesAndClosesIt() {
        launch()
        waitFor("Clientes: 3")
        tapTag("menu")
        compose.onNodeWithTag("drawer_Suspendidos").assertIsDisplayed()
        tapTag("drawer_Suspendidos")
        waitFor("Clientes suspendidos (1)")
        compose.waitForIdle()
        // waitForIdle lets the UI settle after navigating before the drawer item is checked as no
        // longer displayed.
        compose.onNodeWithTag("drawer_Suspendidos").assertIsNotDisplayed()
        back()
        waitFor("Clientes: 3")
    }
}
