/*
 * Reads and writes MetodoPagoData as a JSON object through Moshi delegates for Int, nullable
 * String and nullable Int. fromJson collects keys in any order into nullable locals, skips unknown
 * keys, then builds the object. toJson writes id, nombre, descripcion and activo in that order. id
 * is the only required field.
 */
package com.example.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MetodoPagoDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MetodoPagoData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "nombre", "descripcion",
            "activo")

    /**
     * Unlike the javaObjectType delegate below, this one is for the primitive int, which matches
     * id's non-null type.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "nombre")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "activo")

    /**
     * A capacity of 36 is the exact label length: 21 + 14 + 1.
     */
    public override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("MetodoPagoData").append(')') }

    @Suppress("ExpandedReceiverFunction", "UNNECESSARY_SAFE_CALL")
    public override fun fromJson(reader: JsonReader): MetodoPagoData {
        var id: Int? = null
        var nombre: String? = null
        var descripcion: String? = null
        var activo: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A present but null id throws unexpectedNull, and an absent id is caught
                    // later by missingProperty, so neither case falls back to a default.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                }
                1 -> nombre = nullableStringAdapter.fromJson(reader)
                2 -> descripcion = nullableStringAdapter.fromJson(reader)
                3 -> activo = nullableIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Example: {"id":2,"activo":1} gives MetodoPagoData(2, null, null, 1), while
        // {"nombre":"x"} throws because id never arrived.
        return MetodoPagoData(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            nombre = nombre,
            descripcion = descripcion,
            activo = activo,
        )
    }

    @Suppress("UNNECESSARY_SAFE_CALL")
    public override fun toJson(writer: JsonWriter, value_: MetodoPagoData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("nombre")
        nullableStringAdapter.toJson(writer, value_.nombre)
        writer.name("descripcion")
        nullableStringAdapter.toJson(writer, value_.descripcion)
        writer.name("activo")
        nullableIntAdapter.toJson(writer, value_.activo)
        writer.endObject()
    }
}
