/*
 * Shows an existing application read-only, with its three sections in three fixed containers, and
 * offers one modify button. initData reads price and type from the extras and requests the
 * application; callBack stores its id and reason and adds one non-editable VipApplyFragment per
 * section. The button opens payment for type 2 or reopens the edit form with type 3 for types 3
 * and 4. RxBus events 154 and 276 both close the screen.
 */
package com.torvevel.app.ui.mine;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseAppActivity;
import com.torvevel.app.databinding.ActivityGradeCardVipApplyResultBinding;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.mine.entry.ExamBoardApplyEntity;
import com.torvevel.app.ui.mine.viewmodel.GradeCardVipApplyResultViewModel;
import com.torvevel.app.ui.pay.PayActivity;
import com.torvevel.app.ui.pay.PayThirdActivity;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.weight.TitlebarView;

import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StatusBarUtil;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class GradeCardVipApplyResultActivity extends BaseAppActivity<ActivityGradeCardVipApplyResultBinding, GradeCardVipApplyResultViewModel> implements OnNetSuccessCallBack,OnRxBusListener {

    public int globalId ;

    /**
     * -1 means no application id has loaded yet, and the payment action refuses to run in that
     * state.
     */
    private int id = -1;

    /**
     * type selects the modify action, and price is passed unchanged to the payment or edit screen.
     */
    private int type,price =0;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_grade_card_vip_apply_result;
    }

    @Override
    public int initVariableId() {
        return BR.gradeCardVipApplyResultViewModel;
    }

    @Override
    public void initData() {
        super.initData();

        StatusBarUtil.setSystemBar(this,getResources().getColor(R.color.transparent),false,true);

        binding.rule.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        binding.rule.getPaint().setAntiAlias(true);//抗锯齿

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
        viewModel.initListener(this);
        globalId = SPUtils.getInstance().getInt("globalId");

        Bundle bundle = getIntent().getExtras();
        if(bundle!=null){
            price = bundle.getInt("price");
            type = bundle.getInt("type");
            viewModel.typeField.set(type);

            // The fetch and the button listener are both set up only when extras are present.
            viewModel.getExamBoardApplyInfo(globalId,this);

            binding.modify.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(type==2){
                        //跳转支付页面 传递申请id
                        if(id==-1){
                            ToastUtils.showShort("获取申请详情失败");
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putInt("payType",4);   //会员产品类型
                        bundle.putInt("memberPayId",id);
                        bundle.putString("memberPayName","中国国际标准舞总会会员会费");
                        bundle.putInt("memberPayPrice",price);
                        // Uses payment channel 2, where the form screen's submit path uses 1.
                        bundle.putInt("memberPayType",2); //支付渠道
                        if(SPUtils.getInstance().getInt("payTypeFlag") == 0){
                            startActivity(PayActivity.class,bundle);
                        }else {
                            startActivity(PayThirdActivity.class,bundle);
                        }
                    }else if(type==3||type==4){
                        //跳转编辑页面
                        Bundle bundle = new Bundle();
                        // Type 3 makes the form screen prefill the reason and restore at step 1.
                        bundle.putInt("type",3);
                        bundle.putString("reason",viewModel.reason.get());
                        bundle.putInt("price",price);
                        startActivity(GradeCardVipApplyActivity.class,bundle);
                    }
                }
            });

        }

    }

    @Override
    public void callBack(Object t) {
        if(t instanceof ExamBoardApplyEntity){
            ExamBoardApplyEntity result = (ExamBoardApplyEntity) t;
            // If the entity has no id, id stays -1 and the payment action shows a failure toast.
            if(result!=null&&result.getId()!=null){
                id = result.getId();
            }
            // An empty or null reason is stored as an empty string.
            viewModel.reason.set(TextUtils.isEmpty(result.getReason()) ? "":result.getReason());
            RxBus.getDefault().post(new EventCenter(277));
            // Each section gets its own container and none uses the back stack, so all three
            // display at once; the true final argument is what differs from the form screen's
            // fragments.
            getSupportFragmentManager().beginTransaction().add(R.id.fl1, new VipApplyFragment(1,result,price,false,true)).commit();
            getSupportFragmentManager().beginTransaction().add(R.id.fl2, new VipApplyFragment(2,result,price,false,true)).commit();
            getSupportFragmentManager().beginTransaction().add(R.id.fl3, new VipApplyFragment(3,result,price,false,true)).commit();
        }
    }

    @Override
    public void onRxBusListener(Object o) {
        EventCenter eventCenter = (EventCenter) o;
        int eventCode = eventCenter.getEventCode();
        switch (eventCode){
            case 154:
                //返回
                finish();
                break;

            case 276:

                // Event 276 also closes this screen, the same as 154.
                finish();

                break;
        }
    }
}
