/*
 * Converts EjecutarCortesResponse to and from a JSON object through Moshi. It delegates the nested
 * data object to the adapter Moshi supplies for EjecutarCortesData. fromJson fills local variables
 * key by key and constructs the response after the closing brace. toJson writes success, mensaje
 * and data in that order. success must be present and non-null; the other two fall back to null.
 */
package com.example.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EjecutarCortesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<EjecutarCortesResponse>() {
  /**
   * The positions here (success 0, mensaje 1, data 2) are the values that selectName returns to
   * the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("success", "mensaje", "data")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "success")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "mensaje")

  private val nullableEjecutarCortesDataAdapter: JsonAdapter<EjecutarCortesData?> =
      moshi.adapter(EjecutarCortesData::class.java, emptySet(), "data")

  /**
   * Capacity 44 is the exact length: 21 for the prefix, 22 for the type name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("EjecutarCortesResponse").append(')') }

  override fun fromJson(reader: JsonReader): EjecutarCortesResponse {
    var success_: Boolean? = null
    var mensaje: String? = null
    var data_: EjecutarCortesData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
      // An explicit null fails immediately here; an absent key is caught later by missingProperty.
      0 -> success_ = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success", "success", reader)
      1 -> mensaje = nullableStringAdapter.fromJson(reader)
      2 -> data_ = nullableEjecutarCortesDataAdapter.fromJson(reader)
      -1 -> {
        // Unknown name, skip it.
        reader.skipName()
        // skipValue consumes the whole value, nested structures included, so reading continues at
        // the next key.
        reader.skipValue()
      }
      }
    }
    reader.endObject()
    // success_ is still null only if the key never appeared, which raises missingProperty instead
    // of building a response.
    return EjecutarCortesResponse(
        success = success_ ?: throw Util.missingProperty("success", "success", reader),
        mensaje = mensaje,
        data = data_,
    )
  }

  override fun toJson(writer: JsonWriter, value_: EjecutarCortesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    booleanAdapter.toJson(writer, value_.success)
    writer.name("mensaje")
    nullableStringAdapter.toJson(writer, value_.mensaje)
    writer.name("data")
    nullableEjecutarCortesDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
