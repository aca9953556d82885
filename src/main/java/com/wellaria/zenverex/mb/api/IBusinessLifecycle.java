package com.wellaria.zenverex.mb.api;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

/**
 * The activity lifecycle that a map business page receives from the activity that hosts it
 * (written for the build from the pages that implement it and the activities that call it).
 */
public interface IBusinessLifecycle {

    void onCreate(ViewGroup rootView, Toolbar toolbar, Bundle savedInstanceState);

    void onResume();

    void onPause();

    void onSaveInstanceState(Bundle outState);

    void onRestoreInstanceState(Bundle savedInstanceState);

    void onDestroy();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults);
}
