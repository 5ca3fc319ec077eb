/*
 * Converts HistorialPagosResponse to and from JSON with Moshi. Reading walks the object once,
 * matches each key to an index in options, and passes its value to that field's delegate adapter
 * before building the response. Writing emits the three keys through the same delegates.
 */
package com.example.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class HistorialPagosResponseJsonAdapter(moshi: Moshi) : JsonAdapter<HistorialPagosResponse>() {

  /**
   * The index order must match the when branches in fromJson: success is 0, total_pagos is 1 and
   * data is 2.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("success", "total_pagos", "data")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "success")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "totalPagos")

  /**
   * Decodes a JSON array into a List of HistorialPagoData through the adapter Moshi supplies for
   * that element type.
   */
  private val nullableListOfHistorialPagoDataAdapter:
      JsonAdapter<List<HistorialPagoData>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, HistorialPagoData::class.java),
      emptySet(), "data")

  /**
   * 44 is the exact length: 21 for the prefix, 22 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("HistorialPagosResponse").append(')') }

  override fun fromJson(reader: JsonReader): HistorialPagosResponse {
      var success: Boolean? = null
      var totalPagos: Int? = null
      var data: List<HistorialPagoData>? = null
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              // A literal null for success throws here, while a missing key is caught only after
              // the loop.
              0 -> success = booleanAdapter.fromJson(reader) ?: throw
                  Util.unexpectedNull("success", "success", reader)
              1 -> totalPagos = nullableIntAdapter.fromJson(reader)
              2 -> data = nullableListOfHistorialPagoDataAdapter.fromJson(reader)
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // success is still null only if its key never appeared, which throws; total_pagos and data
      // may stay null.
      return HistorialPagosResponse(
          success = success ?: throw Util.missingProperty("success", "success", reader),
          totalPagos = totalPagos,
          data = data,
      )
  }

  override fun toJson(writer: JsonWriter, value_: HistorialPagosResponse?) {
      if (value_ == null) {
          // Only non-null values are accepted; nullable writes must go through nullSafe().
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("success")
      booleanAdapter.toJson(writer, value_.success)
      writer.name("total_pagos")
      nullableIntAdapter.toJson(writer, value_.totalPagos)
      writer.name("data")
      nullableListOfHistorialPagoDataAdapter.toJson(writer, value_.data)
      writer.endObject()
  }
}
