/*
 * Converts EjecutarActivacionesData to and from a JSON object holding two integer counts,
 * "activados" and "errores", and a "detalles" array of strings. The counts go through a boxed
 * Integer adapter and the array through a List<String> adapter, both fetched from Moshi once when
 * this adapter is built.
 */
package com.example.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class EjecutarActivacionesDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EjecutarActivacionesData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("activados", "errores", "detalles")

  /**
   * javaObjectType requests java.lang.Integer, so a count can be null rather than a primitive int.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "activados")

  /**
   * newParameterizedType describes List<String>, so Moshi supplies an adapter that reads a JSON
   * array element by element as strings.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "detalles")

  /**
   * Capacity 46 is 21 prefix characters plus 24 in EjecutarActivacionesData plus 1 parenthesis.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("EjecutarActivacionesData").append(')')
    }

  override fun fromJson(reader: JsonReader): EjecutarActivacionesData {
    var activados: Int? = null
    var errores: Int? = null
    // A missing "detalles" key leaves null here, while an empty JSON array yields an empty list.
    var detalles: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> activados = nullableIntAdapter.fromJson(reader)
        1 -> errores = nullableIntAdapter.fromJson(reader)
        2 -> detalles = nullableListOfStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EjecutarActivacionesData(
        activados = activados,
        errores = errores,
        detalles = detalles,
    )
  }

  override fun toJson(writer: JsonWriter, value: EjecutarActivacionesData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("activados")
    nullableIntAdapter.toJson(writer, value.activados)
    writer.name("errores")
    nullableIntAdapter.toJson(writer, value.errores)
    writer.name("detalles")
    nullableListOfStringAdapter.toJson(writer, value.detalles)
    writer.endObject()
  }
}
