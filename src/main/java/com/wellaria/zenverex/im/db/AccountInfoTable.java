/*
 * Holds the ACCOUNT_INFO table and column names as string constants, matching the SQL in
 * AccountInfoDao.
 */
package com.wellaria.zenverex.im.db;

public class AccountInfoTable {

    public static final String ACCOUNT_INFO_TABLE_NAME = "ACCOUNT_INFO";

    public static final String PHONE = "PHONE";

    public static final String BIZ_TYPE = "BIZ_TYPE";

    public static final String IM_ID = "IM_ID";


}
