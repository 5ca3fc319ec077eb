/*
 * Converts MikrotikTrafficData to and from JSON objects with snake_case keys, handing each value
 * to a nullable String, Long or Boolean adapter taken from the supplied Moshi. fromJson matches
 * each key by index against options and builds the object after the closing brace is read. toJson
 * writes all nine keys in a fixed order. The options list and the when branches share one index
 * order, so reordering one without the other would put values into the wrong fields.
 */
package com.example.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class MikrotikTrafficDataJsonAdapter(moshi: Moshi) : JsonAdapter<MikrotikTrafficData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("interfaz",
      "rx_bits_per_second", "tx_bits_per_second", "rx_packets_per_second",
      "tx_packets_per_second", "rx_human", "tx_human", "interface_running",
      "interface_disabled")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
      "interfaz")

  /**
   * javaObjectType requests boxed java.lang.Long instead of primitive long, so a JSON null decodes
   * to null instead of failing.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(),
      "rxBitsPerSecond")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(),
      "interfaceRunning")

  /**
   * Capacity 41 is the exact length of the result: 21 characters for GeneratedJsonAdapter(, 19 for
   * MikrotikTrafficData and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("MikrotikTrafficData").append(')') }

  public override fun fromJson(reader: JsonReader): MikrotikTrafficData {
    // Every field starts as null, so a key missing from the input stays null, and a key that
    // appears twice keeps its last value.
    var interfaz: String? = null
    var rxBitsPerSecond: Long? = null
    var txBitsPerSecond: Long? = null
    var rxPacketsPerSecond: Long? = null
    var txPacketsPerSecond: Long? = null
    var rxHuman: String? = null
    var txHuman: String? = null
    var interfaceRunning: Boolean? = null
    var interfaceDisabled: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> interfaz = nullableStringAdapter.fromJson(reader)
        1 -> rxBitsPerSecond = nullableLongAdapter.fromJson(reader)
        2 -> txBitsPerSecond = nullableLongAdapter.fromJson(reader)
        3 -> rxPacketsPerSecond = nullableLongAdapter.fromJson(reader)
        4 -> txPacketsPerSecond = nullableLongAdapter.fromJson(reader)
        5 -> rxHuman = nullableStringAdapter.fromJson(reader)
        6 -> txHuman = nullableStringAdapter.fromJson(reader)
        7 -> interfaceRunning = nullableBooleanAdapter.fromJson(reader)
        8 -> interfaceDisabled = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // selectName returns -1 for unknown keys, and both the name and the value must be
          // skipped to keep the reader in position. For example, {"interfaz":"ether1","extra":5}
          // yields interfaz ether1, ignores extra and leaves the other eight fields null.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MikrotikTrafficData(
        interfaz = interfaz,
        rxBitsPerSecond = rxBitsPerSecond,
        txBitsPerSecond = txBitsPerSecond,
        rxPacketsPerSecond = rxPacketsPerSecond,
        txPacketsPerSecond = txPacketsPerSecond,
        rxHuman = rxHuman,
        txHuman = txHuman,
        interfaceRunning = interfaceRunning,
        interfaceDisabled = interfaceDisabled,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: MikrotikTrafficData?) {
    // A null object is rejected rather than written as JSON null; the message points callers to
    // nullSafe() for that case.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Null field values are still passed to the nullable adapters, which emit JSON null subject to
    // the writer's null-serialization setting.
    writer.name("interfaz")
    nullableStringAdapter.toJson(writer, value_.interfaz)
    writer.name("rx_bits_per_second")
    nullableLongAdapter.toJson(writer, value_.rxBitsPerSecond)
    writer.name("tx_bits_per_second")
    nullableLongAdapter.toJson(writer, value_.txBitsPerSecond)
    writer.name("rx_packets_per_second")
    nullableLongAdapter.toJson(writer, value_.rxPacketsPerSecond)
    writer.name("tx_packets_per_second")
    nullableLongAdapter.toJson(writer, value_.txPacketsPerSecond)
    writer.name("rx_human")
    nullableStringAdapter.toJson(writer, value_.rxHuman)
    writer.name("tx_human")
    nullableStringAdapter.toJson(writer, value_.txHuman)
    writer.name("interface_running")
    nullableBooleanAdapter.toJson(writer, value_.interfaceRunning)
    writer.name("interface_disabled")
    nullableBooleanAdapter.toJson(writer, value_.interfaceDisabled)
    writer.endObject()
  }
}
