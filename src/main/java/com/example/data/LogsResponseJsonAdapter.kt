/*
 * Converts LogsResponse to and from JSON with Moshi. fromJson reads the keys in any order, routes
 * each one by its options index to a delegate adapter, and checks after the loop that success was
 * present. toJson writes all four keys in a fixed order through the same delegates, which are
 * resolved once at construction.
 */
package com.example.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LogsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LogsResponse>() {

  /**
   * Positions here set the when branch numbers in fromJson: success is 0, subdominio is 1,
   * total_categorias is 2 and data is 3.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("success", "subdominio", "total_categorias", "data")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "success")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "subdominio")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "totalCategorias")

  /**
   * Builds the Map<String, List<LogItem>> type, so an object such as {"a":[...],"b":[...]} decodes
   * into one LogItem list per key.
   */
  private val nullableMapOfStringListOfLogItemAdapter:
      JsonAdapter<Map<String, List<LogItem>>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Types.newParameterizedType(List::class.java, LogItem::class.java)), emptySet(), "data")

  /**
   * 34 is the exact length: 21 for the prefix, 12 for LogsResponse and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("LogsResponse").append(')') }

  override fun fromJson(reader: JsonReader): LogsResponse {
      var success: Boolean? = null
      var subdominio: String? = null
      var totalCategorias: Int? = null
      var data: Map<String, List<LogItem>>? = null
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              // An explicit JSON null for success fails at once instead of leaving the variable
              // unset.
              0 -> success = booleanAdapter.fromJson(reader) ?: throw
                  Util.unexpectedNull("success", "success", reader)
              1 -> subdominio = nullableStringAdapter.fromJson(reader)
              2 -> totalCategorias = nullableIntAdapter.fromJson(reader)
              3 -> data = nullableMapOfStringListOfLogItemAdapter.fromJson(reader)
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // Reaching this point with success still null means the key was absent, so a
      // missing-property error is thrown; the other three fields accept null.
      return LogsResponse(
          success = success ?: throw Util.missingProperty("success", "success", reader),
          subdominio = subdominio,
          totalCategorias = totalCategorias,
          data = data,
      )
  }

  override fun toJson(writer: JsonWriter, value_: LogsResponse?) {
      if (value_ == null) {
          // Writing a null response is refused; callers that need it must wrap the adapter with
          // nullSafe().
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("success")
      booleanAdapter.toJson(writer, value_.success)
      writer.name("subdominio")
      nullableStringAdapter.toJson(writer, value_.subdominio)
      writer.name("total_categorias")
      nullableIntAdapter.toJson(writer, value_.totalCategorias)
      writer.name("data")
      nullableMapOfStringListOfLogItemAdapter.toJson(writer, value_.data)
      writer.endObject()
  }
}
