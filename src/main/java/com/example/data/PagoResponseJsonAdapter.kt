/*
 * Converts PagoResponse to and from JSON with Moshi's streaming reader and writer. The constructor
 * looks up one delegate adapter per property type, and fromJson and toJson reuse those adapters on
 * every call. fromJson collects values into locals and builds the object only after the closing
 * brace has been read. A missing success therefore fails at that point, not partway through the
 * object. toJson writes the three keys in a fixed order.
 */
package com.example.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PagoResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PagoResponse>() {
    /**
     * selectName returns a key's position in this list (0 success, 1 mensaje, 2 data) or -1 for
     * any other key, so the when branches in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("success", "mensaje", "data")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "success")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "mensaje")

    private val nullablePagoDataAdapter: JsonAdapter<PagoData?> =
            moshi.adapter(PagoData::class.java, emptySet(), "data")

    /**
     * The capacity of 34 equals the text's length: 21 characters of prefix, 12 for PagoResponse
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("PagoResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): PagoResponse {
        var success: Boolean? = null
        var mensaje: String? = null
        var data: PagoData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for success ends in a JsonDataException. If a key repeats, the later
                // value overwrites the earlier one.
                0 -> success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success", "success", reader)
                1 -> mensaje = nullableStringAdapter.fromJson(reader)
                2 -> data = nullablePagoDataAdapter.fromJson(reader)
                -1 -> {
                    // Both the unknown name and its whole value, including nested objects, are
                    // consumed, so extra keys are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent success throws missingProperty here, while an absent mensaje or data stays
        // null.
        return PagoResponse(
            success = success ?: throw Util.missingProperty("success", "success", reader),
            mensaje = mensaje,
            data = data
        )
    }

    override fun toJson(writer: JsonWriter, value: PagoResponse?) {
        // A null top-level value is rejected here; callers that need to write null must wrap the
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value.success)
        writer.name("mensaje")
        nullableStringAdapter.toJson(writer, value.mensaje)
        writer.name("data")
        nullablePagoDataAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
