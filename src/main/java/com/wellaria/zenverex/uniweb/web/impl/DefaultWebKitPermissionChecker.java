/*
 * Sorts the requested permissions into held and missing. If none are missing, it answers at once.
 * Otherwise it finds or adds the fragment under TAG, which requests the whole list and keeps the
 * callback until the result arrives. The fragment splits the results into granted, denied (a
 * rationale can still be shown) and denied forever, then clears the callback before answering.
 */
package com.wellaria.zenverex.uniweb.web.impl;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.wellaria.zenverex.uniweb.jsbridge.common.permission.OnRequestPermissionsCallback;
import com.wellaria.zenverex.uniweb.jsbridge.common.permission.WebKitPermissionChecker;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for permissions through a view-less fragment in the page's activity, so the answer comes
 * back here without the activity forwarding it. Permissions already held are answered at once.
 */
public class DefaultWebKitPermissionChecker implements WebKitPermissionChecker {

    private static final String TAG = "DefaultWebKitPermissionChecker";
    /**
     * Lets the fragment ignore permission results that belong to other requests.
     */
    private static final int REQUEST_CODE = 0x5e1;

    private final FragmentActivity activity;

    public DefaultWebKitPermissionChecker(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void requestPermissions(OnRequestPermissionsCallback callback, String... permission) {
        // With a null callback or an empty list, the method returns and nobody is ever called
        // back.
        if (callback == null || permission == null || permission.length == 0) {
            return;
        }
        List<String> missing = new ArrayList<>();
        List<String> granted = new ArrayList<>();
        for (String p : permission) {
            if (ContextCompat.checkSelfPermission(activity, p) == PackageManager.PERMISSION_GRANTED) {
                granted.add(p);
            } else {
                missing.add(p);
            }
        }
        if (missing.isEmpty()) {
            // The third and fourth arguments are deniedForever and denied, in the same order as
            // the fragment's answer.
            callback.onRequestResult(true, granted, new ArrayList<>(), new ArrayList<>());
            return;
        }
        FragmentManager manager = activity.getSupportFragmentManager();
        // Reuses a fragment that is already added, so repeated requests don't stack fragments.
        // commitNow attaches it before request runs, and allowing state loss lets this work after
        // onSaveInstanceState.
        PermissionFragment fragment = (PermissionFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new PermissionFragment();
            manager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        }
        // Requests every permission, not only the missing ones, so the result lists held
        // permissions as granted too.
        fragment.request(permission, callback);
    }

    public static class PermissionFragment extends Fragment {
        private OnRequestPermissionsCallback callback;

        void request(String[] permissions, OnRequestPermissionsCallback callback) {
            // A second request before the first is answered replaces the stored callback, so only
            // the latest caller is answered.
            this.callback = callback;
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE || callback == null) {
                return;
            }
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            List<String> deniedForever = new ArrayList<>();
            for (int i = 0; i < permissions.length; i++) {
                // A missing grant entry counts as not granted. A denial that can still show a
                // rationale may be asked again; one that can't is treated as permanent.
                if (i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    granted.add(permissions[i]);
                } else if (shouldShowRequestPermissionRationale(permissions[i])) {
                    denied.add(permissions[i]);
                } else {
                    deniedForever.add(permissions[i]);
                }
            }
            // Clearing the callback first means a repeated result delivery finds null and returns.
            OnRequestPermissionsCallback answer = callback;
            callback = null;
            // All granted only when every requested permission was granted: for example, 2 of 3
            // gives false.
            answer.onRequestResult(granted.size() == permissions.length, granted, deniedForever, denied);
        }
    }
}
