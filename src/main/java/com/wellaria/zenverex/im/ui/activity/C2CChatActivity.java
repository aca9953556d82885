/*
 * Hosts a one-to-one chat page. attachBaseContext may swap in a chat-specific font configuration.
 * onCreate sets the layout, registers a local receiver that finishes the page on the close-c2c
 * action, and places a ChatFragment built from the "chatInfo" extra. onNewIntent repeats the
 * fragment step for a reused instance. More-panel clicks are forwarded to the current fragment,
 * and onDestroy unregisters the receiver and clears the dialog and picture-selection state.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.wellaria.zenverex.im.HllChatHelper;
import com.wellaria.zenverex.im.R;
import com.wellaria.zenverex.im.base.BaseActivity;
import com.wellaria.zenverex.im.base.ChatFontScaleHelper;
import com.wellaria.zenverex.common.utils.StatusBarUtil;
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

/**
 * @Description: 单聊页
 * 1.根据 ChatInfo 打开聊天界面，未登录时关闭页面
 * 2.收到关闭会话广播时退出页面
 **/
public class C2CChatActivity extends BaseActivity implements MorePanelFunAdapter.MorePanelFunClick {
    private static final String TAG = C2CChatActivity.class.getSimpleName();

    /**
     * Stays null if onCreate returns early after checkInit, which is why the unregister step
     * checks it.
     */
    private LocalBroadcastManager mLocalBroadCastManager = null;
    private LocalReceiver mLocalReceiver;
    /**
     * Null until chat() places a fragment; more-panel clicks that arrive before then are dropped.
     */
    private ChatFragment mChatFragment;

    /**
     * Holds the parsed extra only for the duration of chat() and is reset to null once the
     * fragment is created.
     */
    private ChatInfo mChatInfo;
    //一对一私聊

    public class LocalReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            AppMethodBeat.i(4815878);
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            if (Objects.equals(intent.getAction(), "com.wellaria.zenverex.lib_im.close_c2c_conversation")) {
                finish();
            }
            AppMethodBeat.o(4815878);
        }
    }


    /**
     * Login is checked before the extras. Not logged in finishes the page even when extras exist;
     * missing extras return without finishing; a missing "chatInfo" finishes. The whole bundle
     * becomes the fragment's arguments.
     */
    private void chat(Intent intent) {
        AppMethodBeat.i(1144491320);
        Bundle bundle = intent.getExtras();
        if (V2TIMManager.getInstance().getLoginStatus() != V2TIMManager.V2TIM_STATUS_LOGINED) {
            finish();
            AppMethodBeat.o(1144491320);
            return;
        }
        if (bundle == null) {
            AppMethodBeat.o(1144491320);
            return;
        }

        mChatInfo = (ChatInfo) bundle.getSerializable("chatInfo");
        Log.i(TAG, "start chatActivity chatInfo: " + mChatInfo);
        if (mChatInfo != null) {
            mChatFragment = new ChatFragment();
            mChatFragment.setArguments(bundle);
            // The tag and replace let a later chat() from onNewIntent swap in a new fragment.
            // commitAllowingStateLoss avoids the exception a plain commit throws after state has
            // been saved.
            getSupportFragmentManager().beginTransaction().replace(R.id.empty_view, mChatFragment, "ChatFragmentTAG").commitAllowingStateLoss();
            mChatInfo = null;
        } else {
            finish();
        }
        AppMethodBeat.o(1144491320);
    }

    private void registerLocalBroadcastReceiver() {
        AppMethodBeat.i(4467162);
        // The application context ties the manager to the process, not to this activity.
        mLocalBroadCastManager = LocalBroadcastManager.getInstance(getApplicationContext());
        mLocalReceiver = new LocalReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.wellaria.zenverex.lib_im.close_c2c_conversation");
        mLocalBroadCastManager.registerReceiver(mLocalReceiver, intentFilter);
        AppMethodBeat.o(4467162);
    }

    private void unRegisterLocalBroadcastReceiver() {
        AppMethodBeat.i(4446343);
        if (mLocalBroadCastManager != null) {
            mLocalBroadCastManager.unregisterReceiver(mLocalReceiver);
        }
        AppMethodBeat.o(4446343);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // When the helper says font scaling should be disabled, the base context is replaced by
        // one built with the chat-page configuration; this must happen here, before any resources
        // are loaded.
        AppMethodBeat.i(4824891);
        Configuration baseConfiguration = newBase.getResources().getConfiguration();
        if (ChatFontScaleHelper.shouldDisableFontScale(baseConfiguration)) {
            super.attachBaseContext(newBase.createConfigurationContext(
                    ChatFontScaleHelper.createChatPageConfiguration(baseConfiguration)));
            AppMethodBeat.o(4824891);
            return;
        }
        super.attachBaseContext(newBase);
        AppMethodBeat.o(4824891);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(4621580);
        // A static flag set before anything else; GroupChatActivity writes true, so it holds
        // whatever the most recently created chat activity wrote.
        VersionHelper.isGroup = false;
        // Runs on the saved state before super.onCreate, which is where the support library
        // restores saved fragments.
        ImFragmentStateFixer.fixState(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setNavigationBarColor();

        // If checkInit is true, the method returns before the layout and receiver are set up, so
        // onDestroy must cope with a missing manager.
        if (checkInit()) {
            AppMethodBeat.o(4621580);
            return;
        }
        setContentView(R.layout.im_chat_activity);
        registerLocalBroadcastReceiver();
        chat(getIntent());
        // The lifecycle observer from the IM helper config is attached only when one is
        // configured.
        if (HllChatHelper.get().getConfig().getChatPageLifecycleObserver() != null) {
            getLifecycle().addObserver(HllChatHelper.get().getConfig().getChatPageLifecycleObserver());
        }


        //状态栏亮色模式
        StatusBarUtil.StatusBarLightMode(this);
        //设置状态栏颜色
        StatusBarUtil.setStatusBarColor(this, R.color.chat_background_color);
        AppMethodBeat.o(4621580);
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(4596859);
        super.onDestroy();
        unRegisterLocalBroadcastReceiver();
        ImCallPhoneDialogUtil.remove(this);
        PictureSelectionConfig.destroy();
        AppMethodBeat.o(4596859);
    }

    @Override
    public void onMorePanelFunClick(MorePanelFunItem morePanelFunItem) {
        AppMethodBeat.i(4453596);
        if (mChatFragment != null) {
            mChatFragment.onMorePanelFunClick(morePanelFunItem);
        }
        AppMethodBeat.o(4453596);
    }

    @Override
    public void onNewIntent(Intent intent) {
        AppMethodBeat.i(894702761);
        super.onNewIntent(intent);
        if (checkInit()) {
            AppMethodBeat.o(894702761);
            return;
        }
        chat(intent);
        AppMethodBeat.o(894702761);
    }

    /**
     * The empty body of this overload skips the superclass call, so nothing is written through it.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState, @NonNull PersistableBundle outPersistentState) {
    }

    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
    }

    @Override
    public void onResume() {
        AppMethodBeat.i(4848264);
        super.onResume();
        AppMethodBeat.o(4848264);
    }

}
