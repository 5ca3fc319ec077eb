package com.example.data

import com.squareup.moshi.JsonClass

/**
 * Resultado de la ejecución de activaciones.
 */
@JsonClass(generateAdapter = true)
data class EjecutarActivacionesData(
    /** Cantidad de clientes que fueron activados exitosamente. */
    val activados: Int?,
    /** Cantidad de activaciones con error. */
    val errores: Int?,
    /** Lista de descripciones con el detalle de cada activación procesada. */
    val detalles: List<String>?
)
