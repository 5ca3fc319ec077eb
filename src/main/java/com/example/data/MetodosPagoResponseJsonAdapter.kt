/*
 * Converts MetodosPagoResponse to and from JSON with Moshi: a required success boolean and an
 * optional list of MetodoPagoData under data. fromJson reads keys in any order, skips unknown keys
 * and requires success. toJson writes success and then data.
 */
package com.example.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MetodosPagoResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MetodosPagoResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("success", "data")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "success")

    /**
     * Types.newParameterizedType builds the List<MetodoPagoData> type, so Moshi returns a list
     * adapter that reads each element with the adapter it finds for MetodoPagoData.
     */
    private val nullableListOfMetodoPagoDataAdapter: JsonAdapter<List<MetodoPagoData>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, MetodoPagoData::class.java),
            emptySet(), "data")

    /**
     * 41 = 21 + 19 + 1, the exact label length.
     */
    public override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("MetodosPagoResponse").append(')') }

    @Suppress("ExpandedReceiverFunction", "UNNECESSARY_SAFE_CALL")
    public override fun fromJson(reader: JsonReader): MetodosPagoResponse {
        var success: Boolean? = null
        var data: List<MetodoPagoData>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
                            "success", reader)
                }
                // An absent data key and "data":null both leave data null; "data":[] gives an
                // empty list instead.
                1 -> data = nullableListOfMetodoPagoDataAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return MetodosPagoResponse(
            success = success ?: throw Util.missingProperty("success", "success", reader),
            data = data,
        )
    }

    @Suppress("UNNECESSARY_SAFE_CALL")
    public override fun toJson(writer: JsonWriter, value_: MetodosPagoResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value_.success)
        writer.name("data")
        nullableListOfMetodoPagoDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
