/*
 * Connects Compose screens to the panel API. The saved config travels down through LocalAppConfig.
 * A PanelCall receives its subdominio and token from there. PanelLoad runs a call during
 * composition and draws loading, error or content. panelAction runs one from an event handler and
 * reports through callbacks. Both pass every response through panelError, so success = false is
 * handled like a failed request. The small text composables and money give screens a shared look.
 */
package com.example.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.example.data.AnularFacturaResponse
import com.example.data.AppConfig
import com.example.data.ClientApiResponse
import com.example.data.ClientesSuspendidosResponse
import com.example.data.ConfigAutomatizacionResponse
import com.example.data.ConfigCortesResponse
import com.example.data.ConsumoClienteResponse
import com.example.data.CrearFacturaResponse
import com.example.data.DashboardResponse
import com.example.data.DatosRegistroResponse
import com.example.data.DeudaResponse
import com.example.data.EjecutarActivacionesResponse
import com.example.data.EjecutarCortesResponse
import com.example.data.FacturasResponse
import com.example.data.HistorialPagosResponse
import com.example.data.LogsResponse
import com.example.data.MakeLeaseStaticResponse
import com.example.data.MetodosPagoResponse
import com.example.data.MikrotikAccionResponse
import com.example.data.MikrotikDhcpLeasesResponse
import com.example.data.MikrotikStatsResponse
import com.example.data.MikrotikTrafficResponse
import com.example.data.MikrotiksResponse
import com.example.data.MiwisApiService
import com.example.data.PagoResponse
import com.example.data.RegistrarClienteResponse
import com.example.data.ReiniciarMikrotikResponse
import com.example.data.RetrofitClient
import com.example.data.SingleClientApiResponse
import com.example.data.SyncMikrotikResponse
import com.example.data.ToggleStatusResponse
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The saved AppConfig, whose subdominio and token go with every call to the panel. */
val LocalAppConfig = staticCompositionLocalOf { AppConfig() }

/** A call to the panel, given the saved subdominio and token. */
typealias PanelCall<T> = suspend MiwisApiService.(subdominio: String, token: String) -> T

/** The panel's message when its response says success = false, else null. */
fun panelError(response: Any): String? {
    // Each response type is paired with its success flag and message. Where both exist, error wins
    // over message. Types listed with null fall back to the default text below. Types not listed
    // count as success.
    val (success, message) = when (response) {
        is AnularFacturaResponse -> response.success to (response.error ?: response.message)
        is ClientApiResponse -> response.success to null
        is ClientesSuspendidosResponse -> response.success to null
        is ConfigAutomatizacionResponse -> response.success to (response.error ?: response.message)
        is ConfigCortesResponse -> response.success to (response.error ?: response.message)
        is ConsumoClienteResponse -> response.success to null
        is CrearFacturaResponse -> response.success to (response.error ?: response.message)
        is DashboardResponse -> response.success to null
        is DatosRegistroResponse -> response.success to null
        is DeudaResponse -> response.success to null
        is EjecutarActivacionesResponse -> response.success to response.mensaje
        is EjecutarCortesResponse -> response.success to response.mensaje
        is FacturasResponse -> response.success to null
        is HistorialPagosResponse -> response.success to null
        is LogsResponse -> response.success to null
        is MakeLeaseStaticResponse -> response.success to response.message
        is MetodosPagoResponse -> response.success to null
        is MikrotikAccionResponse -> response.success to response.message
        is MikrotikDhcpLeasesResponse -> response.success to response.message
        is MikrotikStatsResponse -> response.success to null
        is MikrotikTrafficResponse -> response.success to response.message
        is MikrotiksResponse -> response.success to null
        is PagoResponse -> response.success to response.mensaje
        is RegistrarClienteResponse -> response.success to (response.error ?: response.mensaje)
        is ReiniciarMikrotikResponse -> response.success to response.message
        is SingleClientApiResponse -> response.success to null
        is SyncMikrotikResponse -> response.success to (response.error ?: response.mensaje)
        is ToggleStatusResponse -> response.success to response.message
        else -> true to null
    }
    // For example, success = false with no error and no message yields "El panel no pudo atender
    // la solicitud"; success = true always yields null.
    return if (success) null else message ?: "El panel no pudo atender la solicitud"
}

/** Calls the panel each time [key] changes; shows [content] with a successful response, else the error. */
@Composable
fun <T : Any> PanelLoad(key: Any?, call: PanelCall<T>, content: @Composable (T) -> Unit) {
    val config = LocalAppConfig.current
    // Starts at null, which means loading. It runs again when key or config changes. runCatching
    // turns a thrown network or decoding error into a failed Result instead of a crash.
    val result by produceState<Result<T>?>(null, key, config) {
        value = runCatching { RetrofitClient.apiService.call(config.subdominio, config.token) }
    }
    // response is null both while loading and on failure, so the checks below test result first.
    val response = result?.getOrNull()
    val error = response?.let(::panelError)
    // Order matters: loading, then thrown error (shown as the exception's toString), then a panel
    // refusal, and only then content with the response.
    when {
        result == null -> Text("Cargando…")
        response == null -> ErrorText(result?.exceptionOrNull().toString())
        error != null -> ErrorText(error)
        else -> content(response)
    }
}

/** Runs one action on the panel: [onDone] gets a successful response, [onError] the panel's or the network's message. */
fun <T : Any> CoroutineScope.panelAction(config: AppConfig, call: PanelCall<T>, onError: (String) -> Unit, onDone: (T) -> Unit) {
    // Runs in the caller's scope, so cancelling that scope drops the call without a callback.
    // There is no loading state here; the caller keeps its own.
    launch {
        // A response with success = false goes to onError with panelError's text, so onDone only
        // sees accepted responses.
        runCatching { RetrofitClient.apiService.call(config.subdominio, config.token) }.fold(
            { response -> panelError(response)?.let(onError) ?: onDone(response) },
            { onError(it.toString()) })
    }
}

/**
 * A null message draws an empty line.
 */
@Composable
fun ErrorText(message: String?) = Text(message ?: "", color = MaterialTheme.colorScheme.error)

@Composable
fun Title(text: String) = Text(text, style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(top = 12.dp))

/** One line of a list, clickable when [onClick] is given. */
@Composable
fun Line(text: String, onClick: (() -> Unit)? = null) = Text(
    text,
    Modifier.fillMaxWidth().then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier).padding(vertical = 6.dp)
)

/**
 * Locale.US fixes the decimal point, so 1234.5 becomes "1234.50" and null becomes "0.00", with no
 * grouping separators.
 */
fun money(value: Double?): String = String.format(Locale.US, "%.2f", value ?: 0.0)
