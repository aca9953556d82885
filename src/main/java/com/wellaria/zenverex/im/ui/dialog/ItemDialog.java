/*
 * Bottom sheet of choices. onCreate sizes the window to full width at the bottom, fills the list
 * from the constructor's items and wires the taps, and the dismiss listener reports clickType to
 * the DialogItemListener. clickType is static, so every ItemDialog shares it and the listener's
 * handler can set it from outside before it dismisses.
 */
package com.wellaria.zenverex.im.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.wellaria.zenverex.im.R;
import com.wellaria.zenverex.im.ui.adapter.DialogItemAdapter;

import java.util.List;

/**
 * A list of choices at the bottom of the screen (im_item_dialog) with a cancel button. A choice
 * goes to DialogItemListener.itemClick; when the dialog closes, cancel gets how: 1 the cancel
 * button, 2 a choice was handled (the handler sets clickType to 2 before it dismisses), 0 a tap
 * outside or back.
 */
public class ItemDialog extends Dialog {
    public static int clickType;

    private final List<Item> items;
    private DialogItemListener dialogItemListener;

    /**
     * Holder of one choice's name; itemName stays null until setItemName.
     */
    public static class Item {
        private String itemName;

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }
    }

    public interface DialogItemListener {
        void itemClick(int position, Item item);

        void cancel(int clickType);
    }

    public ItemDialog(Context context, List<Item> items) {
        super(context);
        this.items = items;
    }

    public void setDialogClickListener(DialogItemListener dialogItemListener) {
        this.dialogItemListener = dialogItemListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.im_item_dialog);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        // Reset on creation, so a new dialog reports 0 unless something sets it. Dialog runs
        // onCreate only the first time it is shown, so showing the same dialog again keeps the
        // last value.
        clickType = 0;
        RecyclerView recyclerView = findViewById(R.id.rv_items);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        DialogItemAdapter adapter = new DialogItemAdapter(items);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap on a row's child view gives the row position, used to pick the matching
                // Item. The dialog stays open until the listener dismisses it.
                if (dialogItemListener != null) {
                    dialogItemListener.itemClick(position, items.get(position));
                }
            }
        });
        recyclerView.setAdapter(adapter);
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before dismiss, since the dismiss listener reads it, so the cancel button
                // reports cancel(1).
                clickType = 1;
                dismiss();
            }
        });
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Runs on every dismiss, whatever caused it. A back press or outside tap, which
                // doesn't touch clickType, also reaches cancel.
                if (dialogItemListener != null) {
                    dialogItemListener.cancel(clickType);
                }
            }
        });
    }
}
