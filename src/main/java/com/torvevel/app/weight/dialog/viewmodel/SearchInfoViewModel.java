/*
 * Loads pages of recorded race videos for a search and turns each record into an item view model,
 * which itemBinding displays. The raw records are kept in resultData in the same order. Tapping an
 * item reaches jumpPKVideo through the listener passed to each item as a binding extra. That
 * method hands the whole result list to MatchVideoActivity, together with the search filters.
 * activityObservableField must hold the hosting activity before getMatchListVideo runs, because
 * the request is bound to that activity's lifecycle.
 */
package com.torvevel.app.weight.dialog.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseArrayEntity;
import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.http.BaseObserver;
import com.torvevel.app.ui.match.MatchVideoActivity;
import com.torvevel.app.ui.match.entity.VideoRecordRaceEntity;
import com.torvevel.app.utils.WeakDataHolder;
import com.torvevel.app.weight.dialog.itemmodel.SearchInfoItemViewModel;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.OnItemListener;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.base.OnRefreshLayoutListener;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class SearchInfoViewModel extends BaseViewModel {

    /**
     * Kept index-aligned with resultData: both are cleared together on refresh and appended from
     * the same rows, so a position in one is valid in the other.
     */
    public ObservableList<SearchInfoItemViewModel> observableList = new ObservableArrayList<>();
    public List<VideoRecordRaceEntity> resultData = new ArrayList<>();
    /**
     * Filter values that jumpPKVideo forwards to the player screen; getMatchListVideo takes its
     * filters as arguments and does not read these fields, so they must be set separately.
     */
    public ObservableField<String> observableFieldKey = new ObservableField<>("");
    public ObservableField<String> observableFieldSort = new ObservableField<>("");
    public ObservableField<String> observableFieldGroupId = new ObservableField<>("");
    public ObservableField<String> observableFieldRaceAreaId = new ObservableField<>("");
    public ObservableField<BaseActivity> activityObservableField = new ObservableField<>();

    /**
     * The object passed on click is cast to VideoRecordRaceEntity, so only that record type may
     * reach this listener.
     */
    OnItemListener listener = new OnItemListener() {
        @Override
        public void onItemClick(Object object) {
            VideoRecordRaceEntity data = (VideoRecordRaceEntity) object;
            jumpPKVideo(data.getId());
        }
    };

    public SearchInfoViewModel(Application application) {
        super(application);
    }

    public ItemBinding<SearchInfoItemViewModel> itemBinding = ItemBinding.<SearchInfoItemViewModel>of(BR.promotionCompetitionItemViewModel, R.layout.item_search_promotion_competition)
            .bindExtra(BR.onItemListener, listener);

    /**
     * 跳转视频播放准备数据
     *
     * @param id
     */
    public void jumpPKVideo(long id) {
        // These defaults stay when no record matches id, giving position 0 and empty race, round
        // and stage ids.
        int position = 0;
        String raceId = "";
        String roundId = "";
        String roundStageId = "";
        for (int i = 0; i < resultData.size(); i++) {
            VideoRecordRaceEntity entity = resultData.get(i);
            // Ids are compared as text, so a record id of 42 matches id 42 through the strings
            // "42" and "42"; the loop stops at the first match.
            if (entity.getId().toString().equals(id + "")) {
                position = i;
                raceId = entity.getRaceId() + "";
                roundId = entity.getRoundId() + "";
                roundStageId = entity.getStageId() + "";
                break;
            }
        }
        // The full list travels through the holder rather than the Bundle, and the position put
        // below indexes into it.
        WeakDataHolder.getInstance().saveData("videoUrlList", resultData);
        Bundle bundle = new Bundle();
        bundle.putBoolean("isSearch", true);
        bundle.putString("key", observableFieldKey.get());
        bundle.putString("raceId", raceId);
        bundle.putString("roundId", roundId);
        bundle.putString("roundStageId", roundStageId);
        bundle.putString("sort", observableFieldSort.get());
        bundle.putString("groupId", observableFieldGroupId.get());
        bundle.putString("raceAreaId", observableFieldRaceAreaId.get());
        bundle.putInt("position", position);
        startActivity(MatchVideoActivity.class, bundle);
    }

    public void getMatchListVideo(String key, String sort, String groupId, String raceAreaId, String userId, boolean isRefresh, OnRefreshLayoutListener onRefreshLayoutListener, OnNetSuccessCallBack onNetSuccessCallBack) {
        // Remembered so a failed load can undo the page step; for example, at page 2 a load-more
        // asks for page 3 and falls back to 2 on failure.
        int previousPage = currentPage;
        if (isRefresh) {
            currentPage = 1;
        } else {
            currentPage = currentPage + 1;
        }
        IWuApplication.getIns().getRaceService().queryVideoInfoList("" + currentPage, "" + pageSize, key, sort, groupId, raceAreaId, userId)
                .compose(activityObservableField.get().<BaseEntity<BaseArrayEntity<VideoRecordRaceEntity>>>bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<BaseArrayEntity<VideoRecordRaceEntity>>>() {
                    @Override
                    protected void onSuccess(BaseEntity<BaseArrayEntity<VideoRecordRaceEntity>> entity) {
                        if (entity.getCode() == 200) {
                            BaseArrayEntity<VideoRecordRaceEntity> info = entity.getData();
                            // Clearing waits for the response, so the old results stay on screen
                            // while a refresh is in flight.
                            if (isRefresh) {
                                observableList.clear();
                                resultData.clear();
                            }
                            if (info != null && info.getRows() != null && info.getRows().size() > 0) {
                                resultData.addAll(info.getRows());
                                for (VideoRecordRaceEntity record : info.getRows()) {
                                    // Missing group names, including the literal text null, become
                                    // empty strings before the item view model is built.
                                    if (TextUtils.isEmpty(record.getGroupName()) || record.getGroupName().equals("null")) {
                                        record.setGroupName("");
                                    }
                                    observableList.add(new SearchInfoItemViewModel(SearchInfoViewModel.this, record));
                                }
                            }
                            onNetSuccessCallBack.callBack(observableList.size());
                            // More pages are reported while the server total exceeds what is
                            // shown; for example, a total of 25 with 20 items loaded reports true.
                            onRefreshLayoutListener.onLayoutStatusListener(isRefresh, info != null && info.getTotal() > observableList.size());
                        } else {
                            // A non-200 code is treated like a failed request, which restores the
                            // page and reports that more data is available.
                            onFailure(null, false);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        // onNetSuccessCallBack is not called on failure; the layout is told more
                        // data exists so that the user can retry.
                        currentPage = previousPage;
                        onRefreshLayoutListener.onLayoutStatusListener(isRefresh, true);
                    }
                });
    }

}
