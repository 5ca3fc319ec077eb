/*
 * Converts between JSON objects and CrearFacturaResponse with Moshi. fromJson reads the keys in
 * any order into local variables, then builds the response, and it requires success. toJson writes
 * all four keys in a fixed order. The field adapters are created once from the supplied Moshi and
 * are shared by both directions.
 */
package com.example.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CrearFacturaResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CrearFacturaResponse>() {
  /**
   * The indexes 0 to 3 from these names select the when branches in fromJson, so reordering the
   * names would send values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("success", "message", "error",
      "data")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "success")

  /**
   * Used for both message and error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  private val nullableCrearFacturaDataAdapter: JsonAdapter<CrearFacturaData?> =
      moshi.adapter(CrearFacturaData::class.java, emptySet(), "data")

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("CrearFacturaResponse").append(')') }

  public override fun fromJson(reader: JsonReader): CrearFacturaResponse {
    var success: Boolean? = null
    var message: String? = null
    var error: String? = null
    var data: CrearFacturaData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for success fails here, while a missing success key fails only after the
        // loop.
        0 -> success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
            "success", reader)
        1 -> message = nullableStringAdapter.fromJson(reader)
        2 -> error = nullableStringAdapter.fromJson(reader)
        3 -> data = nullableCrearFacturaDataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value lets extra keys pass without breaking parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // message, error and data stay null when they are absent.
    return CrearFacturaResponse(
        success = success ?: throw Util.missingProperty("success", "success", reader),
        message = message,
        error = error,
        data = data
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CrearFacturaResponse?) {
    // This adapter rejects a null response itself instead of writing JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    booleanAdapter.toJson(writer, value_.success)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("error")
    nullableStringAdapter.toJson(writer, value_.error)
    writer.name("data")
    nullableCrearFacturaDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
