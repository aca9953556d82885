// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2, not served by Maven Central), written
// from its callers.
// A permission already granted is answered at once; the others are asked of the system through a
// fragment without a view, and each is answered when the user has decided.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Answers runtime permission requests as RxJava streams: requestEach builds one stream per
 * permission, lazily on subscribe, and request folds them into one boolean; permissions still to
 * ask go together to one headless fragment, found or added under TAG.
 */
public class RxPermissions {

    private static final String TAG = "RxPermissions";

    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Emits true when every permission is granted. */
    public Observable<Boolean> request(final String... permissions) {
        return requestEach(permissions).toList().map(new Function<List<Permission>, Boolean>() {
            @Override
            public Boolean apply(List<Permission> answers) {
                for (Permission p : answers) {
                    if (!p.granted) {
                        return false;
                    }
                }
                // With no permissions this emits false, whereas the RxPermissions library throws
                // IllegalArgumentException when given none.
                return !answers.isEmpty();
            }
        }).toObservable();
    }

    /** Emits one answer per permission, in the order asked, then completes. */
    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.defer(new Callable<ObservableSource<Permission>>() {
            @Override
            public ObservableSource<Permission> call() {
                List<Observable<Permission>> answers = new ArrayList<>();
                List<String> toAsk = new ArrayList<>();
                RxPermissionsFragment fragment = null;
                for (String permission : permissions) {
                    if (isGranted(permission)) {
                        answers.add(Observable.just(new Permission(permission, true, false)));
                    } else if (activity instanceof FragmentActivity) {
                        if (fragment == null) {
                            fragment = fragment((FragmentActivity) activity);
                        }
                        answers.add(fragment.subjectFor(permission));
                        toAsk.add(permission);
                    } else {
                        answers.add(Observable.just(new Permission(permission, false,
                                ActivityCompat.shouldShowRequestPermissionRationale(activity, permission))));
                    }
                }
                if (!toAsk.isEmpty()) {
                    fragment.requestPermissions(toAsk.toArray(new String[0]));
                }
                return Observable.concat(answers);
            }
        });
    }

    private static RxPermissionsFragment fragment(FragmentActivity activity) {
        FragmentManager manager = activity.getSupportFragmentManager();
        RxPermissionsFragment fragment = (RxPermissionsFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RxPermissionsFragment();
            manager.beginTransaction().add(fragment, TAG).commitNow();
        }
        return fragment;
    }
}
