/*
 * Dialog fragment that checks for storage read and write permission and reports success. initData
 * checks both permissions: if both are already granted, it calls the callback with true and
 * dismisses at once; otherwise it requests them with request code 1001, and
 * onRequestPermissionsResult finishes. The callback only ever receives true, a refusal shows a
 * toast instead, and the dialog is dismissed in every outcome.
 */
package com.torvevel.app.weight.dialog;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.databinding.FragmentMemoryApplyBinding;

import me.goldze.mvvmhabit.base.BaseDialogFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class MemoryDialog extends BaseDialogFragment<FragmentMemoryApplyBinding, BaseViewModel> {


    /**
     * Optional success receiver; null with the no-argument constructor, in which case a grant only
     * closes the dialog.
     */
    private OnNetSuccessCallBack onNetSuccessCallBack;

    public MemoryDialog(OnNetSuccessCallBack onNetSuccessCallBack) {
        this.onNetSuccessCallBack = onNetSuccessCallBack;
    }

    public MemoryDialog() {
    }

    @Override
    public void onResume() {
        // Full-screen window sizing, applied before the base resume.
        ViewGroup.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        layoutParams.width=ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height=ViewGroup.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes( (WindowManager.LayoutParams) layoutParams);
        super.onResume();
    }


    @Override
    public void initData() {
        super.initData();
        //检测权限
        initPermission();
    }
    public void initPermission() {
        // Both permissions must be granted; if either is missing, the flow goes to the request
        // branch, which asks for the two together.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat//如果有读权限
                .checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {//如果有写权限
            if (onNetSuccessCallBack!=null){
                onNetSuccessCallBack.callBack(true);
            }
            dismiss();
        } else {
            //否则申请获取读和写内存权限
            String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE};
            // 1001 must match the request code checked in onRequestPermissionsResult.
            requestPermissions(perms,1001);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 1001) {
            // Requires exactly two results, both granted; an empty result array falls through to
            // the toast.
            if (grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                //用户同意
                if (onNetSuccessCallBack!=null){
                    onNetSuccessCallBack.callBack(true);
                }
            } else {
                ToastUtils.showShort("请授权后再进行操作");
            }
            // Dismissed after either answer, so the dialog never stays open once the permission
            // prompt returns.
            dismiss();
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_memory_apply;
    }

    @Override
    public int initVariableId() {
        return BR.recyclerModel;
    }
}
