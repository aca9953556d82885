/*
 * Queries the phone-number rows of the contacts provider and keeps each row that has both a
 * display name and a number. It strips spaces and dashes from the number and tags the row with an
 * uppercase initial taken from PinYin4JCn's first-letter spelling of the name. The list is then
 * sorted by that initial, with "#" after every letter. Rows with the same initial keep their query
 * order because Collections.sort is stable, and a contact with several numbers gives one entry per
 * number.
 */
package com.wellaria.zenverex.customview.common;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import com.wellaria.zenverex.keywordsearch.util.PinYin4JCn;
import com.wellaria.zenverex.model.ShareContactsBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Reads the phone's contacts for the old ContactsActivity: every number with its contact's name,
 * sorted by the name's initial ("#" last).
 */
public class ContactsManager {

    public static ArrayList<ShareContactsBean> getPhoneContacts(Context context) {
        ArrayList<ShareContactsBean> contacts = new ArrayList<>();
        // Only the name and the number columns are requested, in that order, which is why
        // getString(0) and getString(1) below read them; no selection or sort order is passed.
        Cursor cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER},
                null, null, null);
        // A null cursor leaves the list empty, and the empty list is still returned.
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    String name = cursor.getString(0);
                    String phone = cursor.getString(1);
                    if (name == null || phone == null) {
                        continue;
                    }
                    // Example: "138 0013-8000" becomes "13800138000"; only spaces and dashes are
                    // removed, so a leading "+" stays.
                    contacts.add(new ShareContactsBean(name, phone.replace(" ", "").replace("-", ""), initialOf(name)));
                }
            } finally {
                cursor.close();
            }
        }
        Collections.sort(contacts, new Comparator<ShareContactsBean>() {
            @Override
            public int compare(ShareContactsBean a, ShareContactsBean b) {
                // Equal initials are settled first, so two "#" entries return 0 here instead of 1
                // from both sides, which would be an inconsistent order.
                if (a.getInitial().equals(b.getInitial())) {
                    return 0;
                }
                if ("#".equals(a.getInitial())) {
                    return 1;
                }
                if ("#".equals(b.getInitial())) {
                    return -1;
                }
                // Both initials are single letters A to Z at this point, so compareTo gives plain
                // alphabetical order.
                return a.getInitial().compareTo(b.getInitial());
            }
        });
        return contacts;
    }

    private static String initialOf(String name) {
        String spell = PinYin4JCn.converterToFirstSpell(name);
        if (spell != null && spell.length() > 0) {
            char first = Character.toUpperCase(spell.charAt(0));
            // A first character outside A to Z after uppercasing, such as a digit or a symbol,
            // falls through to "#", as does a null or empty spelling.
            if (first >= 'A' && first <= 'Z') {
                return String.valueOf(first);
            }
        }
        return "#";
    }
}
