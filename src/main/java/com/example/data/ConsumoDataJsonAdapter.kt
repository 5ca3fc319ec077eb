/*
 * Reads and writes ConsumoData as a JSON object with keys fecha, upload_bytes and download_bytes
 * through Moshi. fromJson scans the object once, routes each known name by its options index to a
 * String or Long delegate, and skips the rest. toJson writes the three names in a fixed order. No
 * key is required, so a missing or null value leaves that field null.
 */
package com.example.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ConsumoDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ConsumoData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("fecha", "upload_bytes",
      "download_bytes")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "fecha")

  /**
   * javaObjectType requests boxed Long, so the delegate can return null. One instance serves both
   * byte fields.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "uploadBytes")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ConsumoData").append(')')
  }

  override fun fromJson(reader: JsonReader): ConsumoData {
    var fecha: String? = null
    var uploadBytes: Long? = null
    var downloadBytes: Long? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> fecha = nullableStringAdapter.fromJson(reader)
        // The reader rejects a value that is fractional or out of Long range rather than clipping
        // it.
        1 -> uploadBytes = nullableLongAdapter.fromJson(reader)
        2 -> downloadBytes = nullableLongAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ConsumoData(
        fecha = fecha,
        uploadBytes = uploadBytes,
        downloadBytes = downloadBytes
    )
  }

  override fun toJson(writer: JsonWriter, value_: ConsumoData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fecha")
    nullableStringAdapter.toJson(writer, value_.fecha)
    writer.name("upload_bytes")
    nullableLongAdapter.toJson(writer, value_.uploadBytes)
    writer.name("download_bytes")
    nullableLongAdapter.toJson(writer, value_.downloadBytes)
    writer.endObject()
  }
}
