/*
 * Wraps AccountInfoDao so that phone, IM id and sign are encoded with EncodeUtils before they
 * reach the ACCOUNT_INFO table, and decoded after single-row reads. A lazily built singleton takes
 * its DAO from RoomImDatabase.getInstance with InitUtils.getApp(). Write methods change the
 * AccountInfo objects passed in, so callers see encoded values afterwards. Lookups by phone or IM
 * id encode the argument first so it matches the stored column, while queryAll and queryAllByLv
 * return rows as stored, without decoding. Each method except the constructor is bracketed by
 * AppMethodBeat.i and AppMethodBeat.o with one id, and each early return calls o first.
 */
package com.wellaria.zenverex.im.db;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import com.wellaria.zenverex.im.bean.remotebean.response.AccountInfo;
import com.wellaria.zenverex.im.utils.EncodeUtils;
import com.wellaria.zenverex.im.utils.InitUtils;
import com.wellaria.zenverex.im.utils.LogUtils;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.List;

public class AccountInfoDaoHelper {
    public static final String TAG = AccountInfoDaoHelper.class.getSimpleName();
    private AccountInfoDao accountInfoDao;
    /**
     * Volatile, so a thread that skips the lock sees a fully built instance once another thread
     * has published it.
     */
    private static volatile AccountInfoDaoHelper sInstance;
    /**
     * Public, so a helper can also be built over any AccountInfoDao apart from the singleton.
     */
    public AccountInfoDaoHelper(AccountInfoDao accountInfoDao) {
        this.accountInfoDao = accountInfoDao;
    }

    public static AccountInfoDaoHelper getInstance() {
        AppMethodBeat.i(4826228);
        // Double-checked: the outer test avoids locking once the helper exists, and the inner test
        // stops two threads that both saw null from each building one.
        if (sInstance == null) {
            synchronized (AccountInfoDaoHelper.class) {
                if (sInstance == null) {
                    AccountInfoDao accountInfoDao = RoomImDatabase.getInstance(InitUtils.getApp()).accountInfoDao();
                    sInstance = new AccountInfoDaoHelper(accountInfoDao);
                }
            }
        }
        AppMethodBeat.o(4826228);
        return sInstance;
    }

    public long insertAccountInfo(AccountInfo accountInfo) {
        AppMethodBeat.i(4845194);
        // A null account returns 0 and writes nothing.
        if (accountInfo == null) {
            AppMethodBeat.o(4845194);
            return 0;
        }
        // Encoding happens in place before the insert, so the stored PHONE and IM_ID are the
        // encoded forms that the lookup methods search for.
        encodeAccountInfo(accountInfo);
        long result = accountInfoDao.insertAccountInfo(accountInfo);
        AppMethodBeat.o(4845194);
        return result;
    }

    public long[] insertAccountInfos(List<AccountInfo> accountInfoList) {
        AppMethodBeat.i(4787469);
        // A null or empty list returns null, not an empty array, so callers must check for null.
        if (accountInfoList == null || accountInfoList.size() == 0) {
            AppMethodBeat.o(4787469);
            return null;
        }
        // Every element is encoded before one batch insert, and the returned array holds one row
        // id per element, in list order.
        for (AccountInfo accountInfo : accountInfoList) {
            encodeAccountInfo(accountInfo);
        }
        long[] result = accountInfoDao.insertAccountInfos(accountInfoList);
        AppMethodBeat.o(4787469);
        return result;
    }

    public int updateAccountInfo(AccountInfo accountInfo) {
        AppMethodBeat.i(4470802);
        // Update matches rows by primary key, so the phone is encoded first to equal the stored
        // PHONE; the result is the number of rows changed, 0 if none matched.
        encodeAccountInfo(accountInfo);
        int result = accountInfoDao.updateAccountInfo(accountInfo);
        AppMethodBeat.o(4470802);
        return result;
    }

    public int updateAccountInfos(List<AccountInfo> accountInfoList){
        AppMethodBeat.i(455449415);
        // Elements are encoded one by one and then updated in one call; the result counts changed
        // rows, for example 2 for a 3-item list whose third key is absent.
        for (AccountInfo accountInfo : accountInfoList) {
            encodeAccountInfo(accountInfo);
        }
        int result = accountInfoDao.updateAccountInfos(accountInfoList);
        AppMethodBeat.o(455449415);
        return result;
    }

    public void delete(AccountInfo... users) {
        AppMethodBeat.i(4479252);
        if (users == null || users.length == 0) {
            AppMethodBeat.o(4479252);
            return;
        }
        // Delete also matches by primary key, so each element's phone is encoded to hit the stored
        // row.
        for (AccountInfo accountInfo : users) {
            encodeAccountInfo(accountInfo);
        }
        accountInfoDao.delete(users);
        AppMethodBeat.o(4479252);
    }

    public void deleteAll(List<AccountInfo> accountInfoList) {
        AppMethodBeat.i(4848267);
        // The list goes straight to the DAO with no encoding, so each element must already carry
        // the stored, encoded PHONE to match.
        accountInfoDao.deleteAll(accountInfoList);
        AppMethodBeat.o(4848267);
    }

    public void clearAllAccoutInfo() {
        AppMethodBeat.i(4350755);
        // Removes every row in ACCOUNT_INFO, whatever its phone or type.
        accountInfoDao.deleteAll();
        AppMethodBeat.o(4350755);
    }

    public List<AccountInfo> queryAll() {
        AppMethodBeat.i(115132874);
        // Rows come back as stored, with phone, IM id and sign still encoded.
        List<AccountInfo> infoList = accountInfoDao.queryAll();
        AppMethodBeat.o(115132874);
        return infoList;
    }

    public LiveData<List<AccountInfo>> queryAllByLv() {
        AppMethodBeat.i(1296167753);
        // The LiveData emits again after writes to ACCOUNT_INFO and carries the encoded field
        // values.
        LiveData<List<AccountInfo>> infoList = accountInfoDao.queryAllByLv();
        AppMethodBeat.o(1296167753);
        return infoList;
    }

    public AccountInfo queryByPhone(String phone) {
        AppMethodBeat.i(4846170);
        // A null or empty phone returns null without running a query.
        if (TextUtils.isEmpty(phone)) {
            AppMethodBeat.o(4846170);
            return null;
        }
        byte[] phoneBytes = EncodeUtils.base64Encode(phone);
        String encodePhone = new String(phoneBytes);
        AccountInfo info = accountInfoDao.queryByPhone(encodePhone);
        if (info == null) {
            AppMethodBeat.o(4846170);
            return info;
        }
        // Only a found row is decoded; decodeAccountInfo changes the returned object in place, and
        // then the phone is set back to the caller's argument.
        decodeAccountInfo(info);
        info.setPhone(phone);
        AppMethodBeat.o(4846170);
        return info;
    }

    /**
     * The phone is encoded so it compares equal to the stored PHONE.
     */
    public LiveData<AccountInfo> queryByPhone2Lv(String phone) {
        AppMethodBeat.i(4484950);
        String encodePhone = new String(EncodeUtils.base64Encode(phone));
        LiveData<AccountInfo> data = accountInfoDao.queryByPhone2Lv(encodePhone);
        AppMethodBeat.o(4484950);
        return data;
    }

    public AccountInfo queryByImId2Model(String imId) {
        AppMethodBeat.i(406644720);
        if (TextUtils.isEmpty(imId)) {
            AppMethodBeat.o(406644720);
            return null;
        }

        // The IM id is encoded the same way insert stores IM_ID, so equal raw ids give equal
        // stored strings.
        byte[] imIdBytes = EncodeUtils.base64Encode(imId);
        String encodeImId = new String(imIdBytes);
        AccountInfo info = accountInfoDao.queryByImId2Model(encodeImId);
        if (info == null) {
            AppMethodBeat.o(406644720);
            return info;
        }
        decodeAccountInfo(info);
        AppMethodBeat.o(406644720);
        return info;
    }

    public int count() {
        AppMethodBeat.i(4612839);
        // Counts all rows, so one phone stored under two BIZ_TYPE values counts as 2.
        int count = accountInfoDao.count();
        AppMethodBeat.o(4612839);
        return count;
    }

    public int deleteByPhone(String phone) {
        AppMethodBeat.i(4840282);
        // Encoded first so it equals the stored PHONE; the result is rows removed, one per
        // BIZ_TYPE under that phone.
        String encodePhone = new String(EncodeUtils.base64Encode(phone));
        int result = accountInfoDao.deleteByPhone(encodePhone);
        AppMethodBeat.o(4840282);
        return result;
    }

    public void update1to2() {
        AppMethodBeat.i(711350263);
        // Reads rows as stored, without decoding, then passes them to insertAccountInfos, which
        // encodes phone, IM id and sign and writes them with REPLACE.
        List<AccountInfo> accountInfoList = queryAll();
        // A null or empty result leaves the database untouched.
        if (accountInfoList != null && accountInfoList.size() != 0) {
            insertAccountInfos(accountInfoList);
        }
        AppMethodBeat.o(711350263);
    }

    // Phone, IM id and sign are stored Base64-encoded; an empty sign is stored as null.
    private void encodeAccountInfo(AccountInfo accountInfo) {
        AppMethodBeat.i(4845276);
        String phone = accountInfo.getPhone();
        String imId = accountInfo.getImId();
        String sign = accountInfo.getSign();
        byte[] phoneBytes = EncodeUtils.base64Encode(phone);
        phone = new String(phoneBytes);
        byte[] imIdBytes = EncodeUtils.base64Encode(imId);
        imId = new String(imIdBytes);
        // For example, a sign of "" is saved as null and reads back as null, not "".
        if (!TextUtils.isEmpty(sign)) {
            byte[] signBytes = EncodeUtils.base64Encode(sign);
             sign = new String(signBytes);
        } else {
            sign = null;
        }
        accountInfo.setPhone(phone);
        accountInfo.setSign(sign);
        accountInfo.setImId(imId);
        AppMethodBeat.o(4845276);
    }

    /**
     * Reverses encodeAccountInfo field by field for a row read from the table; a null or empty
     * stored sign stays null, and any other sign is decoded.
     */
    private void decodeAccountInfo(AccountInfo accountInfo) {
        AppMethodBeat.i(4330381);
        String phone = accountInfo.getPhone();
        String imId = accountInfo.getImId();
        String sign = accountInfo.getSign();
        byte[] phoneBytes = EncodeUtils.base64Decode(phone);
        phone = new String(phoneBytes);
        // Logs the stored IM_ID at error level before it is decoded.
        LogUtils.e(TAG, "加密后imid", imId);
        byte[] imIdBytes = EncodeUtils.base64Decode(imId);
        imId = new String(imIdBytes);
        if (!TextUtils.isEmpty(sign)) {
            byte[] imSignBytes = EncodeUtils.base64Decode(sign);
            sign = new String(imSignBytes);
        } else {
            sign = null;
        }
        accountInfo.setPhone(phone);
        accountInfo.setImId(imId);
        accountInfo.setSign(sign);
        AppMethodBeat.o(4330381);
    }
}
