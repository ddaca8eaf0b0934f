/*
 * Loads one user's works page by page and turns each response into at most two list rows: a header
 * row for course rows and a content row for video rows. onItemBind picks the layout for each row
 * by its class, so rows show in the order they are added. Paging state lives in currentPage, which
 * listCelebrityUserVideo advances and, on failure, rolls back, reporting the outcome to the
 * refresh layout listener. Requests follow the lifecycle of the fragment in
 * activityObservableField.
 */
package com.torvevel.app.ui.mine.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.http.BaseObserver;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.mine.entry.CelebrityWorksEntity;
import com.torvevel.app.ui.mine.itemmodel.WorksContentItemViewModel;
import com.torvevel.app.ui.mine.itemmodel.WorksHeaderItemViewModel;
import com.torvevel.app.utils.EventCenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.base.OnRefreshLayoutListener;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class TutorWorksViewModel extends BaseViewModel {
    /**
     * Holds the fragment whose bindToLifecycle scopes each page request. It must be set before
     * loading.
     */
    public ObservableField<BaseFragment> activityObservableField = new ObservableField<>();
    //用户id
    public ObservableField<String> observableFieldUserId = new ObservableField<>();
    public ObservableList<MultiItemViewModel> worksList = new ObservableArrayList<>();
    public OnItemBind<MultiItemViewModel> onItemBind = new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            // Only WorksHeaderItemViewModel gets the header layout. Every other item type falls
            // through to the content layout.
            if (item instanceof WorksHeaderItemViewModel) {
                itemBinding.set(BR.worksHeaderItemViewModel, R.layout.item_tutor_works_header_view);
            } else {
                itemBinding.set(BR.worksModel, R.layout.item_tutor_works_content_view);
            }
        }
    };

    public OnRxBusListener onRxBusListener;
    private Disposable mSubscription;

    public TutorWorksViewModel(Application application) {
        super(application);
    }

    /**
     * Of the two listeners, only onNetSuccessCallBack is null-checked, so onRefreshLayoutListener
     * must be non-null.
     */
    public void listCelebrityUserVideo(String userId, boolean isRefresh, OnRefreshLayoutListener onRefreshLayoutListener, OnNetSuccessCallBack onNetSuccessCallBack) {
        // A refresh resets to page 1. Otherwise the page advances before the request is sent, for
        // example from 2 to 3, and steps back if the request fails.
        currentPage = isRefresh ? 1 : ++currentPage;
        IWuApplication.getIns().getUserService().listCelebrityUserVideo(currentPage, pageSize, userId)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<CelebrityWorksEntity>>() {
                    @Override
                    protected void onSuccess(BaseEntity<CelebrityWorksEntity> baseEntity) {
                        // A code other than 200 changes nothing: the rows stay, the page stays
                        // advanced, and neither listener is called.
                        if (baseEntity.getCode() == 200) {
                            CelebrityWorksEntity celebrityWorksEntity = baseEntity.getData();
                            if (isRefresh) {
                                // Clearing happens only after a successful refresh response, so a
                                // failed refresh keeps the rows already shown.
                                worksList.clear();
                            }
                            // A section with a null list, null rows or zero rows adds no row. For
                            // example, courses with 3 rows and videos with none add only the
                            // header.
                            if (celebrityWorksEntity.getCourseList() != null && celebrityWorksEntity.getCourseList().getRows() != null && celebrityWorksEntity.getCourseList().getRows().size() > 0) {
                                WorksHeaderItemViewModel worksHeaderItemViewModel = new WorksHeaderItemViewModel(TutorWorksViewModel.this, celebrityWorksEntity.getCourseList());
                                worksList.add(worksHeaderItemViewModel);
                            }
                            if (celebrityWorksEntity.getUserVideoList() != null && celebrityWorksEntity.getUserVideoList().getRows() != null && celebrityWorksEntity.getUserVideoList().getRows().size() > 0) {
                                WorksContentItemViewModel worksContentItemViewModel = new WorksContentItemViewModel(TutorWorksViewModel.this, celebrityWorksEntity.getUserVideoList());
                                worksList.add(worksContentItemViewModel);
                            }
                            if (onNetSuccessCallBack != null) {
                                // Passes the total row count, not the number just added. A
                                // load-more that appends 2 rows to 2 existing ones reports 4.
                                onNetSuccessCallBack.callBack(worksList.size());
                            }
                            // The second argument is true when any row exists, so a load-more that
                            // adds nothing still reports true if earlier pages filled the list.
                            onRefreshLayoutListener.onLayoutStatusListener(isRefresh, worksList.size() > 0);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        // A refresh set the page to 1 rather than advancing it, so it has nothing
                        // to undo.
                        if (!isRefresh) {
                            currentPage--;
                        }
                        // Failure always reports true for having content, whether or not the list
                        // holds any rows.
                        onRefreshLayoutListener.onLayoutStatusListener(isRefresh, true);
                    }
                });
    }

    public void initListener(OnRxBusListener onRxBusListener) {
        this.onRxBusListener = onRxBusListener;
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Forwards each EventCenter from the default bus to onRxBusListener, if one was set
        // through initListener.
        mSubscription = RxBus.getDefault().toObservable(EventCenter.class)
                .subscribe(new Consumer<EventCenter>() {
                    @Override
                    public void accept(EventCenter eventCenter) throws Exception {
                        if (onRxBusListener != null) {
                            onRxBusListener.onRxBusListener(eventCenter);
                        }
                    }
                });
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(mSubscription);
    }
}
