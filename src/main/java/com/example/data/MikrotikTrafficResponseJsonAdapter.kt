/*
 * Converts JSON objects with snake_case keys into MikrotikTrafficResponse and back, mapping for
 * example id_mikrotik to idMikrotik and accion_descripcion to accionDescripcion. The constructor
 * asks the supplied Moshi for the delegate adapters once, and fromJson and toJson reuse them for
 * every property of the same type. Reading gathers each recognised key into a local and skips the
 * rest. Only success is required when reading, and writing emits all ten keys in a fixed order.
 */
package com.example.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MikrotikTrafficResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MikrotikTrafficResponse>() {
    /**
     * selectName returns the position of a key in this list, so the when branches in fromJson must
     * keep this order; inserting a key here shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "success",
        "subdominio",
        "id_mikrotik",
        "nombre",
        "ip",
        "accion",
        "accion_descripcion",
        "interfaz",
        "message",
        "data"
    )

    /**
     * This adapter is looked up for the primitive Boolean type, while every other property uses an
     * object type; success is the one property fromJson requires.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "success")
    /**
     * This single String adapter serves all six string properties, and the Int adapter below
     * serves both id_mikrotik and accion.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "subdominio")
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "idMikrotik")
    private val nullableMikrotikTrafficDataAdapter: JsonAdapter<MikrotikTrafficData?> =
        moshi.adapter(MikrotikTrafficData::class.java, emptySet(), "data")

    override fun toString(): String {
        return "GeneratedJsonAdapter(MikrotikTrafficResponse)"
    }

    /**
     * Each local starts as null, so an absent key leaves its property null, and a repeated key
     * overwrites the earlier value. Example: {"success":true,"id_mikrotik":5,"extra":[1]} yields
     * success=true and idMikrotik=5, skips extra, and leaves every other property null.
     */
    override fun fromJson(reader: JsonReader): MikrotikTrafficResponse {
        var success: Boolean? = null
        var subdominio: String? = null
        var idMikrotik: Int? = null
        var nombre: String? = null
        var ip: String? = null
        var accion: Int? = null
        var accionDescripcion: String? = null
        var interfaz: String? = null
        var message: String? = null
        var data: MikrotikTrafficData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    success = booleanAdapter.fromJson(reader)
                    // A success key that is present but null is rejected with a JsonDataException
                    // naming the property and the reader path.
                    if (success == null) {
                        throw Util.unexpectedNull("success", "success", reader)
                    }
                }
                1 -> subdominio = nullableStringAdapter.fromJson(reader)
                2 -> idMikrotik = nullableIntAdapter.fromJson(reader)
                3 -> nombre = nullableStringAdapter.fromJson(reader)
                4 -> ip = nullableStringAdapter.fromJson(reader)
                5 -> accion = nullableIntAdapter.fromJson(reader)
                6 -> accionDescripcion = nullableStringAdapter.fromJson(reader)
                7 -> interfaz = nullableStringAdapter.fromJson(reader)
                8 -> message = nullableStringAdapter.fromJson(reader)
                9 -> data = nullableMikrotikTrafficDataAdapter.fromJson(reader)
                -1 -> {
                    // selectName returns -1 for an unknown key without consuming it, so the name
                    // is skipped first and then its whole value, including any nested object or
                    // array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // This check runs after endObject, so it fires only when success never appeared anywhere
        // in the object.
        if (success == null) {
            throw Util.missingProperty("success", "success", reader)
        }

        return MikrotikTrafficResponse(
            success = success,
            subdominio = subdominio,
            idMikrotik = idMikrotik,
            nombre = nombre,
            ip = ip,
            accion = accion,
            accionDescripcion = accionDescripcion,
            interfaz = interfaz,
            message = message,
            data = data
        )
    }

    /**
     * Keys are written in a fixed order whatever order they were read in. Whether null properties
     * appear as JSON null or are dropped depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: MikrotikTrafficResponse?) {
        // A null response fails fast here instead of being written as a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value_.success)
        writer.name("subdominio")
        nullableStringAdapter.toJson(writer, value_.subdominio)
        writer.name("id_mikrotik")
        nullableIntAdapter.toJson(writer, value_.idMikrotik)
        writer.name("nombre")
        nullableStringAdapter.toJson(writer, value_.nombre)
        writer.name("ip")
        nullableStringAdapter.toJson(writer, value_.ip)
        writer.name("accion")
        nullableIntAdapter.toJson(writer, value_.accion)
        writer.name("accion_descripcion")
        nullableStringAdapter.toJson(writer, value_.accionDescripcion)
        writer.name("interfaz")
        nullableStringAdapter.toJson(writer, value_.interfaz)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("data")
        nullableMikrotikTrafficDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
