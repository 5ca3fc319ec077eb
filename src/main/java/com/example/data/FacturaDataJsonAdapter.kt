/*
 * Converts between JSON objects and FacturaData values for Moshi, mapping snake_case keys to
 * camelCase constructor arguments and back. fromJson reads the object in one pass, keeping each
 * recognised field in a local nullable variable and skipping unknown keys. It builds FacturaData
 * only after the object closes, and fails if id or id_cliente never appeared. toJson writes all
 * fourteen keys in a fixed order on every call, emitting JSON null for absent optional values.
 * Both directions share the two string adapters obtained from the Moshi instance given at
 * construction.
 */
package com.example.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION", "UNCHECKED_CAST", "LocalVariableName",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
)
public class FacturaDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FacturaData>() {
  /**
   * The position of each key in this list is the index selectName returns. The when branches in
   * fromJson depend on this exact order, so inserting a key shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "id_cliente",
      "id_paquete", "id_servicio_extra", "monto_total", "monto_pagado", "saldo_pendiente",
      "fecha_emision", "fecha_vencimiento", "estado", "descripcion", "fecha_creacion",
      "nombre_cliente", "nombre_plan")

  /**
   * Used only for id and id_cliente. A JSON null for either is rejected at once in fromJson rather
   * than stored.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Serves the twelve optional fields, so a JSON null reads back as Kotlin null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "idPaquete")

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("FacturaData").append(')') }

  /**
   * Keys may arrive in any order. A repeated key overwrites the earlier value, because each branch
   * just reassigns its local variable.
   */
  public override fun fromJson(reader: JsonReader): FacturaData {
    var id: String? = null
    var idCliente: String? = null
    var idPaquete: String? = null
    var idServicioExtra: String? = null
    var montoTotal: String? = null
    var montoPagado: String? = null
    var saldoPendiente: String? = null
    var fechaEmision: String? = null
    var fechaVencimiento: String? = null
    var estado: String? = null
    var descripcion: String? = null
    var fechaCreacion: String? = null
    var nombreCliente: String? = null
    var nombrePlan: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit "id": null is reported here through unexpectedNull. A key that is missing
        // altogether is reported after the loop through missingProperty.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> idCliente = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idCliente",
            "id_cliente", reader)
        2 -> idPaquete = nullableStringAdapter.fromJson(reader)
        3 -> idServicioExtra = nullableStringAdapter.fromJson(reader)
        4 -> montoTotal = nullableStringAdapter.fromJson(reader)
        5 -> montoPagado = nullableStringAdapter.fromJson(reader)
        6 -> saldoPendiente = nullableStringAdapter.fromJson(reader)
        7 -> fechaEmision = nullableStringAdapter.fromJson(reader)
        8 -> fechaVencimiento = nullableStringAdapter.fromJson(reader)
        9 -> estado = nullableStringAdapter.fromJson(reader)
        10 -> descripcion = nullableStringAdapter.fromJson(reader)
        11 -> fechaCreacion = nullableStringAdapter.fromJson(reader)
        12 -> nombreCliente = nullableStringAdapter.fromJson(reader)
        13 -> nombrePlan = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Consumes the whole value, including nested objects or arrays, so the reader is
          // positioned at the next name.
          reader.skipValue()
        }
      }
    }
    // Must follow the loop so this object is fully consumed before a caller continues with any
    // enclosing JSON.
    reader.endObject()
    // For example, {"id_cliente":"7"} reaches here with id still null, so missingProperty is
    // thrown for id. Absent optional fields simply stay null.
    return FacturaData(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        idCliente = idCliente ?: throw Util.missingProperty("idCliente", "id_cliente", reader),
        idPaquete = idPaquete,
        idServicioExtra = idServicioExtra,
        montoTotal = montoTotal,
        montoPagado = montoPagado,
        saldoPendiente = saldoPendiente,
        fechaEmision = fechaEmision,
        fechaVencimiento = fechaVencimiento,
        estado = estado,
        descripcion = descripcion,
        fechaCreacion = fechaCreacion,
        nombreCliente = nombreCliente,
        nombrePlan = nombrePlan
    )
  }

  /**
   * A null value throws instead of being written as JSON null. Writing a nullable FacturaData
   * needs the nullSafe wrapper named in the message.
   */
  public override fun toJson(writer: JsonWriter, value_: FacturaData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Optional fields are written even when null, so the output always holds all fourteen keys in
    // the order below.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("id_cliente")
    stringAdapter.toJson(writer, value_.idCliente)
    writer.name("id_paquete")
    nullableStringAdapter.toJson(writer, value_.idPaquete)
    writer.name("id_servicio_extra")
    nullableStringAdapter.toJson(writer, value_.idServicioExtra)
    writer.name("monto_total")
    nullableStringAdapter.toJson(writer, value_.montoTotal)
    writer.name("monto_pagado")
    nullableStringAdapter.toJson(writer, value_.montoPagado)
    writer.name("saldo_pendiente")
    nullableStringAdapter.toJson(writer, value_.saldoPendiente)
    writer.name("fecha_emision")
    nullableStringAdapter.toJson(writer, value_.fechaEmision)
    writer.name("fecha_vencimiento")
    nullableStringAdapter.toJson(writer, value_.fechaVencimiento)
    writer.name("estado")
    nullableStringAdapter.toJson(writer, value_.estado)
    writer.name("descripcion")
    nullableStringAdapter.toJson(writer, value_.descripcion)
    writer.name("fecha_creacion")
    nullableStringAdapter.toJson(writer, value_.fechaCreacion)
    writer.name("nombre_cliente")
    nullableStringAdapter.toJson(writer, value_.nombreCliente)
    writer.name("nombre_plan")
    nullableStringAdapter.toJson(writer, value_.nombrePlan)
    writer.endObject()
  }
}
