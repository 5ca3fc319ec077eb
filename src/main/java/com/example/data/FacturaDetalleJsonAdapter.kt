/*
 * Converts JSON objects to and from FacturaDetalle for Moshi. fromJson walks the object once,
 * storing each recognised key in a local variable and skipping unknown ones. It constructs the
 * result after the object closes. Every property is nullable, so a missing key or an explicit null
 * simply yields null and no key is required. toJson always writes all five keys in a fixed order,
 * nulls included.
 */
package com.example.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION", "UNCHECKED_CAST", "LocalVariableName",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
)
public class FacturaDetalleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FacturaDetalle>() {
  /**
   * The index order here must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id_factura", "descripcion",
      "fecha_vencimiento", "monto_pendiente", "estado")

  /**
   * javaObjectType requests the boxed Integer type so a JSON null can come back as Kotlin null. A
   * non-null id_factura must be a JSON number that fits an Int.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "idFactura")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "descripcion")

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("FacturaDetalle").append(')') }

  public override fun fromJson(reader: JsonReader): FacturaDetalle {
    var idFactura: Int? = null
    var descripcion: String? = null
    var fechaVencimiento: String? = null
    var montoPendiente: String? = null
    var estado: String? = null
    reader.beginObject()
    // When a key appears twice, only the last value read is kept.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> idFactura = nullableIntAdapter.fromJson(reader)
        1 -> descripcion = nullableStringAdapter.fromJson(reader)
        2 -> fechaVencimiento = nullableStringAdapter.fromJson(reader)
        3 -> montoPendiente = nullableStringAdapter.fromJson(reader)
        4 -> estado = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes nested objects and arrays entirely, so the next name can be read.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FacturaDetalle(
        idFactura = idFactura,
        descripcion = descripcion,
        fechaVencimiento = fechaVencimiento,
        montoPendiente = montoPendiente,
        estado = estado
    )
  }

  /**
   * Throws on a null value instead of writing JSON null. Wrap the adapter with nullSafe for
   * nullable use.
   */
  public override fun toJson(writer: JsonWriter, value_: FacturaDetalle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id_factura")
    nullableIntAdapter.toJson(writer, value_.idFactura)
    writer.name("descripcion")
    nullableStringAdapter.toJson(writer, value_.descripcion)
    writer.name("fecha_vencimiento")
    nullableStringAdapter.toJson(writer, value_.fechaVencimiento)
    writer.name("monto_pendiente")
    nullableStringAdapter.toJson(writer, value_.montoPendiente)
    writer.name("estado")
    nullableStringAdapter.toJson(writer, value_.estado)
    writer.endObject()
  }
}
