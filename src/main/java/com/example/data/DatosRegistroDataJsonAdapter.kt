/*
 * Converts DatosRegistroData to and from JSON objects through Moshi. Each list field gets a
 * delegate adapter built from a parameterized List type, so element conversion is left to the
 * adapters Moshi holds for Paquete, RouterRegistro and ServicioExtra. Reading fills the three
 * holders from keys in any order and skips unknown keys. No field is required, so an empty object
 * {} yields all three lists as null. Writing emits the three keys in a fixed order, using the JSON
 * name servicios_extra for serviciosExtra.
 */
package com.example.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.io.IOException

class DatosRegistroDataJsonAdapter(moshi: Moshi) : JsonAdapter<DatosRegistroData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("paquetes", "routers", "servicios_extra")
    /**
     * Types.newParameterizedType keeps the element type, which a plain List::class.java would lose
     * to erasure.
     */
    private val paqueteListAdapter: JsonAdapter<List<Paquete>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Paquete::class.java), emptySet(), "paquetes")
    private val routerListAdapter: JsonAdapter<List<RouterRegistro>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, RouterRegistro::class.java), emptySet(), "routers")
    /**
     * The third argument uses the property name serviciosExtra, while options and toJson use the
     * JSON key servicios_extra.
     */
    private val servicioExtraListAdapter: JsonAdapter<List<ServicioExtra>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ServicioExtra::class.java), emptySet(), "serviciosExtra")

    override fun toString(): String = "GeneratedJsonAdapter(DatosRegistroData)"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): DatosRegistroData {
        var paquetes: List<Paquete>? = null
        var routers: List<RouterRegistro>? = null
        var serviciosExtra: List<ServicioExtra>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any key not listed there.
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier list, so the last occurrence wins.
                0 -> paquetes = paqueteListAdapter.fromJson(reader)
                1 -> routers = routerListAdapter.fromJson(reader)
                2 -> serviciosExtra = servicioExtraListAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are consumed together with their values, letting extra fields
                    // pass without error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys leave their holders null, since no presence check is made here, unlike
        // success in DashboardResponseJsonAdapter.
        return DatosRegistroData(
            paquetes = paquetes,
            routers = routers,
            serviciosExtra = serviciosExtra
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: DatosRegistroData?) {
        // A null top-level value is rejected; wrapping the adapter with nullSafe() allows it.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("paquetes")
        paqueteListAdapter.toJson(writer, value.paquetes)
        writer.name("routers")
        routerListAdapter.toJson(writer, value.routers)
        writer.name("servicios_extra")
        servicioExtraListAdapter.toJson(writer, value.serviciosExtra)
        writer.endObject()
    }
}
