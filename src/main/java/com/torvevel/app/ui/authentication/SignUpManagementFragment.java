/*
 * Hosts a ManagementFragment in a child container and passes it the activity's launch extras with
 * fromManage=1 added, and hides the bottom sign-up bar. Tapping the in-match sign-up view posts
 * event 126 over RxBus. When event 123 arrives, which is the same code that makes the host
 * activity set up its tabs, the list it carries switches the empty-state image on or off.
 */
package com.torvevel.app.ui.authentication;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.databinding.FragmentSignUpBinding;
import com.torvevel.app.ui.authentication.viewmodel.SignUpManageViewModel;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.utils.EventCenter;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.RxBus;

public class SignUpManagementFragment extends BaseFragment<FragmentSignUpBinding, SignUpManageViewModel> implements View.OnClickListener, OnRxBusListener {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_sign_up;
    }

    @Override
    public int initVariableId() {
        return BR.signUpManageViewModel;
    }


    /**
     * 初始化界面传递参数的方法
     */

    @Override
    public void initData() {
        super.initData();

        binding.inMatchSignUp.setOnClickListener(this);
        viewModel.initListener(this);

        // Assumes the host activity was started with extras; putInt on null extras would throw.
        Bundle extras = getActivity().getIntent().getExtras();
        extras.putInt("fromManage",1);


        // Uses the child fragment manager, since the target container is in this
        // fragment's layout.
        this.getChildFragmentManager().beginTransaction()
                .replace(R.id.management_list_up_load_video, new ManagementFragment(extras)).commit();



        binding.bottomOperatorSignUp.setVisibility(View.GONE);




    }

    @Override
    protected View getLoadingTargetView() {
        // Loading and empty-state views are drawn over the container that holds the child
        // ManagementFragment.
        return binding.managementListUpLoadVideo;
    }


    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.in_match_sign_up){
            RxBus.getDefault().post(new EventCenter(126));
        }
    }

    @Override
    public void onRxBusListener(Object value) {
        EventCenter eventCenter = (EventCenter) value;
        if(eventCenter.getEventCode()==123){
            List data = (List) eventCenter.getData();
            // A null or empty list shows the empty image with its message; otherwise the empty
            // state is hidden, and that call passes 0 as its image resource.
            if(data==null||data.size()==0){
                toggleShowImageEmpty(true,"您还没有参赛信息","",getActivity().getResources().getColor(R.color.code_text_deft),R.mipmap.ic_match_manage_empty,null);
            }else{
                toggleShowImageEmpty(false,"抱歉，未找到相关结果","",getActivity().getResources().getColor(R.color.code_text_deft),0,null);
            }
        }
    }
}
