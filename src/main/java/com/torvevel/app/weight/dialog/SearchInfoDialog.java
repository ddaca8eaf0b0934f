/*
 * Runs a keyword search over match videos in a full-screen dialog and pages through the results.
 * Pressing the keyboard's search key checks the text, resets the view model to page 1, stores the
 * key and asks for the first page as a refresh. Scrolling to the bottom asks for the next page
 * with the stored key. The dialog is passed to every request as both callbacks: an Integer count
 * switches between the list and the empty view, and the layout-status call ends the spinner and
 * turns load-more on or off. The four filter values come from the constructor and go with every
 * request.
 */
package com.torvevel.app.weight.dialog;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.databinding.FragmentSearchInfoBinding;
import com.torvevel.app.utils.DensityUtil;
import com.torvevel.app.utils.ToastViewUtils;
import com.torvevel.app.utils.UIUtils;
import com.torvevel.app.weight.dialog.viewmodel.SearchInfoViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseDialogFragment;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.base.OnRefreshLayoutListener;

public class SearchInfoDialog extends BaseDialogFragment<FragmentSearchInfoBinding, SearchInfoViewModel> implements TextView.OnEditorActionListener, OnNetSuccessCallBack, OnRefreshLayoutListener {
    /**
     * Filter values for every request; they stay null when the no-argument constructor is used, so
     * blank ones are then sent as "" and roundStageId as null.
     */
    String roundStageId;
    String sort;
    String groupId;
    String raceAreaId;

    public SearchInfoDialog() {
    }

    /**
     * Only this constructor fills the filters; it must be used for searches to be scoped.
     */
    public SearchInfoDialog(String roundStageId, String sort, String groupId, String raceAreaId) {
        this.roundStageId = roundStageId;
        this.sort = sort;
        this.groupId = groupId;
        this.raceAreaId = raceAreaId;
    }

    @Override
    public void onResume() {
        // The window is stretched to full width and height on every resume; the cast works because
        // getAttributes returns a WindowManager.LayoutParams held in a ViewGroup.LayoutParams
        // variable.
        ViewGroup.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes((WindowManager.LayoutParams) layoutParams);
        super.onResume();
    }

    @Override
    public void initData() {
        super.initData();
        // Gives the view model the host activity; the cast throws ClassCastException if the host
        // is not a BaseActivity.
        viewModel.activityObservableField.set((BaseActivity) getActivity());
        // Tapping the root closes the dialog.
        binding.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Routes keyboard actions from the search field to onEditorAction.
        binding.edit.setOnEditorActionListener(this);
        // Copies the filters into the view model's observable fields, blank or not.
        viewModel.observableFieldSort.set(sort);
        viewModel.observableFieldGroupId.set(groupId);
        viewModel.observableFieldRaceAreaId.set(raceAreaId);
        // The 15dp left padding pairs with the decoration's 15dp right offset to give equal side
        // margins; 7dp top and bottom per item gives 14dp between neighbours.
        binding.rv.setPadding(DensityUtil.dip2px(getContext(), 15), 0, 0, 0);
        binding.rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
                outRect.set(
                        DensityUtil.dip2px(getContext(), 0),
                        DensityUtil.dip2px(getContext(), 7),
                        DensityUtil.dip2px(getContext(), 15),
                        DensityUtil.dip2px(getContext(), 7)
                );
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Reads the last submitted key, not the field's current text, so editing without
                // pressing search does not change the query for the next page. false marks this
                // request as a load-more, not a refresh.
                viewModel.getMatchListVideo(
                        roundStageId,
                        TextUtils.isEmpty(raceAreaId) ? "" : raceAreaId,
                        TextUtils.isEmpty(groupId) ? "" : groupId,
                        TextUtils.isEmpty(sort) ? "" : sort,
                        viewModel.observableFieldKey.get(),
                        false,
                        SearchInfoDialog.this,
                        SearchInfoDialog.this
                );
            }
        });
    }

    @Override
    public boolean onEditorAction(TextView view, int actionid, KeyEvent keyEvent) {
        // Only the search action is consumed; any other action returns false so the field keeps
        // its default handling.
        if (actionid == EditorInfo.IME_ACTION_SEARCH) {
            String content = binding.edit.getText().toString();
            searchEdit(content);
            // The keyboard is hidden even when the text was empty and only a toast appeared.
            UIUtils.hideSoftInput(binding.edit);
            return true;
        }
        return false;
    }

    /**
     * Whitespace-only text such as "  " trims to empty and is rejected, but accepted text is
     * stored and sent untrimmed, so " abc" is queried with its space.
     */
    public void searchEdit(String searchText) {
        if (TextUtils.isEmpty(searchText.trim())) {
            ToastViewUtils.showToastErrorView("搜索内容不能为空");
            return;
        }
        // The page is reset and the key stored before the request, so this refresh starts at page
        // 1 and later load-more calls reuse this key.
        viewModel.currentPage = 1;
        viewModel.observableFieldKey.set(searchText);
        viewModel.getMatchListVideo(
                roundStageId,
                TextUtils.isEmpty(raceAreaId) ? "" : raceAreaId,
                TextUtils.isEmpty(groupId) ? "" : groupId,
                TextUtils.isEmpty(sort) ? "" : sort,
                searchText,
                true,
                this,
                this
        );
    }

    /***
     * 接口请求回调
     */
    @Override
    public void callBack(Object o) {
        // Only Integer payloads change the view: count 3 shows the list and hides the empty
        // container; 0 or less does the reverse.
        if (o instanceof Integer) {
            int count = (int) o;
            if (count > 0) {
                binding.refreshLayout.setVisibility(View.VISIBLE);
                binding.emptyContainer.setVisibility(View.GONE);
            } else {
                binding.refreshLayout.setVisibility(View.GONE);
                binding.emptyContainer.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onLayoutStatusListener(boolean isRefresh, boolean hasMore) {
        // Ends the indicator that matches the finished request, then allows further load-more only
        // while hasMore is true.
        if (isRefresh) {
            binding.refreshLayout.finishRefresh();
        } else {
            binding.refreshLayout.finishLoadMore();
        }
        binding.refreshLayout.setEnableLoadMore(hasMore);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // Layout inflated for this dialog.
        return R.layout.fragment_search_info;
    }

    @Override
    public int initVariableId() {
        // Binding variable that receives the view model.
        return BR.recyclerModel;
    }
}
