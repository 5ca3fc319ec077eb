/*
 * Reads and writes MikrotikStatsData as a JSON object using the snake_case key names that the data
 * class declares with @Json, so a key changed there must also change in options and in toJson
 * here. fromJson fills one local per property, each starting at null, then constructs the class
 * once the object closes. toJson emits all eight keys in declaration order.
 */
package com.example.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MikrotikStatsDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MikrotikStatsData>() {
    /**
     * Index order matters: selectName yields 0 for nombre up to 7 for last_update, and each when
     * branch assumes that numbering.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("nombre", "ip_address",
        "cpu_load", "free_memory", "total_memory", "uptime", "version", "last_update")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "nombre")

    /**
     * cpu_load is read as an integer, so a fractional value such as 12.5 makes fromJson fail,
     * while the memory fields stay plain strings.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "cpuLoad")

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("MikrotikStatsData").append(')')
    }

    override fun fromJson(reader: JsonReader): MikrotikStatsData {
        var nombre: String? = null
        var ipAddress: String? = null
        var cpuLoad: Int? = null
        var freeMemory: String? = null
        var totalMemory: String? = null
        var uptime: String? = null
        var version: String? = null
        var lastUpdate: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // When selectName returns -1 the key has not been consumed, which is why skipName must
            // run before skipValue.
            when (reader.selectName(options)) {
                0 -> nombre = nullableStringAdapter.fromJson(reader)
                1 -> ipAddress = nullableStringAdapter.fromJson(reader)
                2 -> cpuLoad = nullableIntAdapter.fromJson(reader)
                3 -> freeMemory = nullableStringAdapter.fromJson(reader)
                4 -> totalMemory = nullableStringAdapter.fromJson(reader)
                5 -> uptime = nullableStringAdapter.fromJson(reader)
                6 -> version = nullableStringAdapter.fromJson(reader)
                7 -> lastUpdate = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MikrotikStatsData(
            nombre = nombre,
            ipAddress = ipAddress,
            cpuLoad = cpuLoad,
            freeMemory = freeMemory,
            totalMemory = totalMemory,
            uptime = uptime,
            version = version,
            lastUpdate = lastUpdate,
        )
    }

    override fun toJson(writer: JsonWriter, value_: MikrotikStatsData?) {
        if (value_ == null) {
            // Null input is rejected here; the message points callers to nullSafe(), which handles
            // null before this method is reached.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("nombre")
        nullableStringAdapter.toJson(writer, value_.nombre)
        writer.name("ip_address")
        nullableStringAdapter.toJson(writer, value_.ipAddress)
        writer.name("cpu_load")
        nullableIntAdapter.toJson(writer, value_.cpuLoad)
        writer.name("free_memory")
        nullableStringAdapter.toJson(writer, value_.freeMemory)
        writer.name("total_memory")
        nullableStringAdapter.toJson(writer, value_.totalMemory)
        writer.name("uptime")
        nullableStringAdapter.toJson(writer, value_.uptime)
        writer.name("version")
        nullableStringAdapter.toJson(writer, value_.version)
        writer.name("last_update")
        // Null properties go through the nullable adapter, so whether a key with a null value
        // appears in the output depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.lastUpdate)
        writer.endObject()
    }
}
