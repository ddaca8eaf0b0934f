/*
 * Lists a user's videos in a refresh layout that can load more. initData wires the view model,
 * sets up the load-more listener, reads userId from the intent extras and requests the list. It
 * passes true on first load and after id changes, and false from load-more. The view model reports
 * back through onLayoutStatusListener, which stops the refresh or load-more animation and sets
 * whether load-more stays enabled. It also reports through callBack with a count that toggles the
 * empty placeholder. Events 343 and 344 replace the id and reload.
 */
package com.torvevel.app.ui.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.databinding.FragmentTutorWorksViewBinding;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.mine.viewmodel.TutorWorksViewModel;
import com.torvevel.app.utils.EventCenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.base.OnRefreshLayoutListener;

public class TutorWorksFragment extends BaseFragment<FragmentTutorWorksViewBinding, TutorWorksViewModel> implements OnRxBusListener, OnRefreshLayoutListener, OnNetSuccessCallBack {

    /**
     * 0 means no id; every request then sends an empty string.
     */
    int userId;

    @Override
    protected View getLoadingTargetView() {
        return binding.refreshLayout;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.activityObservableField.set(this);
        viewModel.initListener(this);
        initRecyclerConfig();
        Bundle bundle = getActivity().getIntent().getExtras();
        if (bundle != null)
            userId = bundle.getInt("userId", 0);
        // The same string form is also kept in the view model field.
        viewModel.observableFieldUserId.set(userId == 0 ? "" : userId + "");
        viewModel.listCelebrityUserVideo(userId == 0 ? "" : userId + "", true, this, this);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_tutor_works_view;
    }

    @Override
    public int initVariableId() {
        return BR.worksModel;
    }

    public void initRecyclerConfig() {
        // Load-more reuses the current userId with false, so it always follows the latest id set
        // by an event.
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                viewModel.listCelebrityUserVideo(userId == 0 ? "" : userId + "", false, TutorWorksFragment.this, TutorWorksFragment.this);
            }
        });
    }

    @Override
    public void onRxBusListener(Object object) {
        EventCenter eventCenter = (EventCenter) object;
        switch (eventCenter.getEventCode()) {
            case 343:
                // Events 343 and 344 are handled the same way: the Integer payload replaces userId
                // and the list is requested again with true.
                userId = (int) eventCenter.getData();
                viewModel.listCelebrityUserVideo(userId == 0 ? "" : userId + "", true, this, this);
                break;
            case 344:
                userId = (int) eventCenter.getData();
                viewModel.listCelebrityUserVideo(userId == 0 ? "" : userId + "", true, this, this);
                break;
        }
    }

    @Override
    public void onLayoutStatusListener(boolean isRefresh,boolean isLoadMore) {
        // Only the animation that matches the request type is finished.
        if (isRefresh) {
            binding.refreshLayout.finishRefresh();
        } else {
            binding.refreshLayout.finishLoadMore();
        }
        // The view model's flag decides whether another load-more is allowed, so paging stops when
        // it reports false.
        binding.refreshLayout.setEnableLoadMore(isLoadMore);
    }

    @Override
    public void callBack(Object object) {
        // Non-Integer results are ignored. A count of 0 or less shows the "no works" placeholder,
        // and a larger count hides it.
        if(object instanceof Integer){
            int size = (int) object;
            if(size > 0) {
                toggleShowScrollImageEmpty(false, "", "", getResources().getColor(R.color.code_text_deft), 0, null);
            }else{
                toggleShowScrollImageEmpty(true, "暂无作品", "", getResources().getColor(R.color.code_text_deft), R.mipmap.ic_match_manage_empty, null);
            }
        }
    }
}
