/*
 * Shows a caller-supplied RecyclerView ListAdapter inside a dialog that fills the window. The
 * dialog has no dim and a transparent background, and its content is built in the constructor. The
 * dialog never touches the list data, so the items come only from the adapter it is given. The
 * submit button forwards to ActionListener2.onSubmit and leaves the dialog open. The close button
 * calls ActionListener2.dismiss and then dismisses the dialog. onStart and onStop report to
 * ArgusHookContractOwner after the framework call.
 */
package com.wellaria.zenverex.mb.euselectpoi.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wellaria.zenverex.eapp.address.ColoredDividerDecoration;
import com.wellaria.zenverex.map.common.util.NoDoubleClickListener2;
import com.wellaria.zenverex.mb.eapp.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * T and VH only follow the adapter's own type parameters; the dialog never reads items itself.
 */
public class AddAddressListDialog<T, VH extends RecyclerView.ViewHolder> extends Dialog {

    RecyclerView recyclerView;
    AppCompatImageView closeButton;

    private final Context context;
    private final ListAdapter<T, VH> adapter;
    /**
     * Set by setListener at any time. Both buttons check it for null when clicked, so late
     * assignment still works.
     */
    private ActionListener2 listener;

    public AddAddressListDialog(Context context, ListAdapter<T, VH> adapter) {
        super(context);
        AppMethodBeat.i(4821198);
        // A null adapter is rejected before any field is set or any view is inflated.
        if (adapter == null) {
            NullPointerException exception = new NullPointerException("adapter is null");
            AppMethodBeat.o(4821198);
            throw exception;
        }

        this.context = context;
        this.adapter = adapter;
        initView();
        AppMethodBeat.o(4821198);
    }

    @Override
    public void show() {
        AppMethodBeat.i(25887765);
        // An exception thrown by Dialog.show is printed and swallowed, so the caller continues as
        // if show had returned.
        try {
            super.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppMethodBeat.o(25887765);
    }

    private void initView() {
        AppMethodBeat.i(472902351);
        // Inflated without a parent, so the view gets its layout params only from setContentView
        // below.
        View view = LayoutInflater.from(context).inflate(R.layout.mb_select_poi_eu_dialog_add_address_list, null, false);
        closeButton = view.findViewById(R.id.iv_close);
        recyclerView = view.findViewById(R.id.recyclerview);
        // A null item animator makes adapter updates apply without change animations.
        recyclerView.setItemAnimator(null);
        View submitView = view.findViewById(R.id.tv_submit);
        // Only notifies the listener; a submit tap never dismisses the dialog here.
        submitView.setOnClickListener(new NoDoubleClickListener2() {
            {
                AppMethodBeat.i(1775067212);
                AppMethodBeat.o(1775067212);
            }

            @Override
            public void onNoDoubleClick(View v) {
                AppMethodBeat.i(1325672295);
                if (listener != null) {
                    listener.onSubmit();
                }
                AppMethodBeat.o(1325672295);
            }
        });
        setContentView(view);
        // Touches outside the content do not cancel the dialog, so the close button is the
        // in-dialog way out.
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        if (window != null) {
            // Transparent background, bottom gravity, zero decor padding, match-parent size and
            // dim 0 make the content fill the window and be laid out from the bottom, with no
            // shading behind it.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setDimAmount(0f);
            window.setAttributes(layoutParams);
        }

        // After setContentView the view has a framework parent, whose background is also cleared
        // so no default color shows around the content.
        ViewParent parent = view.getParent();
        if (parent instanceof View) {
            View parentView = (View) parent;
            parentView.setBackgroundColor(Color.TRANSPARENT);
        }
        if (context != null) {
            closeButton.setOnClickListener(new View.OnClickListener() {
                {
                    AppMethodBeat.i(4371924);
                    AppMethodBeat.o(4371924);
                }

                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ArgusHookContractOwner.hookViewOnClick(v);
                    AppMethodBeat.i(4494814);
                    // The listener hears dismiss before the dialog closes. Only this close handler
                    // calls it, so other ways of dismissing the dialog do not reach the listener.
                    if (listener != null) {
                        listener.dismiss();
                    }
                    dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    AppMethodBeat.o(4494814);
                }
            });
            recyclerView.setAdapter(adapter);
            // A LinearLayoutManager with default arguments lists the items vertically.
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            ColoredDividerDecoration dividerDecoration = new ColoredDividerDecoration(context,R.color.map_sdk_color_EBEFF5
            , 16.0f, 0.5f);
            recyclerView.addItemDecoration(dividerDecoration);
        }
        AppMethodBeat.o(472902351);
    }

    public void setListener(ActionListener2 listener) {
        this.listener = listener;
    }

    @Override
    public void onStart() {
        super.onStart();
        ArgusHookContractOwner.hookDialog(this, "onStart");
    }

    @Override
    public void onStop() {
        super.onStop();
        ArgusHookContractOwner.hookDialog(this, "onStop");
    }

    /**
     * onSubmit comes from the submit button and dismiss from the close button.
     */
    public interface ActionListener2 {
        void onSubmit();

        void dismiss();
    }
}
