/*
 * Room row for app settings; the default id 1 is the row both DAO queries read.
 */
package com.example.data

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "app_config")
data class AppConfig(
    @PrimaryKey
    val id: Int = 1,
    val subdominio: String = "",
    val token: String = "",
    val termsAccepted: Boolean = false
)
