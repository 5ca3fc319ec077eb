/*
 * Reply shape: required success flag, optional message, error and nested ConfigCortesData.
 */
package com.example.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfigCortesResponse(
        val success: Boolean,
        val message: String?,
        val error:   String?,
        val data:    ConfigCortesData?,
)
