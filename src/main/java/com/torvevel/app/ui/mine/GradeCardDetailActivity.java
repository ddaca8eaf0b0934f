/*
 * Shows a menu of function entries passed in as a JSON extra, with one clickable row per entry,
 * and sends each click to a web page, a native screen or a React Native page based on the entry's
 * jump type and path. On every resume, loadInfo checks whether any entry is a membership or exam
 * entry. If one is, it asks the view model for the apply status with this activity as callback,
 * and callBack builds the rows once the member entity arrives. Otherwise the rows are built at
 * once with no status labels. Click handling reads the shared viewModel.gradeInfo, and a bus event
 * with code 154 repeats the same reload.
 */
package com.torvevel.app.ui.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.transition.Slide;
import androidx.transition.TransitionManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseAppActivity;
import com.torvevel.app.databinding.ActivityGradeCardDetailBinding;
import com.torvevel.app.ui.authentication.OrganizationAuthActivity;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.mine.entry.CommonFunctionEntity;
import com.torvevel.app.ui.mine.entry.GradeCardMemberEntity;
import com.torvevel.app.ui.mine.entry.UserEntity;
import com.torvevel.app.ui.mine.viewmodel.GradeCardDetailViewModel;
import com.torvevel.app.ui.submit.SubmitInfoActivity;
import com.torvevel.app.ui.webview.WebTitleActivity;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.utils.NetURLConstants;
import com.torvevel.app.weight.TitlebarView;
import com.torvevel.app.weight.dialog.CustomDialog;
import com.torvevel.app.weight.dialog.TipsDialog;
import com.torvevel.lib_react_native.RNHelper;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.OnDialogCallBackListener;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StatusBarUtil;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class GradeCardDetailActivity extends BaseAppActivity<ActivityGradeCardDetailBinding, GradeCardDetailViewModel> implements OnNetSuccessCallBack, OnRxBusListener {

    /**
     * Menu entries parsed from the "menuInfo" extra; stays null without extras, and then every
     * load shows the empty state instead of rows.
     */
    List<CommonFunctionEntity> list;
    /**
     * Read from shared preferences on start; it is passed to the status request and to several
     * target pages (as an int, as a string, and inside a URL).
     */
    int globalId;
    /**
     * When false, clicking the exam entry overwrites gradeInfo's member status with 2, so the
     * membership check always passes for that flow.
     */
    private boolean needMemberApply;

    @Override
    protected View getLoadingTargetView() {
        // The same container hosts the generated rows and serves as the loading target, so loading
        // and empty states cover the list area.
        return binding.root;
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setSystemBar(this, getResources().getColor(R.color.transparent), false, true);
        // The left title button closes the screen through the view model; the right button does
        // nothing.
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
        // Taken from shared preferences rather than the intent, so it reflects whatever value was
        // last stored under "globalId".
        globalId = SPUtils.getInstance().getInt("globalId");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String menu = bundle.getString("menuInfo");
            String titleName = bundle.getString("titleName");
            needMemberApply = bundle.getBoolean("needMemberApply"); // 是否需要加入会员
            binding.tbTitle.setTitle(titleName);
            // Gson returns null for a null JSON string, so a missing "menuInfo" leaves list null
            // rather than empty.
            list = new Gson().fromJson(menu, new TypeToken<ArrayList<CommonFunctionEntity>>() {
            }.getType());
        }

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_grade_card_detail;
    }

    @Override
    public int initVariableId() {
        return BR.gradeCardDetailViewModel;
    }

    /**
     * False until the rows have been built once; it switches row creation from a staggered
     * slide-in to showing rows at once.
     */
    boolean animStatus = false;

    /**
     * Inflates one row for an entry, sets its title, status label and click routing, and appends
     * it to the root container; index only sets the entrance delay.
     */
    public void createLayout(CommonFunctionEntity commonFunctionEntity, GradeCardMemberEntity memberEntity, int index) {
        View view = getLayoutInflater().inflate(R.layout.layout_type_jump, null, false);
        TextView title = view.findViewById(R.id.title);
        title.setText(commonFunctionEntity.getName());
        final TextView statusText = view.findViewById(R.id.status);
        // The status label is filled only for membership entries and only when a member entity was
        // returned. Status null or -1 shows "not applied"; 0 to 4 get their own labels; any other
        // value falls back to the "not applied" text.
        if ((commonFunctionEntity.getJumpUrl().equals("/user/membership") || commonFunctionEntity.getJumpUrl().startsWith(NetURLConstants.H5_EXAM + "member")) && memberEntity != null) {
            // 入会申请入口
            if (memberEntity.getMemberStatus() == null || memberEntity.getMemberStatus() == -1) {
                statusText.setText("未申请");
            } else if (memberEntity.getMemberStatus() == 0) {
                statusText.setText("未提交");
            } else if (memberEntity.getMemberStatus() == 1) {
                statusText.setText("申请中");
            } else if (memberEntity.getMemberStatus() == 2) {
                statusText.setText("申请成功");
            } else if (memberEntity.getMemberStatus() == 3) {
                statusText.setText("申请失败");
            } else if (memberEntity.getMemberStatus() == 4) {
                statusText.setText("已退款");
            } else {
                statusText.setText("未申请");
            }
        }
        final RelativeLayout relativeLayout = view.findViewById(R.id.container);
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = "";
                // Jump type 1 opens pages in WebTitleActivity with type 2. A null or any other
                // jump type is routed by matching the exact path below.
                if (commonFunctionEntity.getJumpType() != null && commonFunctionEntity.getJumpType() == 1) {
                    // The exam-application entry chooses its target from gradeInfo's member status
                    // and exam board status, in the order of the branches below.
                    if (commonFunctionEntity.getJumpUrl().startsWith(NetURLConstants.H5_EXAM + "step1")) {
                        // This mutates the shared gradeInfo object, so the forced status 2 also
                        // applies to later clicks and to gotoVip until the next status load
                        // replaces it.
                        if (!needMemberApply && viewModel.gradeInfo.get() != null) {
                            // 不需要单独入会时按已入会处理
                            viewModel.gradeInfo.get().setMemberStatus(2);
                        }
                        if (viewModel.gradeInfo.get() != null) {
                            // Member status 2 with exam board status 2 means an application is
                            // already running. The dialog's cancel button starts another one, and
                            // its submit button opens ApplyInfoActivity at index 1.
                            if (viewModel.gradeInfo.get().getMemberStatus() != null && viewModel.gradeInfo.get().getMemberStatus() == 2
                                    && viewModel.gradeInfo.get().getExamBoardStatus() != null && viewModel.gradeInfo.get().getExamBoardStatus() == 2) {
                                // 有正在进行的申请，询问用户是否要再申请
                                CustomDialog customDialog = new CustomDialog(GradeCardDetailActivity.this, "您有正在进行的" + commonFunctionEntity.getName(), "再申请一个", "查看申请", null);
                                customDialog.setOnDialogCallBackListener(new OnDialogCallBackListener() {
                                    @Override
                                    public void onCancelListener() {
                                        // 再申请一个
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("type", 2);
                                        bundle.putString("url", commonFunctionEntity.getJumpUrl());
                                        startActivity(WebTitleActivity.class, bundle);
                                    }

                                    @Override
                                    public void onSubmitListener(Object o) {
                                        // 查看申请
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("index", 1);
                                        startActivity(ApplyInfoActivity.class, bundle);
                                    }
                                });
                                customDialog.show();
                            } else if (viewModel.gradeInfo.get().getMemberStatus() != null && viewModel.gradeInfo.get().getMemberStatus() != 0 && viewModel.gradeInfo.get().getMemberStatus() != -1) {
                                // A member whose board status is 0, 1, 3 or 4 gets "&status=1"
                                // appended to the jump URL. For example, "…step1?a=1" becomes
                                // "…step1?a=1&status=1".
                                if (viewModel.gradeInfo.get().getMemberStatus() == 2 && viewModel.gradeInfo.get().getExamBoardStatus() != null
                                        && (viewModel.gradeInfo.get().getExamBoardStatus() == 3 || viewModel.gradeInfo.get().getExamBoardStatus() == 4
                                        || viewModel.gradeInfo.get().getExamBoardStatus() == 0 || viewModel.gradeInfo.get().getExamBoardStatus() == 1)) {
                                    // 直接申请
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("type", 2);
                                    bundle.putString("url", commonFunctionEntity.getJumpUrl() + "&status=1");
                                    startActivity(WebTitleActivity.class, bundle);
                                } else if (viewModel.gradeInfo.get().getMemberStatus() != 2) {
                                    // 入会申请未通过，无法申请考牌
                                    new TipsDialog(GradeCardDetailActivity.this, "您有入会申请" + (viewModel.gradeInfo.get().getMemberStatus() == 1 ? "正在申请中" : viewModel.gradeInfo.get().getMemberStatus() == 3 ? "申请失败" : viewModel.gradeInfo.get().getMemberStatus() == 4 ? "已退款" : "") + "，申请通\n过后才能进行考牌申请。", null).show();
                                } else if (viewModel.gradeInfo.get().getExamBoardStatus() == null || viewModel.gradeInfo.get().getExamBoardStatus() == -1) {
                                    // 直接申请
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("type", 2);
                                    bundle.putString("url", commonFunctionEntity.getJumpUrl());
                                    startActivity(WebTitleActivity.class, bundle);
                                } else {
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("type", 2);
                                    bundle.putString("url", commonFunctionEntity.getJumpUrl());
                                    startActivity(WebTitleActivity.class, bundle);
                                }
                            } else {
                                // 引导入会
                                CustomDialog customDialog = new CustomDialog(GradeCardDetailActivity.this, "您现在还不是会员，请先加入会员", "取消", "加入会员", null);
                                customDialog.setOnDialogCallBackListener(new OnDialogCallBackListener() {
                                    @Override
                                    public void onCancelListener() {

                                    }

                                    @Override
                                    public void onSubmitListener(Object o) {
                                        // 入会
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("type", 2);
                                        bundle.putString("url", NetURLConstants.H5_EXAM + "member?globalId=" + globalId);
                                        startActivity(WebTitleActivity.class, bundle);
                                    }
                                });
                                customDialog.show();
                            }
                        } else {
                            // With no loaded gradeInfo, no exam-flow decision can be made, so only
                            // a toast appears.
                            ToastUtils.showShort("暂无申请状态");
                        }
                    } else {
                        // Any other type-1 entry opens its URL unchanged in the web page screen.
                        url = commonFunctionEntity.getJumpUrl();
                        Bundle bundle = new Bundle();
                        bundle.putString("url", !TextUtils.isEmpty(url) ? url : "");
                        bundle.putInt("type", 2);
                        startActivity(WebTitleActivity.class, bundle);
                    }
                } else {
                    // For non-web jump types, the membership entry does nothing until gradeInfo
                    // has been loaded.
                    if (commonFunctionEntity.getJumpUrl().equals("/user/membership") || commonFunctionEntity.getJumpUrl().startsWith(NetURLConstants.H5_EXAM + "member")) {
                        if (viewModel.gradeInfo.get() != null) {
                            // 查看用户的认证类型
                            UserEntity userEntity = new Gson().fromJson(SPUtils.getInstance().getString("user_info"), UserEntity.class);
                            // Only cert type 1 proceeds to gotoVip. A missing cert type offers the
                            // organization auth screen; any other value shows a notice whose
                            // confirm button only closes it. If the stored user JSON parses to
                            // null, nothing happens.
                            if (userEntity != null && (userEntity.getUserCertType() == null || userEntity.getUserCertType() != 1)) {
                                // 非机构认证用户 需要先进行机构认证
                                CustomDialog customDialog = new CustomDialog(GradeCardDetailActivity.this,
                                        (userEntity.getUserCertType() == null ? "申请账号需要机构认证，" : "目前账号认证状态不为机构认证，需要机构认证") + "才能进行入会申请",
                                        "取消", userEntity.getUserCertType() == null ? "前往认证" : "确定", null);
                                customDialog.setOnDialogCallBackListener(new OnDialogCallBackListener() {
                                    @Override
                                    public void onCancelListener() {
                                    }

                                    @Override
                                    public void onSubmitListener(Object o) {
                                        // The dialog text and this check use the same userEntity
                                        // captured at click time, so the button label and its
                                        // action stay consistent.
                                        if (userEntity.getUserCertType() == null) {
                                            // 跳转到认证页面
                                            Bundle bundle = new Bundle();
                                            bundle.putInt("type", 1);
                                            startActivity(OrganizationAuthActivity.class, bundle);
                                        }
                                    }
                                });
                                customDialog.show();
                            } else {
                                // 进行入会申请页面的跳转
                                gotoVip();
                            }
                        }
                    } else if (commonFunctionEntity.getJumpUrl().equals("/user/score")) {
                        // 用户成绩单
                        // 进入查询成绩界面
                        Bundle bundle = new Bundle();
                        // The score entry opens SubmitInfoActivity in mode 1 with the entry name
                        // as title.
                        bundle.putInt("type", 1);
                        bundle.putString("title", commonFunctionEntity.getName());
                        startActivity(SubmitInfoActivity.class, bundle);

                    } else if (commonFunctionEntity.getJumpUrl().equals("/user/examinationManagement")) {
                        // 考试管理
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 3);
                        bundle.putString("title", commonFunctionEntity.getName());
                        // The child menu is serialized back to JSON only when present, so the
                        // target screen must handle a missing "commonChildInfo".
                        if (commonFunctionEntity.getMenuInfo() != null) {
                            bundle.putString("commonChildInfo", new Gson().toJson(commonFunctionEntity.getMenuInfo()));
                        }
                        startActivity(SubmitInfoActivity.class, bundle);
                    } else if (commonFunctionEntity.getJumpUrl().equals("/public/examiner")) {
                        // 公示
                        Bundle bundle = new Bundle();
                        bundle.putInt("globalId", globalId);
                        startActivity(PublicExaminerActivity.class, bundle);
                    } else if (commonFunctionEntity.getJumpUrl().equals("/user/examiner/confirm")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("title", commonFunctionEntity.getName());
                        // This React Native page receives globalId as a string, unlike the int
                        // used for PublicExaminerActivity.
                        bundle.putString("globalId", globalId + "");
                        RNHelper.GRADINGEXAMINATIONLIST.jump(GradeCardDetailActivity.this, bundle);
                    }

                }
            }
        });
        // On rebuilds after the first, rows appear immediately with no animation.
        if (animStatus) {
            relativeLayout.setVisibility(View.VISIBLE);
        }
        binding.root.addView(view);
        if (!animStatus) {
            // On the first build, rows slide in from the right one after another at 100 ms ×
            // (index+1): row 0 after 100 ms, row 2 after 300 ms.
            relativeLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The transition root is the row itself, so only that row's visibility change
                    // is animated.
                    TransitionManager.beginDelayedTransition(relativeLayout, new Slide(Gravity.RIGHT));
                    relativeLayout.setVisibility(View.VISIBLE);
                }
            }, 100 * (index + 1));
        }
    }

    /**
     * Requires viewModel.gradeInfo to be non-null; the only caller checks this first. A null
     * status is sent as type -1. Statuses 1 to 4 open the result screen, and anything else (null,
     * 0, -1 or other values) opens the apply screen.
     */
    public void gotoVip() {
        // 进入会员申请页面
        Bundle bundle = new Bundle();
        if (viewModel.gradeInfo.get().getMemberStatus() == null) {
            bundle.putInt("type", -1); // 未入会
        } else {
            bundle.putInt("type", viewModel.gradeInfo.get().getMemberStatus());
        }
        bundle.putInt("price", viewModel.gradeInfo.get().getMemberPrice());
        if (viewModel.gradeInfo.get().getMemberStatus() != null && (viewModel.gradeInfo.get().getMemberStatus() == 1 || viewModel.gradeInfo.get().getMemberStatus() == 2 ||
            viewModel.gradeInfo.get().getMemberStatus() == 3 || viewModel.gradeInfo.get().getMemberStatus() == 4)) {
            startActivity(GradeCardVipApplyResultActivity.class, bundle);
        } else {
            startActivity(GradeCardVipApplyActivity.class, bundle);
        }
    }

    /**
     * Handles only a GradeCardMemberEntity result; other callback data is ignored and the rows
     * stay as they were.
     */
    @Override
    public void callBack(Object data) {
        if (data instanceof GradeCardMemberEntity) {
            GradeCardMemberEntity memberEntity = (GradeCardMemberEntity) data;
            if (list != null && list.size() > 0) {
                // Clearing first keeps repeated resumes and bus reloads from stacking duplicate
                // rows.
                binding.root.removeAllViews();
                for (int i = 0; i < list.size(); i++) {
                    createLayout(list.get(i), memberEntity, i);
                }
                // Set after all rows are queued, so only the first full build uses the staggered
                // animation.
                animStatus = true;
            } else {
                toggleShowImageEmpty(true, "暂时还没有内容", "", getResources().getColor(R.color.code_text_deft), R.mipmap.ic_match_manage_empty, null);
            }
        }
    }

    @Override
    protected void onResume() {
        // Reloading on every resume picks up status changes made on the screens this one opens.
        super.onResume();
        loadInfo();
    }

    public void loadInfo() {
        /**
         * 请求接口查看用户申请状态
         */
        boolean has = false;
        if (list != null && list.size() > 0) {
            for (CommonFunctionEntity commonFunctionEntity : list) {
                // Any one of these four path patterns triggers the request; the break ensures at
                // most one request per load, however many entries match.
                if (commonFunctionEntity.getJumpUrl().equals("/user/membership") || commonFunctionEntity.getJumpUrl().startsWith(NetURLConstants.H5_EXAM + "member") ||
                    commonFunctionEntity.getJumpUrl().equals("/user/examination") || commonFunctionEntity.getJumpUrl().startsWith(NetURLConstants.H5_EXAM + "step1")) {
                    viewModel.getApplyStatus(globalId, this);
                    has = true;
                    break;
                }
            }
        }
        // Without a membership or exam entry, no status is needed, so rows are built directly with
        // a null member entity and show no status labels.
        if (!has) {
            if (list != null && list.size() > 0) {
                binding.root.removeAllViews();
                for (int i = 0; i < list.size(); i++) {
                    createLayout(list.get(i), null, i);
                }
                animStatus = true;
            } else {
                toggleShowImageEmpty(true, "暂时还没有内容", "", getResources().getColor(R.color.code_text_deft), R.mipmap.ic_match_manage_empty, null);
            }
        }
    }

    @Override
    public void onRxBusListener(Object data) {
        // The cast assumes every bus event is an EventCenter; only code 154 causes a reload.
        EventCenter eventCenter = (EventCenter) data;
        if (eventCenter.getEventCode() == 154) {
            // 重新加载界面数据
            loadInfo();
        }
    }
}
