/*
 * Hosts the wallet screen: a view pager of fragments supplied by the view model, a collapsing app
 * bar whose scroll offset cross-fades the toolbar and the top info block, a filter popup of income
 * types and a start/end date picker. The income types arrive asynchronously: the activity passes
 * itself to getIncomeTypeList as the OnNetSuccessCallBack, and callBack prepends an entry with an
 * empty id and then builds the popup adapter. The popup itself is created on the first tap of the
 * condition view and reused after that. Choosing a type or confirming dates writes to view model
 * fields, then reloads applyListFragment through switchContent when that fragment exists. An RxBus
 * event with code 370 reloads the income info.
 */
package com.torvevel.app.ui.wallet;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.google.android.material.appbar.AppBarLayout;
import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.AppBarLayoutStateChangeListener;
import com.torvevel.app.databinding.ActivityCoinPurseBinding;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.main.adapter.RebuildingFragmentStatePagerAdapter;
import com.torvevel.app.ui.wallet.entity.IncomeTypeEntity;
import com.torvevel.app.ui.wallet.viewmodel.CoinPurseViewModel;
import com.torvevel.app.utils.DigitalUtils;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.utils.ToastViewUtils;
import com.torvevel.app.utils.pop.PopupUtil;
import com.torvevel.app.utils.pop.adapter.PopWindowAdapter;
import com.torvevel.app.utils.pop.entity.PictureFilterEntity;
import com.torvevel.app.weight.timepicker.CustomTimePickerBuilder;
import com.torvevel.app.weight.timepicker.CustomTimePickerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

public class CoinPurseActivity extends BaseActivity<ActivityCoinPurseBinding, CoinPurseViewModel> implements View.OnClickListener, OnRxBusListener, OnNetSuccessCallBack {
    /**
     * Built in initPopAdapter, so it stays null until the type list has arrived; it right-aligns
     * the popup content with a dp_35 right margin.
     */
    RelativeLayout.LayoutParams layoutParams;
    LinearLayoutManager linearLayoutManager;
    //筛选弹框
    PopWindowAdapter popWindowAdapter;
    /**
     * Null until the first tap on pop_condition with a non-empty type list; later taps show this
     * same window again.
     */
    PopupWindow popupWindowFilter;
    /**
     * Built by timeCheck and kept so that later calls with isFirstLoad false only show it again.
     */
    CustomTimePickerView pvTime;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_coin_purse;
    }

    @Override
    public int initVariableId() {
        return BR.coinPurseViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // The view model gets the activity through both observable fields and initListener before
        // the pager and the requests below are set up.
        viewModel.baseActivityObservableField.set(this);
        viewModel.activityObservableField.set(this);
        viewModel.initListener(this);
        StatusBarUtil.setSystemBar(this, getResources().getColor(R.color.transparent), false, true);
        binding.toolbar.setNavigationIcon(R.mipmap.ic_left_arrow);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The dp_50 right margin is added to the title text only when the navigation icon exists
        // and has a real width.
        if (binding.toolbar.getNavigationIcon()!=null && binding.toolbar.getNavigationIcon().getIntrinsicWidth()>0){
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.toolbarText.getLayoutParams();
            layoutParams.rightMargin = (int) getResources().getDimension(R.dimen.dp_50);
            binding.toolbarText.setLayoutParams(layoutParams);
        }
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayoutStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State toolbarChange) {
                // Only IDLE is matched, and it does nothing; fading is driven entirely by
                // onStateOffset.
                switch (toolbarChange){
                    case IDLE:

                        break;

                }
            }
            @Override
            public void onStateOffset(int verticalOffset) {
                // Alpha grows linearly with the offset over a span of dp_175 plus dp_m_scale_half
                // minus the toolbar's measured height. For example, with a span of 400 px and an
                // offset of 200, the toolbar and the top info block each get alpha 0.5.
                float offSet = verticalOffset * 1.00f;
                float height = getResources().getDimensionPixelSize(R.dimen.dp_175)+
                        getResources().getDimensionPixelSize(R.dimen.dp_m_scale_half) - binding.toolbar.getMeasuredHeight();
                binding.toolbar.setAlpha(offSet / height);
                binding.rootTopInfo.setAlpha(1-(offSet / height));
            }
        });
        // Touches on the toolbar are forwarded to root_top. Whatever root_top reports as consumed
        // is returned, so the toolbar's own touch handling is skipped whenever root_top consumes
        // the event.
        binding.toolbar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return findViewById(R.id.root_top).dispatchTouchEvent(motionEvent);
            }
        });
        initViewPager();
        // The result comes back through callBack, which prepends the entry with an empty id and
        // builds the popup adapter.
        viewModel.getIncomeTypeList(CoinPurseActivity.this);

        binding.popCondition.setOnClickListener(this);
        viewModel.getIncomeInfo();
    }

    private void initViewPager(){
        // Keeps three pages on each side of the current one alive instead of recreating them.
        binding.viewPager.setOffscreenPageLimit(3);//缓存3页
        RebuildingFragmentStatePagerAdapter adapter=new RebuildingFragmentStatePagerAdapter(getSupportFragmentManager(),viewModel.initFragment());
        binding.viewPager.setAdapter(adapter);
    }
    /**
     *  加载弹框的筛选条件
     * @param incomeTypeEntityList
     */
    private void initPopAdapter(List<IncomeTypeEntity> incomeTypeEntityList) {
        // The list is cleared first so a retry from onClick does not duplicate entries. Index i of
        // popTypeList always matches index i of filters and the adapter position.
        viewModel.popTypeList.clear();
        layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParams.rightMargin = getResources().getDimensionPixelSize(R.dimen.dp_35);
        linearLayoutManager = new LinearLayoutManager(this);
        ArrayList<PictureFilterEntity> filters = new ArrayList<>();
        for (int i = 0; i < incomeTypeEntityList.size(); i++) {
            // Only index 0, the entry that callBack prepends, starts out checked.
            filters.add(new PictureFilterEntity(0,0,incomeTypeEntityList.get(i).getName(), (i == 0)));
            viewModel.popTypeList.add(incomeTypeEntityList.get(i));
        }
        popWindowAdapter = new PopWindowAdapter(filters, false);
        popWindowAdapter.setOnItemClickListener(new PopWindowAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // The chosen position is stored before switchContent runs, so the reload uses the
                // view model's current type, start and end values.
                viewModel.popConditions.set(position);
                if (viewModel.applyListFragment!=null){
                    viewModel.applyListFragment.switchContent(viewModel.getTypeInfo(),viewModel.getStartTimeInfo(),viewModel.getEndTimeInfo());
                }
                // Keeps the selection single: the tapped row is checked and every other row is
                // cleared.
                for (int i = 0; i < filters.size(); i++) {
                    if (i == position) {
                        if (!filters.get(position).isCheck())
                            filters.get(position).setCheck(true);
                    } else {
                        filters.get(i).setCheck(false);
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
    public void onClick(View v) {
        if (v.getId() == R.id.pop_condition) {
            // An empty type list means the types have not arrived. The code shows an error toast
            // and requests them again; the result goes through callBack and initPopAdapter, and no
            // popup opens on this tap.
            if (viewModel.popTypeList.size() == 0){
                ToastViewUtils.showToastErrorView("类型获取失败，请稍后再试");
                viewModel.getIncomeTypeList(this);
                return;
            }
            // showPop stays true while the popup is open; the popup's onTrigger callback sets it
            // back to false.
            viewModel.showPop.set(true);
            if (popupWindowFilter != null) {
                PopupUtil.showPopWindow(popupWindowFilter, binding.popConditionView);
                return;
            }
            popupWindowFilter = PopupUtil.popGeneralAlertWindowArrow(CoinPurseActivity.this, binding.popConditionView, layoutParams, popWindowAdapter, linearLayoutManager, new PopupUtil.GeneralAlertWindowCallback() {
                @Override
                public void onTrigger(Object object) {
                    viewModel.showPop.set(false);
                }
            },true,0);
            PopupUtil.showPopWindow(popupWindowFilter, binding.popConditionView);
        }
    }

    /**
     * A new picker is built when isFirstLoad is true or when none exists yet; otherwise the
     * existing one is shown with its earlier texts.
     */
    public void timeCheck(boolean isFirstLoad){
        if (!isFirstLoad && pvTime!=null){
            pvTime.show();
            return;
        }
        //时间选择器
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // The formatted current time is split on dots and read as year, 1-based month and day. One
        // is subtracted from the month because Calendar months are 0-based.
        String nowTimeFormat = DigitalUtils.formatDateTimeYMD(DigitalUtils.format12, System.currentTimeMillis());
        selectedDate.set(Integer.valueOf(nowTimeFormat.split("\\.")[0]), Integer.valueOf(nowTimeFormat.split("\\.")[1])-1, Integer.valueOf(nowTimeFormat.split("\\.")[2]));
        // The selectable range runs from 1 January 1900 up to today, and today is the initial
        // selection.
        startDate.set(1900,0,1);
        endDate.set(Integer.valueOf(nowTimeFormat.split("\\.")[0]), Integer.valueOf(nowTimeFormat.split("\\.")[1])-1, Integer.valueOf(nowTimeFormat.split("\\.")[2]));
        pvTime = new CustomTimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // On confirm, the start and end values come from the picker's two text views, not
                // from the date argument. screenConditions is then set to 2.
                viewModel.startTime.set(pvTime.getStartTimeText().getText().toString());
                viewModel.endTime.set(pvTime.getEndTimeText().getText().toString());
                viewModel.screenConditions.set(2);
                if (viewModel.applyListFragment!=null){
                    viewModel.applyListFragment.switchContent(viewModel.getTypeInfo(),viewModel.getStartTimeInfo(),viewModel.getEndTimeInfo());
                }
            }
        })
                //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("保存")//确认按钮文字
                .setTitleSize(20)//标题文字大小
                .setTitleText("日期选择")//标题文字
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setTitleColor(Color.WHITE)//标题文字颜色
                .setSubmitColor(0XFFE0FB10)//确定按钮文字颜色
                .setCancelColor(0XFFA4A4A4)//取消按钮文字颜色
                .setTitleBgColor(0XFF232323)//标题背景颜色 Night mode
                .setBgColor(0XFF232323)//滚轮背景颜色 Night mode
                .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .setRangDate(startDate,endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                .isCenterLabel(false) //是否只显示中间选中項的label文字，false则每项item全部都带有label。
                .setDividerColor(0x1AFFFFFF)//分割线颜色
                .setTextColorCenter(0xFFFFFFFF)
                .setDecorView(((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)))
                .build();
        // Each wheel change is formatted as yyyy.MM.dd. It goes into the start text when
        // getCheckType is 0 and into the end text when it is 1; any other value changes neither.
        pvTime.setOnDateListener(new CustomTimePickerView.OnDateListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd");
                String selectDate = simpleDateFormat.format(date);
                if (pvTime.getCheckType() == 0) {
                    pvTime.getStartTimeText().setText(selectDate);
                }else if (pvTime.getCheckType() == 1) {
                    pvTime.getEndTimeText().setText(selectDate);
                }
            }
        });
        pvTime.show();
    }
    @Override
    public void onRxBusListener(Object arg) {
        // Every argument is cast to EventCenter, and only code 370 has an effect: it reloads the
        // income info.
        EventCenter eventCenter = (EventCenter) arg;
        switch (eventCenter.getEventCode()){
            case 370:
                viewModel.getIncomeInfo();
                break;
        }
    }

    @Override
    public void callBack(Object data) {
        // Data that is not a List is ignored. The entry with an empty id is inserted at index 0 of
        // the received list itself before the adapter is built.
        if (data instanceof  List){
            List<IncomeTypeEntity> typeEntityList = (List<IncomeTypeEntity>) data;
            if (typeEntityList==null){
                typeEntityList = new ArrayList<>();
            }
            typeEntityList.add(0,new IncomeTypeEntity("全部",""));
            initPopAdapter(typeEntityList);
        }
    }
}
