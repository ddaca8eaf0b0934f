/*
 * Loads the paged examiner publicity list into observableList, which itemBinding renders with the
 * item_public_examiner layout, and reports load state through the base class's
 * reloadBaseNetworkStatus. queryExaminerPublicity does the work: it sets the page, records the
 * search name, sends the request, and on success fills the list and tells the refresh layout
 * whether more pages remain. On a non-200 code or a failure it packs its arguments into a map
 * under the same keys that reloadInfo reads, so reloadInfo can replay the same request.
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
import com.torvevel.app.ui.mine.entry.PublicExaminerEntity;
import com.torvevel.app.ui.mine.itemmodel.PublicExaminerItemViewModel;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.OnItemListener;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.base.OnRefreshLayoutListener;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class PublicExaminerViewModel extends BaseLoadViewModel {

    public ObservableList<PublicExaminerItemViewModel> observableList = new ObservableArrayList<>();
    public ObservableField<BaseActivity> activityObservableField = new ObservableField<>();
     /**
      * Mirrors the last name searched; it is set before each request is sent.
      */
     public ObservableField<String> activitySearchText = new ObservableField<>();

    public PublicExaminerViewModel(Application application) {
        super(application);
    }

    OnItemListener listener = new OnItemListener() {
        @Override
        public void onItemClick(Object url) {
        }
    };

    /**
     * Each row binds its item view model and passes the shared click listener as an extra
     * variable.
     */
    public ItemBinding<PublicExaminerItemViewModel> itemBinding = ItemBinding.<PublicExaminerItemViewModel>of(BR.publicExaminerItemViewModel, R.layout.item_public_examiner)
            .bindExtra(BR.onItemListener, listener);

    /**
     * 下拉刷新，上拉加载数据方法重载
     * @param map
     * @param listener
     * @param onNetSuccessCallBack
     */
    @Override
    public void reloadInfo(Map<String, Object> map, OnRefreshLayoutListener listener,OnNetSuccessCallBack onNetSuccessCallBack) {
        // The map needs isRefresh as a Boolean, search_EQ_globalId as an Integer and
        // search_EQ_name as a String; the first two are unboxed into primitives, so those keys
        // must be present.
        queryExaminerPublicity((Boolean) map.get("isRefresh"),(Integer) map.get("search_EQ_globalId"),(String) map.get("search_EQ_name"),
                listener,onNetSuccessCallBack);
    }

    //公示列表查询
    public void queryExaminerPublicity(boolean isRefresh,int globalId,String name,OnRefreshLayoutListener onRefreshLayoutListener,OnNetSuccessCallBack onNetSuccessCallBack) {
        // A refresh restarts at page 1. Loading more advances the page, e.g. from 2 to 3, and a
        // failed load-more steps it back.
        if (isRefresh) {
            currentPage = 1;
        } else {
            currentPage++;
        }
        activitySearchText.set(name);
        IWuApplication.getIns().getUserService().queryExaminerPublicity(currentPage,pageSize,globalId,name)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<BaseArrayEntity<PublicExaminerEntity>>>() {
                    @Override
                    protected void onSuccess(BaseEntity<BaseArrayEntity<PublicExaminerEntity>> od) {
                        if (od.getCode() == 200) {
                            // A refresh clears the old rows only after the new page has arrived
                            // with a 200 code, so the previous rows stay in the list while the
                            // request is pending.
                            if (isRefresh) {
                                observableList.clear();
                            }
                            if (od.getData() != null && od.getData().getRows() != null && od.getData().getRows().size() > 0) {
                                for (PublicExaminerEntity examBoardActivityEntity : od.getData().getRows()) {
                                    observableList.add(new PublicExaminerItemViewModel(PublicExaminerViewModel.this, examBoardActivityEntity));
                                }
                            }
                            // observableTotal falls back to 0 when the response carries no data.
                            observableTotal.set(od.getData() != null ? od.getData().getTotal() : 0);
                            reloadBaseNetworkStatus(activityObservableField.get(),false, true,  false, null,null,null);
                            if (onNetSuccessCallBack!=null){
                                // The callback receives the number of rows now in the list.
                                onNetSuccessCallBack.callBack(observableList.size());
                            }
                            // The second flag says whether more rows remain: with 40 rows loaded
                            // and total 45 it is true, with 45 of 45 it is false, and with no data
                            // it is false.
                            onRefreshLayoutListener.onLayoutStatusListener(isRefresh, od.getData() != null && observableList.size() < od.getData().getTotal());
                        } else {
                            // Undoes the load-more page advance, for example from 3 back to 2; a
                            // refresh keeps page 1.
                            if (!isRefresh) {
                                currentPage--;
                            }
                            HashMap<String,Object> map=new HashMap<>();
                            map.put("isRefresh",isRefresh);
                            map.put("search_EQ_globalId",globalId);
                            map.put("search_EQ_name",name);
                            // The first flag is true only when the list is empty, and the map lets
                            // reloadInfo repeat this exact request.
                            reloadBaseNetworkStatus(activityObservableField.get(), observableList.size()==0, false,  false, map,onRefreshLayoutListener,onNetSuccessCallBack);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWork) {
                        if (!isRefresh) {
                            currentPage--;
                        }
                        HashMap<String,Object> map=new HashMap<>();
                        map.put("isRefresh",isRefresh);
                        map.put("search_EQ_globalId",globalId);
                        map.put("search_EQ_name",name);
                        // Same as the error-code path, but also passes whether the failure was a
                        // network error.
                        reloadBaseNetworkStatus(activityObservableField.get(),  observableList.size()==0,false, isNetWork, map,onRefreshLayoutListener,onNetSuccessCallBack);
                    }
                });
    }




}
