/*
 * Checks the contact picker against fake contacts that Robolectric registers under the contacts
 * authority, after granting READ_CONTACTS. The fake provider answers every query with fixed rows
 * shaped by whatever projection the picker asks for, and a subclass swaps in a single Latin-named
 * contact. Each test lays the list out so its rows exist, then reads the first row. The second
 * test taps that row and checks that the name and number come back as the OK result and that the
 * picker finishes.
 */
package com.wellaria.zenverex.eclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wellaria.zenverex.common.BundleConstant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * The old contact picker (eclient/ContactsActivity), which the old staff edit and pick-location
 * pages open: it lists the phone's contacts by the initial of their names, and a tapped contact's
 * name and number go back to the caller.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ContactsActivityTest {

    /** The phone's contacts: a name and a number a row. */
    public static class PhoneContacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // The rows are built against the picker's own projection, so each row's two values
            // fill the first two columns it asks for; the tests assume those are the name and then
            // the number.
            MatrixCursor cursor = new MatrixCursor(projection);
            // Listed first here but shown second, so the order on screen comes from the picker's
            // own sort by initial, not from the cursor; this spaced number is never tapped.
            cursor.addRow(new Object[]{"王五", "139 0000 0002"});
            cursor.addRow(new Object[]{"李四", "13900000001"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // The picker only queries, so the other provider calls return null or zero.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /** A phone whose only contact has a Latin-letter name. */
    public static class LatinNamedContacts extends PhoneContacts {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{"Tom", "13900000003"});
            return cursor;
        }
    }

    @Test
    public void aContactWithALatinNameIsListed() {
        Application app = RuntimeEnvironment.getApplication();
        // Granted up front so the picker reads contacts without a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        // Registering under ContactsContract.AUTHORITY routes the picker's contact queries to this
        // fake.
        Robolectric.setupContentProvider(LatinNamedContacts.class, ContactsContract.AUTHORITY);

        ContactsActivity activity = Robolectric.buildActivity(ContactsActivity.class, new Intent(app, ContactsActivity.class)).setup().get();
        RecyclerView list = activity.findViewById(R.id.share_add_contact_recyclerview);
        // A RecyclerView creates its view holders only on layout, so without measure and layout
        // the holder lookup below would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);

        assertEquals(1, list.getAdapter().getItemCount());
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        assertEquals("Tom", ((TextView) first.itemView.findViewById(android.R.id.text1)).getText().toString());
    }

    @Test
    public void aTappedContactGoesBackToTheCaller() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        Robolectric.setupContentProvider(PhoneContacts.class, ContactsContract.AUTHORITY);

        ContactsActivity activity = Robolectric.buildActivity(ContactsActivity.class, new Intent(app, ContactsActivity.class)).setup().get();
        RecyclerView list = activity.findViewById(R.id.share_add_contact_recyclerview);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);

        // Both rows are listed, and the one from the second cursor row comes first, as the picker
        // sorts them.
        assertEquals(2, list.getAdapter().getItemCount());
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        assertEquals("李四", ((TextView) first.itemView.findViewById(android.R.id.text1)).getText().toString());
        first.itemView.performClick();

        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("李四", shadow.getResultIntent().getStringExtra(BundleConstant.INTENT_RESULT_NAME));
        // The number comes back exactly as the cursor gave it.
        assertEquals("13900000001", shadow.getResultIntent().getStringExtra(BundleConstant.INTENT_RESULT_PHONE));
        assertTrue(activity.isFinishing());
    }
}
