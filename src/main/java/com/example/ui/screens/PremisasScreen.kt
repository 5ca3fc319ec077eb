/*
 * Set-up form for the panel's subdominio and token, with a terms checkbox, saved through
 * AppConfigDao. The fields start from the config passed in, or empty and unchecked when it is
 * null. Guardar validates the form, then inserts a new AppConfig in a coroutine and calls onSaved
 * only after the insert returns.
 */
package com.example.ui.screens

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.example.data.AppConfig
import com.example.data.AppConfigDao
import com.example.ui.ErrorText
import com.example.ui.Title
import kotlinx.coroutines.launch

/** The app's set-up: the panel's subdominio and token, and the terms, saved in AppConfig. */
@Composable
fun PremisasScreen(config: AppConfig?, dao: AppConfigDao, onSaved: () -> Unit) {
    var subdominio by remember { mutableStateOf(config?.subdominio ?: "") }
    var token by remember { mutableStateOf(config?.token ?: "") }
    var termsAccepted by remember { mutableStateOf(config?.termsAccepted ?: false) }
    var problem by remember { mutableStateOf<String?>(null) }
    val scope = rememberCoroutineScope()
    Title("Premisas")
    OutlinedTextField(subdominio, { subdominio = it }, Modifier.testTag("subdominio"), label = { Text("Subdominio") })
    OutlinedTextField(token, { token = it }, Modifier.testTag("token"), label = { Text("Token") })
    Row(verticalAlignment = Alignment.CenterVertically) {
        Checkbox(termsAccepted, { termsAccepted = it }, Modifier.testTag("terms"))
        Text("Acepto los términos y condiciones")
    }
    Button(onClick = {
        problem = when {
            subdominio.isBlank() -> "Ingrese el subdominio"
            token.isBlank() -> "Ingrese el token"
            !termsAccepted -> "Debe aceptar los términos y condiciones"
            else -> null
        }
        if (problem == null) scope.launch {
            // termsAccepted can be written as true because the checks above let only an accepted
            // form reach this point.
            dao.insertConfig(AppConfig(subdominio = subdominio, token = token, termsAccepted = true))
            onSaved()
        }
    }) { Text("Guardar") }
    ErrorText(problem)
}
