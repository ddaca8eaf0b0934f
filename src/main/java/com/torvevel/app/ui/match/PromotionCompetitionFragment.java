/*
 * Shows the video list for one stage of a race round, picked from the round's stage list by index,
 * and keeps it in sync with pull-to-refresh, load-more and bus events. Every load goes through the
 * view model's getMatchPromotionListVideo with the stage id, area id, group id and a sort key that
 * is built the same way each time. It passes this fragment as both the layout-status callback and
 * the net-success callback. The view model reports back through onLayoutStatusListener, which ends
 * the refresh or load-more animation, and through callBack, which toggles the empty state. Bus
 * events can swap the shared race entity, reload the list or patch like state in place.
 */
package com.torvevel.app.ui.match;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.databinding.FragmentPromotionCompetitionBinding;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.match.entity.RaceMiddleWareEntity;
import com.torvevel.app.ui.match.entity.RaceStageDetailEntity;
import com.torvevel.app.ui.match.entity.VideoRecordRaceEntity;
import com.torvevel.app.ui.match.viewmodel.PromotionCompetitionViewModel;
import com.torvevel.app.utils.DensityUtil;
import com.torvevel.app.utils.EventCenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.base.OnRefreshLayoutListener;

/**
 * @desc 晋级赛
 */
public class PromotionCompetitionFragment extends BaseFragment<FragmentPromotionCompetitionBinding, PromotionCompetitionViewModel> implements OnRefreshLayoutListener, OnRxBusListener, OnNetSuccessCallBack {

    /**
     * Position of this fragment's stage in the round's stage list. Every lookup does
     * getStages().get(index), so it must be in range for each entity held.
     */
    private int index;

    /**
     * When true, initData skips the first load, and the list stays empty until a 107, 131, 256 or
     * 274 event arrives.
     */
    private boolean notifyVideo;

    /**
     * Leaves the entity null, so initData and the refresh and load-more listeners load nothing
     * until event 107 or 274 supplies an entity.
     */
    public PromotionCompetitionFragment() {
    }

    public PromotionCompetitionFragment(int index, boolean notifyVideo, RaceMiddleWareEntity raceMiddleWareEntity) {
        this.index = index;
        this.notifyVideo = notifyVideo;
        this.raceMiddleWareEntity = raceMiddleWareEntity;
    }

    /**
     * Race data read by the listeners and event handlers. Events 107 and 274 replace it; every
     * other load path checks it for null first.
     */
    RaceMiddleWareEntity raceMiddleWareEntity;

    /**
     * The refresh layout is the view the base fragment uses as its loading target.
     */
    @Override
    protected View getLoadingTargetView() {
        return binding.refreshLayout;
    }

    /**
     * Fallback sort key: "popular" when the stage's isShowQueryParam is null or 0, otherwise
     * empty. It is recomputed whenever the entity changes.
     */
    private String defaultSort = "";

    @Override
    public void initData() {
        super.initData();
        viewModel.activityObservableField.set(this);
        viewModel.initListener(this);
        if (raceMiddleWareEntity != null) {
            defaultSort = raceMiddleWareEntity.getRaceRoundDetailEntity().getStages().get(index).getIsShowQueryParam() != null && raceMiddleWareEntity.getRaceRoundDetailEntity().getStages().get(index).getIsShowQueryParam() != 0 ? "" : "popular";
        }
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (raceMiddleWareEntity != null) {
                    // The sort resolves in order: "group" while observableFieldPK is true, else
                    // the entity's sort if it is non-empty and not "group", else defaultSort. For
                    // example, PK off, entity sort "group" and isShowQueryParam 0 give "popular".
                    // The true flag here and false in onLoadMore tell the view model which kind of
                    // request this is.
                    viewModel.getMatchPromotionListVideo(raceMiddleWareEntity.getRaceRoundDetailEntity().getStages().get(index).getId().toString(), TextUtils.isEmpty(raceMiddleWareEntity.getRaceAreaId()) ? "" : raceMiddleWareEntity.getRaceAreaId(), !TextUtils.isEmpty(raceMiddleWareEntity.getGroupId()) ? raceMiddleWareEntity.getGroupId() : "", viewModel.observableFieldPK.get() ? "group" : !TextUtils.isEmpty(raceMiddleWareEntity.getSort()) && !raceMiddleWareEntity.getSort().equals("group") ? raceMiddleWareEntity.getSort() : defaultSort, true, PromotionCompetitionFragment.this, PromotionCompetitionFragment.this);
                }
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (raceMiddleWareEntity != null) {
                    // Same request as onRefresh but with false, so the view model handles it as a
                    // load-more.
                    viewModel.getMatchPromotionListVideo(raceMiddleWareEntity.getRaceRoundDetailEntity().getStages().get(index).getId().toString(), TextUtils.isEmpty(raceMiddleWareEntity.getRaceAreaId()) ? "" : raceMiddleWareEntity.getRaceAreaId(), !TextUtils.isEmpty(raceMiddleWareEntity.getGroupId()) ? raceMiddleWareEntity.getGroupId() : "", viewModel.observableFieldPK.get() ? "group" : !TextUtils.isEmpty(raceMiddleWareEntity.getSort()) && !raceMiddleWareEntity.getSort().equals("group") ? raceMiddleWareEntity.getSort() : defaultSort, false, PromotionCompetitionFragment.this, PromotionCompetitionFragment.this);
                }
            }
        });
        // The 15dp left padding plus the 15dp right offset below give equal side margins. Each
        // item also gets 7dp above and below, so neighbouring items sit 14dp apart.
        binding.rv.setPadding(DensityUtil.dip2px(getContext(), 15), 0, 0, 0);
        binding.rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, int position, RecyclerView parent) {
                outRect.set(DensityUtil.dip2px(getContext(), 0), DensityUtil.dip2px(getContext(), 7), DensityUtil.dip2px(getContext(), 15), DensityUtil.dip2px(getContext(), 7));
            }
        });
        // The initial load happens only when an entity was passed and notifyVideo is false.
        // setRaceStageInfo receives true only for stage type 1 with status above 3: status 4 gives
        // true, status 3 gives false.
        if (raceMiddleWareEntity != null && !notifyVideo) {
            viewModel.setRaceStageInfo(raceMiddleWareEntity.getRaceRoundDetailEntity().getStages().get(index).getType() == 1 && raceMiddleWareEntity.getRaceRoundDetailEntity().getStages().get(index).getStatus() > 3);
            viewModel.observableFieldStatus.set(raceMiddleWareEntity.getRaceRoundDetailEntity().getStages().get(index).getStatus());
            viewModel.getMatchPromotionListVideo(raceMiddleWareEntity.getRaceRoundDetailEntity().getStages().get(index).getId().toString(), TextUtils.isEmpty(raceMiddleWareEntity.getRaceAreaId()) ? "" : raceMiddleWareEntity.getRaceAreaId(), !TextUtils.isEmpty(raceMiddleWareEntity.getGroupId()) ? raceMiddleWareEntity.getGroupId() : "", viewModel.observableFieldPK.get() ? "group" : !TextUtils.isEmpty(raceMiddleWareEntity.getSort()) && !raceMiddleWareEntity.getSort().equals("group") ? raceMiddleWareEntity.getSort() : defaultSort, true, this, this);
        }
    }

    /**
     * Layout inflated by the base fragment; it is bound to the view model through the
     * promotionCompetitionViewModel variable id.
     */
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_promotion_competition;
    }

    @Override
    public int initVariableId() {
        return BR.promotionCompetitionViewModel;
    }

    /**
     * Called when a request finishes. isRefresh picks which animation to stop, and enableLoadMore
     * switches paging on or off for the next pull.
     */
    @Override
    public void onLayoutStatusListener(boolean isRefresh, boolean enableLoadMore) {
        if (isRefresh) binding.refreshLayout.finishRefresh();
        else binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.setEnableLoadMore(enableLoadMore);
    }

    @Override
    public void onRxBusListener(Object eventCenter) {
        // Casts without a check, so every object passed here must be an EventCenter. Codes not
        // listed below are ignored.
        EventCenter eventCenters = (EventCenter) eventCenter;
        switch (eventCenters.getEventCode()) {
            case 353:
                // data is "<videoId>-add" or "<videoId>-<other>" for a like / unlike
                String[] strings = ((String) eventCenters.getData()).split("-");
                // Stops at the first video whose id matches; if none matches, nothing changes. The
                // like count moves by one either way: 5 becomes 6 on "add" and 4 otherwise.
                for (VideoRecordRaceEntity data : viewModel.resultData) {
                    if (data.getId().toString().equals(strings[0])) {
                        data.setFavorite(strings[1].equals("add"));
                        data.setLikeTime(data.getLikeTime() + (strings[1].equals("add") ? 1 : -1));
                        break;
                    }
                }
                break;
            // Reloads the same stage with the held entity and refreshes stage info and status.
            // Both lists are cleared first, so old items are dropped before the new request.
            case 131:
            case 256:
                if (raceMiddleWareEntity != null) {
                    viewModel.setRaceStageInfo(raceMiddleWareEntity.getRaceRoundDetailEntity().getStages().get(index).getType() == 1 && raceMiddleWareEntity.getRaceRoundDetailEntity().getStages().get(index).getStatus() > 3);
                    viewModel.observableFieldStatus.set(raceMiddleWareEntity.getRaceRoundDetailEntity().getStages().get(index).getStatus());
                    viewModel.resultData.clear();
                    viewModel.observableList.clear();
                    viewModel.getMatchPromotionListVideo(raceMiddleWareEntity.getRaceRoundDetailEntity().getStages().get(index).getId().toString(), TextUtils.isEmpty(raceMiddleWareEntity.getRaceAreaId()) ? "" : raceMiddleWareEntity.getRaceAreaId(), !TextUtils.isEmpty(raceMiddleWareEntity.getGroupId()) ? raceMiddleWareEntity.getGroupId() : "", viewModel.observableFieldPK.get() ? "group" : !TextUtils.isEmpty(raceMiddleWareEntity.getSort()) && !raceMiddleWareEntity.getSort().equals("group") ? raceMiddleWareEntity.getSort() : defaultSort, true, this, this);
                }
                break;
            // Takes the new entity without a stage check. defaultSort is recomputed before the
            // request is built, since the sort key depends on it.
            case 107:
                raceMiddleWareEntity = (RaceMiddleWareEntity) eventCenters.getData();
                defaultSort = raceMiddleWareEntity.getRaceRoundDetailEntity().getStages().get(index).getIsShowQueryParam() != null && raceMiddleWareEntity.getRaceRoundDetailEntity().getStages().get(index).getIsShowQueryParam() != 0 ? "" : "popular";
                viewModel.setRaceStageInfo(raceMiddleWareEntity.getRaceRoundDetailEntity().getStages().get(index).getType() == 1 && raceMiddleWareEntity.getRaceRoundDetailEntity().getStages().get(index).getStatus() > 3);
                viewModel.observableFieldStatus.set(raceMiddleWareEntity.getRaceRoundDetailEntity().getStages().get(index).getStatus());
                viewModel.resultData.clear();
                viewModel.observableList.clear();
                viewModel.getMatchPromotionListVideo(raceMiddleWareEntity.getRaceRoundDetailEntity().getStages().get(index).getId().toString(), TextUtils.isEmpty(raceMiddleWareEntity.getRaceAreaId()) ? "" : raceMiddleWareEntity.getRaceAreaId(), !TextUtils.isEmpty(raceMiddleWareEntity.getGroupId()) ? raceMiddleWareEntity.getGroupId() : "", viewModel.observableFieldPK.get() ? "group" : !TextUtils.isEmpty(raceMiddleWareEntity.getSort()) && !raceMiddleWareEntity.getSort().equals("group") ? raceMiddleWareEntity.getSort() : defaultSort, true, this, this);
                break;
            case 274:
                // only take the update when it belongs to this fragment's stage
                RaceMiddleWareEntity entity = (RaceMiddleWareEntity) eventCenters.getData();
                // Compares the event's roundStageId with the id of the stage at this fragment's
                // index in the same event's stage list, so fragments for other stages ignore it.
                // Unlike 107, stage info and status are not refreshed here.
                if (entity.getRoundStageId().equals(entity.getRaceRoundDetailEntity().getStages().get(index).getId().toString())) {
                    raceMiddleWareEntity = entity;
                    defaultSort = raceMiddleWareEntity.getRaceRoundDetailEntity().getStages().get(index).getIsShowQueryParam() != null && raceMiddleWareEntity.getRaceRoundDetailEntity().getStages().get(index).getIsShowQueryParam() != 0 ? "" : "popular";
                    viewModel.resultData.clear();
                    viewModel.observableList.clear();
                    viewModel.getMatchPromotionListVideo(raceMiddleWareEntity.getRaceRoundDetailEntity().getStages().get(index).getId().toString(), TextUtils.isEmpty(raceMiddleWareEntity.getRaceAreaId()) ? "" : raceMiddleWareEntity.getRaceAreaId(), !TextUtils.isEmpty(raceMiddleWareEntity.getGroupId()) ? raceMiddleWareEntity.getGroupId() : "", viewModel.observableFieldPK.get() ? "group" : !TextUtils.isEmpty(raceMiddleWareEntity.getSort()) && !raceMiddleWareEntity.getSort().equals("group") ? raceMiddleWareEntity.getSort() : defaultSort, true, this, this);
                }
                break;
        }
    }

    @Override
    public void callBack(Object data) {
        // Returns early when the binding root is null, so a late response does not touch the
        // views.
        if (binding.root == null) return;
        // Only an Integer count is handled: a count above zero hides the empty placeholder, and
        // zero or below shows the empty image with the no-video message.
        if (data instanceof Integer) {
            if ((int) data > 0)
                toggleShowImageEmpty(false, "", "", getResources().getColor(R.color.code_text_deft), 0, null);
            else
                toggleShowImageEmpty(true, "暂无赛事视频", "", getResources().getColor(R.color.code_text_deft), R.mipmap.ic_match_manage_empty, null);
        }
    }
}
