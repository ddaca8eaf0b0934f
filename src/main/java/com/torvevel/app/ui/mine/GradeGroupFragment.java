/*
 * Shows one application's exam groups in a list with a sticky header for each group, in one of two
 * settings: managing which examinees belong to which group, or the video step, where candidates
 * upload a video per group and examiners grade it. The settings come from the constructor or from
 * saved state, are copied into GradeGroupRecycleViewModel in initData, and the group list is then
 * loaded through listExamBoardGroup for examiners or getGroupMsg otherwise. A
 * PowerfulStickyDecoration draws each header from the view model's observableList and sends header
 * clicks to preview, upload, grading, member search or check/expand toggles. RxBus events in
 * onRxBusListener and integer results in callBack change edit mode, the selection and the list.
 * Headers are cached, so each change that alters a header is followed by decoration.clearCache().
 */
package com.torvevel.app.ui.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gavin.com.library.PowerfulStickyDecoration;
import com.gavin.com.library.listener.OnGroupClickListener;
import com.gavin.com.library.listener.PowerGroupListener;
import com.google.gson.Gson;
import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.databinding.FragmentGradeGroupRecyclerviewBinding;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.mine.entry.CreateGroupsEntity;
import com.torvevel.app.ui.mine.entry.ExamBoardVideoEntity;
import com.torvevel.app.ui.mine.entry.ExamineeEntity;
import com.torvevel.app.ui.mine.entry.UploadVideoCallBackEntity;
import com.torvevel.app.ui.mine.entry.UserEntity;
import com.torvevel.app.ui.mine.itemmodel.GradeGroupItemViewModel;
import com.torvevel.app.ui.mine.viewmodel.GradeGroupRecycleViewModel;
import com.torvevel.app.ui.previewvideo.PreviewVideoActivity;
import com.torvevel.app.ui.previewvideo.PreviewVideoListActivity;
import com.torvevel.app.ui.upload.UploadVideoWithoutCompressActivity;
import com.torvevel.app.ui.webview.WebTitleActivity;
import com.torvevel.app.utils.DataHolder;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.utils.RecyclerViewUtils;
import com.torvevel.app.utils.ToastViewUtils;
import com.torvevel.app.weight.dialog.CustomDialog;
import com.torvevel.app.weight.dialog.GroupUserEditDialog;
import com.torvevel.app.weight.dialog.GroupUserMoveDialog;
import com.torvevel.app.weight.dialog.GroupVideoEditDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.OnDialogCallBackListener;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Acts as both the network result callback passed to view model calls and the RxBus event
 * receiver. Its behaviour is chosen by isVideo and isExaminer.
 */
public class GradeGroupFragment extends BaseFragment<FragmentGradeGroupRecyclerviewBinding, GradeGroupRecycleViewModel> implements OnNetSuccessCallBack, OnRxBusListener {
    /**
     * Header renderer and click router for the list, built in initData. Callers must call
     * clearCache() on it after changing any group, or the old header bitmap stays on screen.
     */
    PowerfulStickyDecoration decoration;
    /**
     * Application whose groups are shown. It is sent with every load, commit and delete request,
     * and put into the bundle when the video step is opened.
     */
    public String applyId;
    /**
     * True for the video upload and grading step. False for the group membership step, where
     * headers offer adding examinees and clicks open the member search.
     */
    private boolean isVideo;
    /**
     * Copied into observableFieldMode. In callBack, a value of 1 with no payment needed offers to
     * go straight to video upload after the groups are submitted.
     */
    private int mode;
    /**
     * Decides between the two labels shown for a candidate's uploaded video. callBack sets it to
     * false once a video commit reports result 1.
     */
    private boolean enableVideoReUpload = false;
    /**
     * Header video labels appear only when this is -1. Any other value hides the label in video
     * mode.
     */
    public int scoreStatus = 0;
    /**
     * Chooses the examiner paths (grading, loading through listExamBoardGroup) over the candidate
     * paths (upload, loading through getGroupMsg).
     */
    private boolean isExaminer;
    /**
     * Marks a make-up grouping. It changes which header label is shown for groups of type 0 and
     * forces needPay to false when the video step is opened.
     */
    public boolean isMakeUpGroup = false;
    /**
     * Read from preferences in initData and sent as the first argument of moveExamine.
     */
    private int globalId;
    /**
     * Saved state kept by initSaveData until initData copies it back into the fields. It stays
     * null on a fresh start.
     */
    Bundle bundle;


    /**
     * Used when the system recreates the fragment. The fields then keep their defaults until
     * initData restores them from bundle.
     */
    public GradeGroupFragment() {
    }


    /**
     * Normal entry point. These values are written out again in onSaveInstanceState so that they
     * survive recreation through the no-argument constructor.
     */
    public GradeGroupFragment(String applyId, boolean isVideo, int mode, boolean enableVideoReUpload, int scoreStatus, boolean isExaminer, boolean isMakeUpGroup) {
        this.applyId = applyId;
        this.isVideo = isVideo;
        this.mode = mode;
        this.enableVideoReUpload = enableVideoReUpload;
        this.scoreStatus = scoreStatus;
        this.isExaminer = isExaminer;
        this.isMakeUpGroup = isMakeUpGroup;
    }

    @Override
    protected View getLoadingTargetView() {
        // The loading overlay covers only the refresh layout, not the whole fragment.
        return binding.refreshLayout;
    }

    @Override
    public void initSaveData(Bundle savedInstanceState) {
        super.initSaveData(savedInstanceState);
        // Only state that holds applyId, which means state written by onSaveInstanceState, is
        // kept. Other bundles leave the constructor values in place.
        if (savedInstanceState != null && savedInstanceState.containsKey("applyId")) {
            bundle = savedInstanceState;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The keys written here must match the keys read back in initData.
        super.onSaveInstanceState(outState);
        outState.putString("applyId", applyId);
        outState.putBoolean("isVideo", isVideo);
        outState.putInt("mode", mode);
        outState.putBoolean("enableVideoReUpload", enableVideoReUpload);
        outState.putInt("scoreStatus", scoreStatus);
        outState.putBoolean("isExaminer", isExaminer);
        outState.putBoolean("isMakeUpGroup", isMakeUpGroup);
    }

    /**
     * Parsed from the stored "user_info" JSON. Its user id forms the per-user preference key that
     * records whether the filming guide has been shown.
     */
    UserEntity userEntity;

    @Override
    public void initData() {
        super.initData();
        // A nonzero stored int means payment is needed per group. callBack passes this on when
        // opening the video step.
        viewModel.needPayGroup.set(SPUtils.getInstance().getInt("isNeedPayByGroup") != 0);
        globalId = SPUtils.getInstance().getInt("globalId");
        // Restored values replace whatever the constructor set, which matters after recreation
        // through the no-argument constructor.
        if (bundle != null) {
            if (bundle.containsKey("applyId")) {
                applyId = bundle.getString("applyId");
                isVideo = bundle.getBoolean("isVideo");
                mode = bundle.getInt("mode");
                enableVideoReUpload = bundle.getBoolean("enableVideoReUpload");
                scoreStatus = bundle.getInt("scoreStatus");
                isExaminer = bundle.getBoolean("isExaminer");
                isMakeUpGroup = bundle.getBoolean("isMakeUpGroup");
            }
        }
        userEntity = new Gson().fromJson(SPUtils.getInstance().getString("user_info"), UserEntity.class);
        // The view model receives the score status and a reference to this fragment before the
        // list is loaded.
        viewModel.gradeStatusObservableField.set(scoreStatus);
        viewModel.activityObservableField.set(this);
        // Builds one header per adapter position from the item at that position in observableList.
        // Every getter re-reads the current entity, so headers follow the latest data once the
        // cache is cleared.
        PowerGroupListener listener = new PowerGroupListener() {
            @Override
            public String getGroupName(int position) {
                // Positions beyond the list get null, which means no group and no header.
                if (viewModel.observableList.size() > position) {
                    // The decoration receives the group id as a string, not the display name, as
                    // the group key for this position.
                    return viewModel.observableList.get(position).observableField.get().getId() + "";
                }
                return null;
            }

            @Override
            public View getGroupView(int position) {
                if (viewModel.observableList.size() > position) {
                    // Inflated without a parent because the decoration draws the view itself
                    // instead of attaching it. The count in brackets is the examinee list size, or
                    // 0 when the list is null; three examinees show "（3）".
                    View view = getLayoutInflater().inflate(R.layout.item_grade_group_title_view, null, false);
                    ((TextView) view.findViewById(R.id.title)).setText(viewModel.observableList.get(position).observableField.get().getName());
                    ((TextView) view.findViewById(R.id.num)).setText("（" + (viewModel.observableList.get(position).observableField.get().
                            getExamineList() == null ? 0 : viewModel.observableList.get(position).observableField.get().
                            getExamineList().size()) + "）");
                    // In edit mode the icon is a checkbox, shown only for groups with commitStatus
                    // 0 and hidden for others. Outside edit mode it is a down or right arrow that
                    // follows isOpen.
                    if (viewModel.observableList.get(position).observableField.get().isInEdit()) {
                        if (viewModel.observableList.get(position).observableField.get().getCommitStatus() != null &&
                                viewModel.observableList.get(position).observableField.get().getCommitStatus() == 0) {
                            ((ImageView) view.findViewById(R.id.open)).setVisibility(View.VISIBLE);
                            ((ImageView) view.findViewById(R.id.open)).setImageResource(viewModel.observableList.get(position).observableField.get().isCheck() ? R.mipmap.ic_course_check : R.mipmap.ic_course_uncheck);
                        } else {
                            ((ImageView) view.findViewById(R.id.open)).setVisibility(View.INVISIBLE);
                        }
                    } else {
                        ((ImageView) view.findViewById(R.id.open)).setImageResource(viewModel.observableList.get(position).observableField.get().isOpen() ? R.mipmap.ic_grade_group_bottom_arrow :
                                R.mipmap.ic_grade_group_right_arrow);
                    }
                    // Video mode picks the right-hand label from score status, role,
                    // observableFieldVideoEnableGroup, group type, commitStatus and video URL.
                    if (isVideo) {
                        // Only score status -1 shows the label. Otherwise it is removed with GONE.
                        if (scoreStatus == -1) {
                            // The examiner always sees the label. With per-group video enabled it
                            // offers grading or shows "graded" when commitStatus is 2. A group of
                            // nonzero type with no URL shows the no-video text.
                            if (isExaminer) {
                                ((TextView) view.findViewById(R.id.video)).setVisibility(View.VISIBLE);
                                // A type of null or 0 skips the URL check. Any other type requires
                                // a video URL before the grade label is shown.
                                if (viewModel.observableFieldVideoEnableGroup.get()) {
                                    if (viewModel.observableList.get(position).observableField.get().getType() == null
                                            || viewModel.observableList.get(position).observableField.get().getType() == 0) {
                                        ((TextView) view.findViewById(R.id.video)).setText(viewModel.observableList.get(position).observableField.get().getCommitStatus() == null ||
                                                viewModel.observableList.get(position).observableField.get().getCommitStatus() != 2 ? "去评分" : "已评分");
                                    } else {
                                        if (TextUtils.isEmpty(viewModel.observableList.get(position).observableField.get().getVideoUrl())) {
                                            ((TextView) view.findViewById(R.id.video)).setText("暂无视频");
                                        } else {
                                            ((TextView) view.findViewById(R.id.video)).setText(viewModel.observableList.get(position).observableField.get().getCommitStatus() == null ||
                                                    viewModel.observableList.get(position).observableField.get().getCommitStatus() != 2 ? "去评分" : "已评分");
                                        }
                                    }
                                } else {
                                    // Without per-group video the examiner gets a read-only
                                    // status. Highlight colour and "graded" text appear when
                                    // commitStatus is 2, hint colour and "not graded" text
                                    // otherwise.
                                    if (viewModel.observableList.get(position).observableField.get().getCommitStatus() != null &&
                                            viewModel.observableList.get(position).observableField.get().getCommitStatus() == 2) {
                                        ((TextView) view.findViewById(R.id.video)).setTextColor(getResources().getColor(R.color.color_E0FB10));
                                    } else {
                                        ((TextView) view.findViewById(R.id.video)).setTextColor(getResources().getColor(R.color.text_hint));
                                    }
                                    ((TextView) view.findViewById(R.id.video)).setText(viewModel.observableList.get(position).observableField.get().getCommitStatus() == null ||
                                            viewModel.observableList.get(position).observableField.get().getCommitStatus() != 2 ? "未评分" : "已评分");
                                }
                            } else {
                                // A candidate sees the label only when per-group video is enabled.
                                // Otherwise it is GONE.
                                if (viewModel.observableFieldVideoEnableGroup.get()) {
                                    // With no URL yet, commitStatus 0 leaves the label blank. Any
                                    // other status shows the upload text, since the URL is known
                                    // to be empty here.
                                    if (TextUtils.isEmpty(viewModel.observableList.get(position).observableField.get().getVideoUrl())) {
                                        ((TextView) view.findViewById(R.id.video)).setVisibility(View.VISIBLE);
                                        if (viewModel.observableList.get(position).observableField.get().getCommitStatus()
                                                != null && viewModel.observableList.get(position).observableField.get().getCommitStatus() == 0) {
                                            ((TextView) view.findViewById(R.id.video)).setText("");
                                        } else {
                                            ((TextView) view.findViewById(R.id.video)).setText(TextUtils.isEmpty(viewModel.observableList.get(position).observableField.get().getVideoUrl()) ?
                                                    "上传视频" : "查看视频");
                                        }
                                    } else {
                                        ((TextView) view.findViewById(R.id.video)).setVisibility(View.VISIBLE);
                                        // For a group of nonzero type with a URL, commitStatus 1
                                        // gives a label that depends on re-upload. Other statuses
                                        // show "view video".
                                        if (viewModel.observableList.get(position).observableField.get().getType() != null &&
                                                viewModel.observableList.get(position).observableField.get().getType() != 0) {
                                            if (viewModel.observableList.get(position).observableField.get().getCommitStatus() != null &&
                                                    viewModel.observableList.get(position).observableField.get().getCommitStatus() == 1) {
                                                // With re-upload off, the label is view video. With
                                                // it on, the label reads "uploaded". Both fall back
                                                // to the upload text when the URL is empty.
                                                if (!enableVideoReUpload) {
                                                    ((TextView) view.findViewById(R.id.video)).setText(TextUtils.isEmpty(viewModel.observableList.get(position).observableField.get().getVideoUrl()) ?
                                                            "上传视频" : "查看视频");
                                                } else {
                                                    ((TextView) view.findViewById(R.id.video)).setText(TextUtils.isEmpty(viewModel.observableList.get(position).observableField.get().getVideoUrl()) ?
                                                            "上传视频" : "已上传");
                                                }
                                            } else {
                                                ((TextView) view.findViewById(R.id.video)).setText("查看视频");
                                            }
                                        } else {
                                            // For a type-0 group, a make-up group with re-upload
                                            // on still shows view video. Only a regular group with
                                            // re-upload on shows "uploaded".
                                            if (isMakeUpGroup && enableVideoReUpload) {
                                                ((TextView) view.findViewById(R.id.video)).setText(TextUtils.isEmpty(viewModel.observableList.get(position).observableField.get().getVideoUrl()) ?
                                                        "上传视频" : "查看视频");
                                            } else if (!enableVideoReUpload) {
                                                ((TextView) view.findViewById(R.id.video)).setText(TextUtils.isEmpty(viewModel.observableList.get(position).observableField.get().getVideoUrl()) ?
                                                        "上传视频" : "查看视频");
                                            } else {
                                                ((TextView) view.findViewById(R.id.video)).setText(TextUtils.isEmpty(viewModel.observableList.get(position).observableField.get().getVideoUrl()) ?
                                                        "上传视频" : "已上传");
                                            }
                                        }
                                    }
                                } else {
                                    ((TextView) view.findViewById(R.id.video)).setVisibility(View.GONE);
                                }
                            }
                        } else {
                            ((TextView) view.findViewById(R.id.video)).setVisibility(View.GONE);
                        }
                    } else {
                        // In membership mode, the add-examinee label is set only when editing is
                        // allowed, the group is not the ungrouped entry and the list is not in
                        // delete-edit mode. It reads the add text when commitStatus is 0 and is
                        // blank otherwise.
                        if (viewModel.canEditInfo.get() &&
                                !viewModel.observableList.get(position).observableField.get().isUnGroups() &&
                                !viewModel.observableEdit.get()) {
                            ((TextView) view.findViewById(R.id.video)).setVisibility(View.VISIBLE);
                            ((TextView) view.findViewById(R.id.video)).setText(viewModel.observableList.get(position).observableField.get().getCommitStatus() != null &&
                                    viewModel.observableList.get(position).observableField.get().getCommitStatus() == 0 ? "添加考生" : "");
                        }
                    }
                    // The returned view is drawn and cached by the decoration, because the cache
                    // is enabled below.
                    return view;
                }
                return null;
            }
        };
        // With caching on, headers are not rebuilt by themselves. Every handler that changes a
        // group therefore calls clearCache().
        decoration = PowerfulStickyDecoration.Builder
                .init(listener)
                .setCacheEnable(true)
                .setOnClickListener(new OnGroupClickListener() {
                    @Override
                    public void onClick(int position, int viewId) {
                        // A fresh header is inflated to read the id of the video label, and that
                        // id is compared with viewId. Clicks on the label take the action branch,
                        // and any other click on the header toggles the group.
                        if (listener.getGroupView(position) != null && listener.getGroupView(position).findViewById(R.id.video).getId() == viewId) {
                            // Video mode either previews or uploads. Membership mode opens the
                            // member search for the group.
                            if (isVideo) {
                                // Examiners go to the list preview with this group's single video.
                                // Without a URL only an error toast is shown.
                                if (isExaminer) {
                                    //跳转播放视频页面
                                    CreateGroupsEntity creatGroupEntity = viewModel.observableList.get(position).observableField.get();
                                    if (TextUtils.isEmpty(creatGroupEntity.getVideoUrl())) {
                                        ToastViewUtils.showToastErrorView((BaseActivity) getActivity(), "当前考牌分组视频获取失败");
                                    } else {
                                        ExamBoardVideoEntity boardVideoEntity = new ExamBoardVideoEntity();
                                        boardVideoEntity.setDanceIntro(creatGroupEntity.getName());
                                        boardVideoEntity.setVideoUrl(creatGroupEntity.getVideoUrl());
                                        List<ExamBoardVideoEntity> videoUrlList = new ArrayList<>();
                                        videoUrlList.add(boardVideoEntity);
                                        // The shared holder is emptied first, so the preview
                                        // screen reads a list that holds only this group's video.
                                        DataHolder.getInstance().clearData();
                                        DataHolder.getInstance().saveData("videoUrlList", videoUrlList);
                                        Bundle bundle1 = new Bundle();
                                        bundle1.putString("groupId", creatGroupEntity.getId() + "");
                                        // "modify" is true when the group is already graded
                                        // (commitStatus 2).
                                        bundle1.putBoolean("modify", viewModel.observableList.get(position).observableField.get().getCommitStatus() != null
                                                && viewModel.observableList.get(position).observableField.get().getCommitStatus() == 2);
                                        // canModify is chosen in order: a nonzero type follows
                                        // re-upload and also sets isMakeUp. A group that has a
                                        // make-up gets false. Otherwise it is set only when
                                        // re-upload is on, and is absent when re-upload is off.
                                        if (viewModel.observableList.get(position).observableField.get().getType() != null && viewModel.observableList.get(position).observableField.get().getType() != 0) {
                                            bundle1.putBoolean("canModify", viewModel.observableFieldVideoEnableReUpload.get());
                                            bundle1.putBoolean("isMakeUp", true);
                                        } else if (viewModel.observableList.get(position).observableField.get().isHaveMakeUp()) {
                                            bundle1.putBoolean("canModify", false);
                                        } else if (viewModel.observableFieldVideoEnableReUpload.get()) {
                                            bundle1.putBoolean("canModify", viewModel.observableFieldVideoEnableReUpload.get());
                                        }
                                        startActivity(PreviewVideoListActivity.class, bundle1);
                                    }
                                } else {
                                    // Candidates with re-upload enabled may upload. Without it
                                    // they can only preview an existing video.
                                    if (viewModel.observableFieldVideoEnableReUpload.get()) {
                                        // In a make-up grouping only a group of nonzero type with
                                        // commitStatus 1 may upload. Other groups of nonzero type
                                        // preview, and type-0 groups go straight to preview.
                                        if (isMakeUpGroup) {
                                            if (viewModel.observableList.get(position).observableField.get().getType() != null
                                                    && viewModel.observableList.get(position).observableField.get().getType() != 0) {
                                                if (viewModel.observableList.get(position).observableField.get().getCommitStatus() != null &&
                                                        viewModel.observableList.get(position).observableField.get().getCommitStatus() == 1) {
                                                    // Uploading is gated on the filming guide. If this
                                                    // user's guide key is empty a dialog appears first,
                                                    // and confirming stores the key, so the next click
                                                    // goes straight to upload.
                                                    if (TextUtils.isEmpty(SPUtils.getInstance().getString(userEntity.getUserId() + "-userGuide"))) {
                                                        CustomDialog dialog = new CustomDialog(getActivity(), "请先查看视频拍摄要求", "取消", "确定", null);
                                                        dialog.setOnDialogCallBackListener(new OnDialogCallBackListener() {
                                                            @Override
                                                            public void onSubmitListener(Object var) {
                                                                SPUtils.getInstance().put(userEntity.getUserId() + "-userGuide", "guide");
                                                                Bundle bundle = new Bundle();
                                                                // The guide page address is read from preferences.
                                                                // Without it an error toast is shown, but the guide
                                                                // key has already been stored.
                                                                String url = SPUtils.getInstance().getString("videoLocationUrl");
                                                                if (TextUtils.isEmpty(url)) {
                                                                    ToastViewUtils.showToastErrorView("不存在视频拍摄要求");
                                                                } else {
                                                                    // The web page screen is opened with type 2 and the
                                                                    // guide address.
                                                                    bundle.putInt("type", 2);
                                                                    bundle.putString("url", url);
                                                                    startActivity(WebTitleActivity.class, bundle);
                                                                }
                                                            }

                                                            @Override
                                                            public void onCancelListener() {

                                                            }
                                                        });
                                                        dialog.show();
                                                    } else {
                                                        // Upload is opened with the group id and name. An
                                                        // existing URL is also passed, so the upload screen
                                                        // starts from the current video.
                                                        if (TextUtils.isEmpty(viewModel.observableList.get(position).observableField.get().getVideoUrl())) {
                                                            Bundle bundle = new Bundle();
                                                            bundle.putString("groupId", viewModel.observableList.get(position).observableField.get().getId() + "");
                                                            bundle.putString("title", viewModel.observableList.get(position).observableField.get().getName());
                                                            startActivity(UploadVideoWithoutCompressActivity.class, bundle);
                                                        } else {
                                                            Bundle bundle = new Bundle();
                                                            bundle.putString("videoUrl", viewModel.observableList.get(position).observableField.get().
                                                                    getVideoUrl() + "");
                                                            bundle.putString("groupId", viewModel.observableList.get(position).observableField.get().getId() + "");
                                                            bundle.putString("title", viewModel.observableList.get(position).observableField.get().getName());
                                                            startActivity(UploadVideoWithoutCompressActivity.class, bundle);
                                                        }
                                                    }
                                                } else {
                                                    // With no URL, commitStatus 0 ignores the click
                                                    // silently. Any other status reports the missing
                                                    // video address.
                                                    if (TextUtils.isEmpty(viewModel.observableList.get(position).observableField.get().getVideoUrl())) {
                                                        if (viewModel.observableList.get(position).observableField.get().getCommitStatus() == null || viewModel.observableList.get(position).observableField.get().getCommitStatus() != 0) {
                                                            ToastViewUtils.showToastErrorView("视频地址丢失，无法播放视频");
                                                        }
                                                    } else {
                                                        Bundle bundle1 = new Bundle();
                                                        bundle1.putString("videoUrl", viewModel.observableList.get(position).observableField.get().getVideoUrl() + "");
                                                        startActivity(PreviewVideoActivity.class, bundle1);
                                                    }
                                                }
                                            } else {
                                                // Groups of type 0 or null in a make-up grouping go
                                                // straight to single-video preview. The URL is
                                                // converted with + "", so a null URL is sent as the
                                                // text "null".
                                                Bundle bundle1 = new Bundle();
                                                bundle1.putString("videoUrl", viewModel.observableList.get(position).observableField.get().getVideoUrl() + "");
                                                startActivity(PreviewVideoActivity.class, bundle1);
                                            }
                                        } else {
                                            // Regular groupings use the same guide gate and upload
                                            // launch as the make-up branch above, without the type
                                            // and status conditions.
                                            if (TextUtils.isEmpty(SPUtils.getInstance().getString(userEntity.getUserId() + "-userGuide"))) {
                                                CustomDialog dialog = new CustomDialog(getActivity(), "请先查看视频拍摄要求", "取消", "确定", null);
                                                dialog.setOnDialogCallBackListener(new OnDialogCallBackListener() {
                                                    @Override
                                                    public void onSubmitListener(Object var) {
                                                        SPUtils.getInstance().put(userEntity.getUserId() + "-userGuide", "guide");
                                                        Bundle bundle = new Bundle();
                                                        String url = SPUtils.getInstance().getString("videoLocationUrl");
                                                        if (TextUtils.isEmpty(url)) {
                                                            ToastViewUtils.showToastErrorView("不存在视频拍摄要求");
                                                        } else {
                                                            bundle.putInt("type", 2);
                                                            bundle.putString("url", url);
                                                            startActivity(WebTitleActivity.class, bundle);
                                                        }
                                                    }

                                                    @Override
                                                    public void onCancelListener() {

                                                    }
                                                });
                                                dialog.show();
                                            } else {
                                                // No URL opens upload for a first video. An existing
                                                // URL is passed along for replacement.
                                                if (TextUtils.isEmpty(viewModel.observableList.get(position).observableField.get().getVideoUrl())) {
                                                    Bundle bundle = new Bundle();
                                                    bundle.putString("groupId", viewModel.observableList.get(position).observableField.get().getId() + "");
                                                    bundle.putString("title", viewModel.observableList.get(position).observableField.get().getName());
                                                    startActivity(UploadVideoWithoutCompressActivity.class, bundle);
                                                } else {
                                                    Bundle bundle = new Bundle();
                                                    bundle.putString("videoUrl", viewModel.observableList.get(position).observableField.get().
                                                            getVideoUrl() + "");
                                                    bundle.putString("groupId", viewModel.observableList.get(position).observableField.get().getId() + "");
                                                    bundle.putString("title", viewModel.observableList.get(position).observableField.get().getName());
                                                    startActivity(UploadVideoWithoutCompressActivity.class, bundle);
                                                }
                                            }
                                        }
                                    } else if (TextUtils.isEmpty(viewModel.observableList.get(position).observableField.get().getVideoUrl())) {
                                        // There is no video to preview, and uploading needs
                                        // re-upload enabled. commitStatus 0 ignores the click.
                                        if (viewModel.observableList.get(position).observableField.get().getCommitStatus() == null || viewModel.observableList.get(position).observableField.get().getCommitStatus() != 0) {
                                            ToastViewUtils.showToastErrorView("视频地址丢失，无法播放视频");
                                        }
                                    } else {
                                        // The existing video opens in the single-video preview.
                                        Bundle bundle1 = new Bundle();
                                        bundle1.putString("videoUrl", "" + viewModel.observableList.get(position).observableField.get().getVideoUrl());
                                        startActivity(PreviewVideoActivity.class, bundle1);
                                    }
                                }
                            } else {
                                // Membership mode opens the member search with the group's own
                                // application id, group id and board code, plus the make-up flag.
                                Bundle bundle = new Bundle();
                                bundle.putString("applyId", viewModel.observableList.get(position).observableField.get().getApplyId());
                                bundle.putString("id", viewModel.observableList.get(position).observableField.get().getId() + "");
                                bundle.putString("boardTypeCode", viewModel.observableList.get(position).observableField.get().getBoardCode());
                                bundle.putBoolean("isMakeUpGroup", isMakeUpGroup);
                                startActivity(GroupSearchCheckActivity.class, bundle);
                            }
                        } else {
                            // Any click outside the video label toggles the group. This is allowed
                            // when commitStatus is 0 or when the host activity is not in edit
                            // status. The cast requires the host to be a GradeGroupActivity.
                            CreateGroupsEntity gradeGroupBean = viewModel.observableList.get(position).observableField.get();
                            if ((gradeGroupBean.getCommitStatus() != null && gradeGroupBean.getCommitStatus() == 0) || !((GradeGroupActivity) getActivity()).isEditStatus) {
                                // In edit mode the click flips the checkbox. Otherwise it expands
                                // or collapses the group.
                                if (viewModel.observableList.get(position).observableField.get().isInEdit()) {
                                    gradeGroupBean.setCheck(!gradeGroupBean.isCheck());
                                } else {
                                    gradeGroupBean.setOpen(!gradeGroupBean.isOpen());
                                }
                            }
                            // The notify runs even when no toggle was allowed, and the cache is
                            // cleared before the full redraw so the header is rebuilt.
                            viewModel.observableList.get(position).observableField.notifyChange();
                            decoration.clearCache();
                            binding.rv.getAdapter().notifyDataSetChanged();
                        }
                    }
                })
                .build();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.rv.setLayoutManager(layoutManager);
        binding.rv.addItemDecoration(decoration);
        // Default item animations are turned off on the list.
        RecyclerViewUtils.closeDefaultAnimator(binding.rv);
        // All flags are copied into the view model before loading starts, so the item models and
        // requests see the final values.
        viewModel.observableFieldMode.set(mode);
        viewModel.observableFieldVideo.set(isVideo);
        viewModel.observableFieldExamer.set(isExaminer);
        viewModel.observableFieldVideoEnableReUpload.set(enableVideoReUpload);
        viewModel.observableFieldIsMakeUpGroup.set(isMakeUpGroup);
        // The fragment is passed as the result callback, so callBack may receive the outcome.
        if (isExaminer) {
            //是考官
            viewModel.listExamBoardGroup(applyId, this);
        } else {
            //是学生
            viewModel.getGroupMsg(applyId, this);
        }
        // The fragment is registered with the view model through initListener, in the same way as
        // it is passed to the load calls.
        viewModel.initListener(this);
    }


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_grade_group_recyclerview;
    }

    @Override
    protected boolean initLoadingAnimStatus() {
        // Returns true so that the loading animation is enabled.
        return true;
    }

    @Override
    public int initVariableId() {
        // The layout binds the view model under the recyclerModel variable.
        return BR.recyclerModel;
    }


    @Override
    public void callBack(Object var) {
        // The header cache is cleared for every result, before the type of the result is checked,
        // because any result may change header data.
        decoration.clearCache();
        // Only Integer results are handled here. Result 0 follows a group commit and result 1
        // follows a video commit.
        if (var instanceof Integer) {
            if ((int) var == 0) {
                boolean needPay = false;
                if (getActivity() instanceof GradeGroupActivity) {
                    needPay = ((GradeGroupActivity) getActivity()).needPay;
                }
                // The upload prompt appears only when mode is 1 and the host's needPay is false.
                // Any other mode, or payment being needed, shows just the completion toast.
                if (viewModel.observableFieldMode.get() != 1 || needPay) {
                    ToastViewUtils.showToastView("分组完成");
                } else {
                    CustomDialog dialog = new CustomDialog(getActivity(), "考牌分组已提交，是否去上传视频", "取消", "上传视频", "提交成功");
                    dialog.setOnDialogCallBackListener(new OnDialogCallBackListener() {
                        @Override
                        public void onCancelListener() {
                            // Declining the prompt closes the host screen.
                            getActivity().finish();
                        }

                        @Override
                        public void onSubmitListener(Object var) {
                            // Opens the group screen again in video mode for the same application
                            // with committing enabled, then closes this one. Make-up groupings
                            // always pass needPay as false.
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("video", true);
                            bundle.putString("applyId", applyId + "");
                            bundle.putInt("mode", mode);
                            bundle.putBoolean("enableCommitVideo", true);
                            bundle.putBoolean("isMakeUpGroup", isMakeUpGroup);
                            bundle.putBoolean("needPay", isMakeUpGroup ? false : viewModel.needPayGroup.get());
                            startActivity(GradeGroupActivity.class, bundle);
                            getActivity().finish();
                        }
                    });
                    dialog.show();
                }
            } else if ((int) var == 1) {
                // The waiting-for-grading toast is skipped only when the launching intent carries
                // needPay as true. Missing extras count as no payment.
                if (getActivity().getIntent().getExtras() == null ? true : !getActivity().getIntent().getExtras().getBoolean("needPay")) {
                    View view_toast = LayoutInflater.from(getActivity()).inflate(R.layout.toast_view, null);
                    ((TextView) view_toast.findViewById(R.id.content)).setText("提交成功，\n" +
                            "等待考官评分...");
                    // A custom centred toast view is shown, then reset so later toasts use the
                    // default style.
                    ToastUtils.setView(view_toast);
                    ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                    ToastUtils.showShort("");
                    ToastUtils.reset();
                }
                // Re-upload is turned off locally, and each item is notified so that its view can
                // refresh.
                enableVideoReUpload = false;
                for (GradeGroupItemViewModel viewModel : viewModel.observableList) {
                    viewModel.observableField.notifyChange();
                }
            }
        }
    }

    /**
     * Entering edit moves whatever sits at index 0 out of the list into observableFieldUnGroup,
     * after clearing its inEdit flag. Leaving edit puts that entity back at index 0 in a new item
     * model, so the pair restores the original order.
     */
    public void editStatusChange(boolean isEditStatus) {
        if (isEditStatus) {
            if (viewModel.observableList.size() > 0) {
                viewModel.observableList.get(0).observableField.get().setInEdit(false);
                viewModel.observableFieldUnGroup.set(viewModel.observableList.get(0).observableField.get());
                viewModel.observableList.remove(viewModel.observableList.get(0));
            }
        } else {
            // Leaving edit without a stored entry changes nothing, so calling it twice does not
            // insert duplicates.
            if (viewModel.observableFieldUnGroup.get() != null) {
                viewModel.observableList.add(0, new GradeGroupItemViewModel(viewModel, viewModel.observableFieldUnGroup.get()));
                viewModel.observableFieldUnGroup.set(null);
            }
        }
    }

    /**
     * Shows the loading overlay and requests the same load that initData starts, chosen by role.
     */
    public void reloadBaseInfo() {
        toggleShowLoading(true, "正在加载中...");
        if (isExaminer) {
            //是考官
            viewModel.listExamBoardGroup(applyId, this);
        } else {
            //是学生
            viewModel.getGroupMsg(applyId, this);
        }
    }

    /**
     * Entering edit collapses every group and marks it inEdit before the first entry is removed,
     * so that entry leaves with inEdit true and editStatusChange resets it to false. Leaving edit
     * clears inEdit and the checks on the remaining groups, and the reinserted entry already has
     * inEdit false.
     */
    public void editStatus(boolean isEditStatus) {
        if (isEditStatus) {
            for (GradeGroupItemViewModel groupItemViewModel : viewModel.observableList) {
                CreateGroupsEntity gradeGroupBean = groupItemViewModel.observableField.get();
                gradeGroupBean.setOpen(false);
                gradeGroupBean.setInEdit(true);
                groupItemViewModel.observableField.notifyChange();
            }
            editStatusChange(true);
            decoration.clearCache();
        } else {
            for (GradeGroupItemViewModel groupItemViewModel : viewModel.observableList) {
                CreateGroupsEntity gradeGroupBean = groupItemViewModel.observableField.get();
                gradeGroupBean.setInEdit(false);
                gradeGroupBean.setCheck(false);
                groupItemViewModel.observableField.notifyChange();
            }
            editStatusChange(false);
            decoration.clearCache();
        }
    }


    @Override
    public void onRxBusListener(Object var) {
        // Every bus payload is cast to EventCenter, and only its event code selects the action.
        EventCenter eventCenter = (EventCenter) var;
        switch (eventCenter.getEventCode()) {
            // Codes 286 and 287 set the shared edit flag and apply it through editStatus.
            case 286:
                viewModel.observableEdit.set(true);
                editStatus(viewModel.observableEdit.get());
                break;
            case 287:
                viewModel.observableEdit.set(false);
                editStatus(viewModel.observableEdit.get());
                break;
            // Selects all: only groups with commitStatus 0 are checked and every other group is
            // unchecked, matching where the header shows a checkbox.
            case 288:
                for (GradeGroupItemViewModel groupItemViewModel : viewModel.observableList) {
                    CreateGroupsEntity gradeGroupBean = groupItemViewModel.observableField.get();
                    if (gradeGroupBean.getCommitStatus() != null &&
                            gradeGroupBean.getCommitStatus() == 0) {
                        gradeGroupBean.setCheck(true);
                    } else {
                        gradeGroupBean.setCheck(false);
                    }
                    groupItemViewModel.observableField.notifyChange();
                }
                decoration.clearCache();
                binding.rv.getAdapter().notifyDataSetChanged();
                break;
            // Clears every check. The cache is cleared before the redraw so that the checkbox
            // icons update.
            case 289:
                for (GradeGroupItemViewModel groupItemViewModel : viewModel.observableList) {
                    CreateGroupsEntity gradeGroupBean = groupItemViewModel.observableField.get();
                    gradeGroupBean.setCheck(false);
                    groupItemViewModel.observableField.notifyChange();
                }
                decoration.clearCache();
                binding.rv.getAdapter().notifyDataSetChanged();
                break;
            // Reloads only when observableTotal is -1.
            case 999:
                if (viewModel.observableTotal.get() == -1) {
                    reloadBaseInfo();
                }
                break;
            // Both codes reload through listExamBoardGroup, whatever the role.
            case 318:
            case 319:
                viewModel.listExamBoardGroup(applyId, this);
                break;
            // Submit. In video mode, examiners go through getGradeCount and candidates through
            // commitVideo. In membership mode the groups are checked before commitGroup.
            case 295:
                if (isVideo) {
                    if (isExaminer) {
                        //老师需要提交视频评分
                        viewModel.getGradeCount(applyId, this);
                    } else {
                        //提交视频
                        viewModel.commitVideo(applyId, this);
                    }
                } else {
                    //组别提交到服务器
                    List<CreateGroupsEntity> groupsEntityList = new ArrayList<>();
                    // A snapshot of the group entities is taken so that they can be checked.
                    for (GradeGroupItemViewModel viewModel : viewModel.observableList) {
                        groupsEntityList.add(viewModel.observableField.get());
                    }
                    // The commit is refused if any real group has a null or empty examinee list.
                    // The ungrouped entry may be empty.
                    boolean empty = false;
                    for (CreateGroupsEntity createGroupsEntity : groupsEntityList) {
                        if (!createGroupsEntity.isUnGroups() && (createGroupsEntity.getExamineList() == null || createGroupsEntity.getExamineList().size() == 0)) {
                            empty = true;
                            break;
                        }
                    }
                    if (empty) {
                        ToastViewUtils.showToastErrorView((BaseActivity) getActivity(), "请保证所有组别下都存在考生");
                    } else {
                        viewModel.commitGroup(applyId, this);
                    }
                }
                break;
            // Reloads through getGroupMsg whatever the role, unlike the reload in initData.
            case 292:
                //数据重载
                viewModel.getGroupMsg(applyId, this);
                break;
            // Removes one examinee from its group. Both ids are sent as strings.
            case 284:
                ExamineeEntity examineeEntity = (ExamineeEntity) eventCenter.getData();
                viewModel.removeExamineFromGroup(examineeEntity.getGroupId() + "", examineeEntity.getId() + "", this);
                break;
            // Deletes the checked groups. Their ids and list positions are collected in list
            // order.
            case 290:
                //确认要删除指定组别
                List<Integer> listId = new ArrayList<>();
                List<Integer> listPosition = new ArrayList<>();
                for (int i = 0; i < viewModel.observableList.size(); i++) {
                    if (viewModel.observableList.get(i).observableField.get().isCheck()) {
                        listId.add(viewModel.observableList.get(i).observableField.get().getId());
                        listPosition.add(i);
                    }
                }
                // Positions are passed highest first, so checks at 1 and 3 become [3, 1]. Removing
                // them one by one in that order leaves each lower index valid.
                Collections.reverse(listPosition);
                Log.e("GradeGroupFragment", new Gson().toJson(listPosition) + "==list==" + new Gson().toJson(listId));
                // With nothing checked, a toast asks the user to choose a group and no request is
                // sent.
                if (listId.size() > 0) {
                    viewModel.removeGroup(listId, listPosition, this);
                } else {
                    ToastUtils.showShort("请选择要删除的组别");
                }
                break;
            // Removes one examinee from a group's video.
            case 367:
                ExamineeEntity examineeEntity1 = (ExamineeEntity) eventCenter.getData();
                viewModel.removeExamineFromVideo(examineeEntity1.getGroupId() + "", examineeEntity1.getId() + "", this);
                break;
            // Opens the video edit dialog for the examinee in the event.
            case 366:
                ExamineeEntity examineeEntity3 = (ExamineeEntity) eventCenter.getData();
                new GroupVideoEditDialog(getActivity(), true, examineeEntity3)
                        .show();
                break;
            // The list of move targets leaves out the entity whose id is -1.
            case 294:
                ExamineeEntity examineeEntity2 = (ExamineeEntity) eventCenter.getData();
                List<CreateGroupsEntity> groups = new ArrayList<>();
                for (GradeGroupItemViewModel groupItemViewModel : viewModel.observableList) {
                    CreateGroupsEntity gradeGroupBean = groupItemViewModel.observableField.get();
                    if (gradeGroupBean.getId() != -1) {
                        groups.add(gradeGroupBean);
                    }
                }
                GroupUserMoveDialog groupUserMoveDialog =
                        new GroupUserMoveDialog(getActivity(), groups, examineeEntity2);
                groupUserMoveDialog.setOnDialogCallBackListener(new OnDialogCallBackListener() {
                    @Override
                    public void onSubmitListener(Object var) {
                        // The dialog result is split on "_" and its first three parts are sent
                        // with globalId; "a_b_c" gives "a", "b" and "c". A result with fewer parts
                        // fails on the index.
                        String[] id = ((String) var).split("_");
                        viewModel.moveExamine(globalId, id[0], id[1], id[2], GradeGroupFragment.this);
                    }

                    @Override
                    public void onCancelListener() {

                    }
                });
                groupUserMoveDialog.show();
                break;
            // Opens the member edit dialog, passing the examinee's isGroup flag.
            case 293:
                ExamineeEntity user1 = (ExamineeEntity) eventCenter.getData();
                new GroupUserEditDialog(getActivity(), user1.isGroup(), user1)
                        .show();
                break;
            // An upload finished. Only video mode acts on it: the first group whose id, as a
            // string, equals the event id gets the new URL.
            case 297:
                UploadVideoCallBackEntity uploadVideoCallBackEntity = (UploadVideoCallBackEntity) eventCenter.getData();
                if (isVideo) {
                    for (GradeGroupItemViewModel groupItemViewModel : viewModel.observableList) {
                        CreateGroupsEntity gradeGroupBean = groupItemViewModel.observableField.get();
                        if (uploadVideoCallBackEntity.getId().equals(gradeGroupBean.getId() + "")) {
                            gradeGroupBean.setVideoUrl(uploadVideoCallBackEntity.getVideoUrl());
                            groupItemViewModel.observableField.notifyChange();
                            break;
                        }
                    }
                    // The cache is cleared and the list redrawn so that the header label changes
                    // from upload to view.
                    decoration.clearCache();
                    binding.rv.getAdapter().notifyDataSetChanged();
                    List<CreateGroupsEntity> groupsEntityList = new ArrayList<>();
                    for (GradeGroupItemViewModel groupItemViewModel : viewModel.observableList) {
                        groupsEntityList.add(groupItemViewModel.observableField.get());
                    }
                    // The full updated group list is then posted on the bus with code 285.
                    RxBus.getDefault().post(new EventCenter<>(285, groupsEntityList));
                }
                break;
        }
    }

}
