/*
 * Shows a bottom popup where the user picks a photo receipt or a paper receipt and confirms. Click
 * and checked-change listeners keep the two boxes from staying checked together after the popup
 * opens. When the is_gary_receipt_addr flag in the default KV store is on, a checked paper receipt
 * also shows a section for choosing a return method and a contact address. Those choices are read
 * from and written straight into the presenter's distanceLevel and addressInfo. On submit,
 * validateReceiptSelection gates the close, then the ReceiptListener gets both box states and a
 * tracking event is sent.
 */
package com.wellaria.zenverex.eclient.module_order.mvvm.view.pop;

import order.databinding.PopReceiptListViewBinding;

import app.resources.LayoutRes2;
import app.resources.DrawableIds;
import app.resources.ColorResources;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.wellaria.zenverex.common.entity.AddressInfo;
import com.wellaria.zenverex.common.entity.SpecReqItem;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.ui.popup.basepopup.BasePopupWindow;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wellaria.zenverex.common.utils.EConomicUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.eclient.module_order.mvp.persenter.OrderConfirm2ndPresenter;
import com.wellaria.zenverex.eclient.module_order.utils.OrderParamUtil;
import com.wellaria.zenverex.eclient.module_order.utils.OrderConfirmPresenterUtil;

import order.confirm.tracking.OrderTracker;

public class LightReceiptListPop extends BasePopupWindow {

    public final PopReceiptListViewBinding binding;

    /**
     * Either item may be null; a null item hides its row.
     */
    public final SpecReqItem photoItem;
    public final SpecReqItem paperItem;
    public final OrderConfirm2ndPresenter presenter;
    public ReceiptListener listener;
    /**
     * Snapshot of presenter.distanceLevel taken in loadSavedReceiptState; it stays 0 unless that
     * method runs with the flag on, and onConfirmClick writes it back.
     */
    public int receiptType = 0;
    public AddressInfo selectedAddress = null;

    public LightReceiptListPop(Context context, SpecReqItem receiptPhotoItem, SpecReqItem receiptPaperItem,
                               OrderConfirm2ndPresenter presenter) {
        super(context);
        this.photoItem = receiptPhotoItem;
        this.paperItem = receiptPaperItem;
        this.presenter=presenter;

        View inflate = LayoutInflater.from(context).inflate(LayoutRes2.pop_receipt_list_view, null);

        binding=PopReceiptListViewBinding.bind(inflate);

        setContentView(inflate);
        setBackground(new ColorDrawable(context.getResources().getColor(ColorResources.color_BF0f1229)));
        setPopupGravity(Gravity.BOTTOM);
        setOutSideDismiss(false); // 禁用外部点击消失
        // initUi runs before initListener, so the setChecked calls made while restoring state do
        // not fire onGaryAddressToggled.
        initUi();
        initListener();
    }


    public final void initUi() {
        //初始化ui
        if (photoItem !=null){
            binding.constraintLayout2.setVisibility(View.VISIBLE);
            binding.textView2.setText(photoItem.getDesc());
            binding.textView3.setText(photoItem.getName());
            binding.textView1.setText(photoItem.getRemark());
            OrderParamUtil.adjustTextLayout(binding.textView3,binding.textView2,binding.constraintLayout2);
        }else {
            binding.constraintLayout2.setVisibility(View.GONE);
        }

        if (paperItem !=null){
            binding.constraintLayout3.setVisibility(View.VISIBLE);
            binding.textView5.setText(paperItem.getDesc());
            binding.textView6.setText(paperItem.getName());
            binding.textView4.setText(paperItem.getRemark());
            OrderParamUtil.adjustTextLayout(binding.textView6,binding.textView5,binding.constraintLayout3);
            // Restores the return method and address whenever a paper row exists; it does nothing
            // unless the flag is on.
            loadSavedReceiptState();
        }else {
            binding.constraintLayout3.setVisibility(View.GONE);
        }

        // The divider between the rows is shown only when both rows are visible.
        if (binding.constraintLayout3.getVisibility()==View.VISIBLE&&binding.constraintLayout2.getVisibility()==View.VISIBLE ){
            binding.view2.setVisibility(View.VISIBLE);
        }else {
            binding.view2.setVisibility(View.GONE);
        }

        EConomicUtil.setMainTextColor(getContext(),binding.textView5);
        EConomicUtil.setMainTextColor(getContext(),binding.textView2);
        EConomicUtil.setMainColorImageTint(getContext(),binding.imageView2);
        EConomicUtil.setMainTextColor(getContext(),binding.textView15);

        // Preselection comes only from the presenter's specReqMap. No listeners are attached yet,
        // so both boxes can start checked if both types are present.
        if (null!=presenter&&!presenter.specReqMap.isEmpty()){
            if (photoItem!=null&&presenter.specReqMap.containsKey(photoItem.getType())){
                binding.radioButton1.setChecked(true);
            }else {
                binding.radioButton1.setChecked(false);
            }
            if (paperItem!=null&&presenter.specReqMap.containsKey(paperItem.getType())){
                binding.radioButton2.setChecked(true);
                // The address section is shown here only for a preselected paper receipt with the
                // flag on; otherwise its visibility is left as the layout set it.
                if (KVManager.getDefaultKV().get("is_gary_receipt_addr", false)) {
                    binding.constraintLayout1.setVisibility(View.VISIBLE);
                }
                loadSavedReceiptState();
            }else {
                binding.radioButton2.setChecked(false);
            }
        }

    }


    public final void initListener() {
        binding.constraintLayout3.setOnClickListener(v->onPaperRowClick(v));
        binding.constraintLayout2.setOnClickListener(v->onPhotoRowClick(v));

        // radioButton2 uses a checked-change listener, so it also reacts to programmatic
        // setChecked calls. radioButton1 uses a click listener, which fires only on taps.
        binding.radioButton2.setOnCheckedChangeListener((buttonView, isChecked) -> onGaryAddressToggled(buttonView, isChecked));

        binding.radioButton1.setOnClickListener(v->onPhotoCheckClick(v));

        binding.designButton.setOnClickListener(v->onSubmitClick(v));

        binding.imageView1.setOnClickListener(v->onConfirmRowClick(v));

        binding.textView7.setOnClickListener(v->onPaperClick(v));

        binding.textView8.setOnClickListener(v->onPhotoRowTap(v));

        binding.view1.setOnClickListener(v->onPickLocationClick(v));
    }


    /**
     * On success the popup dismisses before the listener runs. The tracking label is chosen from
     * which boxes are checked, and nothing is sent when neither is checked.
     */
    public void onSubmitClick(View view) {
        if (validateReceiptSelection()) {
            dismiss();
            if (listener != null) {
                listener.onConfirm(binding.radioButton1.isChecked(), binding.radioButton2.isChecked());
            }

            //上报埋点
            if (binding.radioButton1.isChecked() && binding.radioButton2.isChecked()) {
                OrderTracker.reportAdditionalNeedsPopup("需回单", "拍照回单/纸质回单");
            } else if (binding.radioButton1.isChecked()) {
                OrderTracker.reportAdditionalNeedsPopup("需回单", "拍照回单");
            } else if (binding.radioButton2.isChecked()) {
                OrderTracker.reportAdditionalNeedsPopup("需回单", "纸质回单");
            }
        }
    }

    /**
     * Runs on every change of radioButton2, including those made by togglePhotoReceipt and
     * togglePaperReceipt. The address section follows the box only when the flag is on, and
     * checking paper clears photo.
     */
    private void onGaryAddressToggled(CompoundButton buttonView, boolean isChecked) {
        if (KVManager.getDefaultKV().get("is_gary_receipt_addr", false)) {
            binding.constraintLayout1.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        }
        if (isChecked) {
            binding.radioButton1.setChecked(false);
        }
    }

    /**
     * Runs after the tap has already toggled radioButton1, and clears paper whether photo became
     * checked or unchecked.
     */
    private void onPhotoCheckClick(View v) {
        binding.radioButton2.setChecked(false);
    }

    /**
     * distanceLevel 1 and 2 are the two return methods that refreshReceiptTypeUi highlights on
     * textView7 and textView8. A value of 0 means none was chosen, which validation rejects.
     */
    private void onPaperReceiptClick(View view) {
        presenter.distanceLevel = 1;
        refreshReceiptTypeUi();
    }

    private void onPhotoReceiptClick(View view) {
        presenter.distanceLevel = 2;
        refreshReceiptTypeUi();

    }

    public void onPickLocationClick(View view) {
        OrderConfirmPresenterUtil.toPickLocation(presenter, 0, presenter.addressInfo,true);
    }


    /**
     * Applies the main-color text and stroked background that marks the chosen return method.
     */
    public final void setSelectedTextStyle(TextView view) {
        EConomicUtil.setMainTextColor(getContext(), view);
        EConomicUtil.setMainLabelStrockBackgroundDp6(view);

    }

    public final void setUnselectedTextStyle(TextView view) {
        view.setTextColor(getContext().getColor(ColorResources.color_first_text));
        view.setBackground(getContext().getDrawable(DrawableIds.shape_white_stroke_0_5dp_d8deeb_6dp));
    }

    /**
     * Resets textView12 to "*", removing the "请选择" hint that validation appends. It then styles
     * both options unselected and highlights only the one matching distanceLevel; any value other
     * than 1 or 2 leaves both unselected.
     */
    public final void refreshReceiptTypeUi() {
        binding.textView12.setText("*");
        setUnselectedTextStyle(binding.textView7);
        setUnselectedTextStyle(binding.textView8);
        if (presenter.distanceLevel == 1) {
            setSelectedTextStyle(binding.textView7);
        } else if (presenter.distanceLevel == 2) {
            setSelectedTextStyle(binding.textView8);
        }
    }

    /**
     * Shows the address name, or the raw address when the name is empty, plus the contact info or
     * a placeholder. It also resets the contact text color, undoing the red set by validation;
     * with no address the views keep their previous text.
     */
    public final void bindAddressInfo() {
        AddressInfo address = presenter.addressInfo;
        if (address != null) {
            String addrName = EStringUtil.isEmpty(address.getName()) ? address.getAddr() : address.getName();
            binding.textView13.setText(addrName);

            String contactInfo = EStringUtil.concat(address.getContact_name(), address.getContact_phone_no());
            binding.textView14.setText(EStringUtil.isEmpty(contactInfo) ? "未填写联系人信息" : contactInfo);
            binding.textView14.setTextColor(getContext().getColor(ColorResources.color_third_text));
        }

    }

    public void refreshAddress() {
        bindAddressInfo();
    }


    public void setReceiptListener(ReceiptListener listener) {
        this.listener = listener;
    }

    /**
     * Only checks anything when the flag is on. For example, paper checked, distanceLevel 2,
     * contact name set but phone empty makes isAddressMissing true, so the third branch shows a
     * toast, marks the contact row red and returns false. If paper is unchecked or the presenter
     * has no address, the return method and address are cleared on the presenter and the check
     * passes.
     */
    public final boolean validateReceiptSelection() {
        if (KVManager.getDefaultKV().get("is_gary_receipt_addr", false)) {
            if (binding.radioButton2.isChecked() && presenter.addressInfo != null) {
                AddressInfo address = presenter.addressInfo;
                boolean hasContactName = !EStringUtil.isEmpty(address.getContact_name());
                boolean hasContactPhone = !EStringUtil.isEmpty(address.getContact_phone_no());
                boolean isAddressMissing = !(hasContactName && hasContactPhone);

                if (presenter.distanceLevel == 0 && isAddressMissing) {
                    binding.textView12.setText("*    请选择");
                    binding.textView14.setText("请补充联系人信息");
                    binding.textView14.setTextColor(getContext().getColor(ColorResources.color_F23041));
                    return false;
                } else if (presenter.distanceLevel == 0) {
                    binding.textView12.setText("*    请选择");
                    HllToast.showShortToast("请选择送回方式");
                    return false;
                } else if (isAddressMissing) {
                    HllToast.showShortToast("请补充联系人信息");
                    binding.textView14.setText("请补充联系人信息");
                    binding.textView14.setTextColor(getContext().getColor(ColorResources.color_F23041));
                    return false;
                }
            } else {
                presenter.distanceLevel = 0;
                presenter.addressInfo = null;
            }
        }
        return true;
    }

    /**
     * Writes back the snapshot from loadSavedReceiptState, discarding return-method changes made
     * since then. The snapshot is taken before the addressMap default is applied, so
     * selectedAddress can be null, and writing it back then clears presenter.addressInfo.
     */
    private void onConfirmClick(View view) {
        dismiss();
        presenter.distanceLevel = receiptType;
        presenter.addressInfo = selectedAddress;
    }

    /**
     * Loads saved receipt state from presenter
     */
    public final void loadSavedReceiptState() {
        // The snapshot is taken before a missing address is filled from addressMap.get(0), so
        // receiptType and selectedAddress reflect the presenter as it was on entry.
        if (KVManager.getDefaultKV().get("is_gary_receipt_addr", false)) {
            receiptType = presenter.distanceLevel;
            selectedAddress = presenter.addressInfo;
            refreshReceiptTypeUi();
            if (presenter.addressInfo == null && presenter.addressMap != null) {
                presenter.addressInfo = presenter.addressMap.get(0);
            }
            bindAddressInfo();
        }
    }

    public interface ReceiptListener {
        /**
         * Receives both box states; both false means no receipt was chosen.
         */
        void onConfirm(boolean isPhotoReceipt, boolean isPaperReceipt);
    }

    private void onPaperRowClick(View  v) {
        togglePaperReceipt(v);
    }

    private void onPhotoRowClick(View  v) {
        togglePhotoReceipt(v);
    }

    private void onPaperClick(View  v) {
        onPaperReceiptClick(v);
    }

    private void onConfirmRowClick(View  v) {
        onConfirmClick(v);
    }

    private void onPhotoRowTap(View  v) {
        onPhotoReceiptClick(v);
    }

    /**
     * Clearing radioButton2 fires onGaryAddressToggled with false, which hides the address section
     * when the flag is on.
     */
    private void togglePhotoReceipt(View v) {
        binding.radioButton1.setChecked(!binding.radioButton1.isChecked());
        binding.radioButton2.setChecked(false);
    }

    /**
     * When paper becomes checked, the change listener has already cleared photo. When paper
     * becomes unchecked, the explicit clear still runs, so tapping a checked paper row leaves both
     * boxes off.
     */
    private void togglePaperReceipt(View v) {
        boolean isChecked = binding.radioButton2.isChecked();
        binding.radioButton2.setChecked(!isChecked);
        binding.radioButton1.setChecked(false);
    }

}
