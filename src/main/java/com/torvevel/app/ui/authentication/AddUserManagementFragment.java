/*
 * Hosts a ManagementFragment member list and drives a select-all toggle, an add-member button and
 * an in-match sign-up button around it. It talks to the list through RxBus EventCenter codes:
 * clicks post 118, 119 or 122, and onRxBusListener reacts to 114, 115, 120, 121 and 331. The
 * checkAll flag mirrors the list's selection and picks the toggle icon, while isCanApply, read
 * from the activity's intent extras, decides whether the sign-up button may be enabled.
 */
package com.torvevel.app.ui.authentication;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.databinding.FragmentAddUserBinding;
import com.torvevel.app.ui.authentication.viewmodel.AddUserViewModel;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.utils.EventCenter;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.RxBus;

public class AddUserManagementFragment extends BaseFragment<FragmentAddUserBinding, AddUserViewModel> implements OnRxBusListener, View.OnClickListener {
    /**
     * 当前类是否选中全部
     */
    boolean checkAll = false;
    /**
     * 当前赛事时候可以报名
     */
    Boolean isCanApply = false;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //初始化的数据绑定，相当于setContentView(R.layout.fragment_add_user)
        return R.layout.fragment_add_user;
    }

    @Override
    public int initVariableId() {
        return BR.addUserViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        //设置监听
        binding.addManage.setOnClickListener(this);
        binding.checkAll.setOnClickListener(this);
        binding.inMatchSignUp.setOnClickListener(this);
        viewModel.initListener(this);
        //放入listFragment，并进行替换
        Bundle bundle = getActivity().getIntent().getExtras();
        // The fromManage value of 0 goes into the same bundle that is handed to the new
        // ManagementFragment.
        bundle.putInt("fromManage", 0);
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.management_list_add_user, new ManagementFragment(bundle)).commit();
        // When there are no extras, isCanApply keeps its false default; getBoolean also gives
        // false if the key is absent.
        if(bundle != null){
            //判断当前赛事能否报名
            isCanApply = bundle.getBoolean("isCanApply");
        }
        //默认置灰
        binding.inMatchSignUp.setEnabled(false);

    }


    @Override
    public void onRxBusListener(Object value) {
        // Every value delivered here is cast to EventCenter, so any other object type would throw
        // ClassCastException.
        EventCenter eventCenter = (EventCenter) value;
        int eventCode = eventCenter.getEventCode();
        switch (eventCode) {
            case 120:
                //全选
                checkAll = true;
                changeCheckStatus();
                break;
            case 115:
            case 121:
                //取消全选或选中状态变化
                checkAll = false;
                changeCheckStatus();
                break;
            case 331:
                //判断赛事是否为可以报名状态
                boolean isSigned = (boolean)eventCenter.getData();
                // For example, data true with isCanApply true enables the button, while data true
                // with isCanApply false or null leaves it disabled.
                if(isSigned && isCanApply != null && isCanApply){
                    binding.inMatchSignUp.setEnabled(true);
                }else{
                    binding.inMatchSignUp.setEnabled(false);
                }
                break;
            case 114:
                //成员列表更新
                List newList =  (List)eventCenter.getData();
                // A null or empty list shows the empty view and hides both the list and the bottom
                // bar; any update also disables sign-up.
                binding.emptyUser.setVisibility(newList == null || newList.size() == 0? View.VISIBLE:View.GONE);
                binding.managementListAddUser.setVisibility(newList == null || newList.size() == 0? View.GONE:View.VISIBLE);
                binding.bottomOperatorSignUp.setVisibility(newList == null || newList.size() == 0? View.GONE:View.VISIBLE);
                binding.inMatchSignUp.setEnabled(false);
                break;
            default: break;
        }
    }

    /**
     * 动态修改全选按钮图标
     */
    public void changeCheckStatus(){
        Drawable img = getResources().getDrawable(checkAll ? R.mipmap.ic_course_check : R.mipmap.ic_course_uncheck);
        // Bounds are needed because setCompoundDrawables draws using the drawable's bounds;
        // without them the icon would not appear.
        img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
        binding.checkAll.setCompoundDrawables(img, null, null, null);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.add_manage:
                Bundle bundle = getActivity().getIntent().getExtras();
                //跳转到报名页面
                bundle.putInt("from", 1);
                startActivity(SignUpActivity.class, bundle);
                break;
            case R.id.check_all:
                //全选/取消全选
                if(checkAll){
                    //取消全选
                    binding.inMatchSignUp.setEnabled(false);
                    // Code 119 asks the list to clear every selection, and code 118 asks it to
                    // select all.
                    RxBus.getDefault().post(new EventCenter(119));
                }else{
                        if(isCanApply != null && isCanApply){
                        binding.inMatchSignUp.setEnabled(true);
                    }else{
                        binding.inMatchSignUp.setEnabled(false);
                    }
                    RxBus.getDefault().post(new EventCenter(118));
                }
                // The flag is flipped only after the event is posted, so the branch above acts on
                // the previous state.
                checkAll = !checkAll;
                changeCheckStatus();
                break;
                //通知列表进行报名
            case R.id.in_match_sign_up:
                RxBus.getDefault().post(new EventCenter(122));
                break;
        }

    }
}
