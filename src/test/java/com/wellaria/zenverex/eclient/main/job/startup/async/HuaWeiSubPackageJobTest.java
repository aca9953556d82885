/*
 * Runs the start-up job against a fake market provider and checks which track id ends up in the
 * key-value store. The provider is registered under the market's authority and answers each query
 * with a cursor built from the first selection argument, so the expected id is derived from the
 * app's package name. Setup clears the stored id before each test, and each test sets the channel
 * through the application's meta-data.
 */
package com.wellaria.zenverex.eclient.main.job.startup.async;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;

import com.wellaria.zenverex.common.helpers.EHuaWeiSubPackageHelper;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.utils.ZenverexUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The start-up job that keeps the app market's track id of a Huawei-channel install. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HuaWeiSubPackageJobTest {

    /** The market's referrer data, as the app market's provider serves it on a device. */
    public static class MarketReferrer extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        /**
         * Returns one row with one track_id column; selectionArgs[0] holds the queried package
         * name, so a query without selection arguments would throw here.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"track_id"});
            cursor.addRow(new Object[]{"track-of-" + selectionArgs[0]});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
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

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        ZenverexUtils.init(app);
        // The store outlives a single test, so the kept id is cleared before each run.
        KVManager.getDefaultKV().remove("huawei_sub_package_track_id");
        // Registers the fake provider under the market's authority so that resolver queries for it
        // reach this class.
        Robolectric.setupContentProvider(MarketReferrer.class, "com.huawei.appmarket.commondata");
    }

    private void setChannel(String channel) {
        Bundle metaData = new Bundle();
        metaData.putString("com.wellaria.zenverex.channel", channel);
        // The channel is written into the installed package's meta-data under the channel key.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData = metaData;
    }

    @Test
    public void storesTheMarketTrackIdOnceForHuaweiChannels() {
        setChannel("HuaWei_store");
        new HuaWeiSubPackageJob().init(app);
        String expected = "track-of-" + app.getPackageName();
        assertEquals(expected, EHuaWeiSubPackageHelper.INSTANCE.getLocalTrackId(app));

        // Once an id is stored, a second run leaves it as it is, so the stored value wins over a
        // fresh provider answer.
        KVManager.getDefaultKV().put("huawei_sub_package_track_id", "first-install");
        new HuaWeiSubPackageJob().init(app);
        assertEquals("first-install", EHuaWeiSubPackageHelper.INSTANCE.getLocalTrackId(app));
    }

    @Test
    public void leavesOtherChannelsAndASwitchedOffRelevanceAlone() {
        setChannel("xiaomi");
        new HuaWeiSubPackageJob().init(app);
        // The xiaomi channel stores nothing, and the getter then gives an empty string.
        assertEquals("", EHuaWeiSubPackageHelper.INSTANCE.getLocalTrackId(app));

        setChannel("huawei");
        // Even with a huawei channel, a false relevance switch keeps the job from storing the id;
        // the key is removed afterwards because the store outlives the test.
        KVManager.getDefaultKV().put("switch_relevance_launch", false);
        new HuaWeiSubPackageJob().init(app);
        assertEquals("", EHuaWeiSubPackageHelper.INSTANCE.getLocalTrackId(app));
        KVManager.getDefaultKV().remove("switch_relevance_launch");
    }
}
