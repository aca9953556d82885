/*
 * Builds the chat input bar, which holds the text field, the send, voice and more buttons, a row
 * of function buttons, masks that block touches, and a panel of template messages grouped by
 * category. The constructor inflates the layout and looks up the views first, then sets up the
 * template panel, and then calls the subclass hook init(). enableChat, setTemplateMsgUiBean and
 * setOrderOverHint share the fields mChatEnable, templateMsgUiBean and orderOverHint, and from
 * these they choose one of three modes: a normal input, a hidden input behind a mask, or a greyed
 * input. Integer action codes from the backend drive the function buttons, where 1 means open, 2
 * means grey and any other value hides the button. After most state changes, a snapshot rebuilt
 * from the live views is pushed to the optional shell UI listener.
 */
package com.wellaria.zenverex.im.tuikit.modules.chat.layout.input;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.wellaria.zenverex.im.PermissonHander;
import com.wellaria.zenverex.im.R;
import com.wellaria.zenverex.im.bean.TemplateMsgCategoryUiBean;
import com.wellaria.zenverex.im.bean.TemplateMsgItemUiBean;
import com.wellaria.zenverex.im.bean.TemplateMsgUiBean;
import com.wellaria.zenverex.im.bean.remotebean.response.FunctionSwitchModel;
import com.wellaria.zenverex.im.constant.PermissionConstants;
import com.wellaria.zenverex.im.listener.ImAction1;
import com.wellaria.zenverex.im.observer.IMBuriedPointObservable;
import com.wellaria.zenverex.im.order.ImOrderManagerImpl;
import com.wellaria.zenverex.im.tuikit.component.picture.imageEngine.impl.GlideEngine;
import com.wellaria.zenverex.im.tuikit.modules.chat.base.ChatInfo;
import com.wellaria.zenverex.im.tuikit.modules.chat.interfaces.IInputLayout;
import com.wellaria.zenverex.im.ui.adapter.TemplateListAdapter;
import com.wellaria.zenverex.im.ui.fragment.orderpath.AbsHeaderCard;
import com.wellaria.zenverex.im.ui.view.ImageTextButton;
import com.wellaria.zenverex.im.ui.view.InputFunctionButton;
import com.wellaria.zenverex.im.ui.view.MoreButton;
import com.wellaria.zenverex.im.ui.view.RecordButton;
import com.wellaria.zenverex.im.ui.view.VTSButton;
import com.wellaria.zenverex.im.utils.HllChatLogUtil;
import com.wellaria.zenverex.im.utils.ScreenUtil;
import com.wellaria.zenverex.im.utils.TUIKitLog;
import com.wellaria.zenverex.im.utils.Utils;
import com.wellaria.zenverex.im.widget.drawable.HllRoundBackground;

import java.util.List;
import java.util.Map;

/***
 * 输入布局
 * <p>
 * 1.功能布局
 * 2.输入布局
 */
@Keep
abstract class InputLayoutUI extends LinearLayout implements IInputLayout {

    /**
     * Tag used to prefix the log lines in changeEtHint and in the TUIKitLog calls.
     */
    private static String TAG = "InputLayoutUI";
    /**
     * Duration in milliseconds that both the collapse and the expand animators use.
     */
    private static final int TEMPLATE_MSG_ANIMATION_DURATION = 250;
    // 拍摄
    protected static final int CAPTURE = 1;
    // 录制语音
    protected static final int AUDIO_RECORD = 2;
    // 录制视频
    protected static final int VIDEO_RECORD = 3;
    // 发照片
    protected static final int SEND_PHOTO = 4;
    // 发文件
    protected static final int SEND_FILE = 5;

    /**
     * Comes from casting the view's context in initViews, so building this view with any context
     * that is not an AppCompatActivity throws ClassCastException.
     */
    protected AppCompatActivity mActivity;
    protected ChatInfo mChatInfo;

    protected ImageView mAudioInputSwitchButton;
    protected Button mBtnSend;
    protected ImageTextButton mBtnCommonWord;
    /**
     * Looked up from the same id as mTextInput, so both fields refer to one edit text.
     */
    protected TIMMentionEditText mEtInput;
    /**
     * Looked up from the same id as mRecordButton; hideInputUi hides it through this reference.
     */
    protected RecordButton mSendAudioButton;
    protected RecordButton mRecordButton;
    protected VTSButton mVtsBtn;
    protected MoreButton mMoreButton;
    protected TextView mTvSendPic;
    protected TextView mTvCamera;
    protected TextView mTvDialPrivacy;
    protected InputFunctionButton mTvSendCargoInformation;
    protected InputFunctionButton mTvSendNote;
    protected TextView mTvOrderNow;
    protected FrameLayout mFlMask;
    protected FrameLayout mFlMaskEmpty;
    protected TIMMentionEditText mTextInput;

    /**
     * Holds true unless the last updateSendPhotoAction received 1, so sending photos counts as
     * disabled until the backend opens it.
     */
    protected boolean mSendPhotoDisable = true;
    /**
     * Set by updateRecordVoice to true for any state other than 1.
     */
    protected boolean mRecordVoiceDisable;
    /**
     * Holds true until updateVideoRecordAction receives 1.
     */
    protected boolean mVideoRecordDisable = true;
    protected boolean mSendLocationDisable;
    protected boolean mCallPhoneDisable;
    /**
     * isNeedGrayInputStyle, changeEtHint and the shell snapshot all read this value, so enableChat
     * stores it before it does anything else.
     */
    protected boolean mChatEnable = false;
    protected boolean mMoreEnable;
    /**
     * Starts at 1, so updateBtnShowByInputContent moves the voice button to state 2 until
     * updateRecordVoice reports another value.
     */
    protected int mRecordVoiceState = 1;
    /**
     * A value of -1 means no update has arrived yet; updateSendPhotoAction reapplies the video
     * state only once mVideoState has left -1.
     */
    protected int mPicState = -1;
    protected int mVideoState = -1;
    protected View inputLayout;
    private Group groupInputLayout;
    private HorizontalScrollView llHeader;
    private LinearLayout llTemplateMsg;
    private TabLayout tabLayout;
    private RecyclerView recyclerView;
    private TextView tvExpandTemplateMsg;
    /**
     * Starts true. Only the end listeners of the animations flip it, so while an animation runs it
     * still holds the previous state.
     */
    private boolean isExpandTemplateMsg = true;
    /**
     * Holds the height of the recycler view captured when a collapse starts, and serves as the
     * target of the next expand. Because an expand returns early while this flag is still true, an
     * expand always follows a collapse.
     */
    private int templateListHeight;
    /**
     * Keeps the last collapse animator so that a second collapse request made while one is running
     * is ignored.
     */
    private ValueAnimator collapseAnimator;
    /**
     * Kept so that a later initTabLayout can remove this listener before it adds a new one, which
     * stops listeners from stacking up.
     */
    private TabLayout.OnTabSelectedListener templateTabListener;
    /**
     * Kept so that initRecyclerView can remove the previous divider before it adds the new one.
     */
    private RecyclerView.ItemDecoration templateDivider;
    private TextView tvTemplateTitle;
    /**
     * A non-null value shows the template panel and hides the header row. When the IM type is 14
     * and chat is disabled, it also turns on the greyed input style.
     */
    private TemplateMsgUiBean templateMsgUiBean;
    private String placeHolder;
    //订单完成状态提示（TextView）
    private TextView mTvDisableChatHint;
    /**
     * Empty by default. changeEtHint and hideInputUi use it both as the input hint and as the hint
     * text shown when chat is disabled.
     */
    private String orderOverHint = "";
    protected AbsHeaderCard.OnHeightChangedListener onHeightChangedListener;
    protected ImAction1<Boolean> onTemplateStateListener;
    /**
     * When this is null, notifyShellUiStateChanged does nothing.
     */
    @Nullable
    private InputLayout.OnShellUiStateListener mShellUiStateListener;

    /**
     * Every constructor runs initViews, so the abstract init() is called during construction,
     * before any field initializers of the subclass have run.
     */
    public InputLayoutUI(Context context) {
        super(context);
        initViews();
    }

    public InputLayoutUI(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public InputLayoutUI(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        mActivity = (AppCompatActivity) getContext();
        // Passing this view as the root attaches the inflated children straight onto this
        // LinearLayout.
        LayoutInflater.from(mActivity).inflate(R.layout.im_input_layout2, this);
        mSendAudioButton = findViewById(R.id.recordButton);
        mVtsBtn = findViewById(R.id.vtsBtn);
        mMoreButton = findViewById(R.id.more_btn);
        mTextInput = findViewById(R.id.etInput);
        mBtnSend = findViewById(R.id.btnSend);
        mBtnCommonWord = findViewById(R.id.btnCommonWord);
        mEtInput = findViewById(R.id.etInput);
        mRecordButton = findViewById(R.id.recordButton);
        mTvSendPic = findViewById(R.id.tvSendPic);
        mTvCamera = findViewById(R.id.tvCamera);
        mTvDialPrivacy = findViewById(R.id.tvDialPrivacy);
        mTvSendCargoInformation = findViewById(R.id.tvSendCargoInformation);
        mTvSendNote = findViewById(R.id.tvSendNote);
        mTvOrderNow = findViewById(R.id.tv_order_now);
        inputLayout = findViewById(R.id.input_root_view);
        groupInputLayout = findViewById(R.id.group_input_layout);
        mFlMask = findViewById(R.id.fl_mask);
        mFlMaskEmpty = findViewById(R.id.fl_mask_empty);
        llHeader = findViewById(R.id.ll_header);
        mTvDisableChatHint = findViewById(R.id.tv_disable_chat);
        // 初始化Template Msg UI
        initTemplateUi();
        init();
    }

    private void initTemplateUi() {
        llTemplateMsg = findViewById(R.id.ll_template_msg);
        tabLayout = findViewById(R.id.tab_template);
        recyclerView = findViewById(R.id.rv_template);
        tvExpandTemplateMsg = findViewById(R.id.tv_expand_template_msg);
        tvTemplateTitle = findViewById(R.id.tv_template_title);
        View flCornerBg = findViewById(R.id.fl_corner_bg);
        // Gives the template panel's corner frame a rounded background with a white stroke of 1;
        // the first two corner values are 12 and the last two are 0.
        HllRoundBackground.with(getContext()).corner(12, 12, 0, 0).stroke(1, R.color.white)
                .into(flCornerBg);
    }


    /**
     * 展开收起模版消息列表
     */
    private void initExpandClick() {
        // Called only when a template bean is set while none was set before; each call replaces
        // the earlier click listener.
        tvExpandTemplateMsg.setOnClickListener(v -> {
            handleExpandCollapseTemplateMsgList();
        });
    }

    /**
     * 处理展开收起模版消息列表
     */
    private void handleExpandCollapseTemplateMsgList() {
        // While a collapse is still running, the flag is still true, so a tap here goes to
        // collapseTemplateMsgList, whose guard ignores it.
        if (isExpandTemplateMsg) {
            collapseTemplateMsgList();
        } else {
            expandTemplateMsgList();
        }

    }

    /**
     * 收起模版消息列表
     */
    public void collapseTemplateMsgList() {
        // Returns at once if a collapse is already running, so the start height is not read again
        // from a half-collapsed list.
        if (collapseAnimator != null && collapseAnimator.isRunning()) return;
        // Captures the live height before the list shrinks so that an expand can restore it. If
        // the view has not been laid out yet, this is 0 and the animation runs from 0 to 0.
        templateListHeight =  recyclerView.getHeight();
        // Counts down from the captured height, for example 300 to 0 over 250 ms.
        ValueAnimator animator = ValueAnimator.ofInt(templateListHeight, 0);
        collapseAnimator = animator;
        animator.setDuration(TEMPLATE_MSG_ANIMATION_DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                // Writes the animated value into the layout params on every frame; setLayoutParams
                // then asks for a new layout.
                int value = (int) animation.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
                layoutParams.height = value;
                recyclerView.setLayoutParams(layoutParams);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The state changes only when the animation ends, which is why the guards above
                // can rely on the state that was in place before.
                isExpandTemplateMsg = false;
                tvExpandTemplateMsg.setText("展开");
                Drawable drawable = Utils.getDrawable(R.drawable.im_svg_ic_arrow_up);
                // setCompoundDrawables does not set bounds itself, so the drawable needs explicit
                // intrinsic bounds or it draws at zero size.
                drawable.setBounds(new Rect(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()));
                tvExpandTemplateMsg.setCompoundDrawables(null, null, drawable, null);
                if (onHeightChangedListener != null) {
                    // The input area has changed height, so the message list is scrolled back to
                    // its last item.
                    onHeightChangedListener.scrollMessageListToEnd();
                }
            }
        });
        animator.start();
        // The template state listener hears about the collapse at once, when the animation starts
        // rather than when it ends.
        if (onTemplateStateListener != null) {
            onTemplateStateListener.call(false);
        }

    }

    /**
     * 展开模版消息列表
     */
    public void expandTemplateMsgList() {
        // Returns while the list is expanded, which includes the starting state, so an expand only
        // reverses an earlier collapse.
        if (isExpandTemplateMsg) return;
        // Grows from 0 back to the height saved by the last collapse, for example 0 to 300.
        ValueAnimator animator = ValueAnimator.ofInt(0, templateListHeight);
        animator.setDuration(TEMPLATE_MSG_ANIMATION_DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
                layoutParams.height = value;
                recyclerView.setLayoutParams(layoutParams);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                isExpandTemplateMsg = true;
                tvExpandTemplateMsg.setText("收起");
                Drawable drawable = Utils.getDrawable(R.drawable.im_svg_ic_arrow_down);
                drawable.setBounds(new Rect(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()));
                tvExpandTemplateMsg.setCompoundDrawables(null, null, drawable, null);
                if (onHeightChangedListener != null) {
                    onHeightChangedListener.scrollMessageListToEnd();
                }
            }
        });
        animator.start();
        // As with collapse, the listener is told true when the animation starts.
        if (onTemplateStateListener != null) {
            onTemplateStateListener.call(true);
        }

    }


    /**
     * 初始化TabLayout
     */
    private void initTabLayout(Map<TemplateMsgCategoryUiBean, List<TemplateMsgItemUiBean>> templateMsgMap, TemplateListAdapter templateListAdapter) {
        // Removes the old listener and tabs so that calling this again rebuilds the tabs from
        // scratch.
        if (templateTabListener != null) tabLayout.removeOnTabSelectedListener(templateTabListener);
        tabLayout.removeAllTabs();
        // Tabs follow the order of the map's key set, so the first key becomes tab 0, which
        // initRecyclerView selects first.
        for (TemplateMsgCategoryUiBean category : templateMsgMap.keySet()) {
            TabLayout.Tab tab = tabLayout.newTab();
            View view = LayoutInflater.from(getContext()).inflate(R.layout.im_item_tab_template_msg, null);
            TextView tabText = view.findViewById(R.id.tab_text);
            ImageView tabIcon = view.findViewById(R.id.tab_icon);
            tabText.setText(category.getText());
            GlideEngine.getInstance().loadImage(tabIcon, category.getIcon());
            tab.setCustomView(view);
            // The category stored as the tag is what performSelectTab uses later to find that
            // tab's items.
            tab.setTag(category);
            tabLayout.addTab(tab);
        }
        templateTabListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Passing true records a click event; the list is also expanded if it is
                // collapsed, so picking a tab always shows its items.
                performSelectTab(tab, templateMsgMap, templateListAdapter, true);
                if (!isExpandTemplateMsg()) {
                    expandTemplateMsgList();
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (null != customView) {
                    TextView tabText = customView.findViewById(R.id.tab_text);
                    // Sets the default text colour again so that only the selected tab stays
                    // highlighted.
                    tabText.setTextColor(Utils.getColor(R.color.black_87_percent));
                }

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting a tab matters only when the list is collapsed: it then reloads that
                // tab's items and expands the list; when expanded, reselecting does nothing.
                if (!isExpandTemplateMsg()) {
                    performSelectTab(tab, templateMsgMap, templateListAdapter, true);
                    expandTemplateMsgList();
                }

            }
        };
        tabLayout.addOnTabSelectedListener(templateTabListener);
    }

    /**
     * Fills the shared adapter with the items of the tab's category and highlights the tab.
     * isClickEvent decides whether a click tracking event is sent.
     */
    private void performSelectTab(TabLayout.Tab tab, Map<TemplateMsgCategoryUiBean, List<TemplateMsgItemUiBean>> templateMsgMap, TemplateListAdapter templateListAdapter, boolean isClickEvent) {
        if (tab == null) return;
        Object tag = tab.getTag();
        // Tabs without a category tag are ignored, and so is a null tab, such as tab 0 when the
        // map is empty.
        if (!(tag instanceof TemplateMsgCategoryUiBean)) return;
        List<TemplateMsgItemUiBean> templateMsgUiBeans = templateMsgMap.get(tag);
        // If the category maps to null or to an empty list, the adapter keeps its previous items
        // and the tab is not highlighted.
        if (null != templateMsgUiBeans && !templateMsgUiBeans.isEmpty()) {
            templateListAdapter.setNewData(templateMsgUiBeans);
            View customView = tab.getCustomView();
            if (null != customView) {
                TextView tabText = customView.findViewById(R.id.tab_text);
                tabText.setTextColor(Utils.getColor(R.color.color_FF6600));
                // The click tracking event is sent only for selections the user makes, never for
                // the first selection made by code.
                if (!TextUtils.isEmpty(tabText.getText()) && isClickEvent) {
                    IMBuriedPointObservable.getInstance().buriedTemplateScene("点击", tabText.getText().toString());
                }
            }
            // Each item in the shown list sends an exposure event, and this happens on every
            // selection, including the first one made by code.
            trackMsgTemplateExpose(templateMsgUiBeans);
        }
    }

    private void trackMsgTemplateExpose(@NonNull List<TemplateMsgItemUiBean> templateMsgUiBeans) {
        // Returns early on an empty list, so no exposure events are sent.
        if (templateMsgUiBeans.isEmpty()) return;
        for (TemplateMsgItemUiBean templateMsgUiBean : templateMsgUiBeans) {
            IMBuriedPointObservable.getInstance().buriedTemplateMsg("曝光", templateMsgUiBean.getTitle());
        }

    }

    // 初始化 Template 消息列表 + TabLayout
    private void initRecyclerView(Map<TemplateMsgCategoryUiBean, List<TemplateMsgItemUiBean>> templateMsgMap, TemplateListAdapter templateListAdapter) {
        recyclerView.removeAllViews();
        // Builds a vertical divider whose drawable is inset by 16 dp on the left and on the right.
        DividerItemDecoration decoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        Drawable drawable = getResources().getDrawable(R.drawable.im_item_divider);
        int dividerPaddingStart = ScreenUtil.dip2px(16f);
        int dividerPaddingEnd = ScreenUtil.dip2px(16f);
        InsetDrawable insetDrawable = new InsetDrawable(drawable, dividerPaddingStart, 0, dividerPaddingEnd, 0);
        decoration.setDrawable(insetDrawable);
        decoration.setDrawable(insetDrawable);
        // Removes the divider added by an earlier call so that dividers do not pile up.
        if (templateDivider != null) recyclerView.removeItemDecoration(templateDivider);
        templateDivider = decoration;
        recyclerView.addItemDecoration(decoration);
        recyclerView.setAdapter(templateListAdapter);
        // Loads the items of the first tab without recording a click. This needs initTabLayout to
        // have built the tabs already; if there are none, nothing is loaded.
        performSelectTab(tabLayout.getTabAt(0), templateMsgMap, templateListAdapter, false);
        templateListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Finds the clicked item in the adapter's current data by position and runs its
                // own click callback when it has one.
                TemplateMsgItemUiBean curItem = ((List<TemplateMsgItemUiBean>) adapter.getData()).get(position);
                if (null != curItem && null != curItem.getOnClickItem()) {
                    curItem.getOnClickItem().invoke();
                }

            }
        });
    }


    /**
     * 设置是否可聊天
     * 1）需要置灰样式时，显示置灰的输入框
     * 2）否则按是否可聊天显示或隐藏输入区
     */
    @Override
    public void enableChat(boolean enableChat) {
        // The flag is stored before anything else because isNeedGrayInputStyle and changeEtHint
        // read it.
        this.mChatEnable = enableChat;
        // In the greyed mode, the normal steps below are skipped entirely; only the greyed visuals
        // are applied and listeners are notified.
        if (isNeedGrayInputStyle()) {
            showGrayInputStyle();
            notifyShellUiStateChanged();
            return;
        }
        // Brings back the full opacity that showGrayInputStyle lowered to 0.3.
        mBtnCommonWord.setButtonAlpha(1f);
        mVtsBtn.setAlpha(1f);
        // The order matters: enableInput picks the mask or the input, changeEtHint sets the hint
        // and the cursor, and the button calls that follow adjust for the same flag.
        enableInput(enableChat);
        setChatInfo(getChatInfo());
        changeEtHint(orderOverHint);
        commonWordTextMode(enableChat);
        updateBtnShowByInputContent(enableChat);
        mBtnCommonWord.enableTextColor(enableChat);
        notifyShellUiStateChanged();
    }

    /**
     * 置灰输入框样式：隐藏功能按钮栏，输入框不显示光标，常用语和语音按钮半透明，
     * 不可输入
     */
    private void showGrayInputStyle() {
        // Keeps the input group visible but lays the empty mask over it and hides the header row,
        // so the field can be seen but not used.
        mFlMask.setVisibility(View.GONE);
        groupInputLayout.setVisibility(View.VISIBLE);
        mFlMaskEmpty.setVisibility(VISIBLE);
        llHeader.setVisibility(GONE);
        inputLayout.setBackgroundColor(Utils.getColor(R.color.input_layout_background_color));
        mEtInput.setCursorVisible(false);
        mEtInput.requestLayout();
        mBtnCommonWord.setButtonAlpha(0.3f);
        mBtnCommonWord.showTextStyle();
        mVtsBtn.setAlpha(0.3f);
    }

    public boolean isNeedGrayInputStyle() {
        // All three conditions must hold: the IM type is 14, a template bean is set, and chat is
        // disabled.
        return 14 == ImOrderManagerImpl.getInstance().getImType() && templateMsgUiBean != null && !mChatEnable;
    }

    /**
     * Shows the input group and hides both masks. The header row appears only when no template
     * panel is taking its place.
     */
    private void showInputUi() {
        mFlMask.setVisibility(View.GONE);
        mFlMaskEmpty.setVisibility(View.GONE);
        if (templateMsgUiBean != null) {
            llHeader.setVisibility(GONE);
        } else {
            llHeader.setVisibility(VISIBLE);
        }
        groupInputLayout.setVisibility(VISIBLE);
        // Clears the disabled hint, which is shown only while the mask covers the input.
        mTvDisableChatHint.setText("");
        inputLayout.setBackgroundColor(Utils.getColor(R.color.input_layout_background_color));
    }

    /**
     * Covers the input with the mask, hides the header row, the input group and the voice record
     * button, and shows orderOverHint as the disabled hint.
     */
    private void hideInputUi() {
        mFlMask.setVisibility(View.VISIBLE);
        mFlMaskEmpty.setVisibility(GONE);
        llHeader.setVisibility(GONE);
        groupInputLayout.setVisibility(GONE);
        mSendAudioButton.setVisibility(GONE);
        mTvDisableChatHint.setText(orderOverHint);
        inputLayout.setBackgroundColor(Utils.getColor(R.color.chat_background_color));
    }

    public void enableInput(boolean enable) {
        if (enable) {
            showInputUi();
        } else {
            hideInputUi();
        }
        // 遮罩拦截点击，不传给下层控件
        mFlMask.setOnClickListener(v -> {
        });
        mFlMaskEmpty.setOnClickListener(v -> {

        });
    }

    /**
     * Does nothing in the greyed mode or when the IM type is 12. Otherwise it switches the
     * common-word button between text mode and icon mode, with a bottom margin of 6 dp in text
     * mode and 2 dp otherwise.
     */
    public void commonWordTextMode(boolean isText) {
        if (isNeedGrayInputStyle()) {
            return;
        }
        if (12 != ImOrderManagerImpl.getInstance().getImType()) {
            mBtnCommonWord.enableTextMode(isText);
            mBtnCommonWord.enableTextColor(isText);
            setBtnCommonWordMargin(isText ? 6 : 2);
        }
    }

    public void setBtnCommonWordMargin(int bottom) {
        // The cast needs the button to sit directly inside a ConstraintLayout; with any other
        // parent it throws ClassCastException.
        ConstraintLayout.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBtnCommonWord.getLayoutParams();
        layoutParams.bottomMargin = ScreenUtil.dip2px(bottom);
        mBtnCommonWord.setLayoutParams(layoutParams);
    }

    public ChatInfo getChatInfo() {
        return mChatInfo;
    }

    public void setChatInfo(ChatInfo chatInfo) {
        this.mChatInfo = chatInfo;
    }

    @Override
    public EditText getInputText() {
        return mTextInput;
    }

    /**
     * Maps each action type to the runtime permissions it needs and returns the result from
     * PermissonHander. Type values that are not listed are treated as granted.
     */
    public boolean checkPermission(int type) {
        if (type == SEND_FILE || type == SEND_PHOTO) {
            return PermissonHander.getPermissionResult(PermissionConstants.getPermissions("STORAGE", getContext()));
        }
        if (type == CAPTURE) {
            return PermissonHander.getPermissionResult(new String[]{"android.permission.CAMERA"});
        }
        if (type == AUDIO_RECORD) {
            return PermissonHander.getPermissionResult(new String[]{"android.permission.RECORD_AUDIO"});
        }
        if (type == VIDEO_RECORD) {
            return PermissonHander.getPermissionResult(new String[]{"android.permission.CAMERA",
                    "android.permission.RECORD_AUDIO"});
        }
        return true;
    }


    /**
     * Stored for two uses: as the input hint in the greyed mode, and as the shell hint when the
     * edit text has no hint.
     */
    public void setPlaceHolder(String placeHolder) {
        this.placeHolder = placeHolder;
        notifyShellUiStateChanged();
    }

    /**
     * Subclass setup hook, called at the end of the constructor once all views are resolved.
     */
    public abstract void init();

    /**
     * changeEtHint first puts orderOverHint into both the input hint and the disabled hint. In the
     * greyed mode the input hint is then replaced by placeHolder, so with a placeholder "X" the
     * field shows "X" while the disabled hint text keeps orderOverHint.
     */
    public void setOrderOverHint(String orderOverHint) {
        this.orderOverHint = orderOverHint;
        changeEtHint(orderOverHint);
        if (isNeedGrayInputStyle()) {
            mEtInput.setHint(placeHolder);
        }
        notifyShellUiStateChanged();
    }

    /**
     * 设置输入框提示语
     */
    private void changeEtHint(String hint) {
        HllChatLogUtil.printLogOffline(TAG + ":changeEtHint -> " + hint);
        mTvDisableChatHint.setText(hint);
        mEtInput.setHint(hint);
        mEtInput.requestLayout();
        // The cursor follows mChatEnable, so a disabled chat shows the hint without a blinking
        // cursor.
        if (mChatEnable) {
            mEtInput.setCursorVisible(true);
        } else {
            mEtInput.setCursorVisible(false);
        }
        // Resets the white rounded background of the edit text every time the hint changes.
        mEtInput.setBackgroundResource(R.drawable.im_shape_btn_18dp_bg_white);
    }

    @Override
    public void updateSendCargoInformation(FunctionSwitchModel functionSwitchModel) {
        // The button reads its own enabled and visible state from the switch model; listeners are
        // then notified so the snapshot picks up the change.
        mTvSendCargoInformation.updateAction(functionSwitchModel);
        notifyShellUiStateChanged();
    }

    /**
     * 控制发图片按钮状态
     */
    @Override
    public void updateSendPhotoAction(int sendPhotoAction) {
        TUIKitLog.i(TAG, "updateSendPhotoAction -> " + sendPhotoAction);
        // Code 1 opens the photo button, code 2 shows it greyed and not clickable, and any other
        // code disables and hides it.
        mSendPhotoDisable = sendPhotoAction != 1;
        mPicState = sendPhotoAction;
        switch (sendPhotoAction) {
            case 1:
                openSendPic();
                break;
            case 2:
                graySendPic();
                break;
            default:
                mTvSendPic.setEnabled(false);
                mTvSendPic.setClickable(false);
                mTvSendPic.setVisibility(View.GONE);
        }
        // The stored video state is applied again after a photo change; updateVideoRecordAction
        // only updates the two video fields.
        if (mVideoState != -1) {
            updateVideoRecordAction(mVideoState);
        }
        notifyShellUiStateChanged();
    }

    @Override
    public void updateVideoRecordAction(int videoRecordAction) {
        TUIKitLog.i(TAG, "updateVideoRecordAction -> " + videoRecordAction);
        // Only records the video flags; no view changes here, and listeners are not notified.
        mVideoRecordDisable = videoRecordAction != 1;
        mVideoState = videoRecordAction;
    }

    public boolean isExpandTemplateMsg() {
        return isExpandTemplateMsg;
    }

    /**
     * 设置消息模版
     * @param newTemplateMsgUiBean 消息模版实体
     */
    public void setTemplateMsgUiBean(@Nullable TemplateMsgUiBean newTemplateMsgUiBean) {
        // The new bean is stored before enableChat runs so that the check for the greyed mode sees
        // it.
        TemplateMsgUiBean oldTemplateMsgUiBean = templateMsgUiBean;
        templateMsgUiBean = newTemplateMsgUiBean;
        enableChat(mChatEnable);
        // A null bean hides the template panel, while the tabs and adapter built earlier are kept.
        if (newTemplateMsgUiBean == null) {
            llTemplateMsg.setVisibility(GONE);
            notifyShellUiStateChanged();
            return;
        }
        llTemplateMsg.setVisibility(VISIBLE);
        notifyShellUiStateChanged();
        // The tabs, list and title are built only when moving from no bean to a bean. Replacing
        // one non-null bean with another only updates visibility and leaves the earlier tabs and
        // title in place.
        if (oldTemplateMsgUiBean != null)  return;
        tvTemplateTitle.setText(newTemplateMsgUiBean.getTitle());
        // A single adapter instance is shared by the tab listener and the recycler view, so
        // selecting a tab changes what the list shows.
        TemplateListAdapter templateListAdapter = new TemplateListAdapter();
        // The tabs must exist before initRecyclerView so that it can select tab 0.
        initTabLayout(newTemplateMsgUiBean.getTemplateMsgUiList(), templateListAdapter);
        initRecyclerView(newTemplateMsgUiBean.getTemplateMsgUiList(), templateListAdapter);
        initExpandClick();
    }

    /**
     * 更新拨号权限
     */
    @Override
    public void updateCallPhone(int callPhoneAction) {
        TUIKitLog.i(TAG, "updateCallPhone -> " + callPhoneAction);
        // Uses the same codes as photos: 1 opens the dial button, 2 greys it out, and any other
        // value hides it.
        mCallPhoneDisable = callPhoneAction != 1;
        switch (callPhoneAction) {
            case 1:
                openDialPrivacy();
                break;
            case 2:
                grayDialPrivacy();
                break;
            default:
                mTvDialPrivacy.setEnabled(false);
                mTvDialPrivacy.setClickable(false);
                mTvDialPrivacy.setVisibility(View.GONE);
        }

        notifyShellUiStateChanged();
    }

    /**
     * 更新语音按钮权限
     *
     * @param audioToTextState 权限状态
     */
    public void updateRecordVoice(int audioToTextState) {
        TUIKitLog.i(TAG, "updateRecordVoice -> " + audioToTextState);
        // The state is kept so that updateBtnShowByInputContent does not overwrite a greyed voice
        // button. Code 1 sets the button to state 2, code 2 sets it to state 3, and any other
        // value hides it.
        mRecordVoiceState = audioToTextState;
        mRecordVoiceDisable = audioToTextState != 1;
        switch (audioToTextState) {
            case 1:
                mVtsBtn.setState(2);
                mVtsBtn.setVisibility(View.VISIBLE);
                break;
            case 2:
                mVtsBtn.setState(3);
                mVtsBtn.setVisibility(View.VISIBLE);
                break;
            default:
                mVtsBtn.setVisibility(View.GONE);
        }
        notifyShellUiStateChanged();
    }

    @Override
    public void updateCameraAction(boolean isEnable) {
        mTvCamera.setVisibility(isEnable ? VISIBLE : GONE);
        notifyShellUiStateChanged();
    }

    /**
     * 下单入口显示开关
     */
    @Override
    public void updateOrderNow(boolean enable) {
        mTvOrderNow.setVisibility(enable ? View.VISIBLE : View.GONE);
        notifyShellUiStateChanged();
    }

    @Override
    public void updateSendNote(FunctionSwitchModel functionSwitchModel) {
        mTvSendNote.updateAction(functionSwitchModel);
        notifyShellUiStateChanged();
    }

    @Override
    public void setOnHeightChangedListener(AbsHeaderCard.OnHeightChangedListener onHeightChangedListener) {
        // Only stores the listener; the template animations call it when they finish.
        this.onHeightChangedListener = onHeightChangedListener;
    }

    /**
     * Only stores the listener; it is called with true or false when an expand or collapse starts.
     */
    public void setOnTemplateStateListener(ImAction1<Boolean> onTemplateStateListener) {
        this.onTemplateStateListener = onTemplateStateListener;
    }

    /**
     * Chooses between the send and more buttons, and sets the button states, for the current mode.
     */
    private void updateBtnShowByInputContent(boolean isEnableChat) {
        /*
         * 置灰输入框样式特殊处理
         */
        if (isNeedGrayInputStyle()) {
            mMoreButton.setState(3);
        } else if (isEnableChat) {
            String inputMsg = mEtInput.getText() != null ? mEtInput.getText().toString() : "";
            // The voice button is reset to state 2 only when the voice state is 1, so a greyed
            // voice button set by updateRecordVoice(2) stays greyed.
            if (mRecordVoiceState == 1) mVtsBtn.setState(2);
            mMoreButton.setState(2);
            // Send shows only when the trimmed input has text, and more shows in its place
            // otherwise; input of only spaces therefore shows more and hides send.
            mBtnSend.setVisibility(inputMsg.trim().length() > 0 ? View.VISIBLE : View.GONE);
            mMoreButton.setVisibility(inputMsg.trim().length() > 0 ? View.GONE : View.VISIBLE);
        } else {
            mVtsBtn.setState(3);
            mMoreButton.setState(3);
            mBtnSend.setVisibility(View.GONE);
        }
    }

    /**
     * Enables and shows the photo button with the normal colours. buildActionState later reads the
     * enabled and clickable flags from the view.
     */
    private void openSendPic() {
        mTvSendPic.setEnabled(true);
        mTvSendPic.setClickable(true);
        mTvSendPic.setVisibility(View.VISIBLE);
        mTvSendPic.setTextColor(ContextCompat.getColor(getContext(), R.color.black_85_percent));
        mTvSendPic.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.im_selector_fun_send));
    }

    /**
     * Keeps the photo button visible but disabled and not clickable, so the snapshot reports it as
     * visible and not enabled.
     */
    private void graySendPic() {
        mTvSendPic.setEnabled(false);
        mTvSendPic.setClickable(false);
        mTvSendPic.setVisibility(View.VISIBLE);
        mTvSendPic.setTextColor(ContextCompat.getColor(getContext(), R.color.color_40000000));
        mTvSendPic.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.im_shape_fun_cannot_send));
    }

    private void openDialPrivacy() {
        mTvDialPrivacy.setEnabled(true);
        mTvDialPrivacy.setClickable(true);
        mTvDialPrivacy.setVisibility(View.VISIBLE);
        mTvDialPrivacy.setTextColor(ContextCompat.getColor(getContext(), R.color.black_85_percent));
        mTvDialPrivacy.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.im_selector_fun_send));
    }

    private void grayDialPrivacy() {
        mTvDialPrivacy.setEnabled(false);
        mTvDialPrivacy.setClickable(false);
        mTvDialPrivacy.setVisibility(View.VISIBLE);
        mTvDialPrivacy.setTextColor(ContextCompat.getColor(getContext(), R.color.color_40000000));
        mTvDialPrivacy.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.im_shape_fun_cannot_send));
    }

    /**
     * A fresh state is built from the current views on every call; nothing is cached.
     */
    public InputShellUiState getShellUiStateSnapshot() {
        return buildShellUiState();
    }

    /**
     * Notifies the new listener at once so that it starts from the current state.
     */
    public void setOnShellUiStateListener(@Nullable InputLayout.OnShellUiStateListener listener) {
        this.mShellUiStateListener = listener;
        notifyShellUiStateChanged();
    }

    private void notifyShellUiStateChanged() {
        if (mShellUiStateListener != null) {
            mShellUiStateListener.onBackendUiStateChanged(buildShellUiState());
        }
    }

    @NonNull
    private InputShellUiState buildShellUiState() {
        // Combines the visible hint, the raw orderOverHint, the chat and greyed-mode flags, the
        // photo and voice states, and the header buttons into one state object.
        return InputShellUiStateFactory.create(
                resolveShellEditableHint(),
                orderOverHint,
                mChatEnable,
                isNeedGrayInputStyle(),
                mPicState,
                mRecordVoiceState,
                buildHeaderActionsSnapshot()
        );
    }

    @NonNull
    private String resolveShellEditableHint() {
        // Prefers the hint the edit text is showing now; if there is none, it falls back to
        // placeHolder, and if that is null, to an empty string.
        if (mEtInput != null) {
            CharSequence hint = mEtInput.getHint();
            if (hint != null) {
                return hint.toString();
            }
        }
        return placeHolder == null ? "" : placeHolder;
    }

    @NonNull
    private InputShellHeaderActionsSnapshot buildHeaderActionsSnapshot() {
        // The header row counts as visible only when it and all of its ancestors are VISIBLE.
        boolean containerVisible = llHeader != null && isVisibleInHierarchy(llHeader);
        return new InputShellHeaderActionsSnapshot(
                containerVisible,
                buildActionState(mTvCamera),
                buildActionState(mTvSendPic),
                buildActionState(mTvDialPrivacy),
                buildActionState(mTvSendCargoInformation),
                buildActionState(mTvSendNote),
                buildActionState(mTvOrderNow)
        );
    }

    @NonNull
    private InputShellHeaderActionState buildActionState(@Nullable TextView action) {
        // A missing button, or one hidden by itself or by an ancestor, is reported as hidden, for
        // example a VISIBLE button inside a header row that is GONE.
        if (action == null || !isVisibleInHierarchy(action)) {
            return InputShellHeaderActionState.hidden();
        }
        CharSequence titleText = action.getText();
        // The factory works out whether the button is enabled from its visibility, its isEnabled
        // flag and its isClickable flag.
        boolean enabled = InputShellUiStateFactory.isActionEnabledFromViewState(true, action.isEnabled(),
                action.isClickable());
        return new InputShellHeaderActionState(
                true,
                enabled,
                titleText == null ? "" : titleText.toString()
        );
    }

    /**
     * Walks up the parents while each view is VISIBLE and returns true once it reaches a parent
     * that is not a View. If any view on the way is INVISIBLE or GONE, it returns false.
     */
    private boolean isVisibleInHierarchy(@NonNull View view) {
        View current = view;
        while (current.getVisibility() == VISIBLE) {
            ViewParent parent = current.getParent();
            if (!(parent instanceof View)) {
                return true;
            }
            current = (View) parent;
        }
        return false;
    }

}
