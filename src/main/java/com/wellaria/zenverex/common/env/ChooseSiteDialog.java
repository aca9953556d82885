/*
 * Builds one single-choice AlertDialog in the constructor from four site constants, each row
 * labeled with its NAMES entry. show displays it, and tapping a row saves the choice and reports
 * it to the listener. NAMES and the sites array line up by index.
 */
package com.wellaria.zenverex.common.env;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.wellaria.zenverex.common.constant.ApiContants;

/**
 * The debug builds' site chooser: the API sites (production, stage, pre-release, development),
 * the kept one checked. Choosing one keeps it ("hllconfig" "env_site") and tells the listener
 * whether the site changed.
 */
public class ChooseSiteDialog {
    /**
     * The loop indexes NAMES by the sites index, so this array must keep the same length and order
     * as sites. A shorter array throws, and a reordered one pairs the wrong label with a site.
     */
    private static final String[] NAMES = {"PRD", "STAGE", "PRE", "DEV"};

    private final AlertDialog dialog;

    public ChooseSiteDialog(Context context, OnSiteChosenListener listener) {
        String[] sites = {ApiContants.PRD_1, ApiContants.STAGE_1, ApiContants.PRE_1, ApiContants.DEV_1};
        SharedPreferences config = context.getSharedPreferences("hllconfig", Context.MODE_PRIVATE);
        // When nothing is kept, PRD_1 counts as kept. A kept value that matches no site leaves
        // checked at 0, so the PRD row is marked.
        String kept = config.getString("env_site", ApiContants.PRD_1);
        int checked = 0;
        String[] items = new String[sites.length];
        for (int i = 0; i < sites.length; i++) {
            items[i] = NAMES[i] + "  " + sites[i];
            if (sites[i].equals(kept)) {
                checked = i;
            }
        }
        dialog = new AlertDialog.Builder(context)
                .setSingleChoiceItems(items, checked, (d, which) -> {
                    boolean modifySite = !sites[which].equals(kept);
                    if (modifySite) {
                        config.edit().putString("env_site", sites[which]).commit();
                    }
                    d.dismiss();
                    listener.onSiteChosen(d, which, modifySite);
                })
                .create();
    }

    public void show() {
        dialog.show();
    }

    public interface OnSiteChosenListener {
        void onSiteChosen(DialogInterface dialog, int which, boolean modifySite);
    }
}
