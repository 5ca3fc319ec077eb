/*
 * Converts JSON objects into MikrotiksResponse and back, mapping total_routers to totalRouters and
 * data to a list of RouterData. The delegate adapters are fetched from the supplied Moshi once, at
 * construction. Reading fills locals from recognised keys, skips unknown ones and then requires
 * success. Writing always emits the four keys in one fixed order.
 */
package com.example.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MikrotiksResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MikrotiksResponse>() {
    /**
     * The positions in this list are the indexes that selectName returns, and the when branches in
     * fromJson depend on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "success",
        "subdominio",
        "total_routers",
        "data"
    )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "success")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "subdominio")
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "totalRouters")
    /**
     * The element type is built as List<RouterData>, so Moshi hands each array element to the
     * RouterData adapter.
     */
    private val nullableListOfRouterDataAdapter: JsonAdapter<List<RouterData>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, RouterData::class.java),
            emptySet(),
            "data"
        )

    override fun toString(): String {
        return "GeneratedJsonAdapter(MikrotiksResponse)"
    }

    /**
     * Absent keys leave their locals null, and a repeated key keeps its last value. Example:
     * {"success":false,"total_routers":2,"data":[]} gives success=false, totalRouters=2, an empty
     * data list and a null subdominio.
     */
    override fun fromJson(reader: JsonReader): MikrotiksResponse {
        var success: Boolean? = null
        var subdominio: String? = null
        var totalRouters: Int? = null
        var data: List<RouterData>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    success = booleanAdapter.fromJson(reader)
                    // A JSON null for success is rejected here rather than being allowed to fall
                    // through to the constructor.
                    if (success == null) {
                        throw Util.unexpectedNull(
                            "success", "success", reader
                        )
                    }
                }
                1 -> subdominio = nullableStringAdapter.fromJson(reader)
                2 -> totalRouters = nullableIntAdapter.fromJson(reader)
                3 -> data = nullableListOfRouterDataAdapter.fromJson(reader)
                -1 -> {
                    // For an unmatched key, selectName returns -1 and leaves the name unread, so
                    // both the name and its value must be skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Reached only when no success key appeared in the object at all.
        if (success == null) {
            throw Util.missingProperty(
                "success", "success", reader
            )
        }

        return MikrotiksResponse(
            success = success,
            subdominio = subdominio,
            totalRouters = totalRouters,
            data = data
        )
    }

    /**
     * Null list or string properties are passed on to their adapters, and the writer's
     * serializeNulls setting decides whether they appear in the output.
     */
    override fun toJson(writer: JsonWriter, value_: MikrotiksResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value_.success)
        writer.name("subdominio")
        nullableStringAdapter.toJson(writer, value_.subdominio)
        writer.name("total_routers")
        nullableIntAdapter.toJson(writer, value_.totalRouters)
        writer.name("data")
        nullableListOfRouterDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
