/*
 * Provides a chat input bar: an edit box, send/add buttons, a "more" panel and a list of stock
 * phrases the user can tap to send. Every visual change goes through updateView, which first hides
 * the keyboard and all panels and then shows what the new InputMode needs, so only one panel is
 * open at a time. Button taps go to the ChatView set with setChatView, and only after a logged-in
 * TIM user is found. Stock phrases are the built-in string array plus user-added entries, which
 * are kept newest first in SharedUtil under "typical_sentences" as one string joined by splitFlag.
 */
package com.wellaria.zenverex.im.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.wellaria.zenverex.customview.TypicalSentencesDialog;
import com.wellaria.zenverex.eclient.R;
import com.wellaria.zenverex.im.presentation.viewfeatures.ChatView;
import com.wellaria.zenverex.utils.DisplayUtils;
import com.wellaria.zenverex.utils.SharedUtil;
import com.wellaria.zenverex.utils.extral.StringUtils;
import com.tencent.TIMManager;

import java.util.ArrayList;

/**
 * Listens to its own edit box as a TextWatcher and to its buttons as their click listener, so both
 * text edits and taps come back to this class.
 */
public class ChatInput extends RelativeLayout implements TextWatcher,
        View.OnClickListener {

    private static final String TAG = "ChatInput";
    private OnChatInputClickListener onChatInputClickListener;

    private EditText editText;
    private ImageButton btnSend;
    private boolean isSendVisible;
    private ImageButton btnAdd;
    private ChatView chatView;
    private InputMode inputMode = InputMode.NONE;
    private LinearLayout morePanel;
    private ImageButton btnInputboard;
    private LinearLayout typicalSentences_layout;
    private ListView typicalSentences_listview;
    private ArrayList<String> aList;
    private ArrayAdapter<String> arrayAdapter;
    /**
     * Upper limit on the whole phrase list, built-in entries included, so user additions stop when
     * the list reaches this size.
     */
    private static final int SIZE = 14;
    private final int REQUEST_CODE_ASK_PERMISSIONS = 100;
    private OnSendTypicalSentencesListener mListener;
    /**
     * Separator used to join the user-added phrases into the single saved preference string; it is
     * used both to join and to split them.
     */
    private final String splitFlag = "0099215836";
    private Context mContext;

    /**
     * Order matters here: initView must run before initTypicalSentencesData, which needs the list
     * view. The bar then starts disabled. isDisable is initialised before this body runs, even
     * though it is declared further down. inputMode starts as NONE, so DISABLE counts as a change
     * and is applied. The last line clears the "cannot send" hint that DISABLE sets.
     */
    public ChatInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.chat_input, this);
        initView();
        initTypicalSentencesData();
        setInputMode(InputMode.DISABLE);
        editText.setHint("");
    }

    private void initView() {
        btnInputboard = (ImageButton) findViewById(R.id.btn_inputboard);
        typicalSentences_layout = (LinearLayout) findViewById(R.id.typical_sentences_layout);
        typicalSentences_listview = (ListView) findViewById(R.id.typical_sentences_listview);
        btnAdd = ((ImageButton) findViewById(R.id.btn_add));
        btnAdd.setOnClickListener(this);
        btnSend = (ImageButton) findViewById(R.id.btn_send);
        btnSend.setOnClickListener(this);
        morePanel = (LinearLayout) findViewById(R.id.morePanel);

        LinearLayout BtnImage = (LinearLayout) findViewById(R.id.btn_photo);
        BtnImage.setOnClickListener(this);

        LinearLayout BtnPhoto = (LinearLayout) findViewById(R.id.btn_image);
        BtnPhoto.setOnClickListener(this);

        // editText is still null at this point, but setSendBtn only reads isSendVisible, which is
        // false by default, so the add button shows and the send button is hidden.
        setSendBtn();

        editText = (EditText) findViewById(R.id.edt_input);
        editText.addTextChangedListener(this);
        // Focusing the edit box opens the keyboard through TEXT mode and tells the outer listener.
        // Losing focus does nothing, because the next mode change clears the bar anyway.
        editText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    updateView(InputMode.TEXT);
                    if (onChatInputClickListener != null) {
                        onChatInputClickListener.onClick();
                    }
                }
            }
        });
        editText.setOnClickListener(this);
        // Brings the send/add state in line with any text the layout already holds.
        isSendVisible = editText.getText().length() != 0;
        btnInputboard.setOnClickListener(this);
    }

    /**
     * Dialog for adding a phrase. Cancel only closes it. Confirm with empty content leaves the
     * dialog open. Either way the chat scrolls to the newest message.
     */
    private void showAddTypicalSentencesDialog() {
        final TypicalSentencesDialog dialog = new TypicalSentencesDialog(mContext);
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelOnClickListener(new TypicalSentencesDialog.OnClickListener() {

            @Override
            public void onListener(String content) {
                dialog.dismiss();
                if (chatView != null) {
                    chatView.showNewestMessage();
                }
            }
        });
        dialog.setConfirmOnClickListener(new TypicalSentencesDialog.OnClickListener() {

            @Override
            public void onListener(String content) {
                if (!TextUtils.isEmpty(content)) {
                    dialog.dismiss();
                    // A new phrase goes to index 0 in the list and is prepended in storage, so
                    // list positions and stored indexes stay in the same order.
                    aList.add(0, content);
                    arrayAdapter.notifyDataSetChanged();
                    typicalSentences_listview.setSelection(0);
                    saveTypicalSentences(content);
                    Toast.makeText(mContext, "添加常用语成功", Toast.LENGTH_SHORT).show();
                }
                if (chatView != null) {
                    chatView.showNewestMessage();
                }
            }
        });
    }

    /**
     * Builds the list with built-in phrases first, then inserts the saved entries in front of
     * them. For a saved "B<sep>A", split gives [B, A]. The loop inserts A at 0, then B at 0, so
     * the list becomes [B, A, built-ins...]. A saved string without the separator is a single
     * entry.
     */
    private void initTypicalSentencesData() {
        aList = new ArrayList<String>();
        String[] sentences = getResources().getStringArray(R.array.typical_sentences);
        int len = sentences.length;
        for (int i = 0; i < len; i++) {
            aList.add(sentences[i]);
        }
        String string = SharedUtil.getStringValue(mContext, "typical_sentences", "");
        if (!TextUtils.isEmpty(string)) {
            if (!string.contains(splitFlag)) {
                aList.add(0, string);
            } else {
                String[] strs = string.split(splitFlag);
                int length = strs.length;
                for (int k = 0; k < length; k++) {
                    aList.add(0, strs[length - 1 - k]);
                }
            }
        }
        arrayAdapter = new ArrayAdapter<String>(mContext,
                R.layout.typicalsentencesitem, R.id.typical_sentencestv, aList);
        typicalSentences_listview.setAdapter(arrayAdapter);
        typicalSentences_listview
                .setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> parent, View view,
                                            int position, long id) {
                        // mListener is dereferenced without a check, so
                        // setOnSendTypicalSentencesListener must be called before a row can be
                        // tapped.
                        if (onChatInputClickListener != null) {
                            onChatInputClickListener.onClick();
                        }
                        mListener.onSendListener(aList.get(position));
                    }
                });
        // The phrase list stays hidden until SENTENCE mode shows it.
        typicalSentences_layout.setVisibility(View.GONE);
        View view = LayoutInflater.from(mContext).inflate(
                R.layout.typicsentencesfoot, null);
        LinearLayout addTypicalSentences_layout = (LinearLayout) view
                .findViewById(R.id.add_typical_sentences_layout);
        // The "add phrase" footer sits after all rows and has its own click handler on its inner
        // layout.
        typicalSentences_listview.addFooterView(view);
        addTypicalSentences_layout
                .setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (onChatInputClickListener != null) {
                            onChatInputClickListener.onClick();
                        }
                        // Refuses to add at exactly SIZE entries. For example, with 14 rows a
                        // toast appears instead of the dialog.
                        if (aList.size() == SIZE) {
                            Toast.makeText(mContext, "添加已达上限",
                                    Toast.LENGTH_SHORT).show();
                        } else {
                            showAddTypicalSentencesDialog();
                        }
                    }
                });
        typicalSentences_listview
                .setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

                    @Override
                    public boolean onItemLongClick(AdapterView<?> parent,
                                                   View view, int position, long id) {
                        // Returning true consumes the long press, so a normal item click does not
                        // also fire.
                        showPopupWindowDel(view, position);
                        return true;
                    }
                });
    }

    /**
     * Shows a small delete popup at the pressed row. The x offset is half the row width minus
     * 30dp, which centres the 60dp-wide popup on the row's midpoint, measured from the screen's
     * left edge. The y value is the row's top on screen.
     */
    private void showPopupWindowDel(View v, final int position) {
        final PopupWindow popupWindow = new PopupWindow();
        View popwindowView = LayoutInflater.from(mContext).inflate(
                R.layout.popupwindow_delete, null, false);

        popupWindow.setWidth(DisplayUtils.dp2px(mContext, 60));
        popupWindow.setHeight(DisplayUtils.dp2px(mContext, 36));
        popupWindow.setFocusable(true);
        popupWindow.setContentView(popwindowView);

        // A background drawable is set so the focusable popup can be dismissed by touching outside
        // it.
        ColorDrawable drawable = new ColorDrawable(mContext.getResources()
                .getColor(R.color.transparent));
        popupWindow.setBackgroundDrawable(drawable);

        int[] location = new int[2];
        v.getLocationOnScreen(location);
        popupWindow.showAtLocation(v, Gravity.NO_GRAVITY, v.getWidth() / 2
                        - DisplayUtils.dp2px(mContext, 30),

                location[1]);

        popwindowView.findViewById(R.id.del).setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                        // The last four positions are treated as built-in phrases and cannot be
                        // deleted. Any earlier position is a user entry, and because user entries
                        // come first in the same order, that position is also its index in the
                        // stored string.
                        if (position >= aList.size() - 4) {
                            Toast.makeText(mContext, "默认常用语不可删除", Toast.LENGTH_SHORT).show();
                        } else {
                            delTypicalSentences(position);
                            aList.remove(position);
                            arrayAdapter.notifyDataSetChanged();
                        }
                    }

                });

    }

    /**
     * Rebuilds the stored string without the entry at position, using the same index as the list.
     * For example, stored [B, A] with position 0 becomes "A". Removing the last entry leaves a
     * trailing separator, as in "B<sep>". String.split drops the trailing empty piece, so a later
     * load still gives just [B].
     */
    private void delTypicalSentences(int position) {
        String[] strs = SharedUtil.getStringValue(mContext, "typical_sentences", "").split(splitFlag);
        int len = strs.length;
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < len; i++) {
            if (i != position) {
                if (i == len - 1) {
                    builder.append(strs[i]);
                } else {
                    builder.append(strs[i] + splitFlag);
                }
            }
        }
        String saved = builder.toString();
        SharedUtil.saveString(mContext, "typical_sentences", saved);
    }

    /**
     * Prepends the new phrase to the stored string, which matches the add(0, ...) in the list. An
     * empty store just holds the phrase.
     */
    private void saveTypicalSentences(String content) {
        String string = SharedUtil.getStringValue(mContext, "typical_sentences", "");
        String result;
        if (!TextUtils.isEmpty(string)) {
            result = content + splitFlag + string;
        } else {
            result = content;
        }
        SharedUtil.saveString(mContext, "typical_sentences", result);
    }

    /**
     * Does nothing when the mode is unchanged. Otherwise it resets the bar through
     * clearCurrentSatate before applying the new mode. For DISABLE, the grey icon set here
     * therefore overrides the bright one set by the reset.
     */
    private void updateView(InputMode mode) {
        if (mode != inputMode) {
            clearCurrentSatate();
            inputMode = mode;
            switch (mode) {
                case MORE:
                    morePanel.setVisibility(View.VISIBLE);
                    break;
                case TEXT:
                    editText.requestFocus();
                    showSoftKeyBoard(editText, true);
                    break;
                case SENTENCE:
                    typicalSentences_layout.setVisibility(View.VISIBLE);
                    btnInputboard.setBackgroundResource(R.drawable.ic_keyboard);
                    // Entering SENTENCE also re-enables input, so picking phrases makes the edit
                    // box and buttons usable again.
                    enableInput();
                    break;
                case NONE:
                    // NONE keeps the greyed icon when the bar was disabled through setInputMode,
                    // because setInputMode leaves isDisable unchanged for NONE.
                    if (isDisable) {
                        btnInputboard.setBackgroundResource(R.drawable.ic_common_language_hui);
                    } else {
                        btnInputboard.setBackgroundResource(R.drawable.ic_common_language);
                    }
                    break;
                case DISABLE:
                    editText.setHint(R.string.chat_cannot_send_msg);
                    editText.setFocusable(false);
                    editText.setFocusableInTouchMode(false);
                    btnAdd.setBackgroundResource(R.drawable.ic_plugin_ash);
                    btnAdd.setClickable(false);
                    btnInputboard.setBackgroundResource(R.drawable.ic_common_language_hui);
                    btnInputboard.setClickable(false);
                    break;
                default:
                    break;
            }
            if (chatView != null) {
                chatView.showNewestMessage();
            }
        }
    }

    private void enableInput() {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        btnAdd.setBackgroundResource(R.drawable.ic_plugin_bright);
        btnAdd.setClickable(true);
        btnInputboard.setClickable(true);
        editText.setHint(R.string.chat_edit_hint);
    }

    /**
     * Shared reset step: drops focus, hides the keyboard and both panels, and restores the normal
     * phrase icon.
     */
    private void clearCurrentSatate() {
        editText.clearFocus();
        showSoftKeyBoard(editText, false);
        morePanel.setVisibility(View.GONE);
        typicalSentences_layout.setVisibility(View.GONE);
        btnInputboard.setBackgroundResource(R.drawable.ic_common_language);
    }

    public void setChatView(ChatView view) {
        chatView = view;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The send button replaces the add button only while there is at least one character. Any
        // non-empty text also notifies the chat view through sending().
        isSendVisible = s != null && s.length() > 0;
        setSendBtn();
        if (isSendVisible) {
            chatView.sending();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    private void setSendBtn() {
        if (isSendVisible) {
            btnAdd.setVisibility(View.GONE);
            btnSend.setVisibility(View.VISIBLE);
        } else {
            btnAdd.setVisibility(View.VISIBLE);
            btnSend.setVisibility(View.GONE);
        }
    }

    /**
     * The context is cast to Activity, so this view must be inflated with an Activity context.
     * When no TIM user is logged in, every tap stops at the toast.
     */
    @Override
    public void onClick(View v) {
        // 检查是否已登录
        Activity activity = (Activity) getContext();
        String name = TIMManager.getInstance().getLoginUser();
        if (TextUtils.isEmpty(name)) {
            Toast.makeText(activity, R.string.im_not_login,
                    Toast.LENGTH_SHORT).show();
            return;
        }
        if (chatView != null) {
            chatView.showNewestMessage();
        }
        switch (v.getId()) {
            case R.id.btn_inputboard:
                // The phrase button toggles between SENTENCE and TEXT. From any other mode it
                // opens SENTENCE.
                updateView(inputMode == InputMode.SENTENCE ? InputMode.TEXT
                        : InputMode.SENTENCE);
                if (onChatInputClickListener != null) {
                    onChatInputClickListener.onClick();
                }
                break;
            case R.id.btn_add:
                updateView(InputMode.MORE);
                if (onChatInputClickListener != null) {
                    onChatInputClickListener.onClick();
                }
                break;
            case R.id.btn_send:
                // Text that is empty after trim is not sent. The field is cleared so that the
                // leftover whitespace also hides the send button again.
                if (StringUtils.isEmpty(editText.getText().toString().trim())) {
                    Toast.makeText(activity, R.string.chat_cannot_send_empty_msg,
                            Toast.LENGTH_LONG).show();
                    editText.setText("");
                    return;
                }
                // Errors thrown by the chat view's send methods are printed and swallowed, so a
                // failed send leaves the bar as it was.
                try {
                    chatView.sendText();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.btn_image:
                if (activity != null) {
                    try {
                        chatView.sendImage();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.btn_photo:
                if (activity != null) {
                    try {
                        chatView.sendPhoto();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            default:
                break;
        }
    }

    public Editable getText() {
        return editText.getText();
    }

    public void setText(String text) {
        editText.setText(text);
    }

    /**
     * DISABLE sets isDisable. NONE leaves it unchanged. Any other mode clears it and enables
     * input. In every case the mode change itself goes through updateView.
     */
    public void setInputMode(InputMode mode) {
        if (mode == InputMode.DISABLE) {
            isDisable = true;
        } else if (mode != InputMode.NONE) {
            isDisable = false;
            enableInput();
        }
        updateView(mode);
    }

    public void setOnChatInputClickListener(
            OnChatInputClickListener onChatInputClickListener) {
        this.onChatInputClickListener = onChatInputClickListener;
    }

    /**
     * Read by the NONE case in updateView to choose the grey or the normal phrase icon.
     */
    private boolean isDisable = false;

    public interface OnChatInputClickListener {
        void onClick();
    }

    public enum InputMode {
        TEXT, MORE, NONE, DISABLE, SENTENCE
    }

    // 输入法开关
    private void showSoftKeyBoard(EditText mEditText, boolean isShow) {
        // SHOW_IMPLICIT asks the input method to show the keyboard without forcing it. Hiding it
        // needs the window token of the edit box.
        InputMethodManager imm = (InputMethodManager) getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (isShow) {
            imm.showSoftInput(mEditText, InputMethodManager.SHOW_IMPLICIT);
        } else {
            imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
        }
    }

    /**
     * Receives the text of a tapped phrase row. It must be set before the list is used.
     */
    public void setOnSendTypicalSentencesListener(
            OnSendTypicalSentencesListener listener) {
        mListener = listener;
    }

    public interface OnSendTypicalSentencesListener {
        void onSendListener(String content);
    }
}
