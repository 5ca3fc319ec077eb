/*
 * Converts HistorialIngreso to and from a JSON object with the keys mes and total, using one
 * nullable string adapter for both. Keys may arrive in any order, and unknown keys are skipped. An
 * absent or null key leaves its field null, so decoding never fails because a key is missing.
 */
package com.example.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HistorialIngresoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HistorialIngreso>() {
  private val options: JsonReader.Options = JsonReader.Options.of("mes", "total")

  /**
   * Both fields are String?, so this single adapter serves mes and total.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "mes")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("HistorialIngreso").append(')') }

  override fun fromJson(reader: JsonReader): HistorialIngreso {
    var mes: String? = null
    var total: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a key repeats, the last value read wins.
        0 -> mes = nullableStringAdapter.fromJson(reader)
        1 -> total = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return HistorialIngreso(
        mes = mes,
        total = total,
    )
  }

  override fun toJson(writer: JsonWriter, value: HistorialIngreso?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("mes")
    nullableStringAdapter.toJson(writer, value.mes)
    writer.name("total")
    nullableStringAdapter.toJson(writer, value.total)
    writer.endObject()
  }
}
