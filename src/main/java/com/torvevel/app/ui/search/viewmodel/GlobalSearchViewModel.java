/*
 * Backs the global search entry screen: it fetches the hot search keywords and describes how
 * keyword rows bind. hotSearch passes the keyword list to its caller. observableList holds
 * GlobalSearchItemViewModel rows, each carrying one keyword, and all rows share the single
 * itemBinding.
 */
package com.torvevel.app.ui.search.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.http.BaseObserver;
import com.torvevel.app.ui.search.itemmodel.GlobalSearchItemViewModel;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.OnItemListener;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class GlobalSearchViewModel extends BaseViewModel {
    /**
     * Keyword rows, one string each; nothing in this class fills it.
     */
    public ObservableList<GlobalSearchItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Activity whose lifecycle bounds the hot-keyword request; it must be set before hotSearch,
     * which reads it unchecked.
     */
    public ObservableField<BaseActivity> activityObservableField = new ObservableField<>();

    public GlobalSearchViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Requests the hot keywords once. Only a 200 response reaches the callback, with the raw
     * string list, and a null callback is allowed. A failure is dropped without calling back, so
     * the caller sees nothing in that case.
     */
    public void hotSearch(OnNetSuccessCallBack onNetSuccessCallBack) {
        IWuApplication.getIns().getPublicService()
                .globalHotSearchKeys()
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<List<String>>>() {
                    @Override
                    protected void onSuccess(BaseEntity<List<String>> baseEntity) {
                        if (baseEntity.getCode() == 200) {
                            if (onNetSuccessCallBack != null) {
                                onNetSuccessCallBack.callBack(baseEntity.getData());
                            }
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {

                    }
                });
    }

    OnItemListener listener = new OnItemListener() {
        @Override
        public void onItemClick(Object item) {
        }
    };
    /**
     * Every row uses item_global_search, with the row under BR.globalSearchItemViewModel and the listener under
     * BR.onItemListener.
     */
    public ItemBinding<GlobalSearchItemViewModel> itemBinding = ItemBinding.<GlobalSearchItemViewModel>of(BR.globalSearchItemViewModel, R.layout.item_global_search).bindExtra(BR.onItemListener, listener);

}
