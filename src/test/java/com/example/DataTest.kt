/*
 * Checks two parts of the data layer without the UI. Saving a config twice should leave one
 * config, and getConfig and getConfigFlow should return the same one. The API service from
 * RetrofitClient should parse panel-shaped JSON served by a path-keyed MockWebServer dispatcher
 * into typed models, and throw JsonDataException for bodies it cannot map.
 */
package com.example

import com.example.data.AppConfig
import com.example.data.RetrofitClient
import com.squareup.moshi.JsonDataException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class DataTest : AppTest() {
    @Test
    fun appConfigIsSavedAndReadBack() = runBlocking {
        val dao = database.appConfigDao()
        dao.insertConfig(AppConfig(subdominio = "demo", token = "t1", termsAccepted = true))
        dao.insertConfig(AppConfig(subdominio = "demo", token = "t2", termsAccepted = true))
        // AppConfig takes the id first, so two inserts are expected to leave one row, id 1,
        // holding the later token t2: the second insert replaces the first rather than adding a
        // row.
        assertEquals(AppConfig(1, "demo", "t2", true), dao.getConfig())
        assertEquals(AppConfig(1, "demo", "t2", true), dao.getConfigFlow().first())
    }

    @Test
    fun panelResponsesAreReadThroughRetrofitClientsMoshi() = runBlocking {
        // Canned bodies are keyed by encoded path, and each holds only some fields. A field left
        // out, such as estado in the factura, is expected back as null.
        val bodies = mapOf(
            "/api/facturas" to """{"success":true,"data":[{"id":"7","id_cliente":"2","monto_total":"40.00",
                "saldo_pendiente":"15.50","fecha_vencimiento":"2026-12-15","nombre_cliente":"Luis","nombre_plan":"Plus"}]}""",
            "/api/clientes/datos-registro" to """{"success":true,"data":{"routers":[{"id":3,"nombre":"Torre","ip":"r1"}],
                "servicios_extra":[{"id":1,"nombre":"IPTV","precio":"8.00","total_clientes":4}]}}""",
            "/api/dashboard" to """{"success":true,"data":{"total_clientes":2,"lista_suspendidos":[{"nombre_completo":"María",
                "precio_paquete":"20.00"}],"ultimos_pagos":[{"nombre_completo":"Ana","monto_pagado":"5.00"}]}}""",
            "/api/clientes" to """{"subdominio":"demo","data":[]}""",
            "/api/pagos/historial" to """{"success":true,"data":[{"nombre_cliente":null}],"total_pagos":"x"}"""
        )
        server.dispatcher = object : Dispatcher() {
            // The dispatcher matches on encodedPath only, so the query string carrying subdominio
            // and token plays no part. A path missing from bodies makes getValue throw instead of
            // answering.
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody(bodies.getValue(request.requestUrl!!.encodedPath))
        }
        val api = RetrofitClient.apiService
        val factura = api.getFacturas("demo", "t").data!!.single()
        assertEquals(listOf("7", "2", "15.50", "2026-12-15", "Plus", null), listOf(factura.id, factura.idCliente,
            factura.saldoPendiente, factura.fechaVencimiento, factura.nombrePlan, factura.estado))
        val registro = api.getDatosRegistro("demo", "t").data!!
        assertEquals(4, registro.serviciosExtra!!.single().totalClientes)
        assertEquals("Torre", registro.routers!!.single().nombre)
        val dashboard = api.getDashboard("demo", "t").data!!
        assertEquals("20.00", dashboard.listaSuspendidos!!.single().precioPaquete)
        assertEquals("5.00", dashboard.ultimosPagos!!.single().montoPagado)
        // The clientes body has no success field, and the historial body has a null nombre_cliente
        // and a text total_pagos. Both calls are expected to fail the parse, and runBlocking is
        // needed because assertThrows takes a plain lambda.
        assertThrows(JsonDataException::class.java) { runBlocking { api.getClientes("demo", "t") } }
        assertThrows(JsonDataException::class.java) { runBlocking { api.getHistorialPagos("demo", "t") } }
        // Keeps the block's result Unit; otherwise the test would return the exception from
        // assertThrows, and JUnit 4 runs only void test methods.
        Unit
    }
}
