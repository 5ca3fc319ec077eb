/*
 * Converts CrearFacturaData to and from a JSON object through Moshi, using Int, Double and String
 * delegates created once per adapter instance. fromJson loops over the object's names, maps each
 * one by its options index to a local variable and skips unknown keys, then builds the object from
 * what it found. toJson emits the five names in the same fixed order. Every field is optional, so
 * an empty object {} decodes to an instance with all five fields null.
 */
package com.example.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CrearFacturaDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CrearFacturaData>() {
  /**
   * Index positions match fromJson's branches, from 0 for id_factura to 4 for descripcion.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id_factura", "monto",
      "fecha_emision", "fecha_vencimiento", "descripcion")

  /**
   * Boxed Integer lets JSON null map to null. The reader rejects a fractional value such as 12.5
   * instead of truncating it.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "idFactura")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "monto")

  /**
   * One instance serves fechaEmision, fechaVencimiento and descripcion.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "fechaEmision")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("CrearFacturaData").append(')')
  }

  override fun fromJson(reader: JsonReader): CrearFacturaData {
    var idFactura: Int? = null
    var monto: Double? = null
    var fechaEmision: String? = null
    var fechaVencimiento: String? = null
    var descripcion: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> idFactura = nullableIntAdapter.fromJson(reader)
        1 -> monto = nullableDoubleAdapter.fromJson(reader)
        2 -> fechaEmision = nullableStringAdapter.fromJson(reader)
        3 -> fechaVencimiento = nullableStringAdapter.fromJson(reader)
        4 -> descripcion = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CrearFacturaData(
        idFactura = idFactura,
        monto = monto,
        fechaEmision = fechaEmision,
        fechaVencimiento = fechaVencimiento,
        descripcion = descripcion
    )
  }

  override fun toJson(writer: JsonWriter, value_: CrearFacturaData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id_factura")
    nullableIntAdapter.toJson(writer, value_.idFactura)
    writer.name("monto")
    nullableDoubleAdapter.toJson(writer, value_.monto)
    writer.name("fecha_emision")
    nullableStringAdapter.toJson(writer, value_.fechaEmision)
    writer.name("fecha_vencimiento")
    nullableStringAdapter.toJson(writer, value_.fechaVencimiento)
    writer.name("descripcion")
    nullableStringAdapter.toJson(writer, value_.descripcion)
    writer.endObject()
  }
}
