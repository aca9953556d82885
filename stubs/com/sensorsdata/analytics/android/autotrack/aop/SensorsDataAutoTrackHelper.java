// Stand-in for the Sensors Analytics auto-track plugin (analytics service, not served by Maven
// Central): the click, list, dialog and menu hooks it puts into the app's handlers. They record nothing.
package com.sensorsdata.analytics.android.autotrack.aop;

import android.content.DialogInterface;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.RadioGroup;

public class SensorsDataAutoTrackHelper {

    public static void trackViewOnClick(View view) {
    }

    public static void trackListView(AdapterView<?> adapterView, View view, int position) {
    }

    public static void trackDialog(DialogInterface dialogInterface, int whichButton) {
    }

    public static void trackMenuItem(MenuItem menuItem) {
    }

    public static void trackRadioGroup(RadioGroup view, int checkedId) {
    }

    public static void trackExpandableListViewOnGroupClick(ExpandableListView expandableListView, View view, int groupPosition) {
    }

    public static void trackExpandableListViewOnChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition) {
    }
}
