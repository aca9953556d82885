/*
 * Keeps the chat screen's list of saved common phrases in step with a remote store, and lets the
 * user tap a phrase to send it, swipe a row to delete it, or add one from a dialog or from an
 * existing text message. `init` builds the adapter, header, swipe menu and click handlers. Every
 * query, add and delete goes through the `IChatCommonWordsCallback` set by `addCommonCallback`.
 * Each success replaces the adapter's contents with the list that callback returns, so the
 * server's list wins over any local edit. Call `init` before any method that touches
 * `mCommonWordAdapter`, and set the callback before querying or editing.
 */
package com.wellaria.zenverex.im.tuikit.modules.chat.base;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.wellaria.zenverex.im.R;
import com.wellaria.zenverex.im.bean.remotebean.response.CommonWord;
import com.wellaria.zenverex.im.observer.IMBuriedPointObservable;
import com.wellaria.zenverex.im.tuikit.base.IMlSimpleBack;
import com.wellaria.zenverex.im.tuikit.modules.chat.interfaces.IChatCommonWordsCallback;
import com.wellaria.zenverex.im.tuikit.modules.chat.interfaces.IChatLayout;
import com.wellaria.zenverex.im.tuikit.modules.chat.layout.input.AddCommonWordsDialog;
import com.wellaria.zenverex.im.tuikit.modules.message.MessageInfo;
import com.wellaria.zenverex.im.tuikit.modules.message.MessageInfoUtil;
import com.wellaria.zenverex.im.tuikit.modules.message.TextMsgHander;
import com.wellaria.zenverex.im.ui.adapter.CommonWordAdapter;
import com.wellaria.zenverex.im.utils.HllImToast;
import com.wellaria.zenverex.im.utils.InitUtils;
import com.wellaria.zenverex.im.utils.NoDoubleClickListener;
import com.wellaria.zenverex.im.utils.SizeUtils;
import com.tencent.imsdk.v2.V2TIMTextElem;
import com.wp.apm.evilMethod.core.AppMethodBeat;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import oOoooo.b;
import oOoooo.c;
import oOoooo.d;
import oOoooo.e;
import oOoooo.f;

import org.jetbrains.annotations.NotNull;

/**
 * The numbered `AppMethodBeat.i`/`o` calls bracket each method and callback. Every early return
 * calls the matching `o` first, so each pair stays balanced.
 */
public class CommonWordsHelper {

    private Context mContext;
    SwipeRecyclerView mCommonWordsRecyclerView;
    private IChatLayout mIChatLayout;
    private CommonWordAdapter mCommonWordAdapter;
    private AddCommonWordsDialog mDialog;
    /**
     * Null until a query or an add from a message succeeds. `init` can therefore hand the adapter
     * a null list if it runs first.
     */
    private List<CommonWord> mData;
    /**
     * Set when the add dialog is opened and cleared only by `setDialogHideFlag`. Dismissing the
     * dialog does not reset it.
     */
    private boolean mDialogShowed;
    private LinearLayout mCommonRoot;
    private IChatCommonWordsCallback mChatCommonWordsCallback;
    /**
     * Kept so `isShowAddCommonLanguage` can remove the same header view instance that `init`
     * added.
     */
    private View headerView;

    public CommonWordsHelper(SwipeRecyclerView mCommonWordsRecyclerView, IChatLayout ichatLayout, Context context) {
        this.mCommonWordsRecyclerView = mCommonWordsRecyclerView;
        this.mIChatLayout = ichatLayout;
        this.mContext = context;
    }


    /**
     * Falls back lazily to the recycler view's context when the constructor received a null
     * context, and caches it for later calls.
     */
    private Context getContext() {
        AppMethodBeat.i(4504077);
        if (mContext == null) {
            mContext = mCommonWordsRecyclerView.getContext();
        }
        AppMethodBeat.o(4504077);
        return mContext;
    }

    /**
     * Dismisses any earlier dialog before creating a new one, so at most one add dialog is
     * showing.
     */
    private void showAddTypicalSentencesDialog() {
        AppMethodBeat.i(4571893);
        if (mDialog != null) {
            mDialog.dismiss();
        }
        mDialog = new AddCommonWordsDialog(getContext());
        mDialog.show();
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setCancelOnClickListener(s -> {
            AppMethodBeat.i(4552989);
            mDialog.dismiss();
            AppMethodBeat.o(4552989);
        });
        mDialog.setConfirmOnClickListener(s -> {
            AppMethodBeat.i(4553154);
            // Empty input is ignored and the dialog stays open. Only non-empty text closes it and
            // is sent to the callback.
            if (!TextUtils.isEmpty(s)) {
                mDialog.dismiss();
                // The callback takes a list, so the single new phrase is wrapped in a one-element
                // list.
                List<CommonWord> commonWords = new ArrayList<>(1);
                CommonWord word = new CommonWord();
                word.setWord(s);
                commonWords.add(word);
                // With no callback set, the dialog closes but nothing is stored.
                if (mChatCommonWordsCallback != null) {
                    IMBuriedPointObservable.getInstance().buriedClick(new Pair<>("button_name", "确认添加"));
                    mChatCommonWordsCallback.addCommons(commonWords, new IChatCommonWordsCallback.AddCommonWordsCallBack() {
                        @Override
                        public void addFailed(String msg) {
                            AppMethodBeat.i(4602450);
                            // A missing server message is replaced with a generic "add failed"
                            // text, so the toast is never blank.
                            msg = TextUtils.isEmpty(msg) ? "添加失败" : msg;
                            HllImToast.showToast(getContext(), msg, Toast.LENGTH_SHORT);
                            AppMethodBeat.o(4602450);
                        }

                        @Override
                        public void addSuccess(List<CommonWord> data) {
                            AppMethodBeat.i(1554316581);
                            // Unlike `onAddCommonWords`, this path does not assign `mData`, so
                            // `mData` still holds the earlier list.
                            mCommonWordAdapter.setNewData(data);
                            HllImToast.showToast(getContext(), "添加成功", Toast.LENGTH_SHORT);
                            AppMethodBeat.o(1554316581);
                        }
                    });
                }
            }
            AppMethodBeat.o(4553154);
        });
        mDialogShowed = true;
        AppMethodBeat.o(4571893);
    }

    /**
     * Closes the add dialog when chatting is no longer allowed, but leaves `mDialogShowed` as it
     * was.
     */
    public void disMissUIOnCanNotChat() {
        AppMethodBeat.i(4505934);
        if (mDialog != null) {
            mDialog.dismiss();
        }
        AppMethodBeat.o(4505934);
    }

    public void getCommonWords() {
        AppMethodBeat.i(4489156);
        if (mChatCommonWordsCallback != null) {
            // The returned list becomes both `mData` and the adapter's contents, replacing
            // whatever was shown.
            mChatCommonWordsCallback.queryCommonWords(new IMlSimpleBack<List<CommonWord>>() {
                @Override
                public void onSuccess(@NotNull List<CommonWord> data) {
                    AppMethodBeat.i(4444425);
                    mData = data;
                    mCommonWordAdapter.setNewData(mData);
                    AppMethodBeat.o(4444425);
                }

                @Override
                public void onError(String module, int errCode, String errMsg) {
                    AppMethodBeat.i(4818357);
                    // Uses the application context rather than `getContext()` for the error toast.
                    HllImToast.showToast(InitUtils.getApp(), errMsg, Toast.LENGTH_SHORT);
                    AppMethodBeat.o(4818357);
                }
            });
        }
        AppMethodBeat.o(4489156);
    }

    public void init() {
        AppMethodBeat.i(4594706);
        mCommonWordsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // For `i` equal to 0 no item is added to `rightMenu`. Every other row gets one item built
        // from `f`.
        e swipeMenuCreator = new e() {

            @Override
            public void onCreateMenu(c leftMenu, c rightMenu, int i) {
                AppMethodBeat.i(4444430);

                if (i != 0 ) {
                    f deleteItem = new f(getContext());
                    deleteItem.Oooo("删除");
                    deleteItem.Ooo0(ContextCompat.getColor(getContext(), R.color.white));
                    deleteItem.OoOo(R.color.color_FFFF3B30);
                    deleteItem.OooO(-1);
                    deleteItem.Oo0O(SizeUtils.dp2px(68.0F));
                    rightMenu.OOOO(deleteItem);
                }
                AppMethodBeat.o(4444430);
            }
        };
        mCommonWordsRecyclerView.setSwipeMenuCreator(swipeMenuCreator);
        // Swiping and tapping the menu item reports a click, then resolves the phrase behind the
        // row before anything else happens.
        b menuItemClickListener = (menuBridge, adapterPosition) -> {
            AppMethodBeat.i(1661749);
            menuBridge.OOOO();
            IMBuriedPointObservable.getInstance().buriedClick(new Pair<>("button_name","删除常用语"));
            // Adapter positions include the header view
            CommonWord data = (CommonWord) mCommonWordAdapter.getData().get(adapterPosition - mCommonWordAdapter.getHeaderLayoutCount());
            // Default phrases are refused locally with a toast, and no delete request is sent.
            if(data.isDefaultCommonWord()){
                HllImToast.showToast(getContext(), "默认常用语不可删除", Toast.LENGTH_SHORT);
                AppMethodBeat.o(1661749);
                return;
            }
            if(mChatCommonWordsCallback!=null){
                List<CommonWord> commonWords = new ArrayList<>(1);
                commonWords.add(data);
                mChatCommonWordsCallback.deleteCommonWords(commonWords, new IChatCommonWordsCallback.DeleteCommonWordsCallBack() {
                    @Override
                    public void deleteFailed(String msg) {
                        AppMethodBeat.i(1050827284);
                        // As with adding, an empty failure message falls back to a fixed "delete
                        // failed" text.
                        msg = TextUtils.isEmpty(msg) ? "删除失败" : msg;
                        HllImToast.showToast(getContext(), msg, Toast.LENGTH_SHORT);
                        AppMethodBeat.o(1050827284);
                    }

                    @Override
                    public void deleteSuccess(List<CommonWord> data) {
                        AppMethodBeat.i(4805108);
                        // The server's list after deletion replaces the adapter data, so the row
                        // disappears only on success.
                        mCommonWordAdapter.setNewData(data);
                        HllImToast.showToast(getContext(), "删除成功", Toast.LENGTH_SHORT);
                        AppMethodBeat.o(4805108);
                    }
                });
            }
            AppMethodBeat.o(1661749);
        };

        mCommonWordsRecyclerView.setOnItemMenuClickListener(menuItemClickListener);
        // Created here, so `getCommonWords`, `isShowAddCommonLanguage` and the add callbacks fail
        // with a null adapter if `init` has not run.
        mCommonWordAdapter = new CommonWordAdapter(mData);
        mCommonWordsRecyclerView.setAdapter(mCommonWordAdapter);
        mCommonWordAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                AppMethodBeat.i(4502346);
                // Reads the tapped phrase straight from the adapter's data list using the given
                // position.
                CommonWord message = (CommonWord) adapter.getData().get(position);
                String word = message.getWord();
                // The word goes through `addPrefix` before the message is built, and that prefixed
                // text is what both send calls receive.
                String topData = TextMsgHander.getInstance().addPrefix(word);
                MessageInfo info = MessageInfoUtil.buildTextMessage(topData);
                // If no message can be built from the text, nothing is sent and no click is
                // recorded.
                if (null == info) {
                    AppMethodBeat.o(4502346);
                    return;
                }
                // The same text is handed both to the chat layout as a built message and to the
                // input layout as raw text.
                mIChatLayout.sendMessage(info, false);
                mIChatLayout.getInputLayout().sendTextMsg(topData);
                IMBuriedPointObservable.getInstance().buriedSendCommonClick(new Pair<>("module_name",message.getWord()));
                AppMethodBeat.o(4502346);
            }
        });
        // The adapter is bound to the list before the header is added, and the header's click
        // handler is wired only after that.
        mCommonWordAdapter.bindToRecyclerView(mCommonWordsRecyclerView);
        headerView = LayoutInflater.from(getContext())
                .inflate(R.layout.im_item_head_add_common, null);
        mCommonRoot = (LinearLayout) headerView.findViewById(R.id.commonRoot);
        mCommonWordAdapter.addHeaderView(headerView);
        // `NoDoubleClickListener` filters repeated taps, so a quick double tap does not open the
        // dialog twice.
        mCommonRoot.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                AppMethodBeat.i(4832645);
                IMBuriedPointObservable.getInstance().buriedClick(new Pair<>("button_name","添加常用语"));
                showAddTypicalSentencesDialog();
                AppMethodBeat.o(4832645);
            }
        });
        AppMethodBeat.o(4594706);
    }

    /**
     * Only a false argument removes the header. A true argument leaves the list unchanged.
     */
    public void isShowAddCommonLanguage(boolean isOderChat) {
        AppMethodBeat.i(4499853);
        if (!isOderChat) {
            mCommonWordAdapter.removeHeaderView(headerView);
        }
        AppMethodBeat.o(4499853);
    }

    /**
     * Only text messages are handled. The text comes from the message's text element, or from its
     * extra field when that element is null.
     */
    public void onAddCommonWords(MessageInfo messageInfo) {
        AppMethodBeat.i(4575996);
        if (messageInfo.getMsgType() == MessageInfo.MSG_TYPE_TEXT) {
            V2TIMTextElem elem = messageInfo.getTimMessage().getTextElem();
            String text = null;
            if (null == elem) {
                text = (String) messageInfo.getExtra();
            } else {
                text = elem.getText();
            }
            // Empty or null text stops here, so no empty phrase is ever submitted.
            if (TextUtils.isEmpty(text)) {
                AppMethodBeat.o(4575996);
                return;
            }

            // The text goes through `deletePrefix`, the counterpart of the `addPrefix` call used
            // when sending.
            String s = TextMsgHander.getInstance().deletePrefix(text);

            if (mChatCommonWordsCallback != null) {
                List<CommonWord> commonWords = new ArrayList<>(1);
                CommonWord word = new CommonWord();
                word.setWord(s);
                commonWords.add(word);
                mChatCommonWordsCallback.addCommons(commonWords, new IChatCommonWordsCallback.AddCommonWordsCallBack() {
                    @Override
                    public void addFailed(String msg) {
                        AppMethodBeat.i(4605560);
                        // Unlike the dialog path, this shows the server message as-is, even when
                        // it is empty.
                        HllImToast.showToast(getContext(), msg, Toast.LENGTH_SHORT);
                        AppMethodBeat.o(4605560);
                    }

                    @Override
                    public void addSuccess(List<CommonWord> data) {
                        AppMethodBeat.i(1903173301);
                        // This path also refreshes `mData`, so the field matches what the adapter
                        // shows.
                        mData = data;
                        mCommonWordAdapter.setNewData(mData);
                        HllImToast.showToast(getContext(), "添加成功", Toast.LENGTH_SHORT);
                        AppMethodBeat.o(1903173301);
                    }
                });
            }
        }
        AppMethodBeat.o(4575996);
    }

    /**
     * Does nothing for false. For true, it removes `mCommonRoot` from the adapter's headers and
     * turns swipe menus off, since `!ismovechat` is always false at that point.
     */
    public void setIsMoveHouseGroupChat(boolean ismovechat) {
        AppMethodBeat.i(4498717);
        if (!ismovechat) {
            AppMethodBeat.o(4498717);
            return;
        }
        // Null checks here allow a call before `init`, unlike `isShowAddCommonLanguage`.
        if (mCommonWordAdapter != null) {
            mCommonWordAdapter.removeHeaderView(mCommonRoot);
        }
        if (mCommonWordsRecyclerView != null) {
            mCommonWordsRecyclerView.setSwipeItemMenuEnabled(!ismovechat);
        }
        AppMethodBeat.o(4498717);
    }

    /**
     * Replaces any earlier callback. Until one is set, every query, add and delete request is
     * skipped.
     */
    public void addCommonCallback(IChatCommonWordsCallback chatCommonCallback) {
        this.mChatCommonWordsCallback = chatCommonCallback;
    }

    public boolean isDialogShowed() {
        return mDialogShowed;
    }


    /**
     * Resets the flag set by `showAddTypicalSentencesDialog`. It does not close the dialog.
     */
    public void setDialogHideFlag() {
        mDialogShowed = false;
    }
}
