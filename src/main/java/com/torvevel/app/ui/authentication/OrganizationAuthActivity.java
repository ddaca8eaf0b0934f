/*
 * Hosts a SubmitInfoFragment for organization certification and sends what the user enters to
 * OrganizationAuthViewModel. The launch extras pick the mode. Type at or below 0 is a new
 * registration. Type above 0 with userCertType -1 is a first certification. Type above 0 with
 * userCertType above -1 first fetches the existing certification and then shows the fragment
 * prefilled. Pressing submit posts event 280 over RxBus, and the form is handled only when an
 * event 281 arrives carrying an ExamUploadEntity of type 7. The view model then reports back
 * through callBack: a String on success, a UserCertificationEntity for fetched info, or Boolean
 * false to re-enable the button.
 */
package com.torvevel.app.ui.authentication;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseAppActivity;
import com.torvevel.app.databinding.ActivityOrganizationAuthBinding;
import com.torvevel.app.ui.authentication.viewmodel.OrganizationAuthViewModel;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.mine.GradeCardActivity;
import com.torvevel.app.ui.mine.entry.ExamUploadEntity;
import com.torvevel.app.ui.mine.entry.UserCertificationEntity;
import com.torvevel.app.ui.mine.entry.UserEntity;
import com.torvevel.app.ui.submit.SubmitInfoFragment;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.weight.TitlebarView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StatusBarUtil;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class OrganizationAuthActivity extends BaseAppActivity<ActivityOrganizationAuthBinding, OrganizationAuthViewModel> implements View.OnClickListener, OnNetSuccessCallBack, OnRxBusListener {

    private long cityId;
    /**
     * Read from the "type" extra, which gives -1 when the key is absent. A positive value selects
     * the certification branches in initData, callBack and onRxBusListener; otherwise the
     * registration branches run.
     */
    int type;
    int jumpType;
    /**
     * Last payload received with event 281; it is serialized into event 358 after an edit
     * succeeds, and it stays null if no 281 event has arrived.
     */
    ExamUploadEntity examUploadEntity;
    /**
     * Values above -1 mean an existing certification is being edited. It must be read together
     * with type, since both checks use type > 0 && userCertType > -1.
     */
    int userCertType;
    /**
     * Certification fetched through getCertInfo; its id is what the edit calls send. While it is
     * null, a 281 event in edit mode triggers no request.
     */
    UserCertificationEntity result;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_organization_auth;
    }

    @Override
    public int initVariableId() {
        return BR.organizationAuthViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Registers this activity as the network callback, so every view model result arrives in
        // callBack.
        viewModel.initListener(this);
        viewModel.activityObservableField.set(this);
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
        binding.submit.setOnClickListener(this);


        // With no extras, no fragment is added, and type and userCertType keep the int default 0,
        // so later callbacks take the registration branches.
        Bundle bundle = getIntent().getExtras();
        if(bundle!=null){
            type = bundle.getInt("type",-1);
            jumpType = bundle.getInt("jumpType",-1);
            userCertType = bundle.getInt("userCertType",-1);
            // Example: type=1 and userCertType=0 fetches the existing info first, type=1 and
            // userCertType=-1 shows an empty form, and type=0 shows an empty form for
            // registration.
            if(type>0){
                if(userCertType>-1){
                    //修改登录过的机构信息
                    viewModel.getCertInfo(OrganizationAuthActivity.this);
                }else{
                    binding.submitContainer.setVisibility(View.VISIBLE);
                    getSupportFragmentManager().beginTransaction()
                            .add(R.id.container,new SubmitInfoFragment(7,true,null)).commit();
                }
            }else{
                //新注册
                binding.submitContainer.setVisibility(View.VISIBLE);
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.container,new SubmitInfoFragment(7,true,null)).commit();
            }
        }
    }

    @Override
    public void onClick(View view) {
        if(view.getId()==R.id.submit){
            // The same 7 is the fragment argument and the ExamUploadEntity type that
            // onRxBusListener accepts. Nothing is uploaded until the matching 281 event comes
            // back.
            RxBus.getDefault().post(new EventCenter(280,7));
        }
    }

    @Override
    public void callBack(Object object) {
        if(object instanceof String){

            if(type>0){
                //跳转过来的认证成功
                if(userCertType>-1){
                    //修改机构成功

                    String jsonString ="";
                    // Event 358 carries an empty string when no payload was stored, so listeners
                    // must accept "" as well as JSON.
                    if(examUploadEntity!=null){
                        //如果没有修改，可能为空
                        Gson gson = new Gson();
                        jsonString = gson.toJson(examUploadEntity);

                    }
                    //修改机构信息成功，需要刷新页面
                    RxBus.getDefault().post(new EventCenter(358,jsonString));

                    ToastUtils.showShort("机构认证编辑成功");

                }else{
                    //用户认证

                    Gson gson = new Gson();
                    //更改缓存
                    UserEntity userEntity = gson.fromJson(SPUtils.getInstance().getString("user_info"), UserEntity.class);
                    userEntity.setUserCertType(1);
                    // Only a launch with jumpType 1 adds the "organization" role and opens
                    // GradeCardActivity. Any other jumpType just updates the cache and closes.
                    if(jumpType==1){
                        //登录跳转过来，要跳转个人记录页面

                        if(userEntity.getRoleTypes()==null){
                            List<String> roleTypes = new ArrayList<>();
                            roleTypes.add("organization");
                            userEntity.setRoleTypes(roleTypes);
                        }else{
                            userEntity.getRoleTypes().add("organization");
                        }

                        SPUtils.getInstance().put("user_info",new Gson().toJson(userEntity));
                        Bundle bundle = new Bundle();
                        if(getIntent().getExtras()!=null){
                            // globalId falls back to 0 and title to null when these keys are
                            // missing from the extras.
                            int globalId = getIntent().getExtras().getInt("globalId");
                            String title = getIntent().getExtras().getString("title");
                            bundle.putInt("globalId",globalId);
                            bundle.putString("title",title);
                        }

                        startActivity(GradeCardActivity.class,bundle);
                    }
                    ToastUtils.showShort("机构认证成功");


                    //用户认证介绍页面更新
                    RxBus.getDefault().post(new EventCenter(196,1));

                    SPUtils.getInstance().put("user_info",new Gson().toJson(userEntity));
                }
                finish();

            }else{
                //注册跳转
                RxBus.getDefault().post(new EventCenter(116));
                ToastUtils.showShort((String) object);
                finish();
                // Runs after finish(), because finish() only schedules the close. The original
                // launch extras are passed on unchanged.
                startActivity(SignUpAddUserManagementActivity.class,getIntent().getExtras());
            }
        }else if(object instanceof UserCertificationEntity){
            // Kept so the edit branch of onRxBusListener can send its id.
            result = (UserCertificationEntity) object;
            //获取验证信息成功
            binding.submitContainer.setVisibility(View.VISIBLE);
            // In edit mode initData added no fragment, so this is the only form, prefilled from
            // the fetched certification as JSON.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container,new SubmitInfoFragment(7,true,new Gson().toJson(result))).commit();
        }else if(object instanceof Boolean){
            // Only false is handled: the button goes back to its save state and event 320 is
            // posted. A true value changes nothing.
            if(!(Boolean)object){
                binding.submit.setEnabled(true);
                binding.submit.setText("保存");
                RxBus.getDefault().post(new EventCenter(320));
            }
        }
    }


    @Override
    public void onRxBusListener(Object value) {
        // The cast assumes every bus value delivered here is an EventCenter.
        EventCenter eventCenter = (EventCenter) value;

        if(eventCenter.getEventCode()==281){

            // The button is disabled before the payload is checked; only callBack(false) or the
            // success paths, which close the activity, move on from this state.
            binding.submit.setEnabled(false);
            binding.submit.setText("保存中");
            examUploadEntity = (ExamUploadEntity) eventCenter.getData();
            if(examUploadEntity!=null&&examUploadEntity.getType()==7){
                //接收所有的数据
                String name = examUploadEntity.getUploadJson().get("realName");
                String address = examUploadEntity.getUploadJson().get("address");
                String phone = examUploadEntity.getUploadJson().get("contact");
                String nature = examUploadEntity.getUploadJson().get("nature");
                String headUrl = examUploadEntity.getUploadJson().get("certImgUrl");
                String validityTime = examUploadEntity.getUploadJson().get("certExpireTime");


                if(type>0&&userCertType>-1){
                    //修改机构信息
                    if(result!=null){
                        if(!TextUtils.isEmpty(headUrl)&&!headUrl.startsWith("http")){
                            //修改机构头像
                            String key = "exam/"+System.currentTimeMillis()+".jpeg";
                            viewModel.upLoadHeadUrl(true,result.getId(),key,new File(headUrl),name,address+"",""
                                    ,phone, Integer.parseInt(nature),TextUtils.isEmpty(validityTime)?"":validityTime,this);

                        }else{
                            //没有修改头像
                            viewModel.editUserInfo(result.getId(),name,address,"",phone,TextUtils.isEmpty(headUrl)?"":headUrl,
                                    TextUtils.isEmpty(validityTime)?"":validityTime,Integer.parseInt(nature),this);
                        }
                }
                }else {
                    // Without an image, the info is sent directly with an empty image URL and no
                    // file upload.
                    if(TextUtils.isEmpty(headUrl)){
                        //没有机构头像
                        viewModel.upLoadAuthInfo(name,address+"", "", phone, Integer.parseInt(nature),  ""
                                ,TextUtils.isEmpty(validityTime)?"":validityTime,
                                this);
                    }else{
                        String key = "exam/"+System.currentTimeMillis()+".jpeg";
                        viewModel.upLoadHeadUrl(false,-1,key,new File(headUrl),name,address+"",""
                                ,phone, Integer.parseInt(nature),TextUtils.isEmpty(validityTime)?"":validityTime,this);
                    }
                }


            }
        }
    }
}
