/*
 * Handles taps on the tutor mine page's function entries, opening screens through the parent
 * MineTutorFragmentModel. A jump URL is reduced to a key, and NetProvider maps the key to an
 * activity class. The cached "user_info" JSON in SPUtils then decides whether that class is
 * swapped and which extras go with it. Wallet, authentication and grade card destinations are
 * special-cased, and a grade card tap can end in a certification prompt instead.
 */
package com.torvevel.app.ui.mine.itemmodel;

import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.google.gson.Gson;
import com.torvevel.app.ui.authentication.AuthenticationRealNameActivity;
import com.torvevel.app.ui.authentication.OrganizationAuthActivity;
import com.torvevel.app.ui.match.MatchAuthenticationActivity;
import com.torvevel.app.ui.mine.GradeCardActivity;
import com.torvevel.app.ui.mine.entry.CommonFunctionEntity;
import com.torvevel.app.ui.mine.entry.UserEntity;
import com.torvevel.app.ui.mine.viewmodel.MineTutorFragmentModel;
import com.torvevel.app.ui.wallet.CoinPurseActivity;
import com.torvevel.app.ui.wallet.CoinPurseEmptyActivity;
import com.torvevel.app.utils.NetProvider;
import com.torvevel.app.utils.UrlUtils;
import com.torvevel.app.weight.dialog.CustomDialog;

import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.base.OnDialogCallBackListener;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.SPUtils;

public class MineRvTutorItmeViewModel extends MultiItemViewModel<MineTutorFragmentModel> {
    /**
     * The entry shown by this item; its jump type, jump URL and name are read on every tap.
     */
    public ObservableField<CommonFunctionEntity> label = new ObservableField<>();

    public MineRvTutorItmeViewModel(MineTutorFragmentModel viewModel, CommonFunctionEntity label) {
        super(viewModel);
        this.label.set(label);
    }

    //item的点击事件
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Jump types other than 0 are ignored.
            if (label.get().getJumpType() == 0) {
                String actionName;
                // Prefix checks strip the query from grade card URLs, e.g.
                // "/user/gradeCard?isShowIssue=0" becomes "/user/gradeCard"; any other URL is used
                // as the key unchanged.
                if (label.get().getJumpUrl().startsWith("/user/singles/gradeCard")) {
                    actionName = "/user/singles/gradeCard";
                } else if (label.get().getJumpUrl().startsWith("/user/gradeCard")) {
                    actionName = "/user/gradeCard";
                } else {
                    actionName = label.get().getJumpUrl();
                }
                NetProvider provide = NetProvider.getItem(actionName);
                // Unknown keys end the tap with no feedback.
                if (provide == null) {
                    return;
                }
                Class clazz = provide.getClazz();
                if (clazz != null) {
                    Bundle bundle = new Bundle();
                    if (clazz == CoinPurseActivity.class) {
                        // The real wallet opens only when a record exists and its open-wallet flag
                        // is true; otherwise the empty-wallet page is used.
                        UserEntity userEntity = new Gson().fromJson(SPUtils.getInstance().getString("user_info"), UserEntity.class);
                        if (userEntity != null) {
                            //开通了钱包就跳转钱包，否则就跳转钱包空页面
                            if (userEntity.getOpenWallet() == null || !userEntity.getOpenWallet()) {
                                clazz = CoinPurseEmptyActivity.class;
                            }
                        } else {
                            clazz = CoinPurseEmptyActivity.class;
                        }
                    } else if (clazz == MatchAuthenticationActivity.class) {
                        //跳转认证的
                        bundle.putInt("type", 1);
                        // Type 0 leads to the real-name page and type 1 to the organization page,
                        // both with "userCertType" set; a null or other type, or no record, leaves
                        // this page with type 1.
                        UserEntity userEntity = new Gson().fromJson(SPUtils.getInstance().getString("user_info"), UserEntity.class);
                        if (userEntity != null && userEntity.getUserCertType() != null) {
                            if (userEntity.getUserCertType() == 0) {//实名认证审核
                                bundle.putInt("userCertType", userEntity.getUserCertType());
                                clazz = AuthenticationRealNameActivity.class;
                            } else if (userEntity.getUserCertType() == 1) {//机构认证审核
                                bundle.putInt("userCertType", userEntity.getUserCertType());
                                clazz = OrganizationAuthActivity.class;
                            }
                        }
                    } else if (clazz == GradeCardActivity.class) {
                        //跳转等级
                        Map<String, List<String>> params = UrlUtils.getQueryParams(label.get().getJumpUrl());
                        // A globalId is read only for the singles path, from the first "id" value,
                        // e.g. id=7 gives 7; parseInt throws on non-numeric text.
                        if (label.get().getJumpUrl().startsWith("/user/singles/gradeCard")) {
                            List<String> idList = params.get("id");
                            if (idList != null) {
                                if (idList.size() > 0) {
                                    bundle.putInt("globalId", Integer.parseInt(idList.get(0)));
                                }
                            }
                        }
                        // isShowIssue is written to SPUtils for later reading: 0 gives false, any
                        // other number gives true, and a missing parameter gives true.
                        List<String> isShowIssueList = params.get("isShowIssue");
                        if (isShowIssueList != null && isShowIssueList.size() > 0) {
                            SPUtils.getInstance().put("isShowIssue", Integer.parseInt(isShowIssueList.get(0)) == 0 ? false : true);
                        } else {
                            SPUtils.getInstance().put("isShowIssue", true);
                        }
                        UserEntity userEntity = new Gson().fromJson(SPUtils.getInstance().getString("user_info"), UserEntity.class);
                        boolean isAuth = false;
                        // Examiner status comes from any role string equal to "examiner" and
                        // bypasses the certification prompt.
                        if (userEntity != null && userEntity.getRoleTypes() != null && userEntity.getRoleTypes().size() > 0) {
                            for (String str : userEntity.getRoleTypes()) {
                                if (str.equals("examiner")) {
                                    isAuth = true;
                                }
                            }
                        }
                        if (!isAuth) {
                            // Without examiner status, a record with a null or -1 certificate type
                            // shows the prompt; if no record parses, the grade card opens anyway.
                            if (userEntity != null && (userEntity.getUserCertType() == null || userEntity.getUserCertType() == -1)) {
                                // The host activity is read from the parent model's activity field
                                // at tap time.
                                CustomDialog dialog = new CustomDialog(viewModel.activityObservableField.get().getActivity(), "您还未进行认证，请先进行认证。", "取消", "去认证", null);
                                dialog.setOnDialogCallBackListener(new OnDialogCallBackListener() {
                                    @Override
                                    public void onSubmitListener(Object object) {
                                        // On confirm the authentication page opens with type and
                                        // jumpType set to 1, sharing this bundle and any globalId
                                        // already in it.
                                        bundle.putInt("type", 1);
                                        bundle.putInt("jumpType", 1);
                                        viewModel.startActivity(MatchAuthenticationActivity.class, bundle);
                                    }

                                    @Override
                                    public void onCancelListener() {
                                    }
                                });
                                dialog.show();
                                // Stops here so the grade card is not launched; the cancel
                                // callback is empty.
                                return;
                            }
                        }
                    }
                    // The entry name becomes the title of whichever screen is finally started.
                    bundle.putString("title", label.get().getName());
                    viewModel.startActivity(clazz, bundle);
                }
            }
        }
    });
}
