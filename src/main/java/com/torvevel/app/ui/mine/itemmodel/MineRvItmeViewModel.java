/*
 * Turns a tap on a mine-page function entry into a screen launch through the parent
 * MineFragmentModel. The entry's jump URL becomes a lookup key, and NetProvider resolves that key
 * to an activity class. The target may then be swapped, or given extras, based on the user record
 * kept as JSON under "user_info" in SPUtils. Wallet, authentication and grade card targets each
 * get their own handling, and a grade card tap can be replaced by a certification prompt.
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
import com.torvevel.app.ui.mine.viewmodel.MineFragmentModel;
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

public class MineRvItmeViewModel extends MultiItemViewModel<MineFragmentModel> {
    /**
     * The entry whose jump type, jump URL and name drive the click; it is set once by the
     * constructor.
     */
    public ObservableField<CommonFunctionEntity> label = new ObservableField<>();

    public MineRvItmeViewModel(MineFragmentModel viewModel, CommonFunctionEntity label) {
        super(viewModel);
        this.label.set(label);
    }

    //item的点击事件
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only jump type 0 launches anything; any other value makes the tap do nothing.
            if (label.get().getJumpType() == 0) {
                String actionName;
                // Grade card URLs may carry a query, so they are cut to the bare path for the
                // lookup, e.g. "/user/singles/gradeCard?id=12" looks up "/user/singles/gradeCard";
                // other URLs are looked up whole.
                if (label.get().getJumpUrl().startsWith("/user/singles/gradeCard")) {
                    actionName = "/user/singles/gradeCard";
                } else if (label.get().getJumpUrl().startsWith("/user/gradeCard")) {
                    actionName = "/user/gradeCard";
                } else {
                    actionName = label.get().getJumpUrl();
                }
                NetProvider provide = NetProvider.getItem(actionName);
                // A URL without a registered provider is ignored silently.
                if (provide == null) {
                    return;
                }
                Class clazz = provide.getClazz();
                if (clazz != null) {
                    Bundle bundle = new Bundle();
                    if (clazz == CoinPurseActivity.class) {
                        // No stored record, or an open-wallet flag that is null or false, switches
                        // the target to the empty-wallet page.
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
                        // Certificate type 0 or 1 swaps in the real-name or organization page and
                        // passes the type on; any other type, or no record, keeps this page with
                        // only type 1 set.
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
                        // Only the singles path reads an id: the first value becomes "globalId",
                        // e.g. id=12 gives 12, and a non-numeric value makes parseInt throw.
                        if (label.get().getJumpUrl().startsWith("/user/singles/gradeCard")) {
                            List<String> idList = params.get("id");
                            if (idList != null) {
                                if (idList.size() > 0) {
                                    bundle.putInt("globalId", Integer.parseInt(idList.get(0)));
                                }
                            }
                        }
                        // The issue flag is stored app-wide, not in the bundle: "0" stores false,
                        // any other number stores true, and a missing parameter also stores true.
                        List<String> isShowIssueList = params.get("isShowIssue");
                        if (isShowIssueList != null && isShowIssueList.size() > 0) {
                            SPUtils.getInstance().put("isShowIssue", Integer.parseInt(isShowIssueList.get(0)) == 0 ? false : true);
                        } else {
                            SPUtils.getInstance().put("isShowIssue", true);
                        }
                        UserEntity userEntity = new Gson().fromJson(SPUtils.getInstance().getString("user_info"), UserEntity.class);
                        boolean isAuth = false;
                        // Any role equal to "examiner" marks the user as an examiner, which skips
                        // the certification check below.
                        if (userEntity != null && userEntity.getRoleTypes() != null && userEntity.getRoleTypes().size() > 0) {
                            for (String str : userEntity.getRoleTypes()) {
                                if (str.equals("examiner")) {
                                    isAuth = true;
                                }
                            }
                        }
                        if (!isAuth) {
                            // A non-examiner whose record has no certificate type, or type -1,
                            // gets a prompt instead; with no record at all the grade card still
                            // opens.
                            if (userEntity != null && (userEntity.getUserCertType() == null || userEntity.getUserCertType() == -1)) {
                                // The dialog's host comes from the parent model's activity field,
                                // which must be set before a tap.
                                CustomDialog dialog = new CustomDialog(viewModel.activityObservableField.get().getActivity(), "您还未进行认证，请先进行认证。", "取消", "去认证", null);
                                dialog.setOnDialogCallBackListener(new OnDialogCallBackListener() {
                                    @Override
                                    public void onSubmitListener(Object object) {
                                        // Confirming reuses the same bundle, so any globalId stays
                                        // in it, and opens the authentication page with type and
                                        // jumpType set to 1.
                                        bundle.putInt("type", 1);
                                        bundle.putInt("jumpType", 1);
                                        viewModel.startActivity(MatchAuthenticationActivity.class, bundle);
                                    }

                                    @Override
                                    public void onCancelListener() {
                                    }
                                });
                                dialog.show();
                                // Returning keeps the grade card from opening; cancelling the
                                // dialog does nothing more.
                                return;
                            }
                        }
                    }
                    // Every launched screen, after any swap above, gets the entry name as its
                    // title.
                    bundle.putString("title", label.get().getName());
                    viewModel.startActivity(clazz, bundle);
                }
            }
        }
    });
}
