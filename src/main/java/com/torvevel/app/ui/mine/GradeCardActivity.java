/*
 * Builds a menu of exam entries fetched by getAllExams, inflating one animated row per entry into
 * the root layout. The entry id comes from the intent's "globalId", and 0 is sent as -1. Results
 * return through callBack, which clears the old rows, adds extra organization-only entries with
 * negative ids and inflates the rows. A row's click either opens a fixed screen for the negative
 * ids or stores the entry's settings in preferences and opens an exam screen. A bus event with
 * code 999 repeats the load while the total is still -1.
 */
package com.torvevel.app.ui.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.transition.Slide;
import androidx.transition.TransitionManager;

import com.google.gson.Gson;
import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseAppActivity;
import com.torvevel.app.databinding.ActivityGradeCardBinding;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.mine.entry.ExamGlobalEntity;
import com.torvevel.app.ui.mine.entry.UserEntity;
import com.torvevel.app.ui.mine.viewmodel.GradeCardViewModel;
import com.torvevel.app.ui.recycle.RecyclePublicActivity;
import com.torvevel.app.ui.webview.WebTitleActivity;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.weight.TitlebarView;

import java.util.List;

import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

/**
 * <p>等级评定界面</p>
 */

public class GradeCardActivity extends BaseAppActivity<ActivityGradeCardBinding, GradeCardViewModel> implements OnNetSuccessCallBack,OnRxBusListener {
    UserEntity userEntity;
    /**
     * Global id from the intent extras. It decides what getAllExams is asked for and whether the
     * guide and FAQ rows appear, and it is forwarded to the organization settings screen.
     */
    int globalIdBundle=0;
    @Override
    protected boolean initLoadingAnimStatus() {
        return true;
    }

    @Override
    protected View getLoadingTargetView() {
        return binding.root;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_grade_card;
    }

    @Override
    public int initVariableId() {
        return BR.gradeCardViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        Gson gson = new Gson();
        userEntity = gson.fromJson(SPUtils.getInstance().getString("user_info"), UserEntity.class);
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
        viewModel.activityObservableField.set(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            globalIdBundle = bundle.getInt("globalId");
            // An absent or zero id requests with -1; reloadBaseInfo repeats this same choice.
            if (globalIdBundle == 0) {
                viewModel.getAllExams(-1, this);
            } else {
                viewModel.getAllExams(globalIdBundle, this);
            }
            String title = bundle.getString("title");
            // A missing title shows as an empty title rather than null.
            binding.tbTitle.setTitle(TextUtils.isEmpty(title) ? "" : title);
        }
        viewModel.initListener(this);
    }

    /**
     * Inflates one menu row for the entry, routes clicks on it by the entry's id, then slides the
     * row in from the right after a delay that grows with index.
     */
    public void createLayout(ExamGlobalEntity globalEntity,int index) {
        View view = getLayoutInflater().inflate(R.layout.layout_type_jump, null, false);
        TextView title = view.findViewById(R.id.title);
        title.setText(globalEntity.getName());
        RelativeLayout relativeLayout = view.findViewById(R.id.container);
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Negative ids come only from the extra rows added in callBack and open fixed
                // screens; any other id is treated as a server entry.
                if (globalEntity.getId() == -1) {//机构设置
                    Bundle bundle = new Bundle();
                    bundle.putInt("globalIdBundle", globalIdBundle);
                    startActivity(MechanismSettingActivity.class, bundle);
                }else if(globalEntity.getId() == -2) {//操作指引
                    Bundle bundle = new Bundle();
                    bundle.putString("url", "help/helpGuide");
                    startActivity(WebTitleActivity.class,bundle);
                }else if(globalEntity.getId() == -3) {//常见问题
                    Bundle bundle = new Bundle();
                    bundle.putString("url", "help/helpOne");
                    startActivity(WebTitleActivity.class,bundle);
                } else {//将后台返回的信息存储到本地
                    Bundle bundle = new Bundle();
                    // A null isExaminer counts as not an examiner, and only the value 1 counts as
                    // one.
                    boolean isExaminer = globalEntity.getIsExaminer()!=null?globalEntity.getIsExaminer()==1?true:false:false;//判断角色是否是考官
                    bundle.putString("menuInfo", globalEntity.getMenuInfo());
                    bundle.putString("titleName", globalEntity.getName());
                    // These preference writes persist the chosen entry's id and flags so that
                    // screens opened afterwards can read them.
                    SPUtils.getInstance().put("globalId", globalEntity.getId().intValue());
                    //isNeedPayByGroup:非0存为1,否则存为0
                    SPUtils.getInstance().put("isNeedPayByGroup",globalEntity.getIsNeedPayByGroup() == null ? 0 : globalEntity.getIsNeedPayByGroup() == 0 ? 0 : 1);
                    SPUtils.getInstance().put("videoLocationUrl",TextUtils.isEmpty(globalEntity.getLocationUrl()) ? "" : globalEntity.getLocationUrl());
                    // The member-apply flag goes both into the extras and into preferences, with
                    // null counting as false.
                    bundle.putBoolean("needMemberApply",globalEntity.getIsNeedMemberApply() == null ? false : globalEntity.getIsNeedMemberApply() == 1);
                    SPUtils.getInstance().put("needMemberApply",globalEntity.getIsNeedMemberApply() == null ? false : globalEntity.getIsNeedMemberApply() == 1);
                    // Examiners open the shared list screen with type 6; everyone else opens the
                    // detail screen.
                    if (isExaminer) {//考官进入考牌列表
                        bundle.putInt("type", 6);
                        startActivity(RecyclePublicActivity.class, bundle);
                    } else {
                        startActivity(GradeCardDetailActivity.class, bundle);
                    }
                }
            }
        });
        binding.root.addView(view);
        // Staggers the reveal: index 0 appears after 100 ms and index 2 after 300 ms, so the rows
        // slide in one after another.
        relativeLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                TransitionManager.beginDelayedTransition(relativeLayout, new Slide(Gravity.RIGHT));
                relativeLayout.setVisibility(View.VISIBLE);
            }
        }, 100 * (index+1));
    }

    @Override
    public void callBack(Object result) {
        if (result instanceof List) {
            List<ExamGlobalEntity> data = (List<ExamGlobalEntity>) result;
            // Existing rows are removed first, so a reload replaces the menu instead of appending
            // a second copy.
            binding.root.removeAllViews();
            // The extra rows are added only when the server returned at least one entry.
            if (data != null && data.size() > 0) {
                boolean isOrg = false;
                // A user counts as an organization if any role type equals "organization"; a null
                // user or role list means not.
                if (userEntity != null && userEntity.getRoleTypes() != null) {
                    for (String role :
                            userEntity.getRoleTypes()) {
                        if (role.equals("organization")) {
                            isOrg = true;
                            break;

                        }
                    }
                }
                // The extra rows are appended after the server entries, so they get the largest
                // indexes and slide in last.
                if (isOrg) {//机构角色显示机构设置Item
                    ExamGlobalEntity item = new ExamGlobalEntity();
                    item.setName("机构设置");
                    item.setId(-1l);
                    data.add(item);
                    // Only for global id 3 are the guide and FAQ rows added, after the settings
                    // row.
                    if (globalIdBundle == 3) {//显示操作指引和常见问题
                        ExamGlobalEntity item1 = new ExamGlobalEntity();
                        item1.setName("操作指引");
                        item1.setId(-2l);
                        data.add(item1);

                        ExamGlobalEntity item2 = new ExamGlobalEntity();
                        item2.setName("常见问题");
                        item2.setId(-3l);
                        data.add(item2);
                    }
                }
                for (int i = 0; i < data.size(); i++) {
                    createLayout(data.get(i), i);
                }
            }
        }
    }

    @Override
    public void onRxBusListener(Object data) {
        EventCenter eventCenter = (EventCenter) data;
        switch (eventCenter.getEventCode()) {
            case 999:
                if (viewModel.observableTotal.get() == -1) {
                    reloadBaseInfo();
                }
                break;
            default:break;

        }
    }
    //刷新界面
    public void reloadBaseInfo() {
        // Shows the loading overlay, then refetches with the same id rule as initData; callBack
        // then rebuilds the rows.
        toggleShowLoading(true, "正在加载中...");
        if (globalIdBundle == 0) {
            viewModel.getAllExams(-1, this);
        } else {
            viewModel.getAllExams(globalIdBundle, this);
        }

    }
}
