/*
 * Full-screen dialog that lists ballot packs for one race and starts payment for the pack the user
 * checked. initData hands the host activity to the view model, registers this dialog as its
 * listener and only then requests the packs for raceId, passing itself as the result callback.
 * Pressing pay requires the agreement flag and opens one of two payment dialogs for the first
 * checked pack, chosen by a stored preference; the dialog also closes when an event with code 347
 * reaches onRxBusListener.
 */
package com.torvevel.app.weight.dialog;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.databinding.FragmentBuyVoteDialogBinding;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.match.entity.BuyVoteEntity;
import com.torvevel.app.ui.match.itemmodel.BuyVoteItemViewModel;
import com.torvevel.app.utils.DensityUtil;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.utils.ToastViewUtils;
import com.torvevel.app.weight.dialog.viewmodel.BuyVoteViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseDialogFragment;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.utils.SPUtils;

public class BuyVoteDialog extends BaseDialogFragment<FragmentBuyVoteDialogBinding, BuyVoteViewModel> implements OnRxBusListener, View.OnClickListener, OnNetSuccessCallBack {

    private int raceId;
    private String purchaseAgreement;

    /**
     * The values live only in fields, so an instance made with this constructor has raceId 0 and
     * shows the fallback agreement text.
     */
    public BuyVoteDialog() {
    }

    public BuyVoteDialog(int raceId, String purchaseAgreement) {
        this.raceId = raceId;
        this.purchaseAgreement = purchaseAgreement;
    }

    @Override
    public void onResume() {
        // getAttributes returns WindowManager.LayoutParams, so the cast on setAttributes holds;
        // both sizes are set to MATCH_PARENT before super.onResume so the window covers the whole
        // screen.
        ViewGroup.LayoutParams back = getDialog().getWindow().getAttributes();//背景 
        back.width = ViewGroup.LayoutParams.MATCH_PARENT;
        back.height = ViewGroup.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes((WindowManager.LayoutParams) back);
        super.onResume();
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.activityObservableField.set((BaseActivity) getActivity());
        binding.rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
                // 4dp on every side of each item, so two neighbouring items end up 8dp apart.
                outRect.set(DensityUtil.dip2px(getContext(), 4), DensityUtil.dip2px(getContext(), 4), DensityUtil.dip2px(getContext(), 4), DensityUtil.dip2px(getContext(), 4));
            }
        });
        if(!TextUtils.isEmpty(purchaseAgreement)){
            binding.purchaseAgreement.setText(purchaseAgreement);
        }else{
            binding.purchaseAgreement.setText("请先勾选同意购买须知");
        }
        // rootContent has a listener but no branch in onClick, which makes it consume taps so that
        // only taps outside it reach root and dismiss the dialog.
        binding.rootContent.setOnClickListener(this);
        binding.close.setOnClickListener(this);
        binding.root.setOnClickListener(this);
        binding.pay.setOnClickListener(this);
        viewModel.initListener(this);
        viewModel.listRaceBallotPack(raceId,this);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_buy_vote_dialog;
    }

    @Override
    public int initVariableId() {
        return BR.recyclerModel;
    }

    @Override
    public void onRxBusListener(Object o) {
        // The object is cast to EventCenter without a check, so any other type throws
        // ClassCastException.
        if (((EventCenter) o).getEventCode() == 347) {
            dismiss();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.root:
            case R.id.close:
                dismiss();
                break;
            case R.id.pay:
                if (!viewModel.observableAgree.get()) {
                    ToastViewUtils.showToastErrorView("请先勾选同意购买须知");
                    return;
                }
                // Only the first checked pack is used and the loop stops there; if none is
                // checked, pay does nothing. A null price or number throws NullPointerException.
                for (BuyVoteItemViewModel buyVoteItemViewModel : viewModel.observableList) {
                    BuyVoteEntity buyVoteEntity = buyVoteItemViewModel.observableField.get();
                    if (buyVoteEntity.isCheck()) {
                        // A stored payTypeFlag of 0 opens PayDialog; any other value opens
                        // PayThirdDialog, which also gets the pack's number. This dialog stays
                        // open behind either one.
                        if (SPUtils.getInstance().getInt("payTypeFlag") == 0) {
                            PayDialog payDialog = new PayDialog(0, buyVoteEntity.getName(), buyVoteEntity.getId(), raceId,buyVoteEntity.getPrice().doubleValue());
                            payDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog_FullScreen);
                            payDialog.show(getActivity().getSupportFragmentManager(), "dialogMainVenue");
                        } else {
                            PayThirdDialog payDialog = new PayThirdDialog(0, buyVoteEntity.getName(), buyVoteEntity.getId(), raceId,buyVoteEntity.getPrice().doubleValue(),buyVoteEntity.getNumber().intValue());
                            payDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog_FullScreen);
                            payDialog.show(getActivity().getSupportFragmentManager(), "dialogMainVenue");
                        }
                        break;
                    }
                }
                break;
        }
    }

    @Override
    public void callBack(Object entity) {

    }
}
