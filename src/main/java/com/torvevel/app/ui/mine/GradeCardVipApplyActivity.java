/*
 * Runs a three-step application form whose steps are VipApplyFragment instances stacked in
 * R.id.container; the fragment back-stack depth is the shared state, where depth 0 is step 1,
 * depth 1 is step 2 and depth 2 is step 3. initData shows the price from the extras and asks the
 * view model for any existing application. Every view-model reply arrives in callBack, which
 * branches on the reply's type to build the stack, advance a step, open payment or restart after a
 * delete. The buttons post RxBus events carrying depth+1 as the current step number, and an
 * incoming event 276 is what triggers a save or upload.
 */
package com.torvevel.app.ui.mine;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseAppActivity;
import com.torvevel.app.databinding.ActivityGradeCardVipApplyDetailBinding;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.mine.entry.ExamBoardApplyEntity;
import com.torvevel.app.ui.mine.entry.ExamUploadEntity;
import com.torvevel.app.ui.mine.viewmodel.GradeCardVipApplyViewModel;
import com.torvevel.app.ui.pay.PayActivity;
import com.torvevel.app.ui.pay.PayThirdActivity;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.weight.TitlebarView;
import com.torvevel.app.weight.dialog.CustomDialog;

import java.util.List;

import me.goldze.mvvmhabit.base.OnDialogCallBackListener;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StatusBarUtil;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Acts as its own click listener, RxBus listener and network callback, so every async reply
 * converges on callBack.
 */
public class GradeCardVipApplyActivity extends BaseAppActivity<ActivityGradeCardVipApplyDetailBinding, GradeCardVipApplyViewModel> implements View.OnClickListener, OnRxBusListener,OnNetSuccessCallBack {

    /**
     * Read from the extras; the value 3 makes the screen load a reason and stop at step 1 when
     * restoring.
     */
    private int type;

    /**
     * Stays true unless a loaded entity reports payStatus 2, and decides between the payment
     * screen and commitApplyByFail.
     */
    private boolean needPay = true;

    public int globalId;

    /**
     * Highest step reached, as set by checkStep; onClick compares against it so only reached steps
     * can be tapped.
     */
    private int currentStep=0;

    /**
     * Amount in hundredths of the displayed unit, so it is split by 100 into whole and fractional
     * parts.
     */
    private int price;

    /**
     * Latest loaded entity; backStack reads it when it builds step fragments.
     */
    ExamBoardApplyEntity result;

    /**
     * Set only by the submit button and cleared once payment opens; it makes a save show the
     * submit state and lets the last step launch payment.
     */
    private boolean submitStatus = false;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_grade_card_vip_apply_detail;
    }

    @Override
    public int initVariableId() {
        return BR.gradeCardVipApplyViewModel;
    }

    @Override
    public void initData() {
        super.initData();

        // Pan mode moves the window instead of resizing it, so the bottom buttons stay put when
        // the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // 需要给状态栏染色
        StatusBarUtil.setSystemBar(this,getResources().getColor(R.color.transparent),false,true);

        binding.rule.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        binding.rule.getPaint().setAntiAlias(true);//抗锯齿

        binding.tbTitle.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                backApply(true);
            }

            @Override
            public void rightClick() {

            }
        });

        viewModel.activityObservableField.set(this);
        viewModel.initListener(this);
        // The user id for every view-model request on this screen.
        globalId = SPUtils.getInstance().getInt("globalId");

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            type = bundle.getInt("type");
            // Only a type-3 launch carries a reason to prefill.
            if(type == 3){
               String reason = bundle.getString("reason");
              viewModel.reason.set(reason);
            }
            price = bundle.getInt("price");
            // Examples: price 1200 gives 1200 % 100 == 0, so the text is "¥12" and ".00"; price
            // 1234 gives "12.34", split into "¥12" and ".34".
            double a = price*1.0f;
            if(a%100==0){
                binding.text2.setText(".00");
                binding.text1.setText("¥"+price/100);
            }else{
                // The zero pad keeps two fraction digits, so price 1205 becomes "12.05" rather
                // than "12.5".
                String text = (price / 100) + "." + (price % 100 < 10 ? "0" : "") + (price % 100);
                String[] split = text.split("\\.");
                if(split.length >1){
                    binding.text1.setText("¥"+split[0]);
                    binding.text2.setText("."+split[1]);
                }else{
                    binding.text1.setText("¥"+split[0]);
                }

            }

        }

        binding.nextData.setOnClickListener(this);
        binding.save.setOnClickListener(this);
        binding.submit.setOnClickListener(this);

        binding.first.setOnClickListener(this);
        binding.second.setOnClickListener(this);
        binding.third.setOnClickListener(this);

        // Replies to this call arrive in callBack as an Integer for a new application or an
        // ExamBoardApplyEntity for an existing one.
        viewModel.getExamBoardApplyInfo(globalId,this);

    }

    /**
     * Starts from the step-1 look and then overlays each later step, so a value of 3 or more
     * checks steps one and two and highlights three.
     */
    public void checkStep(int step){

        binding.first.setImageResource(R.mipmap.ic_high_light_1);
        binding.second.setImageResource( R.mipmap.ic_normal_light_2);
        binding.third.setImageResource( R.mipmap.ic_normal_light_3);
        binding.lastLine.setImageResource( R.mipmap.ic_normal_light_line);

        // Any value below 2, including 0 or a negative one, still leaves currentStep at 1.
        currentStep = 1;

        if(step >=1){
            binding.secondDesc.setTextColor( getResources().getColor(R.color.code_text_deft));
            binding.thirdDesc.setTextColor( getResources().getColor(R.color.code_text_deft));
        }

        if(step >=2){
            binding.first.setImageResource(R.mipmap.ic_high_light_check);
            binding.second.setImageResource( R.mipmap.ic_high_light_2);

            binding.lastLine.setImageResource( R.mipmap.ic_high_light_line);
            binding.secondDesc.setTextColor( getResources().getColor(R.color.color_E0FA20));
            currentStep = 2;
        }

        if(step>=3){
            binding.first.setImageResource(R.mipmap.ic_high_light_check);
            binding.second.setImageResource( R.mipmap.ic_high_light_check);
            binding.third.setImageResource( R.mipmap.ic_high_light_3);

            binding.lastLine.setImageResource( R.mipmap.ic_high_light_line);
            binding.thirdDesc.setTextColor( getResources().getColor(R.color.color_E0FA20));
            currentStep = 3;
        }
    }

    @Override
    public void onClick(View view) {
        // Save, next and submit all post depth+1 (depth 0 sends 1), so listeners learn which step
        // is visible; submit differs from next only by setting submitStatus.
        switch (view.getId()) {
            case R.id.save:
                //保存
                RxBus.getDefault().post(new EventCenter(316, getSupportFragmentManager().getBackStackEntryCount() + 1));
                break;
            case R.id.next_data:
                //下一步
                RxBus.getDefault().post(new EventCenter(275, getSupportFragmentManager().getBackStackEntryCount() + 1));
                break;
            case R.id.submit:
                //提交
                submitStatus = true;
                RxBus.getDefault().post(new EventCenter(275, getSupportFragmentManager().getBackStackEntryCount() + 1));
                break;

            // Tapping a step icon jumps only backward or to a step already reached.
            case R.id.first:
                if(currentStep>=1){
                    backStack(1);
                }
                break;
            case R.id.second:
                if(currentStep>=2){
                    backStack(2);
                }
                break;
            case R.id.third:
                if(currentStep>=3){
                    backStack(3);
                }
                break;
        }
    }

    /**
     * Moves to a step by adjusting the back stack rather than replacing fragments; the step-1
     * fragment is never on the back stack, so it stays underneath.
     */
    public void  backStack(int step){

        int stackCount = getSupportFragmentManager().getBackStackEntryCount();

        if(step==1){
            if (stackCount > 0) {
                // Inclusive pop with a null name clears every entry, leaving only the step-1
                // fragment.
                getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                changeStatus(false);
            }
        }else if(step==2){
            // At depth 0 step 2 is added only once result is loaded; at depth 2 one pop reveals
            // step 2, and depth 1 already shows it.
            if (stackCount == 0) {
                if(result!=null){
                    getSupportFragmentManager().beginTransaction().add(R.id.container, new VipApplyFragment(2,result,price,true,false)).addToBackStack(null).commit();
                }
            }else if(stackCount==2){
                getSupportFragmentManager().popBackStack();
            }
            changeStatus(false);
        }else if(step==3){
            // From depth 0 both step 2 and step 3 are pushed in order, so a later back press
            // returns to step 2.
            if (stackCount == 0) {
                getSupportFragmentManager().beginTransaction().add(R.id.container, new VipApplyFragment(2,result,price,true,false)).addToBackStack(null).commit();
                getSupportFragmentManager().beginTransaction().add(R.id.container, new VipApplyFragment(3,result,price,true,false)).addToBackStack(null).commit();
            }else if(stackCount==1){
                getSupportFragmentManager().beginTransaction().add(R.id.container, new VipApplyFragment(3,result,price,true,false)).addToBackStack(null).commit();
            }
            // Step 3 is the last, so the final-step button bar replaces the next bar.
            changeStatus(true);
        }
    }

    /**
     * 返回
     */
    public void backApply(boolean isLastStep) {
        // The back key passes false, so only the title-bar back button closes the screen through
        // the view model.
        if(isLastStep){
            viewModel.finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backApply(false);
        }

        // Always falls through to the default handling, so the back key still pops fragments or
        // closes the activity.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRxBusListener(Object o) {
        // Assumes every event on this bus is an EventCenter; a different payload type throws
        // ClassCastException.
        EventCenter eventCenter = (EventCenter) o;
        int eventCode = eventCenter.getEventCode();
        switch (eventCode) {
            // Event 154 closes this screen; callBack also posts it just before closing.
            case 154:
                //返回
                finish();
                break;

            case 276:

                ExamUploadEntity examUploadEntity = (ExamUploadEntity) eventCenter.getData();

                // A temporary save leaves the buttons enabled, while any other save disables them
                // and shows submitState 1 when submit was pressed, otherwise -1.
                if(!examUploadEntity.isTmpSave()){
                    uploadStatus(false,submitStatus ?1 :-1);
                }

                if(examUploadEntity!=null){
                    // With no upload path the JSON is saved directly; otherwise the whole entity
                    // goes to the upload call. Both replies return to callBack.
                    if(TextUtils.isEmpty(examUploadEntity.getUpyunCreatePath())){
                        //直接保存信息
                        viewModel.saveUploadInfo(globalId,examUploadEntity.getUploadJson(),examUploadEntity.isTmpSave(),this);
                    }else{
                        //获得保存的链接
                        viewModel.upLoadInfo(globalId,examUploadEntity,examUploadEntity.isTmpSave(),this);
                    }
                }

                break;
        }
    }

    /**
     * true shows only the last-step bar and false shows only the next-step bar; the two bars are
     * never visible together.
     */
    public void changeStatus(boolean visible) {
        //上一步 max =3 ， min = 1 fragment 重叠展示  ， currentStep 来判断按钮展示

        binding.rlNext.setVisibility(visible ? View.GONE : View.VISIBLE);
        binding.llLast.setVisibility(visible ? View.VISIBLE: View.GONE);
    }

    /**
     * false disables all three buttons and shows progress text; callBack calls it with true to
     * re-enable them once a reply arrives.
     */
    public void uploadStatus(boolean status,int submitState) {

        binding.nextData.setEnabled(status);
        binding.nextData.setText(status ? "下一步" : "保存中");

        binding.save.setEnabled(status);
        // The save button shows the saving text only for submitState -1, which is a next-step
        // save, and keeps its label during a submit.
        binding.save.setText(status ? "临时保存" : (submitState ==-1 ? "保存中" :"临时保存"));

        binding.submit.setEnabled(status);
    }


    @Override
    public void callBack(Object t) {
      // An Integer reply means no application exists yet, so a blank step 1 is added outside the
      // back stack.
      if(t instanceof  Integer){
          //首次申请
          getSupportFragmentManager().beginTransaction().add(R.id.container, new VipApplyFragment(1,null,price,false,false)).commit();
          checkStep(1);
          changeStatus(false);
      }else if(t instanceof ExamBoardApplyEntity){
          result = (ExamBoardApplyEntity) t;

          // A null payStatus leaves needPay at its previous value.
          if(result!=null&&result.getPayStatus()!=null){
              needPay = result.getPayStatus() !=2;
          }

          RxBus.getDefault().post(new EventCenter(277));

          // A temporary save ends with this dialog and returns early. Its cancel action deletes
          // the application, whose String reply restarts the form below, and its confirm action
          // opens the records list and closes this screen.
          if(result.isTmpSave()){

              uploadStatus(true,0);

              final CustomDialog customDialog = new CustomDialog(this, "保存成功，可在申请记录中查看。", "重新申请", "查看记录" ,null);
              customDialog.setOnDialogCallBackListener(new OnDialogCallBackListener() {
                  @Override
                  public void onCancelListener() {
                  //   删除申请信息
                  if(TextUtils.isEmpty(viewModel.applyId.get())){
                      ToastUtils.showShort("当前id为空");
                  }else{
                      viewModel.deleteMemberApply(viewModel.applyId.get(),GradeCardVipApplyActivity.this);
                  }
                  }

                  @Override
                  public void onSubmitListener(Object o) {
                      //查看申请
                      Bundle bundle = new Bundle();
                      bundle.putInt("index",0);
                      startActivity(ApplyInfoActivity.class,bundle);
                      finish();
                  }
              });

              customDialog.show();
              return;
          }

          // A non-init entity is the reply to a step save, so the form advances; an init entity is
          // a stored application to restore.
          if(!result.isInit()) {
              //申请跳转 申请状态页面
              RxBus.getDefault().post(new EventCenter(278,result.getId()));

              uploadStatus(true,0);

              // At depth 2 the last step was just saved, so no fragment is added. Payment opens
              // only after a submit, and when no payment is needed the application is committed
              // directly.
              if(getSupportFragmentManager().getBackStackEntryCount()==2){
                  if(needPay){
                      //支付界面
                      if(submitStatus){
                          submitStatus = false;
                          Bundle bundle = new Bundle();
                          bundle.putInt("payType",4);   //会员产品类型
                          bundle.putInt("memberPayId",result.getId());
                          bundle.putString("memberPayName","中国国际标准舞总会会员会费");
                          bundle.putInt("memberPayPrice",price);
                          bundle.putInt("memberPayType",1); //支付渠道
                          // A payTypeFlag of 0 selects PayActivity; any other value selects
                          // PayThirdActivity.
                          if(SPUtils.getInstance().getInt("payTypeFlag") == 0){
                              startActivity(PayActivity.class,bundle);
                          }else {
                              startActivity(PayThirdActivity.class,bundle);
                          }
                      }

                  }else{
                      viewModel.commitApplyByFail(result.getId()+"",this);
                  }
                  return;

              }else if (getSupportFragmentManager().getBackStackEntryCount()==1){
                  // Saving at depth 1 leads into step 3, the last step, so the final bar appears.
                  changeStatus(true);
              }

              // Depth+1 is the step just saved and the increment targets the next one; for
              // example, depth 0 gives 2 and depth 1 gives 3.
              int step = getSupportFragmentManager().getBackStackEntryCount()+1;

              step++;

              checkStep(step);
              //切换到下一个页面
              getSupportFragmentManager().beginTransaction().add(R.id.container, new VipApplyFragment(step,result,price,step !=1,false)).addToBackStack(null).commit();
          }else{
              //取到申请信息 回显信息
              uploadStatus(true,0);
              // step counts the filled sections plus one, so name, corpJob and raceIntro all
              // present give 4, which checkStep draws the same as 3.
              int step = 1 ;
              if(!TextUtils.isEmpty(result.getName())){
                  step++;
                  getSupportFragmentManager().beginTransaction().add(R.id.container, new VipApplyFragment(1,result,price,false,false)).commit();
                  // With a name but no corpJob on a saved application, step 2 is opened so the
                  // user resumes there.
                  if(TextUtils.isEmpty(result.getCorpJob())&&result.getId()!=null){
                      //切换到第二页
                      getSupportFragmentManager().beginTransaction().add(R.id.container, new VipApplyFragment(2,result,price,true,false)).addToBackStack(null).commit();
                  }
              }

              // Type 3 restores the data but still shows step 1 with the next bar.
              if(type == 3){
                  //跳转第一步
                  changeStatus(false);
                  checkStep(1);
                  return;
              }

              if(!TextUtils.isEmpty(result.getCorpJob())){
                  step++;
                  getSupportFragmentManager().beginTransaction().add(R.id.container, new VipApplyFragment(2,result,price,true,false)).addToBackStack(null).commit();
                  // With corpJob present but raceIntro empty, step 3 is pushed over step 2 for the
                  // user to finish.
                  if(TextUtils.isEmpty(result.getRaceIntro())){
                      getSupportFragmentManager().beginTransaction().add(R.id.container, new VipApplyFragment(3,result,price,true,false)).addToBackStack(null).commit();
                      changeStatus(true);
                  }
              }

              // An empty name or corpJob means the form is not at its last step, so the next bar
              // is shown.
              if(TextUtils.isEmpty(result.getName())||TextUtils.isEmpty(result.getCorpJob())){
                  changeStatus(false);
              }

              if(!TextUtils.isEmpty(result.getRaceIntro())){
                  step++;
                  getSupportFragmentManager().beginTransaction().add(R.id.container, new VipApplyFragment(3,result,price,true,false)).addToBackStack(null).commit();
                  changeStatus(true);
              }

              // Without an id the application was never saved, so only step 1 counts as reached.
              if(result.getId()!=null) {
                  checkStep(step);
              }else{
                  checkStep(1);
              }

          }

      }else if(t instanceof Boolean){
          // A false reply re-enables the buttons and posts 277 again; a true reply changes nothing
          // here.
          if(!((Boolean) t)){
              uploadStatus(true,0);
              RxBus.getDefault().post(new EventCenter(277));
          }
      }else if (t instanceof String){
          // Only this exact success text triggers a restart; any other string posts 154 and closes
          // the screen.
          if(((String)t).equals("删除成功！")){
              //重新申请
              List<Fragment> fragments = getSupportFragmentManager().getFragments();
              // The step-1 fragment sits outside the back stack, so each form fragment is removed
              // explicitly before the inclusive pop and the reload that follow.
              if(fragments!=null&&fragments.size()>0){
                  for(Fragment fragment:fragments){
                      if(fragment instanceof VipApplyFragment){
                          removeFragment(fragment);
                      }
                  }
              }
              getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
              viewModel.getExamBoardApplyInfo(globalId,GradeCardVipApplyActivity.this);
              viewModel.reason.set("");
          }else{
              RxBus.getDefault().post(new EventCenter(154));
              finish();
          }
      }
    }

    /**
     * Each call commits its own transaction, so removing several fragments takes several commits.
     */
    public void removeFragment(Fragment fragment){
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.remove(fragment);
        fragmentTransaction.commit();
    }
}
