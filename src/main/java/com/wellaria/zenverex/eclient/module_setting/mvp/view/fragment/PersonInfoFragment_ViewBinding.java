/*
 * Binds PersonInfoFragment's four text fields and wires its four clickable rows to the fragment's
 * onClick, then undoes both in unbind. The constructor stores each row view in a field so unbind
 * can detach the listeners it installed. unbind clears the fragment's fields, removes those
 * listeners and drops the row references. Construction happens on the UI thread with the inflated
 * view, and unbind may be called only once.
 */
package com.wellaria.zenverex.eclient.module_setting.mvp.view.fragment;

import app.resource3.ViewIds;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public class PersonInfoFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which makes a repeated unbind throw.
     */
    public PersonInfoFragment target;

    /**
     * Kept so unbind can remove the click listeners set on these rows.
     */
    public View nickRowView;
    public View sexRowView;
    public View roleRowView;
    public View realInfoRowView;

    @UiThread
    public PersonInfoFragment_ViewBinding(final PersonInfoFragment target, View source) {
        AppMethodBeat.i(4821168);
        this.target = target;

        target.mNick = Utils.findRequiredViewAsType(source, ViewIds.tv_nick, "field 'mNick'", TextView.class);
        target.mSex = Utils.findRequiredViewAsType(source, ViewIds.tv_sex, "field 'mSex'", TextView.class);
        target.mRole = Utils.findRequiredViewAsType(source, ViewIds.tv_role, "field 'mRole'", TextView.class);
        target.mRealInfo = Utils.findRequiredViewAsType(source, ViewIds.tv_realinfo, "field 'mRealInfo'", TextView.class);
        // Reused for each row: the view is found, stored in its field, then given a listener.
        View view;
        view = Utils.findRequiredView(source, ViewIds.nick_rl, "method 'onClick'");
        nickRowView = view;
        // DebouncingOnClickListener drops further clicks until its re-enabling post has run on the
        // main thread, so a fast double tap reaches onClick only once. doClick forwards the
        // clicked row, and onClick uses that row's id to pick the action.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                AppMethodBeat.i(4473595);
                // Calls the captured final target rather than this.target, so nulling the field in
                // unbind does not stop this call. Removing the listener there is what stops it.
                target.onClick(clicked);
                AppMethodBeat.o(4473595);
            }
        });
        view = Utils.findRequiredView(source, ViewIds.sex_rl, "method 'onClick'");
        sexRowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                AppMethodBeat.i(4479681);
                target.onClick(clicked);
                AppMethodBeat.o(4479681);
            }
        });
        view = Utils.findRequiredView(source, ViewIds.role_rl, "method 'onClick'");
        roleRowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                AppMethodBeat.i(242085455);
                target.onClick(clicked);
                AppMethodBeat.o(242085455);
            }
        });
        view = Utils.findRequiredView(source, ViewIds.realinfo_rl, "method 'onClick'");
        realInfoRowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                AppMethodBeat.i(4487863);
                target.onClick(clicked);
                AppMethodBeat.o(4487863);
            }
        });
        AppMethodBeat.o(4821168);
    }

    @CallSuper
    @Override
    public void unbind() {
        AppMethodBeat.i(4452579);
        PersonInfoFragment target = this.target;
        if (target == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(4452579);
            throw exception;
        }
        this.target = null;

        target.mNick = null;
        target.mSex = null;
        target.mRole = null;
        target.mRealInfo = null;

        // Listeners are removed before the references are dropped, so the rows no longer hold
        // anonymous listeners that capture the fragment.
        nickRowView.setOnClickListener(null);
        nickRowView = null;
        sexRowView.setOnClickListener(null);
        sexRowView = null;
        roleRowView.setOnClickListener(null);
        roleRowView = null;
        realInfoRowView.setOnClickListener(null);
        realInfoRowView = null;
        AppMethodBeat.o(4452579);
    }
}
