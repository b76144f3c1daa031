// Part of the stand-in for com.tbruyelle.rxpermissions2 (not served): a view-less fragment that
// makes one permission request for RxPermissions and removes itself once the answer is in.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;

public class PermissionRequestFragment extends Fragment {

    private static final String PERMISSIONS = "permissions";
    private static final int REQUEST_CODE = 42;

    private final AsyncSubject<Boolean> result = AsyncSubject.create();

    static PermissionRequestFragment newInstance(String[] permissions) {
        PermissionRequestFragment fragment = new PermissionRequestFragment();
        Bundle args = new Bundle();
        args.putStringArray(PERMISSIONS, permissions);
        fragment.setArguments(args);
        return fragment;
    }

    Observable<Boolean> result() {
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            requestPermissions(requireArguments().getStringArray(PERMISSIONS), REQUEST_CODE);
        } else {
            // Recreated without its subscriber: the answer has no one to go to.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode != REQUEST_CODE) {
            return;
        }
        // An interrupted request comes back with no results, which counts as not granted.
        boolean allGranted = grantResults.length > 0;
        for (int grantResult : grantResults) {
            allGranted &= grantResult == PackageManager.PERMISSION_GRANTED;
        }
        result.onNext(allGranted);
        result.onComplete();
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
