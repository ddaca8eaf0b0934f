/*
 * Loads the organisation's students for one race through the view model and runs selection,
 * sign-up and video upload for them, driven by RxBus event codes. fromManage picks the mode: 0 and
 * 2 list "unApply" students with multi-select and sign-up, while 1 lists "applied" students with
 * single selection for a video upload. Race and video settings arrive through the constructor
 * bundle. onSaveInstanceState writes them back, and initSaveData and initData read them again when
 * the system rebuilds the fragment through the no-argument constructor. Network results come back
 * through callBack, which rebroadcasts a list or acts on a message string.
 */
package com.torvevel.app.ui.authentication;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.databinding.FragmentMatchManagementBinding;
import com.torvevel.app.ui.authentication.entity.ManageEntity;
import com.torvevel.app.ui.authentication.viewmodel.ManagementViewModel;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.upload.UploadVideoActivity;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.weight.dialog.CustomDialog;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.OnDialogCallBackListener;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ManagementFragment extends BaseFragment<FragmentMatchManagementBinding, ManagementViewModel> implements OnNetSuccessCallBack, OnRxBusListener {
    // 页面来源
    public int fromManage;
    public String raceId;
    private String raceName;
    /**
     * -1 means no student chosen; event 125 sets it to a userId, events 127, 128 and 131 reset it,
     * and the upload path refuses to start while it is -1.
     */
    public  long checkId = -1;
    public String roundId;
    //视频配置相关
    private Boolean isCanApply;
    private Boolean isCanUploadVideo;
    private int uploadVideoType;
    private String uploadVideoMusic;
    private int videoDuration;
    /**
     * Holds the saved state passed to initSaveData; it is non-null only when the fragment is being
     * rebuilt, and initData then prefers it over the constructor values.
     */
    Bundle bundle;

    public ManagementFragment(){ }
    @SuppressLint("ValidFragment")
    public ManagementFragment(Bundle bundle) {

        // Missing keys read as false for the booleans, 0 for the ints and null for the strings.
        if(bundle != null){
            fromManage = bundle.getInt("fromManage");
            raceId = bundle.getString("raceId");
            roundId = bundle.getString("roundId");
            raceName = bundle.getString("raceName");
            isCanApply = bundle.getBoolean("isCanApply");
            isCanUploadVideo = bundle.getBoolean("isCanUploadVideo");
            uploadVideoType = bundle.getInt("uploadVideoType");
            uploadVideoMusic = bundle.getString("uploadVideoMusic");
            videoDuration = bundle.getInt("videoDuration");
        }
    }
    @Override
    public void initSaveData(Bundle bundle) {
        super.initSaveData(bundle);
        // Only a bundle carrying the "fromManage" key that onSaveInstanceState writes is kept as
        // restore state.
        if(bundle != null && bundle.containsKey("fromManage")) this.bundle = bundle;

    }

    @Override
    public void onSaveInstanceState(Bundle bundle){
        super.onSaveInstanceState(bundle);
        // These keys are the same ones the constructor and initData read, so a rebuilt fragment
        // gets back the settings it had.
        bundle.putInt("fromManage",fromManage);
        bundle.putString("raceId",raceId);
        bundle.putString("roundId",roundId);
        bundle.putString("raceName",raceName);
        bundle.putBoolean("isCanApply",isCanApply);
        bundle.putBoolean("isCanUploadVideo",isCanUploadVideo);
        bundle.putInt("uploadVideoType",uploadVideoType);
        bundle.putString("uploadVideoMusic",uploadVideoMusic);
        bundle.putInt("videoDuration",videoDuration);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_match_management;
    }

    @Override
    public int initVariableId() {
        return BR.managementViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        if(bundle != null && bundle.containsKey("fromManage")){
            fromManage = bundle.getInt("fromManage");
            raceId = bundle.getString("raceId");
            roundId = bundle.getString("roundId");
            raceName = bundle.getString("raceName");
            isCanApply = bundle.getBoolean("isCanApply");
            isCanUploadVideo = bundle.getBoolean("isCanUploadVideo");
            uploadVideoType = bundle.getInt("uploadVideoType");
            uploadVideoMusic = bundle.getString("uploadVideoMusic");
            videoDuration = bundle.getInt("videoDuration");
        }
        // The fragment is registered as listener before the first load, so the list result can
        // reach callBack and the event handlers.
        viewModel.activityObservableField.set(this);
        viewModel.initListener(this);
        // 获取全部学生
        viewModel.listAllOrgStudent(raceId,fromManage == 0 || fromManage == 2 ?  "unApply" :"applied",this);
        viewModel.setFromField(fromManage);
        viewModel.isCanUploadVideo.set(isCanUploadVideo);
        viewModel.isCanApply.set(isCanApply);
    }

    @Override
    public void callBack(Object o) {
        // A list result goes out as 123 in mode 1 and as 114 otherwise; 114 is the event the host
        // activity uses to switch between the list and the empty placeholder.
        if (o instanceof List) {
            List<ManageEntity> entities = (List<ManageEntity>) o;
            if(fromManage == 1){
                //賽程里選學生可以选直接跳转页面
                RxBus.getDefault().post(new EventCenter(123,entities));
            }else RxBus.getDefault().post(new EventCenter(114, entities));
        }else if( o instanceof String){
            ToastUtils.showShort((String)o);
            if(fromManage == 2){
                //参赛选手管理页面
                getActivity().finish();
            }else if (fromManage == 0){
                //賽程里选手管理页面
                viewModel.listAllOrgStudent(raceId,fromManage == 0 || fromManage == 2 ?  "unApply" :"applied",this);
                RxBus.getDefault().post(new EventCenter(128));
            }
        }
    }

    @Override
    public void onRxBusListener(Object eventCenter) {
        EventCenter reBus = (EventCenter) eventCenter;
        switch (reBus.getEventCode()) {
            case 115:
                //重载列表
                viewModel.listAllOrgStudent(raceId,fromManage == 0 || fromManage == 2 ?  "unApply" :"applied",this);
                break;
            // Codes 131, 127 and 128 fall through to one handler: each clears the single
            // selection, but only the mode-1 list is reloaded.
            case 131:
                // 添加学生成功后，刷新列表
            case 127:
                //上传完成
            case 128:
                //重载页面
                checkId = -1;
                if (viewModel.fromField.get() == 1) {
                    viewModel.listAllOrgStudent(raceId,fromManage == 0 || fromManage == 2 ?  "unApply" :"applied",this);
                }
                break;
            // Counts unchecked rows. With three rows and one unchecked, count is 1 and 121 is
            // posted; with all checked, or with no rows at all, count is 0 and 120 is posted. Mode
            // 0 also posts 331 saying whether any row is checked.
            case 117:
                if (fromManage == 0 ||fromManage == 2){
                    // 监听学生是否选中状态
                    // 前提条件，当页面是主页面时或参赛管理
                    int count = 0;
                    boolean isCheckData = false;
                    for (int i = 0; i < viewModel.observableList.size(); i++) {
                        if (!viewModel.observableList.get(i).observableField.get().isCheck()) {
                            count++;
                        } else {
                            isCheckData = true;
                        }
                    }
                    if (count == 0) {
                        RxBus.getDefault().post(new EventCenter(120));
                    } else {
                        RxBus.getDefault().post(new EventCenter(121));
                    }

                    if(fromManage == 0 ){
                        RxBus.getDefault().post(new EventCenter(331,isCheckData));
                    }
                }

                break;
            case 118:
                //全选
                if (fromManage == 0 ||fromManage == 2){
                    // Each row's entity is changed in place, so notifyChange is needed for the
                    // bound row to redraw.
                    for (int j = 0; j < viewModel.observableList.size(); j++) {
                        viewModel.observableList.get(j).observableField.get().setCheck(true);
                        viewModel.observableList.get(j).observableField.notifyChange();
                    }
                }

                break;
            case 119:
                //取消全选
                if (fromManage == 0 ||fromManage == 2){
                    for (int j = 0; j < viewModel.observableList.size(); j++) {
                        viewModel.observableList.get(j).observableField.get().setCheck(false);
                        viewModel.observableList.get(j).observableField.notifyChange();
                    }
                }

                break;
            case 122:
                if (fromManage == 0 ||fromManage == 2){

                    // 为选中的参赛者报名
                    if(!viewModel.isCanApply.get()){
                        ToastUtils.showShort("报名已结束");
                        return;
                    }
                    List<String> userList  = new ArrayList<String>();
                    String nameString = "";
                    for (int j = 0; j < viewModel.observableList.size(); j++) {
                        if(viewModel.observableList.get(j).observableField.get().isCheck()){
                            // Checked names are joined with "、" (A then B gives "A、B"), and their
                            // ids go into userList in the same order.
                            nameString = nameString + (TextUtils.isEmpty(nameString) ? "":"、") + viewModel.observableList.get(j).observableField.get().getName();
                            userList.add(viewModel.observableList.get(j).observableField.get().getId());
                        }
                    }

                    // An empty joined name string counts as no selection, and no dialog is shown.
                    if(TextUtils.isEmpty(nameString)){
                        ToastUtils.showShort("您还没有选择参赛者信息");
                        return;
                    }
                    CustomDialog customDialog = new CustomDialog(getActivity()," 确认为："+ nameString + "报名参加" + raceName,
                            "取消","确认报名","温馨提示");
                    // The id list is copied into a final variable so the listener can use it; on
                    // confirm it is sent as a JSON array, and the reply comes back through
                    // callBack as a message.
                    final List<String> finalList =userList;
                    customDialog.setOnDialogCallBackListener(new OnDialogCallBackListener() {
                        @Override
                        public void onSubmitListener(Object o) {
                            viewModel.saveOrgStudentApply(raceId,new Gson().toJson(finalList),ManagementFragment.this);
                        }

                        @Override
                        public void onCancelListener() {

                        }
                    });
                    customDialog.show();
                }

                break;
            case 125:
                // 点亮判断，當前選中的和已選择的比對，相同为選中
                ManageEntity manageEntity = (ManageEntity) reBus.getData();
                if(fromManage == 1) {
                    for (int k = 0; k < viewModel.observableList.size(); k++) {
                        if(viewModel.observableList.get(k).observableField.get().getUserId() == manageEntity.getUserId()){
                            checkId = manageEntity.getUserId();
                            viewModel.observableList.get(k).observableField.get().setCheck(true);
                        }else{
                            viewModel.observableList.get(k).observableField.get().setCheck(false);
                        }
                        viewModel.observableList.get(k).observableField.notifyChange();
                    }
                    RxBus.getDefault().post(new EventCenter<>(126));
                }

                break;
            case 126:
                // 上傳視頻的動作
                if (viewModel.fromField.get() == 1) {
                    if(!isCanUploadVideo){
                        ToastUtils.showShort("当前不在上传视频时间段");
                        return;
                    }
                    if(checkId == -1){
                        ToastUtils.showShort("您还没有选择学生信息");
                        return;
                    }
                    // This local bundle hides the field of the same name and is built from the
                    // host activity's intent extras, not from saved state.
                    Bundle bundle = getActivity().getIntent().getExtras();
                    bundle.putBoolean("mechanismUpload",true);
                    bundle.putString("checkId",checkId + "");
                    bundle.putInt("uploadVideoType",uploadVideoType);
                    if(uploadVideoType == 1){
                        bundle.putString("uploadVideoMusic",uploadVideoMusic);
                        bundle.putInt("videoDuration",videoDuration);
                    }
                    startActivity(UploadVideoActivity.class, bundle);
                }
                break;
        }

    }
}
