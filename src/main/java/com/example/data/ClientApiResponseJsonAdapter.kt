/*
 * Converts ClientApiResponse to and from JSON with Moshi. fromJson reads object fields in any
 * order, matches each name against options and hands its value to a per-type adapter built once in
 * the constructor. Unknown fields are skipped. toJson writes all four fields in a fixed order and
 * leaves null handling to the writer and the field adapters.
 */
package com.example.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ClientApiResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ClientApiResponse>() {
    /**
     * Positions here drive the when branches in fromJson (0 success, 1 subdominio, 2
     * total_clientes, 3 data), so reordering these names would swap fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "success", "subdominio", "total_clientes", "data"
    )
    
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "success")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "subdominio")
    /**
     * javaObjectType asks Moshi for the boxed Integer adapter, which lets an absent or null count
     * end up as a Kotlin null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "totalClientes")
    private val nullableListAdapter: JsonAdapter<List<Client>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Client::class.java),
        emptySet(),
        "data"
    )

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "ClientApiResponse" + ")"
    }

    override fun fromJson(reader: JsonReader): ClientApiResponse {
        var success: Boolean? = null
        var subdominio: String? = null
        var totalClientes: Int? = null
        var data: List<Client>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for success fails here, while a missing key is only caught after the
                // loop: {"success":null} throws here, and {} throws at construction.
                0 -> success = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("success", "success", reader)
                1 -> subdominio = nullableStringAdapter.fromJson(reader)
                2 -> totalClientes = nullableIntAdapter.fromJson(reader)
                3 -> data = nullableListAdapter.fromJson(reader)
                -1 -> {
                    // -1 means the name matched none of options; skipping both the name and its
                    // value keeps the reader aligned on the next field.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return ClientApiResponse(
            success = success ?: throw Util.missingProperty("success", "success", reader),
            subdominio = subdominio,
            totalClientes = totalClientes,
            data = data
        )
    }

    override fun toJson(writer: JsonWriter, value_: ClientApiResponse?) {
        if (value_ == null) {
            // The value itself must be non-null; only its fields may be null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value_.success)
        writer.name("subdominio")
        nullableStringAdapter.toJson(writer, value_.subdominio)
        writer.name("total_clientes")
        nullableIntAdapter.toJson(writer, value_.totalClientes)
        writer.name("data")
        nullableListAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
