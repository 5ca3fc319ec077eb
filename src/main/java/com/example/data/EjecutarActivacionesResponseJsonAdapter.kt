/*
 * Converts EjecutarActivacionesResponse to and from a JSON object through Moshi. The constructor
 * asks Moshi for one delegate adapter per field. fromJson matches each key against a fixed name
 * table, keeps the values in local variables, and builds the object only after the closing brace.
 * toJson writes success, mensaje and data in that order. Only success is required; mensaje and
 * data stay null when their keys are absent.
 */
package com.example.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EjecutarActivacionesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<EjecutarActivacionesResponse>() {
  /**
   * selectName returns the position in this table (success 0, mensaje 1, data 2), so reordering it
   * breaks the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("success", "mensaje", "data")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "success")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "mensaje")

  private val nullableEjecutarActivacionesDataAdapter: JsonAdapter<EjecutarActivacionesData?> =
      moshi.adapter(EjecutarActivacionesData::class.java, emptySet(), "data")

  /**
   * Capacity 50 is the exact length of the result: 21 for the prefix with its opening parenthesis,
   * 28 for the type name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("EjecutarActivacionesResponse").append(')') }

  override fun fromJson(reader: JsonReader): EjecutarActivacionesResponse {
    var success_: Boolean? = null
    var mensaje: String? = null
    var data_: EjecutarActivacionesData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
      // A literal JSON null for success fails here, while a missing success key fails only when
      // the object is built.
      0 -> success_ = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success", "success", reader)
      1 -> mensaje = nullableStringAdapter.fromJson(reader)
      2 -> data_ = nullableEjecutarActivacionesDataAdapter.fromJson(reader)
      -1 -> {
        // Unknown name, skip it.
        reader.skipName()
        // skipValue consumes the whole value, including nested objects or arrays, so the loop
        // resumes at the next key.
        reader.skipValue()
      }
      }
    }
    reader.endObject()
    // If a key repeats, its last value wins, because each branch overwrites its local variable.
    return EjecutarActivacionesResponse(
        success = success_ ?: throw Util.missingProperty("success", "success", reader),
        mensaje = mensaje,
        data = data_,
    )
  }

  override fun toJson(writer: JsonWriter, value_: EjecutarActivacionesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    booleanAdapter.toJson(writer, value_.success)
    writer.name("mensaje")
    nullableStringAdapter.toJson(writer, value_.mensaje)
    writer.name("data")
    nullableEjecutarActivacionesDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
