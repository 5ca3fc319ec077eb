package com.example.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

// ─── Configuración Cortes ────────────────────────────────────────────────────

@JsonClass(generateAdapter = true)
data class ConfigCortesData(
        val id: Int?,
        @Json(name = "hora_ejecucion")   val horaEjecucion: String?,
        @Json(name = "dias_gracia")      val diasGracia: Int?,
        @Json(name = "ultimo_ejecucion") val ultimoEjecucion: String?,
        val activo: Int?,
)
