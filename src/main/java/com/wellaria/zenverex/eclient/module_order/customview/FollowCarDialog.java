/*
 * Shows a bottom dialog where the user picks who follows the car, an emergency contact or
 * themselves, enters that person's phone number and turns automatic sharing on or off. The
 * constructor stores its inputs first, then bindViews fills the views from the preset number, the
 * order aggregate and the default key-value store, and only after that does initListener attach
 * the handlers. The key-value store is shared state: the chosen mode, both phone numbers and the
 * emergency auto-share flag are written there and read back on the next opening. The night-service
 * window from the aggregate supplies defaults for the switch and the confirm button, and results
 * go out through FollowCarListener.
 */
package com.wellaria.zenverex.eclient.module_order.customview;

import timeutil.TimeRangeUtil;

import app.resources.ColorResources;
import app.resources.DrawableIds;
import app.resources.StringResourceIds;
import app.resources.ViewIds;

import router.RouteNavigator;

import android.Manifest;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;

import com.wellaria.zenverex.common.constant.SharedContants;
import com.wellaria.zenverex.common.customview.BottomView;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.listener.HllRxPermissionsCheckerListener;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.tools.HllRxPermissionsChecker;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.common.utils.PermissionPageUtils;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.OrderConfirmAggregate;

import hll.design.HllDesignButton;
import hll.design.HllDesignSwitch;

import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class FollowCarDialog extends BottomView {
    public final FollowCarListener listener;
    public final AppCompatActivity activity;
    public final OrderConfirmAggregate aggregate;

    /**
     * Starts as the number passed in, for example one picked from contacts. Once initListener
     * runs, the text watcher overwrites it with whatever the phone field holds.
     */
    public String presetPhone;
    public EditText phoneEditText;
    public ImageView clearPhoneIcon, closeIcon;
    public TextView contactTextView, protectTipsText, autoShareText;
    public RadioButton emergencyContactRadio, myselfRadio;
    public RadioGroup followModeGroup;
    public HllDesignButton confirmButton;
    public HllDesignSwitch autoShareSwitch;
    /**
     * A null value leaves the tip text untouched. An empty value also hides the tip layout in
     * bindViews.
     */
    public String tipText;
    /**
     * Zero means "use the current time" when isNightServiceTime formats the clock.
     */
    public final long nightTimestamp;
    // 1-紧急联系人 2-自己
    public int followMode;

    public FollowCarDialog(@NonNull AppCompatActivity activity,
                           int contentViewRes,
                           @Nullable View anchorView, int followCarCount,
                           @Nullable String phoneNumber,
                           @Nullable OrderConfirmAggregate aggregate,
                           long nightServiceTimestamp,
                           @Nullable String llmContent,
                           FollowCarListener listener) {
        // All fields must be assigned before bindViews, because it reads tipText, presetPhone,
        // aggregate and nightTimestamp. initListener must come last, because it needs every view
        // that bindViews looks up.
        super(activity, contentViewRes, anchorView);
        this.activity = activity;
        this.aggregate = aggregate;
        this.presetPhone = phoneNumber;
        this.tipText = llmContent;
        this.listener = listener;
        this.nightTimestamp = nightServiceTimestamp;
        bindViews(followCarCount);
        initListener();
    }

    private void setTip(TextView textView) {
        if (tipText != null) {
            textView.setText(tipText);
        }
    }

    public final void bindViews(int followCarCount) {
        TextView followCarTitle = convertView.findViewById(ViewIds.tv_un_follow_car_title);
        closeIcon = convertView.findViewById(ViewIds.close);
        phoneEditText = convertView.findViewById(ViewIds.num_et);
        contactTextView = convertView.findViewById(ViewIds.tv_contact);
        autoShareSwitch = convertView.findViewById(ViewIds.is_auto_share_emergency_contact);
        autoShareText = convertView.findViewById(ViewIds.follow_car_auto_share_text);
        followModeGroup = convertView.findViewById(ViewIds.car_follow_by_myself);
        protectTipsText = convertView.findViewById(ViewIds.tv_tips_safe_protect);
        TextView followCarText = convertView.findViewById(ViewIds.follow_car_text);
        LinearLayout followCarLayout = convertView.findViewById(ViewIds.follow_car_layout);
        // INVISIBLE rather than GONE, so the tip row keeps its space even when there is no tip.
        followCarLayout.setVisibility(EStringUtil.isEmpty(tipText) ? View.INVISIBLE:View.VISIBLE);

        TextView finalFollowCarText = followCarText;
        // setTip replaces the text only for a non-null tip, so an empty string still clears it
        // even though the layout is hidden.
        activity.runOnUiThread(() -> setTip(finalFollowCarText));
        confirmButton = convertView.findViewById(ViewIds.confirm);
        emergencyContactRadio = convertView.findViewById(ViewIds.rb_follow_car_emergency_contact);
        myselfRadio = convertView.findViewById(ViewIds.rb_follow_car_myself);
        clearPhoneIcon = convertView.findViewById(ViewIds.telephone_clear);

        phoneEditText.requestFocus();
        // The stored mode is 1 for emergency contact and 2 for myself, or -1 when nothing has been
        // stored. Any value other than 2 falls into emergency mode. These check calls run before
        // the group listener exists, so the tip and auto-share texts are not switched for the
        // starting mode.
        followMode = KVManager.getDefaultKV().get("follow_car_by_myself",
                -1);
        if (followMode == 2) {
            followModeGroup.check(ViewIds.rb_follow_car_myself);
            phoneEditText.setHint(StringResourceIds.follow_car_hint_myself);
        } else {
            followModeGroup.check(ViewIds.rb_follow_car_emergency_contact);
            phoneEditText.setHint(StringResourceIds.follow_car_hint_emergency);
        }

        // MessageFormat groups large numbers, so 1000 would appear as "1,000".
        followCarTitle.setText(MessageFormat.format("您选择了{0}人跟车", followCarCount));
        boolean checkFollowCar = KVManager.getDefaultKV().get(SharedContants.NOTIFY_FOLLOW_CAR_CONTACT, isNightServiceTime());
        boolean checkEmergencyContact = KVManager.getDefaultKV().get(SharedContants.NOTIFY_EMERGENCY_CONTACT, isNightServiceTime());
        String emergencyPhoneNumber = KVManager.getDefaultKV().get("emergency_contact_phone_no", "");
        String followerTel = KVManager.getDefaultKV().get(SharedContants.FOLLOWER_TEL, "");
        // A preset number always wins. Otherwise emergency mode prefers the number from the
        // aggregate and falls back to the stored one. The text watcher is not attached yet, so
        // bold is shown only when the aggregate number is non-empty, even if a stored fallback was
        // filled in.
        if (TextUtils.isEmpty(presetPhone)) {
            if (isEmergencyMode()) {
                phoneEditText.setText(TextUtils.isEmpty(getEmergencyContactPhone()) ? emergencyPhoneNumber : getEmergencyContactPhone());
                phoneEditText.getPaint().setFakeBoldText(!TextUtils.isEmpty(getEmergencyContactPhone()));
            } else {
                phoneEditText.setText(followerTel);
                phoneEditText.getPaint().setFakeBoldText(!TextUtils.isEmpty(followerTel));
            }
        } else {
            phoneEditText.setText(presetPhone);
            phoneEditText.getPaint().setFakeBoldText(!TextUtils.isEmpty(presetPhone));
        }

        HllLog.iOnline("from contact list number= " + presetPhone);
        boolean isNightService = isNightServiceTime();
        // Mode 1 uses the stored emergency flag, and mode 2 keeps the stored follow-car flag. Any
        // other value, such as -1 on first use, ignores both stored flags and turns the switch on
        // only inside the night window.
        if (followMode == 1) {
            checkFollowCar = checkEmergencyContact;
        } else if (followMode == 2) {
        } else {
            checkFollowCar = isNightService;
        }
        autoShareSwitch.setChecked(checkFollowCar);
        if (TextUtils.isEmpty(phoneEditText.getText())) {
            clearPhoneIcon.setVisibility(View.INVISIBLE);
        } else {
            clearPhoneIcon.setVisibility(View.VISIBLE);
        }

        //经济版配色
        if (KVManager.getDefaultKV().get("is_app_economic_version",false)) {
            emergencyContactRadio.setBackground(activity.getDrawable(DrawableIds.selector_is_economic_follow_car));
            emergencyContactRadio.setTextColor(AppCompatResources.getColorStateList(activity, ColorResources.color_selector_1fafcc_454c66));
            myselfRadio.setBackground(activity.getDrawable(DrawableIds.selector_is_economic_follow_car));
            myselfRadio.setTextColor(AppCompatResources.getColorStateList(activity, ColorResources.color_selector_1fafcc_454c66));
            ImageView iv_tip1=convertView.findViewById(ViewIds.iv_tip1);
            iv_tip1.setImageTintList(AppCompatResources.getColorStateList(activity, ColorResources.color_economic_main));
            TextView tv_tip1=convertView.findViewById(ViewIds.tv_tip1);
            tv_tip1.setTextColor(activity.getColor(ColorResources.color_economic_main));

            ImageView iv_tip2=convertView.findViewById(ViewIds.iv_tip2);
            iv_tip2.setImageTintList(AppCompatResources.getColorStateList(activity, ColorResources.color_economic_main));
            TextView tv_tip2=convertView.findViewById(ViewIds.tv_tip2);
            tv_tip2.setTextColor(activity.getColor(ColorResources.color_economic_main));

            ImageView iv_tip3=convertView.findViewById(ViewIds.iv_tip3);
            iv_tip3.setImageTintList(AppCompatResources.getColorStateList(activity, ColorResources.color_economic_main));
            TextView tv_tip3=convertView.findViewById(ViewIds.tv_tip3);
            tv_tip3.setTextColor(activity.getColor(ColorResources.color_economic_main));
            ImageView iv_protect_sign=convertView.findViewById(ViewIds.iv_protect_sign);
            iv_protect_sign.setImageTintList(AppCompatResources.getColorStateList(activity, ColorResources.color_economic_main));
            followCarText.setTextColor(activity.getColor(ColorResources.color_economic_main));
            autoShareSwitch.setTrackTintList(AppCompatResources.getColorStateList(activity, ColorResources.color_selector_1fafcc_d8deeb));
        }
    }

    /**
     * Returns false when the aggregate or its night config is missing. Otherwise it formats the
     * reference time as HH:mm using the default time zone and leaves the range check to
     * TimeRangeUtil.
     */
    public final boolean isNightServiceTime() {
        if (aggregate == null) {
            return false;
        }

        OrderConfirmAggregate.NightServiceConf nightServiceConf = aggregate.getNight_service_conf();
        if (nightServiceConf == null) {
            return false;
        }
        String startTime = nightServiceConf.getStart_hour();
        String endTime = nightServiceConf.getEnd_hour();
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        // For example, nightTimestamp 0 uses the current time, while any other value is formatted
        // as given, such as a scheduled order time.
        String todayTime = sdf.format(nightTimestamp == 0 ? ENeedAbandonedUtil.getCurrentTimeStamp() : nightTimestamp);
        HllLog.iOnline("当前夜间服务区间是【" + startTime + "," + endTime + "】,  " + todayTime +
                " " + TimeRangeUtil.isInRange(todayTime, startTime, endTime) + "在夜间服务区间内");
        return TimeRangeUtil.isInRange(todayTime, startTime, endTime);
    }

    /**
     * The button is disabled only when the switch is on and the field is empty. Switch on with ""
     * gives disabled; switch off with "" gives enabled; switch on with "123" gives enabled,
     * because format is checked later on confirm.
     */
    public final void refreshConfirmButton() {
        // 如果打开了开关，检查手机号输入框
        boolean shouldDisableButton = autoShareSwitch.isChecked() &&
                EStringUtil.isEmpty(phoneEditText.getText().toString());


        confirmButton.setEnabled(!shouldDisableButton);
    }

    /**
     * Opens the contacts screen with request code 5. The current mode is stored as 1 or 2 so that
     * bindViews restores the same radio if the dialog is rebuilt.
     */
    public void openContactsPage() {
        Bundle bundle = new Bundle();
        bundle.putInt("contact_for_result", 5);
        RouteNavigator.getInstance()
                .build("/corporate/ContactsActivity")
                .with(bundle)
                .navigation(activity);

        KVManager.getDefaultKV().put("follow_car_by_myself", emergencyContactRadio.isChecked() ? 1 : 2);
    }

    /**
     * Returns "" instead of null for any missing link in the chain, so callers can call equals and
     * isEmpty on the result directly.
     */
    public String getEmergencyContactPhone() {
        if (aggregate == null) {
            return "";
        }

        OrderConfirmAggregate.EmergencyContactInfo emergencyContactInfo = aggregate.getEmergency_contact_info();
        if (emergencyContactInfo == null) {
            return "";
        }

        if (emergencyContactInfo.getEmergency_contact_phone_no() == null) {
            return "";
        }

        return emergencyContactInfo.getEmergency_contact_phone_no();
    }

    public boolean isEmergencyMode() {
        // Both must hold. A checked emergency radio whose label is not exactly "他人跟车" counts as
        // myself mode wherever this is used.
        return emergencyContactRadio.isChecked() && "他人跟车".contentEquals(emergencyContactRadio.getText());
    }

    public final void initListener() {
        // 记录用户上一次选择的模式
        AtomicBoolean isEmergencyModeLast = new AtomicBoolean(false);
        // 关闭按钮点击事件
        closeIcon.setOnClickListener(v -> dismiss());

        // 清除电话号码按钮点击事件
        clearPhoneIcon.setOnClickListener(v -> {
            phoneEditText.setText("");
            clearPhoneIcon.setVisibility(View.INVISIBLE);
        });

        // 清除按钮显示逻辑
        phoneEditText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                if (phoneEditText.getText().toString().length() > 0) {
                    clearPhoneIcon.setVisibility(View.VISIBLE);
                } else {
                    clearPhoneIcon.setVisibility(View.INVISIBLE);
                }
            } else {
                if (clearPhoneIcon != null) {
                    clearPhoneIcon.setVisibility(View.INVISIBLE);
                }
            }
        });

        // Each switch re-reads both flags and both stored numbers, defaulting the flags to the
        // night-window result. setText fires the text watcher, and setChecked can fire the switch
        // listener, while the old state is only partly replaced. The final refreshConfirmButton
        // therefore recomputes the button from the finished state.
        followModeGroup.setOnCheckedChangeListener((group, checkedId) -> {
            boolean isAutoShareOn = KVManager.getDefaultKV().get(SharedContants.NOTIFY_FOLLOW_CAR_CONTACT, isNightServiceTime());
            boolean isEmergencyAutoShareOn = KVManager.getDefaultKV().get(SharedContants.NOTIFY_EMERGENCY_CONTACT, isNightServiceTime());

            // 获取存储的手机号码
            String emergencyPhoneNumber = KVManager.getDefaultKV().get("emergency_contact_phone_no", "");
            String followerTel = KVManager.getDefaultKV().get(SharedContants.FOLLOWER_TEL, "");

            // 根据选择的模式更新UI
            if (checkedId == ViewIds.rb_follow_car_emergency_contact) {
                protectTipsText.setText(activity.getString(StringResourceIds.follow_car_tips_emergency_protect));
                autoShareText.setText(activity.getString(StringResourceIds.follow_car_auto_share_emergency_contact));
                phoneEditText.setHint(StringResourceIds.follow_car_hint_emergency);
                // Same choice as in bindViews: the aggregate number first, then the stored
                // emergency number. Bold marks only a number that came from the aggregate.
                phoneEditText.setText(!TextUtils.isEmpty(getEmergencyContactPhone()) ? getEmergencyContactPhone() : emergencyPhoneNumber);
                phoneEditText.getPaint().setFakeBoldText(!TextUtils.isEmpty(getEmergencyContactPhone()));
                autoShareSwitch.setChecked(isEmergencyAutoShareOn);
                KVManager.getDefaultKV().put("follow_car_by_myself", 1);
                isEmergencyModeLast.set(false);
            } else if (checkedId == ViewIds.rb_follow_car_myself) {
                protectTipsText.setText(activity.getString(StringResourceIds.follow_car_tips_myself_protect));
                autoShareText.setText(activity.getString(StringResourceIds.follow_car_auto_share_contact_myself));
                phoneEditText.setHint(StringResourceIds.follow_car_hint_myself);
                phoneEditText.setText(followerTel);
                phoneEditText.getPaint().setFakeBoldText(!TextUtils.isEmpty(followerTel));
                autoShareSwitch.setChecked(isAutoShareOn);
                KVManager.getDefaultKV().put("follow_car_by_myself", 2);
                isEmergencyModeLast.set(true);
            }
            refreshConfirmButton();
        });

        // 通讯录按钮
        contactTextView.setOnClickListener(v -> {
            // READ_CONTACTS is requested each time the link is tapped. The contacts page opens
            // only when every requested permission is granted.
            HllRxPermissionsChecker.getInstance(activity)
                    .requestPermissions(new HllRxPermissionsCheckerListener.OnRequestPermissionsCallback() {
                        @Override
                        public void onRequestResult(boolean isAllGranted, @NonNull List<String> grantedList, @NonNull List<String> userNoIgnoreList, @NonNull List<String> userIgnoreList) {
                            if (isAllGranted) {
                                HllLog.iOnline("授权了通讯录权限");
                                openContactsPage();
                            } else {
                                HllLog.iOnline("未授权通讯录权限");
                                // A non-empty userNoIgnoreList sends the user to the app's
                                // permission settings page. Denials that land only in the other
                                // list just log.
                                if (userNoIgnoreList.size() > 0) {
                                    HllLog.iOnline("点击同意确永久拒绝了通讯录权限");
                                    PermissionPageUtils permissionPageUtils = new PermissionPageUtils(activity);
                                    permissionPageUtils.jumpPermissionPage();
                                }
                            }
                        }

                        @Override
                        public void onRequestCancel() {
                            HllLog.iOnline("取消授权通讯录权限");
                        }
                    }, Manifest.permission.READ_CONTACTS);
        });

        // 手机号输入监听
        phoneEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps presetPhone equal to the field text, including edits made by setPhone and
                // by mode switches.
                presetPhone = s.toString();
                if (presetPhone.length() > 0) {
                    clearPhoneIcon.setVisibility(View.VISIBLE);
                } else {
                    clearPhoneIcon.setVisibility(View.INVISIBLE);
                }
                phoneEditText.getPaint().setFakeBoldText(presetPhone.length() > 0);
                // A phone counts as valid when it is exactly 11 characters and starts with "1",
                // for example "13800000000". Any other text ends with refreshConfirmButton
                // deciding the button state. For example, "1380" with the switch off leaves the
                // button enabled.
                if (s.length() == 11 && s.toString().startsWith("1")) {
                    HllLog.i("text变化值： " + s.toString());
                    confirmButton.setEnabled(true);
                } else {
                    confirmButton.setEnabled(!isNightServiceTime());
                    refreshConfirmButton();
                }
            }
        });

        autoShareSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Only warns when the switch is turned on while the field is empty. The switch still
            // changes, and the button is then disabled by refreshConfirmButton.
            if (TextUtils.isEmpty(phoneEditText.getText().toString()) && isChecked) {
                HllToast.showAlertToast(activity.getString(isEmergencyMode() ?
                        StringResourceIds.follow_car_str_emergency_correct_phone :
                        StringResourceIds.follow_car_str_myself_correct_phone));
            }
            refreshConfirmButton();
        });

        // 初始状态，根据手机号输入框内容设置确认按钮状态
        String phoneNumber = phoneEditText.getText().toString();
        if (!EStringUtil.isEmpty(phoneNumber) && phoneNumber.length() == 11 && phoneNumber.startsWith("1")) {
            confirmButton.setEnabled(true);
        } else {
            confirmButton.setEnabled(!isNightServiceTime());
        }

        confirmButton.setOnClickListener(v -> {
            String phone = phoneEditText.getText().toString();
            // Same 11-character, leading "1" rule as the text watcher.
            boolean isPhoneValid = phone.length() == 11 && phone.startsWith("1");

            // 验证手机号码
            if (autoShareSwitch.isChecked() && !isPhoneValid) {
                HllToast.showAlertToast(activity.getString(StringResourceIds.follow_car_str_enter_correct_phone));
                return;
            }

            if (!TextUtils.isEmpty(phone) && !isPhoneValid) {
                HllToast.showAlertToast(activity.getString(StringResourceIds.follow_car_str_enter_correct_phone));
                return;
            }

            // 确定通知模式
            int contactMode = isEmergencyMode() ? 1 : 2;
            int autoShareMode = !autoShareSwitch.isChecked() ? 2 : 1;
            listener.onFollowSaved(contactMode, autoShareMode, phone);
            HllLog.iOnline(phone + " " + emergencyContactRadio.getText() + "紧急联系人");

            // The dialog closes and the number is stored under the key for the current mode when
            // the number equals the aggregate's emergency number, when myself mode is active, or
            // when the field is empty. Only a new, non-empty number in emergency mode takes the
            // else branch.
            if (getEmergencyContactPhone().equals(phone) || !isEmergencyMode() || TextUtils.isEmpty(phone)) {
                KVManager.getDefaultKV().put(isEmergencyMode() ? "emergency_contact_phone_no" : SharedContants.FOLLOWER_TEL, phone);
                dismiss();
                listener.onSubmitDone();
            } else {
                // On this branch the dialog stays open and only the emergency auto-share flag is
                // stored. The number itself is passed to onPhoneChosen instead of being written to
                // the store.
                listener.onPhoneChosen(phone);
                KVManager.getDefaultKV().put(SharedContants.NOTIFY_EMERGENCY_CONTACT, autoShareSwitch.isChecked());
            }
        });
    }

    /**
     * phoneEditText is set in the constructor, so the null check matters only if the view lookup
     * failed. The setText call runs the text watcher, which updates presetPhone, the clear icon,
     * bold and the confirm button.
     */
    public void setPhone(String phone) {
        if (phoneEditText != null) {
            phoneEditText.setText(phone);
        }
    }

    public interface FollowCarListener {
        /**
         * 选择了某个手机号
         * @param phone   手机号
         */
        void onPhoneChosen(String phone);

        /**
         * 保存了联系人和联系人模式
         * @param contactMode  1-紧急联系人 2-自己
         * @param autoNotify   1-开启发送联系人 2-关闭发送联系人
         * @param emergencyContact 联系人电话
         */
        void onFollowSaved(int contactMode, int autoNotify, String emergencyContact);

        /**
         * Called only after dismiss, on the branch that stores the phone number.
         */
        void onSubmitDone();
    }
}
