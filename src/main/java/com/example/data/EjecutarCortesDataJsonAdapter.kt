/*
 * Reads and writes EjecutarCortesData as a JSON object through Moshi. Every field is optional, so
 * fromJson never fails on a missing key or a JSON null; either case leaves the field null. The
 * three counts share one nullable Int adapter. detalles goes through a List<String> adapter built
 * from a parameterized type. Unknown keys are skipped, and toJson writes all four names in
 * declaration order.
 */
package com.example.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class EjecutarCortesDataJsonAdapter(moshi: Moshi) : JsonAdapter<EjecutarCortesData>() {
  /**
   * selectName returns 0 to 3 in this order, matching the branches of the when in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("suspendidos", "activados", "errores",
      "detalles")

  /**
   * javaObjectType requests the boxed Integer, so a JSON null maps to a Kotlin null instead of a
   * primitive.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "suspendidos")

  /**
   * The parameterized type keeps the String element type, which the raw List class alone would not
   * carry.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "detalles")

  /**
   * Capacity 40 is the exact length: 21 for the prefix, 18 for the type name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("EjecutarCortesData").append(')') }

  override fun fromJson(reader: JsonReader): EjecutarCortesData {
    var suspendidos: Int? = null
    var activados: Int? = null
    var errores: Int? = null
    var detalles: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
      0 -> suspendidos = nullableIntAdapter.fromJson(reader)
      1 -> activados = nullableIntAdapter.fromJson(reader)
      2 -> errores = nullableIntAdapter.fromJson(reader)
      3 -> detalles = nullableListOfStringAdapter.fromJson(reader)
      -1 -> {
        // Unknown name, skip it.
        reader.skipName()
        reader.skipValue()
      }
      }
    }
    reader.endObject()
    // A key that appears twice keeps its last value, because each branch overwrites its local
    // variable.
    return EjecutarCortesData(
        suspendidos = suspendidos,
        activados = activados,
        errores = errores,
        detalles = detalles,
    )
  }

  override fun toJson(writer: JsonWriter, value_: EjecutarCortesData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("suspendidos")
    nullableIntAdapter.toJson(writer, value_.suspendidos)
    writer.name("activados")
    nullableIntAdapter.toJson(writer, value_.activados)
    writer.name("errores")
    nullableIntAdapter.toJson(writer, value_.errores)
    writer.name("detalles")
    nullableListOfStringAdapter.toJson(writer, value_.detalles)
    writer.endObject()
  }
}
