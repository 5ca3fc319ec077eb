/*
 * Converts between JSON objects and ServicioExtra values with Moshi. fromJson matches each key
 * against a fixed option table, reads its value through a shared adapter for its type and builds
 * the object after the loop. toJson writes the six keys back in the same order. Only id is
 * required.
 */
package com.example.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ServicioExtraJsonAdapter(moshi: Moshi) : JsonAdapter<ServicioExtra>() {
    /**
     * The order here sets the indices that selectName returns, so the numbered branches in
     * fromJson must stay in step with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "nombre", "descripcion", "precio", "activo", "total_clientes"
    )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "id")
    /**
     * One instance serves nombre, descripcion and precio, so precio is kept as a string, not a
     * number.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "nombre")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "activo")

    override fun fromJson(reader: JsonReader): ServicioExtra {
        var id: Int? = null
        var nombre: String? = null
        var descripcion: String? = null
        var precio: String? = null
        var activo: Int? = null
        var totalClientes: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null id fails here, while a missing id fails only after the loop.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> nombre = nullableStringAdapter.fromJson(reader)
                2 -> descripcion = nullableStringAdapter.fromJson(reader)
                3 -> precio = nullableStringAdapter.fromJson(reader)
                4 -> activo = nullableIntAdapter.fromJson(reader)
                5 -> totalClientes = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return ServicioExtra(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            nombre = nombre,
            descripcion = descripcion,
            precio = precio,
            activo = activo,
            totalClientes = totalClientes
        )
    }

    /**
     * A null value is rejected rather than written. Null fields are still passed to the writer,
     * whose settings decide whether they appear in the output.
     */
    override fun toJson(writer: JsonWriter, value_: ServicioExtra?) {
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
        writer.name("precio")
        nullableStringAdapter.toJson(writer, value_.precio)
        writer.name("activo")
        nullableIntAdapter.toJson(writer, value_.activo)
        writer.name("total_clientes")
        nullableIntAdapter.toJson(writer, value_.totalClientes)
        writer.endObject()
    }

    /**
     * The capacity of 35 equals the length of the fixed label GeneratedJsonAdapter(ServicioExtra).
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ServicioExtra").append(')')
    }
}
