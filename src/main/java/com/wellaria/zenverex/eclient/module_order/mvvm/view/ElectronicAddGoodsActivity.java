/*
 * Collects one goods line on a form screen: code, name, quantity, size, weight and volume,
 * optionally prefilled from a serializable bean in the launch intent, and posts it as a one-item
 * list on the EventBus when submitted. initView installs input filters, text watchers, focus
 * listeners and touch listeners on the six EditTexts before prefilling them, so prefilled text
 * runs through the same checks as typed text. The three text fields are capped at maxLength
 * characters, and the three numeric fields at maxValue with at most two decimals. Over-limit input
 * is truncated, reverted or clamped, and the field gets a red stroke plus a visible tip TextView.
 * These corrections call setText from inside a watcher, which re-enters it, and the shared
 * ignoreTextChange flag lets that nested call skip one highlight refresh so the tip stays shown.
 */
package com.wellaria.zenverex.eclient.module_order.mvvm.view;

import order.databinding.ElectronicAddGoodsBinding;

import app.resources.BR;
import app.resources.ColorResources;
import app.resources.DrawableIds;
import app.resources.LayoutRes2;
import app.resources.StringResourceIds;
import app.resources.ViewIds;

import viewmodel.ElectronicViewModelFactory;

import android.text.Editable;
import android.text.InputFilter;
import android.text.Selection;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.mvvm.BaseMvvmActivity;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wellaria.zenverex.common.utils.EDisplayUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.eclient.module_order.bean.ElecTronicGoodsDetailBean;
import com.wellaria.zenverex.eclient.module_order.mvvm.viewmodel.ElectronicAddGoodsViewModel;
import com.wellaria.zenverex.eclient.module_order.utils.OrderSensorsReporter;
import com.wellaria.zenverex.eclient.module_order.utils.OrderParamUtil;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.simple.eventbus.EventBus;

/**
 * Reached by this ARouter path. A caller may pass an ElecTronicGoodsDetailBean under the extra key
 * read in initView to prefill the form.
 */
@Route(path = "/order/ElectronicAddGoodsActivity")
public class ElectronicAddGoodsActivity extends BaseMvvmActivity<ElectronicAddGoodsBinding, ElectronicAddGoodsViewModel> implements View.OnClickListener {

    /**
     * Character cap for the code, name and size fields (types 1, 2 and 4), enforced in
     * enforceMaxLength and checked again in refreshInputHighlight.
     */
    public int maxLength = 50;

    /**
     * One flag shared by all six fields. It is set just before a corrective setText, so the
     * watcher call that setText triggers skips refreshInputHighlight and the tip stays visible. It
     * is cleared by that nested call or whenever any field gains focus.
     */
    public boolean ignoreTextChange;
    /**
     * Upper bound for the quantity, weight and volume fields. When limitNumberInput clamps a
     * value, it writes the text "99999.99".
     */
    public double maxValue = 99999.99;


    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public String getTootBarTitle() {
        // Sets the status bar colour as a side effect of supplying the title string.
        setWindowStatusBarColor(this, ColorResources.color_F5F7FA);
        return getString(StringResourceIds.str_order_add_goods_detail);
    }

    @Override
    public void setTitleView() {
    }

    @Override
    public int onBindLayout() {
        return LayoutRes2.activity_elec_addgoods;
    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    @Override
    public Class<ElectronicAddGoodsViewModel> onBindViewModel() {
        return ElectronicAddGoodsViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return ElectronicViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initView() {
        // Reports a page exposure before anything else runs.
        OrderSensorsReporter.reportAddCargoExpo("添加货物明细页");
        // The listeners must be installed before setGoodsDetail. The prefilled text then goes
        // through the filters and watchers, which enable the submit button and apply the length
        // and value limits.
        initInputListeners();
        // The extra is absent on a fresh add, so the bean is null and setGoodsDetail does nothing.
        ElecTronicGoodsDetailBean goodsDetailBean = (ElecTronicGoodsDetailBean) getIntent().getSerializableExtra("intent_jump_electronic_goods_detail");
        setGoodsDetail(goodsDetailBean);
        mBinding.submitButton.setOnClickListener(this);
    }

    @Override
    public void initViewObservable() {
        // The close icon reports a click and finishes without posting anything, so the caller
        // receives no event.
        mBinding.imageView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrderSensorsReporter.reportAddCargoClick("触发点击退出");
                finish();
            }
        });
    }

    /**
     * Copies each non-empty bean field into its EditText and leaves empty ones blank. Each setText
     * fires that field's watcher. Weight goes to editText6 and volume to editText5, the same
     * crossed mapping that submitGoods reads back.
     */
    public final void setGoodsDetail(ElecTronicGoodsDetailBean detailBean) {
        if (detailBean == null) {
            return;
        }
        if (!EStringUtil.isEmpty(detailBean.getGoods_code())) {
            mBinding.editText1.setText(detailBean.getGoods_code());
        }
        if (!EStringUtil.isEmpty(detailBean.getGoods_name())) {
            mBinding.editText2.setText(detailBean.getGoods_name());
        }
        if (!EStringUtil.isEmpty(detailBean.getGoods_num())) {
            mBinding.editText3.setText(detailBean.getGoods_num());
        }
        if (!EStringUtil.isEmpty(detailBean.getGoods_size())) {
            mBinding.editText4.setText(detailBean.getGoods_size());
        }
        if (!EStringUtil.isEmpty(detailBean.getGoods_weight())) {
            mBinding.editText6.setText(detailBean.getGoods_weight());
        }
        if (!EStringUtil.isEmpty(detailBean.getGoods_volume())) {
            mBinding.editText5.setText(detailBean.getGoods_volume());
        }
        // Run once more after all fields are filled, so the button state reflects the final
        // contents even when every bean field is empty and no watcher fired.
        updateSubmitState();
    }

    public final void initInputListeners() {
        // Drops an insertion only when the whole inserted chunk is a single space or a single
        // newline. Returning null keeps other input unchanged, so a pasted "a b" still contains
        // its space.
        InputFilter spaceFilter = new InputFilter() {
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (source.toString().contentEquals(" ") || source.toString().contentEquals("\n")) {
                    return "";
                }
                return null;
            }
        };
        // setFilters replaces the filter array, so this space filter becomes the only InputFilter
        // on each of the six fields.
        mBinding.editText1.setFilters(new InputFilter[]{spaceFilter});
        mBinding.editText2.setFilters(new InputFilter[]{spaceFilter});
        mBinding.editText3.setFilters(new InputFilter[]{spaceFilter});
        mBinding.editText4.setFilters(new InputFilter[]{spaceFilter});
        mBinding.editText6.setFilters(new InputFilter[]{spaceFilter});
        mBinding.editText5.setFilters(new InputFilter[]{spaceFilter});
        mBinding.editText1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Updates the button before enforcing the cap, so the submit state is based on the
            // text before any truncation.
            public void afterTextChanged(Editable editable) {
                updateSubmitState();
                enforceMaxLength(editable, mBinding.editText1, mBinding.textView3, maxLength, 1);
            }
        });

        // Gaining focus clears any leftover ignoreTextChange, so the next edit refreshes the
        // highlight normally. Losing focus re-checks the field and hides a tip that no longer
        // applies.
        mBinding.editText1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    OrderSensorsReporter.reportAddCargoClick("触发货物编号");
                    ignoreTextChange = false;
                } else {
                    refreshInputHighlight(mBinding.editText1, mBinding.textView3, 1);
                }
            }
        });

        mBinding.editText2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable editable) {
                updateSubmitState();
                //万一超过了最大长度，把超过全部截取
                enforceMaxLength(editable, mBinding.editText2, mBinding.textView4, maxLength, 2);
            }
        });

        mBinding.editText2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    OrderSensorsReporter.reportAddCargoClick("触发货物名称");
                    ignoreTextChange = false;
                } else {
                    refreshInputHighlight(mBinding.editText2, mBinding.textView4, 2);
                }
            }
        });

        mBinding.editText3.addTextChangedListener(new TextWatcher() {
            // Filled in beforeTextChanged with the text as it was before the edit.
            // validateWeightInput restores it when the new value goes over maxValue.
            private String previousText;  // 保存上一次的文本

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                previousText = s.toString();  // 在文本改变之前保存当前文本
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field's current text, not s. When this calls setText, the nested
                // watcher callbacks run before this outer onTextChanged returns.
                fixDecimalPoint(mBinding.editText3.getText().toString(), mBinding.editText3);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                updateSubmitState();
                // A true result means the text was empty, was not numeric, or was reverted for
                // exceeding the limit. In all three cases the decimal and clamp handling in
                // limitNumberInput is skipped.
                if (validateWeightInput(previousText, editable.toString(), mBinding.editText3, mBinding.textView5, maxValue, 3)) {
                    return;
                }
                //超过最大值或小数超过2位时修正输入
                limitNumberInput(editable, mBinding.editText3, mBinding.textView5, maxValue, 3);
            }
        });

        mBinding.editText3.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    OrderSensorsReporter.reportAddCargoClick("触发货物数量");
                    ignoreTextChange = false;
                } else {
                    refreshInputHighlight(mBinding.editText3, mBinding.textView5, 3);
                }
            }
        });

        // Every touch event in a gesture posts its own scroll, run 500 ms later so the soft
        // keyboard has time to resize the layout. Returning false lets the EditText still take
        // focus and place the cursor.
        mBinding.editText3.setOnTouchListener((v, event) -> {
            // postDelayed表示延时0.5秒后执行
            mBinding.editText3.postDelayed(this::showNumTip, 500);

            return false;
        });

        mBinding.editText4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable editable) {
                updateSubmitState();
                //万一超过了最大长度，把超过全部截取
                enforceMaxLength(editable, mBinding.editText4, mBinding.textView6, maxLength, 4);
            }
        });

        mBinding.editText4.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    OrderSensorsReporter.reportAddCargoClick("触发货物规格");
                    ignoreTextChange = false;
                } else {
                    refreshInputHighlight(mBinding.editText4, mBinding.textView6, 4);
                }
            }
        });

        mBinding.editText4.setOnTouchListener((v, event) -> {
            // postDelayed表示延时0.5秒后执行。
            mBinding.editText4.postDelayed(this::showSizeTip, 500);
            return false;
        });

        mBinding.editText6.addTextChangedListener(new TextWatcher() {
            private String previousText;  // 保存上一次的文本

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                previousText = s.toString();  // 在文本改变之前保存当前文本
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                fixDecimalPoint(mBinding.editText6.getText().toString(), mBinding.editText6);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                updateSubmitState();
                // The weight field uses type 5 and tip textView8, and both are passed on to the
                // highlight logic.
                if (validateWeightInput(previousText, editable.toString(), mBinding.editText6, mBinding.textView8, maxValue, 5)) {
                    return;
                }
                //超过最大值或小数超过2位时修正输入
                limitNumberInput(editable, mBinding.editText6, mBinding.textView8, maxValue, 5);
            }
        });

        mBinding.editText6.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    OrderSensorsReporter.reportAddCargoClick("触发货物重量");
                    ignoreTextChange = false;
                } else {
                    refreshInputHighlight(mBinding.editText6, mBinding.textView8, 5);
                }
            }
        });

        mBinding.editText6.setOnTouchListener((v, event) -> {
            // postDelayed表示延时0.5秒后执行
            mBinding.editText6.postDelayed(this::showWeightTip, 500);
            return false;
        });

        mBinding.editText5.addTextChangedListener(new TextWatcher() {
            private String previousText;  // 保存上一次的文本

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                previousText = s.toString();  // 在文本改变之前保存当前文本
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                fixDecimalPoint(mBinding.editText5.getText().toString(), mBinding.editText5);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                updateSubmitState();
                // The volume field uses type 6 and tip textView7.
                if (validateWeightInput(previousText, editable.toString(), mBinding.editText5, mBinding.textView7, maxValue, 6)) {
                    return;
                }
                //超过最大值或小数超过2位时修正输入
                limitNumberInput(editable, mBinding.editText5, mBinding.textView7, maxValue, 6);
            }
        });

        mBinding.editText5.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    OrderSensorsReporter.reportAddCargoClick("触发货物体积");
                    ignoreTextChange = false;
                } else {
                    refreshInputHighlight(mBinding.editText5, mBinding.textView7, 6);
                }
            }
        });

        mBinding.editText5.setOnTouchListener((v, event) -> {
            // postDelayed表示延时0.5秒后执行
            mBinding.editText5.postDelayed(this::showVolumeTip, 500);
            return false;
        });
    }

    /**
     * Sets the error state of one field from its current text: the tip is shown and the border
     * turns red only when the value is over the limit. For types 1, 2 and 4 the limit is maxLength
     * characters, and for 3, 5 and 6 it is maxValue. When a field is over the limit, the scroll
     * view is also moved so the tip sits about 90 dp into view.
     */
    public final void refreshInputHighlight(EditText currentEditText, TextView currentEditText2, int type) {
        if (type == 1 || type == 2 || type == 4) {
            String contentNum = currentEditText.getText().toString();

            // An empty text field gets the normal background, but its tip visibility is left as it
            // was.
            if (EStringUtil.isEmpty(contentNum)) {
                currentEditText.setBackgroundResource(DrawableIds.shape_bg_f5f7fa_8dp);
                return;
            }

            if (contentNum.length() <= maxLength) {
                currentEditText2.setVisibility(View.GONE);
                currentEditText.setBackgroundResource(DrawableIds.shape_bg_f5f7fa_8dp);
            } else {
                currentEditText2.setVisibility(View.VISIBLE);
                OrderParamUtil.scrollViewToShowView(this,
                        mBinding.constraintLayout8,
                        mBinding.nestedScrollView,
                        currentEditText2,
                        EDisplayUtil.dp2px(this, 90));
                currentEditText.setBackgroundResource(DrawableIds.shape_bg_f5f7fa_stroke_f23041_8dp);
            }
        }

        if (type == 3 || type == 5 || type == 6) {
            String contentNum = currentEditText.getText().toString();

            // An empty or non-numeric numeric field changes neither the tip nor the border, so an
            // earlier error state stays until valid digits are entered.
            if (EStringUtil.isEmpty(contentNum)) {
                return;
            }

            if (!isNumeric(contentNum)) {
                HllLog.eOnline("校验数字的时候不是数字类型");
                return;
            }

            double maxValueTemp = Double.parseDouble(contentNum);

            HllLog.e("contentNum:" + maxValueTemp);

            if (maxValueTemp <= maxValue) {
                currentEditText2.setVisibility(View.GONE);
                currentEditText.setBackgroundResource(DrawableIds.shape_bg_f5f7fa_8dp);
            } else {
                currentEditText2.setVisibility(View.VISIBLE);
                OrderParamUtil.scrollViewToShowView(this,
                        mBinding.constraintLayout8,
                        mBinding.nestedScrollView,
                        currentEditText2,
                        EDisplayUtil.dp2px(this, 90));
                currentEditText.setBackgroundResource(DrawableIds.shape_bg_f5f7fa_stroke_f23041_8dp);
            }
        }
    }


    /**
     * Returns true when the caller should stop processing this edit. This happens for empty text,
     * for text rejected by isNumeric, and for a value above maxValue. In the last case the
     * previous text is restored. Example: previousText "99999" plus a typed "9" gives 999999,
     * which is over 99999.99, so the field shows "99999" again with the cursor at its end.
     */
    public final boolean validateWeightInput(String previousText, String editableText, EditText editText, TextView textView, double maxValue, int type) {
        if (EStringUtil.isEmpty(editableText)) {
            return true;
        }

        if (!isNumeric(editableText)) {
            HllLog.eOnline("校验数字的时候不是数字类型");
            return true;
        }

        //前一个数据
        double maxValuePre = 0;

        if (EStringUtil.isEmpty(previousText)) {
            maxValuePre = 0;
        } else {
            if (isNumeric(previousText)) {
                maxValuePre = Double.parseDouble(previousText);
            }
        }

        if (Double.parseDouble(editableText) > maxValue) {
            // Set before setText, so the nested watcher pass that the restore triggers reaches
            // limitNumberInput, clears the flag and skips the refresh that would hide the tip. If
            // previousText is empty, the nested pass returns at the empty check and the flag stays
            // set until a later edit or a focus change consumes it.
            ignoreTextChange = true;
            textView.setVisibility(View.VISIBLE);

            OrderParamUtil.scrollViewToShowView(this,
                    mBinding.constraintLayout8,
                    mBinding.nestedScrollView,
                    textView,
                    EDisplayUtil.dp2px(this, 90));
            editText.setBackgroundResource(DrawableIds.shape_bg_f5f7fa_stroke_f23041_8dp);
            editText.setText("" + previousText);
            editText.setSelection(previousText.length());
            return true;
        }

        return false;
    }

    /**
     * Runs after validateWeightInput accepts the edit. It clamps values over the limit to maxValue
     * and moves the cursor to the end. Unless the flag marks this as a re-entrant call, it
     * refreshes the highlight and then trims a third decimal digit.
     */
    public final void limitNumberInput(Editable editable, EditText currentEditText, TextView currentEditText2, double maxValue, int type) {
        // Reads the EditText's own text rather than the editable; both normally hold the same
        // content.
        String maxValueStr = currentEditText.getText().toString();
        if (EStringUtil.isEmpty(maxValueStr)) {
            return;
        }
        if (!isNumeric(maxValueStr)) {
            HllLog.eOnline("校验数字的时候不是数字类型");
            return;
        }

        if (Double.parseDouble(maxValueStr) > maxValue) {
            ignoreTextChange = true;

            refreshInputHighlight(currentEditText, currentEditText2, type);

            // "" + 99999.99 yields "99999.99". This setText re-enters the watcher, and that pass
            // consumes the flag set just above.
            currentEditText.setText("" + maxValue);
            return;
        }

        String temp = editable.toString().trim();
        // Every edit puts the cursor at the end. fixDecimalPoint and the decimal trim below both
        // rely on this, because they treat the last characters as the newly typed ones.
        Selection.setSelection(editable, editable.length());

        if (ignoreTextChange) {
            ignoreTextChange = false;
            return;
        }

        refreshInputHighlight(currentEditText, currentEditText2, type);

        int posDot = temp.indexOf(".");

        HllLog.e("posDot:" + posDot);

        if (posDot < 0) {
            return;
        }
        // Counts digits after the dot. For "12.345", posDot is 2 and 6 - 2 - 1 = 3, which is more
        // than 2, so the character at index 5 is deleted, leaving "12.34". The deletion fires the
        // watcher once more.
        if (temp.length() - posDot - 1 > 2) {
            HllToast.showShortToast("最多输入2位小数");
            editable.delete(posDot + 3, posDot + 4);
        }
    }

    /**
     * Accepts one or more digits, an optional single dot, any further digits, and an optional d or
     * D suffix. Examples: "12", "12." and "12.5d" match, while ".5", "" and "1e5" do not.
     * Double.parseDouble accepts every string that matches, including the suffix form.
     */
    public static boolean isNumeric(String str) {
        Pattern pattern = Pattern.compile("[0-9]+[.]{0,1}[0-9]*[dD]{0,1}");
        Matcher isNum = pattern.matcher(str);
        return isNum.matches();
    }

    /**
     * If the text is longer than maxLength, this shows the error, then truncates the text to the
     * first maxLength characters. For example, 51 characters become 50, and the nested watcher
     * pass clears the flag without refreshing, so the tip stays shown. Otherwise it moves the
     * cursor to the end and refreshes the highlight, unless it is consuming the flag.
     */
    public final void enforceMaxLength(Editable editable, EditText currentEditText, TextView currentEditText2, int maxLength, int type) {
        //万一超过了最大长度，把超过全部截取
        if (editable.length() > maxLength) {
            // Must be set before setText, because the truncation re-enters afterTextChanged
            // synchronously.
            ignoreTextChange = true;
            refreshInputHighlight(currentEditText, currentEditText2, type);
            currentEditText.setText(editable.subSequence(0, maxLength));
            Selection.setSelection(editable, maxLength);
        } else {
            Selection.setSelection(editable, editable.length());

            if (ignoreTextChange) {
                ignoreTextChange = false;
                return;
            }
            refreshInputHighlight(currentEditText, currentEditText2, type);
        }
    }

    /**
     * Called from onTextChanged. Text starting with a dot is cleared. If a second dot appears, the
     * last character is removed, which is the newly typed dot when input arrives at the end.
     * Example: "1.2." becomes "1.2". Both branches can run for the same s, since s is captured
     * before the first setText.
     */
    public final void fixDecimalPoint(String s, EditText editText) {
        if (s.contains(".")) {
            //如果以点开头，则清空输入
            if (s.startsWith(".")) {
                editText.setText("");
            }
            //只能有一个点；输入两个点，删除最后一个字符
            if (s.indexOf(".", s.indexOf(".") + 1) > 0) {
                editText.setText(s.substring(0, s.length() - 1));
                editText.setSelection(editText.getText().length());
            }
        }
    }

    /**
     * The button is disabled only when all six fields are empty; any single non-empty field
     * enables it. Required fields are checked later, in submitGoods.
     */
    public void updateSubmitState() {
        if (EStringUtil.isEmpty(mBinding.editText1.getText().toString())
                && EStringUtil.isEmpty(mBinding.editText2.getText().toString())
                && EStringUtil.isEmpty(mBinding.editText3.getText().toString())
                && EStringUtil.isEmpty(mBinding.editText4.getText().toString())
                && EStringUtil.isEmpty(mBinding.editText6.getText().toString())
                && EStringUtil.isEmpty(mBinding.editText5.getText().toString())) {
            mViewModel.submitEnable.set(false);
            return;
        }

        mViewModel.submitEnable.set(true);
    }

    /**
     * Scrolls to the quantity tip if it is showing, otherwise to the field itself, keeping it
     * about 90 dp from the edge as used throughout this class.
     */
    private void showNumTip() {

        OrderParamUtil.scrollViewToShowView(this,
                mBinding.constraintLayout8,
                mBinding.nestedScrollView,
                mBinding.textView5.getVisibility() == View.VISIBLE ? mBinding.textView5 : mBinding.editText3,
                EDisplayUtil.dp2px(this, 90));
    }

    private void showSizeTip() {

        OrderParamUtil.scrollViewToShowView(this,
                mBinding.constraintLayout8,
                mBinding.nestedScrollView,
                mBinding.textView6.getVisibility() == View.VISIBLE ? mBinding.textView6 : mBinding.editText4,
                EDisplayUtil.dp2px(this, 90));
    }

    private void showWeightTip() {

        OrderParamUtil.scrollViewToShowView(this,
                mBinding.constraintLayout8,
                mBinding.nestedScrollView,
                mBinding.textView8.getVisibility() == View.VISIBLE ? mBinding.textView8 : mBinding.editText6,
                EDisplayUtil.dp2px(this, 90));
    }

    private void showVolumeTip() {

        OrderParamUtil.scrollViewToShowView(this,
                mBinding.constraintLayout8,
                mBinding.nestedScrollView,
                mBinding.textView7.getVisibility() == View.VISIBLE ? mBinding.textView7 : mBinding.editText5,
                EDisplayUtil.dp2px(this, 90));
    }

    /**
     * Only clicks from the view whose id equals btn_submit trigger submission; any other view
     * passed here is ignored.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == ViewIds.btn_submit) {
            OrderSensorsReporter.reportAddCargoClick("触发提交");
            submitGoods();
        }
    }

    /**
     * Validates and publishes the form. Code, name and quantity are required and checked in that
     * order, and only the first empty one gets a toast and a red border. Size, weight and volume
     * may be empty. A valid form is posted as a one-element list under the tag string, and then
     * the activity finishes.
     */
    public final void submitGoods() {
        String code = mBinding.editText1.getText().toString();
        String name = mBinding.editText2.getText().toString();
        String num = mBinding.editText3.getText().toString();
        String size = mBinding.editText4.getText().toString();
        String weight = mBinding.editText6.getText().toString();
        String volume = mBinding.editText5.getText().toString();

        // Only the three required fields are reset to the normal background, which clears a red
        // border left by an earlier failed submit. The other fields keep their error state.
        mBinding.editText1.setBackgroundResource(DrawableIds.shape_bg_f5f7fa_8dp);
        mBinding.editText2.setBackgroundResource(DrawableIds.shape_bg_f5f7fa_8dp);
        mBinding.editText3.setBackgroundResource(DrawableIds.shape_bg_f5f7fa_8dp);

        if (EStringUtil.isEmpty(code)) {
            OrderSensorsReporter.reportAddCargoExpo("添加货物明细页");
            HllToast.showShortToast("请输入货物编号");
            mBinding.editText1.setBackgroundResource(DrawableIds.shape_bg_f5f7fa_stroke_f23041_8dp);
            return;
        }

        if (EStringUtil.isEmpty(name)) {
            OrderSensorsReporter.reportAddCargoExpo("提示货物名称校验");
            HllToast.showShortToast("请输入货物名称");
            mBinding.editText2.setBackgroundResource(DrawableIds.shape_bg_f5f7fa_stroke_f23041_8dp);
            return;
        }

        if (EStringUtil.isEmpty(num)) {
            OrderSensorsReporter.reportAddCargoExpo("提示货物数量校验");
            HllToast.showShortToast("请输入货物数量");
            mBinding.editText3.setBackgroundResource(DrawableIds.shape_bg_f5f7fa_stroke_f23041_8dp);
            return;
        }

        // Untyped list holding exactly one bean. Subscribers registered for this tag receive it
        // and must accept an ArrayList.
        ArrayList goodsList = new ArrayList();
        ElecTronicGoodsDetailBean goodsDetailBean = new ElecTronicGoodsDetailBean();
        goodsDetailBean.setGoods_code(code);
        goodsDetailBean.setGoods_name(name);
        goodsDetailBean.setGoods_num(num);
        goodsDetailBean.setGoods_size(size);
        goodsDetailBean.setGoods_weight(weight);
        goodsDetailBean.setGoods_volume(volume);
        goodsList.add(goodsDetailBean);

        // Posted before finishActivity, so a subscriber still receives the list even though this
        // screen is closing.
        EventBus.getDefault().post(goodsList, "action_electrinic_goods_detail_submit");
        finishActivity();
    }
}
