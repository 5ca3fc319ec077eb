/*
 * Holds one interface record; each field is nullable, so a missing JSON key reads as null.
 */
package com.example.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MikrotikInterface(
    val name: String?,
    val type: String?,
    val running: Boolean?,
    val disabled: Boolean?,
    val comment: String?
)
