/*
 * Dialog fragment used only as a permission gate: it checks storage read, storage write and camera
 * permissions, requests all three when any is missing, and reports true to the callback once all
 * are granted. initData calls takePicUpload, which either calls back and dismisses at once, or
 * asks for permissions and leaves the outcome to onRequestPermissionsResult, which dismisses
 * whatever the answer.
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

public class CameraDialog extends BaseDialogFragment<FragmentMemoryApplyBinding, BaseViewModel> {
   private OnNetSuccessCallBack onNetSuccessCallBack;
    public CameraDialog(OnNetSuccessCallBack onNetSuccessCallBack) {
        this.onNetSuccessCallBack=onNetSuccessCallBack;
    }

    /**
     * With this constructor the callback is null, so a grant only dismisses the dialog.
     */
    public CameraDialog() {
    }

    @Override
    public void onResume() {
        ViewGroup.LayoutParams back = getDialog().getWindow().getAttributes();//背景 
        back.width = ViewGroup.LayoutParams.MATCH_PARENT;
        back.height = ViewGroup.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes((WindowManager.LayoutParams) back);
        super.onResume();
    }

    @Override
    public void initData() {
        super.initData();
        takePicUpload();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_memory_apply;
    }

    @Override
    public int initVariableId() {
        return BR.recyclerModel;
    }

    public void takePicUpload() {
        if (ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(getActivity(),
                        Manifest.permission.READ_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(getActivity(),
                        Manifest.permission.CAMERA) !=
                PackageManager.PERMISSION_GRANTED) {
            // This is the fragment's own requestPermissions, so the answer arrives in this
            // fragment's onRequestPermissionsResult under request code 1000; the return keeps the
            // dialog open until then.
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 1000);
            return;
        }
        if (onNetSuccessCallBack!=null){
            onNetSuccessCallBack.callBack(true);
        }
        dismiss();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 1000) {
            // All three results must be granted; an empty array, as on an interrupted request,
            // fails the length check and counts as a denial, which only shows a toast and never
            // calls back.
            if (grantResults.length == 3 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                if (onNetSuccessCallBack!=null){
                    onNetSuccessCallBack.callBack(true);
                }
            } else {
                ToastUtils.showShort("请授权后再进行摄像头功能使用");
            }
            dismiss();
        }
    }
}
