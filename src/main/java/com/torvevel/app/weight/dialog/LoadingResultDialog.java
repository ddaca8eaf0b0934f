/*
 * Shows a progress dialog with optional message text and the same spinning icon as the plain
 * loading dialog. Touch outside and the back key are both blocked, so it stays up until dismissed
 * in code.
 */
package com.torvevel.app.weight.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.databinding.FragmentLoadingResultBinding;

import me.goldze.mvvmhabit.base.BaseDialogFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;

public class LoadingResultDialog extends BaseDialogFragment<FragmentLoadingResultBinding, BaseViewModel> {

    /**
     * Message passed to the constructor; null or empty leaves the layout's own text.
     */
    String content;

    public LoadingResultDialog(String content) {
        this.content = content;
    }

    public LoadingResultDialog() {
    }

    @Override
    public void onResume() {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        window.setAttributes(params);
        super.onResume();

    }

    @Override
    public void initData() {
        super.initData();
        if (!TextUtils.isEmpty(content)) {
            binding.content.setText(content);
        }
        mAnim = AnimationUtils.loadAnimation(getContext(), R.anim.anim_rotate);
        if (mAnim != null) {
            binding.iv.startAnimation(mAnim);
        }
        // Cancelling is switched off on the dialog itself once it exists, covering both the cancel
        // flag and outside touches.
        if (getDialog() != null) {
            getDialog().setCancelable(false);
            getDialog().setCanceledOnTouchOutside(false);
            getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // Consumes the back key on its down event so it cannot close the dialog; every
                    // other key event passes through.
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {

                        return true;
                    }
                    return false;
                }
            });
        }
    }

    /**
     * Updates the message while the dialog is shown, ignoring empty text; the binding must already
     * exist, so this only works after initData.
     */
    public void setContent(String content) {
        if (!TextUtils.isEmpty(content)) {
            binding.content.setText(content);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Stops a rotation still running when the dialog goes away.
        if (mAnim != null && mAnim.hasStarted() && !mAnim.hasEnded()) {
            mAnim.cancel();
            binding.iv.clearAnimation();
        }
    }

    private Animation mAnim;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_loading_result;
    }

    @Override
    public int initVariableId() {
        return BR.loadViewModel;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
