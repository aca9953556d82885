package com.wellaria.zenverex.eclient.module_order.adapter;

import app.resources.ViewIds;
import app.resources.DrawableIds;
import app.resources.ColorResources;
import resources.DimenResources;
import app.resources.LayoutRes2;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.protocol.Protocols;
import com.wellaria.zenverex.common.utils.EConomicUtil;
import com.wellaria.zenverex.common.utils.EConverterUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.eclient.module_order.bean.DriverQuotationBean;
import com.wellaria.zenverex.common.customview.CircleImageView;
import com.wellaria.zenverex.im.tuikit.modules.conversation.ConversationManagerKit;
import com.wellaria.zenverex.im.tuikit.modules.conversation.base.ConversationInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.bumptech.glide.signature.ObjectKey;

public class DriverQuotationAdapter extends BaseAdapter {

    public Context context;
    public List<DriverQuotationBean> driverQuotations;
    public String cacheSuffix = "d";
    public Runnable afterLayoutAction;
    public boolean bargainEnabled;
    public boolean useWhiteBackground;

    /**
     * Cache key is imId and suffix joined by "|", e.g. ("abc", "d") gives "abc|d"; null parts pass
     * through dealNullString first.
     */
    public static String buildKey(String imId, String suffix) {
        return EStringUtil.dealNullString(imId) + "|" + EStringUtil.dealNullString(suffix);
    }

    void onCallPhoneClick(DriverQuotationBean.DriverInfo driverInfo, DriverQuotationBean quotation, View view) {
        if (actionListener != null) {
            // The click is ignored, without feedback, when there is no driver info or the virtual
            // phone number is empty.
            if (driverInfo != null && !TextUtils.isEmpty(driverInfo.getVirtual_phone_no_encrypt())) {
                actionListener.onCallDriver(quotation);
            }
        }
    }

    void onAgreeBargainClick(DriverQuotationBean quotation, View view) {
        if (actionListener != null) {
            actionListener.onAgreeBargain(quotation.getDriver_fid(), quotation.getAdd_price_text(), quotation);
        }
    }

    void onDriverSelectClick(DriverQuotationBean quotation, View view) {
        // Clicks on the avatar and on the message record both report onDriverSelected, and both
        // require driver_info.
        if (actionListener != null && quotation.getDriver_info() != null) {
            actionListener.onDriverSelected(quotation);
        }
    }

    void onDriverInfoClick(DriverQuotationBean quotation, View view) {
        if (actionListener != null && quotation.getDriver_info() != null) {
            actionListener.onDriverSelected(quotation);
        }
    }

    void onCounterOfferClick(DriverQuotationBean quotation, View view) {
        if (actionListener != null) {
            actionListener.onCounterOffer(quotation);
        }
    }

    void onSendMessageClick(DriverQuotationBean quotation, View view) {
        if (actionListener != null) {
            actionListener.onSendMessage(quotation.getDriver_fid());
        }
    }

    /**
     * Exact, case-sensitive match; a null array or target gives false, and null entries never
     * match.
     */
    public static boolean containsAbility(String[] simplifyAbility, String target) {
        if (simplifyAbility == null || target == null) {
            return false;
        }
        for (String item : simplifyAbility) {
            if (target.equals(item)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isAiDriver(DriverQuotationBean item) {
        if (item == null) {
            return false;
        }
        // Only the value 1 counts as an AI driver.
        if (item.getAi_driver() == 1) {
            return true;
        }
        return false;
    }

    public static String getDriverImId(DriverQuotationBean item) {
        // The im id comes from the quotation itself, yet an empty string is returned whenever
        // driver_info is null.
        if (item != null && item.getDriver_info() != null) {
            return EStringUtil.dealNullString(item.getIm_id());
        }
        return "";
    }

    /**
     * Rounds to one decimal and drops a trailing ".0": 2.0 gives "2", 1.5 gives "1.5".
     */
    public static String formatOneDecimal(double value) {
        String result = String.format("%.1f", value);
        if (result.endsWith(".0")) {
            return result.substring(0, result.length() - 2);
        }
        return result;
    }

    public interface DriverActionListener {
        void onCallDriver(DriverQuotationBean quotation);
        void onDriverSelected(DriverQuotationBean quotation);
        void onAgreeBargain(String driverId, String price, DriverQuotationBean quotation);
        void onCounterOffer(DriverQuotationBean quotation);
        void onSendMessage(String driverId);
    }

    public DriverActionListener actionListener;
    /**
     * Shared by all rows and kept across recycling, so a rebound row can show a driver's last
     * message before its watcher fires.
     */
    public final Map<String, String> lastMessageCache = new HashMap<>();

    public DriverQuotationAdapter(Context context, List<DriverQuotationBean> driverQuotations, boolean useWhiteBackground) {
        this.context = context;
        this.driverQuotations = driverQuotations;
        this.useWhiteBackground = useWhiteBackground;
    }

    @Override
    public int getCount() {
        return driverQuotations == null ? 0 : driverQuotations.size();
    }

    @Override
    public Object getItem(int position) {
        if (driverQuotations != null && driverQuotations.size() > position) {
            return driverQuotations.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Rows are recycled through the ViewHolder stored in the tag, so every bind must set or reset
     * each view it touches, or state from the previous driver shows through.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View rowView = convertView;
        if (rowView == null) {
            holder = new ViewHolder();
            rowView = LayoutInflater.from(context).inflate(LayoutRes2.item_driver_quotation, parent, false);
            holder.avatarImage = rowView.findViewById(ViewIds.img_driver_photo);
            holder.priceText = rowView.findViewById(ViewIds.tv_drvier_price);
            holder.yuanText = rowView.findViewById(ViewIds.tv_price_yuan);
            holder.vehicleInfoText = rowView.findViewById(ViewIds.tv_vehicle_info);
            holder.driverNameText = rowView.findViewById(ViewIds.tv_driver_name);
            holder.distanceText = rowView.findViewById(ViewIds.tv_distance);
            holder.timeText = rowView.findViewById(ViewIds.tv_time);
            holder.agreeBargainLayout = rowView.findViewById(ViewIds.ll_agree_bargain);
            holder.agreeButton = rowView.findViewById(ViewIds.btn_agree);
            holder.counterButton = rowView.findViewById(ViewIds.btn_counter);
            holder.sendMessageLayout = rowView.findViewById(ViewIds.ll_send_message);
            holder.callPhoneLayout = rowView.findViewById(ViewIds.ll_call_phone);
            holder.messageRecordLayout = rowView.findViewById(ViewIds.ll_message_record);
            holder.messageRecordText = rowView.findViewById(ViewIds.tv_message_record);
            holder.imUnreadBadge = rowView.findViewById(ViewIds.tv_im_unread_badge);
            holder.collectTagText = rowView.findViewById(ViewIds.tv_collect_driver_tag);
            holder.aiTagImage = rowView.findViewById(ViewIds.iv_ai_find_car_tag);
            rowView.setTag(holder);
        } else {
            holder = (ViewHolder) rowView.getTag();
        }

        DriverQuotationBean item = (DriverQuotationBean) getItem(position);
        if (item != null) {
            bindItem(holder, item);
        }
        // The flag is read on every bind and applied after bindItem, so the economic colour
        // overrides whatever colour binding left on the price views.
        Boolean is_app_economic_version = KVManager.getDefaultKV().get("is_app_economic_version", false);
        if (is_app_economic_version) {
            holder.priceText.setTextColor(AppCompatResources.getColorStateList(context, ColorResources.color_economic_main));
            holder.yuanText.setTextColor(AppCompatResources.getColorStateList(context, ColorResources.color_economic_main));
        }
        if (useWhiteBackground) {
            rowView.setBackground(context.getDrawable(DrawableIds.shape_rounded_white_nostroke_8dp));
        }
        return rowView;
    }

    public void bindItem(ViewHolder holder, DriverQuotationBean quotation) {
        DriverQuotationBean.DriverInfo driverInfo = quotation.getDriver_info();

        loadDriverAvatar(holder, quotation);
        // The offer price is in fen; it is converted to yuan and then formatted with thousands
        // separators.
        holder.priceText.setText(EConverterUtil.addComma2(Double.parseDouble(EConverterUtil.fen2Yuan(quotation.getOffer_price_fen()))));

        String physicsVehicleName = (driverInfo == null) ? "" : EStringUtil.dealNullString(driverInfo.getPhysics_vehicle_name());
        String vehicleSize = (driverInfo == null) ? "" : EStringUtil.dealNullString(driverInfo.getVehicle_size());
        holder.vehicleInfoText.setText(physicsVehicleName + " " + vehicleSize);

        String driverName = (driverInfo == null) ? "" : EStringUtil.dealNullString(String.valueOf(driverInfo.getDriver_name()));
        holder.driverNameText.setText(driverName);

        bindDistance(holder, quotation);

        // invalid_at is shown as an HH:mm time followed by the expiry label.
        holder.timeText.setText(EConverterUtil.getInstance().timeStamp2Date(quotation.getInvalid_at(), "HH:mm") + " 失效");

        EConomicUtil.setMainBtnBackgroundDp8(holder.agreeBargainLayout);
        EConomicUtil.setMainTextColor(context, holder.agreeButton);

        boolean isFavorite = driverInfo != null && driverInfo.getIs_favorite() == 1;
        if (holder.collectTagText != null) {
            holder.collectTagText.setVisibility(isFavorite ? View.VISIBLE : View.GONE);
        }
        if (holder.aiTagImage != null) {
            holder.aiTagImage.setVisibility(isAiDriver(quotation) ? View.VISIBLE : View.GONE);
        }

        String[] simplifyAbility = quotation.getSimplify_ability();
        boolean showIm = containsAbility(simplifyAbility, "IM");
        boolean showCallBack = containsAbility(simplifyAbility, "callBack");
        boolean showCounterPrice = containsAbility(simplifyAbility, "counterPrice");

        holder.sendMessageLayout.setVisibility(showIm ? View.VISIBLE : View.GONE);
        holder.callPhoneLayout.setVisibility(showCallBack ? View.VISIBLE : View.GONE);
        holder.counterButton.setVisibility(showCounterPrice ? View.VISIBLE : View.GONE);

        // The agree button is shown on every row, whatever abilities the quotation has.
        holder.agreeBargainLayout.setVisibility(View.VISIBLE);

        // The start gap before the call button is only needed when the IM button sits beside it.
        setMarginStartByFlag(holder.callPhoneLayout, showIm && showCallBack);

        if (!showIm) {
            holder.messageRecordLayout.setVisibility(View.GONE);
            holder.messageRecordText.setText("");
        }

        bindImConversation(holder, quotation, showIm);

        // Listeners are reassigned on every bind so that the lambdas capture the quotation now in
        // this row, not a recycled one.
        holder.agreeBargainLayout.setOnClickListener(view -> onAgreeBargainClick(quotation, view));
        holder.counterButton.setOnClickListener(view -> onCounterOfferClick(quotation, view));
        holder.avatarImage.setOnClickListener(view -> onDriverInfoClick(quotation, view));
        holder.messageRecordLayout.setOnClickListener(view -> onDriverSelectClick(quotation, view));
        holder.sendMessageLayout.setOnClickListener(view -> onSendMessageClick(quotation, view));
        holder.callPhoneLayout.setOnClickListener((View.OnClickListener) view -> onCallPhoneClick(driverInfo, quotation, view));
    }

    public final void loadDriverAvatar(ViewHolder holder, DriverQuotationBean quotation) {
        String driverFid = EStringUtil.dealNullString(quotation.getDriver_fid());
        DriverQuotationBean.DriverInfo driverInfo = quotation.getDriver_info();
        String photo = null;
        if (driverInfo != null && !EStringUtil.isEmpty(driverInfo.getPhoto())) {
            photo = driverInfo.getPhoto();
        }
        // Reload is keyed on the driver fid alone, so rebinding a row that already shows this
        // driver does not restart the image request.
        if (TextUtils.equals(driverFid, holder.boundDriverFid)) {
            return;
        }
        holder.boundDriverFid = driverFid;
        holder.boundPhoto = photo;
        if (photo == null) {
            // Clearing the Glide target cancels any request still pending for the previous driver,
            // so a late image cannot overwrite the placeholder.
            RequestManager requestManager = Glide.with(context);
            requestManager.clear(holder.avatarImage);
            holder.avatarImage.setImageResource(DrawableIds.ic_im_driver);
            return;
        }
        RequestOptions defaultRequestOptions = new RequestOptions()
                .error(DrawableIds.ic_im_driver)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context)
                .load(photo)
                .apply(defaultRequestOptions)
                .signature(new ObjectKey(driverFid))
                .into(holder.avatarImage);
    }

    public final void bindImConversation(ViewHolder holder, DriverQuotationBean quotation, boolean showIm) {
        if (holder == null || holder.messageRecordLayout == null || holder.messageRecordText == null) {
            return;
        }
        // A recycled row may still be watching the previous driver's conversation; it is
        // unregistered before any new watcher is set up.
        if (!EStringUtil.isEmpty(holder.imId) && Protocols.getProtocalIM() != null) {
            Protocols.getProtocalIM().unregisterConversationUpdateWatcher(holder.imId);
        }
        holder.imId = null;
        holder.conversationWatcher = null;

        if (!showIm) {
            holder.messageRecordLayout.setVisibility(View.GONE);
            holder.messageRecordText.setText("");
            setUnreadBadge(holder.imUnreadBadge, 0);
            runAfterLayout(holder.messageRecordLayout);
            return;
        }
        if (quotation == null) {
            holder.messageRecordLayout.setVisibility(View.GONE);
            holder.messageRecordText.setText("");
            setUnreadBadge(holder.imUnreadBadge, 0);
            runAfterLayout(holder.messageRecordLayout);
            return;
        }
        String imId = getDriverImId(quotation);
        if (EStringUtil.isEmpty(imId)) {
            holder.messageRecordLayout.setVisibility(View.GONE);
            holder.messageRecordText.setText("");
            setUnreadBadge(holder.imUnreadBadge, 0);
            runAfterLayout(holder.messageRecordLayout);
            return;
        }

        // The cached last message is shown at once, so the row has text before the watcher's first
        // callback.
        String key = buildKey(imId, cacheSuffix);
        String cached = lastMessageCache.get(key);
        if (!TextUtils.isEmpty(cached)) {
            showLastMessage(holder.messageRecordLayout, holder.messageRecordText, cached, key);
        } else {
            holder.messageRecordLayout.setVisibility(View.GONE);
            holder.messageRecordText.setText("");
        }
        holder.imId = imId;

        //先将未读角标重置为 0,之后的未读数由会话监听回调根据 conversation.getUnRead 更新
        setUnreadBadge(holder.imUnreadBadge, 0);
        holder.conversationWatcher = new ConversationManagerKit.ConversationWatcher() {
            @Override
            public void updateConversation(ConversationInfo conversation) {
                TextView tv = holder.messageRecordText;
                RelativeLayout ll = holder.messageRecordLayout;
                TextView unreadBadge = holder.imUnreadBadge;
                if (tv == null || ll == null) {
                    return;
                }
                // Callbacks may arrive off the main thread; posting to the TextView moves the
                // update onto the UI thread.
                tv.post(() -> applyConversation(imId, holder, conversation, ll, tv, unreadBadge));
            }

            private void applyConversation(String imId, ViewHolder holder, ConversationInfo conversation,
                                           RelativeLayout ll, TextView tv, TextView unreadBadge) {
                // By the time the post runs, the row may have been rebound to another driver;
                // updates for a stale imId are dropped.
                if (!imId.equals(holder.imId)) {
                    return;
                }
                if (Protocols.getProtocalIM() == null) {
                    return;
                }
                String m = Protocols.getProtocalIM().formatConversationLastMessage(conversation, bargainEnabled);
                String key = buildKey(imId, cacheSuffix);
                showLastMessage(ll, tv, m, key);
                // 列表对应行未读角标
                int unRead = conversation == null ? 0 : conversation.getUnRead();
                setUnreadBadge(unreadBadge, unRead);
            }
        };
        // The watcher is stored on the holder even when no IM protocol is present, but it is only
        // registered when one is.
        if (Protocols.getProtocalIM() == null) {
            return;
        }
        Protocols.getProtocalIM().registerConversationUpdateWatcher(imId, holder.conversationWatcher);
    }

    public final void setMarginStartByFlag(View target, boolean flag) {
        if (target == null) return;
        ViewGroup.LayoutParams lp = target.getLayoutParams();
        // Only views whose parent gives margin layout params are adjusted; others are left
        // unchanged.
        if (!(lp instanceof ViewGroup.MarginLayoutParams)) return;
        ViewGroup.MarginLayoutParams margs = (ViewGroup.MarginLayoutParams) lp;
        int startMargin = context.getResources().getDimensionPixelSize(DimenResources.dimen_24dp);

        // The margin is set to 0 when the flag is off, so a recycled row does not keep the 24dp
        // gap.
        margs.setMarginStart(flag ? startMargin : 0);
        target.setLayoutParams(margs);
    }

    public final void bindDistance(ViewHolder holder, DriverQuotationBean quotation) {
        // total_distance is a numeric string in metres. Empty, unparsable or non-positive values
        // hide the view.
        String totalDistance = quotation.getTotal_distance();
        if (EStringUtil.isEmpty(totalDistance)) {
            holder.distanceText.setVisibility(View.GONE);
            return;
        }
        try {
            double distanceValue = Double.parseDouble(totalDistance);
            if (distanceValue <= 0) {
                holder.distanceText.setVisibility(View.GONE);
                return;
            }
            String text;
            // For example, 850 gives "距离您850米" and 2500 gives "距离您2.5公里". The threshold is tested
            // before rounding, so 999.96 shows as "1000米".
            if (distanceValue >= 1000) {
                double kmValue = distanceValue / 1000.0;
                text = "距离您" + formatOneDecimal(kmValue) + "公里";
            } else {
                text = "距离您" + formatOneDecimal(distanceValue) + "米";
            }
            holder.distanceText.setText(text);
            holder.distanceText.setVisibility(View.VISIBLE);
        } catch (NumberFormatException e) {
            holder.distanceText.setVisibility(View.GONE);
        }
    }

    public final void setUnreadBadge(TextView view, int unreadCount) {
        if (view == null) {
            return;
        }
        // A zero or negative count hides the badge; counts above 99 show "..." in place of the
        // number.
        if (unreadCount <= 0) {
            view.setVisibility(View.GONE);
            runAfterLayout(view);
            return;
        }
        view.setVisibility(View.VISIBLE);
        String countText = unreadCount > 99 ? "..." : String.valueOf(unreadCount);
        view.setText(countText);

        // The 16dp height and 5dp padding are converted to pixels; at density 3 that is 48px high
        // with 15px of padding on each side.
        float density = view.getContext().getResources().getDisplayMetrics().density;
        int badgeHeight = Math.round(16 * density);
        int horizontalPadding = Math.round(5 * density);
        view.setBackgroundResource(DrawableIds.order_shape_im_unread_badge);
        view.setPadding(horizontalPadding, 0, horizontalPadding, 0);

        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // With no layout params yet, a fresh WRAP_CONTENT x 16dp set is created rather than
        // mutating null.
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, badgeHeight);
        } else {
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.height = badgeHeight;
        }
        view.setLayoutParams(lp);
        runAfterLayout(view);
    }

    public final void showLastMessage(RelativeLayout layout, TextView view, String raw, String key) {
        if (layout == null || view == null) {
            return;
        }
        // A non-empty message is shown and cached under its key; an empty one hides the row and
        // drops the cache entry, so later binds don't show stale text.
        if (!TextUtils.isEmpty(raw)) {
            layout.setVisibility(View.VISIBLE);
            view.setText(raw);
            if (key != null) {
                lastMessageCache.put(key, raw);
            }
        } else {
            layout.setVisibility(View.GONE);
            view.setText("");
            if (key != null) {
                lastMessageCache.remove(key);
            }
        }
        runAfterLayout(layout);
    }

    /**
     * Posting queues the action after the current layout pass. Nothing happens unless an action
     * has been set.
     */
    public final void runAfterLayout(View target) {
        if (afterLayoutAction == null || target == null) {
            return;
        }
        target.post(afterLayoutAction);
    }

    public void setAfterLayoutAction(Runnable afterLayoutAction) {
        this.afterLayoutAction = afterLayoutAction;
    }

    /**
     * The list reference is stored as given, so later changes to it show up on the next notify.
     */
    public void updateData(List<DriverQuotationBean> data) {
        driverQuotations = data;
        notifyDataSetChanged();
    }

    public void setActionListener(DriverActionListener listener) {
        this.actionListener = listener;
    }

    public class ViewHolder {
        public TextView priceText;
        public TextView yuanText;
        public CircleImageView avatarImage;
        public TextView driverNameText;
        public TextView distanceText;
        public TextView vehicleInfoText;
        public TextView timeText;
        public TextView agreeButton;
        public TextView counterButton;
        public LinearLayout sendMessageLayout;
        public LinearLayout callPhoneLayout;
        public LinearLayout agreeBargainLayout;
        public RelativeLayout messageRecordLayout;
        public TextView messageRecordText;
        public TextView imUnreadBadge;
        public TextView collectTagText;
        public ImageView aiTagImage;
        /**
         * boundDriverFid guards avatar reloads. imId and conversationWatcher track the active IM
         * subscription so it can be removed on rebind.
         */
        public String boundDriverFid;
        public String boundPhoto;
        public String imId;
        public ConversationManagerKit.ConversationWatcher conversationWatcher;
    }
}
