/*
 * Converts ConsumoClienteResponse to and from a JSON object with keys success, subdominio,
 * id_cliente and data through Moshi. fromJson reads the names in one pass, routes each one by its
 * options index to a delegate adapter built once in the constructor, then builds the result.
 * toJson writes the same four names in a fixed order. Only success is required.
 */
package com.example.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ConsumoClienteResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ConsumoClienteResponse>() {
  /**
   * The index order drives fromJson's branches: 0 is success, 1 is subdominio, 2 is id_cliente and
   * 3 is data. If you reorder these names, renumber the branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("success", "subdominio",
      "id_cliente", "data")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "success")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "subdominio")

  private val nullableListOfConsumoDataAdapter: JsonAdapter<List<ConsumoData>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ConsumoData::class.java),
      emptySet(), "data")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ConsumoClienteResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): ConsumoClienteResponse {
    var success: Boolean? = null
    var subdominio: String? = null
    var idCliente: String? = null
    var data: List<ConsumoData>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
             // A success value that is present but null fails here. A success key that is absent
             // is caught after the loop.
             success = booleanAdapter.fromJson(reader) ?:
                 throw Util.unexpectedNull("success", "success", reader)
        }
        1 -> subdominio = nullableStringAdapter.fromJson(reader)
        2 -> idCliente = nullableStringAdapter.fromJson(reader)
        3 -> data = nullableListOfConsumoDataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unmatched name is consumed with its whole value, nested arrays or objects included,
          // so extra keys do not stop parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A field that is never seen stays null. For example, {"success":true} yields null subdominio,
    // idCliente and data.
    return ConsumoClienteResponse(
        success = success ?: throw Util.missingProperty("success", "success", reader),
        subdominio = subdominio,
        idCliente = idCliente,
        data = data
    )
  }

  override fun toJson(writer: JsonWriter, value_: ConsumoClienteResponse?) {
    // Callers that need null handling must wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    booleanAdapter.toJson(writer, value_.success)
    writer.name("subdominio")
    nullableStringAdapter.toJson(writer, value_.subdominio)
    writer.name("id_cliente")
    nullableStringAdapter.toJson(writer, value_.idCliente)
    writer.name("data")
    nullableListOfConsumoDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
