/*
 * Converts between JSON objects and SyncMikrotikResponse values with Moshi. fromJson reads four
 * keys in any order, stores detalle_router in a local that becomes detalleRouter, and builds the
 * response after the object closes. toJson writes the keys back in a fixed order. Only success is
 * required, while mensaje, error and detalle_router may be missing or null.
 */
package com.example.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SyncMikrotikResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SyncMikrotikResponse>() {
    /**
     * Indices 0 to 3 follow this order and drive the branches in fromJson, so changing one
     * requires changing the other.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "success",
        "mensaje",
        "error",
        "detalle_router"
    )
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet(),
        "success"
    )
    /**
     * This adapter is shared by all three string fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "mensaje"
    )

    override fun fromJson(reader: JsonReader): SyncMikrotikResponse {
        var success: Boolean? = null
        var mensaje: String? = null
        var error: String? = null
        var detalle: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> success = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("success", "success", reader)

                1 -> mensaje = nullableStringAdapter.fromJson(reader)

                2 -> error = nullableStringAdapter.fromJson(reader)

                // The JSON key detalle_router is matched here, not a Kotlin property name.
                3 -> detalle = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    // Unknown keys are skipped with their values, so extra fields do not break
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return SyncMikrotikResponse(
            success = success ?: throw Util.missingProperty("success", "success", reader),
            mensaje = mensaje,
            error = error,
            detalleRouter = detalle
        )
    }

    /**
     * Writes detalleRouter under detalle_router, so a written object reads back unchanged through
     * fromJson.
     */
    override fun toJson(writer: JsonWriter, value_: SyncMikrotikResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value_.success)
        writer.name("mensaje")
        nullableStringAdapter.toJson(writer, value_.mensaje)
        writer.name("error")
        nullableStringAdapter.toJson(writer, value_.error)
        writer.name("detalle_router")
        nullableStringAdapter.toJson(writer, value_.detalleRouter)
        writer.endObject()
    }

    /**
     * The capacity of 42 equals the label's length.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("SyncMikrotikResponse").append(')')
    }
}
