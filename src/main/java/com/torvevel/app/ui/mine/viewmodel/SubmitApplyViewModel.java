/*
 * Handles the two buttons of the page shown after a submission, each choosing its next screen from
 * observableFieldType. Types 0 and 3 each have their own branch; every other value falls into a
 * shared branch that adds flags to the Bundle held in bundleObservableField and opens
 * GradeGroupActivity with it. Both commands close this page after navigating.
 */
package com.torvevel.app.ui.mine.viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.torvevel.app.ui.main.MainActivity;
import com.torvevel.app.ui.mine.ApplyInfoActivity;
import com.torvevel.app.ui.mine.GradeGroupActivity;
import com.torvevel.app.ui.wallet.WithdrawalRecordsActivity;
import com.torvevel.app.utils.EventCenter;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;

public class SubmitApplyViewModel extends BaseViewModel {


    public ObservableField<String> buyCourses = new ObservableField<>("");//购买的课程数
    public ObservableField<Integer> price = new ObservableField<>();//价格
    //0表示申请证书，1表示购买课程 2 评分通知目的地跳转是记录 3为提现记录
    public ObservableField<Integer> observableFieldType = new ObservableField<>(0);//点击事件类型
    /**
     * When true, gotoMineApply in the shared branch only closes this page instead of opening
     * GradeGroupActivity.
     */
    public ObservableField<Boolean> observableFieldHaveGradePage = new ObservableField<>(false);
    /**
     * Bundle forwarded to GradeGroupActivity; the commands write their flags into this same
     * object, so it must be set for any type other than 0 or 3.
     */
    public ObservableField<Bundle> bundleObservableField = new ObservableField<>();

    public SubmitApplyViewModel(Application application) {
        super(application);
    }

    /**
     * 返回首页
     */
    public BindingCommand gotoHome = new BindingCommand(new BindingAction() {
        // Type 0 opens MainActivity and type 3 only closes the page. Any other type posts event
        // 362 on RxBus and opens GradeGroupActivity with video and video commit enabled, the
        // make-up group flag off and no payment needed.
        @Override
        public void call() {
            //0表示申请证书，1表示购买课程 2 评分通知目的地跳转是记录 3为提现记录
            if (observableFieldType.get() == 0) {
                startActivity(MainActivity.class);
                finish();
            } else if (observableFieldType.get() == 3) {
                finish();
            } else {
                RxBus.getDefault().post(new EventCenter<>(362));
                Bundle bundle = bundleObservableField.get();
                bundle.putBoolean("video", true);
                bundle.putBoolean("isMakeUpGroup", false);
                bundle.putBoolean("enableCommitVideo", true);
                bundle.putBoolean("needPay", false);
                startActivity(GradeGroupActivity.class, bundle);
                finish();
            }

        }
    });

    /**
     * 点击我的申请
     */
    public BindingCommand gotoMineApply = new BindingCommand(new BindingAction() {
        // Type 0 opens ApplyInfoActivity at index 0 and type 3 opens WithdrawalRecordsActivity.
        // Any other type opens GradeGroupActivity with group and video commits disabled, unless
        // observableFieldHaveGradePage is true, and then always closes the page.
        @Override
        public void call() {
            //0表示申请证书，1表示购买课程 2 评分通知目的地跳转是记录 3为提现记录
            if (observableFieldType.get() == 0) {
                Bundle bundle = new Bundle();
                bundle.putInt("index", 0);
                startActivity(ApplyInfoActivity.class, bundle);
                finish();
            } else if (observableFieldType.get() == 3) {
                startActivity(WithdrawalRecordsActivity.class);
                finish();
            } else {
                if (!observableFieldHaveGradePage.get()) {
                    Bundle bundle = bundleObservableField.get();
                    bundle.putBoolean("enableCommitGroup", false);
                    bundle.putBoolean("enableCommitVideo", false);
                    bundle.putBoolean("needPay", false);
                    startActivity(GradeGroupActivity.class, bundle);
                }
                finish();
            }
        }
    });
}
