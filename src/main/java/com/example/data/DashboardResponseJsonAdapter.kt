/*
 * Converts DashboardResponse to and from JSON objects with Moshi. The constructor asks the Moshi
 * instance for one delegate adapter per field, and both directions pass each property through its
 * delegate under the keys listed in options. Reading accepts keys in any order and skips unknown
 * ones. It requires success to be present and non-null, while subdominio and data fall back to
 * null when absent. Writing emits all three keys in a fixed order.
 */
package com.example.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.io.IOException

class DashboardResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DashboardResponse>() {
    /**
     * The index order here must match the when branches in fromJson: 0 is success, 1 is subdominio
     * and 2 is data.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("success", "subdominio", "data")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "success")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "subdominio")
    private val dashboardDataAdapter: JsonAdapter<DashboardData?> = moshi.adapter(DashboardData::class.java, emptySet(), "data")

    override fun toString(): String = "GeneratedJsonAdapter(DashboardResponse)"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): DashboardResponse {
        // A nullable holder lets a missing success key be told apart from a false value once the
        // loop ends.
        var success: Boolean? = null
        var subdominio: String? = null
        var data: DashboardData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for success fails here, while an absent key fails only
                    // after the object is closed.
                    success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success", "success", reader)
                }
                1 -> subdominio = nullableStringAdapter.fromJson(reader)
                2 -> data = dashboardDataAdapter.fromJson(reader)
                -1 -> {
                    // Both the name and the value must be consumed so the loop resumes at the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DashboardResponse(
            success = success ?: throw Util.missingProperty("success", "success", reader),
            subdominio = subdominio,
            data = data
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: DashboardResponse?) {
        // A null top-level value is rejected; callers that need null support wrap this adapter
        // with nullSafe().
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value.success)
        writer.name("subdominio")
        nullableStringAdapter.toJson(writer, value.subdominio)
        writer.name("data")
        dashboardDataAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
