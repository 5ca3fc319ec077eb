/*
 * Converts MakeLeaseStaticResponse to and from a JSON object with Moshi. The constructor gets one
 * delegate adapter per value type from the given Moshi. fromJson matches each key against the
 * options table, keeps values in nullable locals and builds the object once the JSON object
 * closes. toJson writes all ten keys in a fixed order. Only success is mandatory; every other
 * field may be absent or null.
 */
package com.example.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MakeLeaseStaticResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MakeLeaseStaticResponse>() {
    /**
     * The order of this list sets the indices that selectName returns, so reordering it means
     * renumbering the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("success", "subdominio",
            "id_mikrotik", "nombre", "ip", "accion", "accion_descripcion", "ip_objetivo",
            "message", "data")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "success")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "subdominio")

    /**
     * javaObjectType gives java.lang.Integer, so this delegate can return null for idMikrotik and
     * accion instead of needing a primitive int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "idMikrotik")

    private val nullableDhcpLeaseAdapter: JsonAdapter<DhcpLease?> =
            moshi.adapter(DhcpLease::class.java, emptySet(), "data")

    /**
     * A capacity of 45 is the exact label length: a 21-character prefix, the 23-character type
     * name and the closing parenthesis.
     */
    public override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("MakeLeaseStaticResponse").append(')') }

    @Suppress("ExpandedReceiverFunction", "UNNECESSARY_SAFE_CALL")
    public override fun fromJson(reader: JsonReader): MakeLeaseStaticResponse {
        // Each local stays null until its key is read, so for the nullable fields an absent key
        // and an explicit JSON null give the same result; a repeated key overwrites the earlier
        // value.
        var success: Boolean? = null
        var subdominio: String? = null
        var idMikrotik: Int? = null
        var nombre: String? = null
        var ip: String? = null
        var accion: Int? = null
        var accionDescripcion: String? = null
        var ipObjetivo: String? = null
        var message: String? = null
        var data: DhcpLease? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be consumed too, or the reader would still sit on it when
                    // selectName runs again.
                    reader.skipValue()
                }
                0 -> {
                    // Unlike the other fields, a JSON null for success fails right away through
                    // unexpectedNull.
                    success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
                            "success", reader)
                }
                1 -> subdominio = nullableStringAdapter.fromJson(reader)
                2 -> idMikrotik = nullableIntAdapter.fromJson(reader)
                3 -> nombre = nullableStringAdapter.fromJson(reader)
                4 -> ip = nullableStringAdapter.fromJson(reader)
                5 -> accion = nullableIntAdapter.fromJson(reader)
                6 -> accionDescripcion = nullableStringAdapter.fromJson(reader)
                7 -> ipObjetivo = nullableStringAdapter.fromJson(reader)
                8 -> message = nullableStringAdapter.fromJson(reader)
                9 -> data = nullableDhcpLeaseAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Example: {"success":true,"accion":3,"x":1} takes branches 0, 5 and -1 and yields
        // success=true, accion=3 and every other field null; with no success key, missingProperty
        // throws here instead.
        return MakeLeaseStaticResponse(
            success = success ?: throw Util.missingProperty("success", "success", reader),
            subdominio = subdominio,
            idMikrotik = idMikrotik,
            nombre = nombre,
            ip = ip,
            accion = accion,
            accionDescripcion = accionDescripcion,
            ipObjetivo = ipObjetivo,
            message = message,
            data = data,
        )
    }

    @Suppress("UNNECESSARY_SAFE_CALL")
    public override fun toJson(writer: JsonWriter, value_: MakeLeaseStaticResponse?) {
        // A null object is refused rather than written as JSON null, so callers that need null
        // output must wrap the adapter.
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
        writer.name("ip_objetivo")
        nullableStringAdapter.toJson(writer, value_.ipObjetivo)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("data")
        nullableDhcpLeaseAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
