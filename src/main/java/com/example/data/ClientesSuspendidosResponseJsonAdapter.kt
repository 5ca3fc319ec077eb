/*
 * Reads and writes ClientesSuspendidosResponse for Moshi through three delegate adapters: a
 * Boolean one for success, a nullable Int one for total_suspendidos, and a List<Client> one for
 * data that hands each element to whatever adapter Moshi holds for Client. fromJson collects
 * values into locals and builds the object only after endObject, checking success last. toJson
 * emits all three keys in a fixed order.
 */
package com.example.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ClientesSuspendidosResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ClientesSuspendidosResponse>() {
    /**
     * The indexes 0 to 2 in this list must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("success", "total_suspendidos",
            "data")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "success")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "totalSuspendidos")

    private val nullableListOfClientAdapter: JsonAdapter<List<Client>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Client::class.java), emptySet(),
            "data")

    override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter(").append("ClientesSuspendidosResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): ClientesSuspendidosResponse {
        // This is kept nullable so that a missing success key can be told apart from false.
        var success: Boolean? = null
        var totalSuspendidos: Int? = null
        var data: List<Client>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for success fails at once with unexpectedNull instead of being
                // treated as absent.
                0 -> success = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("success", "success", reader)
                1 -> totalSuspendidos = nullableIntAdapter.fromJson(reader)
                2 -> data = nullableListOfClientAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ClientesSuspendidosResponse(
            success = success ?: throw Util.missingProperty("success", "success",
                    reader),
            totalSuspendidos = totalSuspendidos,
            data = data,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ClientesSuspendidosResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value_.success)
        writer.name("total_suspendidos")
        nullableIntAdapter.toJson(writer, value_.totalSuspendidos)
        writer.name("data")
        nullableListOfClientAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
