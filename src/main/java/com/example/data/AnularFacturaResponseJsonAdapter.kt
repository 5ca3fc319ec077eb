/*
 * Converts AnularFacturaResponse to and from JSON with Moshi, mapping the wire key saldo_reducido
 * to saldoReducido. Reading keeps each field in a local variable and builds the object only after
 * the whole JSON object is consumed. Writing emits all four keys in a fixed order, nulls included.
 * success is the one required field.
 */
package com.example.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AnularFacturaResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AnularFacturaResponse>() {
    /**
     * The order here is the index selectName returns, so the when branches in fromJson depend on
     * it: 0 success, 1 message, 2 error, 3 saldo_reducido.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("success", "message",
            "error", "saldo_reducido")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "success")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "message")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "saldoReducido")

    public override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("AnularFacturaResponse").append(')')
    }

    public override fun fromJson(reader: JsonReader): AnularFacturaResponse {
        var success: Boolean? = null
        var message: String? = null
        var error: String? = null
        var saldoReducido: Double? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for success fails here, while an absent key is caught
                // later by missingProperty.
                0 -> success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
                        "success", reader)
                1 -> message = nullableStringAdapter.fromJson(reader)
                2 -> error = nullableStringAdapter.fromJson(reader)
                3 -> saldoReducido = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Fields missing from the input stay null; for example {"success":true} yields message,
        // error and saldoReducido all null.
        return AnularFacturaResponse(
            success = success ?: throw Util.missingProperty("success", "success", reader),
            message = message,
            error = error,
            saldoReducido = saldoReducido,
        )
    }

    public override fun toJson(writer: JsonWriter, value_: AnularFacturaResponse?) {
        // Nullable properties are written as explicit JSON nulls, but a null object itself is
        // rejected.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value_.success)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("error")
        nullableStringAdapter.toJson(writer, value_.error)
        writer.name("saldo_reducido")
        nullableDoubleAdapter.toJson(writer, value_.saldoReducido)
        writer.endObject()
    }
}
