/*
 * Edits a staff record through a form. setUpContentView starts the department list request and,
 * when the intent holds staff JSON, fills the fields and switches to edit mode with a locked phone
 * and a delete button. Save, back and the navigation button all consult saveDialogJudge, which
 * compares the form with the original values kept in the String fields. Saves pass through
 * validationData to createStaffInfo or changeStaffInfo. These and delStaff send a JSON string
 * under "args", and on a ret of 0 they post "action_staff_list" and finish.
 */
package com.wellaria.zenverex.eclient;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.wellaria.zenverex.api.APIService;
import com.wellaria.zenverex.common.BundleConstant;
import com.wellaria.zenverex.eclient.module_order.customview.ContainsEmojiEditText;
import com.wellaria.zenverex.common.customview.TwoButtonDialog;
import com.wellaria.zenverex.event.HashMapEvent;
import com.wellaria.zenverex.model.DepartModel;
import com.wellaria.zenverex.map.common.model.JsonResult;
import com.wellaria.zenverex.eclient.module_corporate.mvp.model.entity.StaffInfoModel;
import com.wellaria.zenverex.utils.ConstaceResultRestrainUtil;
import com.wellaria.zenverex.mb.commom.widget.DialogManager;
import com.wellaria.zenverex.utils.EventBusUtils;
import com.wellaria.zenverex.utils.HllToast;
import com.wellaria.zenverex.utils.extral.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import rx.functions.Action1;

/**
 * Creates a staff member when no StaffInfoModel is passed in, and edits or deletes the given one
 * otherwise.
 */
public class CompileStaffInfoActivity extends BaseCommonActivity implements View.OnClickListener {

    @BindView(R.id.edt_compile_staff_name)//员工姓名
            ContainsEmojiEditText mName;
    @BindView(R.id.edt_compile_staff_phone)//手机号
            EditText mPhone;
    @BindView(R.id.tv_compile_staff_department)//部门
            TextView mDepartment;
    @BindView(R.id.edt_compile_staff_job_number)//工号
            ContainsEmojiEditText mJobNumber;
    @BindView(R.id.edt_compile_staff_emall)//邮箱
            EditText mEmall;
    @BindView(R.id.edt_compile_staff_city)//城市
            EditText mCity;
    @BindView(R.id.contact_layout)//选择联系人
            LinearLayout contact_layout;
    @BindView(R.id.tv_del_staff)
    TextView mDelStaff;

    /**
     * Matches the picker result in onActivityResult; results for other request codes are ignored
     * there.
     */
    private static final int REQUEST_CODE = 101;//选择联系人的请求值
    /**
     * Values copied from the passed model so that saveDialogJudge can detect edits; they stay null
     * in create mode. depart_id is also overwritten when a department is picked, and it is the
     * value the requests send.
     */
    private String name, phone, depart, email, cityName, staffNo, depart_id;
    private StaffInfoModel mStaffModel;
    /**
     * Starts empty and is replaced when getDepartmentList succeeds. Until then, or if that request
     * fails, tapping the department shows a toast instead of the picker.
     */
    private ArrayList<DepartModel> mDepartModels = new ArrayList<>();

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_compile_staff_info, R.string.title_compile_staff_info, 0);
        ButterKnife.bind(this);
        // Started before the model is parsed. The response arrives asynchronously, so right after
        // opening, the department tap can still find an empty list.
        getDepartmentList();
        Gson gson = new Gson();
        mStaffModel = gson.fromJson(getIntent().getStringExtra(BundleConstant.INTENT_STAFF), StaffInfoModel.class);
        if (mStaffModel != null) {
            name = mStaffModel.getName_cn();
            phone = mStaffModel.getPhone_no();
            depart = mStaffModel.getDepart_full_name();
            email = mStaffModel.getEmail();
            cityName = mStaffModel.getCity_name();
            staffNo = mStaffModel.getStaff_no();
            depart_id = mStaffModel.getDepart_id();
            initUI();
        }
    }

    private void initUI() {
        mName.setText(name);
        mPhone.setText(phone);
        mDepartment.setText(depart);
        mEmall.setText(email);
        mCity.setText(cityName);
        mJobNumber.setText(staffNo);
        
        // The phone can't be edited in edit mode, and getChangeStaffPra sends no phone_no.
        mPhone.setFocusableInTouchMode(false);
        mPhone.setFocusable(false);
        mPhone.setTextColor(Color.parseColor("#AEAEAE"));
        
        mDelStaff.setVisibility(View.VISIBLE);
        // Hiding the contact picker means a picked contact can't overwrite the name and phone of
        // an existing staff member.
        contact_layout.setVisibility(View.GONE);
        setUpTitle("编辑员工");
    }

    @Override
    protected void setUpView() {
        contact_layout.setOnClickListener(this);
        mDepartment.setOnClickListener(this);
        mDelStaff.setOnClickListener(this);
        // Only the city field is filtered while typing; the other fields are checked at save time.
        mCity.addTextChangedListener(watcher);
    }

    @Override
    protected void setUpData(Bundle savedInstanceState) {

    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.menu_save) {
            // In edit mode an unchanged form closes without a request, and a changed one is
            // validated. In create mode saveDialogJudge is skipped, so an empty form goes straight
            // to validation and gets the name toast.
            if (mStaffModel != null) {
                if (StringUtils.isEmpty(mName.getText().toString().trim())) {
                    HllToast.showLongToast(this, "请输入姓名");
                } else {
                    if (saveDialogJudge()) {
                        validationData();
                    } else {
                        finish();
                    }
                }
            } else {
                validationData();
            }
        }
        return true;
    }
    
    private TextWatcher watcher = new TextWatcher() {
		
		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			// Reads the field rather than s. Setting the filtered text calls onTextChanged again,
			// but the second pass finds nothing to strip, so the recursion stops after one extra
			// call. Example: the text "ab北京1" becomes "北京" with the cursor at index 2.
			String strs = mCity.getText().toString();
			String str = cityStringFormat(strs.toString());
			if (!strs.equals(str)) {
				mCity.setText(str);
				mCity.setSelection(str.length());
			}
		}
		
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {

		}
		
		@Override
		public void afterTextChanged(Editable s) {
			
		}
	};
	
	private String cityStringFormat(String city) {
		// Everything outside U+4E00–U+9FA5 is removed, including spaces, Latin letters and digits.
		String regEx = "[^\u4E00-\u9FA5]";
		Pattern p = Pattern.compile(regEx);
		return p.matcher(city).replaceAll("").trim();
	}

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here and never reaches super. With changes, a confirmation dialog
        // opens; otherwise the screen finishes directly. Every other key keeps the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (saveDialogJudge()) {
                dropOutDialog();
            } else {
                finish();
            }
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /*
     * 验证数据
     * */
    private void validationData() {
        if (StringUtils.isEmpty(mName.getText().toString().trim())) {
            HllToast.showLongToast(this, "请输入姓名");
        } else if (StringUtils.isEmpty(mPhone.getText().toString().trim())) {
            HllToast.showLongToast(this, "请输入手机号");
        } else if (!StringUtils.isEmpty(mEmall.getText().toString().trim()) &&
        		(!mEmall.getText().toString().trim().contains("@")||!mEmall.getText().toString().trim().contains("."))) {
            HllToast.showLongToast(this, "请输入正确的企业邮箱，格式为xxx@xxxx.xx");
        } else {
            if (mStaffModel == null) {
                createStaffInfo();
            } else {
                changeStaffInfo();
            }
        }
    }

    @Override
    protected void setUpMenu(int menuId) {
        super.setUpMenu(R.menu.menu_save_staff);
    }

    @Override
    public void onClick(View v) {
        // The picked contact comes back through onActivityResult with REQUEST_CODE.
        if (v.getId() == R.id.contact_layout) {//选择通迅录
            Intent intent = new Intent(this, ContactsActivity.class);
            startActivityForResult(intent, REQUEST_CODE);
        } else if (v.getId() == R.id.tv_compile_staff_department) {//部门
            // Picking a department sets both the shown name and depart_id; cancelling leaves both
            // as they were.
            if (mDepartModels.size() > 0) {
                DepartmentSelectDialogActivity.makeDialog(this, mDepartModels, new DepartmentSelectDialogActivity.onDialogListener() {
                    @Override
                    public void onOkClick(String name, String id) {
                        mDepartment.setText(name);
                        depart_id = id;
                    }

                    @Override
                    public void onCancelClick() {

                    }
                }).show();
            } else {
                HllToast.showLongToast(CompileStaffInfoActivity.this, "暂无部门选择");
            }
        } else if (v.getId() == R.id.tv_del_staff) {//删除员工
            // Deletion waits for confirmation in showDialog before delStaff runs.
            showDialog();
        }
    }

    private void showDialog() {
        // Only ok starts the delete request; both buttons dismiss the dialog.
        final TwoButtonDialog dialog = new TwoButtonDialog(this
                , getString(R.string.dialog_del_staff));
        dialog.setDialogItemClickListener(new TwoButtonDialog.DialogItemListener() {
            @Override
            public void ok() {
                dialog.dismiss();
                delStaff();
            }

            @Override
            public void cancel() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
    
    /**
     * 删除确定对话框
     * */
    private void noCancelHintDialog(String msg) {
        // Shows the message with a "确定" label. Both callbacks only dismiss, so the screen stays
        // open after the delete result it reports.
        final TwoButtonDialog dialog = new TwoButtonDialog(this
                , msg,"确定",true);
        dialog.setDialogItemClickListener(new TwoButtonDialog.DialogItemListener() {
            @Override
            public void ok() {
                dialog.dismiss();
            }

            @Override
            public void cancel() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
    
    @Override
    protected void onNavigationBtnClicked() {
        // Same rule as the back key, so both ways out ask before discarding changes.
        if (saveDialogJudge()) {
            dropOutDialog();
        } else {
            finish();
        }
    }

    /*
     * 退出对话框
     * */
    private void dropOutDialog() {
        // The text depends on the mode. Ok finishes without saving, and cancel returns to the form
        // with its input intact.
        String msg;
        if (mStaffModel != null) {
            msg = getString(R.string.dialog_give_up_editor_title);
        } else {
            msg = getString(R.string.dialog_give_up_add_title);
        }
        final TwoButtonDialog dialog = new TwoButtonDialog(this
                , msg);
        dialog.setDialogItemClickListener(new TwoButtonDialog.DialogItemListener() {
            @Override
            public void ok() {
                dialog.dismiss();
                CompileStaffInfoActivity.this.finish();
            }

            @Override
            public void cancel() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and a null intent are ignored. Otherwise the name and phone fields are
        // overwritten even when already filled, each after its own formatting.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String name = contactNameFormat(data.getStringExtra(BundleConstant.INTENT_RESULT_NAME));
                String phone = ConstaceResultRestrainUtil.phoneNumberFormat(data.getStringExtra(BundleConstant.INTENT_RESULT_PHONE));
                mName.setText(name);
                mPhone.setText(phone);
            }
        }
    }

    /*
     * 姓名转化
     * */
    private static String contactNameFormat(String contactName) {
        // Null or empty input gives "". Otherwise it keeps only ASCII letters, digits and
        // U+4E00–U+9FA5, then cuts to at most 20 characters. A
        // 25-character result keeps its first 20, and a 5-character result keeps all 5.
        int textTotalNum = 0;
        int end = 0;
        if (TextUtils.isEmpty(contactName)) {
            contactName = "";
        } else {
            contactName = contactName.replaceAll("[^a-zA-Z0-9\\u4e00-\\u9fa5]", "");
            if (!TextUtils.isEmpty(contactName)) {
                char[] chars = contactName.toCharArray();
                int length = chars.length;
                // textTotalNum always equals index + 1, so the loop stops at index 19 when the
                // text is long enough and otherwise at the last index. end is the last kept index;
                // for example, 3 characters give end 2 and substring(0, 3).
                for (int index = 0; index < length; index++) {
                    textTotalNum += 1;
                    if (textTotalNum >= 20) {//最多保留20个字符
                        end = index;
                        break;
                    } else if (index == length - 1) {
                        end = index;
                    }
                }
                contactName = contactName.substring(0, end + 1);
            } else {
                contactName = "";
            }
        }
        return contactName;
    }

    /*
     * 判断数据是否改变
     * */
    private boolean saveDialogJudge() {
        // In create mode, any non-empty trimmed field counts as a change. In edit mode, a trimmed
        // field counts when it differs from its original, with a null original read as "".
        // Example: an edited staff with a null email and an empty email field is unchanged. The
        // department is compared by its shown name, so picking a department with a different name
        // counts.
        return mStaffModel == null && !StringUtils.isEmpty(mName.getText().toString().trim()) ||
                mStaffModel != null && !mName.getText().toString().trim().equals(nullToEmpty(name)) ||
                mStaffModel == null && !StringUtils.isEmpty(mJobNumber.getText().toString().trim()) ||
                mStaffModel != null && !mJobNumber.getText().toString().trim().equals(nullToEmpty(staffNo)) ||
                mStaffModel == null && !StringUtils.isEmpty(mEmall.getText().toString().trim()) ||
                mStaffModel != null && !mEmall.getText().toString().trim().equals(nullToEmpty(email)) ||
                mStaffModel == null && !StringUtils.isEmpty(mCity.getText().toString().trim()) ||
                mStaffModel != null && !mCity.getText().toString().trim().equals(nullToEmpty(cityName)) ||
                mStaffModel == null && !StringUtils.isEmpty(mPhone.getText().toString().trim()) ||
                mStaffModel != null && !mPhone.getText().toString().trim().equals(nullToEmpty(phone)) ||
                mStaffModel == null && !StringUtils.isEmpty(mDepartment.getText().toString().trim()) ||
                mStaffModel != null && !mDepartment.getText().toString().trim().equals(nullToEmpty(depart));
    }

    private static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }

    /**
     * 新增员工
     * */
    private void createStaffInfo() {

        // Dismissed in both callbacks, so the dialog closes on success, on a non-zero ret and on
        // error alike.
        final Dialog loadingDialog = DialogManager.getInstance().createLoadingDialog(this);
        loadingDialog.show();
        APIService.attachErrorHandler(
        APIService.getInstance(true).getAddStaff(getAddStaffPra()))
                .subscribe(new Action1<JsonObject>() {
                    @Override
                    public void call(JsonObject jsonObject) {
                        loadingDialog.dismiss();
                        Gson gson = new Gson();
                        JsonResult result = gson.fromJson(jsonObject, JsonResult.class);
                        // A ret of 0 posts "action_staff_list" before finishing; other values show
                        // the server's msg and keep the form for another attempt.
                        if(result.getRet() == 0) {
                            HllToast.showLongToast(CompileStaffInfoActivity.this, "添加成功");
                            EventBusUtils.post(new HashMapEvent("action_staff_list"));
                            CompileStaffInfoActivity.this.finish();
                        } else {
                            HllToast.showLongToast(CompileStaffInfoActivity.this, result.getMsg());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        loadingDialog.dismiss();
                        HllToast.showLongToast(CompileStaffInfoActivity.this, "添加失败");
                    }
                });
    }
    
    /**
     * 编辑员工
     * */
    private void changeStaffInfo() {

        // Same handling as createStaffInfo, but with the update endpoint and getChangeStaffPra's
        // parameters.
        final Dialog loadingDialog = DialogManager.getInstance().createLoadingDialog(this);
        loadingDialog.show();
        APIService.attachErrorHandler(
        APIService.getInstance(true).getUpdateStaff(getChangeStaffPra()))
                .subscribe(new Action1<JsonObject>() {
                    @Override
                    public void call(JsonObject jsonObject) {
                        loadingDialog.dismiss();
                        Gson gson = new Gson();
                        JsonResult result = gson.fromJson(jsonObject, JsonResult.class);
                        if(result.getRet() == 0) {
                            HllToast.showLongToast(CompileStaffInfoActivity.this, "编辑成功");
                            EventBusUtils.post(new HashMapEvent("action_staff_list"));
                            CompileStaffInfoActivity.this.finish();
                        } else {
                            HllToast.showLongToast(CompileStaffInfoActivity.this, result.getMsg());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        loadingDialog.dismiss();
                        HllToast.showLongToast(CompileStaffInfoActivity.this, "编辑失败");
                    }
                });
    }
    
    /**
     * 删除员工
     * */
    private void delStaff() {

        final Dialog loadingDialog = DialogManager.getInstance().createLoadingDialog(this);
        loadingDialog.show();
        // Sends only the staff_id of mStaffModel, so this path depends on edit mode.
        APIService.attachErrorHandler(
        APIService.getInstance(true).getDelStaff(getDelStaffPra(mStaffModel.getStaff_id())))
                .subscribe(new Action1<JsonObject>() {
                    @Override
                    public void call(JsonObject jsonObject) {
                        loadingDialog.dismiss();
                        Gson gson = new Gson();
                        JsonResult result = gson.fromJson(jsonObject, JsonResult.class);
                        if(result.getRet() == 0) {
                            HllToast.showLongToast(CompileStaffInfoActivity.this, "删除成功");
                            EventBusUtils.post(new HashMapEvent("action_staff_list"));
                            CompileStaffInfoActivity.this.finish();
                        } else if(result.getRet() == 20001){
                        	noCancelHintDialog(result.getMsg());
                        } else {
                            HllToast.showLongToast(CompileStaffInfoActivity.this, result.getMsg());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        loadingDialog.dismiss();
                        HllToast.showLongToast(CompileStaffInfoActivity.this, "删除失败");
                    }
                });
    }
    
    /**
     * 获取已有部门列表数据
     * */
    private void getDepartmentList() {
        // No loading dialog and no error message here: a failure or a non-zero ret leaves
        // mDepartModels as it was.
        APIService.attachErrorHandler(
        APIService.getInstance(true).getDepartList())
                .subscribe(new Action1<JsonObject>() {
                    @Override
                    public void call(JsonObject jsonObject) {
                        Gson gson = new Gson();
                        JsonResult result = gson.fromJson(jsonObject, JsonResult.class);
                        if(result.getRet() == 0) {
                            // Replaces the whole list with data.depart_list, parsed through a
                            // TypeToken into DepartModel objects.
                            mDepartModels = gson.fromJson(result.getData().getAsJsonArray("depart_list")
                            		, new TypeToken<List<DepartModel>>() {}.getType());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
    }

    /**
     * 删除员工的请求参数
     * */
    private Map<String, Object> getDelStaffPra(String staff_id) {
        Map<String, Object> args = new HashMap<>();
        args.put("staff_id", staff_id);
        Map<String, Object> pra = new HashMap<>();
        pra.put("args", new Gson().toJson(args));
        return pra;
    }
    
    /**
     * 新建员工的请求参数
     * */
    public Map<String, Object> getAddStaffPra() {
        // Sends the trimmed field texts plus depart_id, which in create mode stays null unless a
        // department was picked. All are packed into one JSON string under "args".
        Map<String, Object> args = new HashMap<>();
        args.put("name_cn", mName.getText().toString().trim());
        args.put("phone_no", mPhone.getText().toString().trim());
        args.put("staff_no", mJobNumber.getText().toString().trim());
        args.put("depart_id", depart_id);
        args.put("email", mEmall.getText().toString().trim());
        args.put("city_name", mCity.getText().toString().trim());
        Map<String, Object> pra = new HashMap<>();
        pra.put("args", new Gson().toJson(args));
        return pra;
    }
    
    /**
     * 修改员工的请求参数
     * */
    public Map<String, Object> getChangeStaffPra() {
        // Unlike getAddStaffPra, it sends staff_id instead of phone_no, so an edit never changes
        // the phone.
        Map<String, Object> args = new HashMap<>();
        args.put("name_cn", mName.getText().toString().trim());
        args.put("staff_id", mStaffModel.getStaff_id());
        args.put("staff_no", mJobNumber.getText().toString().trim());
        args.put("depart_id", depart_id);
        args.put("email", mEmall.getText().toString().trim());
        args.put("city_name", mCity.getText().toString().trim());
        Map<String, Object> pra = new HashMap<>();
        pra.put("args", new Gson().toJson(args));
        return pra;
    }
}
