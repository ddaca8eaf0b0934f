/*
 * Shows a general-purpose list whose data source depends on the "type" extra (1 to 6). initData
 * fills the fields that loadInfo later reads: type, globalId from SPUtils, the person fields for
 * type 1, and the id for type 5. So initData must run before any load. Pull-to-refresh, load-more,
 * the first load and several RxBus event codes all go through loadInfo, which calls one view-model
 * query per type. Results come back through onLayoutStatusListener and callBack, and callBack
 * picks an empty-state message by type.
 */
package com.torvevel.app.ui.recycle;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseAppActivity;
import com.torvevel.app.databinding.ActivityRecyclePublicBinding;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.recycle.viewmodel.RecyclePublicViewModel;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.weight.TitlebarView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.base.OnRefreshLayoutListener;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

public class RecyclePublicActivity extends BaseAppActivity<ActivityRecyclePublicBinding, RecyclePublicViewModel> implements OnRefreshLayoutListener, OnNetSuccessCallBack, OnRxBusListener {

    /**
     * Read from SPUtils under "globalId" in initData and sent with every query except type 5.
     */
    public int globalId;
    int type;

    /**
     * A non-empty "title" extra replaces the title set by the type switch.
     */
    public String title;

    /**
     * Set only when type is 5. titleName is the title, and id selects the video list.
     */
    String titleName, id;

    /**
     * Set only when type is 1, and passed as they are to searchResult.
     */
    String realName ,idCard,certificateNo;

    @Override
    protected View getLoadingTargetView() {
        return binding.refreshLayout;
    }

    @Override
    protected boolean initLoadingAnimStatus() {
        return true;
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
        // The view model is given a reference to this activity through an observable field, next
        // to the listener registration.
        viewModel.activityObservableField.set(this);
        viewModel.initListener(RecyclePublicActivity.this);


        globalId = SPUtils.getInstance().getInt("globalId");

        // Only the value 3 sets observableAuthType to true; nothing in this class sets it back to
        // false.
        if (globalId == 3) {
            viewModel.observableAuthType.set(true);
        }

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A missing "type" gives 0, which matches no branch in loadInfo, so the first load
            // sends no request.
            type = bundle.getInt("type");
            viewModel.observableType.set(type);
            SPUtils.getInstance().getInt("globalId");

            switch (type) {
                case 1:
                    binding.tbTitle.getCenterTextView().setText("成绩查询");
                    realName = bundle.getString("realName");
                    idCard = bundle.getString("idCard");
                    certificateNo = bundle.getString("certificateNo");
                    break;
                case 2:

                    binding.tbTitle.getCenterTextView().setText("考牌分组");

                    break;
                case 3:
                    binding.tbTitle.getCenterTextView().setText("视频考牌");

                    break;
                case 4:
                    binding.tbTitle.getCenterTextView().setText("信息确认");

                    break;
                case 5:
                    titleName = bundle.getString("titleName");
                    id = bundle.getString("id");

                    // A missing or empty titleName shows an empty title instead of null.
                    binding.tbTitle.getCenterTextView().setText(TextUtils.isEmpty(titleName)?"":titleName);

                    break;
                case 6:
                    binding.tbTitle.getCenterTextView().setText("考牌");

                    break;

            }
            // Read after the switch so that a non-empty value wins. For example, type 2 with title
            // "X" shows "X".
            title = bundle.getString("title");
            if (!TextUtils.isEmpty(title)) {
                binding.tbTitle.getCenterTextView().setText(title);
            }

        }

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads with isRefresh = true; load-more below passes false.
                loadInfo(true);

            }
        });

        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadInfo(false);
            }
        });
        // The first load counts as a refresh, so its reply ends through finishRefresh.
        loadInfo(true);
    }

    /**
     * Picks one view-model query by type. Only type 6 passes isRefresh on, so for the other types
     * refresh and load-more send the same request.
     */
    public void loadInfo(boolean isRefresh) {
        if (type == 1) {
            viewModel.searchResult(globalId, realName, idCard,certificateNo, this, this);

        } else if ((type == 2 || type == 3 || type == 4)) {
            // Type 4 uses the overload without the boolean. Types 2 and 3 use the boolean
            // overload, and since type is not 4 in that branch, the value passed is false.
            if(type ==4){
                viewModel.findApplyRecordMemberList(globalId,  this, this);
            }else {
                viewModel.findApplyRecordMemberList(globalId, type == 4, this, this);
            }

        } else if (type == 5) {
            // Type 5 is looked up by the id extra instead of globalId.
            viewModel.findExamineVideoList(id, this, this);
        } else if (type == 6) {
            viewModel.listExamBoardApplyByExaminer(globalId, isRefresh, this, this);
        }

    }

    @Override
    public void onLayoutStatusListener(boolean isRefresh, boolean canLoadMore) {
        // Ends the animation that matches the request, then allows load-more only when canLoadMore
        // is true.
        if (isRefresh) {
            binding.refreshLayout.finishRefresh();
        } else {
            binding.refreshLayout.finishLoadMore();
        }
        binding.refreshLayout.setEnableLoadMore(canLoadMore);
    }

    @Override
    public void callBack(Object o) {
        if (binding.tbTitle == null) return;
        // Only an Integer count is handled: above 0 hides the empty image, and 0 or less shows it
        // with a message suffix chosen by type. Types 2 and 3 share the same suffix, and type 0
        // gets no suffix.
        if (o instanceof Integer) {
            if ((int) o > 0) {
                toggleShowImageEmpty(false, "", "", getResources().getColor(R.color.code_text_deft), 0, null);
            } else {
                String typeName = "";
                if (type == 1) {
                    typeName = "成绩信息";
                } else if (type == 2 || type == 3) {
                    typeName = "数据";
                } else if (type == 4) {
                    typeName = "信息确认";
                }else if (type == 5) {
                    typeName = "考生视频";
                }else if (type == 6) {
                    typeName = "考牌评分";
                }

                toggleShowImageEmpty(true, "暂无" + typeName, "", getResources().getColor(R.color.code_text_deft), R.mipmap.ic_match_manage_empty, null);
            }
        }
    }

    @Override
    public void onRxBusListener(Object data) {
        // The payload must be an EventCenter; the cast throws ClassCastException for anything
        // else.
        switch (((EventCenter) data).getEventCode()) {
            // Code 296 repeats loadInfo's member-list call for types 2 to 4 and does nothing for
            // other types.
            case 296:

                if (type == 2 || type == 3 || type == 4) {
                    if(type ==4){
                        viewModel.findApplyRecordMemberList(globalId,  this, this);
                    }else {
                        viewModel.findApplyRecordMemberList(globalId, type == 4, this, this);
                    }
                }
                break;
            // Code 154 reloads the member list only for types 2 and 3, always passing false.
            case 154:
                if (type == 2 || type == 3) {
                    viewModel.findApplyRecordMemberList(globalId, false, this, this);
                }
                break;
            // Codes 315 and 318 rerun loadInfo as a refresh, whatever the type.
            case 315:
            case 318:
                loadInfo(true);
                break;
            // Code 999 reloads only when observableTotal is -1; any other value is ignored.
            case 999:
                if (viewModel.observableTotal.get() == -1) {
                    reloadBaseInfo();
                }
                break;

        }
    }


    /**
     * Shows the loading state, then reloads as a refresh. For type 0 or any value above 6, neither
     * the loading state nor a request happens.
     */
    public void reloadBaseInfo() {
        if (type == 1 || type == 2 || type == 3 || type == 4 || type == 5 || type == 6) {
            toggleShowLoading(true, "正在加载中...");

            loadInfo(true);

        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_recycle_public;
    }


    @Override
    public int initVariableId() {
        return BR.recyclePublicViewModel;
    }

}
