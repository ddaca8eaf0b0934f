/*
 * Shows one tab of search results, chosen by index: 1 runs the course search, 2 the race search
 * and 3 the music search. On RxBus event 213 it keeps the keyword in content, clears the list and
 * asks for the first page. Pull-to-refresh and load-more then reuse that keyword. The view model
 * reports paging state through onLayoutStatusListener and the result list through callBack, which
 * toggles the empty view. index survives recreation through the saved-state bundle.
 */
package com.torvevel.app.ui.search;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.databinding.FragmentGlobalSearchResultBinding;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.search.adapter.SearchResultAdapter;
import com.torvevel.app.ui.search.viewmodel.GlobalSearchResultViewModel;
import com.torvevel.app.utils.DensityUtil;
import com.torvevel.app.utils.EventCenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.base.OnRefreshLayoutListener;

public class GlobalSearchResultFragment extends BaseFragment<FragmentGlobalSearchResultBinding, GlobalSearchResultViewModel> implements OnRefreshLayoutListener, OnRxBusListener, OnNetSuccessCallBack {

    /**
     * Set by the constructor, or restored from saved state when the no-arg constructor left it at
     * 0. While it is 0, none of the search branches run.
     */
    private int index;
    /**
     * Last keyword received from event 213. It is null until the first event, and refresh or
     * load-more pass it on as it is.
     */
    private String content;
    /**
     * Kept only when the saved state holds "index", and read in initData.
     */
    Bundle bundle;

    /**
     * The index is not stored in the fragment arguments, so onSaveInstanceState has to keep it for
     * when the no-arg constructor is used.
     */
    public GlobalSearchResultFragment(int index) {
        this.index = index;
    }

    public GlobalSearchResultFragment() {
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_global_search_result;
    }

    @Override
    public int initVariableId() {
        return BR.globalSearchResultViewModel;
    }

    @Override
    protected View getLoadingTargetView() {
        return binding.refreshLayout;
    }

    @Override
    public void initSaveData(Bundle savedState) {
        super.initSaveData(savedState);
        if (savedState != null && savedState.containsKey("index")) {
            bundle = savedState;
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("index", index);
    }

    @Override
    public void initData() {
        super.initData();
        // Must run before setTabInfo, which uses index straight away.
        if (bundle != null && bundle.containsKey("index")) {
            index = bundle.getInt("index");
        }
        viewModel.initListener(GlobalSearchResultFragment.this);
        viewModel.activityObservableField.set(this);
        viewModel.setTabInfo(index);
        binding.rv.setAdapter(new SearchResultAdapter());
        // The boolean tells the view model whether to load the first page (true, on refresh) or
        // the next page (false, on load-more).
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (index == 1) {
                    viewModel.getSearchCourse(content, true, GlobalSearchResultFragment.this, GlobalSearchResultFragment.this);
                } else if (index == 2) {
                    viewModel.getSearchRace(content, true, GlobalSearchResultFragment.this, GlobalSearchResultFragment.this);
                } else if (index == 3) {
                    viewModel.getSearchMusic(content, true, GlobalSearchResultFragment.this, GlobalSearchResultFragment.this);
                }
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (index == 1) {
                    viewModel.getSearchCourse(content, false, GlobalSearchResultFragment.this, GlobalSearchResultFragment.this);
                } else if (index == 2) {
                    viewModel.getSearchRace(content, false, GlobalSearchResultFragment.this, GlobalSearchResultFragment.this);
                } else if (index == 3) {
                    viewModel.getSearchMusic(content, false, GlobalSearchResultFragment.this, GlobalSearchResultFragment.this);
                }
            }
        });
        // Only the course tab gets this layout: 15dp left padding on the list, plus 7dp above and
        // below and 15dp to the right of each item.
        if (index == 1) {
            binding.rv.setPadding(DensityUtil.dip2px(getContext(), 15), 0, 0, 0);
            binding.rv.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, int itemPosition, @NonNull RecyclerView rv) {
                    outRect.set(
                            DensityUtil.dip2px(getContext(), 0),
                            DensityUtil.dip2px(getContext(), 7),
                            DensityUtil.dip2px(getContext(), 15),
                            DensityUtil.dip2px(getContext(), 7)
                    );
                }
            });
        }
    }

    /*
     * 布局刷新事件监听
     */
    @Override
    public void onLayoutStatusListener(boolean isRefresh, boolean isLoadMore) {
        // Ends whichever animation the request started. isLoadMore then decides whether more pages
        // can still be pulled.
        if (isRefresh) {
            binding.refreshLayout.finishRefresh();
        } else {
            binding.refreshLayout.finishLoadMore();
        }
        binding.refreshLayout.setEnableLoadMore(isLoadMore);
    }

    @Override
    public void onRxBusListener(Object obj) {
        // The cast assumes every object delivered here is an EventCenter.
        EventCenter eventCenter = (EventCenter) obj;
        if (eventCenter.getEventCode() == 213) {
            String keyword = (String) eventCenter.getData();
            // Old results are cleared before any new request, so an empty keyword just leaves the
            // list empty.
            viewModel.observableList.clear();
            content = keyword;
            if (!TextUtils.isEmpty(keyword)) {
                if (index == 1) {
                    viewModel.getSearchCourse(keyword, true, this, this);
                } else if (index == 2) {
                    viewModel.getSearchRace(keyword, true, this, this);
                } else if (index == 3) {
                    viewModel.getSearchMusic(keyword, true, this, this);
                }
            }
        }
    }

    @Override
    public void callBack(Object object) {
        // Ignores results that arrive once the binding has no root view.
        if (binding.root == null) {
            return;
        }
        if (object instanceof ObservableList) {
            ObservableList<Object> observableList = (ObservableList<Object>) object;
            // An empty result list shows the empty image with its message, and any other list
            // hides it.
            if (observableList == null || observableList.size() == 0) {
                toggleShowImageEmpty(true, "抱歉，未找到相关结果", "", -1, 0, null);
            } else {
                toggleShowImageEmpty(false, "抱歉，未找到相关结果", "", -1, 0, null);
            }
        }
    }

}
