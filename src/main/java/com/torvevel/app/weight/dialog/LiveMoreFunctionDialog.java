/*
 * Shows a full-screen menu whose two actions report to the callbacks given in the constructor.
 * Clear-all reports true, and the gift toggle reports a boolean that alternates on each tap. The
 * no-arg constructor leaves both callbacks null, so these actions then report nothing.
 */
package com.torvevel.app.weight.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.databinding.FragmentLiveMoreFunctionBinding;

import me.goldze.mvvmhabit.base.BaseDialogFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;

public class LiveMoreFunctionDialog extends BaseDialogFragment<FragmentLiveMoreFunctionBinding, BaseViewModel> implements View.OnClickListener {
    public LiveMoreFunctionDialog(OnNetSuccessCallBack callBackClearAll, OnNetSuccessCallBack callBackCloseGift) {
        this.callBackClearAll = callBackClearAll;
        this.callBackCloseGift = callBackCloseGift;
    }

    public LiveMoreFunctionDialog() {
    }

    @Override
    public void onResume() {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes(params);
        super.onResume();
    }

    @Override
    public void initData() {
        super.initData();
        binding.rootContent.setOnClickListener(this);
        binding.close.setOnClickListener(this);
        binding.root.setOnClickListener(this);
        binding.clearAll.setOnClickListener(this);
        binding.closeGift.setOnClickListener(this);
    }

    /**
     * Counts gift-toggle taps for this instance and starts at 0 in every new one. An even value
     * shows the close icon and reports true, an odd one the open icon and false. Example: 0 gives
     * close icon and true, then becomes 1; the next tap gives open icon and false, then 2.
     */
    private int closeGiftTag = 0;

    private OnNetSuccessCallBack callBackClearAll;
    private OnNetSuccessCallBack callBackCloseGift;


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.root || id == R.id.close) {
            onStop();

        } else if (id == R.id.clear_all) {
            //清屏
            if (callBackClearAll != null) {
                callBackClearAll.callBack(true);
            }
            onStop();

        } else if (id == R.id.close_gift) {
            binding.ivCloseGift.setImageResource(closeGiftTag % 2 == 0 ? R.mipmap.ic_live_gift_close_dialog_logo : R.mipmap.ic_live_gift_open_dialog_logo);
            if (callBackCloseGift != null) {
                callBackCloseGift.callBack(closeGiftTag % 2 == 0);
            }
            closeGiftTag++;
            onStop();
        }
    }


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_live_more_function;
    }

    @Override
    public int initVariableId() {
        return BR.mianViewModel;
    }
}
