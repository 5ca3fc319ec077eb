/*
 * Converts MikrotikInterface to and from a JSON object with the keys name, type, running, disabled
 * and comment. fromJson walks the object once, matches each key against options and stores its
 * value in a local, then builds the data class. toJson writes the five keys in a fixed order. The
 * two delegate adapters, taken from the Moshi instance at construction, do the per-value reading
 * and writing.
 */
package com.example.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MikrotikInterfaceJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MikrotikInterface>() {
    /**
     * selectName returns a key's position in this list, so this order must match the index
     * branches in fromJson; inserting a name shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "type", "running",
        "disabled", "comment")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "running")

    /**
     * Capacity 39 is the exact length: 21 characters of prefix, 17 of the class name and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("MikrotikInterface").append(')')
    }

    override fun fromJson(reader: JsonReader): MikrotikInterface {
        var name: String? = null
        var type: String? = null
        var running: Boolean? = null
        var disabled: Boolean? = null
        var comment: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A duplicate key overwrites the earlier value, so the last one wins; an absent key
            // leaves its local null.
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> type = nullableStringAdapter.fromJson(reader)
                2 -> running = nullableBooleanAdapter.fromJson(reader)
                3 -> disabled = nullableBooleanAdapter.fromJson(reader)
                4 -> comment = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MikrotikInterface(
            name = name,
            type = type,
            running = running,
            disabled = disabled,
            comment = comment,
        )
    }

    override fun toJson(writer: JsonWriter, value_: MikrotikInterface?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("running")
        nullableBooleanAdapter.toJson(writer, value_.running)
        writer.name("disabled")
        nullableBooleanAdapter.toJson(writer, value_.disabled)
        writer.name("comment")
        nullableStringAdapter.toJson(writer, value_.comment)
        writer.endObject()
    }
}
