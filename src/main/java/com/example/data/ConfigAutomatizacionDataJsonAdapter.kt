/*
 * Moshi adapter that maps six JSON keys to the six nullable Int properties of
 * ConfigAutomatizacionData. fromJson scans the object once, uses the index from selectName to
 * choose which local to fill, and builds the object after endObject; toJson writes the keys back
 * in options order. One shared nullable Int adapter handles every value, so no key is required.
 */
package com.example.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ConfigAutomatizacionDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ConfigAutomatizacionData>() {
    /**
     * The position in this list is the index handled in fromJson, from 0 for id to 5 for
     * reporte_diario_activo. Reordering the list without changing the when branches would put
     * values into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "stats_mikrotik_activo",
            "monitor_trafico_activo", "recordatorio_pago_activo", "recordatorio_corte_activo",
            "reporte_diario_activo")

    /**
     * Int::class.javaObjectType requests the boxed Integer, so a JSON null comes back as null
     * instead of failing as it would for a primitive int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "id")

    /**
     * 46 is the exact length of the result: 21 characters for the prefix, 24 for the class name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("ConfigAutomatizacionData").append(')')
        }

    override fun fromJson(reader: JsonReader): ConfigAutomatizacionData {
        var id: Int? = null
        var statsMikrotikActivo: Int? = null
        var monitorTraficoActivo: Int? = null
        var recordatorioPagoActivo: Int? = null
        var recordatorioCorteActivo: Int? = null
        var reporteDiarioActivo: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableIntAdapter.fromJson(reader)
                1 -> statsMikrotikActivo = nullableIntAdapter.fromJson(reader)
                2 -> monitorTraficoActivo = nullableIntAdapter.fromJson(reader)
                3 -> recordatorioPagoActivo = nullableIntAdapter.fromJson(reader)
                4 -> recordatorioCorteActivo = nullableIntAdapter.fromJson(reader)
                5 -> reporteDiarioActivo = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ConfigAutomatizacionData(
            id = id,
            statsMikrotikActivo = statsMikrotikActivo,
            monitorTraficoActivo = monitorTraficoActivo,
            recordatorioPagoActivo = recordatorioPagoActivo,
            recordatorioCorteActivo = recordatorioCorteActivo,
            reporteDiarioActivo = reporteDiarioActivo,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ConfigAutomatizacionData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Each name is written even when its value is null; whether the null pair reaches the
        // output depends on the writer's serializeNulls setting.
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("stats_mikrotik_activo")
        nullableIntAdapter.toJson(writer, value_.statsMikrotikActivo)
        writer.name("monitor_trafico_activo")
        nullableIntAdapter.toJson(writer, value_.monitorTraficoActivo)
        writer.name("recordatorio_pago_activo")
        nullableIntAdapter.toJson(writer, value_.recordatorioPagoActivo)
        writer.name("recordatorio_corte_activo")
        nullableIntAdapter.toJson(writer, value_.recordatorioCorteActivo)
        writer.name("reporte_diario_activo")
        nullableIntAdapter.toJson(writer, value_.reporteDiarioActivo)
        writer.endObject()
    }
}
