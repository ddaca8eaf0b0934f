/*
 * Builds the account settings screen from the user JSON stored under "user_info" and routes its
 * buttons. initData decodes that JSON into userEntity and shows the WeChat binding state, a masked
 * mobile number, the cache size and the app version. onClick opens the phone change flow, clears
 * the cache, opens the about screen, confirms logout or sends a WeChat authorization request.
 * Results arrive later: RxBus events reach onRxBusListener, which binds a WeChat code through the
 * view model or stores a new number, and the bind result reaches callBack, which saves the updated
 * userEntity.
 */
package com.torvevel.app.ui.setting;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.google.gson.Gson;
import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseAppActivity;
import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.databinding.ActivitySettingViewBinding;
import com.torvevel.app.http.BaseObserver;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.login.LoginActivity;
import com.torvevel.app.ui.mine.AboutAppActivity;
import com.torvevel.app.ui.mine.entry.UserEntity;
import com.torvevel.app.ui.setting.viewmodel.SettingViewModel;
import com.torvevel.app.utils.AppUtils;
import com.torvevel.app.utils.CacheUtils;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.weight.TitlebarView;
import com.torvevel.app.weight.dialog.CustomDialog;
import com.torvevel.lib_transition.TransitionUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import me.goldze.mvvmhabit.base.OnDialogCallBackListener;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StatusBarUtil;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class SettingActivity extends BaseAppActivity<ActivitySettingViewBinding, SettingViewModel> implements View.OnClickListener, OnRxBusListener, OnNetSuccessCallBack {
    CustomDialog customDialog;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_setting_view;
    }

    @Override
    public int initVariableId() {
        return BR.settingModel;
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setSystemBar(this,getResources().getColor(R.color.transparent),false,true);
        // Gson returns null for the empty string that logout stores, so userEntity may be null;
        // initData, onClick and callBack check for that.
        userEntity = new Gson().fromJson(SPUtils.getInstance().getString("user_info"),UserEntity.class);
        viewModel.activityObservableField.set(this);
        viewModel.initListener(this);
        binding.tbTitle.setTitleSize(18);
        binding.tbTitle.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {

            }
        });
        binding.wx.setOnClickListener(this);
        // A non-empty unionId means WeChat is already bound, so the button is disabled with the
        // grey outline; otherwise it stays enabled with the other outline and starts binding.
        if (userEntity!=null && !TextUtils.isEmpty(userEntity.getUnionId())){
            binding.wx.setText("已绑定");
            binding.wx.setEnabled(false);
            binding.wx.setBackgroundResource(R.drawable.shape_view_round_11_stroke_a4a4a4);
        }else{
            binding.wx.setText("去绑定");
            binding.wx.setEnabled(true);
            binding.wx.setBackgroundResource(R.drawable.shape_view_round_11_stroke_e0fa10);
        }

        binding.mobile.setOnClickListener(this);
        if (userEntity!=null && !TextUtils.isEmpty(userEntity.getMobileNo())) {
            // Same 11-character mask as the code screen: characters 0–2 and 7–10 are kept.
            binding.mobile.setText(userEntity.getMobileNo().substring(0, 3) + "****" + userEntity.getMobileNo().substring(7, 11));
        }else{
            binding.mobile.setText("");
        }
        binding.clearCache.setOnClickListener(this);
        binding.aboutApp.setOnClickListener(this);
        binding.outLogin.setOnClickListener(this);

        binding.version.setText("V"+ AppUtils.getVersionName(this));
        initCacheMemory();
    }

    /**
     * Shows the size reported by CacheUtils; if computing it throws, the label falls back to
     * "0.00K", the same text shown after clearing.
     */
    public void initCacheMemory() {
        String str = null;
        try {
            str = CacheUtils.getTotalCacheSize(this);
            binding.cache.setText(str);
        } catch (Exception e) {
            binding.cache.setText("0.00K");
            e.printStackTrace();
        }
    }
    UserEntity userEntity;
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.mobile:{
                // Without a stored user there is no number to pass, so the tap does nothing.
                if (userEntity == null) break;
                Bundle bundle = new Bundle();
                bundle.putInt("type",0);
                bundle.putString("phone",userEntity.getMobileNo());
                // Shared-element transitions need API 21, so older devices get a plain start
                // without animating binding.mobile under "share_element".
                if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.LOLLIPOP) {
                    Intent intent = new Intent(this,ModifyPhoneActivity.class);
                    intent.putExtras(bundle);
                    TransitionUtils.startShareElementActivity(intent, binding.mobile, "share_element",this);
                }else{
                    startActivity(ModifyPhoneActivity.class,bundle);
                }
                break;
            }
            case R.id.clear_cache:{
                CacheUtils.clearAllCache(this);
                // The custom view and centered gravity are set just for this empty-text toast, and
                // reset is called right after it.
                ToastUtils.setView(R.layout.toast_view);
                ToastUtils.setGravity(Gravity.CENTER,0,0);
                ToastUtils.showShort("");
                ToastUtils.reset();
                binding.cache.setText("0.00K");
                break;
            }
            case R.id.about_app:
                startActivity(AboutAppActivity.class);
                break;
            case R.id.out_login:{
                if (customDialog !=null) { customDialog.show(); break; }
                // The dialog is built on the first tap and reused after. logout runs only from the confirm button.
                customDialog = new CustomDialog(this, "确认退出登录？", "取消", "确认", null);
                customDialog.setOnDialogCallBackListener(new OnDialogCallBackListener() {
                    @Override
                    public void onSubmitListener(Object data) {
                       logout();
                    }

                    @Override
                    public void onCancelListener() {

                    }
                });
                customDialog.show();
                break;
            }
            case R.id.wx:{
                // Builds a WeChat SDK authorization request with the user-info scope; no reply is
                // read here, and binding happens when an event with code 215 delivers a code
                // string.
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "wechat_sdk_demo_test";
                IWuApplication.getIns().getApi().sendReq(req);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Sends the stored refresh token, and bindToLifecycle ties the request to this activity's
     * lifecycle. Only response code 200 clears token, refreshToken, user_info and userType to
     * empty strings, opens the login screen, posts event 204 and closes this screen; other codes
     * and failures leave everything as it was.
     */
    public void logout(){
        IWuApplication.getIns().getUserService().logout(SPUtils.getInstance().getString("refreshToken"))
                .compose(this.bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<String>>() {
                    @Override
                    protected void onSuccess(BaseEntity<String> baseEntity) {
                        if (baseEntity.getCode()==200){
                            SPUtils.getInstance().put("token","");
                            SPUtils.getInstance().put("refreshToken","");
                            SPUtils.getInstance().put("user_info","");
                            SPUtils.getInstance().put("userType","");
                            ToastUtils.showShort("退出登录成功");
                            startActivity(LoginActivity.class);
                            RxBus.getDefault().post(new EventCenter(204));
                            finish();
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {

                    }
                });
    }

    @Override
    public void onRxBusListener(Object o) {
        EventCenter eventCenter = (EventCenter) o;
        switch (eventCenter.getEventCode()){
            case 215:
                // Event 215 carries a code string; the loading dialog shown here is dismissed in
                // callBack.
                String wxCode = (String) eventCenter.getData();
                showLoadingDialog();
                viewModel.bindWx(wxCode,this);
                break;
            case 216:
                // Event 216 carries the new number, which is written into userEntity and saved
                // back under "user_info" so initData shows it next time.
                String phone = (String) eventCenter.getData();

                userEntity.setMobileNo(phone);
                SPUtils.getInstance().put("user_info",new Gson().toJson(userEntity));

                binding.mobile.setText(userEntity.getMobileNo().substring(0, 3) + "****" + userEntity.getMobileNo().substring(7, 11));
                break;
            default:
                break;

        }
    }

    @Override
    public void callBack(Object data) {
        // dismissLoadingDialog runs for every data type; any String result then counts as a
        // successful bind, so it is toasted, the view model's unionid is copied into userEntity
        // and the button is locked in its bound state.
        dismissLoadingDialog();
        if (data instanceof String){
            ToastUtils.showShort((String) data);

            if (userEntity != null) userEntity.setUnionId(viewModel.unionid.get());
            binding.wx.setText("已绑定");
            binding.wx.setEnabled(false);
            binding.wx.setBackgroundResource(R.drawable.shape_view_round_11_stroke_a4a4a4);

            if (userEntity != null) SPUtils.getInstance().put("user_info",new Gson().toJson(userEntity));
        }
    }
}
