/*
 * Declares the panel's HTTP endpoints for Retrofit. Every method suspends and sends subdominio and
 * token as query parameters. Reads are GETs with query parameters; most writes are form-encoded
 * POSTs carrying @Field values. Each method returns its own Response type, which panelError later
 * checks for success and a message.
 */
package com.example.data

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The web panel's API. Every call carries the subdominio and token saved in AppConfig. */
interface MiwisApiService {
    @GET("api/dashboard")
    suspend fun getDashboard(@Query("subdominio") subdominio: String, @Query("token") token: String): DashboardResponse

    @GET("api/clientes")
    suspend fun getClientes(@Query("subdominio") subdominio: String, @Query("token") token: String): ClientApiResponse

    @GET("api/clientes/datos-registro")
    suspend fun getDatosRegistro(@Query("subdominio") subdominio: String, @Query("token") token: String): DatosRegistroResponse

    @FormUrlEncoded
    @POST("api/clientes/registrar")
    suspend fun registrarCliente(
        @Query("subdominio") subdominio: String,
        @Query("token") token: String,
        @Field("nombre_completo") nombreCompleto: String,
        @Field("telefono") telefono: String,
        @Field("direccion") direccion: String,
        @Field("id_paquete") idPaquete: Int?,
        @Field("id_router") idRouter: Int?,
        @Field("id_servicio_extra") idServicioExtra: Int?
    ): RegistrarClienteResponse

    @GET("api/clientes/suspendidos")
    suspend fun getClientesSuspendidos(@Query("subdominio") subdominio: String, @Query("token") token: String): ClientesSuspendidosResponse

    /**
     * This GET and the next two pick the client through an id_cliente query parameter.
     */
    @GET("api/cliente")
    suspend fun getCliente(@Query("subdominio") subdominio: String, @Query("token") token: String, @Query("id_cliente") idCliente: String): SingleClientApiResponse

    @GET("api/cliente/consumo")
    suspend fun getConsumo(@Query("subdominio") subdominio: String, @Query("token") token: String, @Query("id_cliente") idCliente: String): ConsumoClienteResponse

    @GET("api/cliente/deuda")
    suspend fun getDeuda(@Query("subdominio") subdominio: String, @Query("token") token: String, @Query("id_cliente") idCliente: String): DeudaResponse

    /**
     * Only the client id is sent, with no target state, so the panel's response tells which state
     * results.
     */
    @FormUrlEncoded
    @POST("api/cliente/estado")
    suspend fun toggleStatus(@Query("subdominio") subdominio: String, @Query("token") token: String, @Field("id_cliente") idCliente: String): ToggleStatusResponse

    @FormUrlEncoded
    @POST("api/cliente/sync-mikrotik")
    suspend fun syncMikrotik(@Query("subdominio") subdominio: String, @Query("token") token: String, @Field("id_cliente") idCliente: String): SyncMikrotikResponse

    /**
     * Invoices are listed without a filter; creating and voiding below each send a single id.
     */
    @GET("api/facturas")
    suspend fun getFacturas(@Query("subdominio") subdominio: String, @Query("token") token: String): FacturasResponse

    @FormUrlEncoded
    @POST("api/facturas/crear")
    suspend fun crearFactura(@Query("subdominio") subdominio: String, @Query("token") token: String, @Field("id_cliente") idCliente: String): CrearFacturaResponse

    @FormUrlEncoded
    @POST("api/facturas/anular")
    suspend fun anularFactura(@Query("subdominio") subdominio: String, @Query("token") token: String, @Field("id_factura") idFactura: String): AnularFacturaResponse

    @GET("api/pagos/metodos")
    suspend fun getMetodosPago(@Query("subdominio") subdominio: String, @Query("token") token: String): MetodosPagoResponse

    /**
     * monto goes out as the Double's text, so 25.5 is sent as "25.5".
     */
    @FormUrlEncoded
    @POST("api/pagos/registrar")
    suspend fun registrarPago(
        @Query("subdominio") subdominio: String,
        @Query("token") token: String,
        @Field("id_cliente") idCliente: String,
        @Field("monto") monto: Double,
        @Field("id_metodo_pago") idMetodoPago: Int
    ): PagoResponse

    @GET("api/pagos/historial")
    suspend fun getHistorialPagos(@Query("subdominio") subdominio: String, @Query("token") token: String): HistorialPagosResponse

    @GET("api/cortes/config")
    suspend fun getConfigCortes(@Query("subdominio") subdominio: String, @Query("token") token: String): ConfigCortesResponse

    /**
     * Hour and grace days are sent as text, while activo is an Int field.
     */
    @FormUrlEncoded
    @POST("api/cortes/config")
    suspend fun guardarConfigCortes(
        @Query("subdominio") subdominio: String,
        @Query("token") token: String,
        @Field("hora_ejecucion") horaEjecucion: String,
        @Field("dias_gracia") diasGracia: String,
        @Field("activo") activo: Int
    ): ConfigCortesResponse

    @POST("api/cortes/ejecutar")
    suspend fun ejecutarCortes(@Query("subdominio") subdominio: String, @Query("token") token: String): EjecutarCortesResponse

    @POST("api/cortes/activar")
    suspend fun ejecutarActivaciones(@Query("subdominio") subdominio: String, @Query("token") token: String): EjecutarActivacionesResponse

    @GET("api/tareas/config")
    suspend fun getConfigAutomatizacion(@Query("subdominio") subdominio: String, @Query("token") token: String): ConfigAutomatizacionResponse

    @FormUrlEncoded
    @POST("api/tareas/config")
    suspend fun guardarConfigAutomatizacion(
        @Query("subdominio") subdominio: String,
        @Query("token") token: String,
        @Field("stats_mikrotik_activo") statsMikrotikActivo: Int,
        @Field("monitor_trafico_activo") monitorTraficoActivo: Int,
        @Field("recordatorio_pago_activo") recordatorioPagoActivo: Int,
        @Field("recordatorio_corte_activo") recordatorioCorteActivo: Int,
        @Field("reporte_diario_activo") reporteDiarioActivo: Int
    ): ConfigAutomatizacionResponse

    @GET("api/logs")
    suspend fun getLogs(@Query("subdominio") subdominio: String, @Query("token") token: String): LogsResponse

    @GET("api/mikrotiks")
    suspend fun getMikrotiks(@Query("subdominio") subdominio: String, @Query("token") token: String): MikrotiksResponse

    /**
     * The stats call names the router id_router, while the other router calls use id_mikrotik.
     */
    @GET("api/mikrotik/stats")
    suspend fun getMikrotikStats(@Query("subdominio") subdominio: String, @Query("token") token: String, @Query("id_router") idRouter: String): MikrotikStatsResponse

    @GET("api/mikrotik/interfaces")
    suspend fun getMikrotikInterfaces(@Query("subdominio") subdominio: String, @Query("token") token: String, @Query("id_mikrotik") idMikrotik: String): MikrotikAccionResponse

    /**
     * Traffic is read for one named interface of one router.
     */
    @GET("api/mikrotik/trafico")
    suspend fun getMikrotikTraffic(
        @Query("subdominio") subdominio: String,
        @Query("token") token: String,
        @Query("id_mikrotik") idMikrotik: String,
        @Query("interfaz") interfaz: String
    ): MikrotikTrafficResponse

    @FormUrlEncoded
    @POST("api/mikrotik/reiniciar")
    suspend fun reiniciarMikrotik(@Query("subdominio") subdominio: String, @Query("token") token: String, @Field("id_mikrotik") idMikrotik: String): ReiniciarMikrotikResponse

    @GET("api/mikrotik/dhcp-leases")
    suspend fun getDhcpLeases(@Query("subdominio") subdominio: String, @Query("token") token: String, @Query("id_mikrotik") idMikrotik: String): MikrotikDhcpLeasesResponse

    /**
     * A lease is picked by router id plus lease id, both sent as form fields.
     */
    @FormUrlEncoded
    @POST("api/mikrotik/dhcp-leases/static")
    suspend fun makeLeaseStatic(
        @Query("subdominio") subdominio: String,
        @Query("token") token: String,
        @Field("id_mikrotik") idMikrotik: String,
        @Field("id_lease") idLease: String
    ): MakeLeaseStaticResponse
}
