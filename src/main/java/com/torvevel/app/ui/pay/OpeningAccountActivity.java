/*
 * Runs a three-step account-opening flow. When launched with a pending, succeeded or failed
 * status, it shows a ResultFragment at once. Otherwise it asks the view model for the step-one
 * form config and adds a SubmitInfoFragment. Buttons post event 371, and each event 281 is handled
 * by the currentIndex that checkStep last set: the first stores the step-one data and stacks a
 * step-two fragment, and the second merges the data and uploads image fields one per round. Each
 * UploadOpenAccountEntity that reaches callBack triggers the next upload, or openAccount once none
 * remain. A ResultEntity callback then shows the outcome.
 */
package com.torvevel.app.ui.pay;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.databinding.ActivityOpenAccountBinding;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.mine.entry.ExamUploadEntity;
import com.torvevel.app.ui.mine.entry.MemberShipEntity;
import com.torvevel.app.ui.mine.entry.MemberShipPagingEntity;
import com.torvevel.app.ui.pay.entity.AccountInfoEntity;
import com.torvevel.app.ui.pay.entity.DefinitionInfoEntity;
import com.torvevel.app.ui.pay.entity.OpenAccountInfoEntity;
import com.torvevel.app.ui.pay.entity.ResultEntity;
import com.torvevel.app.ui.pay.viewmodel.OpenAccountViewModel;
import com.torvevel.app.ui.submit.SubmitInfoFragment;
import com.torvevel.app.ui.wallet.entity.UploadOpenAccountEntity;
import com.torvevel.app.utils.BitmapUtil;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.utils.FileUtils;
import com.torvevel.app.utils.ToastViewUtils;
import com.torvevel.app.weight.TitlebarView;
import com.torvevel.app.weight.dialog.CustomDialog;
import com.torvevel.app.weight.dialog.LoadingResultDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.OnDialogCallBackListener;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

public class OpeningAccountActivity extends BaseActivity<ActivityOpenAccountBinding, OpenAccountViewModel> implements OnRxBusListener, View.OnClickListener, OnNetSuccessCallBack {

    /**
     * Created only by toggleLoading and kept so a later toggleLoading(false) can dismiss it; it is
     * replaced whenever the previous dialog is no longer showing.
     */
    private LoadingResultDialog loadingDialog;

    /**
     * Keys whose upload has already come back through callBack; any field whose key is listed is
     * passed over when choosing the next image to send.
     */
    List<String> uploadRecords = new ArrayList<>();
    /**
     * Launch status from the extras; "pending", "succeeded" and "failed" put the screen straight
     * into result view and make back navigation finish without a prompt.
     */
    String openStatus;
    /**
     * Step number, written by checkStep and incremented for step two; a value of 1 makes the next
     * event 281 be treated as step-one data.
     */
    private int currentIndex = 0;

    @Override
    public void initData() {
        super.initData();
        // ADJUST_PAN pans the window over the soft keyboard instead of resizing it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        StatusBarUtil.setSystemBar(this, getResources().getColor(R.color.transparent), false, true);

        // Gives the view model this activity and registers it, as an OnRxBusListener, through
        // initListener.
        viewModel.accountActivityObservableField.set(this);
        viewModel.initListener(this);
        // The title-bar back arrow takes the same path as the hardware back key, through
        // finishTips; the right button does nothing.
        binding.tbTitle.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finishTips();
            }

            @Override
            public void rightClick() {

            }
        });
        binding.nextData.setOnClickListener(this);
        binding.llPre.setOnClickListener(this);
        binding.submit.setOnClickListener(this);

        // Without extras, or with any status other than the three result ones, the step-one config
        // is requested and its String reply arrives in callBack.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            AccountInfoEntity accountInfoEntity = (AccountInfoEntity) bundle.getSerializable("accountInfo");
            if (accountInfoEntity != null) {
                viewModel.accountInfoEntityObservableField.set(accountInfoEntity);
            }

            // "id" is read as a string and parsed, so it must be numeric; when the key is absent
            // the default "0" gives identify type 0.
            int identifyType = Integer.parseInt(bundle.getString("id", "0"));
            viewModel.identifyType.set(identifyType);

            openStatus = bundle.getString("status");
            // 状态视图开始
            if (!TextUtils.isEmpty(openStatus) && (openStatus.equals("pending") || openStatus.equals("succeeded") || openStatus.equals("failed"))) {
                DefinitionInfoEntity definitionInfoEntity = (DefinitionInfoEntity) bundle.getSerializable("definitionInfo");
                if (definitionInfoEntity != null) {
                    // Only the title and the success and fail texts, colours and button types are
                    // copied over; fields such as step tips, back tips and the uploading text are
                    // not set here.
                    MemberShipPagingEntity memberShipPagingEntity = new MemberShipPagingEntity();
                    memberShipPagingEntity.setTitle(definitionInfoEntity.getTitle());
                    // 初始化失败钱包数据数据
                    memberShipPagingEntity.setFailTitle(definitionInfoEntity.getFailTitle());
                    memberShipPagingEntity.setFailTips(definitionInfoEntity.getFailTips());
                    memberShipPagingEntity.setFailStrokeColorButton(definitionInfoEntity.getFailStrokeColorButton());
                    memberShipPagingEntity.setFailFullColorButton(definitionInfoEntity.getFailFullColorButton());
                    memberShipPagingEntity.setFailFullButtonClickType(definitionInfoEntity.getFailFullButtonClickType());
                    memberShipPagingEntity.setFailStrokeButtonType(definitionInfoEntity.getFailStrokeButtonType());
                    // 初始化成功钱包数据数据
                    memberShipPagingEntity.setSuccessTitle(definitionInfoEntity.getSuccessTitle());
                    memberShipPagingEntity.setSuccessTips(definitionInfoEntity.getSuccessTips());
                    memberShipPagingEntity.setFullButtonClickType(definitionInfoEntity.getFullButtonClickType());
                    memberShipPagingEntity.setFullColorButton(definitionInfoEntity.getFullColorButton());
                    memberShipPagingEntity.setStrokeButtonType(definitionInfoEntity.getStrokeButtonType());
                    memberShipPagingEntity.setStrokeColorButton(definitionInfoEntity.getStrokeColorButton());
                    viewModel.memberShipPagingEntityObservableField.set(memberShipPagingEntity);
                } else {
                    // A blank entity means the get() calls while building the result fragment
                    // below have an object to read from.
                    viewModel.memberShipPagingEntityObservableField.set(new MemberShipPagingEntity());
                }
                // Result-only view: the top container is hidden, all three steps are drawn as
                // reached, and both button rows are hidden.
                binding.topContainer.setVisibility(View.GONE);
                checkStep(3);
                uploadStatus(true);
                binding.rlNext.setVisibility(View.GONE);
                binding.llLast.setVisibility(View.GONE);
                // "pending" counts as success here: it and "succeeded" pick the success title,
                // success tips and type 1, while "failed" picks the fail texts and type 2.
                boolean status = openStatus.equals("pending") || openStatus.equals("succeeded");
                getSupportFragmentManager().beginTransaction().add(R.id.container, new ResultFragment(status, status ? viewModel.memberShipPagingEntityObservableField.get().getSuccessTitle() : viewModel.memberShipPagingEntityObservableField.get().getFailTitle(), status ? viewModel.memberShipPagingEntityObservableField.get().getSuccessTips() : viewModel.memberShipPagingEntityObservableField.get().getFailTips(), status ? 1 : 2, viewModel.memberShipPagingEntityObservableField.get())).commit();
                // The title falls back to an empty string when the definition info or its title is
                // missing.
                binding.tbTitle.setTitle(definitionInfoEntity == null || TextUtils.isEmpty(definitionInfoEntity.getTitle()) ? "" : definitionInfoEntity.getTitle());
            } else {
                viewModel.getPingOpenCountField(this);
            }
        } else {
            viewModel.getPingOpenCountField(this);
        }
    }

    @Override
    public void onRxBusListener(Object o) {
        // Every bus event is cast to EventCenter and dispatched on its code; codes not listed are
        // ignored.
        EventCenter center = (EventCenter) o;
        switch (center.getEventCode()) {
            case 281: // 提交资料
                ExamUploadEntity data = (ExamUploadEntity) center.getData();

                // Step-one data: it becomes the base upload entity, the view scrolls to the top
                // and the flow advances to step two before building the next form.
                if (currentIndex == 1) {
                    viewModel.examUploadEntityObservableField.set(data);
                    currentIndex++;
                    binding.scroll.scrollTo(0, 0);
                    // viewModel.result holds a JSON array of MemberShipEntity; each entry with a
                    // link is filled from the step-one value under that link key, e.g. an entry
                    // linked to "a" gets uploadJson.get("a") as its content.
                    List<MemberShipEntity> memberShipEntityList = new Gson().fromJson(viewModel.result.get(),
                            new TypeToken<ArrayList<MemberShipEntity>>() {
                            }.getType());
                    for (MemberShipEntity entityId : memberShipEntityList) {
                        if (!TextUtils.isEmpty(entityId.getLink())) {
                            entityId.setContent(data.getUploadJson().get(entityId.getLink()));
                        }
                    }
                    // The step-two fragment is added on top of step one and put on the back stack,
                    // so ll_pre can pop it and leave step one visible.
                    getSupportFragmentManager().beginTransaction().add(R.id.container, new SubmitInfoFragment(10, true, new Gson().toJson(memberShipEntityList), currentIndex, viewModel.accountInfoEntityObservableField.get())).addToBackStack(null).commit();
                    checkStep(currentIndex);
                    uploadStatus(true);
                    // Swaps the next-button row for the row holding the previous and submit
                    // buttons.
                    changeStatus(true);
                    return;
                }

                // Any later 281 event is step-two data, merged into the stored step-one entity; if
                // step one was never stored, the event is dropped.
                ExamUploadEntity entity = viewModel.examUploadEntityObservableField.get();
                if (entity == null) {
                    return;
                }

                if (entity.getUploadJson() != null) {
                    // putAll lets step-two values overwrite step-one values that share a key, so
                    // one map holds the answers from both steps.
                    entity.getUploadJson().putAll(data.getUploadJson());
                }

                viewModel.examUploadEntityObservableField.set(entity);
                boolean uploadStatus = false;

                List<MemberShipEntity> memberShipEntityList = new Gson().fromJson(viewModel.result.get(),
                        new TypeToken<ArrayList<MemberShipEntity>>() {
                        }.getType());
                // Only the first entry that has an upload type, an existing file and load type 1
                // is sent here; the rest follow one by one from callBack.
                for (MemberShipEntity entityId : memberShipEntityList) {
                    if (TextUtils.isEmpty(entityId.getUploadType())) {
                        continue; // 自定义楼层的不关注
                    }

                    File file = new File(entity.getUploadJson().get(entityId.getKey()));

                    if (!file.exists()) {
                        continue;
                    }

                    if (entityId.getLoadType() == 1) { // 只有图片的需要处理
                        // The file is decoded, shrunk by compressImage300 and sent as base64 with
                        // type "png".
                        Bitmap bitmap1 = BitmapUtil.compressImage300(BitmapFactory.decodeFile(entity.getUploadJson().get(entityId.getKey())));

                        // 区分不同文件处理
                        if (!TextUtils.isEmpty(entityId.getExtraKey())) { // 需要调用两次接口处理
                            // With an extraKey, upLoadAuthInfo also gets a generated name such as
                            // "openAccount/<current millis>.png" and the file itself; without one,
                            // uploadPic gets only the base64 data.
                            uploadStatus = true;
                            String name = "openAccount" + "/" + System.currentTimeMillis() + ".png";
                            viewModel.upLoadAuthInfo(entityId.getKey(), "png", FileUtils.bitmapToBase64(bitmap1), entityId.getUploadType(), entityId.getExtraKey(), name, file, this);
                            break;
                        } else {
                            uploadStatus = true;
                            viewModel.uploadPic(entityId.getKey(), "png", FileUtils.bitmapToBase64(bitmap1), entityId.getUploadType(), this);
                            break;
                        }
                    }
                }

                // This also covers the case where entries exist but none qualifies, e.g. every
                // listed file is missing.
                if (!uploadStatus) { // 开始是检查有没有需要上传图片的东西，如果没有就直接调用开始上传接口就行了
                    viewModel.openAccount(this);
                }
                break;
            case 372: // 获取上一步的回填信息


                // Fetches the saved account info and relaunches this activity with the same id and
                // status "unIdentify". That status is none of the three result ones, so the new
                // instance requests the step-one config, while this one finishes.
                viewModel.getAccountInfo(new OnNetSuccessCallBack() {
                    @Override
                    public void callBack(Object value) {
                        // 重新编辑，还需要进入开户流程

                        OpenAccountInfoEntity resultEntity = (OpenAccountInfoEntity) value;

                        // An empty open-account status in the reply is treated as a failed fetch
                        // and only shows a toast.
                        if (!TextUtils.isEmpty(resultEntity.getOpenAccountStatus())) {
                            Bundle bundle = new Bundle();
                            bundle.putString("id", viewModel.identifyType.get() + "");
                            if (resultEntity.getAccountInfo() != null) {
                                bundle.putSerializable("accountInfo", resultEntity.getAccountInfo());
                            }
                            if (resultEntity.getDefinitionInfo() != null) {
                                bundle.putSerializable("definitionInfo", resultEntity.getDefinitionInfo());
                            }
                            bundle.putString("status", "unIdentify");
                            startActivity(OpeningAccountActivity.class, bundle);

                            //跳转下一流程, 关闭上一流程
                            viewModel.finish();
                        } else {
                            ToastViewUtils.showToastErrorView("获取回显信息失败，请稍后再试");
                        }
                    }

                });

                break;
            // Events 374 and 377 both just close the screen.
            case 374:
            case 377:
                viewModel.finish();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.next_data: // 下一步
                // Neither next nor submit reads the form here; each only posts event 371, with
                // payloads that differ in the second number.
                RxBus.getDefault().post(new EventCenter(371, "10,1"));
                break;

            case R.id.ll_pre: // 上一步
                // 上一步骤需要把所有的view都隐藏掉，重新在加载一个新的界面
                RxBus.getDefault().post(new EventCenter(320));
                // A null name with POP_BACK_STACK_INCLUSIVE empties the whole back stack, which
                // removes the step-two fragment. Step one was added without the back stack, so it
                // stays, and checkStep(1) makes the next 281 event count as step one again.
                getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                checkStep(1);
                uploadStatus(true);
                changeStatus(false);
                break;

            case R.id.submit: // 申请开户
                // 获取提交信息
                RxBus.getDefault().post(new EventCenter(371, "10,2"));
                break;
        }
    }

    /**
     * Resets all indicators to their base images, then each threshold layers on the next step. For
     * example, step 2 gives a checked first icon, a highlighted second icon and line, a normal
     * third icon, and the second label in the highlight colour.
     */
    public void checkStep(int step) {
        currentIndex = step;
        binding.first.setImageResource(R.mipmap.ic_high_light_1);
        binding.second.setImageResource(R.mipmap.ic_normal_light_2);
        binding.third.setImageResource(R.mipmap.ic_normal_light_3);
        binding.lastLine.setImageResource(R.mipmap.ic_normal_light_line);
        // 显示提示文案
        if (viewModel.memberShipPagingEntityObservableField.get() != null && viewModel.memberShipPagingEntityObservableField.get().getStepTips() != null && viewModel.memberShipPagingEntityObservableField.get().getStepTips().length > 0) {
            for (int i = 0; i < viewModel.memberShipPagingEntityObservableField.get().getStepTips().length; i++) {
                if ((step - 1 == i) && !TextUtils.isEmpty(viewModel.memberShipPagingEntityObservableField.get().getStepTips()[i])) {
                    binding.llSecondTips.setVisibility(View.VISIBLE);
                    binding.tvSecondTips.setText(viewModel.memberShipPagingEntityObservableField.get().getStepTips()[i]); // 填写最新的提示
                    break;
                }

                binding.llSecondTips.setVisibility(View.GONE);
            }
        }

        // Steps 1 and up first reset both labels to the default colour so lower steps clear
        // earlier highlights; the blocks below then recolour the reached ones.
        if (step >= 1) {
            // 处理字体变色
            binding.secondDesc.setTextColor(getResources().getColor(R.color.code_text_deft));
            binding.thirdDesc.setTextColor(getResources().getColor(R.color.code_text_deft));
        }

        if (step >= 2) {
            binding.first.setImageResource(R.mipmap.ic_high_light_check);
            binding.second.setImageResource(R.mipmap.ic_high_light_2);
            binding.lastLine.setImageResource(R.mipmap.ic_high_light_line);
            binding.secondDesc.setTextColor(getResources().getColor(R.color.color_E0FA20));
        }

        if (step >= 3) {
            binding.first.setImageResource(R.mipmap.ic_high_light_check);
            binding.second.setImageResource(R.mipmap.ic_high_light_check);
            binding.third.setImageResource(R.mipmap.ic_high_light_3);
            binding.lastLine.setImageResource(R.mipmap.ic_high_light_line);
            binding.thirdDesc.setTextColor(getResources().getColor(R.color.color_E0FA20));
        }


    }


    /**
     * true shows the previous/submit row and hides the next row; false does the reverse.
     */
    public void changeStatus(boolean value) {
        binding.rlNext.setVisibility(value ? View.GONE : View.VISIBLE);
        binding.llLast.setVisibility(value ? View.VISIBLE : View.GONE);
    }

    /**
     * Enables or disables all three buttons together; every call in this class passes true.
     */
    public void uploadStatus(boolean value) {
        binding.nextData.setEnabled(value);
        binding.llPre.setEnabled(value);
        binding.submit.setEnabled(value);
    }

    @Override
    public void callBack(Object value) {
        // 开始进行图片接口请求了，需要添加
        if (value instanceof Boolean) {
            // A false result posts event 320, the same event ll_pre posts before going back to
            // step one.
            if (!(Boolean) value) {
                RxBus.getDefault().post(new EventCenter(320));
            }
        } else if (value instanceof UploadOpenAccountEntity) {
            // Marks this key as done before scanning, then stores the returned file_id under that
            // key, so uploadJson now holds the id instead of the local path.
            uploadRecords.add(((UploadOpenAccountEntity) value).getKey());
            boolean uploadStatus = false;

            viewModel.examUploadEntityObservableField.get().getUploadJson().put(((UploadOpenAccountEntity) value).getKey(), ((UploadOpenAccountEntity) value).getFile_id());

            List<MemberShipEntity> memberShipEntityList = new Gson().fromJson(viewModel.result.get(),
                    new TypeToken<ArrayList<MemberShipEntity>>() {
                    }.getType());
            for (MemberShipEntity entity : memberShipEntityList) {
                if (TextUtils.isEmpty(entity.getUploadType())) {
                    continue; // 自定义楼层的不关注
                }

                boolean currentUploadStatus = false;

                // Linear check of uploadRecords; a repeated key only means the same match is found
                // again.
                for (String key : uploadRecords) {
                    if (key.equals(entity.getKey())) {
                        currentUploadStatus = true;
                        break;
                    }
                }

                if (!currentUploadStatus) {
                    // Uses the same rules as event 281 (upload type set, file present, load type
                    // 1) to pick the next field not yet recorded.
                    File file = new File(viewModel.examUploadEntityObservableField.get().getUploadJson().get(entity.getKey()));

                    if (!file.exists()) {
                        continue;
                    }

                    if (entity.getLoadType() == 1) { // 只有图片的需要处理
                        Bitmap bitmap2 = BitmapUtil.compressImage300(BitmapFactory.decodeFile(viewModel.examUploadEntityObservableField.get().getUploadJson().get(entity.getKey())));

                        // 区分不同文件处理
                        if (!TextUtils.isEmpty(entity.getExtraKey())) { // 需要调用两次接口处理
                            uploadStatus = true;
                            String name = "openAccount" + "/" + System.currentTimeMillis() + ".png";
                            viewModel.upLoadAuthInfo(entity.getKey(), "png", FileUtils.bitmapToBase64(bitmap2), entity.getUploadType(), entity.getExtraKey(), name, file, this);
                            break;
                        } else {
                            uploadStatus = true;
                            viewModel.uploadPic(entity.getKey(), "png", FileUtils.bitmapToBase64(bitmap2), entity.getUploadType(), this);
                            break;
                        }
                    }
                }
            }


            // With two image fields A and B, event 281 sends A, A's callback sends B, and B's
            // callback finds both recorded and so calls openAccount.
            if (!uploadStatus) {
                viewModel.openAccount(this);
            }
        } else if (value instanceof String) {


            // A String value is the step-one form config; the title comes from the paging entity
            // the view model already holds.
            binding.tbTitle.setTitle(viewModel.memberShipPagingEntityObservableField.get().getTitle());
            // string 类型，就是拿到开户第一步页面
            String result = (String) value;
            if (!TextUtils.isEmpty(result)) {
                // Step one is added without the back stack, so the inclusive pop in ll_pre never
                // removes it.
                getSupportFragmentManager().beginTransaction().add(R.id.container, new SubmitInfoFragment(10, true, result, 1, viewModel.accountInfoEntityObservableField.get())).commit();
                checkStep(1);
                uploadStatus(true);
                changeStatus(false);
            } else {
                ToastViewUtils.showToastErrorView("配置获取失败，请稍后再试...");
            }
        } else if (value instanceof ResultEntity) {
            // Ends the flow: steps shown complete and buttons hidden. Success also posts event
            // 373, and failure uses the returned msg as tips in place of the configured fail tips.
            ResultEntity resultEntity = (ResultEntity) value;
            // 开户完结，显示开户结果
            checkStep(3);
            uploadStatus(true);
            binding.rlNext.setVisibility(View.GONE);
            binding.llLast.setVisibility(View.GONE);
            if (resultEntity.isResultStatus()) {
                RxBus.getDefault().post(new EventCenter(373));
            }
            getSupportFragmentManager().beginTransaction().add(R.id.container, new ResultFragment(resultEntity.isResultStatus(), resultEntity.isResultStatus() ? viewModel.memberShipPagingEntityObservableField.get().getSuccessTitle() : viewModel.memberShipPagingEntityObservableField.get().getFailTitle(), resultEntity.isResultStatus() ? viewModel.memberShipPagingEntityObservableField.get().getSuccessTips() : resultEntity.msg, resultEntity.isResultStatus() ? 1 : 2, viewModel.memberShipPagingEntityObservableField.get())).commit();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key so the activity only closes through finishTips.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishTips();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void finishTips() {
        // Closes at once in result status, or when no paging entity or back tip exists; otherwise
        // it asks first using the configured back tip and button texts.
        if (!TextUtils.isEmpty(openStatus) && (openStatus.equals("pending") || openStatus.equals("succeeded") || openStatus.equals("failed")) || (viewModel.memberShipPagingEntityObservableField.get() == null || TextUtils.isEmpty(viewModel.memberShipPagingEntityObservableField.get().getBackTips()))) {
            viewModel.finish();
            return;
        }

        // 返回提示
        CustomDialog customDialog = new CustomDialog(OpeningAccountActivity.this, viewModel.memberShipPagingEntityObservableField.get().getBackTips(), viewModel.memberShipPagingEntityObservableField.get().getBackLeftButton(), viewModel.memberShipPagingEntityObservableField.get().getBackRightButton(), null);
        // onCancelListener dismisses and finishes, while onSubmitListener only dismisses and keeps
        // the user in the flow.
        customDialog.setOnDialogCallBackListener(new OnDialogCallBackListener() {
            @Override
            public void onCancelListener() {
                customDialog.dismiss();
                viewModel.finish();
            }

            @Override
            public void onSubmitListener(Object value) {
                customDialog.dismiss();
            }
        });
        customDialog.show();
    }


    /**
     * true builds and shows a new dialog only when none is currently showing, so repeated true
     * calls do not stack dialogs; false dismisses the last one created, if any. The dialog text
     * comes from the paging entity's uploading field.
     */
    public void toggleLoading(boolean status) {

        if (status) {
            if (loadingDialog == null ||
                    loadingDialog.getDialog() == null ||
                    !loadingDialog.getDialog().isShowing()) {
                loadingDialog = new LoadingResultDialog(viewModel.memberShipPagingEntityObservableField.get().getUploading()); // 对弹窗加一个提示
                loadingDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog_FullScreen);
                loadingDialog.show(getSupportFragmentManager(), "dialogLoading");
            }
        } else {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        }
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_open_account;
    }

    @Override
    public int initVariableId() {
        // Binds the view model to the layout variable named openAccountViewModel.
        return BR.openAccountViewModel;
    }
}
