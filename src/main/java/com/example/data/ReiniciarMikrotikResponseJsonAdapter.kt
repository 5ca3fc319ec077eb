/*
 * Converts ReiniciarMikrotikResponse to and from JSON with three shared adapters: a primitive
 * Boolean one for success, a boxed Int one for id_mikrotik, and one nullable string adapter reused
 * for subdominio, nombre, ip and message. fromJson collects each recognised key into a nullable
 * local and skips unknown keys. Only after endObject does it check that success was seen. toJson
 * writes the six keys in the order listed in options.
 */
package com.example.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ReiniciarMikrotikResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ReiniciarMikrotikResponse>() {
  /**
   * selectName returns the index into this list, so branches 0 to 5 below depend on this order;
   * id_mikrotik is the JSON key for idMikrotik.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("success", "subdominio",
      "id_mikrotik", "nombre", "ip", "message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "success")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "subdominio")

  /**
   * The boxed Integer type lets the adapter return null for a JSON null instead of failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "idMikrotik")

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ReiniciarMikrotikResponse").append(')') }

  public override fun fromJson(reader: JsonReader): ReiniciarMikrotikResponse {
    var success: Boolean? = null
    var subdominio: String? = null
    var idMikrotik: Int? = null
    var nombre: String? = null
    var ip: String? = null
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
            "success", reader)

        1 -> subdominio = nullableStringAdapter.fromJson(reader)

        // A fractional or out-of-range number here makes the Int adapter throw.
        2 -> idMikrotik = nullableIntAdapter.fromJson(reader)

        3 -> nombre = nullableStringAdapter.fromJson(reader)

        4 -> ip = nullableStringAdapter.fromJson(reader)

        5 -> message = nullableStringAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ReiniciarMikrotikResponse(
        success = success ?: throw Util.missingProperty("success", "success", reader),
        subdominio = subdominio,
        idMikrotik = idMikrotik,
        nombre = nombre,
        ip = ip,
        message = message,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ReiniciarMikrotikResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    booleanAdapter.toJson(writer, value_.success)
    writer.name("subdominio")
    nullableStringAdapter.toJson(writer, value_.subdominio)
    writer.name("id_mikrotik")
    nullableIntAdapter.toJson(writer, value_.idMikrotik)
    writer.name("nombre")
    nullableStringAdapter.toJson(writer, value_.nombre)
    writer.name("ip")
    nullableStringAdapter.toJson(writer, value_.ip)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
