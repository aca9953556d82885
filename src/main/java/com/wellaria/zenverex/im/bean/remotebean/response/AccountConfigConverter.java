/*
 * Lets Room store an AccountConfig column as JSON text and rebuild it on read, with both
 * directions handed to GsonUtils.
 */
package com.wellaria.zenverex.im.bean.remotebean.response;

import androidx.room.TypeConverter;

import com.wellaria.zenverex.im.utils.GsonUtils;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class AccountConfigConverter {

    @TypeConverter
    public String objectToString(AccountConfig item) {
        AppMethodBeat.i(4784093);
        String json = GsonUtils.toJson(item);
        AppMethodBeat.o(4784093);
        return json;
    }

    /**
     * Stored rows are read back through AccountConfig's current Gson mapping, so changing its
     * serialized fields changes what older rows decode to.
     */
    @TypeConverter
    public AccountConfig stringToObject(String json) {
        AppMethodBeat.i(4359191);
        AccountConfig accountConfig = GsonUtils.fromJson(json, AccountConfig.class);
        AppMethodBeat.o(4359191);
        return accountConfig;
    }
}
