/*
 * Lists the user's uploaded works with pull-to-refresh, paging, and a title-bar toggle between
 * viewing and editing. initData sets up the title bar, starts the first load through
 * MineWorksModel with this activity as refresh listener and success callback, and wires a button
 * that opens MineWorksCheckVideoActivity. Edit mode is held in three places that rightClick keeps
 * in step: the right title text, observableEdit, and each item's worksInfo edit flag. Bus event
 * 269 reloads the list, and 999 reloads it with a loading view only while the total is -1.
 */
package com.torvevel.app.ui.mine;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseAppActivity;
import com.torvevel.app.databinding.ActivityWorksViewBinding;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.mine.itemmodel.MineWorksUploadItemViewModel;
import com.torvevel.app.ui.mine.viewmodel.MineWorksModel;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.utils.niorgai.StatusBarCompat;
import com.torvevel.app.weight.TitlebarView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.base.OnRefreshLayoutListener;
import me.goldze.mvvmhabit.utils.ResourcesUtils;

public class MineWorksActivity extends BaseAppActivity<ActivityWorksViewBinding, MineWorksModel> implements View.OnClickListener, OnRefreshLayoutListener, OnRxBusListener, OnNetSuccessCallBack {


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_works_view;
    }

    @Override
    public int initVariableId() {
        return BR.worksModel;
    }


    @Override
    protected View getLoadingTargetView() {
        return binding.refreshLayout;
    }

    @Override
    protected boolean initLoadingAnimStatus() {
        return true;
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarCompat.setStatusBarColor(this, ResourcesUtils.getColor(this, R.color.tool_bar_color));

        binding.title.setTitleSize(18);
        binding.title.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                viewModel.finish();
            }

            @Override
            public void rightClick() {
                // The button label doubles as the mode state: "编辑" means viewing, so a tap
                // switches to editing and relabels it "保存", and the other branch reverses this.
                // The initial label set below must equal this text, or the first tap goes the
                // wrong way.
                if (binding.title.getRightText().equals("编辑")) {
                    binding.title.setRightText("保存");
                    viewModel.observableEdit.set(true);
                    for (MineWorksUploadItemViewModel x : viewModel.worksList) {
                        // The held object is changed in place rather than through set, so
                        // notifyChange is called explicitly to make bound item views refresh.
                        x.worksInfo.get().setEdit(true);
                        x.worksInfo.notifyChange();
                    }
                } else {
                    binding.title.setRightText("编辑");
                    viewModel.observableEdit.set(false);
                    for (MineWorksUploadItemViewModel x : viewModel.worksList) {
                        x.worksInfo.get().setEdit(false);
                        x.worksInfo.notifyChange();
                    }
                }
            }
        });
        // Must match the string compared in rightClick.
        binding.title.setRightText("编辑");
        binding.title.setRightTextSize(11);

        viewModel.activityObservableField.set(this);
        binding.gotoCheckVideoManage.setOnClickListener(this);
        // The empty first argument is the same on every call here. true is used for the refresh
        // gesture and false for load-more.
        viewModel.getListUserVideo("", true, this, this);
        viewModel.initListener(this);

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.getListUserVideo("", true, MineWorksActivity.this, MineWorksActivity.this);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                viewModel.getListUserVideo("", false, MineWorksActivity.this, MineWorksActivity.this);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.goto_check_video_manage:
                startActivity(MineWorksCheckVideoActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void onLayoutStatusListener(boolean isRefresh, boolean isEnableLoadMore) {
        // Ends only the gesture matching isRefresh, then enables or disables pulling up for more.
        if (isRefresh) {
            binding.refreshLayout.finishRefresh();
        } else {
            binding.refreshLayout.finishLoadMore();
        }
        binding.refreshLayout.setEnableLoadMore(isEnableLoadMore);
    }

    @Override
    public void onRxBusListener(Object event) {
        switch (((EventCenter) event).getEventCode()) {
            case 269:
                // 269 refetches without the loading view, and 999 goes through reloadBaseInfo only
                // when observableTotal is -1.
                viewModel.getListUserVideo("", true, MineWorksActivity.this, MineWorksActivity.this);
                break;
            case 999:
                if (viewModel.observableTotal.get() == -1) {
                    reloadBaseInfo();
                }
                break;
        }
    }

    public void reloadBaseInfo() {
        toggleShowLoading(true, "正在加载中...");
        viewModel.getListUserVideo("", true, this, this);
    }

    @Override
    public void callBack(Object o) {
        // Returns early when the root binding is unset, so a late reply does not touch views.
        if (binding.root == null) {
            return;
        }
        if (o instanceof Integer) {
            int total = (int) o;
            // A positive total hides the empty view, and zero or less shows the no-works image. A
            // total of 4 hides it, and 0 shows it.
            if (total > 0) {
                toggleShowImageEmpty(false, "", "", getResources().getColor(R.color.code_text_deft), 0, null);
            } else {
                toggleShowImageEmpty(true, "暂无作品", "", getResources().getColor(R.color.code_text_deft), R.mipmap.ic_match_manage_empty, null);
            }
        }
    }
}
