/*
 * Implements RoomImDatabase for Room: it opens the SQLite file, creates or checks the ACCOUNT_INFO
 * schema, tracks changes for LiveData queries and lazily hands out the DAO. Room.databaseBuilder
 * instantiates this class and calls createOpenHelper and createInvalidationTracker while building.
 * RoomOpenHelper then calls the delegate's hooks when the file is created, upgraded or opened. The
 * delegate's version, 2, is compared with the file's version, and its identity hash with the one
 * stored in room_master_table; a mismatch leads to migration or an error. The columns in
 * createAllTables and those in onValidateSchema describe the same table and must change together.
 */
package com.wellaria.zenverex.im.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomImDatabase_Impl extends RoomImDatabase {
  // Volatile, so the unlocked read in accountInfoDao sees a fully built DAO.
  private volatile AccountInfoDao _accountInfoDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    AppMethodBeat.i(4583559);
    // The delegate version 2 matches the @Database version; the two hash strings at the end are
    // the identity hash and the older-format hash Room also accepts when it checks the stored one.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        AppMethodBeat.i(4794263);
        // PHONE and BIZ_TYPE form a composite primary key, so one phone may hold one row per
        // BIZ_TYPE; shieldTag is NOT NULL while the other non-key fields may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ACCOUNT_INFO` (`PHONE` TEXT NOT NULL, `BIZ_TYPE` TEXT NOT NULL, `name` TEXT, `accountUrl` TEXT, `accountId` TEXT, `epId` TEXT, `IM_ID` TEXT, `config` TEXT, `sign` TEXT, `shieldTag` INTEGER NOT NULL, PRIMARY KEY(`PHONE`, `BIZ_TYPE`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row id 42 holds the identity hash that later opens compare against, so it must equal the
        // first hash passed to RoomOpenHelper.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd741ecc3f649557ad7a4fb1672311601')");
        AppMethodBeat.o(4794263);
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        AppMethodBeat.i(4835730);
        // Used by the destructive fallback; after the drop, registered callbacks get
        // onDestructiveMigration, and then Room recreates the tables.
        _db.execSQL("DROP TABLE IF EXISTS `ACCOUNT_INFO`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
        AppMethodBeat.o(4835730);
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        AppMethodBeat.i(4467254);
        // Runs only when the file is first created, after createAllTables, and forwards to
        // callbacks such as the one added in buildDatabase.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
        AppMethodBeat.o(4467254);
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        AppMethodBeat.i(4506231);
        // mDatabase is set and the tracker is initialised before user callbacks run, so any query
        // they issue sees an open database and is tracked.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
        AppMethodBeat.o(4506231);
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        AppMethodBeat.i(541339871);
        // Drops FTS sync triggers before migrating; ACCOUNT_INFO is a plain table, so there are
        // none to drop here.
        DBUtil.dropFtsSyncTriggers(_db);
        AppMethodBeat.o(541339871);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        AppMethodBeat.i(4854350);
        // Ten columns; the fourth Column argument is the primary key position, 1 for PHONE, 2 for
        // BIZ_TYPE and 0 for the rest.
        final HashMap<String, TableInfo.Column> _columnsACCOUNTINFO = new HashMap<String, TableInfo.Column>(10);
        _columnsACCOUNTINFO.put("PHONE", new TableInfo.Column("PHONE", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsACCOUNTINFO.put("BIZ_TYPE", new TableInfo.Column("BIZ_TYPE", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsACCOUNTINFO.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsACCOUNTINFO.put("accountUrl", new TableInfo.Column("accountUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsACCOUNTINFO.put("accountId", new TableInfo.Column("accountId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsACCOUNTINFO.put("epId", new TableInfo.Column("epId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsACCOUNTINFO.put("IM_ID", new TableInfo.Column("IM_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsACCOUNTINFO.put("config", new TableInfo.Column("config", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsACCOUNTINFO.put("sign", new TableInfo.Column("sign", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsACCOUNTINFO.put("shieldTag", new TableInfo.Column("shieldTag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysACCOUNTINFO = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesACCOUNTINFO = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoACCOUNTINFO = new TableInfo("ACCOUNT_INFO", _columnsACCOUNTINFO, _foreignKeysACCOUNTINFO, _indicesACCOUNTINFO);
        // Reads the table's actual columns, keys and indices from the file for comparison.
        final TableInfo _existingACCOUNTINFO = TableInfo.read(_db, "ACCOUNT_INFO");
        // Any difference, such as a missing column or changed nullability, returns a failed result
        // whose message lists what was expected and what was found, and Room then throws instead
        // of opening.
        if (! _infoACCOUNTINFO.equals(_existingACCOUNTINFO)) {
          RoomOpenHelper.ValidationResult validationResult = new RoomOpenHelper.ValidationResult(false, "ACCOUNT_INFO(com.wellaria.zenverex.im.bean.remotebean.response.AccountInfo).\n"
                  + " Expected:\n" + _infoACCOUNTINFO + "\n"
                  + " Found:\n" + _existingACCOUNTINFO);
          AppMethodBeat.o(4854350);
          return validationResult;
        }
        RoomOpenHelper.ValidationResult validationResult = new RoomOpenHelper.ValidationResult(true, null);
        AppMethodBeat.o(4854350);
        return validationResult;
      }
    }, "d741ecc3f649557ad7a4fb1672311601", "97067414d6646af4dc383815901d716b");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the builder configuration creates the SQLite helper for the file named by
    // DATABASE_NAME.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    AppMethodBeat.o(4583559);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    AppMethodBeat.i(4467310);
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only ACCOUNT_INFO is watched, and writes to it make LiveData from queryAllByLv and
    // queryByPhone2Lv run again.
    final InvalidationTracker _tracker = new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ACCOUNT_INFO");
    AppMethodBeat.o(4467310);
    return _tracker;
  }

  @Override
  public void clearAllTables() {
    AppMethodBeat.i(4595660);
    // Because buildDatabase enables allowMainThreadQueries, this check passes on any thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs in a transaction, and endTransaction sits in finally so the transaction
      // closes even if the delete throws.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `ACCOUNT_INFO`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint copies pending pages into the main file so that VACUUM can shrink
      // it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so it is skipped while an outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
      AppMethodBeat.o(4595660);
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    AppMethodBeat.i(4832954);
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO to the type converters AccountInfoDao_Impl declares it needs, so Room can check
    // that they were given to the builder.
    _typeConvertersMap.put(AccountInfoDao.class, AccountInfoDao_Impl.getRequiredConverters());
    AppMethodBeat.o(4832954);
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    AppMethodBeat.i(4809406);
    // Empty, because no auto-migration specs are declared.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    AppMethodBeat.o(4809406);
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    AppMethodBeat.i(1488104220);
    // With no automatic migrations, a version change falls to the destructive path set in
    // buildDatabase.
    List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    AppMethodBeat.o(1488104220);
    return _autoMigrations;
  }

  @Override
  public AccountInfoDao accountInfoDao() {
    AppMethodBeat.i(4834107);
    // Fast path without locking once the DAO exists.
    if (_accountInfoDao != null) {
      AccountInfoDao accountInfoDao = _accountInfoDao;
      AppMethodBeat.o(4834107);

      return accountInfoDao;
    }
    // Locking on this with a second null check builds at most one AccountInfoDao_Impl per
    // database.
    synchronized(this) {
      if(_accountInfoDao == null) {
        _accountInfoDao = new AccountInfoDao_Impl(this);
      }
      AccountInfoDao accountInfoDao = _accountInfoDao;
      AppMethodBeat.o(4834107);
      return accountInfoDao;
    }
  }
}
