/*
 * Shows an organisation's contestants for a race and lets the user select them, add new ones, edit
 * them and sign them up. The actual list is a ManagementFragment that this activity places into
 * management_list, and the two sides talk only through RxBus event codes. This activity posts 118
 * and 119 to select or clear every row and 122 to apply for the selected rows. It listens for 114
 * (list loaded), 120, 121 and 115 (selection state) and 124 and 263 (open SignUpActivity). The
 * checkAll flag mirrors the fragment's selection so that the check-all icon stays in step.
 */
package com.torvevel.app.ui.authentication;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseAppActivity;
import com.torvevel.app.databinding.ActivityContestantManagementBinding;
import com.torvevel.app.ui.authentication.entity.ManageEntity;
import com.torvevel.app.ui.authentication.viewmodel.ContestantManagementViewModel;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.weight.TitlebarView;

import java.util.List;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

/**
 *  参赛选手管理页面
 */
public class ContestantManagementActivity extends BaseAppActivity<ActivityContestantManagementBinding, ContestantManagementViewModel> implements View.OnClickListener, OnRxBusListener {
    // 是否是全选
    boolean checkAll = false;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_contestant_management;
    }

    @Override
    public int initVariableId() {
        return BR.contestantManagementViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setSystemBar(this,getResources().getColor(R.color.transparent), false, true);

        binding.tbTitle.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                viewModel.finish();
            }
            @Override
            public void rightClick() {

            }
        });

        binding.addManage.setOnClickListener(this);
        binding.checkAll.setOnClickListener(this);
        binding.inMatchSignUp.setOnClickListener(this);
        // The view model gets this activity as its listener before the fragment is attached, so
        // the activity is in place before the fragment starts loading and posting list events.
        viewModel.initListener(this);
        Bundle bundle = getIntent().getExtras();
        // fromManage 2 tells the fragment to load students with status "unApply" and to close this
        // activity after a successful apply.
        bundle.putInt("fromManage", 2);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.management_list, new ManagementFragment(bundle)).commit();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.add_manage:
                // 添加参赛选手
                startActivity(SignUpActivity.class,getIntent().getExtras());
                break;
            case R.id.check_all:
                // 全选
                if (checkAll){
                    // 取消全选
                    RxBus.getDefault().post(new EventCenter(119));
                }else{
                    // 选中全部
                    RxBus.getDefault().post(new EventCenter(118));
                }
                checkAll= !checkAll;
                changeCheckStatus();
                break;
            case R.id.in_match_sign_up:
                // 报名
                RxBus.getDefault().post(new EventCenter(122));
                break;
        }
    }

    public void changeCheckStatus(){
        // setCompoundDrawables draws a drawable only within its own bounds, so the bounds are set
        // to the minimum size first; without them the icon would not appear.
        Drawable drawable = getResources().getDrawable(checkAll ? R.mipmap.ic_course_check:R.mipmap.ic_course_uncheck);
        drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
        binding.checkAll.setCompoundDrawables(drawable,null,null,null);
    }

    @Override
    public void onRxBusListener(Object eventCenter) {
        EventCenter reBus = (EventCenter) eventCenter;
        switch (reBus.getEventCode()) {
            case 114:
                // 监听学生列表
                List<ManageEntity> list = (List<ManageEntity>) reBus.getData();
                // A null or empty list shows the empty placeholder and hides both the list and the
                // bottom sign-up bar; any non-empty list does the reverse.
                binding.emptyUser.setVisibility(list != null && list.size() != 0 ?  View.GONE:View.VISIBLE);
                binding.managementList.setVisibility(list != null &&list.size() != 0?  View.VISIBLE:View.GONE);
                binding.bottomOperatorSignUp.setVisibility(list != null &&list.size() != 0?  View.VISIBLE:View.GONE);
                break;
            // The fragment posts 120 when no row is unchecked and 121 otherwise; 115 (list reload)
            // also clears the check-all state.
            case 120:
                checkAll = true;
                changeCheckStatus();
                break;
            case 121:
            case 115:
                checkAll = false;
                changeCheckStatus();
                break;
            // Both cases reuse the launching intent's extras and add the tapped entity; "from" is
            // 2 for editing a student and 3 for the sign-up page.
            case 124:
                // 跳转到编辑学生信息页面
                ManageEntity manageEntity = (ManageEntity) reBus.getData();
                Bundle bundle = getIntent().getExtras();
                bundle.putInt("from", 2);
                bundle.putSerializable("ManageEntity", manageEntity);
                startActivity(SignUpActivity.class, bundle);
                break;
            case 263:
                // 跳转到报名页面
                ManageEntity entity = (ManageEntity) reBus.getData();
                Bundle signMarry = getIntent().getExtras();
                signMarry.putInt("from", 3);
                signMarry.putSerializable("ManageEntity",entity);
                startActivity(SignUpActivity.class,signMarry);
                break;


        }
    }
}
