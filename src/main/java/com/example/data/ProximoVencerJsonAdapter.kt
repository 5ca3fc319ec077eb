/*
 * Converts ProximoVencer to and from a JSON object whose five snake_case keys all carry nullable
 * strings. fromJson walks the object once, matching each key against options and keeping the value
 * in a local until the end, when it builds the object. toJson writes the same keys in a fixed
 * order. A key that is absent and a key set to JSON null both give a null property, and unknown
 * keys are skipped.
 */
package com.example.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ProximoVencerJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProximoVencer>() {
  /**
   * The position of each name here is the index selectName returns, so the when branches in
   * fromJson must follow this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("nombre_completo", "telefono",
      "proximo_pago", "nombre_plan", "precio")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "nombreCompleto")

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ProximoVencer").append(')') }

  public override fun fromJson(reader: JsonReader): ProximoVencer {
    var nombreCompleto: String? = null
    var telefono: String? = null
    var proximoPago: String? = null
    var nombrePlan: String? = null
    var precio: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one, so the last one wins.
      when (reader.selectName(options)) {
        0 -> nombreCompleto = nullableStringAdapter.fromJson(reader)

        1 -> telefono = nullableStringAdapter.fromJson(reader)

        2 -> proximoPago = nullableStringAdapter.fromJson(reader)

        3 -> nombrePlan = nullableStringAdapter.fromJson(reader)

        4 -> precio = nullableStringAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ProximoVencer(
        nombreCompleto = nombreCompleto,
        telefono = telefono,
        proximoPago = proximoPago,
        nombrePlan = nombrePlan,
        precio = precio,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ProximoVencer?) {
    // Only the object itself must be non-null; each of its properties may be null.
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
    writer.name("nombre_plan")
    nullableStringAdapter.toJson(writer, value_.nombrePlan)
    writer.name("precio")
    nullableStringAdapter.toJson(writer, value_.precio)
    writer.endObject()
  }
}
