/*
 * Converts between a JSON object and ClienteSuspendidoLista with Moshi, mapping five snake_case
 * keys to five nullable String properties. fromJson reads the object once, matches keys by index
 * and sends each value through one shared String adapter; toJson writes the same keys in the same
 * order. An absent key and a JSON null both leave a property null.
 */
package com.example.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ClienteSuspendidoListaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ClienteSuspendidoLista>() {
    /**
     * Order matters here. selectName returns the position in this list, from 0 for nombre_completo
     * to 4 for nombre_plan, and the when branches in fromJson depend on those indexes.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("nombre_completo", "telefono",
            "proximo_pago", "precio_paquete", "nombre_plan")

    /**
     * This one adapter instance serves all five String properties, not just nombreCompleto.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "nombreCompleto")

    /**
     * Capacity 44 is the exact length of the result: 21 characters for the prefix, 22 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("ClienteSuspendidoLista").append(')')
        }

    override fun fromJson(reader: JsonReader): ClienteSuspendidoLista {
        var nombreCompleto: String? = null
        var telefono: String? = null
        var proximoPago: String? = null
        var precioPaquete: String? = null
        var nombrePlan: String? = null
        reader.beginObject()
        // If a key appears twice, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> nombreCompleto = nullableStringAdapter.fromJson(reader)
                1 -> telefono = nullableStringAdapter.fromJson(reader)
                2 -> proximoPago = nullableStringAdapter.fromJson(reader)
                3 -> precioPaquete = nullableStringAdapter.fromJson(reader)
                4 -> nombrePlan = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ClienteSuspendidoLista(
            nombreCompleto = nombreCompleto,
            telefono = telefono,
            proximoPago = proximoPago,
            precioPaquete = precioPaquete,
            nombrePlan = nombrePlan,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ClienteSuspendidoLista?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("nombre_completo")
        nullableStringAdapter.toJson(writer, value_.nombreCompleto)
        writer.name("telefono")
        nullableStringAdapter.toJson(writer, value_.telefono)
        writer.name("proximo_pago")
        nullableStringAdapter.toJson(writer, value_.proximoPago)
        writer.name("precio_paquete")
        nullableStringAdapter.toJson(writer, value_.precioPaquete)
        writer.name("nombre_plan")
        nullableStringAdapter.toJson(writer, value_.nombrePlan)
        writer.endObject()
    }
}
