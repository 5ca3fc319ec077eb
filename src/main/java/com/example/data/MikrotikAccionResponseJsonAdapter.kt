/*
 * Converts MikrotikAccionResponse to and from JSON through Moshi. fromJson matches each key
 * against options by index and decodes its value with one of four child adapters taken from Moshi
 * at construction. It builds the object once the JSON object closes. toJson writes all ten keys
 * back in one fixed order through the same adapters.
 */
package com.example.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class MikrotikAccionResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MikrotikAccionResponse>() {
  /**
   * The index of each name is its branch number in fromJson, so this order and the when branches
   * must change together; "ip", for example, is 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("success", "subdominio",
      "id_mikrotik", "nombre", "ip", "accion", "accion_descripcion", "message", "data", "total")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "success")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "subdominio")

  /**
   * javaObjectType asks for a boxed Integer so the adapter can return null; id_mikrotik, accion
   * and total share this adapter.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "idMikrotik")

  private val nullableListOfMikrotikInterfaceAdapter: JsonAdapter<List<MikrotikInterface>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MikrotikInterface::class.java),
      emptySet(), "data")

  /**
   * Capacity 44 is exact: 21 characters of prefix, 22 of class name and one closing parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("MikrotikAccionResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): MikrotikAccionResponse {
    var success: Boolean? = null
    var subdominio: String? = null
    var idMikrotik: Int? = null
    var nombre: String? = null
    var ip: String? = null
    var accion: Int? = null
    var accionDescripcion: String? = null
    var message: String? = null
    var data: List<MikrotikInterface>? = null
    var total: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for success fails here; a repeated key just overwrites the earlier
        // value, so the last one read wins.
        0 -> success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
            "success", reader)
        1 -> subdominio = nullableStringAdapter.fromJson(reader)
        2 -> idMikrotik = nullableIntAdapter.fromJson(reader)
        3 -> nombre = nullableStringAdapter.fromJson(reader)
        4 -> ip = nullableStringAdapter.fromJson(reader)
        5 -> accion = nullableIntAdapter.fromJson(reader)
        6 -> accionDescripcion = nullableStringAdapter.fromJson(reader)
        7 -> message = nullableStringAdapter.fromJson(reader)
        8 -> data = nullableListOfMikrotikInterfaceAdapter.fromJson(reader)
        9 -> total = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes a nested object or array whole, leaving the reader on the next
          // name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing success key throws missingProperty, while any other missing key stays null, so
    // {"success":true} alone gives nine null fields.
    return MikrotikAccionResponse(
        success = success ?: throw Util.missingProperty("success", "success", reader),
        subdominio = subdominio,
        idMikrotik = idMikrotik,
        nombre = nombre,
        ip = ip,
        accion = accion,
        accionDescripcion = accionDescripcion,
        message = message,
        data = data,
        total = total,
    )
  }

  /**
   * Null is refused outright; the message points callers to nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: MikrotikAccionResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys follow the options order, and null fields still go through their adapters, which hand
    // the null to the writer.
    writer.beginObject()
    writer.name("success")
    booleanAdapter.toJson(writer, value.success)
    writer.name("subdominio")
    nullableStringAdapter.toJson(writer, value.subdominio)
    writer.name("id_mikrotik")
    nullableIntAdapter.toJson(writer, value.idMikrotik)
    writer.name("nombre")
    nullableStringAdapter.toJson(writer, value.nombre)
    writer.name("ip")
    nullableStringAdapter.toJson(writer, value.ip)
    writer.name("accion")
    nullableIntAdapter.toJson(writer, value.accion)
    writer.name("accion_descripcion")
    nullableStringAdapter.toJson(writer, value.accionDescripcion)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value.message)
    writer.name("data")
    nullableListOfMikrotikInterfaceAdapter.toJson(writer, value.data)
    writer.name("total")
    nullableIntAdapter.toJson(writer, value.total)
    writer.endObject()
  }
}
