/*
 * Shows the videos one participant has entered in a race, with refresh and paging, deletion after
 * a confirmation dialog, and a button that opens the upload screen. initData reads the race, the
 * participant and the upload settings from the intent extras, then asks the view model for the
 * first page. Results come back through callBack: a BaseArrayEntity means a page of the list
 * loaded, and a String is the id of a deleted video. RxBus events from other screens either reload
 * the list (code 127) or ask to delete an item (code 130), and a finished deletion posts code 131
 * with the user id.
 */
package com.torvevel.app.ui.match;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseAppActivity;
import com.torvevel.app.base.BaseArrayEntity;
import com.torvevel.app.databinding.ActivityMatchUserVideoBinding;
import com.torvevel.app.ui.authentication.entity.ManageEntity;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.match.entity.VideoRecordRaceEntity;
import com.torvevel.app.ui.match.viewmodel.MatchUserVideoViewModel;
import com.torvevel.app.ui.upload.UploadVideoActivity;
import com.torvevel.app.utils.DensityUtil;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.weight.TitlebarView;
import com.torvevel.app.weight.dialog.CustomDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import me.goldze.mvvmhabit.base.OnDialogCallBackListener;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.base.OnRefreshLayoutListener;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.StatusBarUtil;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 *Des: 赛事用户视频列表
 */

public class MatchUserVideoActivity extends BaseAppActivity<ActivityMatchUserVideoBinding, MatchUserVideoViewModel> implements OnRefreshLayoutListener, OnNetSuccessCallBack, OnRxBusListener, View.OnClickListener {

    /**
     * Set in initData, so getLoadingTargetView returns null if it is called before initData runs.
     */
    public SmartRefreshLayout refreshLayout;
    public String raceId, userId;
    /**
     * Taken from the extras with a default of true and passed to the view model, which decides
     * whether delete controls are offered.
     */
    public Boolean enableDelete;
    /**
     * Unboxed in callBack and onClick, so it must have been set from the extras before either one
     * runs.
     */
    private Boolean isCanUploadVideo;
    private int uploadVideoType, videoDuration;
    private String uploadVideoMusic;

    @Override
    protected View getLoadingTargetView() {
        return refreshLayout;
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_match_user_video;
    }

    @Override
    public int initVariableId() {
        return BR.matchUserVideoViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setSystemBar(
                this,
                getResources().getColor(R.color.transparent),
                false,
                true);

        binding.tbTitle.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                viewModel.finish();
            }

            @Override
            public void rightClick() {

            }
        });
        refreshLayout = findViewById(R.id.refreshLayout);
        viewModel.activityObservableField.set(this);
        viewModel.initListener(this);
        binding.upLoadBtn.setOnClickListener(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            raceId = bundle.getString("raceId");
            // The default of true means a caller that leaves out the flag still allows deletion.
            enableDelete = bundle.getBoolean("enableDelete", true);
            viewModel.enableDeleteVideoObservableField.set(enableDelete);
            ManageEntity entity = (ManageEntity) bundle.get("ManageEntity");
            // Concatenating with an empty string turns the numeric id into the String form that
            // the list, delete and RxBus calls use.
            userId = entity.getUserId() + "";
            binding.tbTitle.setTitle(entity.getName());
            // The first page is requested with refresh set to true; the upload flags read below
            // only matter for the button.
            viewModel.getUserVideoList(raceId, userId, true, this, this);
            isCanUploadVideo = bundle.getBoolean("isCanUploadVideo");
            uploadVideoType = bundle.getInt("uploadVideoType");
            uploadVideoMusic = bundle.getString("uploadVideoMusic");
            videoDuration = bundle.getInt("videoDuration");
            // The button is hidden if uploading is not allowed, or if the grade status is 4, or if
            // the grade status is set to something other than 4 and the upload status is 1. For
            // example, grade 2 with upload status 1 hides it, and grade 2 with upload status 0
            // keeps it shown when uploading is allowed.
            if (!isCanUploadVideo || (entity.getGradeStatus() != null && entity.getGradeStatus()==4) || (entity.getGradeStatus() != null && entity.getGradeStatus() != 4 && entity.getUploadVideoStatus() != null && entity.getUploadVideoStatus() == 1))
                binding.upLoadBtn.setVisibility(View.GONE);
        }
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads from the first page, and load-more passes false so the
                // view model appends the next page.
                viewModel.getUserVideoList(raceId, userId, true, MatchUserVideoActivity.this, MatchUserVideoActivity.this);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                viewModel.getUserVideoList(raceId, userId, false, MatchUserVideoActivity.this, MatchUserVideoActivity.this);

            }
        });

        // The 15dp left padding on the list, together with the 15dp right offset below, gives each
        // item equal side margins.
        binding.rv.setPadding(DensityUtil.dip2px(this, 15), 0, 0, 0);
        binding.rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
                // Each item gets 7dp above and below it, so neighbouring items end up 14dp apart.
                outRect.set(
                        DensityUtil.dip2px(MatchUserVideoActivity.this, 0),
                        DensityUtil.dip2px(MatchUserVideoActivity.this, 7),
                        DensityUtil.dip2px(MatchUserVideoActivity.this, 15),
                        DensityUtil.dip2px(MatchUserVideoActivity.this, 7));
            }
        });


    }

    @Override
    public void onLayoutStatusListener(boolean isRefresh, boolean canLoadMore) {
        // This finishes only the animation that matches the request type, then the view model's
        // canLoadMore flag turns paging on or off.
        if (isRefresh) {
            binding.refreshLayout.finishRefresh();
        } else {
            binding.refreshLayout.finishLoadMore();
        }
        binding.refreshLayout.setEnableLoadMore(canLoadMore);
    }

    @Override
    public void callBack(Object entity) {
        if (binding.tbTitle == null)
            return;
        // A list result with at least one row hides the empty view, and a null or empty row list
        // shows the empty image instead.
        if (entity instanceof BaseArrayEntity) {
            if (((BaseArrayEntity) entity) != null && ((BaseArrayEntity) entity).getRows() != null && ((BaseArrayEntity) entity).getRows().size() > 0)
                toggleShowImageEmpty(false, "抱歉，未找到相关结果", "", getResources().getColor(R.color.code_text_deft), 0, null);
            else
                toggleShowImageEmpty(true, "暂无参赛视频", "", getResources().getColor(R.color.code_text_deft), R.mipmap.ic_match_manage_empty, null);
        } else if (entity instanceof String) {
            ToastUtils.showShort("删除视频成功");
            for (int i = 0; i < viewModel.observableList.size(); i++) {
                // Only the first item whose id, as a string, matches the deleted id is removed. If
                // nothing matches, the list stays as it is.
                if (viewModel.observableList.get(i).observableField.get().getId().toString().equals((String) entity)) {
                    viewModel.observableList.remove(viewModel.observableList.get(i));
                    break;
                }
            }
            if (viewModel.observableList.size() == 0)
                toggleShowImageEmpty(true, "暂无参赛视频", "", getResources().getColor(R.color.code_text_deft), R.mipmap.ic_match_manage_empty, null);
            else
                toggleShowImageEmpty(false, "抱歉，未找到相关结果", "", getResources().getColor(R.color.code_text_deft), 0, null);
            // After a deletion the participant no longer has an upload on record, so the button
            // comes back whenever uploading is allowed.
            if (isCanUploadVideo)
                binding.upLoadBtn.setVisibility(View.VISIBLE);
            // Event 131 carries this user's id so that other screens can update their own state
            // for the deletion.
            RxBus.getDefault().post(new EventCenter(131, userId));
        }

    }

    @Override
    public void onRxBusListener(Object entity) {
        EventCenter event = (EventCenter) entity;

        switch (event.getEventCode()) {
            // Event 127 reloads the first page and hides the button, so no second upload can be
            // started from this screen.
            case 127:
                viewModel.getUserVideoList(raceId, userId, true, this, MatchUserVideoActivity.this);
                binding.upLoadBtn.setVisibility(View.GONE);
                break;

            case 130:
                VideoRecordRaceEntity item = (VideoRecordRaceEntity) event.getData();
                CustomDialog builder = new CustomDialog(this, "确认删除该视频？", "取消", "确认", null);
                builder.setOnDialogCallBackListener(new OnDialogCallBackListener() {
                    @Override
                    public void onSubmitListener(Object id) {
                        // The deletion is only sent when the user confirms. Its result returns
                        // through callBack as the id String.
                        viewModel.deleteVideoByUser(item.getId() + "", MatchUserVideoActivity.this);
                    }

                    @Override
                    public void onCancelListener() {

                    }
                });
                builder.show();
                break;

            default:
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.up_load_btn:
                if (!isCanUploadVideo)
                    ToastUtils.showShort("当前不在上传视频时间段");
                else {
                    // Reuses this activity's own extras, so the upload screen receives the race
                    // and participant data plus the keys added here.
                    Bundle bundle = getIntent().getExtras();
                    bundle.putBoolean("mechanismUpload", true);//机构上传
                    bundle.putString("checkId", userId + "");//机构上传
                    bundle.putInt("uploadVideoType", uploadVideoType);
                    // The music and the duration are only passed on for upload type 1.
                    if (uploadVideoType == 1) {
                        bundle.putString("uploadVideoMusic", uploadVideoMusic);
                        bundle.putInt("videoDuration", videoDuration);
                    }
                    startActivity(UploadVideoActivity.class, bundle);
                }
            default:
        }
    }
}
