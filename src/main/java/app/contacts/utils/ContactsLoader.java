/*
 * Reads every phone row from the device contacts provider into ShareContactsModel objects, with
 * spaces and hyphens stripped from each number. It returns the list sorted by the model's own
 * compareTo. Each phone row becomes one entry, so a contact with two numbers appears twice.
 */
package app.contacts.utils;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import androidx.annotation.NonNull;

import com.wellaria.zenverex.eclient.module_corporate.mvp.model.entity.ShareContactsModel;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * 通讯录读取
 */
public class ContactsLoader {

    @NonNull
    public static ArrayList<ShareContactsModel> loadPhoneContacts(Context context) {
        AppMethodBeat.i(69278819);
        ArrayList<ShareContactsModel> list = new ArrayList<>();
        // 读取通讯录的电话号码
        String phoneNumber;
        // Any exception while reading or sorting is swallowed, so the caller always gets a list,
        // holding whatever was added before the failure.
        try {
            // Columns are requested as number then name, which is why indexes 0 and 1 are read
            // below; try-with-resources closes the cursor on every exit.
            try (Cursor cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds
                            .Phone.DISPLAY_NAME}, null, null, null)) {
                if (cursor != null) {
                    // Example: a stored number of 12 34-56 is kept as 123456.
                    while (cursor.moveToNext()) {
                        //得到手机号码
                        phoneNumber = cursor.getString(0)
                                .replace(" ", "")
                                .replace("-", "");
                        //得到联系人姓名
                        String name = cursor.getString(1);
                        ShareContactsModel model = new ShareContactsModel(name, phoneNumber);
                        list.add(model);
                    }
                }
            }
            //通讯录排序
            Collections.sort(list, new Comparator<ShareContactsModel>() {
                @Override
                public int compare(ShareContactsModel model1, ShareContactsModel model2) {
                    AppMethodBeat.i(4814692);
                    int result = model1.compareTo(model2);
                    AppMethodBeat.o(4814692);
                    return result;
                }
            });
        }catch (Exception e){

        }
        AppMethodBeat.o(69278819);
        return list;
    }
}
