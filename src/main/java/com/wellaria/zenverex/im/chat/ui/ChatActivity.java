/*
 * Runs the chat screen for one instant-messaging conversation tied to an order. It builds a
 * ChatPresenter from the peer and conversation type in the launching intent, and renders the
 * messages the presenter sends back through the ChatView callbacks in a ListView. It sends text,
 * stock sentences and images through that same presenter. A single messageList backs the adapter:
 * new messages are appended at the end, and pages of history are inserted at the front when the
 * list is scrolled to the top. Text, stock-sentence, gallery and camera actions first pass the
 * isBanMessage rate limiter, and images move through a chain of activity results: camera or
 * gallery, then ImagePreviewActivity, then sending. Separately, vanOrderDetail fetches the order,
 * fills the header and address panel, and picks ChatInput's SENTENCE or DISABLE mode.
 */
package com.wellaria.zenverex.im.chat.ui;

import android.Manifest.permission;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.core.content.PermissionChecker;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.wellaria.zenverex.api.APIService;
import com.wellaria.zenverex.api.ApiUtils;
import com.wellaria.zenverex.eclient.MainApp;
import com.wellaria.zenverex.eclient.R;
import com.wellaria.zenverex.im.chat.adapter.ChatAdapter;
import com.wellaria.zenverex.im.chat.model.ImageMessage;
import com.wellaria.zenverex.im.chat.model.Message;
import com.wellaria.zenverex.im.chat.model.MessageFactory;
import com.wellaria.zenverex.im.chat.model.TextMessage;
import com.wellaria.zenverex.im.chat.utils.FileUtil;
import com.wellaria.zenverex.im.chat.utils.MediaUtil;
import com.wellaria.zenverex.im.chat.utils.UserUtil;
import com.wellaria.zenverex.im.presentation.presenter.ChatPresenter;
import com.wellaria.zenverex.im.presentation.viewfeatures.ChatView;
import com.wellaria.zenverex.im.view.ChatInput;
import com.wellaria.zenverex.keywordsearch.model.AddrInfo;
import com.wellaria.zenverex.model.OrderDetailInfo;
import com.wellaria.zenverex.model.OrderDetailModel;
import com.wellaria.zenverex.map.common.model.JsonResult;
import com.wellaria.zenverex.utils.AnimUtils;
import com.wellaria.zenverex.utils.HllLog;
import com.wellaria.zenverex.utils.PictureUtil;
import com.wellaria.zenverex.utils.UIManager;
import com.wellaria.zenverex.utils.UserInfoUtil;
import com.wellaria.zenverex.utils.extral.StringUtils;
import com.tencent.TIMConversationType;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.TIMMessageDraft;
import com.tencent.TIMMessageStatus;

import java.io.File;
import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import rx.functions.Action1;

/**
 * 聊天界面
 */
public class ChatActivity extends FragmentActivity implements ChatView {

    @BindView(R.id.input_panel)
    ChatInput input;
    @BindView(R.id.list)
    ListView listView;
    @BindView(R.id.ll_address_info)
    LinearLayout llAddressInfo;
    @BindView(R.id.tv_right)
    TextView route_tv;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.tv_end)
    TextView tvEnd;


    /**
     * Replaced on every initChat call; the old instance is stopped first so only one presenter is
     * active for this screen.
     */
    private ChatPresenter presenter;
    private ChatAdapter adapter;
    /**
     * Shared with ChatAdapter as its backing list and mutated in place, so every add or clear must
     * be followed by notifyDataSetChanged to show up.
     */
    private List<Message> messageList = new ArrayList<>();

    private static final String TAG = "ChatActivity";
    /**
     * Request codes route onActivityResult: capture and gallery results both lead to
     * IMAGE_PREVIEW, whose result performs the actual send; FILE_CODE is accepted but does
     * nothing.
     */
    private static final int CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE = 100;
    private static final int IMAGE_STORE = 200;
    private static final int FILE_CODE = 300;
    private static final int IMAGE_PREVIEW = 400;

    private String identify;
    private TIMConversationType type;
    /**
     * Set in go2Camera and read back in onActivityResult, because the capture result is written to
     * this path rather than returned in the result intent.
     */
    private Uri fileUri;
    private String orderUuid;

    /**
     * Both permissions are requested together under REQUEST_CAMERA_PERMISSIONS, and the camera
     * opens only if every entry is granted.
     */
    private final String[] PERMISSIONS_CONTACT = {permission.CAMERA, permission.WRITE_EXTERNAL_STORAGE};
    private final int REQUEST_CAMERA_PERMISSIONS = 10;


    /**
     * Rate-limiter state: remarkTime starts the current 10-second window, sendTotal counts sends
     * in it, and banTime marks the start of a 60-second block; banTime 0 means no block has
     * occurred yet.
     */
    private long remarkTime = 0;
    private int sendTotal = 0;
    private long banTime = 0;


    /**
     * The extra keys must match the ones initChat reads back: identify, type (a Serializable
     * TIMConversationType) and orderUuid.
     */
    public static void navToChat(Context context, String identify, TIMConversationType type, String orderUuid) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("identify", identify);
        intent.putExtra("type", type);
        intent.putExtra("orderUuid", orderUuid);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        ButterKnife.bind(this);
        //登录im
        UserUtil.loginIM();
        initTitle();
        initChat(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Reuses this activity for a new conversation; initChat stops the previous presenter,
        // rebuilds the adapter and clears the list, so no messages from the earlier chat remain.
        initChat(intent);
    }

    private void initTitle() {
        tvTitle.setText(getString(R.string.im_chat_title));

        ImageView btn_back = (ImageView) findViewById(R.id.btnBack);
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UIManager.getInstance().hideKeyboard(ChatActivity.this, tvTitle);
                finish();
            }
        });
        // The route button toggles the order's address panel, using its current shown state to
        // decide whether to hide or show it.
        route_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (llAddressInfo.isShown()) {
                    dismissAddressInfo();
                } else {
                    showAddressInfo();
                }
            }
        });
        route_tv.setVisibility(View.VISIBLE);
    }

    private void initChat(Intent intent) {

        identify = intent.getStringExtra("identify");
        type = (TIMConversationType) intent.getSerializableExtra("type");
        orderUuid = intent.getStringExtra("orderUuid");

        if (presenter != null) {
            presenter.stop();
        }
        // The presenter calls back into this activity through the ChatView methods, such as
        // showMessage and onSendMessageFail.
        presenter = new ChatPresenter(ChatActivity.this, identify, type);
        input.setChatView(this);
        input.setOnChatInputClickListener(new ChatInput.OnChatInputClickListener() {
            @Override
            public void onClick() {
                dismissAddressInfo();
            }
        });
        adapter = new ChatAdapter(this, R.layout.item_message_im, messageList, null, listView);
        listView.setAdapter(adapter);
        // TRANSCRIPT_MODE_NORMAL makes the ListView jump to new bottom items only when the last
        // item was already visible.
        listView.setTranscriptMode(ListView.TRANSCRIPT_MODE_NORMAL);
        listView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        input.setInputMode(ChatInput.InputMode.NONE);
                        dismissAddressInfo();
                        break;
                }
                // Returning false leaves the event unconsumed, so the list still scrolls after the
                // input panel collapses.
                return false;
            }
        });
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            private int firstItem;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // When scrolling stops with the first row visible, the presenter loads older
                // history anchored on the oldest loaded message, or with null when nothing is
                // loaded yet.
                if (scrollState == SCROLL_STATE_IDLE && firstItem == 0) {
                    presenter.getMessage(messageList.size() > 0 ? messageList.get(0).getMessage() : null);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                firstItem = firstVisibleItem;
            }
        });
        // The list is emptied and the adapter refreshed before presenter.start, so messages loaded
        // for the new conversation do not mix with the old ones.
        messageList.clear();
        adapter.notifyDataSetChanged();
        presenter.start();
        presenter.readMessages();
        // Order details load asynchronously with interestId 0; setViewData later fills the header
        // and may change the input mode.
        vanOrderDetail(orderUuid, 0);

        input.setOnSendTypicalSentencesListener(new ChatInput.OnSendTypicalSentencesListener() {
            @Override
            public void onSendListener(String content) {
                String name = TIMManager.getInstance().getLoginUser();
                // A stock sentence is sent only when the IM layer reports a logged-in user;
                // otherwise a toast is shown and nothing is counted against the rate limit.
                if (TextUtils.isEmpty(name)) {
                    Toast.makeText(MainApp.getInstance(), R.string.im_not_login, Toast.LENGTH_SHORT).show();
                    return;
                }

                if (isBanMessage()) {
                    return;
                }

                // The orderUuid is attached to every outgoing text, so each message carries the
                // order it belongs to.
                TextMessage to1 = new TextMessage(content, orderUuid);
                presenter.sendMessage(to1.getMessage());
            }
        });


    }

    /**
     * 限制过量发送消息
     */
    private boolean isBanMessage() {

        // Example: calls at 0 s through about 9 s each raise sendTotal, reaching 20 after the
        // twentieth. The 21st call within 10 s of remarkTime finds sendTotal at 20, resets it,
        // sets banTime and returns true, and every call for the next 60 s is refused. A call more
        // than 10 s after remarkTime starts a new window with a count of 1.
        long currentTime = System.currentTimeMillis();

        if (sendTotal == 0) {
            remarkTime = currentTime;
        }
        //如果在60s的惩罚期中
        if (currentTime - banTime < 60 * 1000) {
            Toast.makeText(this, "消息发送过快，请稍后再试", Toast.LENGTH_SHORT).show();
            return true;
        }
        //如果在10s内总发送条数大于等于20条，则进入1min惩罚期
        if (currentTime - remarkTime <= 10000) {
            if (sendTotal >= 20) {
                sendTotal = 0;
                banTime = currentTime;
                Toast.makeText(this, "消息发送过快，请稍后再试", Toast.LENGTH_SHORT).show();
                return true;
            }
        } else {
            sendTotal = 0;
            remarkTime = currentTime;
        }
        // Only calls that are allowed through are counted; for images the count is taken when the
        // picker or camera is opened, not when the preview is finally sent.
        sendTotal++;
        return false;
    }

    /**
     * 关闭地址信息
     */
    private void dismissAddressInfo() {
        // The null check lets this be called from touch and input listeners at any time, and the
        // animation runs only if the panel is actually visible.
        if (llAddressInfo != null && llAddressInfo.getVisibility() == View.VISIBLE) {
            AnimUtils.translateUpOutAnim250(llAddressInfo);
            llAddressInfo.setVisibility(View.GONE);
        }
    }

    /**
     * 显示地址信息
     */
    private void showAddressInfo() {
        // Unlike dismissAddressInfo, this animates and shows the panel without checking its
        // current state.
        AnimUtils.translateUpInAnim250(llAddressInfo);
        llAddressInfo.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (presenter != null) {
            // Stops any media playback from the chat when the screen leaves the foreground.
            MediaUtil.getInstance().stop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.stop();
        }
    }

    @Override
    public void showMessage(TIMMessage message) {
        // A null message is the presenter's signal to refresh only the read or unread state of
        // existing rows, without adding anything.
        if (message == null) {
            try {
                adapter.updateItemView();
            } catch (Exception e) {
                e.printStackTrace();
            }
            HllLog.i("showMessage", "刷新了消息列表，但没数据，只刷新消息已读未读状态");
        } else {
            Message mMessage = MessageFactory.getMessage(message);
            HllLog.i("showMessage", "刷新了消息列表，有数据mMessage=" + mMessage);
            if (mMessage != null) {
                if (messageList.size() == 0) {
                    // setHasTime receives the previous newest message, or null for the first item,
                    // so the adapter can decide whether this row shows a time header.
                    mMessage.setHasTime(null);
                } else {
                    mMessage.setHasTime(messageList.get(messageList.size() - 1).getMessage());
                }
                messageList.add(mMessage);
                adapter.notifyDataSetChanged();
                // The jump to the newest row is delayed 200 ms on mHandler, so it runs after the
                // adapter has redrawn with the new item.
                mHandler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        listView.setSelection(adapter.getCount() - 1);
                    }
                }, 200);
            }

        }
    }

    @Override
    public void showMessage(List<TIMMessage> messages) {
        int newMsgNum = 0;
        // Each entry is inserted at index 0, so the batch ends up reversed ahead of the existing
        // items; for example, [A, B, C] becomes C, B, A at the top. Entries that MessageFactory
        // cannot convert, or that are marked HasDeleted, are skipped.
        for (int i = 0; i < messages.size(); i++) {
            Message mMessage = MessageFactory.getMessage(messages.get(i));
            if (mMessage == null || messages.get(i).status() == TIMMessageStatus.HasDeleted) {
                continue;
            }
            newMsgNum++;
            if (i != messages.size() - 1) {
                // The time comparison uses the next element of the input batch, and the last
                // element gets null so it always decides its own header.
                mMessage.setHasTime(messages.get(i + 1));
                messageList.add(0, mMessage);
            } else {
                mMessage.setHasTime(null);
                messageList.add(0, mMessage);
            }
        }
        adapter.notifyDataSetChanged();
        // Selecting the count of inserted rows keeps the previously top message in view instead of
        // jumping to the new oldest one.
        listView.setSelection(newMsgNum);
    }

    @Override
    public void clearAllMessage() {
        // Only the list is emptied here; the screen changes once a later notifyDataSetChanged
        // runs.
        messageList.clear();
    }

    @Override
    public void onSendMessageSuccess(TIMMessage message) {
        // A sent message goes through the same path as a received one: it is appended with its
        // time header and scrolled into view.
        showMessage(message);
    }

    @Override
    public void onSendMessageFail(int code, String desc, TIMMessage message) {
        // The failed message is found by its unique ID. Only codes 6011, 6013 and 80001 set a
        // description string on the matching row; any other code leaves it unchanged.
        long id = message.getMsgUniqueId();
        for (Message msg : messageList) {
            if (msg.getMessage().getMsgUniqueId() == id) {
                switch (code) {
                    case 6011:
                        msg.setDesc(getString(R.string.chat_content_not_update_app));
                        adapter.notifyDataSetChanged();
                        continue;
                    case 6013:
                        msg.setDesc(getString(R.string.chat_content_logout));
                        adapter.notifyDataSetChanged();
                        continue;
                    case 80001:
                        msg.setDesc(getString(R.string.chat_content_bad));
                        adapter.notifyDataSetChanged();
                        continue;
                }
            }
        }
    }

    @Override
    public void sendImage() {

        if (isBanMessage()) {
            return;
        }

        // Opens any app that can return an image; the result comes back under IMAGE_STORE.
        Intent intent_album = new Intent(Intent.ACTION_GET_CONTENT);
        intent_album.setType("image/*");
        startActivityForResult(intent_album, IMAGE_STORE);
        input.setInputMode(ChatInput.InputMode.NONE);
    }

    @Override
    public void sendPhoto() {

        if (isBanMessage()) {
            return;
        }

        // Runtime permission checks apply only from API 23; on older versions the camera opens
        // directly.
        if (Build.VERSION.SDK_INT >= 23) {
            int permission1 = PermissionChecker.checkSelfPermission(this, permission.CAMERA);
            int permission2 = PermissionChecker.checkSelfPermission(this,
                    permission.WRITE_EXTERNAL_STORAGE);
            if (permission1 != PackageManager.PERMISSION_GRANTED || permission2 != PackageManager.PERMISSION_GRANTED) {
                // Missing permissions end this call, and onRequestPermissionsResult opens the
                // camera once the user grants both.
                requestCameraPermissions();
                return;
            }
        }

        go2Camera();
    }

    private void requestCameraPermissions() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission.CAMERA)
                || ActivityCompat.shouldShowRequestPermissionRationale(this, permission.WRITE_EXTERNAL_STORAGE)) {
            // Both branches issue the same combined request, so the rationale check does not
            // change what the user is asked.
            ActivityCompat.requestPermissions(this, PERMISSIONS_CONTACT, REQUEST_CAMERA_PERMISSIONS);
        } else {
            ActivityCompat.requestPermissions(this, PERMISSIONS_CONTACT, REQUEST_CAMERA_PERMISSIONS);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CAMERA_PERMISSIONS:
                // The camera opens only when every requested permission was granted; a denial or
                // an empty result shows a toast instead.
                if (verifyPermissions(grantResults)) {
                    go2Camera();
                } else {
                    Toast.makeText(ChatActivity.this, "您尚未开启快送APP相机授权，暂不能使用该功能，请到相关设置中开启", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                // Other request codes are handed to FragmentActivity, which forwards them to
                // fragments.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    private void go2Camera() {
        Intent intent_photo = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // If no app can handle image capture, nothing happens and the input mode is left as it
        // was.
        if (intent_photo.resolveActivity(getPackageManager()) != null) {
            // If no temp file can be created, fileUri keeps its previous value, which is null
            // before the first successful capture.
            File tempFile = FileUtil.getTempFile(FileUtil.FileType.IMG);
            if (tempFile != null) {
                //指定照片保存路径
                fileUri = Uri.fromFile(tempFile);
            }
            intent_photo.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
            startActivityForResult(intent_photo, CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE);
            input.setInputMode(ChatInput.InputMode.NONE);
        }
    }

    /**
     * 如果授权全部通过，则返回true，如果有一个授权未通过，则返回false
     */
    public static boolean verifyPermissions(int[] grantResults) {
        // At least one result must be checked.
        if (grantResults.length < 1) {
            // An empty result array counts as not granted, so the caller never treats it as
            // approval.
            return false;
        }

        // Verify that each required permission has been granted, otherwise return false.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void sendText() {

        if (isBanMessage()) {
            return;
        }

        // The text is read from the input before the field is cleared, and sent tagged with the
        // order's UUID.
        Message message = new TextMessage(input.getText(), orderUuid);
        presenter.sendMessage(message.getMessage());
        input.setText("");
    }

    @Override
    public void sending() {
        if (type == TIMConversationType.C2C) {
        }
    }

    @Override
    public void showNewestMessage() {
        // The jump happens only with more than three messages; posting it to the list makes it run
        // after the current layout pass.
        if (messageList != null && messageList.size() > 3)
            listView.post(new Runnable() {
                @Override
                public void run() {
                    listView.setSelection(adapter.getCount() - 1);
                }
            });
    }

    @Override
    public void showDraft(TIMMessageDraft draft) {

    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE:
                if (resultCode == RESULT_OK && fileUri != null) {
                    // The captured file is passed to PictureUtil.getSmallBitmapFile with arguments
                    // 95 and true, and its return value is not used; the preview then opens the
                    // original path.
                    PictureUtil.getSmallBitmapFile(fileUri.getPath(), 95, true);
                    showImagePreview(fileUri.getPath());
                }
                break;
            case IMAGE_STORE:
                if (resultCode == RESULT_OK && data != null) {
                    String path = FileUtil.getFilePath(this, data.getData());
                    File file = new File(path);
                    // Gallery images larger than 2 MiB (2,097,152 bytes) are replaced by
                    // getSmallBitmapFile's output file before preview; smaller or missing files
                    // are previewed by their original path.
                    if (file.exists() && file.length() > 2 * 1024 * 1024) {
                        File sendfile = PictureUtil.getSmallBitmapFile(path, 95, false);
                        showImagePreview(sendfile.getAbsolutePath());
                    } else {
                        showImagePreview(path);
                    }
                }
                break;
            case FILE_CODE:
                break;
            case IMAGE_PREVIEW:
                if (resultCode == RESULT_OK) {
                    // ImagePreviewActivity returns the path to send and an isOri flag, which is
                    // passed unchanged to ImageMessage.
                    boolean isOri = data.getBooleanExtra("isOri", false);
                    String path = data.getStringExtra("path");
                    File file = new File(path);
                    if (file.exists() && file.length() > 0) {
                        // Files over 1 MiB (1,048,576 bytes) are sent as getSmallBitmapFile's
                        // output with argument 85; a missing or zero-length file is not sent and a
                        // toast is shown.
                        if (file.length() > 1024 * 1024) {
                            File sendFile = PictureUtil.getSmallBitmapFile(path, 85, false);
                            Message message = new ImageMessage(sendFile.getAbsolutePath(), isOri, orderUuid);
                            presenter.sendMessage(message.getMessage());
                        } else {
                            Message message = new ImageMessage(path, isOri, orderUuid);
                            presenter.sendMessage(message.getMessage());
                        }
                    } else {
                        Toast.makeText(this, getString(R.string.chat_file_not_exist), Toast.LENGTH_SHORT).show();
                    }
                }
                break;

        }
    }

    private void showImagePreview(String path) {
        // A null path opens no preview, so the image flow ends silently.
        if (path == null) return;
        Intent intent = new Intent(this, ImagePreviewActivity.class);
        intent.putExtra("path", path);
        startActivityForResult(intent, IMAGE_PREVIEW);
    }

    /**
     * 发送vanOrderDetail 请求
     */
    public void vanOrderDetail(String orderUuid, int interestId) {
        // The request body comes from getOrderDetailArgs, and errors pass through
        // APIService.attachErrorHandler before reaching the two RxJava callbacks below.
        APIService.attachErrorHandler(APIService.getInstance(true).orderDetail(getOrderDetailArgs(orderUuid, interestId))
        ).subscribe(new Action1<JsonObject>() {
            @Override
            public void call(JsonObject jsonObject) {
                Gson gson = new Gson();
                JsonResult result = gson.fromJson(jsonObject, JsonResult.class);
                // ret 0 fills the screen from the order data; ret 10001 clears the saved token and
                // the stored user info; any other ret value is ignored.
                switch (result.getRet()) {
                    case 0:
                        OrderDetailModel model = result.getData(OrderDetailModel.class);
                        setViewData(model);
                        break;
                    case 10001:
                        ApiUtils.saveToken(ChatActivity.this, "");
                        UserInfoUtil.clearUserInfo(ChatActivity.this);
                        break;

                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // Any error reaching this callback only shows a network-error toast; the header
                // and input mode keep their previous state.
                Toast.makeText(ChatActivity.this, getString(R.string.network_error), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void setViewData(OrderDetailModel model) {
        tvTitle.setText(model.getDriver_info().getName());
        tvOrderTime.setText(setData(model.getOrder_detail_item().getOrder_item().getOrder_ts()));
        List<AddrInfo> addrInfos = model.getOrder_detail_item().getOrder_item().getAddr_info_arr();

        // The first address is the start and the last is the end; the name is shown if present,
        // otherwise the raw address. With exactly one entry, both views show the same place. The
        // list must contain at least one entry.
        if (StringUtils.isEmpty(addrInfos.get(0).getName())) {
            tvStart.setText(addrInfos.get(0).getAddr());
        } else {
            tvStart.setText(addrInfos.get(0).getName());
        }

        if (StringUtils.isEmpty(addrInfos.get(addrInfos.size() - 1).getName())) {
            tvEnd.setText(addrInfos.get(addrInfos.size() - 1).getAddr());
        } else {
            tvEnd.setText(addrInfos.get(addrInfos.size() - 1).getName());
        }

        long complete_time = stringTimeTransformTimestamp(model.getOrder_detail_item().getComplete_time());
        // Example: a complete_time 25 hours ago is more than 86,400,000 ms old, so expired is
        // true. An unparsable time yields roughly now, so expired is false.
        boolean expired = complete_time > 0 && (System.currentTimeMillis() - complete_time) > 24 * 3600 * 1000;
        if (expired) {
            input.setInputMode(ChatInput.InputMode.DISABLE);
        } else {
            input.setInputMode(ChatInput.InputMode.SENTENCE);
        }

        int status = model.getOrder_detail_item().getOrder_item().getOrder_status();
        // This second block decides the final mode: input is disabled when the order is expired or
        // its status is 2, 11 or 14, and set to SENTENCE otherwise.
        if (expired || status == 2 || status == 11 || status == 14) {
            input.setInputMode(ChatInput.InputMode.DISABLE);
        } else {
            input.setInputMode(ChatInput.InputMode.SENTENCE);
        }

        adapter.setDriverImageView(model.getDriver_info().getPhoto());
    }

    /**
     * 时间戳转 时间
     */
    private String setData(long timestamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日 HH:mm");
        long date_temp = Long.valueOf(timestamp);
        // The timestamp is treated as seconds, multiplied by 1000 for Date, and formatted as
        // month, day, hour and minute in the device's default time zone.
        Date data = new Date(date_temp * 1000);
        String date_string = sdf.format(data);
        return date_string;
    }

    /**
     * 时间 转换成时间戳
     */
    private long stringTimeTransformTimestamp(String dateString) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date();
        try {
            // Parsing uses the default time zone; on ParseException, date keeps the current time
            // set above, so the method returns roughly now instead of failing.
            date = dateFormat.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }

    private void handleOrderDetailResult(OrderDetailInfo order) {
        tvTitle.setText(order.getDriver_info().getName());
        // order_time is in seconds, converted with 1000L so the product is computed as a long; the
        // pattern comes from genSimpleDateFormat.
        tvOrderTime.setText(genSimpleDateFormat(this).format(new Date(order.getOrder_time() * 1000L)));

        List<AddrInfo> addrInfos = order.getAddr_info();
        if (StringUtils.isEmpty(addrInfos.get(0).getName())) {
            tvStart.setText(addrInfos.get(0).getAddr());
        } else {
            tvStart.setText(addrInfos.get(0).getName());
        }

        if (StringUtils.isEmpty(addrInfos.get(addrInfos.size() - 1).getName())) {
            tvEnd.setText(addrInfos.get(addrInfos.size() - 1).getAddr());
        } else {
            tvEnd.setText(addrInfos.get(addrInfos.size() - 1).getName());
        }


        // Input is disabled only when completion was more than 24 hours ago; unlike setViewData,
        // this never switches it back to SENTENCE. The address panel is then shown.
        if (order.getOrder_complete_ts() > 0 &&
                (System.currentTimeMillis() - order.getOrder_complete_ts() * 1000L) > 24 * 3600 * 1000) {
            input.setInputMode(ChatInput.InputMode.DISABLE);
        }


        adapter.setDriverImageView(order.getDriver_info().getPhoto());

        showAddressInfo();
    }

    /**
     * Builds a single form field: args holds a JSON string of order_uuid and interest_id, for
     * example order_uuid set to the UUID and interest_id set to 0.
     */
    public Map<String, Object> getOrderDetailArgs(String orderUuid, int interestId) {
        HashMap<String, Object> hashMap = new HashMap<>();
        Map<String, Object> map = new HashMap<>();

        hashMap.put("order_uuid", orderUuid);
        hashMap.put("interest_id", interestId);

        map.put("args", new Gson().toJson(hashMap));
        return map;
    }


    /**
     * 按资源中的格式创建日期格式
     */
    private SimpleDateFormat genSimpleDateFormat(Context context) {
        // The pattern comes from a string resource and is parsed with Locale.US; the symbols are
        // then swapped for default-locale ones, which changes month and AM/PM names.
        SimpleDateFormat sdf = new SimpleDateFormat(context
                .getString(R.string.simpledateformat_date_hour_minute_am), Locale.US);
        DateFormatSymbols symbols = new DateFormatSymbols();
        sdf.setDateFormatSymbols(symbols);
        return sdf;
    }

    /**
     * Created with the no-argument constructor, so it runs on the looper of the thread that builds
     * the activity. showMessage uses it only for the delayed scroll, and none of the listed
     * message codes trigger any action.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 0:
                    break;
                case 555:
                    break;
                case 666:
                    break;
            }
        }
    };
}
