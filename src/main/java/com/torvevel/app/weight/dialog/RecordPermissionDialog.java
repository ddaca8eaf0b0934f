/*
 * Asks for the recording permissions from a dialog fragment and hands the outcome to an optional
 * callback. initData checks the four permissions in order and, at the first one missing, requests
 * all four together, leaving the decision to onRequestPermissionsResult. When nothing is missing,
 * the callback fires at once and the dialog closes without any request.
 */
package com.torvevel.app.weight.dialog;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.databinding.FragmentMemoryApplyBinding;

import me.goldze.mvvmhabit.base.BaseDialogFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Permission step before video recording: once camera, microphone and storage read and write are
 * all granted, it reports true to the callback and closes. A denial shows a toast and closes
 * without calling back.
 */
public class RecordPermissionDialog extends BaseDialogFragment<FragmentMemoryApplyBinding, BaseViewModel> {

    /**
     * The array order sets the check order; the whole array is always requested, and the result
     * check expects one result per entry.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * Null with the no-argument constructor; a grant then only closes the dialog.
     */
    private OnNetSuccessCallBack onNetSuccessCallBack;

    public RecordPermissionDialog(OnNetSuccessCallBack onNetSuccessCallBack) {
        this.onNetSuccessCallBack = onNetSuccessCallBack;
    }

    public RecordPermissionDialog() {
    }

    @Override
    public void onResume() {
        // The window is stretched to full screen before super.onResume; getDialog() must be
        // non-null at this point.
        ViewGroup.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes((WindowManager.LayoutParams) params);
        super.onResume();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_memory_apply;
    }

    @Override
    public int initVariableId() {
        return BR.recyclerModel;
    }

    @Override
    public void initData() {
        super.initData();
        for (String permission : PERMISSIONS) {
            // One missing permission is enough to request the full set, so the loop stops here.
            if (ContextCompat.checkSelfPermission(getActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
                // Request code 1000 must match the check in onRequestPermissionsResult.
                requestPermissions(PERMISSIONS, 1000);
                return;
            }
        }
        if (onNetSuccessCallBack != null) {
            onNetSuccessCallBack.callBack(true);
        }
        dismiss();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 1000) {
            // A cancelled request gives an empty array and counts as denied.
            boolean granted = grantResults.length == PERMISSIONS.length;
            // The results are ANDed: for example, granted, granted, denied, granted gives false,
            // so the toast shows instead of the callback.
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            if (granted) {
                if (onNetSuccessCallBack != null) {
                    onNetSuccessCallBack.callBack(true);
                }
            } else {
                ToastUtils.showShort("请授权相机、录音和存储权限后再进行录制");
            }
            // The dialog closes after either outcome of request 1000; results for other request
            // codes leave it open.
            dismiss();
        }
    }
}
