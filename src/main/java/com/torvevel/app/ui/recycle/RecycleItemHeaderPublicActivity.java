/*
 * Shows a vertical list with sticky group headers from PowerfulStickyDecoration, chosen by the
 * integer "type" extra. When extras are present, it builds the decoration from a
 * PowerGroupListener and attaches it along with a LinearLayoutManager. It loads no data itself;
 * the view model gets this activity through initListener. Results come back through
 * onLayoutStatusListener, which ends the refresh or load-more animation and sets whether load-more
 * is allowed, and through callBack, which shows or hides the empty image from a result count.
 */
package com.torvevel.app.ui.recycle;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gavin.com.library.PowerfulStickyDecoration;
import com.gavin.com.library.listener.OnGroupClickListener;
import com.gavin.com.library.listener.PowerGroupListener;
import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseAppActivity;
import com.torvevel.app.databinding.ActivityItemHeaderPublicBinding;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.recycle.viewmodel.RecycleItemHeaderPublicViewModel;
import com.torvevel.app.utils.RecyclerViewUtils;
import com.torvevel.app.weight.TitlebarView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.base.OnRefreshLayoutListener;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

public class RecycleItemHeaderPublicActivity extends BaseAppActivity<ActivityItemHeaderPublicBinding, RecycleItemHeaderPublicViewModel>
        implements OnRxBusListener, OnRefreshLayoutListener, OnNetSuccessCallBack {

    /**
     * Taken from the "type" extra; it stays 0 when there are no extras.
     */
    int type;
    /**
     * Built and attached only when the intent has extras; otherwise it stays null and the list has
     * no item decoration.
     */
    PowerfulStickyDecoration decoration;
    @Override
    protected View getLoadingTargetView() {
        return binding.refreshLayout;
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setSystemBar(this, getResources().getColor(R.color.transparent), false, true);
        binding.tbTitle.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                viewModel.finish();
            }

            @Override
            public void rightClick() {

            }
        });
        // The view model gets this activity before the list is set up.
        viewModel.initListener(this);

        Bundle bundle = getIntent().getExtras();
        RecyclerViewUtils.closeDefaultAnimator(binding.rv);

        if (bundle != null) {
            // Bundle.getInt returns 0 when "type" is missing, and 0 matches none of the cases
            // below.
            type = bundle.getInt("type");
            viewModel.observableType.set(type);

            // The PowerGroupListener supplies a group name and a header view for each adapter
            // position; here both return null for every position. Cache is enabled, and the group
            // click handler has an empty body.
            decoration = PowerfulStickyDecoration.Builder.init(new PowerGroupListener() {
                @Override
                public String getGroupName(int position) {
                    return null;
                }

                @Override
                public View getGroupView(int position) {
                    return null;
                }
            }).setCacheEnable(true)
                    .setOnClickListener(new OnGroupClickListener() {
                        @Override
                        public void onClick(int groupPosition, int clickGroup) {

                        }
                    })
                    .build();
            // LinearLayoutManager with only a context uses its default vertical orientation, which
            // the sticky headers are drawn against.
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            binding.rv.setLayoutManager(layoutManager);
            // Added once for each initData call, after the layout manager has been set.
            binding.rv.addItemDecoration(decoration);
            RecyclerViewUtils.closeDefaultAnimator(binding.rv);
            switch (type) {
                case 1:
                    break;
                case 2:
                    break;

            }
        }
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                switch (type) {
                    case 1:
                        break;
                    case 2:
                        break;
                    case 3:
                        break;

                }

            }
        });

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                switch (type) {
                    case 1:
                        break;
                    case 2:
                        break;
                    case 3:
                        break;

                }

            }
        });
        switch (type) {
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;

        }


    }

    @Override
    public void onRxBusListener(Object data) {
    }


    @Override
    public void onLayoutStatusListener(boolean isRefresh, boolean canLoadMore) {
        // Ends whichever animation matches the request. Load-more then follows canLoadMore, so a
        // (true, false) call ends the refresh and blocks paging until a later call passes true.
        if (isRefresh) {
            binding.refreshLayout.finishRefresh();
        } else {
            binding.refreshLayout.finishLoadMore();
        }
        binding.refreshLayout.setEnableLoadMore(canLoadMore);
    }

    @Override
    public void callBack(Object o) {
        // Skips all work when the title bar view is null.
        if (binding.tbTitle == null) return;
        // Only Integer results are handled. A positive count hides the empty image; 0 or less
        // shows it. The message gets a suffix only when type is 1, and other types show the bare
        // prefix.
        if (o instanceof Integer) {
            if ((int) o > 0) {
                toggleShowImageEmpty(false, "", "", getResources().getColor(R.color.code_text_deft), 0, null);
            } else {
                toggleShowImageEmpty(true, "暂无" + (type == 1 ? "你的照片" : ""), "", getResources().getColor(R.color.code_text_deft), R.mipmap.ic_match_manage_empty, null);
            }
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_item_header_public;
    }

    @Override
    public int initVariableId() {
        return BR.recycleGridPublicViewModel;
    }

}
