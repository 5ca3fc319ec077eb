/*
 * Converts DatosRegistroResponse to and from a JSON object with keys "success" and "data". Reading
 * walks the object once, matches each key against options and hands its value to a Moshi adapter
 * for that field's type, skipping unknown keys; writing emits both keys in that fixed order.
 */
package com.example.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DatosRegistroResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DatosRegistroResponse>() {
    /**
     * selectName returns an index into this list, so its order must match the when branches in
     * fromJson: 0 is success, 1 is data.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("success", "data")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "success")
    private val datosRegistroDataAdapter: JsonAdapter<DatosRegistroData?> = moshi.adapter(DatosRegistroData::class.java, emptySet(), "data")

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("DatosRegistroResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): DatosRegistroResponse? {
        var success: Boolean? = null
        var data: DatosRegistroData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit JSON null for success throws at once, while a missing key throws
                // only after the object ends; a repeated key keeps its last value.
                0 -> success = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success", "success", reader)
                1 -> data = this.datosRegistroDataAdapter.fromJson(reader)
                else -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        return DatosRegistroResponse(
            success = success ?: throw Util.missingProperty("success", "success", reader),
            data = data
        )
    }

    override fun toJson(writer: JsonWriter, value_: DatosRegistroResponse?) {
        // Null values are rejected here; callers that need null output wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        this.booleanAdapter.toJson(writer, value_.success)
        writer.name("data")
        this.datosRegistroDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
