/*
 * Shows a grid of pictures chosen by the integer "type" extra; only type 1 loads data, taking a
 * face list and a scene name from the extras and passing them to the view model's findSelfPicture.
 * For type 1 it also sets the count text, installs PictureAdapter with fixed per-item spacing and
 * turns off pull-to-refresh. Types 2 and 3 only set the title text. Results come back through two
 * methods: onLayoutStatusListener ends the refresh or load-more animation and sets whether
 * load-more is allowed, and callBack shows or hides the empty image from a result count.
 */
package com.torvevel.app.ui.recycle;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseAppActivity;
import com.torvevel.app.databinding.ActivityRecycleGridPublicBinding;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.recycle.adapter.PictureAdapter;
import com.torvevel.app.ui.recycle.viewmodel.RecycleGridPublicViewModel;
import com.torvevel.app.utils.DensityUtil;
import com.torvevel.app.utils.RecyclerViewUtils;
import com.torvevel.app.weight.TitlebarView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.base.OnRefreshLayoutListener;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

public class RecycleGridPublicActivity extends BaseAppActivity<ActivityRecycleGridPublicBinding, RecycleGridPublicViewModel>
        implements OnRxBusListener, OnRefreshLayoutListener, OnNetSuccessCallBack {

    /**
     * Scene name read from the extras for type 1 and copied into the view model's sceneName field.
     */
    String sceneName;
    /**
     * Set from the "type" extra; it stays 0 when the intent has no extras, so none of the switch
     * cases below match.
     */
    int type;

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
        // The view model gets this activity before any load starts in the switch below.
        viewModel.initListener(RecycleGridPublicActivity.this);
        Bundle bundle = getIntent().getExtras();
        // Runs before the adapter is set, and for every type, not just type 1.
        RecyclerViewUtils.closeDefaultAnimator(binding.rv);

        if (bundle != null) {
            // Bundle.getInt returns 0 for a missing key, so a missing "type" skips every case and
            // only the title-bar click handler is installed.
            type = bundle.getInt("type");
            viewModel.observableType.set(type);
            switch (type) {
                case 1:
                    // The caller must put "faceList" in the extras, because its size feeds the
                    // count text a few lines below.
                    ArrayList dataList = (ArrayList) bundle.getSerializable("faceList");
                    sceneName = bundle.getString("sceneName");
                    viewModel.sceneName.set(sceneName);
                    // This activity is passed twice. It implements both OnRefreshLayoutListener
                    // and OnNetSuccessCallBack, whose methods are defined below.
                    viewModel.findSelfPicture(dataList, this, this);
                    binding.tbTitle.getCenterTextView().setText("找我");
                    binding.titleInfo.setVisibility(View.VISIBLE);
                    // The count comes from the list passed in, not from what the view model later
                    // returns; for example, a list of 12 faces gives the count 12.
                    binding.titleInfo.setText("为您搜索到" + dataList.size() + "张照片");
                    PictureAdapter adapter = new PictureAdapter(this);
                    binding.rv.setAdapter(adapter);
                    // The 15dp left padding together with the 6dp right offset per item frames the
                    // grid: the first column sits 15dp from the left edge, and columns are 6dp
                    // apart.
                    binding.rv.setPadding(DensityUtil.dip2px(this, 15), 0, 0, 0);
                    binding.rv.addItemDecoration(new RecyclerView.ItemDecoration() {
                        @Override
                        public void getItemOffsets(Rect outRect, int position, RecyclerView parent) {
                            // Each item gets 0dp left, 3dp top, 6dp right and 3dp bottom. Two rows
                            // stacked on each other are therefore 3 + 3 = 6dp apart, the same as
                            // the gap between columns.
                            outRect.set(DensityUtil.dip2px(RecycleGridPublicActivity.this, 0), DensityUtil.dip2px(RecycleGridPublicActivity.this, 3),
                                    DensityUtil.dip2px(RecycleGridPublicActivity.this, 6), DensityUtil.dip2px(RecycleGridPublicActivity.this, 3));
                        }
                    });

                    // Pull-to-refresh is turned off only in the type 1 branch; whether load-more
                    // is enabled is still set by onLayoutStatusListener.
                    binding.refreshLayout.setEnableRefresh(false);

                    break;
                case 2:
                    binding.tbTitle.getCenterTextView().setText("考牌分组");

                    break;
                case 3:
                    binding.tbTitle.getCenterTextView().setText("视频考牌");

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
        // Stops the animation that matches the finished request, then allows load-more only if
        // canLoadMore is true. For example, (false, false) ends a load-more and blocks further
        // paging.
        if (isRefresh) {
            binding.refreshLayout.finishRefresh();
        } else {
            binding.refreshLayout.finishLoadMore();
        }
        binding.refreshLayout.setEnableLoadMore(canLoadMore);
    }

    @Override
    public void callBack(Object o) {
        // Does nothing when the title bar view is null, so no empty-state change runs against a
        // missing view.
        if (binding.tbTitle == null) return;
        // Only an Integer payload has any effect. A count above 0 hides the empty view, while 0 or
        // a negative count shows it with an image; for type 1 the message gets an extra suffix.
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
        return R.layout.activity_recycle_grid_public;
    }


    @Override
    public int initVariableId() {
        return BR.recycleGridPublicViewModel;
    }

}
