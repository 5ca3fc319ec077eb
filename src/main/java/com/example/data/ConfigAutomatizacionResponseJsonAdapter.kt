/*
 * Converts between a JSON object and ConfigAutomatizacionResponse with Moshi. The constructor gets
 * one adapter per property type from the given Moshi instance, and fromJson and toJson reuse them
 * on every call. fromJson checks each name against a fixed name table and keeps the last value
 * seen for each key. It then builds the response, with success as the only required property.
 * toJson writes the four keys back in the same fixed order.
 */
package com.example.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConfigAutomatizacionResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ConfigAutomatizacionResponse>() {
    override fun toString(): String = "GeneratedJsonAdapter(ConfigAutomatizacionResponse)"

    /**
     * selectName matches names against this table, and a name's position here is the number tested
     * in fromJson's when branches, so a reorder must change both together.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("success", "message", "error", "data")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "success")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "message")

    private val nullableConfigAutomatizacionDataAdapter: JsonAdapter<ConfigAutomatizacionData?> =
            moshi.adapter(ConfigAutomatizacionData::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): ConfigAutomatizacionResponse {
        var success: Boolean? = null
        var message: String? = null
        var error: String? = null
        var data: ConfigAutomatizacionData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for success throws here, because the property is a
                    // non-null Boolean.
                    success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success", "success", reader)
                }
                1 -> {
                    message = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    error = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    data = nullableConfigAutomatizacionDataAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // If the object has no success key at all, success is still null at this point and the
        // call fails with a missing-property error; message, error and data just stay null when
        // their keys are absent.
        return ConfigAutomatizacionResponse(
                success = success ?: throw Util.missingProperty("success", "success", reader),
                message = message,
                error = error,
                data = data,
        )
    }

    override fun toJson(writer: JsonWriter, value: ConfigAutomatizacionResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value.success)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.name("error")
        nullableStringAdapter.toJson(writer, value.error)
        writer.name("data")
        nullableConfigAutomatizacionDataAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
