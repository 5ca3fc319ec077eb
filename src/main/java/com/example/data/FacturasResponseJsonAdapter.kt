/*
 * Converts FacturasResponse to and from a JSON object with the keys success and data, passing each
 * value to an adapter that Moshi supplies in the constructor. While reading, values are kept in
 * local variables as names arrive in any order, and the object is built only after the closing
 * brace. Because of this, success must be present and non-null, while data may be absent or null.
 */
package com.example.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FacturasResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FacturasResponse>() {
  /**
   * selectName returns 0 for success, 1 for data and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("success", "data")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "success")

  private val dataAdapter: JsonAdapter<List<FacturaData>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FacturaData::class.java),
      emptySet(), "data")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("FacturasResponse").append(')') }

  override fun fromJson(reader: JsonReader): FacturasResponse {
    var success: Boolean? = null
    var data: List<FacturaData>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for success throws here, before the missing-property check at the end.
        0 -> success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
            "success", reader)
        // If a key repeats, the later value overwrites the earlier one.
        1 -> data = dataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If success never appeared, this throws; if data was absent, it stays null.
    return FacturasResponse(
        success = success ?: throw Util.missingProperty("success", "success", reader),
        data = data,
    )
  }

  override fun toJson(writer: JsonWriter, value: FacturasResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    booleanAdapter.toJson(writer, value.success)
    writer.name("data")
    dataAdapter.toJson(writer, value.data)
    writer.endObject()
  }
}
