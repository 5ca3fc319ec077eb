package com.example.data

import com.squareup.moshi.JsonClass

/**
 * Item de distribución por router.
 */
@JsonClass(generateAdapter = true)
data class DistribucionRouter(
    /** Nombre del router. */
    val nombre: String?,
    /** Total asociado al router (como texto). */
    val total: String?
)
