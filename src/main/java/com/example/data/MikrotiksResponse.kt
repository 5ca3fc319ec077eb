/*
 * Models a router list response in which success must be present and total_routers maps to
 * totalRouters.
 */
package com.example.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MikrotiksResponse(val success: Boolean, val subdominio: String?, @Json(name = "total_routers") val totalRouters: Int?, val data: List<RouterData>?)
