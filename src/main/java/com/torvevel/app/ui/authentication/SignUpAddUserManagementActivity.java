/*
 * Shows two tabs, contestants and the student library, whose fragments come from
 * SignUpAddUserManagementViewModel. Tab wiring is delayed until the first event 123, which also
 * restores a saved tab index and switches to the second tab when the received list is empty.
 * Events 263, 124 and 129 open SignUpActivity or MatchUserVideoActivity with the intent extras
 * plus a "from" code and the ManageEntity. Event 128 returns to the first tab.
 */
package com.torvevel.app.ui.authentication;

import android.os.Bundle;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseAppActivity;
import com.torvevel.app.databinding.ActivitySignUpAddUserManagementBinding;
import com.torvevel.app.ui.authentication.entity.ManageEntity;
import com.torvevel.app.ui.authentication.viewmodel.SignUpAddUserManagementViewModel;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.match.MatchUserVideoActivity;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.utils.adapter.ViewPagerAdapter;
import com.torvevel.app.weight.TitlebarView;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.StatusBarUtil;

public class SignUpAddUserManagementActivity extends BaseAppActivity<ActivitySignUpAddUserManagementBinding,SignUpAddUserManagementViewModel> implements OnRxBusListener {
    /**
     * Saved state, kept only when it contains "index"; initViewPager reads it on its one run.
     */
    Bundle bundle;
    /**
     * Launch extras, kept for the "uploadVideoType" check in event 129.
     */
    Bundle bundleJump;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_sign_up_add_user_management;
    }

    @Override
    public int initVariableId() {
        return BR.signUpAddUserManagementViewModel;
    }

    @Override
    public void initSaveData(Bundle savedInstanceState) {
        super.initSaveData(savedInstanceState);
        if(savedInstanceState!=null&&savedInstanceState.containsKey("index")){
            bundle = savedInstanceState;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the current tab so initSaveData can restore it after recreation.
        outState.putInt("index",binding.viewPager.getCurrentItem());
    }


    private ArrayList<String> labels;
    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setSystemBar(this,getResources().getColor(R.color.transparent),false,true);
        binding.tbTitle.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                viewModel.finish();
            }

            @Override
            public void rightClick() {

            }
        });
        bundleJump = getIntent().getExtras();
        labels = new ArrayList<>();
        labels.add("参赛选手");
        labels.add("学员库");

        // The adapter is set before the view model listener is registered, so the pager already
        // has its pages when the first event arrives.
        initFragment();
        viewModel.initListener(this);
    }


    /**
     * Guards initViewPager so tab setup and index restore run once, even though event 123 can
     * arrive many times.
     */
    private boolean isInitViewPager= false;
    public void initViewPager(){
        if(!isInitViewPager){
            isInitViewPager = true;
            // With the limit set to the label count (2), both pages stay alive while switching
            // tabs.
            binding.viewPager.setOffscreenPageLimit(labels.size());
            binding.indicator.setupWithViewPager(binding.viewPager);
            initControllerTab(binding.indicator, labels,2);
            if(bundle!=null&&bundle.containsKey("index")){
                int index = bundle.getInt("index");
                binding.viewPager.setCurrentItem(index);
            }
        }
    }




    private void initFragment(){
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(),viewModel.initFragment(), labels);
        binding.viewPager.setAdapter(viewPagerAdapter);
    }

    @Override
    public void onRxBusListener(Object value) {
        EventCenter eventCenter = (EventCenter) value;
        int eventCode = eventCenter.getEventCode();

        if(eventCode == 123){
            //回调成功，都要更加数据来选定选择
            List data = (List) eventCenter.getData();
            initViewPager();
            // Example: an empty list while tab 0 is showing switches to tab 1 without animation. A
            // non-empty list leaves the current tab as it is.
            if((data==null||data.size()==0)&&binding.viewPager.getCurrentItem()!=1){
                //如果没有数据默认显示第二个tab
                binding.viewPager.setCurrentItem(1,false);
            }

        }else if(eventCode==263){
            //注册报名
            ManageEntity object = (ManageEntity) eventCenter.getData();
            Bundle bundle = getIntent().getExtras();
            // "from" is 3 for a new registration, while the detail paths at 365 and 383 use 2.
            bundle.putInt("from",3);
            bundle.putSerializable("ManageEntity",object);
            startActivity(SignUpActivity.class,bundle);



        }else if(eventCode == 124){
            //跳转已报名详情


            ManageEntity object = (ManageEntity) eventCenter.getData();

            Bundle bundle = getIntent().getExtras();
            bundle.putInt("from",2);
            bundle.putSerializable("ManageEntity",object);

            startActivity(SignUpActivity.class,bundle);




        }else if(eventCode == 128){

            binding.viewPager.setCurrentItem(0);

        } else if(eventCode == 129){


            ManageEntity object = (ManageEntity) eventCenter.getData();

            Bundle bundle = getIntent().getExtras();
            bundle.putInt("from",2);
            bundle.putSerializable("ManageEntity",object);

            // Only uploadVideoType 1 puts enableDelete=false. Any other value leaves the key
            // unset.
            if(bundleJump.getInt("uploadVideoType")==1){
                //上传原始视频,不能删除
                bundle.putBoolean("enableDelete",false);
            }

            startActivity(MatchUserVideoActivity.class,bundle);

        }

    }
}
