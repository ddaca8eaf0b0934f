/*
 * Shows the system-message list in a pull-to-refresh layout backed by MessageSystemViewModel.
 * initData installs the refresh and load-more listeners, hands the view model this activity and
 * requests the first page. The activity passes itself to getMessageList as both callbacks:
 * onLayoutStatusListener closes the running gesture, and callBack switches the empty view on or
 * off.
 */
package com.torvevel.app.ui.mine;

import android.os.Bundle;
import android.view.View;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseAppActivity;
import com.torvevel.app.databinding.ActivityMessageSystemBinding;
import com.torvevel.app.ui.mine.viewmodel.MessageSystemViewModel;
import com.torvevel.app.weight.TitlebarView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.base.OnRefreshLayoutListener;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

/**
 * 系统消息
 */
public class MessageSystemActivity extends BaseAppActivity<ActivityMessageSystemBinding, MessageSystemViewModel> implements OnRefreshLayoutListener, OnNetSuccessCallBack {

    @Override
    protected View getLoadingTargetView() {
        // Names the refresh layout as the target view for the base activity's loading display,
        // which toggleShowImageEmpty in callBack also goes through.
        return binding.refreshLayout;
    }

    @Override
    public void initData() {
        super.initData();

        StatusBarUtil.setSystemBar(this, getResources().getColor(R.color.transparent),false, true);
        binding.tbTitle.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                viewModel.finish();
            }

            @Override
            public void rightClick() {

            }
        });

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // true marks a refresh, used here and for the initial load; false marks a
                // load-more request.
                viewModel.getMessageList(true,MessageSystemActivity.this,MessageSystemActivity.this);
            }
        });

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                viewModel.getMessageList(false,MessageSystemActivity.this,MessageSystemActivity.this);
            }
        });

        viewModel.activityObservableField.set(this);

        viewModel.getMessageList(true,this,this);
    }

    @Override
    public void callBack(Object data) {

        // Returns early if the title bar view isn't bound.
        if (binding.tbTitle == null)return;

        // Only Integer data is handled: above zero hides the empty view, and zero or below shows
        // the no-system-message text with the empty image; e.g. 2 hides it, 0 shows it.
        if (data instanceof Integer){

            if ((Integer)data>0){
                toggleShowImageEmpty(false,"","",getResources().getColor(R.color.code_text_deft),0,null);
            }else {
                toggleShowImageEmpty(true,"暂无系统消息","",getResources().getColor(R.color.code_text_deft),R.mipmap.ic_match_manage_empty,null);
            }
        }
    }

    @Override
    public void onLayoutStatusListener(boolean isRefresh, boolean hasMoreData) {
        // Ends the gesture that matches the request, then enables load-more only while hasMoreData
        // is true, so load-more stops after the last page.
        if (isRefresh){
            binding.refreshLayout.finishRefresh();
        }else {
            binding.refreshLayout.finishLoadMore();
        }
        binding.refreshLayout.setEnableLoadMore(hasMoreData);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_message_system;
    }

    @Override
    public int initVariableId() {
        return BR.messageSystemViewModel;
    }
}
