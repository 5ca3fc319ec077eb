/*
 * Reads a DhcpLease from a JSON object with snake_case keys such as mac_address, and writes it
 * back with the same nine keys in a fixed order. fromJson maps each name through the options table
 * to a field and passes the value to a shared String or Boolean adapter, both taken from Moshi at
 * construction.
 */
package com.example.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DhcpLeaseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DhcpLease>() {
  /**
   * List position is the index selectName returns, so this order must match the when branches in
   * fromJson; "last_seen" is index 6 and fills lastSeen.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "address", "mac_address",
      "host_name", "server", "status", "last_seen", "dynamic", "disabled")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * javaObjectType gives the boxed java.lang.Boolean, which can hold null, unlike primitive
   * boolean.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "dynamic")

  /**
   * Capacity is the exact length of the result: 21 prefix characters plus 9 for DhcpLease plus 1
   * for the parenthesis make 31.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("DhcpLease").append(')')
    }

  override fun fromJson(reader: JsonReader): DhcpLease {
    // Every field starts null, so a key absent from the JSON leaves its property null, and a key
    // that appears twice keeps its last value.
    var id: String? = null
    var address: String? = null
    var macAddress: String? = null
    var hostName: String? = null
    var server: String? = null
    var status: String? = null
    var lastSeen: String? = null
    var dynamic: Boolean? = null
    var disabled: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> address = nullableStringAdapter.fromJson(reader)
        2 -> macAddress = nullableStringAdapter.fromJson(reader)
        3 -> hostName = nullableStringAdapter.fromJson(reader)
        4 -> server = nullableStringAdapter.fromJson(reader)
        5 -> status = nullableStringAdapter.fromJson(reader)
        6 -> lastSeen = nullableStringAdapter.fromJson(reader)
        7 -> dynamic = nullableBooleanAdapter.fromJson(reader)
        8 -> disabled = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped as well, or the reader would next meet a value where it
          // expects a name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DhcpLease(
        id = id,
        address = address,
        macAddress = macAddress,
        hostName = hostName,
        server = server,
        status = status,
        lastSeen = lastSeen,
        dynamic = dynamic,
        disabled = disabled,
    )
  }

  override fun toJson(writer: JsonWriter, value: DhcpLease?) {
    // A null lease is rejected here rather than written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("address")
    nullableStringAdapter.toJson(writer, value.address)
    writer.name("mac_address")
    nullableStringAdapter.toJson(writer, value.macAddress)
    writer.name("host_name")
    nullableStringAdapter.toJson(writer, value.hostName)
    writer.name("server")
    nullableStringAdapter.toJson(writer, value.server)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value.status)
    writer.name("last_seen")
    nullableStringAdapter.toJson(writer, value.lastSeen)
    writer.name("dynamic")
    nullableBooleanAdapter.toJson(writer, value.dynamic)
    writer.name("disabled")
    nullableBooleanAdapter.toJson(writer, value.disabled)
    writer.endObject()
  }
}
