/*
 * Shows an exam grouping screen: a GradeGroupFragment holds the group list, and this activity runs
 * the title bar and the bottom action bar around it. initData reads intent extras to choose one of
 * two setups, plain grouping or video grouping (the video setup is further split by the examiner
 * and score-query flags), and adds the fragment once. The activity and fragment talk through
 * numbered EventCenter events. It posts codes for manage, select, delete and submit actions, and
 * it gets list, commit, pay and delete results back in onRxBusListener. The flags visible,
 * needPay, enableCommitGroup and enableCommitVideo are shared state, and each handler that changes
 * them calls initStatus afterwards so the bar, tips and labels match them again.
 */
package com.torvevel.app.ui.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseAppActivity;
import com.torvevel.app.databinding.ActivityGradeGroupBinding;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.mine.entry.CreateGroupsEntity;
import com.torvevel.app.ui.mine.entry.UserEntity;
import com.torvevel.app.ui.mine.viewmodel.GradeGroupViewModel;
import com.torvevel.app.ui.pay.GradePayOrderActivity;
import com.torvevel.app.ui.submit.SubmitInfoActivity;
import com.torvevel.app.ui.webview.WebTitleActivity;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.utils.ToastViewUtils;
import com.torvevel.app.weight.TitlebarView;
import com.torvevel.app.weight.dialog.CustomDialog;

import java.util.List;

import me.goldze.mvvmhabit.base.OnDialogCallBackListener;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

public class GradeGroupActivity extends BaseAppActivity<ActivityGradeGroupBinding,GradeGroupViewModel> implements View.OnClickListener, OnNetSuccessCallBack, OnRxBusListener {

    /**
     * Read from the extras. While it is true and committing is not enabled, the upload button
     * opens GradePayOrderActivity instead of a submit dialog. Event 154 clears it.
     */
    boolean needPay = false;
    /**
     * Stays false until the first 313 or 296 event arrives. Until then rightClick ignores taps, so
     * manage mode cannot start before the list state is known.
     */
    private boolean groupManagerEnable = false;
    boolean queryScore;
    boolean isExaminer;
    /**
     * Set true when manage mode is entered and false when it is left. In this class it is only
     * written.
     */
    boolean isEditStatus = false;
    int mode;
    boolean videoGroup;  // 是否是视频的考官考试成绩分组
    boolean enableCommitGroup; //分组按钮 默认关闭
    boolean enableCommitVideo; //视频按钮 默认关闭

    String applyId;
    /**
     * Decides whether bottomContainer is shown in initStatus. It is recomputed from the commit and
     * pay flags in initData and in the 313 and 296 events.
     */
    boolean visible;

    boolean isMakeUpGroup; //补考分组

    /**
     * Is -1 when the extra is absent. A value of 1 shows the score submit button. It becomes 2
     * after a successful submission.
     */
    private int scoreStatus;
    /**
     * Parsed from the JSON stored under "user_info". The explain click uses its user id to build a
     * per-user preference key, so it must not be null there.
     */
    UserEntity userEntity;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return  R.layout.activity_grade_group;
    }

    @Override
    public int initVariableId() {
        return BR.gradeGroupViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setSystemBar(this,getResources().getColor(R.color.transparent),false,true);
        viewModel.activityObservableField.set(this);
        binding.tbTitle.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                // In manage mode the right text reads "保存". Back then leaves manage mode exactly
                // as pressing save does, posting 287, instead of closing the screen.
                if (binding.tbTitle.getRightText().equals("保存")) {
                    binding.tbTitle.setRightText("管理");
                    controllerBottomStatus(true);
                    isEditStatus = false;
                    RxBus.getDefault().post(new EventCenter<>(287));
                } else {
                    viewModel.finish();
                }
            }

            @Override
            public void rightClick() {
                // Acts only for plain grouping with the bottom bar visible and the list state
                // loaded. It toggles between "管理" and "保存", posting 286 when manage mode is
                // entered and 287 when it is left.
                if (visible && !videoGroup){
                    if (groupManagerEnable) {
                        if (binding.tbTitle.getRightText().equals("保存")) {
                            binding.tbTitle.setRightText("管理");
                            controllerBottomStatus(true);
                            isEditStatus = false;
                            RxBus.getDefault().post(new EventCenter<>(287));
                        } else {
                            binding.tbTitle.setRightText("保存");
                            controllerBottomStatus(false);
                            isEditStatus = true;
                            RxBus.getDefault().post(new EventCenter<>(286));
                        }
                    }
                }
            }
        });
        viewModel.initListener(this);
        userEntity = new Gson().fromJson(SPUtils.getInstance().getString("user_info"), UserEntity.class);
        // Without extras nothing is configured and no fragment is added, so the screen stays
        // empty.
        Bundle bundle = getIntent().getExtras();
        if (null!=bundle){
            applyId = bundle.getString("applyId");
            videoGroup = bundle.getBoolean("video", false);
            isExaminer = bundle.getBoolean("isExaminer",false);
            queryScore = bundle.getBoolean("queryScore",false);
            mode = bundle.getInt("mode",-1);
            scoreStatus = bundle.getInt("scoreStatus",-1);
            isMakeUpGroup = bundle.getBoolean("isMakeUpGroup",false);
            needPay = bundle.getBoolean("needPay",false);
            binding.upLoadGroup.setOnClickListener(this);
           // Video setup: creating groups is hidden. The label, title and visibility depend on
           // queryScore and isExaminer.
           if (videoGroup){
               binding.createGroup.setVisibility(View.GONE);
               enableCommitVideo = bundle.getBoolean("enableCommitVideo",false);
               if (queryScore){  // 视频考试成绩
                   binding.tbTitle.getCenterTextView().setText("成绩详情");
                   visible = enableCommitVideo;

               }else {
                   if (isExaminer) {
                       binding.upLoadGroup.setText("提交评分");
                       binding.tbTitle.getCenterTextView().setText("考牌分组");
                       visible = enableCommitVideo;
                   } else {
                       // For example, enableCommitVideo false with needPay true gives "去支付". Both
                       // false gives "完成分组".
                       binding.upLoadGroup.setText(enableCommitVideo ? "提交视频" : (needPay ? "去支付" : "完成分组"));
                       binding.tbTitle.getCenterTextView().setText(scoreStatus!=-1 ? "考试成绩" : "视频考牌");
                       binding.upLoadScoreBtn.setOnClickListener(this);
                       binding.rootSubmit.setVisibility(scoreStatus==1 ? View.VISIBLE : View.GONE);
                       binding.upLoadScoreBtn.setVisibility(scoreStatus==1 ? View.VISIBLE : View.GONE);
                       // The bar shows while videos can still be committed or a payment is
                       // pending.
                       visible = enableCommitVideo || needPay;
                       binding.uploadVideoTips.setVisibility(enableCommitVideo ? View.VISIBLE : View.GONE);
                       binding.explain.setOnClickListener(this);
                   }
               }

               // Runs after every flag is set so the bar and labels reflect them. Only the
               // uploader role has its label rewritten here.
               initStatus();
               // A recreated screen already has its restored fragment in the container.
               if (getSupportFragmentManager().findFragmentById(R.id.container) == null) {
                   // The fragment receives true as its video flag, together with the values read
                   // from the extras.
                   getSupportFragmentManager().beginTransaction().add(R.id.container,new GradeGroupFragment(applyId,true,mode,enableCommitVideo,scoreStatus,isExaminer,isMakeUpGroup)).commit();
               }
           }else {

               binding.createTitle.setText(isMakeUpGroup ? "新建补考组" : "新建分组");

               enableCommitGroup = bundle.getBoolean("enableCommitGroup",false);
               binding.upLoadGroup.setText(enableCommitGroup ? "提交分组" : (needPay ? "去支付" : "完成分组"));
               binding.tbTitle.getCenterTextView().setText("考牌分组");
               // initStatus on the next lines clears this text again when grouping cannot be
               // managed (bar hidden, or payment pending without commit).
               binding.tbTitle.setRightText("管理");
               binding.tbTitle.setRightTextSize(10);
               visible = enableCommitGroup || needPay;
               initStatus();
               binding.createGroup.setOnClickListener(this);
               binding.textCancel.setOnClickListener(this);
               binding.textAll.setOnClickListener(this);
               binding.textDelete.setOnClickListener(this);
               binding.uploadTips.setVisibility(visible ? View.VISIBLE : View.GONE);

               if (getSupportFragmentManager().findFragmentById(R.id.container) == null) {
                   // Plain grouping passes false for the video, commit-video and examiner
                   // arguments, whatever the extras held.
                   getSupportFragmentManager().beginTransaction().add(R.id.container,new GradeGroupFragment(applyId,false,mode,false,scoreStatus,false,isMakeUpGroup)).commit();
               }
           }
            // Runs after both branches, so a non-empty "title" extra overrides any title set
            // above.
            String title = bundle.getString("title",null);
            if (!TextUtils.isEmpty(title)){
                binding.tbTitle.getCenterTextView().setText(title);
            }
        }

    }

    /**
     * True restores the normal bar (controller, create button, tips). False shows operateGroup,
     * with its select-all, cancel and delete buttons, for manage mode.
     */
    public void controllerBottomStatus(boolean isVisible){
        binding.operateGroup.setVisibility(!isVisible ? View.VISIBLE: View.GONE);
        binding.groupController.setVisibility(isVisible ?View.VISIBLE : View.GONE);
        binding.createGroup.setVisibility(isVisible ? View.VISIBLE : View.GONE );
        binding.uploadTips.setVisibility(isVisible ? View.VISIBLE : View.GONE );
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            // Opens SubmitInfoActivity with type 4, passing the apply id and the make-up flag
            // along.
            case R.id.create_group:
                Bundle bundle = new Bundle();
                bundle.putInt("type", 4);
                bundle.putString("applyId", applyId);
                bundle.putBoolean("isMakeUpGroup",isMakeUpGroup);
                startActivity(SubmitInfoActivity.class, bundle);
                break;

            // Select all, cancel and delete only forward events 288, 289 and 290 to the fragment.
            // The fragment does the list work.
            case R.id.text_all:
                RxBus.getDefault().post(new EventCenter<>(288));
                break;

            case R.id.text_cancel:
                RxBus.getDefault().post(new EventCenter<>(289));
                break;

            case R.id.text_delete:

                RxBus.getDefault().post(new EventCenter<>(290));
                break;

            case R.id.up_load_group:

                // Video: the pay screen opens only when videos cannot be committed and a payment
                // is pending. Otherwise a confirm dialog posts 295 on submit.
                if (videoGroup) {

                    if (!enableCommitVideo && needPay) {
                        startActivity(GradePayOrderActivity.class, getIntent().getExtras());
                    }else {

                        CustomDialog customDialog = new CustomDialog(this, "确认提交"+ (isExaminer ? "评分" : "视频")+"吗？\n温馨提示：提交后无法修改", "取消", "确定",null);
                        customDialog.setOnDialogCallBackListener(new OnDialogCallBackListener() {
                            @Override
                            public void onSubmitListener(Object data) {
                                RxBus.getDefault().post(new EventCenter<>(295));
                            }

                            @Override
                            public void onCancelListener() {

                            }
                        });
                        customDialog.show();
                    }
                } else {

                    // Plain grouping: when committing is allowed or nothing needs paying, a
                    // confirm dialog posts 295. Otherwise the pay screen opens with the same
                    // extras this screen got.
                    if (enableCommitGroup || !needPay) {

                        CustomDialog customDialog = new CustomDialog(this, "提交分组后无法添加考生，无法进行\n分组调整，是否提交分组？", "取消", "提交分组", "提交分组");
                        customDialog.setTimerCountListener(3);
                        customDialog.setOnDialogCallBackListener(new OnDialogCallBackListener() {
                            @Override
                            public void onSubmitListener(Object data) {

                                RxBus.getDefault().post(new EventCenter<>(295));
                            }

                            @Override
                            public void onCancelListener() {

                            }
                        });
                        customDialog.show();
                    } else {
                        startActivity(GradePayOrderActivity.class, getIntent().getExtras());
                    }
                }
                break;

            case R.id.explain:
                Bundle explain = new Bundle();
                // The guide page only opens when a URL is stored. Opening it also records the
                // value "guide" under the key userId + "-userGuide".
                String videoLocationUrl =  SPUtils.getInstance().getString("videoLocationUrl");
                //  显示引导页
                if (!TextUtils.isEmpty(videoLocationUrl)) {
                    SPUtils.getInstance().put(userEntity.getUserId() + "-userGuide", "guide"); //视频拍摄要求引导页
                    explain.putInt("type", 2);
                    explain.putString("url", videoLocationUrl);
                    startActivity(WebTitleActivity.class, explain);
                }else {
                    ToastViewUtils.showToastErrorView("不存在视频拍摄要求");
                }

                break;

            case R.id.up_load_score_btn:
                // The button stays disabled with in-progress text until callBack re-enables it, so
                // repeated taps cannot send duplicate submissions.
                binding.upLoadScoreBtn.setEnabled(false);
                binding.upLoadScoreBtn.setText("正在提交中");
                viewModel.commitGradeByOrg(applyId,this);
                break;

        }
    }

    @Override
    public void callBack(Object obj) {
        binding.upLoadScoreBtn.setEnabled(true);
        binding.upLoadScoreBtn.setText("确认提交");
        if (obj instanceof String){
            String json = (String) obj;
            scoreStatus = 2;
            binding.upLoadScoreBtn.setVisibility(View.GONE);
            binding.rootSubmit.setVisibility(View.GONE);
            ToastViewUtils.showToastView(this,json);
            RxBus.getDefault().post(new EventCenter<>(315));
        }
    }

    @Override
    public void onRxBusListener(Object object) {
        // Assumes every delivered object is an EventCenter. The data cast in each case must match
        // what the sender posts for that code.
        EventCenter eventCenter = (EventCenter) object;
        switch (eventCenter.getEventCode()){

            // Data is a boolean saying whether grouping can be committed. visible then becomes
            // enableCommitGroup || needPay, and the flag is stored even on the video screen.
            case 313:
                visible = (boolean) eventCenter.getData();
                enableCommitGroup = visible;
                if (enableCommitGroup || needPay){
                    visible = true;
                }else {
                    visible = false;
                }

                groupManagerEnable = true;
                initStatus();

                if (videoGroup){
                    if (!queryScore && !isExaminer){
                        binding.uploadVideoTips.setVisibility(enableCommitVideo ? View.VISIBLE : View.GONE);
                    }
                }else {
                    binding.uploadTips.setVisibility(visible ? View.VISIBLE : View.GONE );
                }
                break;
            case 296:

                // Data is a boolean for whether committing is still open. When it is false and
                // payment is pending, the count label switches to the submitted text.
                visible = (boolean) eventCenter.getData();
                if (videoGroup){
                    if (!visible && needPay){
                        binding.groupCount.setText("视频已提交");
                    }
                }else {
                    if (!visible && needPay){
                        binding.groupCount.setText("分组已提交");
                    }
                }

                // Only the role that commits has its flag updated. In video mode that is the
                // uploader, since examiners and score views keep enableCommitVideo.
                if (videoGroup){
                    if (!queryScore && !isExaminer){
                        enableCommitVideo = visible;
                    }
                }else {
                    enableCommitGroup = visible;
                }

                // The bar stays visible while committing is open or payment is pending. With
                // payment pending the pay screen opens each time this event arrives.
                if (!visible && !needPay){
                    visible = false;
                }else {
                    visible = true;
                    if (needPay){
                        startActivity(GradePayOrderActivity.class, getIntent().getExtras());
                    }
                }
                groupManagerEnable = true;
                initStatus();
                if (videoGroup){
                    if (!queryScore && !isExaminer){
                        binding.uploadVideoTips.setVisibility(enableCommitVideo ? View.VISIBLE : View.GONE);
                    }
                }else {
                    binding.uploadTips.setVisibility(visible ? View.VISIBLE : View.GONE );
                }
                break;

            case 285: // 分组列表
                List<CreateGroupsEntity> items = (List<CreateGroupsEntity>) eventCenter.getData();
                // Both sides of the || require size() > 0, so the test reduces to a non-null,
                // non-empty list.
                if (items!=null && (items.size()>0 && !videoGroup || items.size()>0 && videoGroup)){
                    if (videoGroup){

                        // Make-up video groups: count holds the groups with commitStatus 1. If
                        // some group is not 1, the label uses that count, or the total when it is
                        // 0. For example, 3 groups with 2 at status 1 give "共创建2个补考小组", and none
                        // at 1 gives "共创建3个小组".
                        if (isMakeUpGroup){
                            int count=0;
                            boolean disMissBtn = false;
                            for (CreateGroupsEntity item : items) {
                                if (item.getCommitStatus()!=null && item.getCommitStatus()==1){
                                    count++;
                                }else {
                                    disMissBtn = true;
                                }
                            }
                            if (disMissBtn){
                                binding.groupCount.setText("共"+ (isExaminer ? "" : "创建") +(count>0 ? count : items.size())+"个"+ (count>0 ? "补考" : "") +"小组");
                            }else {
                                binding.groupCount.setText("共"+ (isExaminer ? "" : "创建") + items.size() +"个小组");
                            }
                        }else {
                            if (needPay && !enableCommitVideo){
                                binding.groupCount.setText("视频已提交");
                            }else {
                                binding.groupCount.setText("共"+(isExaminer ? "" :"创建") +items.size() +"个小组");
                            }
                        }

                        int count = 0;
                        for (int i = 0; i < items.size(); i++) {
                            if (!TextUtils.isEmpty(items.get(i).getVideoUrl())) {
                                count++;
                            }
                        }

                        // 所有小组都已上传视频才可提交
                        binding.upLoadGroup.setEnabled(count == items.size());
                    }else {

                        // addCount counts groups with commitStatus 0. A null or any other status
                        // goes to unAddCount.
                        int addCount = 0;
                        int unAddCount = 0;

                        for (CreateGroupsEntity createGroupsEntity : items) {
                            if (createGroupsEntity.getCommitStatus()!=null && createGroupsEntity.getCommitStatus() ==0){
                                addCount++;
                            }else {
                                unAddCount++;
                            }
                        }

                        // The first group flagged isUnGroups is the ungrouped bucket. unGroups
                        // becomes 1 so it can be left out of the counts below.
                        CreateGroupsEntity otherGroupEntity = null;
                        int unGroups = 0;
                        for (int i = 0; i < items.size(); i++) {
                            if (items.get(i).isUnGroups()) {
                                otherGroupEntity = items.get(i);
                                unGroups = 1;
                                break;
                            }
                        }

                        // For example, 4 groups with 3 at status 1 and only the ungrouped bucket
                        // at 0 give addCount 1 == unGroups 1, so "共创建3个小组" is shown. Otherwise the
                        // label shows addCount - unGroups, which is 4 for 5 groups all at 0
                        // including the bucket.
                        if (unAddCount!=0 && addCount ==unGroups && !isMakeUpGroup){ // 可分组的数据不存在 并且 已提交的有数据

                            if (needPay && !enableCommitGroup){
                                binding.groupCount.setText("分组已提交");
                            }else {
                                binding.groupCount.setText("共"+(isExaminer ? "" :"创建") +unAddCount +"个小组");
                            }
                        }else {

                            if (needPay && !enableCommitGroup && !isMakeUpGroup){
                                binding.groupCount.setText("分组已提交");
                            }else {
                                binding.groupCount.setText("共"+(isExaminer ? "" :"创建") +(addCount-unGroups) +"个"+(isMakeUpGroup ? "补考" : "")+"小组");
                            }
                        }


                        if (!isMakeUpGroup){
                            // Submitting needs an ungrouped bucket. The first group with a
                            // non-empty examine list sets canCommit to whether the bucket's list
                            // is empty. If no group has examinees, it stays false.
                            boolean canCommit = false;
                            if (otherGroupEntity != null) {
                                for (int i = 0; i < items.size(); i++) {
                                    CreateGroupsEntity groupsEntity = items.get(i);
                                    if (groupsEntity.getExamineList() != null) {
                                        if (groupsEntity.getExamineList().size() > 0) {
                                            canCommit = otherGroupEntity.getExamineList().size() == 0;
                                            break;
                                        }
                                    }
                                }
                            }
                            binding.upLoadGroup.setEnabled(canCommit);
                        } else {
                                // Make-up grouping enables submit when at least one group other
                                // than the bucket has status 0.
                                binding.upLoadGroup.setEnabled(addCount - unGroups>0);
                        }
                    }
                } else {
                    // A null or empty list shows a count of zero and disables submitting.
                    binding.groupCount.setText("共"+(isExaminer ? "" :"创建")+"0个"+(isMakeUpGroup ? "补考" : "")+"小组");
                    binding.upLoadGroup.setEnabled(false);
                }

                break;
            case 314: //小组删除
                // Data is taken as the number of groups just deleted. The label is rebuilt with
                // the current examiner and make-up flags.
                int deleGroup = (int) eventCenter.getData();
                String countText = binding.groupCount.getText().toString();
                try {
                    // The label is assumed to hold a single count N, such as "共创建N个小组": its digits
                    // are kept to leave N, so "共创建5个小组" with 2 deleted becomes "共创建3个小组". Any label
                    // without a number, such as "分组已提交", throws, and the
                    // exception is swallowed so the label stays as it was.
                    int text_count = Integer.parseInt(countText.replaceAll("\\D", ""));
                    binding.groupCount.setText("共"+(isExaminer ? "" :"创建") +(text_count - deleGroup) +"个"+(isMakeUpGroup ? "补考" : "")+"小组");
                }catch (Exception e){
                }
                break;
            case 362: //分组完成
                // Event 362 closes this screen.
                finish();
                break;
            case 154:
                // Clearing needPay and hiding the bar removes every pay route until later events
                // set them again.
                needPay = false;
                visible  = false;
                initStatus();
                break;

            case 317:
                // Data false hides the bar. A true value leaves the current state as it is.
                if (!(boolean) eventCenter.getData()) {
                    visible = false;
                    initStatus();
                }
                break;

            case 318:
                visible = false;
                initStatus();
                break;
        }
    }

    /**
     * Derives the bar state from the shared flags. In plain grouping, create and "管理" show only
     * when the bar is visible and committing is allowed or nothing is owed. The tip text and
     * button label follow the pay and commit flags. In video mode only the uploader's tips and
     * label change, so examiner and score labels from initData stay.
     */
    public void initStatus() {
        binding.bottomContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (!videoGroup){
            binding.createGroup.setVisibility(visible && (enableCommitGroup || !needPay) ? View.VISIBLE : View.GONE);
            binding.tbTitle.setRightText((visible && (enableCommitGroup || !needPay)) ? "管理" : "");
            binding.uploadTips.setVisibility(visible ? View.VISIBLE : View.GONE);
            binding.textTips.setText(((!enableCommitGroup && needPay) ? "分组已提交，无法添加考生，无法进行分组调整"  : "提交分组后无法添加考生，无法进行分组调整"));
            binding.upLoadGroup.setText(enableCommitGroup ? "提交分组" : (needPay ? "去支付" : "完成分组"));
        }else {
            if (!queryScore && !isExaminer){
                binding.uploadVideoTips.setVisibility(enableCommitVideo ? View.VISIBLE : View.GONE);
                binding.upLoadGroup.setText(enableCommitVideo ? "提交视频" : (needPay ? "去支付" : "完成分组"));
            }
        }
    }
}
