/*
 * Shows a paged list of withdrawal records with pull-to-refresh, load-more, a status filter popup
 * and a date-range picker. Every load goes through viewModel.findWithdrawalApplyList, with this
 * activity passed as both the refresh-layout listener and the network callback. The view model
 * reports back through onLayoutStatusListener, which stops the spinner and sets paging, and
 * through callBack, which toggles the empty view from the total. Filter choices are written to
 * view-model fields just before reloadBaseInfo runs. Bus event 999 triggers a reload only when the
 * stored total is -1.
 */
package com.torvevel.app.ui.wallet;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseAppActivity;
import com.torvevel.app.databinding.ActivityWithdrawalRacordsBinding;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.wallet.viewmodel.WithdrawalRecordsViewModel;
import com.torvevel.app.utils.DigitalUtils;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.utils.pop.PopupUtil;
import com.torvevel.app.utils.pop.adapter.PopWindowAdapter;
import com.torvevel.app.utils.pop.entity.PictureFilterEntity;
import com.torvevel.app.weight.TitlebarView;
import com.torvevel.app.weight.timepicker.CustomTimePickerBuilder;
import com.torvevel.app.weight.timepicker.CustomTimePickerView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.base.OnRefreshLayoutListener;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

public class WithdrawalRecordsActivity extends BaseAppActivity<ActivityWithdrawalRacordsBinding, WithdrawalRecordsViewModel> implements OnRefreshLayoutListener, OnNetSuccessCallBack, OnRxBusListener, View.OnClickListener {



    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_withdrawal_racords;
    }

    @Override
    public int initVariableId() {
        return BR.withdrawalRecordsViewModel;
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
        // Gives the view model a reference to this activity.
        viewModel.baseActivityObservableField.set(this);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The true flag matches the refresh branch of onLayoutStatusListener.
                viewModel.findWithdrawalApplyList(true,WithdrawalRecordsActivity.this,WithdrawalRecordsActivity.this);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The false flag takes the load-more branch, which calls finishLoadMore.
                viewModel.findWithdrawalApplyList(false,WithdrawalRecordsActivity.this,WithdrawalRecordsActivity.this);
            }
        });
        // The initial load runs before the bus listener is registered on the next line.
        viewModel.findWithdrawalApplyList(true,this,this);
        viewModel.initListener(this);
        // Prepares the filter adapter now; the popup itself is created on the first tap.
        initPopAdapter();
        binding.popCondition.setOnClickListener(this);
    }


    /**
     * Opts in to the base class loading state, shown over the refresh layout returned below.
     */
    @Override
    protected boolean initLoadingAnimStatus() {
        return true;
    }

    @Override
    protected View getLoadingTargetView() {
        return binding.refreshLayout;
    }

    /**
     * RecyclerView的刷新状态
     *
     * @param flag
     */
    @Override
    public void onLayoutStatusListener(boolean flag,boolean loadMore) {
        // flag says which gesture to finish; loadMore false turns off further paging, for example
        // once the last page is reached.
        if (flag) {
            binding.refreshLayout.finishRefresh();
        } else {
            binding.refreshLayout.finishLoadMore();
        }
        binding.refreshLayout.setEnableLoadMore(loadMore);
    }

    @Override
    public void callBack(Object data) {
        // Skips the update when the title view is unavailable.
        if (binding.tbTitle==null){
            return;
        }
        // A total of 0 or less shows the empty image and text; any positive total hides them.
        // Non-Integer results are ignored.
        if (data instanceof Integer) {
            int total = (int) data;
            if (total > 0) {
                toggleShowImageEmpty(false, "", "", getResources().getColor(R.color.code_text_deft), 0,null);
            } else {
                toggleShowImageEmpty(true, "暂无提现记录", "", getResources().getColor(R.color.code_text_deft), R.mipmap.ic_match_manage_empty,null);
            }
        }
    }

    @Override
    public void onRxBusListener(Object data) {
        EventCenter  eventCenter= (EventCenter)data;
        if (eventCenter.getEventCode() == 999) {
            // Only the value -1 reloads; any other total, including 0, leaves the list unchanged.
            if (viewModel.observableTotal.get()==- 1) {
                reloadBaseInfo();
            }
        }
    }

    /**
     * Shared by the filter popup, the date picker and the bus event; it always reloads from the
     * first page.
     */
    public void reloadBaseInfo() {
        //通知Loading状态信息view进行展示
        toggleShowLoading(true, "正在加载中...");
        viewModel.findWithdrawalApplyList(true,this,this);
    }

    /**
     * Kept across calls so timeCheck(false) can reshow it with its current texts.
     */
    CustomTimePickerView pvTime;

    /**
     * Passing false with an existing picker only reshows it; true, or a first call, rebuilds it.
     */
    public void timeCheck(boolean isNew) {
        if (!isNew && pvTime != null) {
            pvTime.show();
            return;
        }
        Calendar beginTime = Calendar.getInstance();
        Calendar selectedDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // The formatted date is split on dots into year, month and day. Calendar months are
        // zero-based, so a month part of 3 becomes index 2. The default date and the range end are
        // both today, and the range start is fixed at the beginning of 1900.
        String dateTime = DigitalUtils.formatDateTimeYMD(DigitalUtils.format12, System.currentTimeMillis());
        //默认选中时间
        beginTime.set(Integer.valueOf(dateTime.split("\\.")[0]), Integer.valueOf(dateTime.split("\\.")[1]) - 1, Integer.valueOf(dateTime.split("\\.")[2]));
        //可以选择的起始时间
        selectedDate.set(1900, 0, 1);
        //可以选择的终止时间
        endDate.set(Integer.valueOf(dateTime.split("\\.")[0]), Integer.valueOf(dateTime.split("\\.")[1]) - 1, Integer.valueOf(dateTime.split("\\.")[2]));
        // The selection callback ignores its Date argument and reads the start and end texts
        // instead, because the picker holds a range.
        pvTime = new CustomTimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                viewModel.startTime.set(pvTime.getStartTimeText().getText().toString());
                viewModel.endTime.set(pvTime.getEndTimeText().getText().toString());
                // screenConditions is set to 1 before the reload, alongside the two times.
                viewModel.screenConditions.set(1);
                reloadBaseInfo();
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})//年月日时分秒
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("保存")//确认按钮文字
                .setTitleSize(20)//标题文字大小
                .setTitleText("日期选择")//标题文字
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setTitleColor(Color.WHITE)//标题文字颜色
                .setSubmitColor(0xFFE0FB10)//确定按钮文字颜色
                .setCancelColor(0xFFA4A4A4)//取消按钮文字颜色
                .setTitleBgColor(0xFF232323)//标题背景颜色 Night mode
                .setBgColor(0xFF232323)//滚轮背景颜色 Night mode
                .setDate(beginTime)
                .setRangDate(selectedDate, endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setDividerColor(0x1AFFFFFF)//分割线颜色
                .setTextColorCenter(Color.WHITE)//设置选中项文字颜色
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        // As the wheel moves, the date goes into the start field when getCheckType is 0 and the
        // end field when it is 1; other values are ignored. The dotted format matches the texts
        // read on submit.
        pvTime.setOnDateListener(new CustomTimePickerView.OnDateListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
                String format = "yyyy.MM.dd";
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
                String dateStr = simpleDateFormat.format(date);
                if (pvTime.getCheckType() == 0) {//起始时间
                    pvTime.getStartTimeText().setText(dateStr);
                } else if (pvTime.getCheckType() == 1) {
                    pvTime.getEndTimeText().setText(dateStr);
                }
            }
        });
        pvTime.show();

    }

    /**
     * Created on the first filter tap and reused afterwards.
     */
    PopupWindow popupWindowFilter;
    RelativeLayout.LayoutParams layoutParams;
    LinearLayoutManager linearLayoutManager;
    PopWindowAdapter popWindowAdapter;

    private void initPopAdapter() {
        // Right-aligns the popup content with a dp_35 margin.
        layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParams.rightMargin = getResources().getDimensionPixelSize(R.dimen.dp_35);
        linearLayoutManager = new LinearLayoutManager(this);
         // Entry order sets the popConditions value: 0 is all, 1 in progress, 2 succeeded and 3
         // failed.
         ArrayList list = new ArrayList();
        list.add(new PictureFilterEntity(0, 0, "全部", true));
        list.add(new PictureFilterEntity(0, 0, "提现中", false));
        list.add(new PictureFilterEntity(0, 0, "提现成功", false));
        list.add(new PictureFilterEntity(0, 0, "提现失败", false));

        popWindowAdapter = new PopWindowAdapter(list, false);
        popWindowAdapter.setOnItemClickListener(new PopWindowAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                viewModel.popConditions.set(position);
                reloadBaseInfo();
                // Keeps a single selection; tapping entry 2, for example, checks it and unchecks
                // entries 0, 1 and 3.
                for (int i = 0; i < list.size(); i++) {
                    if (i == position) {
                        if (!((PictureFilterEntity) list.get(position)).isCheck()) {
                            ((PictureFilterEntity) list.get(position)).setCheck(true);
                        }
                    } else {
                        ((PictureFilterEntity) list.get(i)).setCheck(false);
                    }
                }
                // The list is redrawn and then the popup is dismissed.
                popWindowAdapter.notifyDataSetChanged();
                if (popupWindowFilter != null) {
                    PopupUtil.dismissPopupWindow(popupWindowFilter);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.pop_condition) {
            // showPop is set here and cleared by the popup's onTrigger callback.
            viewModel.showPop.set(true);
            if (popupWindowFilter != null) {
                PopupUtil.showPopWindow(popupWindowFilter, binding.popConditionView);
                return;
            }
            // Relies on the layout params, adapter and layout manager from initPopAdapter, which
            // initData runs first.
            popupWindowFilter = PopupUtil.popGeneralAlertWindowArrow(this, binding.popConditionView, layoutParams, popWindowAdapter, linearLayoutManager, new PopupUtil.GeneralAlertWindowCallback() {
                @Override
                public void onTrigger(Object data) {
                    viewModel.showPop.set(false);
                }
            }, true, 0);
            PopupUtil.showPopWindow(popupWindowFilter, binding.popConditionView);
        }
    }
}
