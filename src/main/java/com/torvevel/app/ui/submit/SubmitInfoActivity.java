/*
 * Hosts one form screen whose mode comes from the integer "type" extra: initData picks the title,
 * button labels and SubmitInfoFragment arguments for that mode, and for modes 1 and 9 it waits for
 * a view model reply before adding the fragment. Pressing submit disables the buttons and posts
 * event 280 with the mode on RxBus. The form values are then expected back as an ExamUploadEntity
 * under code 281, which onRxBusListener routes to the matching view model call. callBack takes the
 * replies of the view model and download calls, tells them apart by runtime class, and either
 * reports success and finishes or re-enables the buttons through setSubmitStatus.
 */
package com.torvevel.app.ui.submit;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseAppActivity;
import com.torvevel.app.databinding.ActivitySubmitInfoBinding;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.mine.GroupSearchCheckActivity;
import com.torvevel.app.ui.mine.entry.ExamBoardExamineResultEntity;
import com.torvevel.app.ui.mine.entry.ExamTypeEntity;
import com.torvevel.app.ui.mine.entry.ExamUploadEntity;
import com.torvevel.app.ui.mine.entry.ExamineeEntity;
import com.torvevel.app.ui.mine.entry.GradeEditUserInfoEntity;
import com.torvevel.app.ui.mine.entry.MechanismSettingEntity;
import com.torvevel.app.ui.mine.entry.UserCertEntity;
import com.torvevel.app.ui.mine.entry.UserEntity;
import com.torvevel.app.ui.recycle.RecyclePublicActivity;
import com.torvevel.app.ui.submit.viewmodel.SubmitInfoViewModel;
import com.torvevel.app.utils.Constants;
import com.torvevel.app.utils.DownloadSaveImg;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.utils.ToastViewUtils;
import com.torvevel.app.weight.TitlebarView;
import com.torvevel.app.weight.dialog.CustomDialog;
import com.torvevel.app.weight.dialog.MemoryDialog;
import com.torvevel.app.weight.dialog.TipsDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import me.goldze.mvvmhabit.base.OnDialogCallBackListener;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StatusBarUtil;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class SubmitInfoActivity extends BaseAppActivity<ActivitySubmitInfoBinding, SubmitInfoViewModel>
        implements View.OnClickListener, OnNetSuccessCallBack, OnRxBusListener {
    /**
     * Shared by every instance through the class rather than per screen; onDestroy empties it, so
     * entries last only until one of these screens is destroyed.
     */
    public static List<ExamTypeEntity> examTypeEntityList = new ArrayList<>();
    /**
     * Read from the extras only in mode 4, and passed on to GroupSearchCheckActivity once a group
     * has been saved.
     */
    Boolean isMakeUpGroup;

    /**
     * Set only in mode 9; the delete path treats 0 as a missing record and refuses to delete.
     */
    int recordId;
    /**
     * Parsed from the orgChild extra in mode 8; non-null means an existing entry is being edited,
     * so save updates instead of adding and delete is allowed.
     */
    MechanismSettingEntity.MechanismChild orgItem;
    /**
     * Becomes false only in mode 1 when the cached user has cert type 1; the fragment is then
     * added at once and no loading animation is requested.
     */
    private boolean isNormalUser = true;
    /**
     * Screen mode from the extras; it stays 0 when there are no extras, in which case no case
     * matches and no fragment is added.
     */
    int type;
    /**
     * Set only in mode 9; it decides whether the buttons are shown, whether leaving asks to save,
     * and the fragment's edit flag.
     */
    boolean canEdit = false;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Empties the shared static list so the next screen starts without the old entries.
        examTypeEntityList.clear();
    }

    @Override
    protected View getLoadingTargetView() {
        // The loading overlay covers the whole root layout.
        return binding.root;
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setSystemBar(this, getResources().getColor(R.color.transparent), false, true);
        binding.tbTitle.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                // Only an editable mode-9 screen asks before leaving. Saving here runs the same
                // path as the submit button, so the screen stays open until the save reply reaches
                // callBack.
                if (type == 9 && canEdit) {
                    CustomDialog dialog = new CustomDialog(SubmitInfoActivity.this, "是否保存本次编辑？", "不保存", "保存", null);
                    dialog.setOnDialogCallBackListener(new OnDialogCallBackListener() {
                        @Override
                        public void onCancelListener() {
                            viewModel.finish();
                        }

                        @Override
                        public void onSubmitListener(Object data) {
                            setSubmitStatus(false);
                            RxBus.getDefault().post(new EventCenter<>(280, type));
                        }

                    });
                    dialog.show();
                } else {
                    viewModel.finish();
                }
            }

            @Override
            public void rightClick() {
            }
        });
        // Handed over before the switch, because modes 1 and 9 send requests from inside it.
        viewModel.activityObservableField.set(this);
        viewModel.initListener(this);
        binding.submit.setOnClickListener(this);
        // The tips row stays hidden unless mode 1 reveals it below.
        binding.rootTips.setVisibility(View.GONE);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            type = bundle.getInt("type");
            // Stays "" for mode 1 and holds the query result JSON for mode 2.
            String queryResult = "";
            switch (type) {
                // Mode 1 has no break: after showing the tips row it also runs the mode-2 setup,
                // which is why that block tests type again for the label and fields.
                case 1:
                    binding.rootTips.setVisibility(View.VISIBLE);
                    binding.tips.setText("*姓名为必填项，证件号码证书编号必填一项即可查询。");
                case 2:
                    binding.tbTitle.getCenterTextView().setText("成绩查询");
                    binding.submitContainer.setVisibility(View.VISIBLE);
                    binding.submit.setText(type == 1 ? "查询" : "下载证书");
                    if (type == 2) {
                        binding.submitContainer.setVisibility(View.GONE);
                        queryResult = bundle.getString("queryResult");
                        // The certificate URL is kept for the download button; an empty URL is
                        // caught at click time with a toast instead of a download.
                        downLoadUrl = new Gson().fromJson(queryResult, ExamBoardExamineResultEntity.class).getCertificateUrl();
                    }
                    if (type == 1) {//查询个人信息
                        // The cached user_info JSON decides the path: cert type 1 adds the
                        // fragment straight away, while anything else, null included, first
                        // fetches the certificate and adds the fragment from callBack.
                        UserEntity userEntity = new Gson().fromJson(SPUtils.getInstance().getString("user_info"), UserEntity.class);
                        if (userEntity.getUserCertType() == null || userEntity.getUserCertType() != 1) {
                            viewModel.getUserCert(this);
                        } else {
                            isNormalUser = false;
                            getSupportFragmentManager().beginTransaction().add(R.id.container, new SubmitInfoFragment(type, true, null)).commit();
                        }
                    } else {
                        // Only mode 2 reaches this branch, so the fragment's second argument is
                        // always false here.
                        getSupportFragmentManager().beginTransaction().add(R.id.container, new SubmitInfoFragment(type, type == 1, queryResult)).commit();
                    }
                    break;
                case 3:
                    String userInfoJson = "";
                    binding.tbTitle.getCenterTextView().setText("考牌管理");
                    Bundle extras = getIntent().getExtras();
                    // Mode 3 shows the passed JSON with false as the fragment flag, and the submit
                    // click does nothing for this mode.
                    if (extras != null) userInfoJson = extras.getString("commonChildInfo");
                    getSupportFragmentManager().beginTransaction().add(R.id.container, new SubmitInfoFragment(type, false, userInfoJson)).commit();
                    break;
                case 4:
                    final Bundle extras1 = getIntent().getExtras();
                    // getBoolean yields false when the extra is missing.
                    isMakeUpGroup = extras1.getBoolean("isMakeUpGroup");
                    binding.tbTitle.getCenterTextView().setText(isMakeUpGroup ? "新建补考组" : "新建组别");
                    getSupportFragmentManager().beginTransaction().add(R.id.container, new SubmitInfoFragment(type, true, null)).commit();
                    binding.submitContainer.setVisibility(View.VISIBLE);
                    binding.submit.setText("确定");
                    break;
                case 6:
                    // When the stored globalId is 3 a tips dialog is shown first; the title is the
                    // same in both branches.
                    if (SPUtils.getInstance().getInt("globalId") == 3) {
                        new TipsDialog(this, "女单精英认证登记的证件必须与报名参赛时候填写的证件一致", null).show();
                        binding.tbTitle.getCenterTextView().setText("考生报名");
                    } else {
                        binding.tbTitle.getCenterTextView().setText("考生报名");
                    }
                    getSupportFragmentManager().beginTransaction().add(R.id.container, new SubmitInfoFragment(type, true, null)).commit();
                    binding.submitContainer.setVisibility(View.VISIBLE);
                    binding.submit.setText("提交申请");
                    break;
                case 5://查看考生信息
                    // Mode 5 is read-only: the examinee JSON is parsed only to put the real name
                    // in the title and is handed to the fragment as is.
                    String userInfo = getIntent().getExtras().getString("ExamineeEntity");
                    ExamineeEntity examineeEntity = new Gson().fromJson(userInfo, ExamineeEntity.class);
                    binding.tbTitle.getCenterTextView().setText(examineeEntity.getRealName());
                    getSupportFragmentManager().beginTransaction().add(R.id.container, new SubmitInfoFragment(type, false, userInfo)).commit();
                    break;
                case 8://添加子机构
                    // A non-empty orgChild JSON means editing an existing entry and shows delete.
                    // A parse failure is swallowed and leaves orgItem null, so delete then shows
                    // an error and save falls back to adding.
                    String orgChild = getIntent().getExtras().getString("orgChild");
                    if (!TextUtils.isEmpty(orgChild)) {
                        binding.deleteContainer.setVisibility(View.VISIBLE);
                        binding.delete.setOnClickListener(this);
                        binding.delete.setText("删除");
                        try {
                            orgItem = new Gson().fromJson(orgChild, MechanismSettingEntity.MechanismChild.class);
                        } catch (Exception e) {
                        }
                        binding.tbTitle.getCenterTextView().setText("子机构");
                    } else {
                        binding.tbTitle.getCenterTextView().setText("添加子机构");
                    }
                    getSupportFragmentManager().beginTransaction().add(R.id.container, new SubmitInfoFragment(type, true, TextUtils.isEmpty(orgChild) ? null : orgChild)).commit();
                    binding.submitContainer.setVisibility(View.VISIBLE);
                    binding.submit.setText("保存");
                    break;
                case 9:
                    binding.tbTitle.getCenterTextView().setText("考生信息");
                    canEdit = bundle.getBoolean("canEdit");
                    int applyId = bundle.getInt("applyId");
                    recordId = bundle.getInt("recordId");
                    int isIncludePinNo = bundle.getInt("isIncludePinNo");
                    // Kept in SPUtils rather than passed to the fragment.
                    SPUtils.getInstance().put("isIncludePinNo", isIncludePinNo);
                    // The fragment is not added here; callBack adds it when the page data arrives
                    // as a GradeEditUserInfoEntity, using canEdit as its edit flag.
                    viewModel.getUpdateExaminePageMsg(applyId, recordId, this);
                    if (canEdit) {
                        binding.submitContainer.setVisibility(View.VISIBLE);
                        binding.submit.setText("保存修改");
                        binding.deleteContainer.setVisibility(View.VISIBLE);
                        binding.delete.setText("删除考生");
                        binding.delete.setOnClickListener(this);
                    } else {
                        binding.submitContainer.setVisibility(View.GONE);
                        binding.deleteContainer.setVisibility(View.GONE);
                    }
                    break;
            }
            // A non-empty title extra overrides whatever title the switch set, including the real
            // name in mode 5.
            String title = bundle.getString("title");
            if (!TextUtils.isEmpty(title)) binding.tbTitle.getCenterTextView().setText(title);
        }
    }

    @Override
    protected boolean initLoadingAnimStatus() {
        // In mode 1 the loading animation is wanted only while the certificate is fetched;
        // isNormalUser is false exactly when the fragment was added without a request.
        if (type == 1)
            return isNormalUser;
        else
            return super.initLoadingAnimStatus();
    }

    /**
     * Disables or re-enables both buttons together and swaps the submit label between the mode's
     * idle text, which matches what initData set, and its busy text. Modes other than 1, 2, 4, 6,
     * 8 and 9 get an empty label; for example setSubmitStatus(false) gives modes 8 and 9 the same
     * busy text.
     */
    public void setSubmitStatus(boolean isOnClick) {
        binding.delete.setEnabled(isOnClick);
        binding.submit.setEnabled(isOnClick);
        binding.submit.setText(isOnClick ? (type == 2 ? "下载证书" :
                type == 1 ? "查询" :
                        type == 4 ? "确定" :
                                type == 6 ? "提交申请" : type == 8 ? "保存" : type == 9 ? "保存修改" : "") :
                (type == 2 ? "下载中" :
                        type == 1 ? "查询中" :
                                type == 4 ? "新建组别中" :
                                        type == 6 ? "提交申请中" : type == 8 || type == 9 ? "提交中" : ""));
    }

    /**
     * Created on the first download press and reused on later presses.
     */
    MemoryDialog memoryDialog;
    /**
     * Set only in mode 2, from the query result JSON.
     */
    private String downLoadUrl;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.delete:
                // Both delete flows first guard against a missing target (no parsed orgItem, or
                // recordId 0), then ask for confirmation, and pass this screen as the callback so
                // the outcome arrives in callBack.
                if (type == 8) {
                    if (orgItem == null) {
                        ToastViewUtils.showToastErrorView("同步子机构信息失败");
                        return;
                    }
                    CustomDialog dialog = new CustomDialog(this, "确认删除该子机构？", "取消", "删除", null);
                    dialog.setOnDialogCallBackListener(new OnDialogCallBackListener() {
                        @Override
                        public void onCancelListener() {
                        }

                        @Override
                        public void onSubmitListener(Object data) {
                            viewModel.removeSubOrg(orgItem.getId(), SubmitInfoActivity.this);
                        }

                    });
                    dialog.show();
                } else if (type == 9) {
                    if (recordId == 0) {
                        ToastViewUtils.showToastErrorView("同步学员信息失败");
                        return;
                    }
                    CustomDialog dialog = new CustomDialog(this, "确认删除该考生报名信息？", "取消", "删除", null);
                    dialog.setOnDialogCallBackListener(new OnDialogCallBackListener() {
                        @Override
                        public void onCancelListener() {
                        }

                        @Override
                        public void onSubmitListener(Object data) {
                            viewModel.removeExamineRecord(recordId, SubmitInfoActivity.this);
                        }

                    });
                    dialog.show();
                }
                break;
            case R.id.submit:
                // Submit does not read the form itself: it disables the buttons and posts 280 with
                // the mode, and the values are expected back as an ExamUploadEntity under code
                // 281.
                if (type == 1 //用户搜索 发送请求
                        || type == 4 //创建批次
                        || type == 6 //用户报名 发送请求
                        || type == 8 || type == 9) {
                    setSubmitStatus(false);
                    RxBus.getDefault().post(new EventCenter<>(280, type));
                } else if (type == 2) {
                    // A dialog already built is shown again instead of being rebuilt.
                    if (memoryDialog != null) {
                        memoryDialog.show(getSupportFragmentManager(), "dialogPic");
                        return;
                    }
                    memoryDialog = new MemoryDialog(new OnNetSuccessCallBack() {
                        @Override
                        public void callBack(Object data) {
                            // The URL is read when the dialog fires, so it is the one initData
                            // took from the query result.
                            String url = downLoadUrl;
                            if (TextUtils.isEmpty(url)) {
                                ToastUtils.showShort("暂无下载链接");
                            } else {
                                setSubmitStatus(false);
                                // This screen is the download callback, so the buttons stay
                                // disabled until callBack gets the outcome.
                                DownloadSaveImg.downloadImg(SubmitInfoActivity.this, url, SubmitInfoActivity.this);
                            }
                        }

                    });
                    // Style 0 is the default DialogFragment style, combined with the full-screen
                    // theme.
                    memoryDialog.setStyle(0, R.style.Dialog_FullScreen);
                    memoryDialog.show(getSupportFragmentManager(), "dialogPic");
                }
                break;
        }
    }

    @Override
    public void callBack(Object data) {
        // Mode-9 page data is serialized back to JSON and given to the fragment with canEdit as
        // its edit flag.
        if (data instanceof GradeEditUserInfoEntity) {
            final GradeEditUserInfoEntity userInfoEntity = (GradeEditUserInfoEntity) data;
            String userInfoJson = new Gson().toJson(userInfoEntity);
            getSupportFragmentManager().beginTransaction().add(R.id.container, new SubmitInfoFragment(type, canEdit, userInfoJson)).commit();
        } else if (data instanceof Integer) {
            // This local type shadows the field and holds a result code, not the screen mode; each
            // of 8, 9 and 10 picks a toast, and any Integer posts 359 and closes the screen.
            int type = (int) data;
            if (type == 8) {
                ToastViewUtils.showToastNormalView(this, "保存子机构成功");
            } else if (type == 9) {
                ToastViewUtils.showToastNormalView(this, "删除子机构成功");
            } else if (type == 10) {
                ToastViewUtils.showToastNormalView(this, "删除学员成功");
            }
            RxBus.getDefault().post(new EventCenter<>(359));
            finish();
        } else if (data instanceof String) {
            // The reply is split on '-' and its second field names the mode. For example
            // "ok-4-17-B1" gives results[1] "4", the group id "17" in results[2] and the board
            // type code "B1" in results[3]; the reply must hold at least two fields, and four in
            // mode 4.
            final String[] results = ((String) data).split("-");
            if (results[1].equals("4")) {
                RxBus.getDefault().post(new EventCenter<>(292));
                // Cancel just closes the screen; confirm opens GroupSearchCheckActivity with the
                // applyId from this screen's extras, the new group id, its board code and the
                // make-up flag, then closes this screen.
                CustomDialog dialog = new CustomDialog(SubmitInfoActivity.this, "小组已添加成功，前往添加考生", "取消", "添加考生", "添加成功");
                dialog.setOnDialogCallBackListener(new OnDialogCallBackListener() {
                    @Override
                    public void onCancelListener() {
                        finish();
                    }

                    @Override
                    public void onSubmitListener(Object data) {
                        Bundle bundle = new Bundle();
                        bundle.putString("applyId", (SubmitInfoActivity.this).getIntent().getExtras().getString("applyId"));
                        bundle.putString("id", results[2]);
                        bundle.putString("boardTypeCode", results[3]);
                        bundle.putBoolean("isMakeUpGroup", isMakeUpGroup);
                        startActivity(GroupSearchCheckActivity.class, bundle);
                        finish();
                    }

                });
                dialog.show();
            } else if (results[1].equals("6")) {
                ToastUtils.showShort("用户信息提交成功");
                finish();
            } else if (results[1].equals("9")) {
                RxBus.getDefault().post(new EventCenter<>(363));
                ToastUtils.showShort("用户信息编辑成功");
                finish();
            }
            // The buttons are re-enabled for every String reply, after 500 ms in mode 4 and at
            // once otherwise, even where finish has already been called above.
            if (results[1].equals("4")) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setSubmitStatus(true);
                    }
                }, 500);
            } else {
                setSubmitStatus(true);
            }
        } else if (data instanceof Boolean) {
            // false reports a failure, so 320 is posted and the buttons come back; true hides the
            // loading view and adds an editable fragment with no data.
            if (!((Boolean) data)) {
                RxBus.getDefault().post(new EventCenter<>(320));
                setSubmitStatus(true);
            } else {
                toggleShowLoading(false, "");
                getSupportFragmentManager().beginTransaction().add(R.id.container, new SubmitInfoFragment(type, true, null)).commit();
            }
        } else if (data instanceof UserCertEntity) {
            // Certificate data ends loading and fills the editable fragment as JSON.
            final UserCertEntity userCertEntity = (UserCertEntity) data;
            toggleShowLoading(false, "");
            String userInfoJson = new Gson().toJson(userCertEntity);
            getSupportFragmentManager().beginTransaction().add(R.id.container, new SubmitInfoFragment(type, true, userInfoJson)).commit();
        }
    }

    @Override
    public void onRxBusListener(Object data) {
        EventCenter eventCenter = (EventCenter) data;
        int code = eventCenter.getEventCode();
        switch (code) {
            // Posts 320 and re-enables the buttons, the same pair used when a request reports
            // failure.
            case 336:
                RxBus.getDefault().post(new EventCenter<>(320));
                setSubmitStatus(true);
                break;
            case 281:
                // Only replies whose type equals this screen's type are handled, so uploads posted
                // for another mode are ignored. Values read from getUploadJson() are used as
                // String or CharSequence, so each must be a String or null.
                final ExamUploadEntity uploadEntity = (ExamUploadEntity) eventCenter.getData();
                if (uploadEntity != null && uploadEntity.getType() == type) {
                    // Mode 1 opens RecyclePublicActivity with the entered name and numbers; an
                    // empty idCard or certificateNo is sent as "", while realName is passed as
                    // read.
                    if (type == 1) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 1);
                        bundle.putString("realName", uploadEntity.getUploadJson().get("realName"));
                        bundle.putString("idCard", TextUtils.isEmpty(uploadEntity.getUploadJson().get("idCard")) ? "" : uploadEntity.getUploadJson().get("idCard"));
                        bundle.putString("certificateNo", !TextUtils.isEmpty(uploadEntity.getUploadJson().get("certificateNo")) ? uploadEntity.getUploadJson().get("certificateNo") : "");
                        startActivity(RecyclePublicActivity.class, bundle);
                        setSubmitStatus(true);
                        RxBus.getDefault().post(new EventCenter<>(320));
                    } else if (type == 4) {
                        // The applyId comes from the launching intent rather than the form, and
                        // the third argument is always "0".
                        viewModel.saveGroup((getIntent().getExtras().getString("applyId")), uploadEntity.getUploadJson().get("name"), "0", uploadEntity.getUploadJson().get("boardCode"), SubmitInfoActivity.this);
                    } else if (type == 6) {
                        // A non-empty headImgUrl that does not start with http is a local file, so
                        // it is uploaded under a generated name before saving. For example, with
                        // DEVICE_INFO empty and current time t, the name is
                        // exam/examine/headImgUrl/ followed by a random UUID, "_", t and ".jpeg".
                        if (!TextUtils.isEmpty(uploadEntity.getUploadJson().get("headImgUrl")) && !uploadEntity.getUploadJson().get("headImgUrl").startsWith("http")) {
                            final long time = System.currentTimeMillis();
                            String imgUrl = "exam/examine/headImgUrl/" + (TextUtils.isEmpty(Constants.DEVICE_INFO) ? UUID.randomUUID().toString() : Constants.DEVICE_INFO) + "_" + time + ".jpeg";
                            //上传图片
                            viewModel.upLoadHeadUrl(0, imgUrl, new File(uploadEntity.getUploadJson().get("headImgUrl")), uploadEntity.getUploadJson().get("applyId"), TextUtils.isEmpty(uploadEntity.getUploadJson().get("pinNo")) ? "" : uploadEntity.getUploadJson().get("pinNo"), uploadEntity.getUploadJson().get("realName"), uploadEntity.getUploadJson().get("pinyin"), uploadEntity.getUploadJson().get("surname"), uploadEntity.getUploadJson().get("idCard"), uploadEntity.getUploadJson().get("gender"), TextUtils.isEmpty(uploadEntity.getUploadJson().get("phone")) ? "" : uploadEntity.getUploadJson().get("phone"), uploadEntity.getUploadJson().get("boardInfo"), TextUtils.isEmpty(uploadEntity.getUploadJson().get("subOrgId")) ? "" : uploadEntity.getUploadJson().get("subOrgId"), uploadEntity.getUploadJson().get("code"), this);
                        } else {
                            // Otherwise the existing remote URL, or "" when there is none, is
                            // saved directly without an upload.
                            viewModel.saveExamine(TextUtils.isEmpty(uploadEntity.getUploadJson().get("headImgUrl")) ? "" : uploadEntity.getUploadJson().get("headImgUrl"), uploadEntity.getUploadJson().get("applyId"), TextUtils.isEmpty(uploadEntity.getUploadJson().get("pinNo")) ? "" : uploadEntity.getUploadJson().get("pinNo"), uploadEntity.getUploadJson().get("realName"), uploadEntity.getUploadJson().get("pinyin"), uploadEntity.getUploadJson().get("surname"), uploadEntity.getUploadJson().get("idCard"), uploadEntity.getUploadJson().get("gender"), TextUtils.isEmpty(uploadEntity.getUploadJson().get("phone")) ? "" : uploadEntity.getUploadJson().get("phone"), uploadEntity.getUploadJson().get("boardInfo"), TextUtils.isEmpty(uploadEntity.getUploadJson().get("subOrgId")) ? "" : uploadEntity.getUploadJson().get("subOrgId"), uploadEntity.getUploadJson().get("code"), this);
                        }
                    } else if (type == 8) {
                        // orgItem decides between updating the parsed entry and adding a new one;
                        // empty fields are sent as "".
                        if (orgItem != null) {
                            viewModel.updateSubOrg(orgItem.getId(), TextUtils.isEmpty(uploadEntity.getUploadJson().get("issueName")) ? "" : uploadEntity.getUploadJson().get("issueName"),
                                    TextUtils.isEmpty(uploadEntity.getUploadJson().get("name")) ? "" : uploadEntity.getUploadJson().get("name"),
                                    TextUtils.isEmpty(uploadEntity.getUploadJson().get("address")) ? "" : uploadEntity.getUploadJson().get("address"), this);
                        } else {
                            viewModel.addSubOrg(TextUtils.isEmpty(uploadEntity.getUploadJson().get("issueName")) ? "" : uploadEntity.getUploadJson().get("issueName"),
                                    TextUtils.isEmpty(uploadEntity.getUploadJson().get("name")) ? "" : uploadEntity.getUploadJson().get("name"),
                                    TextUtils.isEmpty(uploadEntity.getUploadJson().get("address")) ? "" : uploadEntity.getUploadJson().get("address"), this);
                        }
                    } else if (type == 9) {
                        // Mode 9 mirrors mode 6, but passes 1 as the first upload argument and the
                        // recordId string where mode 6 passes the applyId.
                        if (!TextUtils.isEmpty(uploadEntity.getUploadJson().get("headImgUrl")) && !uploadEntity.getUploadJson().get("headImgUrl").startsWith("http")) {
                            final long time = System.currentTimeMillis();
                            String imgUrl = "exam/examine/headImgUrl/" + (TextUtils.isEmpty(Constants.DEVICE_INFO) ? UUID.randomUUID().toString() : Constants.DEVICE_INFO) + "_" + time + ".jpeg";
                            viewModel.upLoadHeadUrl(1, imgUrl, new File(uploadEntity.getUploadJson().get("headImgUrl")), recordId + "", TextUtils.isEmpty(uploadEntity.getUploadJson().get("pinNo")) ? "" : uploadEntity.getUploadJson().get("pinNo"), uploadEntity.getUploadJson().get("realName"), uploadEntity.getUploadJson().get("pinyin"), uploadEntity.getUploadJson().get("surname"), uploadEntity.getUploadJson().get("idCard"), uploadEntity.getUploadJson().get("gender"), TextUtils.isEmpty(uploadEntity.getUploadJson().get("phone")) ? "" : uploadEntity.getUploadJson().get("phone"), uploadEntity.getUploadJson().get("boardInfo"),
                                    !TextUtils.isEmpty(uploadEntity.getUploadJson().get("subOrgId")) ? uploadEntity.getUploadJson().get("subOrgId") : "", uploadEntity.getUploadJson().get("code"),
                                    this);
                        } else {
                            // No local image to upload, so the record is updated directly with the
                            // existing URL or "".
                            viewModel.updateExamineRecord(TextUtils.isEmpty(uploadEntity.getUploadJson().get("headImgUrl")) ? "" : uploadEntity.getUploadJson().get("headImgUrl"), recordId + "", TextUtils.isEmpty(uploadEntity.getUploadJson().get("pinNo")) ? "" : uploadEntity.getUploadJson().get("pinNo"), uploadEntity.getUploadJson().get("realName"), uploadEntity.getUploadJson().get("pinyin"), uploadEntity.getUploadJson().get("surname"), uploadEntity.getUploadJson().get("idCard"), uploadEntity.getUploadJson().get("gender"), TextUtils.isEmpty(uploadEntity.getUploadJson().get("phone")) ? "" : uploadEntity.getUploadJson().get("phone"), uploadEntity.getUploadJson().get("boardInfo"), TextUtils.isEmpty(uploadEntity.getUploadJson().get("subOrgId")) ? "" : uploadEntity.getUploadJson().get("subOrgId"), uploadEntity.getUploadJson().get("code"), this);
                        }
                    }
                }
                break;
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Layout inflated into the data binding for this screen.
        return R.layout.activity_submit_info;
    }

    @Override
    public int initVariableId() {
        // Binding variable through which the layout reaches the view model.
        return BR.submitInfoViewModel;
    }

}
