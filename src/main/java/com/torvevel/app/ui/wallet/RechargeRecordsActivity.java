/*
 * Shows a paged list of recharge records with pull-to-refresh, load-more, a channel filter popup
 * and a date-range picker. All filter state sits in view model fields (popConditions, startTime,
 * endTime, screenConditions). Each filter change calls reloadBaseInfo, which shows the loading
 * view and asks findRechargeRecordList for the first page. The view model answers through
 * onLayoutStatusListener, which stops the refresh or load-more indicator and sets whether more
 * pages can load, and through callBack, which toggles the empty view from the record count. RxBus
 * event 999 starts a reload only while observableTotal is -1.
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
import com.torvevel.app.databinding.ActivityRechargeRacordsBinding;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.wallet.viewmodel.RechargeRecordsViewModel;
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
import java.util.List;

import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.base.OnRefreshLayoutListener;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

/**
 * 充值记录
 */
public class RechargeRecordsActivity extends BaseAppActivity<ActivityRechargeRacordsBinding, RechargeRecordsViewModel> implements OnRxBusListener, View.OnClickListener, OnNetSuccessCallBack, OnRefreshLayoutListener {

    /**
     * Created on the first tap of the filter button and reused afterwards. The three fields below
     * are built by initPopAdapter, which initData runs before the click listener is set.
     */
    PopupWindow popupWindowFilter;
    RelativeLayout.LayoutParams layoutParams;
    LinearLayoutManager linearLayoutManager;
    PopWindowAdapter popWindowAdapter;
    /**
     * 时间筛选
     */
    CustomTimePickerView pvTime;
    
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
                // true starts again from the first page; the load-more listener below passes false
                // to fetch the next page.
                viewModel.findRechargeRecordList(true, RechargeRecordsActivity.this, RechargeRecordsActivity.this);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                viewModel.findRechargeRecordList(false, RechargeRecordsActivity.this, RechargeRecordsActivity.this);
            }
        });
        // Loads the first page at startup; this activity is passed both as the success callback
        // and as the refresh-layout listener.
        viewModel.findRechargeRecordList(true, this, this);
        viewModel.initListener(this);


        initPopAdapter();
        binding.popCondition.setOnClickListener(this);
    }

    @Override
    protected View getLoadingTargetView() {
        return binding.refreshLayout;
    }

    @Override
    public void onLayoutStatusListener(boolean isRefresh, boolean canLoadMore) {
        if (isRefresh) {
            binding.refreshLayout.finishRefresh();
        } else {
            binding.refreshLayout.finishLoadMore();
        }
        // When canLoadMore is false the load-more footer is switched off until a later response
        // turns it back on.
        binding.refreshLayout.setEnableLoadMore(canLoadMore);
    }

    /**
     * 列表加载完成回调同步状态
     */
    @Override
    public void callBack(Object object) {
        // Returns early if the title bar binding is null, so a late response does not touch views.
        if (binding.tbTitle == null)
            return;
        // The record count arrives as an Integer: above 0 hides the empty view, 0 or less shows
        // "暂无充值记录" with an image. Other object types are ignored.
        if (object instanceof Integer) {
            if ((Integer) object > 0) {
                toggleShowImageEmpty(false, "", "", getResources().getColor(R.color.code_text_deft), 0, null);
            } else {
                toggleShowImageEmpty(true, "暂无充值记录", "", getResources().getColor(R.color.code_text_deft), R.mipmap.ic_match_manage_empty, null);
            }
        }
    }


    @Override
    protected boolean initLoadingAnimStatus() {
        return true;
    }


    @Override
    public void onRxBusListener(Object rxBusMessage) {
        // The cast assumes an EventCenter; event 999 reloads only while observableTotal is still
        // -1, and any other total leaves the list as it is.
        if (((EventCenter) rxBusMessage).getEventCode() == 999) {
            if (viewModel.observableTotal.get() == -1) {
                reloadBaseInfo();
            }
        }
    }

    public void reloadBaseInfo() {
        // Shows the loading view, then reloads page one, so every filter change starts the list
        // from the top.
        toggleShowLoading(true, "正在加载中...");
        viewModel.findRechargeRecordList(true, this, this);
    }


    public void timeCheck(boolean reset) {
        // Without reset an existing picker is shown again, keeping the start and end dates picked
        // before.
        if (!reset && pvTime != null) {
            pvTime.show();
            return;
        }
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        //系统时间
        String currentTime = DigitalUtils.formatDateTimeYMD(DigitalUtils.format12, System.currentTimeMillis());
        // The formatted current time is split on "." into year, month and day; the month part is
        // lowered by one because Calendar months count from 0, so a month part of "3" becomes
        // Calendar month 2.
        selectedDate.set(Integer.valueOf(currentTime.split("\\.")[0]), Integer.valueOf(currentTime.split("\\.")[1]) - 1, Integer.valueOf(currentTime.split("\\.")[2]));
        //设置起始时间
        startDate.set(1900, 0, 1);
        // The selectable range runs from 1 January 1900 to today, so future dates cannot be
        // picked.
        endDate.set(Integer.valueOf(currentTime.split("\\.")[0]), Integer.valueOf(currentTime.split("\\.")[1]) - 1, Integer.valueOf(currentTime.split("\\.")[2]));

        pvTime = new CustomTimePickerBuilder(RechargeRecordsActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The date argument is ignored; the range comes from the picker's start and end
                // text fields. screenConditions is set to 1 before reloading.
                viewModel.startTime.set(pvTime.getStartTimeText().getText().toString());
                viewModel.endTime.set(pvTime.getEndTimeText().getText().toString());
                viewModel.screenConditions.set(1);
                reloadBaseInfo();
            }
        }).setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("保存")//确认按钮文字
                .setTitleSize(20)//标题文字大小
                .setTitleText("日期选择")//标题文字
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setTitleColor(Color.WHITE)//标题文字颜色
                .setSubmitColor(0xffe0fb10)//确定按钮文字颜色
                .setCancelColor(0xffa4a4a4)//取消按钮文字颜色
                .setTitleBgColor(0xff232323)//标题背景颜色 Night mode
                .setBgColor(0xff232323)//滚轮背景颜色 Night mode
                .setDate(selectedDate)// 选中当前日期
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setDividerColor(0x1affffff)//分割线颜色
                .setTextColorCenter(0xffffffff)//设置选中项文字颜色
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();

        // Writes each wheel change as yyyy.MM.dd into the start field when check type is 0, or the
        // end field when it is 1; other check types change nothing.
        pvTime.setOnDateListener(new CustomTimePickerView.OnDateListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
                String time = new SimpleDateFormat("yyyy.MM.dd").format(date);
                if (pvTime.getCheckType() == 0) {
                    pvTime.getStartTimeText().setText(time);
                } else if (pvTime.getCheckType() == 1) {
                    pvTime.getEndTimeText().setText(time);
                }
            }
        });

        pvTime.show();
    }

    private void initPopAdapter() {
        // The popup is right-aligned under its anchor with a 35dp right margin.
        layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParams.rightMargin = getResources().getDimensionPixelSize(R.dimen.dp_35);
        linearLayoutManager = new LinearLayoutManager(this);
        ArrayList<PictureFilterEntity> list = new ArrayList<>();
        // The row position becomes popConditions: 0 全部, 1 支付宝充值, 2 微信充值, 3 线下充值.
        list.add(new PictureFilterEntity(0, 0, "全部", true));
        list.add(new PictureFilterEntity(0, 0, "支付宝充值", false));
        list.add(new PictureFilterEntity(0, 0, "微信充值", false));
        list.add(new PictureFilterEntity(0, 0, "线下充值", false));
        popWindowAdapter = new PopWindowAdapter(list, false);
        popWindowAdapter.setOnItemClickListener(new PopWindowAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                // The reload starts before the checkmarks change; the loop then leaves exactly one
                // row checked, e.g. tapping position 2 unchecks rows 0, 1 and 3.
                viewModel.popConditions.set(position);
                reloadBaseInfo();
                for (int i = 0; i < list.size(); i++) {
                    if (i == position) {
                        if (!list.get(position).isCheck()) {
                            list.get(position).setCheck(true);
                        }
                    } else {
                        list.get(i).setCheck(false);
                    }
                }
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
            // showPop stays true while the popup is up; it is set back to false in the callback
            // given to PopupUtil. After the first tap the same popup is shown again instead of
            // being rebuilt.
            viewModel.showPop.set(true);
            if (popupWindowFilter != null) {
                PopupUtil.showPopWindow(popupWindowFilter, binding.popConditionView);
                return;
            }
            popupWindowFilter = PopupUtil.popGeneralAlertWindowArrow(this, binding.popConditionView, layoutParams, popWindowAdapter, linearLayoutManager, new PopupUtil.GeneralAlertWindowCallback() {
                @Override
                public void onTrigger(Object target) {
                    viewModel.showPop.set(false);
                }
            }, true, 0);
            PopupUtil.showPopWindow(popupWindowFilter, binding.popConditionView);
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_recharge_racords;
    }

    @Override
    public int initVariableId() {
        return BR.rechargeRecordsViewModel;
    }

}
