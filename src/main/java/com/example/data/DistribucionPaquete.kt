package com.example.data

import com.squareup.moshi.JsonClass

/**
 * Item de distribución por paquete.
 */
@JsonClass(generateAdapter = true)
data class DistribucionPaquete(
    /** Nombre del paquete. */
    val nombre: String?,
    /** Total asociado al paquete (como texto). */
    val total: String?
)
