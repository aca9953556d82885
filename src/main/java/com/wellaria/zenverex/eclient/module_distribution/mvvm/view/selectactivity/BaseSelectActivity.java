package com.wellaria.zenverex.eclient.module_distribution.mvvm.view.selectactivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.model.BindingListAdapter;

import com.wellaria.zenverex.common.customview.LoadingListView;
import com.wellaria.zenverex.eclient.R;
import com.wellaria.zenverex.eclient.module_distribution.entity.BaseSelectModel;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * Written for the build, as no file held it: the base of the distribution select screens
 * (SimpleRefreshSelectActivity, SelectGoodsTypeActivity), with the members that they call. The page
 * (layout distribution_activity_select) holds a close icon, a title, the list of rows, its empty
 * state and a confirm button. The rows' adapter marks the chosen one; confirm hands it back to the
 * opener as the result requestCode with the extra "model" (null when none is chosen), close leaves
 * through onFinish.
 */
public abstract class BaseSelectActivity<T extends BaseSelectModel> extends AppCompatActivity {

    public Binding binding;
    public BindingListAdapter<T> adapter;
    public List<T> selectList = new ArrayList<>();
    public int requestCode;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.distribution_activity_select);
        binding = new Binding(getWindow().getDecorView());
        adapter = createAdapter();
        binding.listView.setAdapter(adapter);
        EventBus.getDefault().register(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public abstract BindingListAdapter<T> createAdapter();

    public void initView() {
        binding.closeButton.setOnClickListener(v -> onFinish());
        binding.confirmButton.setOnClickListener(v -> onConfirm());
    }

    /** Marks the rows that the opener had chosen; the list has just been given to selectList. */
    public void selectCurrentType() {
    }

    public void setTitleText(String title) {
        binding.titleText.setText(title);
    }

    public Context getContext() {
        return this;
    }

    public void onFinish() {
        finish();
    }

    public void onConfirm() {
        T chosen = null;
        for (T model : selectList) {
            if (model.isSelected()) {
                chosen = model;
                break;
            }
        }
        Intent data = new Intent();
        data.putExtra("model", chosen);
        setResult(requestCode, data);
        finish();
    }

    /** The page's views. */
    public static class Binding {
        public final ImageView closeButton;
        public final TextView titleText;
        public final LoadingListView listView;
        public final View emptyView;
        public final ImageView emptyImage;
        public final Button confirmButton;

        public Binding(View root) {
            closeButton = root.findViewById(R.id.iv_close);
            titleText = root.findViewById(R.id.tv_select_title);
            listView = root.findViewById(R.id.distribution_select_list);
            emptyView = root.findViewById(R.id.ll_orderlist_empty);
            emptyImage = root.findViewById(R.id.image_ic_default);
            confirmButton = root.findViewById(R.id.btn_select);
        }
    }
}
