/*
 * Reads and writes the single app_config row with id 1 through Room's connection API. Each query
 * prepares a statement, finds the columns by name, maps at most one row into AppConfig and closes
 * the statement in finally. The insert goes through one reusable insert adapter. The Flow variant
 * reruns its query whenever app_config changes, so a REPLACE from insertConfig causes a fresh
 * emission.
 */
package com.example.data

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

public class AppConfigDao_Impl(
    __db: RoomDatabase,
) : AppConfigDao {
    private val __db: RoomDatabase

    private val __insertAdapterOfAppConfig: EntityInsertAdapter<AppConfig>
    init {
        this.__db = __db
        // Binding positions 1 to 4 must follow the column list in createQuery; OR REPLACE
        // overwrites an existing row with the same id instead of failing.
        this.__insertAdapterOfAppConfig = object : EntityInsertAdapter<AppConfig>() {
            protected override fun createQuery(): String =
                    "INSERT OR REPLACE INTO `app_config` (`id`,`subdominio`,`token`,`termsAccepted`) VALUES (?,?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: AppConfig) {
                statement.bindLong(1, entity.id.toLong())
                statement.bindText(2, entity.subdominio)
                statement.bindText(3, entity.token)
                // SQLite has no boolean type, so termsAccepted is stored as 1 or 0.
                val _tmp: Int = if (entity.termsAccepted) 1 else 0
                statement.bindLong(4, _tmp.toLong())
            }
        }
    }

    /**
     * Runs as a write inside a transaction (read-only false, transaction true).
     */
    public override suspend fun insertConfig(config: AppConfig): Unit = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfAppConfig.insert(_connection, config)
    }

    public override fun getConfigFlow(): Flow<AppConfig?> {
        val _sql: String = "SELECT * FROM app_config WHERE id = 1 LIMIT 1"
        // Observes only the app_config table; any write to it invalidates the flow and the lambda
        // runs again.
        return createFlow(__db, false, arrayOf("app_config")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Indexes are looked up by name rather than position, so SELECT * works whatever
                // the column order; a missing column throws.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfSubdominio: Int = getColumnIndexOrThrow(_stmt, "subdominio")
                val _columnIndexOfToken: Int = getColumnIndexOrThrow(_stmt, "token")
                val _columnIndexOfTermsAccepted: Int = getColumnIndexOrThrow(_stmt, "termsAccepted")
                val _result: AppConfig?
                if (_stmt.step()) {
                    val _tmpId: Int
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpSubdominio: String
                    _tmpSubdominio = _stmt.getText(_columnIndexOfSubdominio)
                    val _tmpToken: String
                    _tmpToken = _stmt.getText(_columnIndexOfToken)
                    val _tmpTermsAccepted: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfTermsAccepted).toInt()
                    // Any nonzero stored value reads as true, so 1 maps to true and 0 to false.
                    _tmpTermsAccepted = _tmp != 0
                    _result = AppConfig(_tmpId,_tmpSubdominio,_tmpToken,_tmpTermsAccepted)
                } else {
                    // When there is no row with id 1 yet, such as before the first insertConfig,
                    // the flow emits null rather than a default AppConfig.
                    _result = null
                }
                return@createFlow _result
            } finally {
                _stmt.close()
            }
        }
    }

    public override suspend fun getConfig(): AppConfig? {
        val _sql: String = "SELECT * FROM app_config WHERE id = 1 LIMIT 1"
        // Read-only, with no transaction: a one-shot snapshot of the same row the flow observes.
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfSubdominio: Int = getColumnIndexOrThrow(_stmt, "subdominio")
                val _columnIndexOfToken: Int = getColumnIndexOrThrow(_stmt, "token")
                val _columnIndexOfTermsAccepted: Int = getColumnIndexOrThrow(_stmt, "termsAccepted")
                val _result: AppConfig?
                if (_stmt.step()) {
                    val _tmpId: Int
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpSubdominio: String
                    _tmpSubdominio = _stmt.getText(_columnIndexOfSubdominio)
                    val _tmpToken: String
                    _tmpToken = _stmt.getText(_columnIndexOfToken)
                    val _tmpTermsAccepted: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfTermsAccepted).toInt()
                    _tmpTermsAccepted = _tmp != 0
                    _result = AppConfig(_tmpId,_tmpSubdominio,_tmpToken,_tmpTermsAccepted)
                } else {
                    _result = null
                }
                _result
            } finally {
                // Closing in finally releases the statement even when a column lookup throws.
                _stmt.close()
            }
        }
    }

    public companion object {
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
