/*
 * Converts Paquete to and from JSON by streaming over Moshi's reader and writer. Only three
 * delegate adapters serve all seven properties: a primitive Int adapter for id, one nullable
 * String adapter for the four text fields, and one boxed Int adapter for activo and isPppoe.
 * fromJson gathers each value into a nullable local and constructs Paquete after the object ends,
 * so key order in the input does not matter. toJson writes the keys in the same fixed order as the
 * options list.
 */
package com.example.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaqueteJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Paquete>() {
    /**
     * Each key's index here must match its branch in fromJson; for example, "precio" is index 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "nombre_plan", "velocidad_subida", "velocidad_bajada", "precio", "activo",
            "is_pppoe")

    /**
     * Because Int::class.java is the primitive type, this adapter does not accept null, which
     * keeps id non-null.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "nombrePlan")

    /**
     * javaObjectType selects the boxed Integer, whose adapter accepts JSON null, unlike
     * intAdapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "activo")

    /**
     * The capacity of 29 is 21 prefix characters, plus 7 for Paquete, plus 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Paquete").append(')')
    }

    override fun fromJson(reader: JsonReader): Paquete {
        var id: Int? = null
        var nombrePlan: String? = null
        var velocidadSubida: String? = null
        var velocidadBajada: String? = null
        var precio: String? = null
        var activo: Int? = null
        var isPppoe: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for id raises a JsonDataException; if a key appears twice, the last
                // occurrence wins.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> nombrePlan = nullableStringAdapter.fromJson(reader)
                2 -> velocidadSubida = nullableStringAdapter.fromJson(reader)
                3 -> velocidadBajada = nullableStringAdapter.fromJson(reader)
                4 -> precio = nullableStringAdapter.fromJson(reader)
                5 -> activo = nullableIntAdapter.fromJson(reader)
                6 -> isPppoe = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Keys outside the list are skipped together with their values, so added
                    // server fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Paquete(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            nombrePlan = nombrePlan,
            velocidadSubida = velocidadSubida,
            velocidadBajada = velocidadBajada,
            precio = precio,
            activo = activo,
            isPppoe = isPppoe
        )
    }

    override fun toJson(writer: JsonWriter, value: Paquete?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("nombre_plan")
        // A null property is passed to the writer as nullValue, so whether the key is emitted
        // depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.nombrePlan)
        writer.name("velocidad_subida")
        nullableStringAdapter.toJson(writer, value.velocidadSubida)
        writer.name("velocidad_bajada")
        nullableStringAdapter.toJson(writer, value.velocidadBajada)
        writer.name("precio")
        nullableStringAdapter.toJson(writer, value.precio)
        writer.name("activo")
        nullableIntAdapter.toJson(writer, value.activo)
        writer.name("is_pppoe")
        nullableIntAdapter.toJson(writer, value.isPppoe)
        writer.endObject()
    }
}
