/*
 * Hosts a group chat page, following the same flow as the one-to-one page with some differences.
 * Each chat() call reports a group page exposure before any check. Missing extras are checked
 * before login. The group id is added to the fragment arguments. The flag on VersionHelper is set
 * to true. A local broadcast with the close-group action finishes the page. There is no lifecycle
 * observer and no status bar styling.
 */
package com.wellaria.zenverex.im.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.util.Log;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.wellaria.zenverex.im.R;
import com.wellaria.zenverex.im.base.BaseActivity;
import com.wellaria.zenverex.im.base.ChatFontScaleHelper;
import com.wellaria.zenverex.im.observer.IMBuriedPointObservable;
import com.wellaria.zenverex.im.tuikit.modules.chat.base.ChatInfo;
import com.wellaria.zenverex.im.tuikit.modules.chat.layout.more.layout.MorePanelFunAdapter;
import com.wellaria.zenverex.im.tuikit.modules.chat.layout.more.layout.MorePanelFunItem;
import com.wellaria.zenverex.im.utils.ImCallPhoneDialogUtil;
import com.wellaria.zenverex.im.utils.VersionHelper;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.tencent.imsdk.v2.V2TIMManager;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.Objects;

public class GroupChatActivity extends BaseActivity implements MorePanelFunAdapter.MorePanelFunClick {
    private static final String TAG = GroupChatActivity.class.getSimpleName();

    /**
     * Null when onCreate returns early after checkInit; the unregister step checks for that.
     */
    private LocalBroadcastManager mLocalBroadCastManager = null;
    private LocalReceiver mLocalReceiver;
    /**
     * Set by chat(); more-panel clicks are forwarded only after a fragment exists.
     */
    private ChatFragment mChatFragment;

    /**
     * Only used inside chat() and reset to null after the fragment is built.
     */
    private ChatInfo mChatInfo;
    // 聊天群

    public class LocalReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            AppMethodBeat.i(1310700340);
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            if (Objects.equals(intent.getAction(), "com.wellaria.zenverex.lib_im.close_group_conversation")) {
                finish();
            }
            AppMethodBeat.o(1310700340);
        }
    }

    /**
     * The order differs from the one-to-one page: missing extras return without finishing, even
     * when not logged in; not logged in finishes; a missing "chatInfo" finishes.
     */
    private void chat(Intent intent) {
        AppMethodBeat.i(4575314);
        // Reported on every call, including from onNewIntent and when the later checks bail out,
        // so one visit can produce several exposures.
        IMBuriedPointObservable.getInstance().buriedGroupExpo(new Pair<>("page_name", "群聊页"));
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            AppMethodBeat.o(4575314);
            return;
        }
        if (V2TIMManager.getInstance().getLoginStatus() != V2TIMManager.V2TIM_STATUS_LOGINED) {
            finish();
            AppMethodBeat.o(4575314);
            return;
        }
        mChatInfo = (ChatInfo) bundle.getSerializable("chatInfo");
        Log.i(TAG, "start chatActivity chatInfo: " + mChatInfo);
        if (mChatInfo != null) {
            mChatFragment = new ChatFragment();
            // GROUP_CHAT_ID is added only when the info says it is a group; it goes into the same
            // bundle the fragment receives as arguments.
            if (mChatInfo.isGroup()) {
                bundle.putString("GROUP_CHAT_ID", mChatInfo.getId());
            }
            mChatFragment.setArguments(bundle);
            // No tag is given. Replacing the content of the container still swaps out the previous
            // fragment on a new intent.
            getSupportFragmentManager().beginTransaction().replace(R.id.empty_view, mChatFragment).commitAllowingStateLoss();
            mChatInfo = null;
        } else {
            finish();
        }
        AppMethodBeat.o(4575314);
    }

    private void registerLocalBroadcastReceiver() {
        AppMethodBeat.i(4804946);
        mLocalBroadCastManager = LocalBroadcastManager.getInstance(getApplicationContext());
        mLocalReceiver = new LocalReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.wellaria.zenverex.lib_im.close_group_conversation");
        mLocalBroadCastManager.registerReceiver(mLocalReceiver, intentFilter);
        AppMethodBeat.o(4804946);
    }

    private void unRegisterLocalBroadcastReceiver() {
        AppMethodBeat.i(4844301);
        if (mLocalBroadCastManager != null) {
            mLocalBroadCastManager.unregisterReceiver(mLocalReceiver);
        }
        AppMethodBeat.o(4844301);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Applies the chat-page configuration only when the helper says font scaling should be
        // disabled; otherwise the context is used unchanged.
        AppMethodBeat.i(4482277);
        Configuration baseConfiguration = newBase.getResources().getConfiguration();
        if (ChatFontScaleHelper.shouldDisableFontScale(baseConfiguration)) {
            super.attachBaseContext(newBase.createConfigurationContext(
                    ChatFontScaleHelper.createChatPageConfiguration(baseConfiguration)));
            AppMethodBeat.o(4482277);
            return;
        }
        super.attachBaseContext(newBase);
        AppMethodBeat.o(4482277);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(4483084);
        // Static and shared with the one-to-one page, so it is rewritten each time either activity
        // is created.
        VersionHelper.isGroup = true;
        // Must run before super.onCreate, which restores saved fragments.
        ImFragmentStateFixer.fixState(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setNavigationBarColor();

        // An early return here skips the layout, the receiver and chat(), leaving the manager
        // null.
        if (checkInit()) {
            AppMethodBeat.o(4483084);
            return;
        }
        setContentView(R.layout.im_chat_activity);
        registerLocalBroadcastReceiver();
        chat(getIntent());
        AppMethodBeat.o(4483084);
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(4767035);
        super.onDestroy();
        unRegisterLocalBroadcastReceiver();
        ImCallPhoneDialogUtil.remove(this);
        PictureSelectionConfig.destroy();
        AppMethodBeat.o(4767035);
    }


    @Override
    public void onMorePanelFunClick(MorePanelFunItem morePanelFunItem) {
        AppMethodBeat.i(4806732);
        if (mChatFragment != null) {
            mChatFragment.onMorePanelFunClick(morePanelFunItem);
        }
        AppMethodBeat.o(4806732);
    }

    @Override
    public void onNewIntent(Intent intent) {
        AppMethodBeat.i(4848101);
        super.onNewIntent(intent);
        if (checkInit()) {
            AppMethodBeat.o(4848101);
            return;
        }
        chat(intent);
        AppMethodBeat.o(4848101);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState, @NonNull PersistableBundle outPersistentState) {}

    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {}

    @Override
    public void onResume() {
        AppMethodBeat.i(4485170);
        super.onResume();
        AppMethodBeat.o(4485170);
    }
}
