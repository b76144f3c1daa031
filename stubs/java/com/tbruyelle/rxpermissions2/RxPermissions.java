// Stand-in for com.tbruyelle.rxpermissions2.RxPermissions (not served): asks Android for runtime
// permissions and emits whether all of them were granted.
package com.tbruyelle.rxpermissions2;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;

public class RxPermissions {

    private final FragmentActivity activity;
    private final Fragment fragment;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public RxPermissions(Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    /**
     * On subscription: true at once when every permission is already granted; otherwise Android's
     * permission request runs and its result (true only if all were granted) is emitted.
     */
    public Observable<Boolean> request(String... permissions) {
        return Observable.defer(() -> {
            Context context = activity != null ? activity : fragment.requireContext();
            boolean allGranted = true;
            for (String permission : permissions) {
                allGranted &= ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
            }
            if (allGranted) {
                return Observable.just(true);
            }
            FragmentManager fragmentManager = activity != null
                    ? activity.getSupportFragmentManager()
                    : fragment.getChildFragmentManager();
            PermissionRequestFragment request = PermissionRequestFragment.newInstance(permissions);
            fragmentManager.beginTransaction().add(request, null).commitAllowingStateLoss();
            return request.result();
        });
    }
}
