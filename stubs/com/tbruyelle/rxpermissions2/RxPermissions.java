/*
 * Replacement for the RxPermissions 2 library (com.tbruyelle.rxpermissions2), written for this
 * project from the project's own calls: new RxPermissions(activity or fragment).request(perms...)
 * emitting one Boolean, true only when every permission is granted.
 */
package com.tbruyelle.rxpermissions2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {

    private static final String TAG = "RxPermissionsRequests";

    private final FragmentActivity activity;
    private final Fragment fragment;

    public RxPermissions(@NonNull FragmentActivity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public RxPermissions(@NonNull Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    /** Emits true once all permissions are granted, false if any is refused. */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.defer(() -> {
            Context context = activity != null ? activity : fragment.requireContext();
            List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
            if (missing.isEmpty() || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                return Observable.just(true);
            }
            RequestFragment requestFragment = requestFragment();
            // Whichever system answer arrives next resolves every waiting subscriber with the same
            // combined Boolean. The library instead keeps one subject per permission name and
            // answers each from that permission's own result.
            return requestFragment.request(missing.toArray(new String[0]));
        }).subscribeOn(AndroidSchedulers.mainThread()); // the fragment and the system request live on the main thread
    }

    private RequestFragment requestFragment() {
        FragmentManager manager = activity != null
                ? activity.getSupportFragmentManager()
                : fragment.getChildFragmentManager();
        Fragment existing = manager.findFragmentByTag(TAG);
        if (existing instanceof RequestFragment) {
            return (RequestFragment) existing;
        }
        RequestFragment created = new RequestFragment();
        manager.beginTransaction().add(created, TAG).commitNowAllowingStateLoss();
        return created;
    }

    /** Headless fragment that asks the system and hands the answer to the waiting subscriber. */
    public static class RequestFragment extends Fragment {
        private static final int REQUEST_CODE = 42;
        private final List<PublishSubject<Boolean>> pending = new ArrayList<>();

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setRetainInstance(true);
        }

        Observable<Boolean> request(String[] permissions) {
            PublishSubject<Boolean> subject = PublishSubject.create();
            pending.add(subject);
            requestPermissions(permissions, REQUEST_CODE);
            return subject;
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                               @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if (requestCode != REQUEST_CODE) {
                return;
            }
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            List<PublishSubject<Boolean>> waiting = new ArrayList<>(pending);
            pending.clear();
            for (PublishSubject<Boolean> subject : waiting) {
                subject.onNext(granted);
                subject.onComplete();
            }
        }
    }
}
