/*
 * Loads a user's paged fan-club posts and turns each row into one of six list-item view models,
 * chosen by the row's type and image count. fansClubExchangeList computes the page, calls the user
 * service under the lifecycle of the fragment in activityObservableField, reformats each row's
 * time and counts in place, and appends the items to observableList. onItemBind then maps each
 * item class to its layout. On a non-200 code or a failure, the page counter is rolled back and
 * the request parameters are packed into a map with the keys reloadInfo reads, which is handed to
 * reloadBaseNetworkStatus.
 */
package com.torvevel.app.ui.mine.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseArrayEntity;
import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.base.BaseLazyFragment;
import com.torvevel.app.base.BaseLoadViewModel;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.http.BaseObserver;
import com.torvevel.app.ui.mine.entry.FansClubExchangeEntity;
import com.torvevel.app.ui.mine.itemmodel.FanGroupHorizontalVideoItemViewModel;
import com.torvevel.app.ui.mine.itemmodel.FanGroupItemViewModel;
import com.torvevel.app.ui.mine.itemmodel.FanGroupMultiFourPicItemViewModel;
import com.torvevel.app.ui.mine.itemmodel.FanGroupMultiPicItemViewModel;
import com.torvevel.app.ui.mine.itemmodel.FanGroupSinglePicItemViewModel;
import com.torvevel.app.ui.mine.itemmodel.FanGroupVerticalVideoItemViewModel;
import com.torvevel.app.utils.DigitalUtils;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.base.OnRefreshLayoutListener;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class FanGroupViewModel extends BaseLoadViewModel {

    public ObservableField<BaseLazyFragment> activityObservableField = new ObservableField<>();
    /**
     * Holds -1 until a page loads, then the server's total row count.
     */
    public ObservableField<Integer> observableTotal = new ObservableField<>(-1);
    public ObservableList<MultiItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * A fixed binding for the plain item layout; per-item layouts come from onItemBind instead.
     */
    public ItemBinding<FanGroupItemViewModel> itemBinding = ItemBinding.of(BR.fanGroupItemViewModel, R.layout.item_fan_group_item);
    /**
     * Every branch binds under the same variable id and only the layout differs, so each item view
     * model must expose itself under that variable. Checks are instanceof tests in order, and an
     * item of any other class is given no layout here.
     */
    public OnItemBind<MultiItemViewModel> onItemBind = new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            if (item instanceof FanGroupItemViewModel) {
                itemBinding.set(BR.fanGroupItemViewModel, R.layout.item_fan_group_item);
            } else if (item instanceof FanGroupSinglePicItemViewModel) {
                itemBinding.set(BR.fanGroupItemViewModel, R.layout.item_fan_group_single_pic_item);
            } else if (item instanceof FanGroupMultiPicItemViewModel) {
                itemBinding.set(BR.fanGroupItemViewModel, R.layout.item_fan_group_multi_pic_item);
            } else if (item instanceof FanGroupMultiFourPicItemViewModel) {
                itemBinding.set(BR.fanGroupItemViewModel, R.layout.item_fan_group_multi_four_pic_item);
            } else if (item instanceof FanGroupVerticalVideoItemViewModel) {
                itemBinding.set(BR.fanGroupItemViewModel, R.layout.item_fan_group_vertical_video_item);
            } else if (item instanceof FanGroupHorizontalVideoItemViewModel) {
                itemBinding.set(BR.fanGroupItemViewModel, R.layout.item_fan_group_horizontal_video_item);
            }
        }
    };

    public FanGroupViewModel(Application application) {
        super(application);
    }

    @Override
    public void reloadInfo(Map<String, Object> map, OnRefreshLayoutListener onRefreshLayoutListener, OnNetSuccessCallBack callBack) {
        String userId = (String) map.get("userId");
        boolean isRefresh = (boolean) map.get("isRefresh");
        fansClubExchangeList(userId, isRefresh, onRefreshLayoutListener, callBack);
    }

    public void fansClubExchangeList(String userId, boolean isRefresh, OnRefreshLayoutListener onRefreshLayoutListener, OnNetSuccessCallBack callBack) {
        // Saved so a rejected or failed request can restore the counter; without this, a failed
        // load-more would leave the counter advanced and the next call would skip a page. Refresh
        // restarts at page 1 and load-more advances by one, so page 3 goes to 4 and falls back to
        // 3 on failure.
        final int previousPage = currentPage;
        currentPage = isRefresh ? 1 : currentPage + 1;
        IWuApplication.getIns().getUserService().fansClubExchangeList(userId, currentPage, pageSize)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<BaseArrayEntity<FansClubExchangeEntity>>>() {
                    @Override
                    protected void onSuccess(BaseEntity<BaseArrayEntity<FansClubExchangeEntity>> baseEntity) {
                        if (baseEntity.getCode() == 200) {
                            reloadBaseNetworkStatus(activityObservableField.get(), false, true, false, null, null, null);
                            // Clearing happens only after a 200 response, so a failed refresh
                            // leaves the old items in place.
                            if (isRefresh) {
                                observableList.clear();
                            }
                            if (baseEntity.getData() != null && baseEntity.getData().getRows() != null) {
                                for (FansClubExchangeEntity fansClubExchangeEntity : baseEntity.getData().getRows()) {
                                    // Rewrites createTime for display. A value "YYYY-MM-DD hh:mm"
                                    // splits into date and time, and a three-part date becomes
                                    // "MM月DD日 hh:mm" with month and day suffixes. A date with
                                    // fewer parts is joined to the time with no space, and a value
                                    // with no space is kept as is. Only the first two
                                    // space-separated parts are used.
                                    if (!TextUtils.isEmpty(fansClubExchangeEntity.getCreateTime())) {
                                        String timeStr = fansClubExchangeEntity.getCreateTime();
                                        String[] strings = timeStr.split(" ");
                                        String time = "";
                                        if (strings.length > 1) {
                                            String shortTime = strings[0];
                                            String[] strings1 = shortTime.split("-");
                                            if (strings1.length > 2) {
                                                time = strings1[1] + "月" + strings1[2] + "日 " + strings[1];
                                            }else {
                                                time=strings[0] + strings[1];
                                            }
                                        }else {
                                            time=strings[0];
                                        }
                                        fansClubExchangeEntity.setCreateTime(time);
                                    }
                                    // Like and comment counts are passed through
                                    // DigitalUtils.formatNum with false and written back, so the
                                    // entity holds display strings afterwards.
                                    if(!TextUtils.isEmpty(fansClubExchangeEntity.getLikeTimes())){
                                        fansClubExchangeEntity.setLikeTimes(DigitalUtils.formatNum(fansClubExchangeEntity.getLikeTimes(),false));
                                    }
                                    if(!TextUtils.isEmpty(fansClubExchangeEntity.getCommentTimes())) {
                                        fansClubExchangeEntity.setCommentTimes(DigitalUtils.formatNum(fansClubExchangeEntity.getCommentTimes(), false));
                                    }
                                    // The type picks the item class: 0 plain, 1 single picture, 2
                                    // multi-picture, 3 vertical video, 4 horizontal video. Rows of
                                    // any other type are skipped and add no item.
                                    if (fansClubExchangeEntity.getType() == 0) {
                                        FanGroupItemViewModel itemViewModel = new FanGroupItemViewModel(FanGroupViewModel.this, fansClubExchangeEntity);
                                        observableList.add(itemViewModel);
                                    } else if (fansClubExchangeEntity.getType() == 1) {
                                        FanGroupSinglePicItemViewModel itemViewModel = new FanGroupSinglePicItemViewModel(FanGroupViewModel.this, fansClubExchangeEntity);
                                        observableList.add(itemViewModel);
                                    } else if (fansClubExchangeEntity.getType() == 2) {
                                        // Type 2 uses the four-picture item only when imgUrls has
                                        // exactly four comma-separated parts, such as "a,b,c,d".
                                        // Three or five URLs, or an empty value, fall back to the
                                        // general multi-picture item.
                                        if (!TextUtils.isEmpty(fansClubExchangeEntity.getImgUrls()) && fansClubExchangeEntity.getImgUrls().split(",").length == 4) {
                                            FanGroupMultiFourPicItemViewModel itemViewModel = new FanGroupMultiFourPicItemViewModel(FanGroupViewModel.this, fansClubExchangeEntity);
                                            observableList.add(itemViewModel);
                                        } else {
                                            FanGroupMultiPicItemViewModel itemViewModel = new FanGroupMultiPicItemViewModel(FanGroupViewModel.this, fansClubExchangeEntity);
                                            observableList.add(itemViewModel);
                                        }
                                    } else if (fansClubExchangeEntity.getType() == 3) {
                                        FanGroupVerticalVideoItemViewModel itemViewModel = new FanGroupVerticalVideoItemViewModel(FanGroupViewModel.this, fansClubExchangeEntity);
                                        observableList.add(itemViewModel);
                                    } else if (fansClubExchangeEntity.getType() == 4) {
                                        FanGroupHorizontalVideoItemViewModel itemViewModel = new FanGroupHorizontalVideoItemViewModel(FanGroupViewModel.this, fansClubExchangeEntity);
                                        observableList.add(itemViewModel);
                                    }
                                }
                            }
                            if (baseEntity.getData() != null) {
                                // The second argument says whether more pages remain: it is true
                                // while total exceeds the number of loaded items. A total of 25
                                // with 20 items gives true, and 25 with 25 gives false.
                                onRefreshLayoutListener.onLayoutStatusListener(isRefresh, !(baseEntity.getData().getTotal() <= observableList.size()));
                                observableTotal.set(baseEntity.getData().getTotal());
                                if (callBack != null) {
                                    callBack.callBack(baseEntity.getData().getTotal());
                                }
                            } else {
                                // With no data object, the layout is told there is nothing more to
                                // load, and the callback is not called.
                                onRefreshLayoutListener.onLayoutStatusListener(isRefresh, false);
                            }
                        } else {
                            // Restores the page number and rebuilds the same userId and isRefresh
                            // map that reloadInfo expects, passing it with both listeners to
                            // reloadBaseNetworkStatus.
                            currentPage = previousPage;
                            Map<String, Object> map = new HashMap<>();
                            map.put("isRefresh", isRefresh);
                            map.put("userId", userId);
                            reloadBaseNetworkStatus(activityObservableField.get(), true, false, false, map, onRefreshLayoutListener, callBack);

                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        // Same rollback as for a non-200 code, but the network-error flag from the
                        // observer is passed through.
                        currentPage = previousPage;
                        Map<String, Object> map = new HashMap<>();
                        map.put("isRefresh", isRefresh);
                        map.put("userId", userId);
                        reloadBaseNetworkStatus(activityObservableField.get(), true, false, isNetWorkError, map, onRefreshLayoutListener, callBack);
                    }
                });
    }


}
