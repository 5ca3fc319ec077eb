/*
 * Converts between JSON objects and ToggleStatusResponse values with Moshi. fromJson reads success
 * and message in any order, skips other keys, and then builds the response. toJson writes both
 * keys back. success must be present and non-null, while message may be absent or null.
 */
package com.example.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ToggleStatusResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ToggleStatusResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "success",
        "message"
    )
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        kotlin.collections.emptySet(),
        "success"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        kotlin.collections.emptySet(),
        "message"
    )

    /**
     * Expects the reader to be at the start of an object, so a top-level array or null fails at
     * beginObject.
     */
    override fun fromJson(reader: JsonReader): ToggleStatusResponse {
        var success: Boolean? = null
        var message: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for success fails here, while a missing success fails at
                // construction below.
                0 -> success = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("success", "success", reader)

                1 -> message = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    // Any key other than success or message lands here. A repeated key keeps its
                    // last value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return ToggleStatusResponse(
            success = success ?: throw Util.missingProperty("success", "success", reader),
            message = message
        )
    }

    /**
     * Throws on a null value instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: ToggleStatusResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value_.success)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }

    /**
     * The capacity of 42 equals the label's length.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ToggleStatusResponse").append(')')
    }
}
