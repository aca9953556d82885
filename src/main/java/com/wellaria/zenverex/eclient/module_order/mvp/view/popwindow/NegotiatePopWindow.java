/*
 * Bottom popup where the user enters a negotiated price in yuan on an in-layout number keyboard,
 * can pick a carriage-occupancy option, and can reuse a past deal price. The constructor binds the
 * layout and wires listeners, and every showPopupWindow call first runs initUi to refill the views
 * from negotiateData. Each text change trims extra decimals, enables or disables confirm, and
 * reports the typed price to the callback as a preview. confirmPrice converts the text to fen,
 * checks it against the bounds, then passes the final price and the selected package code to the
 * callback and dismisses. The shared autoFillPrice flag decides whether picking an occupancy
 * option may overwrite the typed price.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view.popwindow;

import order.databinding.NegotiateWindowBinding;

import app.resources.ResourceIds;

import app.resources.LayoutRes2;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewManager;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.wellaria.zenverex.common.customview.TopSpaceItemDecoration;
import com.wellaria.zenverex.common.entity.HistoricalDealBean;
import com.wellaria.zenverex.common.entity.PriceCalculateEntity;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.mdap.EUpgradeManager;
import razerdp.basepopup.BasePopupUnsafe;
import com.wellaria.zenverex.common.ui.popup.basepopup.BottomPopupWindow;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wellaria.zenverex.common.utils.EAppUtil;
import com.wellaria.zenverex.common.utils.EConomicUtil;
import com.wellaria.zenverex.common.utils.EConverterUtil;
import com.wellaria.zenverex.common.utils.EDisplayUtil;
import com.wellaria.zenverex.common.utils.EKUtil;
import com.wellaria.zenverex.common.utils.EStringHighlightShowUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.eclient.module_order.adapter.NegotiateHistoricalDealAdapter;
import com.wellaria.zenverex.eclient.module_order.adapter.NegotiateOccupyCarriageAdapter;
import com.wellaria.zenverex.eclient.module_order.bean.NegotiateData;
import com.wellaria.zenverex.eclient.module_order.utils.OrderConfirmSensorsUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import hll.design.keyboard.Keyboard;

import app.keyboard.DefaultKeyHandler;

import decoration.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import input.EditTextUtil;

public class NegotiatePopWindow extends BottomPopupWindow {

    public final Context context;
    /**
     * Supplies the price bounds, the initial price and the occupancy options; this popup changes
     * the options' isSelected flags in place.
     */
    public final NegotiateData negotiateData;
    /**
     * While false, updatePriceFromFen may overwrite the field. It becomes true after each key the
     * keyboard handles and false when a historical price is used, and on confirm it sets the
     * reported modifyCount (true gives 0, false gives 1).
     */
    public boolean autoFillPrice;
    /**
     * Preferred option when the initial occupancy selection is chosen; replaced on each option
     * click.
     */
    public String selectedPackageCode;
    public HistoricalDealBean historicalDeal;
    public NegotiateWindowBinding binding;
    /**
     * May be null; typed prices are then not reported, and a valid confirm neither reports nor
     * dismisses.
     */
    public NegotiateCallback callback;
    /**
     * Maximum digits after the decimal point; starts at 2 and is replaced by the
     * "negotiate_input_decimal_place" config value in the constructor.
     */
    public int decimalPlace = 2;

    public NegotiatePopWindow(Context context,
                              NegotiateData negotiateData,
                              boolean autoFillPrice,
                              String selectedPackageCode,
                              HistoricalDealBean historicalDeal) {
        super(context);
        this.context = context;
        this.negotiateData = negotiateData;
        this.autoFillPrice = autoFillPrice;
        this.selectedPackageCode = selectedPackageCode;
        this.historicalDeal = historicalDeal;
        setContentView(LayoutRes2.view_negotiate_window);
        binding = NegotiateWindowBinding.bindNegotiateWindow(getContentView());
        // Adds FLAG_ALT_FOCUSABLE_IM whenever the popup fits its window params, which inverts how
        // the window interacts with the system input method; applyWindowFlags re-adds it after
        // showing.
        BasePopupUnsafe.INSTANCE.setFitWindowManagerLayoutParamsCallback(this,
                params -> params.flags |= WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        initListener();
        // Caps the popup at the screen height minus 44dp; for example a 2400px screen at density 3
        // gives 2400 - 132 = 2268px.
        setMaxHeight(EDisplayUtil.screenHeight(context) - EDisplayUtil.dp2px(context, 44f));

        // The text watcher reads decimalPlace on every change, so this configured value is the one
        // in effect for typing.
        decimalPlace = EUpgradeManager.getIntValue("negotiate_input_decimal_place", 2);
    }


    public final void initListener() {

        // The done key confirms just like the confirm button, and each handled key marks the price
        // as typed by the user.
        binding.keyBoard.setKeyHandler(new DefaultKeyHandler() {
            @Override
            public boolean clickDoneKey(EditText editText, Keyboard.Key keyType) {
                confirmPrice();
                return true;
            }

            @Override
            public boolean handleKeyAfter(EditText editText, Keyboard.Key keyType) {
                autoFillPrice = true;
                return false;
            }
        });
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.etNegotiate.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString();
                if (!EStringUtil.isEmpty(content)) {
                    // ivHelp is the clear button; updateSelectedPrice also reads its visibility to
                    // tell whether the field has text.
                    binding.ivHelp.setVisibility(View.VISIBLE);
                    // digitCount counts the point plus the allowed decimals. With 2 places,
                    // "12.345" has pointIndex 2, and 6 - 2 = 4 > 3, so the text from index 5 is
                    // deleted, giving "12.34". The deletion re-enters this watcher with the
                    // trimmed text.
                    int digitCount = decimalPlace + 1;
                    int pointIndex = content.indexOf(".");
                    if (pointIndex != -1 && content.length() - pointIndex > digitCount) {
                        // Drop digits beyond the allowed number of decimal places
                        s.delete(pointIndex + digitCount, s.length());
                    }
                } else {
                    binding.ivHelp.setVisibility(View.INVISIBLE);
                }
                // The done key and the confirm button are enabled only while the field holds text.
                boolean hasContent = !EStringUtil.isEmpty(content);
                binding.keyBoard.setKeyDoneEnable(hasContent);
                binding.btnConfirm.setEnabled(hasContent);
                notifyTypedPrice();
            }
        });
        binding.ivHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the field runs the watcher, which hides this icon and disables
                // confirming.
                setPriceText("");

            }
        });
        // Tapping the field brings up the in-layout keyboard instead of the system one.
        binding.etNegotiate.setOnClickListener(this::onKeyboardIconClick);
        binding.btnConfirm.setOnClickListener(this::onConfirmIconClick);
    }

    /**
     * Runs on every showPopupWindow, so a popup shown again is reset from negotiateData and its
     * lists are rebuilt.
     */
    public final void initUi() {
        binding.setNegotiateData(negotiateData);
        EditTextUtil.configureInput(binding.etNegotiate);
        EditTextUtil.configureSelection(binding.etNegotiate);
        binding.keyBoard.bindEditText(binding.etNegotiate, 100);
        EStringUtil.setHintSizeSp(binding.etNegotiate, "请输入价格", 16);
        binding.etNegotiate.setCursorVisible(false);
        // The stored economic-version flag chooses which keyboard layout is used.
        if (KVManager.getDefaultKV().get("is_app_economic_version", false)) {
            binding.keyBoard.setKeyboardLayout(ResourceIds.hll_design_default_number_keyboard_euser_economy);
        } else {
            binding.keyBoard.setKeyboardLayout(ResourceIds.hll_design_default_number_keyboard_euser_brand);
        }
        binding.keyBoard.setKeyDoneText("确定");
        // Both start disabled; when the initial text set below is non-empty, the watcher enables
        // them again.
        binding.keyBoard.setKeyDoneEnable(false);
        binding.btnConfirm.setEnabled(false);
        // Only a positive stored price is prefilled. The occupancy setup that follows can still
        // replace it while autoFillPrice is false.
        if (negotiateData.getNegotiatePriceFen() > 0) {
            setPriceText(negotiateData.getNegotiatePriceTxt());
        } else {
            setPriceText("");
        }
        if (EKUtil.listNotEmpty(negotiateData.negotiateOccupyCarriageList)) {
            binding.groupTip.setVisibility(View.VISIBLE);
            setupOccupyCarriageList();
        } else {
            binding.groupTip.setVisibility(View.GONE);
        }
        setupHistoricalDeals(historicalDeal);
        EConomicUtil.setMainTextColor(context, binding.tvInputTip);
    }

    /**
     * Chooses the initial occupancy option, may put its price in the field, and binds a
     * three-column grid whose clicks go to onCarriageItemClick.
     */
    public final void setupOccupyCarriageList() {

        if (EKUtil.listNotEmpty(negotiateData.negotiateOccupyCarriageList)) {
            binding.groupTip.setVisibility(View.VISIBLE);
            PriceCalculateEntity.CommodityData.CargoInfoOption selectedItem = null;
            int selectedIndex = -1;
            // A match on selectedPackageCode wins and ends the scan; otherwise the first item with
            // defaultSelected == 1 is chosen. For example, with [A default 1, B code "b"] and
            // selectedPackageCode "b", A is taken first and then B replaces it.
            for (int i = 0; i < negotiateData.negotiateOccupyCarriageList.size(); i++) {
                PriceCalculateEntity.CommodityData.CargoInfoOption item = negotiateData.negotiateOccupyCarriageList.get(i);
                item.isSelected = false;
                if (!EStringUtil.isEmpty(selectedPackageCode) && selectedPackageCode.equals(item.packageCode)) {
                    selectedItem = item;
                    selectedIndex = i;
                    break;
                }
                if (item.defaultSelected == 1 && selectedItem == null) {
                    selectedItem = item;
                    selectedIndex = i;
                }
            }
            // If nothing matched, no option is marked and the price is left alone. This path uses
            // preValueFen, while clicks use valueFen.
            if (selectedItem != null) {
                selectedItem.isSelected = true;
                updatePriceFromFen(selectedItem.preValueFen);
                updateOccupyHint(selectedIndex == 0);
            }
            NegotiateOccupyCarriageAdapter adapter = new NegotiateOccupyCarriageAdapter(negotiateData.negotiateOccupyCarriageList);
            binding.rvUnits.setAdapter(adapter);
            binding.rvUnits.setLayoutManager(new GridLayoutManager(getContext(), 3));
            // Runs on each show, so the decoration is added only once to keep spacing from
            // stacking.
            if (binding.rvUnits.getItemDecorationCount() == 0) {
                binding.rvUnits.addItemDecoration(new GridSpacingItemDecoration(3, EAppUtil.dp2px(context, 12f), false, true));
            }
            adapter.setOnItemClickListener((adapter1, view, position) -> onCarriageItemClick(adapter, adapter1, view, position));
        } else {
            binding.groupTip.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the custom keyboard and asks the input method manager to hide the system soft keyboard
     * for the field's window.
     */
    public final void showKeyboard() {

        updateKeyboardVisibility(true);

        InputMethodManager imm = (InputMethodManager) binding.etNegotiate.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.etNegotiate.getWindowToken(), 0);
    }

    public final void hideKeyboard() {

        updateKeyboardVisibility(false);
    }

    /**
     * The keyboard takes the place of the confirm button and the top layer, which become INVISIBLE
     * and keep their space. The cursor shows only while the keyboard is up.
     */
    public final void updateKeyboardVisibility(boolean visible) {
        binding.keyBoard.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.btnConfirm.setVisibility(visible ? View.INVISIBLE : View.VISIBLE);
        binding.layerTop.setVisibility(visible ? View.INVISIBLE : View.VISIBLE);
        binding.etNegotiate.setCursorVisible(visible);
    }



    @SensorsDataInstrumented
    private void onKeyboardIconClick(View v) {
        showKeyboard();
    }

    @SensorsDataInstrumented
    private void onConfirmIconClick(View v) {
        confirmPrice();
    }

    /**
     * Stores the deal and rebuilds the history section straight away, so it can be used after the
     * popup is shown.
     */
    public void setHistoricalDeal(HistoricalDealBean historicalDeal) {
        this.historicalDeal = historicalDeal;
        setupHistoricalDeals(historicalDeal);
    }

    /**
     * Hides the history section when the deal or its order list is null or empty. Otherwise the
     * adapter gets a copy of the list, and only with more than one past order do scrolling or
     * dragging close the keyboard.
     */
    public final void setupHistoricalDeals(HistoricalDealBean deal) {
        if (deal == null || deal.getOrderList() == null || deal.getOrderList().isEmpty()) {
            binding.layerBottom.setVisibility(View.GONE);
            return;
        }
        List<HistoricalDealBean.OrderDTO> list = deal.getOrderList();
        boolean hasMult = list.size() > 1;

        binding.layerBottom.setVisibility(View.VISIBLE);
        NegotiateHistoricalDealAdapter adapter = new NegotiateHistoricalDealAdapter(new ArrayList<>(list));
        binding.rvPrices.setLayoutManager(new LinearLayoutManager(context));
        if (binding.rvPrices.getItemDecorationCount() == 0) {
            binding.rvPrices.addItemDecoration(new TopSpaceItemDecoration(
                    EAppUtil.dp2px(context, 9f),
                    EAppUtil.dp2px(context, 8f)));
        }
        binding.rvPrices.setAdapter(adapter);
        // Removes older scroll listeners so repeated setups don't stack them with stale hasMult
        // values.
        binding.rvPrices.clearOnScrollListeners();
        binding.rvPrices.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (hasMult && newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    hideKeyboard();
                }
            }
        });
        binding.rvPrices.setOnTouchListener((v, event) -> onHistoryTouch(hasMult, v, event));
        adapter.setOnUsePriceClickListener(orderDTO -> onUsePriceClick(hasMult, deal, orderDTO));

    }

    /**
     * Returns false so the touch still reaches the RecyclerView and scrolling works; it only hides
     * the keyboard while it is visible during a move.
     */
    private boolean onHistoryTouch(boolean hasMult, View v, MotionEvent motionEvent) {
        if (hasMult && motionEvent.getAction() == MotionEvent.ACTION_MOVE && binding.keyBoard.getVisibility() == View.VISIBLE) {
            hideKeyboard();
        }
        return false;
    }

    /**
     * Returns Unit because it serves as a Kotlin lambda. A null or non-positive fen price is
     * ignored.
     */
    private Unit onUsePriceClick(boolean hasMult,
                                 HistoricalDealBean deal,
                                 HistoricalDealBean.OrderDTO dto) {
        Integer price = dto.getOrderPriceWithoutTaxFen();
        if (price == null || price <= 0) {
            return Unit.INSTANCE;
        }
        // The price now comes from history, so later option clicks may overwrite it again, and
        // confirm reports modifyCount 1.
        autoFillPrice = false;
        setPriceText(EConverterUtil.fen2Yuan(price));
        notifyTypedPrice();
        if (hasMult) {
            hideKeyboard();
        }
        if (deal != null && EKUtil.listNotEmpty(deal.getOrderList())) {
            OrderConfirmSensorsUtil.pricePopupClick("使用该价格",
                    price.toString(),
                    null);

        }
        return Unit.INSTANCE;
    }

    /**
     * Puts the caret at the end of the new text and keeps the cursor hidden unless the custom
     * keyboard is showing. Setting the text also runs the text watcher.
     */
    public final void setPriceText(String price) {
        binding.etNegotiate.setText(price);
        String text = binding.etNegotiate.getText().toString();
        binding.etNegotiate.setSelection(text.length());
        if (binding.keyBoard.getVisibility() != View.VISIBLE) {
            binding.etNegotiate.setCursorVisible(false);
        }
    }

    /**
     * Writes the option price only while autoFillPrice is false, that is, before the user has
     * typed on the keyboard.
     */
    public final void updatePriceFromFen(long priceFen) {
        if (!autoFillPrice) {
            setPriceText(EConverterUtil.fen2Yuan(priceFen));
        }
    }

    /**
     * Empty text is ignored. Both bounds are inclusive: with a minimum of 5000 fen, 4999 fen shows
     * the too-low toast and 5000 fen passes.
     */
    public final void confirmPrice() {
        String priceString = binding.etNegotiate.getText().toString();
        if (EStringUtil.isEmpty(priceString)) return;
        long priceFen = EConverterUtil.convertYuanToFen(priceString);
        if (priceFen < negotiateData.getMinimunFen()) {
            HllToast.showAlertToast("出价过低，请酌情加价");
        } else if (priceFen > negotiateData.getMaximalFen()) {
            HllToast.showAlertToast("出价过高，请核对是否有误");
        } else {
            // Without a callback, a price within the bounds leaves the popup open.
            if (callback != null) {
                callback.clickDone(priceFen, getSelectedPackageCode(), false);
                dismiss();
                // 0 when the last change was typed on the keyboard, 1 when the price came from
                // history or was never typed.
                int modifyCount = autoFillPrice ? 0 : 1;
                OrderConfirmSensorsUtil.pricePopupClick("确定", "", modifyCount);
            }
        }
    }

    /**
     * Live preview sent on every text change: the typed price goes out with an empty package code
     * and true as the last argument. A converted value of zero or less hides the price-protect
     * panel instead.
     */
    public final void notifyTypedPrice() {
        if (callback != null) {
            long priceFen = EConverterUtil.convertYuanToFen(binding.etNegotiate.getText().toString());
            if (priceFen > 0) {
                callback.clickDone(priceFen, "", true);
            } else {
                binding.llShowPriceProtect.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns the code of the first option marked selected, or "" when none is marked or the list
     * is empty.
     */
    public final String getSelectedPackageCode() {
        if (EKUtil.listNotEmpty(negotiateData.negotiateOccupyCarriageList)) {
            for (PriceCalculateEntity.CommodityData.CargoInfoOption option : negotiateData.negotiateOccupyCarriageList) {
                if (option.isSelected) {
                    return option.packageCode;
                }
            }
        }
        return "";
    }

    /**
     * The first option is shown as the smallest carriage: the hint gains a grey suffix and the
     * drawable padding drops from 6dp to 0.
     */
    public final void updateOccupyHint(boolean isDefaultMinimum) {
        binding.dtInputTip.setText(isDefaultMinimum ? "选择车厢占比（当前最小车厢）" : "选择车厢占比");
        if (isDefaultMinimum) {
            EStringHighlightShowUtil.setTextColor(binding.dtInputTip,
                    "选择车厢占比（当前最小车厢）", "（当前最小车厢）", Color.parseColor("#8990A3"));
        }
        binding.dtInputTip.setCompoundDrawablePadding(isDefaultMinimum ? 0 : EDisplayUtil.dp2px(6f));
    }

    /**
     * Positions outside the list are ignored. Otherwise exactly one option is marked, the grid is
     * refreshed, and the field takes valueFen under the autoFillPrice rule. The callback hears
     * about the change only when the package code is non-empty.
     */
    private void onCarriageItemClick(NegotiateOccupyCarriageAdapter adapter,
                                     BaseQuickAdapter<?, ?> ignored,
                                     View view,
                                     int position) {
        if (negotiateData.negotiateOccupyCarriageList.size() <= position) return;
        for (PriceCalculateEntity.CommodityData.CargoInfoOption item : negotiateData.negotiateOccupyCarriageList) {
            item.isSelected = false;
        }
        PriceCalculateEntity.CommodityData.CargoInfoOption selected = negotiateData.negotiateOccupyCarriageList.get(position);
        selected.isSelected = true;
        adapter.notifyDataSetChanged();
        updatePriceFromFen(selected.valueFen);
        selectedPackageCode = selected.packageCode;
        if (callback != null && !EStringUtil.isEmpty(selectedPackageCode)) {
            callback.onOccupyCarriageChange(selected.packageCode);
        }
        updateOccupyHint(position == 0);
    }

    /**
     * Shows the price-protect panel with the given price and tip only while the field has text and
     * priceFen is positive; otherwise it hides the panel and clears the shown price.
     */
    public void updateSelectedPrice(long priceFen, String tip) {
        if (binding.ivHelp.getVisibility() == View.VISIBLE && priceFen > 0) {
            binding.llShowPriceProtect.setVisibility(View.VISIBLE);
            binding.tvConfirm.setText(EConverterUtil.fen2Yuan(priceFen));
            binding.tvTip.setText(tip);
        } else {
            binding.llShowPriceProtect.setVisibility(View.GONE);
            binding.tvConfirm.setText("");
        }
    }

    public void setTitle(String str) {
        binding.tvPriceProtect.setText(str);
    }

    /**
     * initUi runs before super so the views are filled before showing. The flags are applied now
     * and again on a posted runnable, by which time the decor view's params may have been set.
     */
    @Override
    public void showPopupWindow() {
        initUi();
        super.showPopupWindow();
        applyWindowFlags();
        View contentView = getContentView();
        if (contentView != null) {
            contentView.post(this::applyWindowFlags);
        }
    }

    /**
     * Returns quietly when the popup's decor view or window manager is missing, or the params are
     * not window params. Because the layout is updated only when the flag is absent, repeated
     * calls do nothing more.
     */
    public final void applyWindowFlags() {
        View decorView = BasePopupUnsafe.INSTANCE.getBasePopupDecorViewProxy(this);
        ViewManager windowManager = BasePopupUnsafe.INSTANCE.getWindowManager(this);

        if (decorView == null || windowManager == null) {
            return;
        }

        ViewGroup.LayoutParams layoutParams = decorView.getLayoutParams();
        if (!(layoutParams instanceof WindowManager.LayoutParams)) {
            return;
        }

        WindowManager.LayoutParams wmParams = (WindowManager.LayoutParams) layoutParams;

        if ((wmParams.flags & WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
                != WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM) {
            wmParams.flags |= WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM;
            windowManager.updateViewLayout(decorView, wmParams);
        }
    }

    /**
     * clickDone gets true as the last argument with an empty package code for live previews, and
     * false with the selected package code for the final confirm.
     */
    public interface NegotiateCallback {

        void clickDone(long currentPrice, String selectPackCode, boolean isAutoFillPrice);

        void onOccupyCarriageChange(String packageCode);
    }

    /**
     * Until a callback is set, typed prices are not reported and a valid confirm does not close
     * the popup.
     */
    public void setCallback(NegotiateCallback callback) {
        this.callback = callback;
    }
}
