// Stand-in for the ISP's web panel (RetrofitClient's BASE_URL), which can't be had here: an okhttp3
// MockWebServer Dispatcher that keeps the panel's data in memory, seeded with a few records, checks the
// subdominio and token of each call of MiwisApiService and answers it from that data. What the panel does
// to the Mikrotik routers themselves (stats, traffic, reboot, DHCP leases) is a plain stand-in over its
// in-memory routers: no router is reached.
package com.example.stubs

import com.squareup.moshi.Moshi
import java.net.InetAddress
import java.net.URLDecoder
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.Locale
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

class WebPanelStub(val subdominio: String = "demo", val token: String = "demo-token") : Dispatcher() {
    class Plan(val id: Int, val nombre: String, val subida: String, val bajada: String, val precio: Double)
    class Extra(val id: Int, val nombre: String, val descripcion: String, val precio: Double)
    class Iface(val name: String, val type: String, val running: Boolean, val rxBps: Long, val txBps: Long)
    class Lease(val id: String, val address: String, val mac: String, val host: String, var dynamic: Boolean)
    class Router(
        val id: Int, val nombre: String, val ip: String, val cpuLoad: Int, var bootedAt: LocalDateTime,
        val interfaces: List<Iface>, val leases: MutableList<Lease>
    )
    class Cliente(
        val id: Int, val nombre: String, val telefono: String, val direccion: String, val plan: Plan, val router: Router,
        val extra: Extra?, var estado: String = "activo", val consumo: List<Triple<LocalDate, Long, Long>> = emptyList()
    )
    class Factura(val id: Int, val cliente: Cliente, val monto: Double, val emision: LocalDate, val vencimiento: LocalDate, val descripcion: String) {
        var pagado = 0.0
        var estado = "pendiente"
        val saldo get() = if (estado == "anulada") 0.0 else monto - pagado
    }
    class Metodo(val id: Int, val nombre: String, val descripcion: String)
    class Pago(val id: Int, val cliente: Cliente, val monto: Double, val metodo: Metodo, val fecha: LocalDate)

    private val today = LocalDate.now()
    val plans = listOf(Plan(1, "Básico 10M", "5M", "10M", 20.0), Plan(2, "Plus 30M", "10M", "30M", 35.0))
    val extras = listOf(Extra(1, "IP pública", "Una IP pública fija", 5.0), Extra(2, "IPTV", "Canales de TV", 8.0))
    val routers = mutableListOf(
        Router(1, "Torre Norte", "10.10.0.1", 12, LocalDateTime.now().minusDays(3),
            listOf(Iface("ether1", "ether", true, 48_000_000, 9_500_000), Iface("wlan1", "wlan", false, 0, 0)),
            mutableListOf(Lease("*1", "192.168.88.10", "AA:BB:CC:00:00:01", "laptop-ana", true),
                Lease("*2", "192.168.88.11", "AA:BB:CC:00:00:02", "tv-sala", false))),
        Router(2, "Torre Sur", "10.10.0.2", 30, LocalDateTime.now().minusHours(5),
            listOf(Iface("ether1", "ether", true, 21_000_000, 4_000_000)),
            mutableListOf(Lease("*1", "192.168.89.20", "AA:BB:CC:00:01:01", "pc-luis", true)))
    )
    val clients = mutableListOf(
        Cliente(1, "Ana Pérez", "555-0101", "Calle 1 #10", plans[0], routers[0], null,
            consumo = listOf(Triple(today.minusDays(1), 1_200_000L, 8_400_000L), Triple(today, 900_000L, 6_100_000L))),
        Cliente(2, "Luis Gómez", "555-0102", "Av. Sur 22", plans[1], routers[1], extras[0]),
        Cliente(3, "María López", "555-0103", "Calle 3 #7", plans[0], routers[0], null, estado = "suspendido")
    )
    val invoices = mutableListOf(
        Factura(1, clients[0], 20.0, today.minusDays(40), today.minusDays(30), "Servicio Básico 10M"),
        Factura(2, clients[1], 40.0, today.minusDays(25), today.plusDays(5), "Servicio Plus 30M + IP pública"),
        Factura(3, clients[2], 20.0, today.minusDays(60), today.minusDays(50), "Servicio Básico 10M").apply { pagado = 20.0; estado = "pagada" }
    )
    val metodos = listOf(Metodo(1, "Efectivo", "Pago en oficina"), Metodo(2, "Transferencia", "Depósito bancario"))
    val payments = mutableListOf(Pago(1, clients[2], 20.0, metodos[0], today.minusDays(45)))
    var horaEjecucion = "02:00"
    var diasGracia = 5
    var cortesActivo = 1
    var ultimaEjecucion: String? = null
    val tareas = linkedMapOf("stats_mikrotik_activo" to 1, "monitor_trafico_activo" to 0, "recordatorio_pago_activo" to 1,
        "recordatorio_corte_activo" to 0, "reporte_diario_activo" to 0)
    val logs = linkedMapOf<String, MutableList<Map<String, Any?>>>()

    private val json = Moshi.Builder().build().adapter(Any::class.java)

    private fun log(categoria: String, descripcion: String) {
        logs.getOrPut(categoria) { mutableListOf() }.add(0, mapOf("fecha" to LocalDateTime.now().format(STAMP), "descripcion" to descripcion))
    }

    override fun dispatch(request: RecordedRequest): MockResponse {
        val url = request.requestUrl!!
        val form = request.body.readUtf8().split('&').filter { '=' in it }
            .associate { field -> field.split('=', limit = 2).map { URLDecoder.decode(it, "UTF-8") }.let { it[0] to it[1] } }
        val params = url.queryParameterNames.associateWith { url.queryParameter(it) } + form
        val answer = if (params["subdominio"] != subdominio || params["token"] != token) fail("Subdominio o token inválido")
        else synchronized(this) { answer(request.method == "POST", url.encodedPath.removePrefix("/api/"), params) }
            ?: return MockResponse().setResponseCode(404)
        return MockResponse().setHeader("Content-Type", "application/json").setBody(json.toJson(answer))
    }

    private fun fail(message: String) = mapOf("success" to false, "error" to message, "message" to message, "mensaje" to message)

    private fun ok(vararg fields: Pair<String, Any?>) = mapOf("success" to true, "subdominio" to subdominio) + fields

    private fun debt(client: Cliente) = invoices.filter { it.cliente == client }.sumOf { it.saldo }

    private fun pending(client: Cliente) = invoices.filter { it.cliente == client && it.saldo > 0 }.sortedBy { it.vencimiento }

    private fun clientJson(c: Cliente) = mapOf("id" to c.id.toString(), "nombre_completo" to c.nombre, "telefono" to c.telefono,
        "direccion" to c.direccion, "estado" to c.estado, "nombre_plan" to c.plan.nombre, "nombre_router" to c.router.nombre,
        "proximo_pago" to pending(c).firstOrNull()?.vencimiento?.toString())

    private fun facturaJson(f: Factura) = mapOf("id" to f.id.toString(), "id_cliente" to f.cliente.id.toString(),
        "id_paquete" to f.cliente.plan.id.toString(), "id_servicio_extra" to f.cliente.extra?.id?.toString(),
        "monto_total" to money(f.monto), "monto_pagado" to money(f.pagado), "saldo_pendiente" to money(f.saldo),
        "fecha_emision" to f.emision.toString(), "fecha_vencimiento" to f.vencimiento.toString(), "estado" to f.estado,
        "descripcion" to f.descripcion, "fecha_creacion" to f.emision.toString(), "nombre_cliente" to f.cliente.nombre,
        "nombre_plan" to f.cliente.plan.nombre)

    private fun routerJson(r: Router, accion: Int, descripcion: String) = arrayOf("id_mikrotik" to r.id, "nombre" to r.nombre,
        "ip" to r.ip, "accion" to accion, "accion_descripcion" to descripcion)

    private fun leaseJson(l: Lease, r: Router) = mapOf("id" to l.id, "address" to l.address, "mac_address" to l.mac,
        "host_name" to l.host, "server" to "dhcp-${r.nombre}", "status" to "bound", "last_seen" to "1m", "dynamic" to l.dynamic,
        "disabled" to false)

    private fun cortesJson() = mapOf("id" to 1, "hora_ejecucion" to horaEjecucion, "dias_gracia" to diasGracia,
        "ultimo_ejecucion" to ultimaEjecucion, "activo" to cortesActivo)

    private fun answer(post: Boolean, path: String, p: Map<String, String?>): Map<String, Any?>? {
        val client = clients.find { it.id.toString() == p["id_cliente"] }
        val router = routers.find { it.id.toString() == (p["id_mikrotik"] ?: p["id_router"]) }
        if ("id_cliente" in p && client == null) return fail("Cliente no encontrado")
        if (path.startsWith("mikrotik/") && router == null) return fail("Router no encontrado")
        return when (path) {
            "dashboard" -> ok("data" to mapOf(
                "total_clientes" to clients.size,
                "clientes_activos" to clients.count { it.estado == "activo" },
                "clientes_suspendidos" to clients.count { it.estado == "suspendido" },
                "ingresos_mes" to money(payments.filter { YearMonth.from(it.fecha) == YearMonth.from(today) }.sumOf { it.monto }),
                "deuda_total" to money(invoices.sumOf { it.saldo }),
                "historial_ingresos" to payments.groupBy { YearMonth.from(it.fecha) }.toSortedMap()
                    .map { (mes, pagos) -> mapOf("mes" to mes.toString(), "total" to money(pagos.sumOf { it.monto })) },
                "distribucion_paquetes" to clients.groupBy { it.plan.nombre }.map { (k, v) -> mapOf("nombre" to k, "total" to v.size.toString()) },
                "distribucion_routers" to clients.groupBy { it.router.nombre }.map { (k, v) -> mapOf("nombre" to k, "total" to v.size.toString()) },
                "proximos_vencer" to invoices.filter { it.saldo > 0 && !it.vencimiento.isBefore(today) && it.vencimiento <= today.plusDays(7) }
                    .map { mapOf("nombre_completo" to it.cliente.nombre, "telefono" to it.cliente.telefono,
                        "proximo_pago" to it.vencimiento.toString(), "nombre_plan" to it.cliente.plan.nombre, "precio" to money(it.saldo)) },
                "ultimos_pagos" to payments.takeLast(5).reversed()
                    .map { mapOf("nombre_completo" to it.cliente.nombre, "monto_pagado" to money(it.monto), "fecha_pago" to it.fecha.toString()) },
                "lista_suspendidos" to clients.filter { it.estado == "suspendido" }
                    .map { mapOf("nombre_completo" to it.nombre, "telefono" to it.telefono, "proximo_pago" to pending(it).firstOrNull()?.vencimiento?.toString(),
                        "precio_paquete" to money(it.plan.precio), "nombre_plan" to it.plan.nombre) }))
            "clientes" -> ok("total_clientes" to clients.size, "data" to clients.map(::clientJson))
            "clientes/suspendidos" -> clients.filter { it.estado == "suspendido" }
                .let { ok("total_suspendidos" to it.size, "data" to it.map(::clientJson)) }
            "clientes/datos-registro" -> ok("data" to mapOf(
                "paquetes" to plans.map { mapOf("id" to it.id, "nombre_plan" to it.nombre, "velocidad_subida" to it.subida,
                    "velocidad_bajada" to it.bajada, "precio" to money(it.precio), "activo" to 1, "is_pppoe" to 0) },
                "routers" to routers.map { mapOf("id" to it.id, "nombre" to it.nombre, "ip" to it.ip) },
                "servicios_extra" to extras.map { e -> mapOf("id" to e.id, "nombre" to e.nombre, "descripcion" to e.descripcion,
                    "precio" to money(e.precio), "activo" to 1, "total_clientes" to clients.count { it.extra == e }) }))
            "clientes/registrar" -> {
                val plan = plans.find { it.id.toString() == p["id_paquete"] }
                val routerElegido = routers.find { it.id.toString() == p["id_router"] }
                when {
                    p["nombre_completo"].isNullOrBlank() -> fail("El nombre del cliente es obligatorio")
                    plan == null -> fail("Elija un paquete válido")
                    routerElegido == null -> fail("Elija un router válido")
                    else -> {
                        val nuevo = Cliente((clients.maxOfOrNull { it.id } ?: 0) + 1, p["nombre_completo"]!!, p["telefono"].orEmpty(),
                            p["direccion"].orEmpty(), plan, routerElegido, extras.find { it.id.toString() == p["id_servicio_extra"] })
                        clients.add(nuevo)
                        log("clientes", "Cliente ${nuevo.nombre} registrado")
                        ok("mensaje" to "Cliente ${nuevo.nombre} registrado")
                    }
                }
            }
            "cliente" -> ok("data" to clientJson(client!!))
            "cliente/consumo" -> ok("id_cliente" to client!!.id.toString(), "data" to client.consumo
                .map { (fecha, up, down) -> mapOf("fecha" to fecha.toString(), "upload_bytes" to up, "download_bytes" to down) })
            "cliente/deuda" -> ok("data" to mapOf("total_deuda" to debt(client!!), "facturas" to pending(client).map {
                mapOf("id_factura" to it.id, "descripcion" to it.descripcion, "fecha_vencimiento" to it.vencimiento.toString(),
                    "monto_pendiente" to money(it.saldo), "estado" to it.estado) }))
            "cliente/estado" -> {
                client!!.estado = if (client.estado == "activo") "suspendido" else "activo"
                log("clientes", "Cliente ${client.nombre} ${client.estado}")
                ok("message" to "Cliente ${client.nombre} ${client.estado}")
            }
            "cliente/sync-mikrotik" -> {
                log("mikrotik", "Cliente ${client!!.nombre} sincronizado con ${client.router.nombre}")
                ok("mensaje" to "Cliente sincronizado",
                    "detalle_router" to "${client.router.nombre}: perfil ${client.plan.nombre}, ${client.estado}")
            }
            "facturas" -> ok("data" to invoices.sortedByDescending { it.id }.map(::facturaJson))
            "facturas/crear" -> {
                val monto = client!!.plan.precio + (client.extra?.precio ?: 0.0)
                val factura = Factura((invoices.maxOfOrNull { it.id } ?: 0) + 1, client, monto, today, today.plusDays(10),
                    "Servicio ${client.plan.nombre}" + (client.extra?.let { " + ${it.nombre}" } ?: ""))
                invoices.add(factura)
                log("facturas", "Factura #${factura.id} creada para ${client.nombre}")
                ok("message" to "Factura #${factura.id} creada", "data" to mapOf("id_factura" to factura.id, "monto" to monto,
                    "fecha_emision" to factura.emision.toString(), "fecha_vencimiento" to factura.vencimiento.toString(),
                    "descripcion" to factura.descripcion))
            }
            "facturas/anular" -> {
                val factura = invoices.find { it.id.toString() == p["id_factura"] }
                when {
                    factura == null -> fail("Factura no encontrada")
                    factura.estado == "anulada" -> fail("La factura #${factura.id} ya está anulada")
                    else -> {
                        val saldo = factura.saldo
                        factura.estado = "anulada"
                        log("facturas", "Factura #${factura.id} anulada")
                        ok("message" to "Factura #${factura.id} anulada", "saldo_reducido" to saldo)
                    }
                }
            }
            "pagos/metodos" -> ok("data" to metodos.map { mapOf("id" to it.id, "nombre" to it.nombre, "descripcion" to it.descripcion, "activo" to 1) })
            "pagos/registrar" -> {
                val monto = p["monto"]?.toDoubleOrNull()
                val metodo = metodos.find { it.id.toString() == p["id_metodo_pago"] }
                when {
                    monto == null || monto <= 0 -> fail("Monto inválido")
                    metodo == null -> fail("Método de pago no válido")
                    else -> {
                        var resto = monto
                        for (factura in pending(client!!)) {
                            val abono = minOf(resto, factura.saldo)
                            factura.pagado += abono
                            factura.estado = if (factura.saldo > 0) "parcial" else "pagada"
                            resto -= abono
                        }
                        val pago = Pago(payments.size + 1, client, monto, metodo, today)
                        payments.add(pago)
                        log("pagos", "Pago de ${money(monto)} de ${client.nombre} (${metodo.nombre})")
                        ok("mensaje" to "Pago registrado", "data" to mapOf("id_pago" to pago.id, "monto" to monto,
                            "saldo_pendiente" to debt(client), "fecha_pago" to today.toString()))
                    }
                }
            }
            "pagos/historial" -> ok("total_pagos" to payments.size, "data" to payments.reversed().map {
                mapOf("id_pago" to it.id, "nombre_cliente" to it.cliente.nombre, "monto" to money(it.monto),
                    "fecha_pago" to it.fecha.toString(), "metodo_pago" to it.metodo.nombre) })
            "cortes/config" -> if (!post) ok("data" to cortesJson()) else {
                val dias = p["dias_gracia"]?.toIntOrNull()
                when {
                    p["hora_ejecucion"]?.matches(Regex("([01]\\d|2[0-3]):[0-5]\\d")) != true -> fail("Hora inválida: use HH:MM")
                    dias == null || dias < 0 -> fail("Días de gracia inválidos")
                    else -> {
                        horaEjecucion = p["hora_ejecucion"]!!
                        diasGracia = dias
                        cortesActivo = p["activo"]?.toIntOrNull() ?: cortesActivo
                        log("cortes", "Configuración de cortes: $horaEjecucion, $diasGracia días de gracia")
                        ok("message" to "Configuración guardada", "data" to cortesJson())
                    }
                }
            }
            "cortes/ejecutar" -> {
                val vencidos = clients.filter { c -> c.estado == "activo" && pending(c).any { it.vencimiento.plusDays(diasGracia.toLong()).isBefore(today) } }
                vencidos.forEach { it.estado = "suspendido" }
                val detalles = vencidos.map { "${it.nombre} suspendido por deuda de ${money(debt(it))}" }
                ultimaEjecucion = LocalDateTime.now().format(STAMP)
                log("cortes", "Cortes ejecutados: ${vencidos.size} suspendidos")
                ok("mensaje" to "Cortes ejecutados", "data" to mapOf("suspendidos" to vencidos.size, "activados" to 0, "errores" to 0, "detalles" to detalles))
            }
            "cortes/activar" -> {
                val alDia = clients.filter { it.estado == "suspendido" && debt(it) == 0.0 }
                alDia.forEach { it.estado = "activo" }
                log("cortes", "Activaciones ejecutadas: ${alDia.size} activados")
                ok("mensaje" to "Activaciones ejecutadas", "data" to mapOf("activados" to alDia.size, "errores" to 0,
                    "detalles" to alDia.map { "${it.nombre} activado" }))
            }
            "tareas/config" -> {
                if (post) tareas.keys.forEach { key -> p[key]?.toIntOrNull()?.let { tareas[key] = it } }
                if (post) log("tareas", "Tareas automáticas guardadas")
                ok("message" to if (post) "Tareas guardadas" else null, "data" to mapOf("id" to 1) + tareas)
            }
            "logs" -> ok("total_categorias" to logs.size, "data" to logs)
            "mikrotiks" -> ok("total_routers" to routers.size, "data" to routers.map { mapOf("id" to it.id.toString(), "nombre" to it.nombre, "ip" to it.ip) })
            "mikrotik/stats" -> {
                val up = Duration.between(router!!.bootedAt, LocalDateTime.now())
                ok("id_router" to router.id.toString(), "data" to mapOf("nombre" to router.nombre, "ip_address" to router.ip,
                    "cpu_load" to router.cpuLoad, "free_memory" to "${256 - router.leases.size * 8} MiB", "total_memory" to "256 MiB",
                    "uptime" to "${up.toDays()}d ${up.toHoursPart()}h ${up.toMinutesPart()}m", "version" to "7.14",
                    "last_update" to LocalDateTime.now().format(STAMP)))
            }
            "mikrotik/interfaces" -> ok(*routerJson(router!!, 1, "Interfaces"), "total" to router.interfaces.size,
                "message" to "Interfaces de ${router.nombre}", "data" to router.interfaces.map {
                    mapOf("name" to it.name, "type" to it.type, "running" to it.running, "disabled" to false, "comment" to "") })
            "mikrotik/trafico" -> {
                val iface = router!!.interfaces.find { it.name == p["interfaz"] } ?: return fail("Interfaz no encontrada")
                ok(*routerJson(router, 2, "Tráfico de interfaz"), "interfaz" to iface.name, "message" to "Tráfico de ${iface.name}",
                    "data" to mapOf("interfaz" to iface.name, "rx_bits_per_second" to iface.rxBps, "tx_bits_per_second" to iface.txBps,
                        "rx_packets_per_second" to iface.rxBps / 8000, "tx_packets_per_second" to iface.txBps / 8000,
                        "rx_human" to mbps(iface.rxBps), "tx_human" to mbps(iface.txBps), "interface_running" to iface.running,
                        "interface_disabled" to false))
            }
            "mikrotik/reiniciar" -> {
                router!!.bootedAt = LocalDateTime.now()
                log("mikrotik", "Router ${router.nombre} reiniciado")
                ok("id_mikrotik" to router.id, "nombre" to router.nombre, "ip" to router.ip, "message" to "Router ${router.nombre} reiniciado")
            }
            "mikrotik/dhcp-leases" -> ok(*routerJson(router!!, 3, "DHCP leases"), "total" to router.leases.size,
                "message" to "Leases de ${router.nombre}", "data" to router.leases.map { leaseJson(it, router) })
            "mikrotik/dhcp-leases/static" -> {
                val lease = router!!.leases.find { it.id == p["id_lease"] }
                when {
                    lease == null -> fail("Lease no encontrado")
                    !lease.dynamic -> fail("El lease ${lease.address} ya es estático")
                    else -> {
                        lease.dynamic = false
                        log("mikrotik", "Lease ${lease.address} de ${router.nombre} hecho estático")
                        ok(*routerJson(router, 4, "Lease estático"), "ip_objetivo" to lease.address,
                            "message" to "Lease ${lease.address} ahora es estático", "data" to leaseJson(lease, router))
                    }
                }
            }
            else -> null
        }
    }

    companion object {
        private val STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")

        private fun money(value: Double) = String.format(Locale.US, "%.2f", value)

        private fun mbps(bits: Long) = String.format(Locale.US, "%.1f Mbps", bits / 1_000_000.0)

        /** Starts a server on loopback that answers with [panel], and points RetrofitClient at it (system property miwis.baseUrl). */
        fun start(panel: WebPanelStub = WebPanelStub()): MockWebServer = MockWebServer().apply {
            dispatcher = panel
            start(InetAddress.getLoopbackAddress(), 0)
            System.setProperty("miwis.baseUrl", url("/").toString())
        }
    }
}
