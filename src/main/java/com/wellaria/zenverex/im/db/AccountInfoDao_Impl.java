/*
 * Stores and reads AccountInfo rows in the ACCOUNT_INFO table of the RoomDatabase handed to the
 * constructor. Writes go through three entity adapters and two shared statements. The adapters
 * insert-or-replace, delete and update rows matched on PHONE plus BIZ_TYPE, and the statements
 * clear the table or delete by phone; each write runs in its own transaction. Reads acquire a
 * pooled RoomSQLiteQuery, resolve column indexes by name and copy each cursor row into a new
 * AccountInfo. The config column goes through AccountConfigConverter in both directions. Two reads
 * return LiveData that re-run their query when ACCOUNT_INFO is invalidated.
 */
package com.wellaria.zenverex.im.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.wellaria.zenverex.im.bean.remotebean.response.AccountConfigConverter;
import com.wellaria.zenverex.im.bean.remotebean.response.AccountInfo;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Suppresses unchecked warnings such as the raw List assignment in getRequiredConverters.
 */
@SuppressWarnings("unchecked")
public final class AccountInfoDao_Impl implements AccountInfoDao {
    /**
     * Single database that every adapter, shared statement, transaction, query and invalidation
     * tracker in this class is built from.
     */
    private final RoomDatabase __db;

    /**
     * Insert adapter for whole entities. Its statement uses OR REPLACE, so a row that conflicts on
     * a unique or key constraint is replaced rather than causing an error.
     */
    private final EntityInsertionAdapter<AccountInfo> __insertionAdapterOfAccountInfo;

    /**
     * Delete adapter that matches rows on PHONE and BIZ_TYPE only; the other fields of the passed
     * entity are ignored.
     */
    private final EntityDeletionOrUpdateAdapter<AccountInfo> __deletionAdapterOfAccountInfo;

    /**
     * Update adapter that rewrites all ten columns of the row found by the entity's PHONE and
     * BIZ_TYPE.
     */
    private final EntityDeletionOrUpdateAdapter<AccountInfo> __updateAdapterOfAccountInfo;

    /**
     * Shared statement that empties the whole table; it is acquired and released around each call.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * Shared statement that deletes by PHONE alone, whatever the BIZ_TYPE.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteByPhone;

    /**
     * One converter instance shared by both binding adapters and every reader, so the text stored
     * in the config column and the object rebuilt from it always pass through the same conversion.
     */
    private final AccountConfigConverter __accountConfigConverter = new AccountConfigConverter();

    /**
     * Only builds the adapters and statements here; no SQL runs until one of the DAO methods is
     * called.
     */
    public AccountInfoDao_Impl(RoomDatabase __db) {
        AppMethodBeat.i(738839416);
        this.__db = __db;
        this.__insertionAdapterOfAccountInfo = new EntityInsertionAdapter<AccountInfo>(__db) {
            @Override
            public String createQuery() {
                // Placeholder order fixes the bind indexes below: PHONE is 1, BIZ_TYPE 2, and so
                // on up to shieldTag at 10. Reordering columns here means renumbering every bind
                // call.
                return "INSERT OR REPLACE INTO `ACCOUNT_INFO` (`PHONE`,`BIZ_TYPE`,`name`,`accountUrl`,`accountId`,`epId`,`IM_ID`,`config`,`sign`,`shieldTag`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AccountInfo value) {
                AppMethodBeat.i(4779778);
                if (value.getPhone() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getPhone());
                }
                if (value.getBizType() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getBizType());
                }
                if (value.getName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getName());
                }
                if (value.getAccountUrl() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getAccountUrl());
                }
                if (value.getAccountId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getAccountId());
                }
                if (value.getEpId() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getEpId());
                }
                if (value.getImId() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getImId());
                }
                final String _tmp;
                // Config is turned into text first, and it is the converter's result, not the
                // config object itself, that decides between NULL and a string.
                _tmp = __accountConfigConverter.objectToString(value.getConfig());
                if (_tmp == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, _tmp);
                }
                if (value.getSign() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getSign());
                }
                // shieldTag is a primitive int, so it is bound as a long with no null branch and
                // is never stored as NULL.
                stmt.bindLong(10, value.getShieldTag());
                AppMethodBeat.o(4779778);
            }
        };
        this.__deletionAdapterOfAccountInfo = new EntityDeletionOrUpdateAdapter<AccountInfo>(__db) {
            @Override
            public String createQuery() {
                // With a null phone or bizType the placeholder is NULL, and NULL = NULL is not
                // true in SQL, so such an entity deletes nothing.
                return "DELETE FROM `ACCOUNT_INFO` WHERE `PHONE` = ? AND `BIZ_TYPE` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AccountInfo value) {
                AppMethodBeat.i(69656981);
                if (value.getPhone() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getPhone());
                }
                if (value.getBizType() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getBizType());
                }
                AppMethodBeat.o(69656981);
            }
        };
        this.__updateAdapterOfAccountInfo = new EntityDeletionOrUpdateAdapter<AccountInfo>(__db) {
            @Override
            public String createQuery() {
                // Twelve placeholders: 1 to 10 set every column and 11 to 12 find the row. Both
                // groups are bound from the same entity, so PHONE and BIZ_TYPE are set to the
                // values they already hold; changing either key needs a delete plus an insert. OR
                // ABORT makes a constraint conflict fail the statement with an exception.
                return "UPDATE OR ABORT `ACCOUNT_INFO` SET `PHONE` = ?,`BIZ_TYPE` = ?,`name` = ?,`accountUrl` = ?,`accountId` = ?,`epId` = ?,`IM_ID` = ?,`config` = ?,`sign` = ?,`shieldTag` = ? WHERE `PHONE` = ? AND `BIZ_TYPE` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AccountInfo value) {
                AppMethodBeat.i(4491030);
                if (value.getPhone() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getPhone());
                }
                if (value.getBizType() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getBizType());
                }
                if (value.getName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getName());
                }
                if (value.getAccountUrl() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getAccountUrl());
                }
                if (value.getAccountId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getAccountId());
                }
                if (value.getEpId() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getEpId());
                }
                if (value.getImId() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getImId());
                }
                final String _tmp;
                _tmp = __accountConfigConverter.objectToString(value.getConfig());
                if (_tmp == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, _tmp);
                }
                if (value.getSign() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getSign());
                }
                stmt.bindLong(10, value.getShieldTag());
                // Second use of phone, now as the row selector; a null phone here matches no row,
                // so the update returns 0.
                if (value.getPhone() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getPhone());
                }
                if (value.getBizType() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getBizType());
                }
                AppMethodBeat.o(4491030);
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // No WHERE clause: every row in the table is removed.
                return "DELETE FROM ACCOUNT_INFO";
            }
        };
        this.__preparedStmtOfDeleteByPhone = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Matches PHONE only, so if one phone is stored under two BIZ_TYPE values, both
                // rows are removed.
                return "DELETE FROM ACCOUNT_INFO WHERE PHONE = ?";
            }
        };
        AppMethodBeat.o(738839416);
    }

    /**
     * Returns an empty list: this DAO asks the database for no shared type converters and builds
     * its own AccountConfigConverter instead.
     */
    public static List<Class<?>> getRequiredConverters() {
        AppMethodBeat.i(4507852);
        List asList;
        asList = Collections.emptyList();
        AppMethodBeat.o(4507852);
        return asList;
    }

    @Override
    public long insertAccountInfo(AccountInfo accountInfo) {
        AppMethodBeat.i(1886129144);
        // Fails fast when called while a suspending transaction is open, before a blocking
        // transaction is started on this thread.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Because of OR REPLACE, inserting the same PHONE and BIZ_TYPE twice leaves one row
            // holding the second entity's values.
            long _result = __insertionAdapterOfAccountInfo.insertAndReturnId(accountInfo);
            // Only marking the transaction successful makes endTransaction commit; if the insert
            // throws, this is skipped and the finally block rolls back.
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            // Ends the transaction on every exit path, and the closing AppMethodBeat.o call sits
            // in the same finally block so it also runs when an exception escapes.
            __db.endTransaction();
            AppMethodBeat.o(1886129144);
        }
    }

    @Override
    public long[] insertAccountInfos(List<AccountInfo> accountInfos) {
        AppMethodBeat.i(4769671);
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The returned ids line up with the list order: element 0's rowid is at index 0.
            long[] _result = __insertionAdapterOfAccountInfo.insertAndReturnIdsArray(accountInfos);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            AppMethodBeat.o(4769671);
        }
    }

    @Override
    public void delete(AccountInfo... accountInfos) {
        AppMethodBeat.i(226951316);
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handleMultiple returns the number of deleted rows, but this method is void, so the
            // count is dropped.
            __deletionAdapterOfAccountInfo.handleMultiple(accountInfos);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            AppMethodBeat.o(226951316);
        }
    }

    @Override
    public void deleteAll(List<AccountInfo> accountInfos) {
        AppMethodBeat.i(1396711368);
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfAccountInfo.handleMultiple(accountInfos);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            AppMethodBeat.o(1396711368);
        }
    }

    @Override
    public int updateAccountInfo(AccountInfo accountInfo) {
        AppMethodBeat.i(4497756);
        // Starts at 0 so that a missing row yields 0 rather than an error.
        int _total = 0;
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            _total += __updateAdapterOfAccountInfo.handle(accountInfo);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
            AppMethodBeat.o(4497756);
        }
    }

    @Override
    public int updateAccountInfos(List<AccountInfo> accountInfos) {
        AppMethodBeat.i(4602909);
        int _total = 0;
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // For three entities where one has no stored row, handleMultiple adds 1 + 1 + 0, so
            // the method returns 2.
            _total += __updateAdapterOfAccountInfo.handleMultiple(accountInfos);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
            AppMethodBeat.o(4602909);
        }
    }

    @Override
    public void deleteAll() {
        AppMethodBeat.i(4566561);
        __db.assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction begins and released only in the
        // finally block, so it goes back for reuse even if the delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
            AppMethodBeat.o(4566561);
        }
    }

    @Override
    public int deleteByPhone(String phone) {
        AppMethodBeat.i(4778461);
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByPhone.acquire();
        // A null phone binds NULL, which matches nothing in PHONE = ?, so the call returns 0.
        if (phone == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, phone);
        }
        __db.beginTransaction();
        try {
            // Counts rows across all BIZ_TYPE values; for a phone stored under two types this is
            // 2.
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteByPhone.release(_stmt);
            AppMethodBeat.o(4778461);
        }
    }

    @Override
    public List<AccountInfo> queryAll() {
        AppMethodBeat.i(4528357);
        final String _sql = "SELECT * FROM ACCOUNT_INFO";
        // Zero argument slots because the SQL has no placeholders; the pooled query is released in
        // the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // Runs the query without copying the cursor and without a cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Indexes are looked up by name once per query, not per row. A missing column throws
            // here instead of yielding an index of -1.
            final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "PHONE");
            final int _cursorIndexOfBizType = CursorUtil.getColumnIndexOrThrow(_cursor, "BIZ_TYPE");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfAccountUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "accountUrl");
            final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
            final int _cursorIndexOfEpId = CursorUtil.getColumnIndexOrThrow(_cursor, "epId");
            final int _cursorIndexOfImId = CursorUtil.getColumnIndexOrThrow(_cursor, "IM_ID");
            final int _cursorIndexOfConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "config");
            final int _cursorIndexOfSign = CursorUtil.getColumnIndexOrThrow(_cursor, "sign");
            final int _cursorIndexOfShieldTag = CursorUtil.getColumnIndexOrThrow(_cursor, "shieldTag");
            // Sized from the row count so the list does not grow while rows are added.
            final List<AccountInfo> _result = new ArrayList<AccountInfo>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final AccountInfo _item;
                final String _tmpPhone;
                if (_cursor.isNull(_cursorIndexOfPhone)) {
                    _tmpPhone = null;
                } else {
                    _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                }
                // AccountInfo is built with its no-argument constructor and filled through
                // setters, so each field is read from the cursor and then set in turn.
                _item = new AccountInfo();
                _item.setPhone(_tmpPhone);
                final String _tmpBizType;
                if (_cursor.isNull(_cursorIndexOfBizType)) {
                    _tmpBizType = null;
                } else {
                    _tmpBizType = _cursor.getString(_cursorIndexOfBizType);
                }
                _item.setBizType(_tmpBizType);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmpName);
                final String _tmpAccountUrl;
                if (_cursor.isNull(_cursorIndexOfAccountUrl)) {
                    _tmpAccountUrl = null;
                } else {
                    _tmpAccountUrl = _cursor.getString(_cursorIndexOfAccountUrl);
                }
                _item.setAccountUrl(_tmpAccountUrl);
                final String _tmpAccountId;
                if (_cursor.isNull(_cursorIndexOfAccountId)) {
                    _tmpAccountId = null;
                } else {
                    _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
                }
                _item.setAccountId(_tmpAccountId);
                final String _tmpEpId;
                if (_cursor.isNull(_cursorIndexOfEpId)) {
                    _tmpEpId = null;
                } else {
                    _tmpEpId = _cursor.getString(_cursorIndexOfEpId);
                }
                _item.setEpId(_tmpEpId);
                final String _tmpImId;
                if (_cursor.isNull(_cursorIndexOfImId)) {
                    _tmpImId = null;
                } else {
                    _tmpImId = _cursor.getString(_cursorIndexOfImId);
                }
                _item.setImId(_tmpImId);
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfConfig)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfConfig);
                }
                // The stored text, possibly null, goes back through the same converter used when
                // writing; a NULL config column hands null to stringToObject.
                _item.setConfig(__accountConfigConverter.stringToObject(_tmp));
                final String _tmpSign;
                if (_cursor.isNull(_cursorIndexOfSign)) {
                    _tmpSign = null;
                } else {
                    _tmpSign = _cursor.getString(_cursorIndexOfSign);
                }
                _item.setSign(_tmpSign);
                final int _tmpShieldTag;
                // Read with getInt and no null check, unlike the text columns, matching the
                // primitive binding on write.
                _tmpShieldTag = _cursor.getInt(_cursorIndexOfShieldTag);
                _item.setShieldTag(_tmpShieldTag);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the query returned to the pool on every exit, including
            // when a column lookup throws.
            _cursor.close();
            _statement.release();
            AppMethodBeat.o(4528357);
        }
    }

    @Override
    public int count() {
        AppMethodBeat.i(83745813);
        final String _sql = "SELECT COUNT(*) FROM ACCOUNT_INFO";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            // COUNT(*) yields one row; the else branch returns 0 if the cursor comes back with no
            // rows.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
            AppMethodBeat.o(83745813);
        }
    }

    @Override
    public LiveData<List<AccountInfo>> queryAllByLv() {
        AppMethodBeat.i(4616911);
        final String _sql = "SELECT * FROM ACCOUNT_INFO";
        // This query is not released after each load, because every reload of the LiveData reuses
        // it; it is released only in finalize below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Watches the ACCOUNT_INFO table outside a transaction. The invalidation tracker calls the
        // callable again each time that table is reported changed while the LiveData is observed.
        final LiveData<List<AccountInfo>> _liveData = __db.getInvalidationTracker().createLiveData(new String[]{"ACCOUNT_INFO"}, false, new Callable<List<AccountInfo>>() {
            @Override
            public List<AccountInfo> call() throws Exception {
                AppMethodBeat.i(4533117);
                final List<AccountInfo> allAccounts = loadAccounts();
                AppMethodBeat.o(4533117);
                return allAccounts;
            }

            // Same row mapping as queryAll, but without assertNotSuspendingTransaction, and it
            // closes only the cursor so that _statement stays usable for the next reload.
            private List<AccountInfo> loadAccounts() throws Exception {
                AppMethodBeat.i(4479536);
                // Reuses the single _statement held by the enclosing method; each reload opens and
                // closes its own cursor.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);

                try {
                    final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "PHONE");
                    final int _cursorIndexOfBizType = CursorUtil.getColumnIndexOrThrow(_cursor, "BIZ_TYPE");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfAccountUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "accountUrl");
                    final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
                    final int _cursorIndexOfEpId = CursorUtil.getColumnIndexOrThrow(_cursor, "epId");
                    final int _cursorIndexOfImId = CursorUtil.getColumnIndexOrThrow(_cursor, "IM_ID");
                    final int _cursorIndexOfConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "config");
                    final int _cursorIndexOfSign = CursorUtil.getColumnIndexOrThrow(_cursor, "sign");
                    final int _cursorIndexOfShieldTag = CursorUtil.getColumnIndexOrThrow(_cursor, "shieldTag");
                    final List<AccountInfo> _result = new ArrayList<AccountInfo>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final AccountInfo _item;
                        final String _tmpPhone;
                        if (_cursor.isNull(_cursorIndexOfPhone)) {
                            _tmpPhone = null;
                        } else {
                            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                        }
                        _item = new AccountInfo();
                        _item.setPhone(_tmpPhone);
                        final String _tmpBizType;
                        if (_cursor.isNull(_cursorIndexOfBizType)) {
                            _tmpBizType = null;
                        } else {
                            _tmpBizType = _cursor.getString(_cursorIndexOfBizType);
                        }
                        _item.setBizType(_tmpBizType);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        _item.setName(_tmpName);
                        final String _tmpAccountUrl;
                        if (_cursor.isNull(_cursorIndexOfAccountUrl)) {
                            _tmpAccountUrl = null;
                        } else {
                            _tmpAccountUrl = _cursor.getString(_cursorIndexOfAccountUrl);
                        }
                        _item.setAccountUrl(_tmpAccountUrl);
                        final String _tmpAccountId;
                        if (_cursor.isNull(_cursorIndexOfAccountId)) {
                            _tmpAccountId = null;
                        } else {
                            _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
                        }
                        _item.setAccountId(_tmpAccountId);
                        final String _tmpEpId;
                        if (_cursor.isNull(_cursorIndexOfEpId)) {
                            _tmpEpId = null;
                        } else {
                            _tmpEpId = _cursor.getString(_cursorIndexOfEpId);
                        }
                        _item.setEpId(_tmpEpId);
                        final String _tmpImId;
                        if (_cursor.isNull(_cursorIndexOfImId)) {
                            _tmpImId = null;
                        } else {
                            _tmpImId = _cursor.getString(_cursorIndexOfImId);
                        }
                        _item.setImId(_tmpImId);
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfConfig)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfConfig);
                        }
                        _item.setConfig(__accountConfigConverter.stringToObject(_tmp));
                        final String _tmpSign;
                        if (_cursor.isNull(_cursorIndexOfSign)) {
                            _tmpSign = null;
                        } else {
                            _tmpSign = _cursor.getString(_cursorIndexOfSign);
                        }
                        _item.setSign(_tmpSign);
                        final int _tmpShieldTag;
                        _tmpShieldTag = _cursor.getInt(_cursorIndexOfShieldTag);
                        _item.setShieldTag(_tmpShieldTag);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    AppMethodBeat.o(4479536);
                }
            }

            // Returns the pooled query when this callable is garbage-collected; this is the only
            // place it is released.
            @Override
            protected void finalize() {
                AppMethodBeat.i(4822636);
                _statement.release();
                AppMethodBeat.o(4822636);
            }
        });
        AppMethodBeat.o(4616911);
        return _liveData;
    }

    @Override
    public AccountInfo queryByPhone(String phone) {
        AppMethodBeat.i(1249330279);
        final String _sql = "SELECT * FROM ACCOUNT_INFO WHERE PHONE = ?";
        // One argument slot for the single PHONE placeholder.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A null phone binds NULL, which matches no row, so the method returns null.
        if (phone == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, phone);
        }
        __db.assertNotSuspendingTransaction();
        // The SQL has no ORDER BY, so when one phone exists under several BIZ_TYPE values, the row
        // returned follows SQLite's scan order.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "PHONE");
            final int _cursorIndexOfBizType = CursorUtil.getColumnIndexOrThrow(_cursor, "BIZ_TYPE");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfAccountUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "accountUrl");
            final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
            final int _cursorIndexOfEpId = CursorUtil.getColumnIndexOrThrow(_cursor, "epId");
            final int _cursorIndexOfImId = CursorUtil.getColumnIndexOrThrow(_cursor, "IM_ID");
            final int _cursorIndexOfConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "config");
            final int _cursorIndexOfSign = CursorUtil.getColumnIndexOrThrow(_cursor, "sign");
            final int _cursorIndexOfShieldTag = CursorUtil.getColumnIndexOrThrow(_cursor, "shieldTag");
            final AccountInfo _result;
            // Only the first row is mapped; any further matching rows are ignored.
            if(_cursor.moveToFirst()) {
                final String _tmpPhone;
                if (_cursor.isNull(_cursorIndexOfPhone)) {
                    _tmpPhone = null;
                } else {
                    _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                }
                _result = new AccountInfo();
                _result.setPhone(_tmpPhone);
                final String _tmpBizType;
                if (_cursor.isNull(_cursorIndexOfBizType)) {
                    _tmpBizType = null;
                } else {
                    _tmpBizType = _cursor.getString(_cursorIndexOfBizType);
                }
                _result.setBizType(_tmpBizType);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _result.setName(_tmpName);
                final String _tmpAccountUrl;
                if (_cursor.isNull(_cursorIndexOfAccountUrl)) {
                    _tmpAccountUrl = null;
                } else {
                    _tmpAccountUrl = _cursor.getString(_cursorIndexOfAccountUrl);
                }
                _result.setAccountUrl(_tmpAccountUrl);
                final String _tmpAccountId;
                if (_cursor.isNull(_cursorIndexOfAccountId)) {
                    _tmpAccountId = null;
                } else {
                    _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
                }
                _result.setAccountId(_tmpAccountId);
                final String _tmpEpId;
                if (_cursor.isNull(_cursorIndexOfEpId)) {
                    _tmpEpId = null;
                } else {
                    _tmpEpId = _cursor.getString(_cursorIndexOfEpId);
                }
                _result.setEpId(_tmpEpId);
                final String _tmpImId;
                if (_cursor.isNull(_cursorIndexOfImId)) {
                    _tmpImId = null;
                } else {
                    _tmpImId = _cursor.getString(_cursorIndexOfImId);
                }
                _result.setImId(_tmpImId);
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfConfig)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfConfig);
                }
                _result.setConfig(__accountConfigConverter.stringToObject(_tmp));
                final String _tmpSign;
                if (_cursor.isNull(_cursorIndexOfSign)) {
                    _tmpSign = null;
                } else {
                    _tmpSign = _cursor.getString(_cursorIndexOfSign);
                }
                _result.setSign(_tmpSign);
                final int _tmpShieldTag;
                _tmpShieldTag = _cursor.getInt(_cursorIndexOfShieldTag);
                _result.setShieldTag(_tmpShieldTag);
            } else {
                // No matching row gives null rather than an empty AccountInfo.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
            AppMethodBeat.o(1249330279);
        }
    }

    @Override
    public AccountInfo queryByImId2Model(String imId) {
        AppMethodBeat.i(588623017);
        final String _sql = "SELECT * FROM ACCOUNT_INFO WHERE IM_ID = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A null imId binds NULL and so finds no row, returning null.
        if (imId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, imId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "PHONE");
            final int _cursorIndexOfBizType = CursorUtil.getColumnIndexOrThrow(_cursor, "BIZ_TYPE");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfAccountUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "accountUrl");
            final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
            final int _cursorIndexOfEpId = CursorUtil.getColumnIndexOrThrow(_cursor, "epId");
            final int _cursorIndexOfImId = CursorUtil.getColumnIndexOrThrow(_cursor, "IM_ID");
            final int _cursorIndexOfConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "config");
            final int _cursorIndexOfSign = CursorUtil.getColumnIndexOrThrow(_cursor, "sign");
            final int _cursorIndexOfShieldTag = CursorUtil.getColumnIndexOrThrow(_cursor, "shieldTag");
            final AccountInfo _result;
            if(_cursor.moveToFirst()) {
                final String _tmpPhone;
                if (_cursor.isNull(_cursorIndexOfPhone)) {
                    _tmpPhone = null;
                } else {
                    _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                }
                _result = new AccountInfo();
                _result.setPhone(_tmpPhone);
                final String _tmpBizType;
                if (_cursor.isNull(_cursorIndexOfBizType)) {
                    _tmpBizType = null;
                } else {
                    _tmpBizType = _cursor.getString(_cursorIndexOfBizType);
                }
                _result.setBizType(_tmpBizType);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _result.setName(_tmpName);
                final String _tmpAccountUrl;
                if (_cursor.isNull(_cursorIndexOfAccountUrl)) {
                    _tmpAccountUrl = null;
                } else {
                    _tmpAccountUrl = _cursor.getString(_cursorIndexOfAccountUrl);
                }
                _result.setAccountUrl(_tmpAccountUrl);
                final String _tmpAccountId;
                if (_cursor.isNull(_cursorIndexOfAccountId)) {
                    _tmpAccountId = null;
                } else {
                    _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
                }
                _result.setAccountId(_tmpAccountId);
                final String _tmpEpId;
                if (_cursor.isNull(_cursorIndexOfEpId)) {
                    _tmpEpId = null;
                } else {
                    _tmpEpId = _cursor.getString(_cursorIndexOfEpId);
                }
                _result.setEpId(_tmpEpId);
                final String _tmpImId;
                if (_cursor.isNull(_cursorIndexOfImId)) {
                    _tmpImId = null;
                } else {
                    _tmpImId = _cursor.getString(_cursorIndexOfImId);
                }
                _result.setImId(_tmpImId);
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfConfig)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfConfig);
                }
                _result.setConfig(__accountConfigConverter.stringToObject(_tmp));
                final String _tmpSign;
                if (_cursor.isNull(_cursorIndexOfSign)) {
                    _tmpSign = null;
                } else {
                    _tmpSign = _cursor.getString(_cursorIndexOfSign);
                }
                _result.setSign(_tmpSign);
                final int _tmpShieldTag;
                _tmpShieldTag = _cursor.getInt(_cursorIndexOfShieldTag);
                _result.setShieldTag(_tmpShieldTag);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
            AppMethodBeat.o(588623017);
        }
    }

    @Override
    public LiveData<AccountInfo> queryByPhone2Lv(String phone) {
        AppMethodBeat.i(4798696);
        final String _sql = "SELECT * FROM ACCOUNT_INFO WHERE PHONE = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (phone == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, phone);
        }
        // The tracker watches the whole ACCOUNT_INFO table, so a change to any phone's row
        // triggers a reload. When no row matches, the LiveData receives null.
        final LiveData<AccountInfo> _liveData = __db.getInvalidationTracker().createLiveData(new String[]{"ACCOUNT_INFO"}, false, new Callable<AccountInfo>() {
            @Override
            public AccountInfo call() throws Exception {
                AppMethodBeat.i(4531362);
                final AccountInfo account = loadAccount();
                AppMethodBeat.o(4531362);
                return account;
            }

            // Maps at most the first matching row, as queryByPhone does, and leaves _statement
            // open for the next reload.
            private AccountInfo loadAccount() throws Exception {
                AppMethodBeat.i(4559241);
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);

                try {
                    final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "PHONE");
                    final int _cursorIndexOfBizType = CursorUtil.getColumnIndexOrThrow(_cursor, "BIZ_TYPE");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfAccountUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "accountUrl");
                    final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
                    final int _cursorIndexOfEpId = CursorUtil.getColumnIndexOrThrow(_cursor, "epId");
                    final int _cursorIndexOfImId = CursorUtil.getColumnIndexOrThrow(_cursor, "IM_ID");
                    final int _cursorIndexOfConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "config");
                    final int _cursorIndexOfSign = CursorUtil.getColumnIndexOrThrow(_cursor, "sign");
                    final int _cursorIndexOfShieldTag = CursorUtil.getColumnIndexOrThrow(_cursor, "shieldTag");
                    final AccountInfo _result;
                    if(_cursor.moveToFirst()) {
                        final String _tmpPhone;
                        if (_cursor.isNull(_cursorIndexOfPhone)) {
                            _tmpPhone = null;
                        } else {
                            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                        }
                        _result = new AccountInfo();
                        _result.setPhone(_tmpPhone);
                        final String _tmpBizType;
                        if (_cursor.isNull(_cursorIndexOfBizType)) {
                            _tmpBizType = null;
                        } else {
                            _tmpBizType = _cursor.getString(_cursorIndexOfBizType);
                        }
                        _result.setBizType(_tmpBizType);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        _result.setName(_tmpName);
                        final String _tmpAccountUrl;
                        if (_cursor.isNull(_cursorIndexOfAccountUrl)) {
                            _tmpAccountUrl = null;
                        } else {
                            _tmpAccountUrl = _cursor.getString(_cursorIndexOfAccountUrl);
                        }
                        _result.setAccountUrl(_tmpAccountUrl);
                        final String _tmpAccountId;
                        if (_cursor.isNull(_cursorIndexOfAccountId)) {
                            _tmpAccountId = null;
                        } else {
                            _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
                        }
                        _result.setAccountId(_tmpAccountId);
                        final String _tmpEpId;
                        if (_cursor.isNull(_cursorIndexOfEpId)) {
                            _tmpEpId = null;
                        } else {
                            _tmpEpId = _cursor.getString(_cursorIndexOfEpId);
                        }
                        _result.setEpId(_tmpEpId);
                        final String _tmpImId;
                        if (_cursor.isNull(_cursorIndexOfImId)) {
                            _tmpImId = null;
                        } else {
                            _tmpImId = _cursor.getString(_cursorIndexOfImId);
                        }
                        _result.setImId(_tmpImId);
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfConfig)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfConfig);
                        }
                        _result.setConfig(__accountConfigConverter.stringToObject(_tmp));
                        final String _tmpSign;
                        if (_cursor.isNull(_cursorIndexOfSign)) {
                            _tmpSign = null;
                        } else {
                            _tmpSign = _cursor.getString(_cursorIndexOfSign);
                        }
                        _result.setSign(_tmpSign);
                        final int _tmpShieldTag;
                        _tmpShieldTag = _cursor.getInt(_cursorIndexOfShieldTag);
                        _result.setShieldTag(_tmpShieldTag);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    AppMethodBeat.o(4559241);
                }
            }

            // Releases the pooled query when this callable is garbage-collected, since each reload
            // kept using it.
            @Override
            protected void finalize() {
                AppMethodBeat.i(591864136);
                _statement.release();
                AppMethodBeat.o(591864136);
            }
        });
        AppMethodBeat.o(4798696);
        return _liveData;
    }
}
