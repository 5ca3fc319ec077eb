/*
 * Converts DeudaResponse to and from a JSON object with keys "success", "subdominio" and "data".
 * Reading walks the object once, matches each key against options and passes its value to a Moshi
 * adapter for that field's type, skipping unknown keys; writing emits all three keys in that
 * order.
 */
package com.example.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeudaResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DeudaResponse>() {
    /**
     * selectName returns an index into this list, so its order must match the when branches in
     * fromJson: 0 is success, 1 is subdominio, 2 is data.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("success", "subdominio", "data")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "success")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "subdominio")
    private val deudaDataAdapter: JsonAdapter<DeudaData?> = moshi.adapter(DeudaData::class.java, emptySet(), "data")

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("DeudaResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): DeudaResponse? {
        var success: Boolean? = null
        var subdominio: String? = null
        var data: DeudaData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // Only success is required: an explicit null throws here and an absent key throws
                // after endObject, while subdominio and data stay null when absent; a repeated key
                // keeps its last value.
                0 -> success = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success", "success", reader)
                1 -> subdominio = this.nullableStringAdapter.fromJson(reader)
                2 -> data = this.deudaDataAdapter.fromJson(reader)
                else -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        return DeudaResponse(
            success = success ?: throw Util.missingProperty("success", "success", reader),
            subdominio = subdominio,
            data = data
        )
    }

    override fun toJson(writer: JsonWriter, value_: DeudaResponse?) {
        // Null values are rejected; wrap this adapter with nullSafe() to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        this.booleanAdapter.toJson(writer, value_.success)
        writer.name("subdominio")
        this.nullableStringAdapter.toJson(writer, value_.subdominio)
        writer.name("data")
        this.deudaDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
