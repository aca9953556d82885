/*
 * Builds the Room database behind two tables, t_map_sdk_uv and t_map_sdk_metrics. createOpenHelper
 * wires a RoomOpenHelper delegate that creates, drops, opens and validates the schema, then passes
 * it to the configured SQLite open-helper factory. On open, the delegate sets mDatabase and starts
 * the invalidation tracker, which createInvalidationTracker sets up over the same two tables.
 * clearAllTables empties both tables, and the two DAO getters each lazily build one DAO that every
 * caller shares through a volatile field and a lock on this instance.
 */
package com.wellaria.zenverex.map.monitor.db;

import storage.MetricDao;
import dao.MetricDaoImpl;
import storage.MetricValueDao;
import dao.UvDaoImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class MetricDatabase_Impl extends MetricDatabase {
    /**
     * Filled lazily by metricDao(). It is volatile so that a thread skipping the lock still sees a
     * fully constructed instance.
     */
    public volatile MetricDao metricDao;
    /**
     * Holds the MetricValueDao, built as a UvDaoImpl by metricValueDao(), with the same lazy,
     * volatile publication as metricDao.
     */
    public volatile MetricValueDao uvDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        AppMethodBeat.i(4466211);
        // The delegate is given schema version 1. The first hash after the delegate must equal the
        // one createAllTables stores in room_master_table, because Room compares the stored
        // identity hash on each open.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(1) {
            {
                AppMethodBeat.i(4490255);
                AppMethodBeat.o(4490255);
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                AppMethodBeat.i(1670813);
                // Every CREATE uses IF NOT EXISTS, so running it against an existing file does not
                // fail. The uv table also gets a non-unique index on metric_uid.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `t_map_sdk_uv` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `metric_uid` TEXT, `update_time` INTEGER NOT NULL)");
                supportSQLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_t_map_sdk_uv_metric_uid` ON `t_map_sdk_uv` (`metric_uid`)");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `t_map_sdk_metrics` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `content` TEXT, `content_type` TEXT, `update_time` INTEGER NOT NULL, `report_status` INTEGER NOT NULL)");
                // Row 42 of room_master_table holds the identity hash Room checks on open, and
                // INSERT OR REPLACE keeps it a single row.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6ca42d2ac39a26b36844f3822337a31e')");
                AppMethodBeat.o(1670813);
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                AppMethodBeat.i(4799291);
                // Dropping both tables discards all stored rows. Registered callbacks are told
                // through onDestructiveMigration only after both drops.
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `t_map_sdk_uv`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `t_map_sdk_metrics`");
                // mCallbacks may be null when none were registered, so each notification loop is
                // guarded, and callbacks run in list order.
                if (MetricDatabase_Impl.this.mCallbacks != null) {
                    int size = MetricDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) MetricDatabase_Impl.this.mCallbacks.get(i)).onDestructiveMigration(supportSQLiteDatabase);
                    }
                }
                AppMethodBeat.o(4799291);
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
                AppMethodBeat.i(4565996);
                if (MetricDatabase_Impl.this.mCallbacks != null) {
                    int size = MetricDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) MetricDatabase_Impl.this.mCallbacks.get(i)).onCreate(supportSQLiteDatabase);
                    }
                }
                AppMethodBeat.o(4565996);
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
                AppMethodBeat.i(4793278);
                // mDatabase must be set before the invalidation tracker is initialised and before
                // callbacks run, so both see the open connection.
                MetricDatabase_Impl.this.mDatabase = supportSQLiteDatabase;
                MetricDatabase_Impl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
                if (MetricDatabase_Impl.this.mCallbacks != null) {
                    int size = MetricDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) MetricDatabase_Impl.this.mCallbacks.get(i)).onOpen(supportSQLiteDatabase);
                    }
                }
                AppMethodBeat.o(4793278);
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                AppMethodBeat.i(4805540);
                // Removes Room's FTS content-sync triggers before any migration step runs, as
                // RoomOpenHelper expects.
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
                AppMethodBeat.o(4805540);
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
                AppMethodBeat.i(4821060);
                HashMap hashMap = new HashMap(3);
                // Column arguments are name, SQL type, not-null flag, primary-key position,
                // default value and a source flag. id is the only key column, at position 1, and 0
                // marks a column outside the key.
                hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap.put("metric_uid", new TableInfo.Column("metric_uid", "TEXT", false, 0, null, 1));
                hashMap.put("update_time", new TableInfo.Column("update_time", "INTEGER", true, 0, null, 1));
                // No foreign keys are expected, and the one index must match the name, non-unique
                // flag and column list created in createAllTables.
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(1);
                hashSet2.add(new TableInfo.Index("index_t_map_sdk_uv_metric_uid", false, Arrays.asList("metric_uid")));
                TableInfo tableInfo = new TableInfo("t_map_sdk_uv", hashMap, hashSet, hashSet2);
                TableInfo read = TableInfo.read(supportSQLiteDatabase, "t_map_sdk_uv");
                if (!tableInfo.equals(read)) {
                    RoomOpenHelper.ValidationResult validationResult = new RoomOpenHelper.ValidationResult(false, "t_map_sdk_uv(com.wellaria.zenverex.map.monitor.db.UvEntity).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
                    AppMethodBeat.o(4821060);
                    return validationResult;
                }
                // The metrics table expects five columns and no foreign keys or indices, matching
                // its CREATE statement.
                HashMap hashMap2 = new HashMap(5);
                hashMap2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap2.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, 1));
                hashMap2.put("content_type", new TableInfo.Column("content_type", "TEXT", false, 0, null, 1));
                hashMap2.put("update_time", new TableInfo.Column("update_time", "INTEGER", true, 0, null, 1));
                hashMap2.put("report_status", new TableInfo.Column("report_status", "INTEGER", true, 0, null, 1));
                HashSet hashSet3 = new HashSet(0);
                HashSet hashSet4 = new HashSet(0);
                TableInfo tableInfo2 = new TableInfo("t_map_sdk_metrics", hashMap2, hashSet3, hashSet4);
                TableInfo read2 = TableInfo.read(supportSQLiteDatabase, "t_map_sdk_metrics");
                if (!tableInfo2.equals(read2)) {
                    RoomOpenHelper.ValidationResult validationResult2 = new RoomOpenHelper.ValidationResult(false, "t_map_sdk_metrics(com.wellaria.zenverex.map.monitor.db.MetricEntity).\n Expected:\n" + tableInfo2 + "\n Found:\n" + read2);
                    AppMethodBeat.o(4821060);
                    return validationResult2;
                }
                // Reached only when both tables matched, so validation succeeds with no message.
                RoomOpenHelper.ValidationResult validationResult3 = new RoomOpenHelper.ValidationResult(true, null);
                AppMethodBeat.o(4821060);
                return validationResult3;
            }
        }, "6ca42d2ac39a26b36844f3822337a31e", "7c189bd4bffd34ecafcf6b28377c92a2");
        // The helper takes the configuration's context and file name, with roomOpenHelper as its
        // callback, so the delegate above runs on create, migration and open.
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context);
        builder.name(databaseConfiguration.name);
        builder.callback(roomOpenHelper);
        SupportSQLiteOpenHelper openHelper = databaseConfiguration.sqliteOpenHelperFactory.create(builder.build());
        AppMethodBeat.o(4466211);
        return openHelper;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        AppMethodBeat.i(4882080);
        // Only the two tables are tracked. The empty maps mean no shadow tables and no views are
        // mapped onto them.
        InvalidationTracker tracker = new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "t_map_sdk_uv", "t_map_sdk_metrics");
        AppMethodBeat.o(4882080);
        return tracker;
    }

    @Override
    public void clearAllTables() {
        AppMethodBeat.i(1220015229);
        // The blocking writes below must not run on the main thread.
        assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = getOpenHelper().getWritableDatabase();
        try {
            // Both deletes share one transaction, so if the second throws,
            // setTransactionSuccessful is skipped and endTransaction rolls back the first as well.
            beginTransaction();
            writableDatabase.execSQL("DELETE FROM `t_map_sdk_uv`");
            writableDatabase.execSQL("DELETE FROM `t_map_sdk_metrics`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // Runs even when a delete threw: a full WAL checkpoint and then VACUUM reclaim file
            // space. VACUUM is skipped while an outer transaction is still open, because SQLite
            // refuses it inside a transaction.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
            AppMethodBeat.o(1220015229);
        }
    }

    @Override // com.wellaria.zenverex.map.monitor.db.MetricDatabase
    public MetricValueDao metricValueDao() {
        // Double-checked lazy creation: the unlocked read returns an already built DAO cheaply,
        // and the second null check under the lock makes concurrent first callers share one
        // UvDaoImpl.
        MetricValueDao metricValueDao;
        AppMethodBeat.i(975822148);
        if (this.uvDao != null) {
            MetricValueDao metricValueDao2 = this.uvDao;
            AppMethodBeat.o(975822148);
            return metricValueDao2;
        }
        synchronized (this) {
            try {
                if (this.uvDao == null) {
                    this.uvDao = new UvDaoImpl(this);
                }
                metricValueDao = this.uvDao;
            } catch (Throwable th) {
                AppMethodBeat.o(975822148);
                throw th;
            }
        }
        AppMethodBeat.o(975822148);
        return metricValueDao;
    }

    @Override // com.wellaria.zenverex.map.monitor.db.MetricDatabase
    public MetricDao metricDao() {
        // Same double-checked pattern as metricValueDao, building one MetricDaoImpl bound to this
        // database instance.
        MetricDao metricDao;
        AppMethodBeat.i(33002373);
        if (this.metricDao != null) {
            MetricDao metricDao2 = this.metricDao;
            AppMethodBeat.o(33002373);
            return metricDao2;
        }
        synchronized (this) {
            try {
                if (this.metricDao == null) {
                    this.metricDao = new MetricDaoImpl(this);
                }
                metricDao = this.metricDao;
            } catch (Throwable th) {
                AppMethodBeat.o(33002373);
                throw th;
            }
        }
        AppMethodBeat.o(33002373);
        return metricDao;
    }
}
