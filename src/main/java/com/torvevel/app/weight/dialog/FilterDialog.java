/*
 * Shows a top-anchored filter panel whose items live in FilterViewModel. initData copies the
 * passed entities and the preselected id into the view model, wires the list and buttons, and asks
 * the view model to load filter conditions, closing with a toast if that fails. Reset unchecks
 * every item and sends an empty string to submitCallBack, while submit sends the comma-joined
 * offline race ids of the checked items. Every dismissal, whatever caused it, sends "dismiss" to
 * onNetSuccessCallBack.
 */
package com.torvevel.app.weight.dialog;

import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.databinding.FragmentFilterDialogBinding;
import com.torvevel.app.utils.DensityUtil;
import com.torvevel.app.utils.ToastViewUtils;
import com.torvevel.app.weight.dialog.adapter.FilterAdapter;
import com.torvevel.app.weight.dialog.entity.FilterEntity;
import com.torvevel.app.weight.dialog.itemmodel.FilterItemViewModel;
import com.torvevel.app.weight.dialog.viewmodel.FilterViewModel;
import com.torvevel.lib_video.util.PlayerUtils;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseDialogFragment;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;

public class FilterDialog extends BaseDialogFragment<FragmentFilterDialogBinding, FilterViewModel> implements View.OnClickListener {

    /**
     * Entities copied into the view model in initData. If this is null, the view model's list
     * stays empty.
     */
    private List<FilterEntity> list;
    private String filterCheckId;
    private OnNetSuccessCallBack onNetSuccessCallBack;
    private OnNetSuccessCallBack submitCallBack;
    private FilterAdapter filterAdapter;

    public FilterDialog() {
    }

    public FilterDialog(List<FilterEntity> list, String filterCheckId, OnNetSuccessCallBack onNetSuccessCallBack, OnNetSuccessCallBack submitCallBack) {
        this.list = list;
        this.filterCheckId = filterCheckId;
        this.onNetSuccessCallBack = onNetSuccessCallBack;
        this.submitCallBack = submitCallBack;
    }

    @Override
    public void onResume() {
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        // The panel starts dp_44 plus dp_40 below the top, and its height is the screen height
        // minus that offset, so it reaches the bottom edge.
        int screenHeight = PlayerUtils.getScreenHeight(getActivity(), false);
        params.y = DensityUtil.dimenDip2px(getActivity(), R.dimen.dp_44) + DensityUtil.dimenDip2px(getActivity(), R.dimen.dp_40);
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = screenHeight - params.y;
        // Sets the full-screen animation style on the window's attributes, which the setAttributes
        // call below applies.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.Dialog_FullScreenAnim;
        getDialog().getWindow().setAttributes(params);
        getDialog().getWindow().setGravity(Gravity.TOP);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.dimAmount = 0; //去背景遮盖
        window.setAttributes(lp);
        super.onResume();
    }

    @Override
    public void initData() {
        super.initData();
        // Cleared first, so running initData again does not duplicate the items.
        viewModel.listData.clear();
        if (list != null) {
            viewModel.listData.addAll(list);
        }
        // Hands the view model the preselected id and a reference to this dialog.
        viewModel.filterIdInfo.set(filterCheckId);
        viewModel.activityObservableField.set(this);
        // The 15dp left padding, together with each item's 15dp right offset, spaces both edges of
        // the list.
        binding.rv.setPadding(DensityUtil.dip2px(getContext(), 15), 0, 0, 0);
        binding.rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, int itemPosition, @NonNull RecyclerView parent) {
                outRect.set(DensityUtil.dip2px(getContext(), 0), DensityUtil.dip2px(getContext(), 8), DensityUtil.dip2px(getContext(), 15), DensityUtil.dip2px(getContext(), 8));
            }
        });
        // 关闭弹窗
        binding.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ((SimpleItemAnimator) binding.rv.getItemAnimator()).setSupportsChangeAnimations(false);
        filterAdapter = new FilterAdapter();
        binding.rv.setAdapter(filterAdapter);
        binding.reset.setOnClickListener(this);
        binding.submit.setOnClickListener(this);
        // The callback receives a Boolean. false shows a toast and closes the dialog, and true
        // leaves it open.
        viewModel.getPhotoFilterConditionList(new OnNetSuccessCallBack() {
            @Override
            public void callBack(Object obj) {
                boolean isOk = (boolean) obj;
                if (!isOk) {
                    ToastViewUtils.showToastNormalView("获取列表失败，请稍后再试");
                    dismiss();
                }
            }
        });
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onNetSuccessCallBack != null) {
            onNetSuccessCallBack.callBack("dismiss");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.reset:
                // Clears the check on each item's entity. The empty string sent next means no
                // filter, and the adapter refresh redraws the cleared state before closing.
                for (FilterItemViewModel itemViewModel : viewModel.observableList) {
                    itemViewModel.observableField.get().setCheck(false);
                }
                if (submitCallBack != null) {
                    submitCallBack.callBack("");
                }
                filterAdapter.notifyDataSetChanged();
                dismiss();
                break;
            case R.id.submit:
                String ids = "";
                // Joins the offline race ids of checked items with commas, e.g. ids 5 and 9 give
                // "5,9". With nothing checked the result is empty, the same value reset sends.
                for (FilterItemViewModel itemViewModel : viewModel.observableList) {
                    if (itemViewModel.observableField.get().isCheck()) {

                        ids += (TextUtils.isEmpty(ids) ? "" : ",") + itemViewModel.observableField.get().getOfflineRaceId();
                    }
                }
                if (submitCallBack != null) {
                    submitCallBack.callBack(ids);
                }
                dismiss();
                break;
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_filter_dialog;
    }

    @Override
    public int initVariableId() {
        return BR.filterViewModel;
    }
}
