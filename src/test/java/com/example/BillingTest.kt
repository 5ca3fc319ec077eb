/*
 * UI tests of invoices and payments: creating an invoice from a client, paying part of a debt,
 * refusing a non-numeric amount, and voiding an invoice twice.
 */
package com.example

import org.junit.Assert.assertEquals
import org.junit.Test

class BillingTest : AppTest() {
    @Test
    fun anInvoiceCreatedInTheDetailIsShownAndListed() {
        openClient("Luis Gómez")
        tap("Crear factura")
        waitFor("Factura #4 creada")
        waitFor("Total: 40.00")
        // Two backs leave the invoice and then the client detail, returning to the tabs.
        back()
        back()
        tapTag("tab_facturas")
        waitFor("#4 Luis Gómez · 40.00 · pendiente")
    }

    @Test
    fun aPaymentLowersTheDebtAndIsInTheHistory() {
        openClient("Ana Pérez")
        tap("Pagar")
        waitFor("Deuda: 20.00")
        tap("Transferencia")
        type("monto", "5")
        tap("Registrar pago")
        waitFor("Saldo pendiente: 15.00")
        waitFor("Deuda: 15.00")
        openDrawerItem("Historial de pagos")
        waitFor("Ana Pérez · 5.00 · Transferencia")
    }

    @Test
    fun aNonNumericAmountIsRefusedAndNothingIsPaid() {
        openClient("Ana Pérez")
        tap("Pagar")
        type("monto", "5,00")
        tap("Registrar pago")
        waitFor("El monto debe ser un número")
        // The panel's payment count must stay at the single payment it started with.
        assertEquals(1, panel.payments.size)
    }

    @Test
    fun aVoidedInvoiceShowsItsStateAndLeavesTheDebt() {
        launch()
        tapTag("tab_facturas")
        tap("#2 Luis Gómez")
        tap("Anular factura")
        waitFor("Factura #2 anulada · Saldo reducido: 40.00")
        // A second void is refused by the panel, and its message comes through the status.
        tap("Anular factura")
        waitFor("La factura #2 ya está anulada")
        back()
        waitFor("#2 Luis Gómez · 40.00 · anulada")
        tapTag("tab_clientes")
        tap("Luis Gómez ·")
        waitFor("Deuda: 0.00")
    }
}
