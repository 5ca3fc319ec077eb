/*
 * Implements the Room database around a single table, app_config, at schema version 2. On first
 * creation the open delegate creates the table and records the identity hash. On each open it
 * starts the invalidation tracker, which lets DAO flows learn of changes. Before use it checks the
 * live table against the expected columns. The DAO is built lazily and shared.
 */
package com.example.data

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.Lazy
import kotlin.reflect.KClass

public class AppDatabase_Impl : AppDatabase() {
    /**
     * Created on the first appConfigDao() call; every later call returns the same instance.
     */
    private val _appConfigDao: Lazy<AppConfigDao> = lazy {
        AppConfigDao_Impl(this)
    }

    protected override fun createOpenDelegate(): RoomOpenDelegate {
        // The version and identity hash given here must agree with the hash written in
        // createAllTables, since Room compares them with the stored one when the database opens.
        val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(2, "5b66487ab2a57bf3874056e4e66f17cb", "5b66487ab2a57bf3874056e4e66f17cb") {
            public override fun createAllTables(connection: SQLiteConnection) {
                // Every column is NOT NULL, and termsAccepted is kept as an INTEGER.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `app_config` (`id` INTEGER NOT NULL, `subdominio` TEXT NOT NULL, `token` TEXT NOT NULL, `termsAccepted` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // INSERT OR REPLACE on a fixed id keeps room_master_table at one row, even if this
                // runs again.
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5b66487ab2a57bf3874056e4e66f17cb')")
            }

            public override fun dropAllTables(connection: SQLiteConnection) {
                // Drops only app_config; room_master_table is left in place.
                connection.execSQL("DROP TABLE IF EXISTS `app_config`")
            }

            public override fun onCreate(connection: SQLiteConnection) {
            }

            public override fun onOpen(connection: SQLiteConnection) {
                // Without this, Room flows over app_config would not hear about writes and would
                // not emit again.
                internalInitInvalidationTracker(connection)
            }

            public override fun onPreMigrate(connection: SQLiteConnection) {
                dropFtsSyncTriggers(connection)
            }

            public override fun onPostMigrate(connection: SQLiteConnection) {
            }

            // Builds the TableInfo the entity expects and compares it with the one read from the
            // live database.
            public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
                val _columnsAppConfig: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsAppConfig.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAppConfig.put("subdominio", TableInfo.Column("subdominio", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAppConfig.put("token", TableInfo.Column("token", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAppConfig.put("termsAccepted", TableInfo.Column("termsAccepted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysAppConfig: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesAppConfig: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoAppConfig: TableInfo = TableInfo("app_config", _columnsAppConfig, _foreignKeysAppConfig, _indicesAppConfig)
                val _existingAppConfig: TableInfo = read(connection, "app_config")
                // On a mismatch the message lists both shapes, and Room refuses to use the
                // database.
                if (!_infoAppConfig.equals(_existingAppConfig)) {
                    return RoomOpenDelegate.ValidationResult(false, """app_config(com.example.data.AppConfig).
                        | Expected:
                        |""".trimMargin() + _infoAppConfig + """
                        |
                        | Found:
                        |""".trimMargin() + _existingAppConfig)
                }
                return RoomOpenDelegate.ValidationResult(true, null)
            }
        }
        return _openDelegate
    }

    protected override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
        val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
        // app_config is the only table watched; there are no shadow or view tables.
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "app_config")
    }

    public override fun clearAllTables() {
        // false tells Room there are no foreign keys to defer while clearing.
        super.performClear(false, "app_config")
    }

    protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
        _typeConvertersMap.put(AppConfigDao::class, AppConfigDao_Impl.getRequiredConverters())
        return _typeConvertersMap
    }

    /**
     * Empty set and empty list: no auto-migrations exist for this schema.
     */
    public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
        return _autoMigrationSpecsSet
    }

    public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        val _autoMigrations: MutableList<Migration> = mutableListOf()
        return _autoMigrations
    }

    public override fun appConfigDao(): AppConfigDao = _appConfigDao.value
}
