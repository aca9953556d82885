/*
 * Shows the device's contacts as a list grouped by initial, with a side letter bar and live
 * search, and returns the chosen contact's name and phone to the caller. fetchData runs from
 * setUpContentView and fills mContactList, mSaveContactList and mHeaderList. setUpView then wires
 * the RecyclerView, adapter and IndexBar to those fields. mSaveContactList keeps the full list,
 * while mContactList holds whatever is shown (full or filtered). Every change to mContactList goes
 * through the same sequence: push it to the adapter, rebuild mHeaderList with preOperation, then
 * hand the header letters to the IndexBar.
 */
package com.wellaria.zenverex.eclient;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import com.google.android.material.snackbar.Snackbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.wellaria.zenverex.adapter.ContactsListAdapter;
import com.wellaria.zenverex.common.BundleConstant;
import com.wellaria.zenverex.customview.common.ContactsManager;
import com.wellaria.zenverex.customview.common.FloatingBarItemDecoration;
import com.wellaria.zenverex.customview.common.IndexBar;
import com.wellaria.zenverex.customview.common.Utils;
import com.wellaria.zenverex.model.ShareContactsBean;
import com.wellaria.zenverex.common.utils.CountDownTimerUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Set;

public class ContactsActivity extends BaseCommonActivity {

    /**
     * Full contact list as loaded. Searches read it but never replace it, so clearing the search
     * can restore it.
     */
    private ArrayList<ShareContactsBean> mSaveContactList;
    /**
     * List currently shown, either the same object as mSaveContactList or a filtered copy from
     * searchStaffList.
     */
    private ArrayList<ShareContactsBean> mContactList;
    /**
     * Maps adapter position to the initial that starts a group at that position. Entries go in
     * ascending position order, which the letter-bar lookup relies on.
     */
    private LinkedHashMap<Integer, String> mHeaderList;

    private RecyclerView mRecyclerView;
    private IndexBar indexBar;
    private PopupWindow mOperationInfoDialog;
    private View mLetterHintView;
    private ContactsListAdapter mAdapter;

    /**
     * read contacts PERMISSION
     */
    private final int PERMISSION_REQUEST_CODE_READ_CONTACTS = 0X47;
    private LinearLayoutManager mLayoutManager;

    /*** 搜索框、提示、搜索不到内容*/
    private LinearLayout mNoSearch;
    private EditText mSearch;
    private TextView mSearchHint;
    private ArrayList<ShareContactsBean> searchContacts;
    private ImageView clearSearchKey;

    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // An empty query, or no contacts at all, restores the full list and hides the search
            // hint and clear button. Any other text filters.
            if (!(s.length() > 0) || !(mSaveContactList.size() > 0)) {
                mContactList = mSaveContactList;

                mAdapter.changeData(mContactList);
                preOperation();
                indexBar.setNavigators(new ArrayList<>(mHeaderList.values()));
                indexBar.requestLayout();
                indexBar.invalidate();

                mNoSearch.setVisibility(View.GONE);
                if (mContactList.size() == 0) {
                    mNoSearch.setVisibility(View.VISIBLE);
                }
                mSearchHint.setVisibility(View.GONE);
                clearSearchKey.setVisibility(View.GONE);
                return;
            }
            searchStaffList(s);
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * 延时隐藏字母提示框
     */
    CountDownTimerUtils downTimer = new CountDownTimerUtils(1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            hideLetterHintDialog();
        }
    };

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_contacts, R.string.title_contact, 0);
        // Fills the contact and header fields here because setUpView reads mContactList and
        // mHeaderList and needs them set first.
        fetchData();
    }

    @Override
    protected void setUpView() {
        mRecyclerView = (RecyclerView) this.findViewById(R.id.share_add_contact_recyclerview);
        mRecyclerView.setLayoutManager(mLayoutManager = new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new FloatingBarItemDecoration(this, mHeaderList));
        initAdapter();
        mRecyclerView.setAdapter(mAdapter);
        indexBar = (IndexBar) findViewById(R.id.share_add_contact_sidebar);
        indexBar.setNavigators(new ArrayList<>(mHeaderList.values()));
        indexBar.setOnTouchingLetterChangedListener(new IndexBar.OnTouchingLetterChangeListener(){
            @Override
            public void onTouchingLetterChanged(String s) {
                showLetterHintDialog(s);
                // Walks positions in insertion order and scrolls the first group whose initial
                // equals the touched letter to the top. The match is case-sensitive. A letter with
                // no group causes no scroll.
                Set<Integer> keys = mHeaderList.keySet();
                for (Integer key : keys) {
                    if (mHeaderList.get(key).equals(s)) {
                        mLayoutManager.scrollToPositionWithOffset(key, 0);
                        break;
                    }
                }
            }
            @Override
            public void onTouchingStart(String s) {
                showLetterHintDialog(s);
            }

            @Override
            public void onTouchingEnd(String s) {
                downTimer.start();
            }
        });

        mNoSearch = (LinearLayout) findViewById(R.id.layout_no_search);
        mSearch = (EditText) findViewById(R.id.edt_search);
        mSearch.addTextChangedListener(watcher);
        mSearchHint = (TextView) findViewById(R.id.tv_search_hint);
        clearSearchKey = (ImageView) findViewById(R.id.clearSearchKey);
        clearSearchKey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires the watcher with an empty string, which restores the
                // full list.
                mSearch.setText("");
            }
        });
    }

    /**
     * 搜索功能
     */
    private void searchStaffList(CharSequence search) {
        // Keeps contacts whose name or phone contains the query as a plain case-sensitive
        // substring. For example, "13" matches any phone with "13" anywhere in it.
        searchContacts = new ArrayList<>();

        for (ShareContactsBean phone : mSaveContactList) {
            if (phone.getName().contains(search) || phone.getPhone().contains(search)) {
                searchContacts.add(phone);
            }
        }

        // Only mContactList is replaced. mSaveContactList stays whole for the next search or
        // reset.
        mContactList = searchContacts;

        // change adapter view
        mAdapter.changeData(mContactList);
        // Headers are rebuilt from the filtered list so the letter bar and section bars match what
        // is shown.
        preOperation();
        indexBar.setNavigators(new ArrayList<>(mHeaderList.values()));
        indexBar.requestLayout();
        indexBar.invalidate();

        // display no search
        mNoSearch.setVisibility(View.GONE);
        if (mContactList.size() == 0) {
            mNoSearch.setVisibility(View.VISIBLE);
        }
        mSearchHint.setVisibility(View.GONE);
        if (mContactList.size() != 0) {
            mSearchHint.setVisibility(View.VISIBLE);
        }

        // 清空按钮
        clearSearchKey.setVisibility(View.VISIBLE);
    }

    @Override
    protected void setUpData(Bundle savedInstanceState) {

    }

    /**
     * 显示选中字母的提示框
     */
    @TargetApi(Build.VERSION_CODES.CUPCAKE)
    private void showLetterHintDialog(String letter) {
        // The popup and its view are built once and reused. Later calls only change the letter and
        // show it centred over the content view.
        if (mOperationInfoDialog == null) {
            mLetterHintView = getLayoutInflater().inflate(R.layout.dialog_letter_hint, null);
            mOperationInfoDialog = new PopupWindow(mLetterHintView, WindowManager.LayoutParams.WRAP_CONTENT,WindowManager.LayoutParams.WRAP_CONTENT, false);
            mOperationInfoDialog.setOutsideTouchable(true);
        }
        TextView mHintTextView = (TextView) mLetterHintView.findViewById(R.id.dialog_letter_hint_textview);
        mHintTextView.setText(letter);
        mOperationInfoDialog.showAtLocation((View) getWindow().getDecorView().findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
    }

    private void hideLetterHintDialog() {
        // Safe to call before the popup exists or after it is already closed.
        if (mOperationInfoDialog != null && mOperationInfoDialog.isShowing()) {
            mOperationInfoDialog.dismiss();
        }
    }


    private void initAdapter() {
        mAdapter = new ContactsListAdapter(LayoutInflater.from(this), mContactList);
        mAdapter.setOnContactsBeanClickListener(new ContactsListAdapter.OnContactsBeanClickListener() {
            @Override
            public void onContactsBeanClicked(ShareContactsBean bean) {
                // Picking a contact ends this screen with RESULT_OK, passing the name and phone
                // back through the intent extras.
                final Intent intent = new Intent();
                intent.putExtra(BundleConstant.INTENT_RESULT_NAME, bean.getName());
                intent.putExtra(BundleConstant.INTENT_RESULT_PHONE, bean.getPhone());
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    private void fetchData() {
        if (mHeaderList == null) {
            mHeaderList = new LinkedHashMap<>();
        }

        fetchContactList();
    }

    protected void fetchContactList() {
        // Without the permission the screen starts with an empty list. The list is filled later
        // from onRequestPermissionsResult if the user grants access.
        if (Utils.checkHasPermission(this, Manifest.permission.READ_CONTACTS, PERMISSION_REQUEST_CODE_READ_CONTACTS)) {
            mContactList = ContactsManager.getPhoneContacts(this);
            // Both fields point to the same list object until a search creates a separate filtered
            // list.
            mSaveContactList = mContactList;
        } else {
            mContactList = new ArrayList<>(0);
            mSaveContactList = mContactList;
        }
        preOperation();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == PERMISSION_REQUEST_CODE_READ_CONTACTS) {
            // Only the first grant result is checked, since a single permission is requested with
            // this code.
            if (grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Reloads the contacts, then repeats the adapter and letter-bar refresh, because
                // setUpView has already run with the empty list.
                fetchData();
                mAdapter.changeData(mContactList);
                indexBar.setNavigators(new ArrayList<>(mHeaderList.values()));
                indexBar.requestLayout();
                indexBar.invalidate();
            } else {
                Snackbar.make(mRecyclerView, "Do not have enough permission", Snackbar.LENGTH_SHORT).show();
            }
        }
    }

    private void preOperation() {
        // Adds a header at position 0 and at each position whose initial differs, ignoring case,
        // from the one before. For initials A, A, b, B, C the result is {0:A, 2:b, 4:C}.
        mHeaderList.clear();
        if (mContactList.size() != 0) {
            addHeaderToList(0, mContactList.get(0).getInitial());
            for (int i = 1; i < mContactList.size(); i++) {
                if (!mContactList.get(i - 1).getInitial().equalsIgnoreCase(mContactList.get(i).getInitial())) {
                    addHeaderToList(i, mContactList.get(i).getInitial());
                }
            }
        }
    }

    private void addHeaderToList(int key, String header) {
        mHeaderList.put(key, header);
    }
}
