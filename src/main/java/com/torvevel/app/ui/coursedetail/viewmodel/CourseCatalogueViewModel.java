/*
 * Loads a course's catalogue, decides for each entry whether it must be bought before watching,
 * and exposes the entries as row view models through itemBinding. getCourseList chains two
 * requests: the list response fills the two staging lists, and the server-time response then
 * drives a second pass. That pass rebuilds observableList, posts the full list as event 102, and
 * reports one entry to the caller. activityObservableField must hold a fragment before any
 * request, and setChargeType should run first. While the subscription is registered, every
 * EventCenter on the bus, including events from the rows, goes to onRxBusListener.
 */
package com.torvevel.app.ui.coursedetail.viewmodel;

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
import com.torvevel.app.ijkplayer.utils.VideoDlnaScreenUtils;
import com.torvevel.app.ui.coursedetail.entity.CourseAuthEntity;
import com.torvevel.app.ui.coursedetail.entity.CourseCatalogEntity;
import com.torvevel.app.ui.coursedetail.entity.CourseDetailListEntity;
import com.torvevel.app.ui.coursedetail.itemmodel.CourseCatalogueItemViewModel;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.utils.Constants;
import com.torvevel.app.utils.CourseJudgeUtils;
import com.torvevel.app.utils.EventCenter;

import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.OnItemListener;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class CourseCatalogueViewModel extends BaseViewModel {
    //条目
    public ObservableList<CourseCatalogueItemViewModel> observableList = new ObservableArrayList<>();

    /**
     * Staging copy of the entries from the latest successful list response, with mode and
     * chargeType already adjusted; the server-time step reads it.
     */
    public ObservableList<CourseCatalogEntity> catalogEntityObservableField = new ObservableArrayList<>();

    /**
     * Access records from the same response, matched to entries by courseId during the server-time
     * step.
     */
    public ObservableList<CourseAuthEntity> authEntityObservableField = new ObservableArrayList<>();

    //订阅RxBus事件
    private Disposable mSubscription;
    //监听
    public OnRxBusListener onRxBusListener;
    //当前Activity
    public ObservableField<BaseFragment> activityObservableField = new ObservableField<>();

    /**
     * Copied onto every entry when the list arrives, so a later change does not reach rows that
     * are already built.
     */
    public int chargeType;

    OnItemListener listener = new OnItemListener() {
        @Override
        public void onItemClick(Object data) {

        }
    };

    //绑定Adapter
    public ItemBinding<CourseCatalogueItemViewModel> itemBinding =
            ItemBinding.<CourseCatalogueItemViewModel>of(BR.courseCatalogueItemViewModel, R.layout.item_course_catalogue)
                    .bindExtra(BR.onItemListener, listener);


    public void setChargeType(int chargeType) {
        this.chargeType = chargeType;
    }

    public CourseCatalogueViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 课程目录
     *
     * @param courseId
     * @param onNetSuccessCallBack
     */
    public void getCourseList(int courseId, OnNetSuccessCallBack onNetSuccessCallBack) {

        // Both requests are bound to the fragment's lifecycle; if activityObservableField is
        // empty, this throws before any request starts.
        IWuApplication.getIns().getCourseService()
                .getCourseList(courseId)
                .compose(activityObservableField.get().bindToLifecycle())
                .flatMap(new Function<BaseEntity<CourseDetailListEntity>, ObservableSource<BaseEntity<String>>>() {
                    @Override
                    public ObservableSource<BaseEntity<String>> apply(BaseEntity<CourseDetailListEntity> data) throws Exception {
                        // On any other code the lists keep what an earlier call left in them, yet
                        // the server-time request below still runs and its handler rebuilds rows
                        // from that older data.
                        if (data.getCode() == 200) {
                            //清空
                            observableList.clear();
                            catalogEntityObservableField.clear();
                            authEntityObservableField.clear();

                            // A null or empty course list shows a toast and leaves the staging
                            // lists empty, so the later step returns early.
                            if (data.getData().getCourseList() != null && data.getData().getCourseList().size() > 0) {
                                for (int i = 0; i < data.getData().getCourseList().size(); i++) {

                                    // Example: an entry with mode 0, liveStatus 3 and two video
                                    // URLs becomes mode 1; the same entry with no URLs keeps mode
                                    // 0.
                                    CourseCatalogEntity entity = data.getData().getCourseList().get(i);
                                    //当前模式是直播并且直播状态已结束，且回放地址>0，替换为回放模式
                                    if (entity.getMode().intValue() == 0 && entity.getLiveStatus().intValue() == 3 && entity.getVideoUrlList() != null && entity.getVideoUrlList().size() > 0) {
                                        entity.setMode(1);
                                    }
                                    entity.setChargeType(chargeType);

                                    catalogEntityObservableField.add(entity);

                                }


                                // The auth list is read without a null check, so it is expected to
                                // be present whenever the course list is non-empty.
                                for (int j = 0; j < data.getData().getCourseAuthList().size(); j++) {

                                    CourseAuthEntity entity = data.getData().getCourseAuthList().get(j);
                                    authEntityObservableField.add(entity);

                                }

                            } else {
                                //当前系列课被删除
                                ToastUtils.showShort("该系列课已经被删除");
                            }
                        }
                        //获取服务器时间
                        return IWuApplication.getIns().getPublicService()
                                .getServerTime()
                                .compose(activityObservableField.get().bindToLifecycle());
                    }
                }).subscribe(new BaseObserver<BaseEntity<String>>() {
            @Override
            protected void onSuccess(BaseEntity<String> t) {
                // This runs only after the list step. The server time is parsed with Long.valueOf
                // for each entry, so a non-numeric value throws inside this handler.
                if (t.getCode() == 200) {

                    if (catalogEntityObservableField.size() == 0) return;
                    observableList.clear();
                    CourseDetailListEntity data = new CourseDetailListEntity();
                    data.setCourseList(new ArrayList<>());
                    // Set by the first callback so that the fallback rule below reports at most
                    // one entry.
                    boolean isCallback = false;
                    for (int i = 0; i < catalogEntityObservableField.size(); i++) {
                        CourseCatalogEntity catalogEntity = catalogEntityObservableField.get(i);
                        CourseAuthEntity courseAuthEntity = null;
                        int index = -1;
                        // The scan covers the whole auth list without stopping, so if two records
                        // share this id the later one wins. With no match, the entry is judged
                        // with a null record.
                        for (int j = 0; j < authEntityObservableField.size(); j++) {
                            if (authEntityObservableField.get(j).getCourseId().intValue() == catalogEntity.getId().intValue()) {
                                index = j;
                            }
                        }
                        if (index > -1) {
                            courseAuthEntity = authEntityObservableField.get(index);
                        }

                        //是否需要购买后进行观看
                        int isBuy = CourseJudgeUtils.isSingleNeedBuy(catalogEntity, courseAuthEntity, Long.valueOf(t.getData()));
                        // The result is written onto the entry itself, so the row view model and
                        // the event payload both see it.
                        catalogEntityObservableField.get(i).setNeedBuy(isBuy);

                        //添加数据
                        CourseCatalogueItemViewModel itemViewModel = new CourseCatalogueItemViewModel(CourseCatalogueViewModel.this, catalogEntityObservableField.get(i));

                        observableList.add(itemViewModel);

                        data.getCourseList().add(catalogEntityObservableField.get(i));
                        //发送事件
                        if (i == catalogEntityObservableField.size() - 1) {
                            // Fires once, at the final index, with every entry; for a two-entry
                            // list it goes out when i is 1.
                            EventCenter<CourseDetailListEntity> courseAdd = new EventCenter<>(102, data);
                            RxBus.getDefault().post(courseAdd);
                        }

                        //当前是否只在tv上展示
                        if (Constants.inTv) {
                            // In TV mode, the entry whose id equals the parsed id of the current
                            // remote item is reported. This check ignores isCallback, so it can
                            // fire even after an earlier entry was already reported.
                            if (VideoDlnaScreenUtils.getSingleton().getRemoteItem() != null) {
                                if (catalogEntity.getId().intValue() == Integer.valueOf(VideoDlnaScreenUtils.getSingleton().getRemoteItem().getId()).intValue()) {
                                    onNetSuccessCallBack.callBack(catalogEntityObservableField.get(i));
                                    isCallback = true;
                                }
                            }

                        }

                        // Otherwise, the first entry whose need-buy value is not 2 is reported.
                        // For values 2, 0, 1 the callback receives only the second entry.
                        if (!isCallback && catalogEntityObservableField.get(i).getIsNeedBuy() != 2) {
                            onNetSuccessCallBack.callBack(catalogEntityObservableField.get(i));
                            isCallback = true;

                        }
                    }

                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError) {

            }
        });
    }


    /**
     * Until this is called the listener is null, and events the subscription receives are dropped.
     */
    public void initListener(OnRxBusListener onRxBusListener) {

        this.onRxBusListener = onRxBusListener;

    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();

        // Receives every EventCenter posted on the default bus, whatever its code: 239 and 185
        // from the rows and 102 from getCourseList.
        mSubscription = RxBus.getDefault().toObservable(EventCenter.class)
                .subscribe(new Consumer<EventCenter>() {
                    @Override
                    public void accept(EventCenter eventCenter) throws Exception {
                        //监听
                        if (onRxBusListener != null) {
                            onRxBusListener.onRxBusListener(eventCenter);
                        }
                    }
                });
        //将订阅者加入管理站
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        // Removes the subscription stored by registerRxBus from RxSubscriptions, so each register
        // is paired with one remove.
        super.removeRxBus();
        //将订阅者从管理站移除
        RxSubscriptions.remove(mSubscription);
    }
}
