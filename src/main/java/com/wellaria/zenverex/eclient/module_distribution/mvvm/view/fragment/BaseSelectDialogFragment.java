package com.wellaria.zenverex.eclient.module_distribution.mvvm.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import app.binding.SelectListDialogBinding2;
import app.model.BindingListAdapter;

import com.wellaria.zenverex.eclient.module_distribution.entity.BaseSelectModel;

/**
 * Written for the build, as no file held it: the base of the distribution select dialogs
 * (SimpleSelectDialogFragment), with the members that they call. Its layout,
 * dialog_fragment_select_list, binds the rows' adapter to its list; the close icon dismisses it;
 * initView runs once the view is made, and onListUpdated after each page of rows is shown.
 */
public abstract class BaseSelectDialogFragment<T extends BaseSelectModel> extends DialogFragment {

    public SelectListDialogBinding2 binding;
    public BindingListAdapter<T> adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = SelectListDialogBinding2.inflate(inflater);
        adapter = createAdapter();
        binding.setAdapter(adapter);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    public abstract BindingListAdapter<T> createAdapter();

    public void initView(View view) {
        binding.closeButton.setOnClickListener(v -> dismiss());
    }

    public void onListUpdated() {
    }
}
