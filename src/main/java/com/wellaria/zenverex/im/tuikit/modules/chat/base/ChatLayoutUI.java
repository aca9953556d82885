/*
 * Builds the chat screen: it inflates the layout, finds its child views and attaches an input
 * shell, then wires two switchable panels (common words and more functions) so that each one
 * competes with the soft keyboard and with the other. Two flags record which panel should be open,
 * and updatePanelVisibility applies them, clearing both while the backend input is in voice mode.
 * Keyboard, switch-click and panel-visible callbacks each update those flags and pass the event on
 * to the active input shell and to the backend InputLayout. Every constructor runs initViews,
 * which ends in init, so all listeners exist once construction is done; onDetachedFromWindow
 * removes them and clears the disposables.
 */
package com.wellaria.zenverex.im.tuikit.modules.chat.base;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.ViewTreeObserver.OnGlobalLayoutListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.wellaria.zenverex.im.HllChatHelper;
import com.wellaria.zenverex.im.R;
import com.wellaria.zenverex.im.kps.util.KPSwitchConflictUtil;
import com.wellaria.zenverex.im.kps.util.KeyboardUtil;
import com.wellaria.zenverex.im.kps.widget.KPSwitchPanelLinearLayout;
import com.wellaria.zenverex.im.kps.widget.KPSwitchRootLinearLayout;
import com.wellaria.zenverex.im.observer.IMBuriedPointObservable;
import com.wellaria.zenverex.im.tuikit.component.TitleBarLayout;
import com.wellaria.zenverex.im.tuikit.modules.chat.interfaces.IChatLayout;
import com.wellaria.zenverex.im.tuikit.modules.chat.interfaces.ICommonWordsCallback;
import com.wellaria.zenverex.im.tuikit.modules.chat.layout.input.InputLayout;
import com.wellaria.zenverex.im.tuikit.modules.chat.layout.inputshell.IInputShell;
import com.wellaria.zenverex.im.tuikit.modules.chat.layout.inputshell.InputShellContainer;
import com.wellaria.zenverex.im.tuikit.modules.chat.layout.message.MessageLayout;
import com.wellaria.zenverex.im.tuikit.modules.chat.layout.more.layout.MorePanelFunLayout;
import com.wellaria.zenverex.im.tuikit.modules.message.MessageInfo;
import com.wellaria.zenverex.im.ui.view.TipsView;
import com.wellaria.zenverex.im.utils.ScreenUtil;
import com.wellaria.zenverex.im.utils.ThreadUtils;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 聊天界面面板UI
 */
public abstract class ChatLayoutUI extends LinearLayout implements IChatLayout, InputLayout.ChatInputHandler {

    /**
     * Cleared in onDetachedFromWindow. clear() disposes the current entries but leaves the
     * container usable for later additions.
     */
    protected CompositeDisposable mDispose = new CompositeDisposable();
    /**
     * Written only by enableInput and read only by isEnableChat.
     */
    boolean enableChat;
    protected TipsView mTipsView;
    protected KPSwitchPanelLinearLayout mCommonWordPanelRoot;
    protected KPSwitchPanelLinearLayout mMorePanelRoot;
    protected MorePanelFunLayout mMorePanelFunLayout;
    protected KPSwitchRootLinearLayout mKPSwitchRoot;
    protected ChatInfo mChatInfo;
    private View mRoot;
    private TitleBarLayout mTitleBar;
    private LinearLayout mForwardLayout;
    //聊天消息列表
    private MessageLayout mMessageLayout;
    private Button mForwardButton;
    private Button mDeleteButton;
    private TextView mChatUnreadCountTv;
    private TextView mChatAtInfoLayout;
    /**
     * The wanted state of the common-words panel. updatePanelVisibility turns it into the panel's
     * visibility.
     */
    private boolean isShowingCommonWord;
    /**
     * The wanted state of the more panel. It is applied the same way as the common-words flag and
     * is cleared whenever the common-words panel is opened.
     */
    private boolean isShowingMorePanel;
    @Nullable
    protected EnhancedCommonWordsHelper enhancedCommonWordsHelper;
    private com.wellaria.zenverex.im.tuikit.modules.chat.layout.inputshell.InputShellContainer mInputShellContainer;
    /**
     * Kept so that onDetachedFromWindow can detach the same global layout listener that
     * KeyboardUtil.attach returned.
     */
    private OnGlobalLayoutListener onCommonWordLayoutListener;
    private OnGlobalLayoutListener onMorePanelLayoutListener;

    public ChatLayoutUI(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public ChatLayoutUI(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public ChatLayoutUI(Context context) {
        super(context);
        initViews();
    }

    /**
     * Needs getContext() to be an AppCompatActivity, because the cast fails otherwise. The
     * keyboard listener is always registered. The switch and visibility listeners are attached
     * only if an input shell is active at this point.
     */
    private void initCommonWordListener() {
        onCommonWordLayoutListener = KeyboardUtil.attach((AppCompatActivity) getContext(), mCommonWordPanelRoot, new KeyboardUtil.OnKeyboardShowingListener() {
            @Override
            public void onKeyboardShowing(boolean isShowing) {
                AppMethodBeat.i(4606879);
                IInputShell shell = getActiveInputShell();
                if (shell != null) {
                    shell.onCommonWordPanelKeyShow(isShowing);
                    // When the keyboard opens, the common-words panel stays visible only if the
                    // helper reports its dialog was shown; the helper's hide flag is then set. In
                    // every other case the panel is hidden and the shell is told it is no longer
                    // visible.
                    if (isShowing) {
                        scrollToEnd();
                        if (enhancedCommonWordsHelper != null && enhancedCommonWordsHelper.isDialogShowed()) {
                            enhancedCommonWordsHelper.setDialogHideFlag();
                            isShowingCommonWord = true;
                            mCommonWordPanelRoot.setVisibility(View.VISIBLE);
                        } else {
                            isShowingCommonWord = false;
                            mCommonWordPanelRoot.setVisibility(View.GONE);
                            shell.onCommonWordPanelVisible(false);
                        }
                    }
                }
                // Runs on every keyboard change, even with no active shell, so panel visibility
                // always matches the flags.
                updatePanelVisibility();
                AppMethodBeat.o(4606879);
            }
        });
        IInputShell shell = getActiveInputShell();
        if (shell == null) return;
        // Captured once here, so switch clicks notify this shell instance rather than asking
        // getActiveInputShell again.
        final IInputShell finalShell = shell;
        KPSwitchConflictUtil.attach(mCommonWordPanelRoot, shell.getCommonWordAnchor(), shell.getKeyboardAnchor(), new KPSwitchConflictUtil.SwitchClickListener() {
            @Override
            public void onClickSwitch(boolean switchToPanel) {
                AppMethodBeat.i(1697869837);
                isShowingCommonWord = switchToPanel;
                // Opening common words clears the more-panel flag, so at most one of the two
                // panels is shown after updatePanelVisibility.
                if (switchToPanel) {
                    isShowingMorePanel = false;
                }
                updatePanelVisibility();
                Log.e("hehe", "常用语 onClickSwitch: " + switchToPanel);
                finalShell.onCommonWordPanelToggleRequested(switchToPanel);
                InputLayout inputLayout = getInputLayout();
                if (inputLayout != null) {
                    inputLayout.onCommonWordBtnClickSwitch(switchToPanel);
                }
                AppMethodBeat.o(1697869837);
            }
        });
        KPSwitchConflictUtil.addPanelVisibleListener(mCommonWordPanelRoot, new KPSwitchConflictUtil.PanelVisibleListener() {
            @Override
            public void onShow(boolean isShow) {
                AppMethodBeat.i(1578257560);
                IInputShell active = getActiveInputShell();
                if (active != null) {
                    active.onCommonWordPanelVisible(isShow);
                }
                // On show, the more panel is hidden directly and the list scrolls to the newest
                // message. On hide, the input padding is restored, the input view is shown again
                // and the helper leaves edit mode.
                if (isShow) {
                    mMorePanelRoot.setVisibility(View.GONE);
                    scrollToEnd();
                } else {
                    InputLayout backend = getInputLayout();
                    if (backend != null) {
                        backend.updateInputViewPaddingBottom();
                    }
                    showActiveInputShellView(true);
                    if (enhancedCommonWordsHelper != null) {
                        enhancedCommonWordsHelper.exitEditMode();
                    }
                }
                AppMethodBeat.o(1578257560);
            }
        });
    }

    /**
     * Mirrors initCommonWordListener for the more panel, with one difference: a keyboard that
     * opens always closes the more panel, with no dialog exception.
     */
    private void initMorePanelListener() {
        onMorePanelLayoutListener = KeyboardUtil.attach((AppCompatActivity) getContext(), mMorePanelRoot, new KeyboardUtil.OnKeyboardShowingListener() {
            @Override
            public void onKeyboardShowing(boolean isShowing) {
                AppMethodBeat.i(4606829);
                IInputShell shell = getActiveInputShell();
                if (shell != null) {
                    shell.onMorePanelKeyShow(isShowing);
                    if (isShowing) {
                        isShowingMorePanel = false;
                        scrollToEnd();
                        mMorePanelRoot.setVisibility(View.GONE);
                        shell.onMorePanelVisible(false);
                    }
                }
                updatePanelVisibility();
                AppMethodBeat.o(4606829);
            }
        });
        IInputShell shell = getActiveInputShell();
        if (shell == null) return;
        final IInputShell finalShell1 = shell;
        KPSwitchConflictUtil.attach(mMorePanelRoot, shell.getMoreAnchor(), shell.getKeyboardAnchor(), new KPSwitchConflictUtil.SwitchClickListener() {
            @Override
            public void onClickSwitch(boolean switchToPanel) {
                AppMethodBeat.i(4455126);
                isShowingMorePanel = switchToPanel;
                // For example, if common words is open and the user taps more, both flags are set
                // here, so updatePanelVisibility shows the more panel and hides common words.
                if (switchToPanel) {
                    //点更多按钮 关闭健盘时把常用语也关闭
                    isShowingCommonWord = false;
                }
                updatePanelVisibility();
                Log.e("hehe", "更多面板 onClickSwitch: " + switchToPanel);
                finalShell1.onMorePanelToggleRequested(switchToPanel);
                InputLayout inputLayout = getInputLayout();
                if (inputLayout != null) {
                    inputLayout.onMoreBtnClickSwitch(switchToPanel);
                }
                // Reports the click with a label that differs for opening and for closing the
                // panel.
                IMBuriedPointObservable.getInstance().buriedClick(new Pair<>("button_name", switchToPanel ? "更多功能" : "收起更多功能"));
                AppMethodBeat.o(4455126);
            }
        });
        KPSwitchConflictUtil.addPanelVisibleListener(mMorePanelRoot, new KPSwitchConflictUtil.PanelVisibleListener() {
            @Override
            public void onShow(boolean isShow) {
                AppMethodBeat.i(320014196);
                IInputShell active = getActiveInputShell();
                if (active != null) {
                    active.onMorePanelVisible(isShow);
                }
                if (isShow) {
                    // 点击了更多按钮，只需要关闭常用语面板就行了
                    mCommonWordPanelRoot.setVisibility(View.GONE);
                    scrollToEnd();
                } else {
                    InputLayout backend = getInputLayout();
                    if (backend != null) {
                        backend.updateInputViewPaddingBottom();
                    }
                    showActiveInputShellView(true);
                    if (enhancedCommonWordsHelper != null) {
                        enhancedCommonWordsHelper.exitEditMode();
                    }
                }
                AppMethodBeat.o(320014196);
            }
        });
    }

    /**
     * The order matters. The shell container must be found and attached before getInputLayout or
     * getActiveInputShell return anything. The helper must exist before init calls its init. init
     * runs last, because its listeners need the panel roots found above.
     */
    private void initViews() {
        inflate(getContext(), R.layout.im_chat_layout, this);
        mTitleBar = findViewById(R.id.chat_title_bar);
        mRoot = findViewById(R.id.root);
        mMessageLayout = findViewById(R.id.chat_message_layout);
        mInputShellContainer = findViewById(R.id.input_shell_container);
        // The Runnable passed to the container calls hideSoftInput, which closes both panels and
        // the keyboard.
        mInputShellContainer.attachShell(getContext(), HllChatHelper.get().getConfig(), new Runnable() {
            @Override
            public void run() {
                AppMethodBeat.i(4559702);
                hideSoftInput();
                AppMethodBeat.o(4559702);
            }
        });
        mChatAtInfoLayout = findViewById(R.id.chat_at_text_view);
        mChatUnreadCountTv = findViewById(R.id.chat_unread_count_text_view);
        mForwardLayout = (LinearLayout) findViewById(R.id.forward_layout);
        mForwardButton = (Button) findViewById(R.id.forward_button);
        mDeleteButton = (Button) findViewById(R.id.delete_button);

        mCommonWordPanelRoot = findViewById(R.id.panel_root);
        mMorePanelRoot = findViewById(R.id.more_panel_root);
        mMorePanelFunLayout = findViewById(R.id.more_panel_layout);
        mKPSwitchRoot = findViewById(R.id.rootView);
        // Whenever the soft keyboard appears, the input layout's template area collapses.
        mKPSwitchRoot.setOnSoftKeyboardListener(isShown -> {
                    if (isShown) {
                        InputLayout inputLayout = getInputLayout();
                        if (inputLayout != null) {
                            inputLayout.collapseTemplateByEmptySpace();
                        }
                    }
                }
        );
        enhancedCommonWordsHelper = new EnhancedCommonWordsHelper(findViewById(R.id
                .ll_common_word_layout), ChatLayoutUI.this, getContext());
        InputLayout backendInput = getInputLayout();
        if (backendInput != null) {
            backendInput.setChatLayout(this);
            // A template panel that becomes visible clears both panel flags, so the template never
            // shares the space with common words or the more panel.
            backendInput.setOnTemplateStateListener(isShow -> {
                        IInputShell active = getActiveInputShell();
                        if (active != null) {
                            active.onTemplatePanelVisible(isShow);
                        }
                        if (isShow) {
                            isShowingMorePanel = false;
                            isShowingCommonWord = false;
                        }
                        updatePanelVisibility();
                    }
            );
        }
        mTipsView = findViewById(R.id.tipsView);
        init();
    }

    /**
     * Uses the active shell when there is one, and falls back to the backend InputLayout
     * otherwise.
     */
    private void showActiveInputShellView(boolean isShow) {
        IInputShell shell = getActiveInputShell();
        if (shell != null) {
            shell.showInputLayoutView(isShow);
        } else {
            InputLayout backend = getInputLayout();
            if (backend != null) {
                backend.showInputLayoutView(isShow);
            }
        }
    }

    /**
     * Voice input overrides both flags. For example, with the more-panel flag set and voice input
     * active, both flags become false and both panels are set to GONE.
     */
    private void updatePanelVisibility() {
        InputLayout inputLayout = getInputLayout();
        if (inputLayout != null && inputLayout.isStateVoiceInput()) {
            isShowingMorePanel = false;
            isShowingCommonWord = false;
        }
        mMorePanelRoot.setVisibility(isShowingMorePanel ? View.VISIBLE : View.GONE);
        mCommonWordPanelRoot.setVisibility(isShowingCommonWord ? View.VISIBLE : View.GONE);
    }


    @Override
    public void addCommonWordsCallBack(ICommonWordsCallback callback) {
        if (enhancedCommonWordsHelper != null) {
            enhancedCommonWordsHelper.addCommonWordsCallback(callback);
        }
    }


    /**
     * Hides the panels and keyboard at once, then once more 50 ms later on the UI thread. This
     * also closes anything that opened between the two calls.
     */
    public void disMissUIOnCanNotChat() {
        if (enhancedCommonWordsHelper != null) {
            enhancedCommonWordsHelper.disMissUIOnCanNotChat();
        }
        hideSoftInput();
        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                AppMethodBeat.i(4559681);
                hideSoftInput();
                AppMethodBeat.o(4559681);
            }
        }, 50);
    }

    public void getCommonWords() {
        if (enhancedCommonWordsHelper != null) {
            enhancedCommonWordsHelper.getCommonWords();
        }
    }


    /**
     * The info is always stored, but it is bound only to a shell that is active at the time of the
     * call.
     */
    @Override
    public void setChatInfo(ChatInfo chatInfo) {
        mChatInfo = chatInfo;
        IInputShell shell = getActiveInputShell();
        if (shell != null) {
            shell.bindChatInfo(chatInfo);
        }
    }

    @Override
    public void setParentLayout(Object parent) {

    }

    /**
     * The flags are cleared before the panels and keyboard are hidden, so the closing
     * updatePanelVisibility leaves both panels GONE.
     */
    public void hideSoftInput() {
        isShowingCommonWord = false;
        isShowingMorePanel = false;
        KPSwitchConflictUtil.hidePanelAndKeyboard(mCommonWordPanelRoot);
        KPSwitchConflictUtil.hidePanelAndKeyboard(mMorePanelRoot);
        updatePanelVisibility();
    }

    @Override
    public void exitChat() {
    }

    /**
     * Registers the listeners for both panels before the helper's own init. Called from initViews,
     * so it runs during construction.
     */
    public void init() {
        initCommonWordListener();
        initMorePanelListener();
        mCommonWordPanelRoot.setIgnoreRecommendHeight(true);
        mMorePanelRoot.setIgnoreRecommendHeight(true);
        if (enhancedCommonWordsHelper != null) {
            enhancedCommonWordsHelper.init();
        }
    }

    @Override
    public TitleBarLayout getTitleBar() {
        return mTitleBar;
    }

    @Override
    public MessageLayout getMessageLayout() {
        return mMessageLayout;
    }

    @Override
    public InputLayout getInputLayout() {
        // Returns null until initViews has found the container, for example while the view is
        // being built.
        return mInputShellContainer == null ? null : mInputShellContainer.getBackendInputLayout();
    }

    @Override
    public IInputShell getActiveInputShell() {
        return mInputShellContainer == null ? null : mInputShellContainer.getActiveShell();
    }

    /**
     * Despite its name, this pads the message layout. It sets the top padding to the given value
     * and the bottom to 12 dp, and keeps left and right. For example, topPadding 100 gives (left,
     * 100, right, dip2px(12)).
     */
    public void updateKPSwitchRootLinearLayoutTopPadding(int topPadding) {
        mMessageLayout.setPadding(
                mMessageLayout.getPaddingLeft(),
                topPadding,
                mMessageLayout.getPaddingRight(),
                ScreenUtil.dip2px(12));
    }

    @Override
    public TextView getAtInfoLayout() {
        return mChatAtInfoLayout;
    }

    public void scrollMessageListToEnd() {
        mMessageLayout.scrollToEnd();
    }

    /**
     * Gives the same result as scrollMessageListToEnd, but reaches the layout through
     * getMessageLayout().
     */
    public void scrollToEnd() {
        getMessageLayout().scrollToEnd();
    }

    public Button getForwardButton() {
        return mForwardButton;
    }

    public Button getDeleteButton() {
        return mDeleteButton;
    }

    public LinearLayout getForwardLayout() {
        return mForwardLayout;
    }

    @Override
    public void initDefault() {

    }

    /**
     * Soft input related
     */
    @Override
    public void hidePanelAndKeyboard() {
    }


    @Override
    public void onInputAreaClick() {
    }

    /**
     * Removes the two panel-visible listeners without conditions. The keyboard layout listeners
     * are detached only when they were created and the context is an AppCompatActivity. Pending
     * disposables are cleared last.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        KPSwitchConflictUtil.removePanelVisibleListener(mCommonWordPanelRoot);
        KPSwitchConflictUtil.removePanelVisibleListener(mMorePanelRoot);

        if (onCommonWordLayoutListener != null && getContext() instanceof AppCompatActivity) {
            KeyboardUtil.detach((AppCompatActivity) getContext(), onCommonWordLayoutListener);
        }
        if (onMorePanelLayoutListener != null && getContext() instanceof AppCompatActivity) {
            KeyboardUtil.detach((Activity) getContext(), onMorePanelLayoutListener);
        }
        mDispose.clear();
    }

    @Override
    public void sendMessage(MessageInfo message, boolean sendBefore) {

    }

    @Override
    public void loadMessages(int count) {

    }

    @Override
    public void onRecordStatusChanged(int status) {

    }

    public void updateUnread(int unreadCount) {

    }

    /**
     * Only records the flag. Nothing in this class reads it apart from isEnableChat.
     */
    public void enableInput(boolean enable) {
        this.enableChat = enable;
    }

    public boolean isEnableChat() {
        return enableChat;
    }

    @Override
    public ChatInfo getChatInfo() {
        return mChatInfo;
    }

}
