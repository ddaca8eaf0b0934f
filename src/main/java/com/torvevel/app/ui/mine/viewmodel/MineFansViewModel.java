/*
 * Loads one page at a time of a user's fan or follow list and exposes the rows as bindable item
 * models for a list layout. reloadInfo unpacks a parameter map into getUserFansList. That method
 * asks the user service for a page, fills fanList and updates the total. It then posts an
 * EventCenter with the row count on RxBus and tells the refresh listener whether more pages
 * remain. currentPage and pageSize come from the base class and carry over between calls.
 * activityObservableField must hold the host fragment before any request, because each call binds
 * to its lifecycle. userFollow sends a follow request and reports the type and id on success.
 */
package com.torvevel.app.ui.mine.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseArrayEntity;
import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.base.BaseLoadViewModel;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.http.BaseObserver;
import com.torvevel.app.ui.mine.entry.UserFansEntity;
import com.torvevel.app.ui.mine.itemmodel.FansItemViewModel;
import com.torvevel.app.utils.EventCenter;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.base.OnRefreshLayoutListener;
import me.goldze.mvvmhabit.bus.RxBus;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MineFansViewModel extends BaseLoadViewModel {
    /**
     * Rebuilt on refresh and appended to on later pages; its size is the value the events, the
     * callback and the has-more check report.
     */
    public ObservableList<FansItemViewModel> fanList = new ObservableArrayList<>();

    // 是否本人展示： true 本人展示
    public ObservableField<Boolean> userOwn = new ObservableField<>(true);
    /**
     * Stays at -1 until a refreshed response carries data; loading later pages never changes it.
     */
    public ObservableField<Integer> observableTotal = new ObservableField<>(-1);

    /**
     * Must be set before any request: each call reads it to bind the stream to the fragment
     * lifecycle and passes it to reloadBaseNetworkStatus.
     */
    public ObservableField<BaseFragment> activityObservableField = new ObservableField<>();

    /**
     * Item布局
     */
    public ItemBinding<FansItemViewModel> fansItem = ItemBinding.of(BR.fansItemModel, R.layout.item_fans_view);

    public MineFansViewModel(Application application) {
        super(application);
    }

    @Override
    public void reloadInfo(Map<String, Object> params, OnRefreshLayoutListener mLayoutListener, OnNetSuccessCallBack callBack) {
        // The map must hold a String userId, a String type and a Boolean isRefresh; a missing
        // isRefresh throws when it is unboxed into the boolean parameter.
        getUserFansList((String) params.get("userId"), (String) params.get("type"), (Boolean) params.get("isRefresh"), mLayoutListener, callBack);
    }

    /**
     * type selects the list: "fans" marks each row as type 0, and any other value marks it type 1
     * with attention already set to true.
     */
    public void getUserFansList(String userId, String type, boolean isRefresh, OnRefreshLayoutListener onRefreshLayoutListener, OnNetSuccessCallBack callBack) {
        // A refresh resets to page 1; otherwise the next page is requested. currentPage advances
        // before the request and is stepped back if that next-page request fails.
        if (isRefresh) {
            currentPage = 1;
        } else {
            currentPage++;
        }
        IWuApplication.getIns().getUserService().userFansList(currentPage, pageSize, type, userId)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<BaseArrayEntity<UserFansEntity>>>() {
                    @Override
                    protected void onSuccess(BaseEntity<BaseArrayEntity<UserFansEntity>> t) {
                        // Any code other than 200 goes to the else branch and is handled much like
                        // a transport failure.
                        if (t.getCode() == 200) {
                            BaseArrayEntity<UserFansEntity> data = t.getData();
                            if (isRefresh) {
                                // Only a refresh clears the list, so a successful next-page load
                                // appends to the rows from earlier pages.
                                fanList.clear();
                                if (data != null) {
                                    observableTotal.set(data.getTotal());
                                }
                                reloadBaseNetworkStatus(activityObservableField.get(), false, true, false,
                                        null, null, null);
                            }
                            if (data != null && data.getRows() != null && data.getRows().size() > 0) {
                                for (UserFansEntity resultsBean : data.getRows()) {
                                    resultsBean.setType(type.equals("fans") ? 0 : 1);
                                    if (!type.equals("fans")) {
                                        resultsBean.setAttention(true);
                                    }
                                    fanList.add(new FansItemViewModel(MineFansViewModel.this, resultsBean));
                                }
                            }
                            // The event code depends on type, 193 for "fans" and 192 otherwise,
                            // and carries the number of rows now loaded.
                            RxBus.getDefault().post(new EventCenter<>(type.equals("fans") ? 193 : 192, fanList.size()));
                            if (callBack != null) {
                                callBack.callBack(fanList.size());
                            }
                            // More pages remain while the total exceeds the rows loaded: a total
                            // of 25 with 20 rows gives true, with 25 rows gives false, and null
                            // data gives false.
                            onRefreshLayoutListener.onLayoutStatusListener(isRefresh, data != null && data.getTotal() > fanList.size());
                        } else {
                            // A non-200 reply reports a count of 0 for this type, whatever fanList
                            // currently holds.
                            RxBus.getDefault().post(new EventCenter<>(type.equals("fans") ?
                                    193 : 192, 0));
                            if (isRefresh) {
                                // The map uses the same keys that reloadInfo unpacks, with
                                // isRefresh fixed to true.
                                Map<String, Object> params = new HashMap<>();
                                params.put("isRefresh", true);
                                params.put("userId", userId);
                                params.put("type", type);
                                reloadBaseNetworkStatus(activityObservableField.get(), fanList.size() == 0, false,
                                        false, params, onRefreshLayoutListener, callBack);
                            } else {
                                // Undoes the earlier increment so the next load asks for the same
                                // page again.
                                currentPage--;
                            }
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        RxBus.getDefault().post(new EventCenter<>(type.equals("fans") ?
                                193 : 192, 0));
                        if (isRefresh) {
                            Map<String, Object> params = new HashMap<>();
                            params.put("isRefresh", true);
                            params.put("userId", userId);
                            params.put("type", type);
                            // The empty flag comes from fanList as it stood before this request,
                            // so rows from earlier loads keep it false; the network-error flag is
                            // passed on unchanged.
                            reloadBaseNetworkStatus(activityObservableField.get(), fanList.size() == 0, false
                                    , isNetWorkError, params, onRefreshLayoutListener, callBack);
                        } else {
                            currentPage--;
                        }
                    }
                });

    }


    public void userFollow(int fansId, String type, OnNetSuccessCallBack onNetSuccessCallBack) {
        // On a 200 reply the callback receives type and id joined by a dash, so type "x" with id
        // 42 gives "x-42"; other codes and failures have no effect.
        IWuApplication.getIns().getCourseService().userFollow(fansId, type)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<String>>() {
                    @Override
                    protected void onSuccess(BaseEntity<String> t) {
                        if (t.getCode() == 200) {
                            onNetSuccessCallBack.callBack(type + "-" + fansId);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {

                    }
                });
    }
}
