/*
 * Shows the race page of the collection screen, loading its list through the view model with
 * pull-to-refresh and load-more paging. The view model calls back into this fragment to stop the
 * refresh indicators and to report a count that decides whether the empty image shows. Bus events
 * from the host activity drive edit mode on every item, and select, unselect and delete act only
 * when the event's page index is 1. Code 203 forces a reload from the first page.
 */
package com.torvevel.app.ui.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.databinding.FragmentCollectRaceBinding;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.mine.viewmodel.MineCollectRaceViewModel;
import com.torvevel.app.utils.EventCenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.base.OnRefreshLayoutListener;

/**
 * <pre>
 *     desc   : 我收藏的赛事
 * </pre>
 */
public class MineCollectRaceFragment extends BaseFragment<FragmentCollectRaceBinding, MineCollectRaceViewModel>
implements OnRefreshLayoutListener, OnRxBusListener, OnNetSuccessCallBack {

    @Override
    public void initData() {
        super.initData();

        // Gives the view model this fragment before the first load is requested.
        viewModel.activityObservableField.set(this);

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // true restarts from the first page; the load-more listener below passes false to
                // fetch the next one.
                getViewModel().findCollectRace(true,MineCollectRaceFragment.this,MineCollectRaceFragment.this);
            }
        });

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getViewModel().findCollectRace(false,MineCollectRaceFragment.this,MineCollectRaceFragment.this);
            }
        });

        // Initial load when initData runs; no adapter is set on a list here.
        getViewModel().findCollectRace(true,this,this);

        viewModel.initListener(this);
    }

    @Override
    public void onLayoutStatusListener(boolean refresh, boolean canLoadMore) {
        // Stops whichever indicator matches the request, then lets canLoadMore decide whether a
        // further pull-up can page.
        if (refresh){
            binding.refreshLayout.finishRefresh();
        }else {
            binding.refreshLayout.finishLoadMore();
        }
        binding.refreshLayout.setEnableLoadMore(canLoadMore);
    }

    @Override
    public void onRxBusListener(Object o) {
        // The cast assumes the bus only delivers EventCenter objects to this listener.
        EventCenter eventCenter = (EventCenter) o;
        switch (eventCenter.getEventCode()){
            case 999 :
                // 重新刷新
                if (viewModel.observableTotal.get()==-1) {
                    reloadBaseInfo();
                }
                break;

            // Codes 200 and 201 carry no page check, so this page follows edit mode even when the
            // course tab is showing.
            case 200:

                //设置当前为编辑状态
                viewModel.observableEdit.set(true);
                // notifyChange after each flag change makes the item's bound row redraw.
                for (int i = 0;i < viewModel.observableList.size();i++){
                    viewModel.observableList.get(i).observableField.get().setEdit(true);
                    viewModel.observableList.get(i).observableField.notifyChange();
                }
                break;

            // Exit also unchecks every item, so nothing stays selected for the next edit session.
            case 201:

                //退出编辑状态
                viewModel.observableEdit.set(false);
                for (int i = 0;i < viewModel.observableList.size();i++){
                    viewModel.observableList.get(i).observableField.get().setEdit(false);
                    viewModel.observableList.get(i).observableField.get().setCheck(false);
                    viewModel.observableList.get(i).observableField.notifyChange();
                }
                break;

            // Runs only for page index 1: a select-all tapped while page 0 shows carries data 0
            // and is skipped here.
            case 197:

                //全选
                if ((int) eventCenter.getData()==1){
                    for (int i = 0;i < viewModel.observableList.size();i++){
                        viewModel.observableList.get(i).observableField.get().setCheck(true);
                        viewModel.observableList.get(i).observableField.notifyChange();
                    }
                }
                break;

            // Unchecks every item under the same page-1 rule.
            case 198:

                //取消全选
                if ((int) eventCenter.getData()==1){
                    for (int i = 0;i < viewModel.observableList.size();i++){
                        viewModel.observableList.get(i).observableField.get().setCheck(false);
                        viewModel.observableList.get(i).observableField.notifyChange();
                    }
                }
                break;

            // Deletion is delegated to the view model with this fragment as callback, only for
            // page index 1.
            case 199:

                //删除
                if ((int) eventCenter.getData()==1){
                    viewModel.cancelCollectCourseOrRace(MineCollectRaceFragment.this);
                }
                break;

            // Code 203 reloads from the first page whatever the page index.
            case 203 :
                //收藏的类型全部出现刷新
                getViewModel().findCollectRace(true,this,this);
                break;

            // Codes not listed above fall through with no effect.
            default:


        }
    }

    /**
     * 重新加载数据
     */
    public void reloadBaseInfo() {
        // Turns on the loading overlay before the first-page request; callBack later settles the
        // empty state.
        toggleShowLoading(true, "正在加载中...");
        getViewModel().findCollectRace(true, this,this);
    }

    @Override
    protected View getLoadingTargetView() {
        // Overlays shown by the base fragment cover the refresh layout.
        return binding.refreshLayout;
    }

    @Override
    public void callBack(Object result) {
        // A result arriving with no bound root is dropped, leaving the layout untouched.
        if (binding.root==null){
            return;
        }
        // Only an Integer result counts: above zero hides the empty image, zero or below shows it
        // with the no-race text, e.g. 5 hides it, 0 shows it.
        if (result instanceof Integer){
            if ((int) result>0){
                toggleShowImageEmpty(false, "","", getResources().getColor(R.color.code_text_deft),0,null);
            }else {
                toggleShowImageEmpty(true, "暂无收藏的赛事","", getResources().getColor(R.color.code_text_deft), R.mipmap.ic_match_manage_empty,null);
            }
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_collect_race;
    }

    @Override
    protected boolean initLoadingAnimStatus() {
        // true turns on the base fragment's loading animation for this page.
        return true;
    }

    @Override
    public int initVariableId() {
        // Id of the binding variable through which the layout receives this view model.
        return BR.mineCollectRaceViewModel;
    }
}
