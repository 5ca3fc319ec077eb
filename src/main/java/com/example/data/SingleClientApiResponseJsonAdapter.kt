/*
 * Converts between JSON objects and SingleClientApiResponse values with Moshi. fromJson reads
 * success, subdominio and data in any order, passes data to the adapter Moshi supplies for Client,
 * and builds the response once the object ends. toJson writes the three keys back in a fixed
 * order. success is required, while subdominio and data may be absent or null.
 */
package com.example.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SingleClientApiResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SingleClientApiResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "success",
        "subdominio",
        "data"
    )
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet(),
        "success"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "subdominio"
    )
    /**
     * Nested client objects are handled by whichever Client adapter this Moshi instance resolves.
     */
    private val nullableClientAdapter: JsonAdapter<Client?> = moshi.adapter(
        Client::class.java,
        emptySet(),
        "data"
    )

    override fun fromJson(reader: JsonReader): SingleClientApiResponse {
        var success: Boolean? = null
        var subdominio: String? = null
        var data: Client? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null success is an error, so input such as {"success": null} fails instead of
                // defaulting to false.
                0 -> success = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("success", "success", reader)

                1 -> subdominio = nullableStringAdapter.fromJson(reader)

                2 -> data = nullableClientAdapter.fromJson(reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // This is reached only after endObject. An object lacking success throws here, even if
        // data was read.
        return SingleClientApiResponse(
            success = success ?: throw Util.missingProperty("success", "success", reader),
            subdominio = subdominio,
            data = data
        )
    }

    override fun toJson(writer: JsonWriter, value_: SingleClientApiResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value_.success)
        writer.name("subdominio")
        nullableStringAdapter.toJson(writer, value_.subdominio)
        writer.name("data")
        nullableClientAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    /**
     * The capacity of 45 equals the label's length.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("SingleClientApiResponse").append(')')
    }
}
