/*
 * Reads and writes ConfigCortesData as a JSON object through Moshi. All five properties are
 * optional: fromJson starts each at null, fills in the ones whose keys appear and ignores unknown
 * keys, so even an empty {} builds an object. Two adapters are shared across the properties, one
 * for the three integers and one for the two strings. toJson writes the keys under their
 * snake_case JSON names in a fixed order.
 */
package com.example.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ConfigCortesDataJsonAdapter(moshi: Moshi) : JsonAdapter<ConfigCortesData>() {
    override fun toString(): String = "GeneratedJsonAdapter(ConfigCortesData)"

    private val options: JsonReader.Options =
            JsonReader.Options.of("id", "hora_ejecucion", "dias_gracia", "ultimo_ejecucion",
            "activo")

    /**
     * javaObjectType asks for the boxed Integer type, so a JSON null is accepted and yields null;
     * this one adapter serves id, diasGracia and activo.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "horaEjecucion")

    override fun fromJson(reader: JsonReader): ConfigCortesData {
        var id: Int? = null
        var horaEjecucion: String? = null
        var diasGracia: Int? = null
        var ultimoEjecucion: String? = null
        var activo: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // When a name doesn't match, selectName returns -1 and leaves the name unread, so that
            // branch must call skipName before skipValue.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = nullableIntAdapter.fromJson(reader)
                }
                1 -> {
                    horaEjecucion = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    diasGracia = nullableIntAdapter.fromJson(reader)
                }
                3 -> {
                    ultimoEjecucion = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    activo = nullableIntAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return ConfigCortesData(
                id = id,
                horaEjecucion = horaEjecucion,
                diasGracia = diasGracia,
                ultimoEjecucion = ultimoEjecucion,
                activo = activo,
        )
    }

    /**
     * A null value can't be written directly. For a non-null value all five keys are named, and
     * whether null fields show up in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: ConfigCortesData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)
        writer.name("hora_ejecucion")
        nullableStringAdapter.toJson(writer, value.horaEjecucion)
        writer.name("dias_gracia")
        nullableIntAdapter.toJson(writer, value.diasGracia)
        writer.name("ultimo_ejecucion")
        nullableStringAdapter.toJson(writer, value.ultimoEjecucion)
        writer.name("activo")
        nullableIntAdapter.toJson(writer, value.activo)
        writer.endObject()
    }
}
