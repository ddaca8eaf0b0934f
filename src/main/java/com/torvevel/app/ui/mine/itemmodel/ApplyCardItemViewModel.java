/*
 * Row view model for one exam-grade application card in a multi-type list; it wraps the entity in
 * an observable field for data binding. Its three click commands read that entity when clicked.
 * One opens a web page listing the application's students. The other two open the payment order
 * screen, one for group payment and one for video payment, and each does so only when its commit
 * flag is 1 and its pay status is set and neither 2 nor 6. All navigation goes through the owning
 * view model's startActivity with a Bundle of extras.
 */
package com.torvevel.app.ui.mine.itemmodel;

import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.torvevel.app.ui.mine.entry.ExamGradeApplyEntity;
import com.torvevel.app.ui.pay.GradePayOrderActivity;
import com.torvevel.app.ui.webview.WebTitleActivity;
import com.torvevel.app.utils.NetURLConstants;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * Typed on BaseViewModel, so any view model can host these rows; only its startActivity is used
 * here.
 */
public class ApplyCardItemViewModel extends MultiItemViewModel<BaseViewModel> {
  /**
   * Holds the row's entity. The commands call get() at click time, so replacing the value with
   * set() changes what later clicks use without recreating the commands.
   */
  public ObservableField<ExamGradeApplyEntity> observableField = new ObservableField<>();

  public ApplyCardItemViewModel(BaseViewModel viewModel, ExamGradeApplyEntity entity) {
    super(viewModel);
    this.observableField.set(entity);
  }

  public BindingCommand students = new BindingCommand<>(new BindingAction() {
    @Override
    public void call() {
      Bundle bundle = new Bundle();
      bundle.putInt("type", 2);
      // Builds the students page address by appending query parameters to the H5 exam base. For
      // example, with id 42 and a stored globalId of 7, the suffix is
      // students?applyId=42&globalId=7. intValue() unboxes the id, so the entity and its id must
      // both be non-null.
      bundle.putString("url", NetURLConstants.H5_EXAM + "students?applyId=" + observableField.get().getId().intValue() + "&globalId=" + SPUtils.getInstance().getInt("globalId"));
      viewModel.startActivity(WebTitleActivity.class, bundle);
    }
  });
  /**
   * 跳转支付订单（分组）
   */
  public BindingCommand gotoPay = new BindingCommand(new BindingAction() {
                                                       @Override
                                                       public void call() {
                                                         // The guard below returns early in most states. For
                                                         // example, a groupPayStatus of 2, 6 or null, or an
                                                         // isCommitGroup other than 1, makes the click do
                                                         // nothing.
                                                         ExamGradeApplyEntity itemModelEntry = observableField.get();
                                                         // 仅在已提交分组且分组支付状态不为2、6时跳转
                                                         if (itemModelEntry.getIsCommitGroup() == null ||
                                                           itemModelEntry.getIsCommitGroup() != 1 ||
                                                           itemModelEntry.getGroupPayStatus() == null || itemModelEntry.getGroupPayStatus() == 2 || itemModelEntry.getGroupPayStatus() == 6)
                                                           return;
                                                         Bundle bundle = new Bundle();
                                                         // jumpType 1 with video set to false marks this as
                                                         // the group payment path; the video command sends
                                                         // the same keys with video set to true.
                                                         bundle.putInt("jumpType", 1);
                                                         bundle.putBoolean("video", false);
                                                         // A missing mode is sent as -1 because putInt takes
                                                         // a primitive, and unboxing null would throw.
                                                         bundle.putInt("mode", itemModelEntry.getMode() == null ? -1 : itemModelEntry.getMode());
                                                         // String concatenation turns the id into text, so 42
                                                         // becomes "42".
                                                         bundle.putString("applyId", "" + itemModelEntry.getId());
                                                         // The guard already requires isCommitGroup to be 1,
                                                         // so this expression evaluates to false on every
                                                         // call that reaches it.
                                                         bundle.putBoolean("enableCommitGroup", itemModelEntry.getIsCommitGroup() == null || itemModelEntry.getIsCommitGroup() == 0 ? true : false);
                                                         /**
                                                           *  1:已支付并拍摄分组视频,2:退款审核中
                                                           */
                                                         bundle.putBoolean("needPay", itemModelEntry.getGroupPayStatus() != null && (itemModelEntry.getGroupPayStatus() == 2 || itemModelEntry.getGroupPayStatus() == 6) ? false : true);

                                                         // By this point needPay is always true, because
                                                         // statuses 2 and 6 already returned in the guard.
                                                         viewModel.startActivity(GradePayOrderActivity.class, bundle);
                                                       }
                                                     }
  );

  public BindingCommand gotoPayVideo = new BindingCommand(new BindingAction() {
                                                            @Override
                                                            public void call() {
                                                              // Same flow as gotoPay, but gated on isCommitVideo
                                                              // and videoPayStatus. It returns unless the video
                                                              // commit flag is 1 and the video pay status is
                                                              // non-null and neither 2 nor 6.
                                                              ExamGradeApplyEntity itemModelEntry = observableField.get();
                                                              // 仅在已提交视频且视频支付状态不为2、6时跳转
                                                              if (itemModelEntry.getIsCommitVideo() == null ||
                                                                itemModelEntry.getIsCommitVideo() != 1 ||
                                                                itemModelEntry.getVideoPayStatus() == null || itemModelEntry.getVideoPayStatus() == 2 || itemModelEntry.getVideoPayStatus() == 6)
                                                                return;
                                                              Bundle bundle = new Bundle();
                                                              bundle.putInt("jumpType", 1);
                                                              // Setting video to true tells the payment order
                                                              // screen that this is the video payment path.
                                                              bundle.putBoolean("video", true);
                                                              bundle.putInt("mode", itemModelEntry.getMode() == null ? -1 : itemModelEntry.getMode());
                                                              bundle.putString("applyId", "" + itemModelEntry.getId());
                                                              // Reuses the enableCommitGroup key but derives it
                                                              // from isCommitVideo; after the guard it always
                                                              // evaluates to false.
                                                              bundle.putBoolean("enableCommitGroup", itemModelEntry.getIsCommitVideo() == null || itemModelEntry.getIsCommitVideo() == 0 ? true : false);
                                                              /**
                                                                *  1:已支付并拍摄分组视频,2:退款审核中
                                                                */
                                                              bundle.putBoolean("needPay", itemModelEntry.getVideoPayStatus() != null && (itemModelEntry.getVideoPayStatus() == 2 || itemModelEntry.getVideoPayStatus() == 6) ? false : true);

                                                              // needPay is always true here, for the same reason
                                                              // as in gotoPay.
                                                              viewModel.startActivity(GradePayOrderActivity.class, bundle);
                                                            }
                                                          }
  );
}
