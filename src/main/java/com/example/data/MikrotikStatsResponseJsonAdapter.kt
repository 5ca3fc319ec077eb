/*
 * Parses and writes MikrotikStatsResponse, delegating the nested data object to the
 * MikrotikStatsData adapter that Moshi supplies. Unlike the other fields, success is non-nullable,
 * so fromJson checks it twice: once when a value is read and once after the object ends. A null or
 * missing flag becomes an error instead of a default.
 */
package com.example.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MikrotikStatsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MikrotikStatsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("success", "subdominio",
        "id_router", "data")

    /**
     * The primitive boolean type is requested here, unlike the boxed types used for nullable
     * fields.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "success")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "subdominio")

    private val nullableMikrotikStatsDataAdapter: JsonAdapter<MikrotikStatsData?> =
        moshi.adapter(MikrotikStatsData::class.java, emptySet(), "data")

    /**
     * 43 is 21 prefix characters plus 21 for MikrotikStatsResponse plus the closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("MikrotikStatsResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): MikrotikStatsResponse {
        var success: Boolean? = null
        var subdominio: String? = null
        var idRouter: String? = null
        var data: MikrotikStatsData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null result is turned into an error naming success rather than stored.
                0 -> success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success", "success", reader)
                1 -> subdominio = nullableStringAdapter.fromJson(reader)
                2 -> idRouter = nullableStringAdapter.fromJson(reader)
                3 -> data = nullableMikrotikStatsDataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MikrotikStatsResponse(
            success = success ?: throw Util.missingProperty("success", "success", reader),
            subdominio = subdominio,
            idRouter = idRouter,
            data = data,
        )
    }

    override fun toJson(writer: JsonWriter, value_: MikrotikStatsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value_.success)
        writer.name("subdominio")
        nullableStringAdapter.toJson(writer, value_.subdominio)
        writer.name("id_router")
        nullableStringAdapter.toJson(writer, value_.idRouter)
        writer.name("data")
        nullableMikrotikStatsDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
