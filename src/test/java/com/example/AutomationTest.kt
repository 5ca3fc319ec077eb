/*
 * UI tests of the automation screens against WebPanelStub: saving cut settings and running cuts
 * and activations, a refused hour, a task switch kept across a reopen, and a logged activation.
 */
package com.example

import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.onNodeWithTag
import org.junit.Assert.assertEquals
import org.junit.Test

class AutomationTest : AppTest() {
    /**
     * Waits for "Última ejecución" so the settings have loaded and the fields exist before the
     * test types into them.
     */
    private fun openCortes() {
        launch()
        openDrawerItem("Cortes automáticos")
        waitFor("Última ejecución")
    }

    @Test
    fun savedCutSettingsRuleTheCutsAndActivationsRun() {
        openCortes()
        type("hora_ejecucion", "03:30")
        type("dias_gracia", "10")
        tap("Guardar")
        waitFor("Configuración guardada · 03:30 · 10 días")
        tap("Ejecutar cortes ahora")
        waitFor("Suspendidos: 1 · Activados: 0 · Errores: 0")
        waitFor("Ana Pérez suspendido por deuda de 20.00")
        tap("Ejecutar activaciones ahora")
        waitFor("Activados: 1 · Errores: 0")
        waitFor("María López activado")
    }

    @Test
    fun anHourThatIsNotHHMMGetsThePanelsError() {
        openCortes()
        type("hora_ejecucion", "25:00")
        tap("Guardar")
        waitFor("Hora inválida: use HH:MM")
        // The refused hour must leave the panel's stored value at its starting 02:00.
        assertEquals("02:00", panel.horaEjecucion)
    }

    @Test
    fun aSavedTaskSwitchIsShownOnReopening() {
        launch()
        openDrawerItem("Tareas")
        waitFor("Monitor de tráfico")
        compose.onNodeWithTag("Monitor de tráfico").assertIsOff()
        tapTag("Monitor de tráfico")
        tap("Guardar")
        waitFor("Tareas guardadas")
        // Going back and reopening composes the screen anew, so the switch is read from the panel
        // again, not from remembered state.
        back()
        openDrawerItem("Tareas")
        waitFor("Monitor de tráfico")
        compose.onNodeWithTag("Monitor de tráfico").assertIsOn()
    }

    @Test
    fun aLoggedActionIsListedUnderItsCategory() {
        openCortes()
        tap("Ejecutar activaciones ahora")
        waitFor("Activados: 1")
        back()
        openDrawerItem("Logs")
        waitFor("cortes")
        waitFor("Activaciones ejecutadas: 1 activados")
    }
}
