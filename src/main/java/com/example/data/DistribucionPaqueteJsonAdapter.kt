/*
 * Reads and writes DistribucionPaquete as a JSON object with the string keys "nombre" and "total",
 * both handled by one adapter from Moshi. Unknown keys are skipped on read, and both keys are
 * written on every call, in the same order.
 */
package com.example.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DistribucionPaqueteJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DistribucionPaquete>() {
  /**
   * selectName returns 0 for "nombre" and 1 for "total", matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("nombre", "total")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "nombre")

  /**
   * 41 is the exact length: 21 prefix characters, 19 in DistribucionPaquete and 1 closing
   * parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("DistribucionPaquete").append(')')
    }

  override fun fromJson(reader: JsonReader): DistribucionPaquete {
    // Both start null, so a missing key yields a null property.
    var nombre: String? = null
    var total: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> nombre = nullableStringAdapter.fromJson(reader)
        1 -> total = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DistribucionPaquete(
        nombre = nombre,
        total = total,
    )
  }

  override fun toJson(writer: JsonWriter, value: DistribucionPaquete?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("nombre")
    nullableStringAdapter.toJson(writer, value.nombre)
    writer.name("total")
    nullableStringAdapter.toJson(writer, value.total)
    writer.endObject()
  }
}
