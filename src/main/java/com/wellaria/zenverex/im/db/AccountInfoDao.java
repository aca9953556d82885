/*
 * Declares the Room reads and writes on the ACCOUNT_INFO table and maps its rows to AccountInfo.
 * Room supplies the implementation. Methods returning LiveData re-run their query when the table
 * changes, and all the others run synchronously. No encoding happens here, so PHONE and IM_ID
 * arguments must already be in their stored form.
 */
package com.wellaria.zenverex.im.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.wellaria.zenverex.im.bean.remotebean.response.AccountInfo;

import java.util.List;

@Dao
public interface AccountInfoDao {

    /**
     * REPLACE deletes any row with the same PHONE and BIZ_TYPE key and writes the new one; the
     * return is the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertAccountInfo(AccountInfo accountInfo);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long[] insertAccountInfos(List<AccountInfo> accountInfoList);

    @Update
    int updateAccountInfo(AccountInfo accountInfo);

    @Update
    int updateAccountInfos(List<AccountInfo> accountInfoList);

    @Delete
    void delete(AccountInfo... users);

    @Delete
    void deleteAll(List<AccountInfo> accountInfoList);

    @Query("DELETE FROM ACCOUNT_INFO")
    void deleteAll();

    @Query("SELECT * FROM ACCOUNT_INFO")
    List<AccountInfo> queryAll();

    @Query("SELECT * FROM ACCOUNT_INFO")
    LiveData<List<AccountInfo>> queryAllByLv();

    /**
     * If one phone has rows under different BIZ_TYPE values, Room maps only the first; no match
     * gives null.
     */
    @Query("SELECT * FROM ACCOUNT_INFO WHERE PHONE = :phone")
    AccountInfo queryByPhone(String phone);

    @Query("SELECT * FROM ACCOUNT_INFO WHERE PHONE = :phone")
    LiveData<AccountInfo> queryByPhone2Lv(String phone);

    @Query("SELECT * FROM ACCOUNT_INFO WHERE IM_ID = :imId")
    AccountInfo queryByImId2Model(String imId);

    @Query("SELECT COUNT(*) FROM ACCOUNT_INFO")
    int count();

    /**
     * Returns the number of rows removed, which is 2 when one phone is stored under two BIZ_TYPE
     * values.
     */
    @Query("DELETE FROM ACCOUNT_INFO WHERE PHONE = :phone")
    int deleteByPhone(String phone);

}
