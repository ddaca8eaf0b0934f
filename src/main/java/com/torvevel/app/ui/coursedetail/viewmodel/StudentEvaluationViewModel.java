/*
 * Loads a course's review page by chaining three requests: the user's own review, the per-star
 * score totals, then one page of the review list. The results fill observableList with a star
 * header item at index 0, followed by one item per review, and onItemBind picks a layout for each
 * item type. saveReviews posts a review and then reloads everything through getOwnReviews.
 * registerRxBus forwards every EventCenter event to the listener set by initListener.
 * activityObservableField must hold a fragment before any request, because each request composes
 * that fragment's bindToLifecycle.
 */
package com.torvevel.app.ui.coursedetail.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseArrayEntity;
import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.http.BaseObserver;
import com.torvevel.app.ui.coursedetail.entity.CourseCommentEntity;
import com.torvevel.app.ui.coursedetail.entity.CourseStarEntity;
import com.torvevel.app.ui.coursedetail.entity.CourseStarScoreEntity;
import com.torvevel.app.ui.coursedetail.itemmodel.CourseStarItemViewModel;
import com.torvevel.app.ui.coursedetail.itemmodel.StudentEvaluationItemViewModel;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.utils.EventCenter;

import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.base.OnItemListener;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class StudentEvaluationViewModel extends BaseViewModel {
    /**
     * RxBus 订阅
     **/
    private Disposable mSubscription;
    /**
     * 通过接口持有 Fragment 的方法，防止 Context 内存泄漏
     **/
    public OnRxBusListener onRxBusListener;
    /**
     * 用于存放条目ItemViewModel
     */
    public ObservableList<MultiItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * 持有所属 Fragment，用于绑定请求的生命周期
     **/
    public ObservableField<BaseFragment> activityObservableField = new ObservableField<>();
    /**
     * Item点击事件
     */
    OnItemListener listener = new OnItemListener() {
        @Override
        public void onItemClick(Object o) {

        }
    };

    /**
     * Maps the item class to a binding variable and layout. Only review items get the click
     * listener as an extra binding, and items of any other type get no binding set.
     */
    public OnItemBind<MultiItemViewModel> onItemBind = new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            if (item instanceof CourseStarItemViewModel) {
                //item类型是CourseStarItemViewModel
                itemBinding.set(BR.courseStarItemViewModel, R.layout.item_student_evaluation_star);
            } else if (item instanceof StudentEvaluationItemViewModel) {
                //item类型是StudentEvaluationItemViewModel
                itemBinding.set(BR.studentEvaluationItemViewModel, R.layout.item_student_evaluation).bindExtra(BR.onItemListener, listener);
            }
        }
    };

    public StudentEvaluationViewModel(Application application) {
        super(application);
    }

    /**
     * Clears the list first, so a repeated call, such as the one after saveReviews, rebuilds the
     * page from scratch instead of appending to the old items.
     */
    public void getOwnReviews(int courseId, int nature, OnNetSuccessCallBack onNetSuccessCallBack) {
        observableList.clear();
        IWuApplication.getIns().getCourseService().getOwnReviews(courseId, nature)
                .compose(activityObservableField.get().bindToLifecycle())
                .flatMap((Function<BaseEntity<CourseCommentEntity>, ObservableSource<BaseEntity<CourseStarScoreEntity>>>) entity -> {
                    // The header item is added only on code 200. Otherwise the list stays empty,
                    // and the later steps skip their updates because they check for a non-empty
                    // list, but the next request still runs.
                    if (entity.getCode() == 200) {
                        if (entity.getData() != null) {
                            //写过数据
                            entity.getData().setLayoutType(1);
                            entity.getData().setComment(true);
                            CourseStarItemViewModel itemViewModel = new CourseStarItemViewModel(StudentEvaluationViewModel.this, entity.getData());
                            observableList.add(itemViewModel);
                        } else {
                            //无数据
                            CourseCommentEntity courseCommentEntity = new CourseCommentEntity();
                            courseCommentEntity.setComment(false);
                            courseCommentEntity.setLayoutType(1);
                            CourseStarItemViewModel itemViewModel = new CourseStarItemViewModel(StudentEvaluationViewModel.this, courseCommentEntity);
                            observableList.add(itemViewModel);
                        }
                    }
                    // The score-totals request is returned whatever the first response's code was,
                    // so the chain always continues.
                    return IWuApplication.getIns().getCourseService().getReviewsTotal(courseId, nature)
                            .compose(StudentEvaluationViewModel.this.activityObservableField.get().bindToLifecycle());
                })
                .flatMap(new Function<BaseEntity<CourseStarScoreEntity>, ObservableSource<BaseEntity<BaseArrayEntity<CourseCommentEntity>>>>() {
                    @Override
                    public ObservableSource<BaseEntity<BaseArrayEntity<CourseCommentEntity>>> apply(BaseEntity<CourseStarScoreEntity> entity) throws Exception {
                        if (entity.getCode() == 200 && observableList.size() != 0) {
                            // Index 0 is always the header item here, because the list was cleared
                            // at the start and the header is the first thing added.
                            CourseStarItemViewModel itemViewModel = (CourseStarItemViewModel) observableList.get(0);
                            //按星级统计评价数量并计算占比
                            int[] starCounts = new int[]{0, 0, 0, 0, 0};
                            int bonusTotal = 0;
                            if (entity.getData() != null && entity.getData().getTotal() != null && entity.getData().getTotal().size() > 0) {
                                for (int i = 0; i < entity.getData().getTotal().size(); i++) {
                                    CourseStarEntity courseStarEntity = entity.getData().getTotal().get(i);
                                    starCounts[Integer.valueOf(courseStarEntity.getScore()) - 1] = Integer.valueOf(courseStarEntity.getCount());
                                    bonusTotal += Integer.valueOf(courseStarEntity.getCount());
                                }
                            }
                            List<CourseStarEntity> list = new ArrayList<>();
                            for (int i = 0; i < starCounts.length; i++) {
                                CourseStarEntity courseStarEntity = new CourseStarEntity();
                                courseStarEntity.setScore((i + 1) + "");
                                // Gives a truncated integer percent of all reviews. With counts
                                // {1,0,2,0,0} the total is 3, so star 1 gets 33 and star 3 gets
                                // 66. With a total of 0, 0f/0 is NaN and casts to 0, so every bar
                                // shows 0.
                                courseStarEntity.setProgress((int) (1.0f * starCounts[i] / bonusTotal * 100));
                                list.add(courseStarEntity);
                            }
                            // Replaces the server's list with exactly five entries ordered from 1
                            // to 5 stars, including the stars nobody gave.
                            entity.getData().setTotal(list);
                            itemViewModel.observableField.get().setCourseStarScoreEntity(entity.getData());
                            // notifyChange is needed because the object inside the field was
                            // changed in place rather than replaced.
                            itemViewModel.observableField.notifyChange();
                        }
                        // The list request uses currentPage and pageSize as they stand when this
                        // step runs.
                        return IWuApplication.getIns().getCourseService().getListReviews(courseId, nature, currentPage, pageSize)
                                .compose(StudentEvaluationViewModel.this.activityObservableField.get().bindToLifecycle());
                    }
                })
                .subscribe(new BaseObserver<BaseEntity<BaseArrayEntity<CourseCommentEntity>>>() {
                    @Override
                    protected void onSuccess(BaseEntity<BaseArrayEntity<CourseCommentEntity>> entity) {
                        if (entity.getCode() == 200) {
                            if (observableList.size() != 0) {
                                CourseStarItemViewModel itemViewModel = (CourseStarItemViewModel) observableList.get(0);
                                // When there are rows, the header is marked as not empty, the
                                // callback gets the server total, and one review item per row is
                                // appended after the header.
                                if (entity.getData() != null && entity.getData().getRows() != null && entity.getData().getRows().size() > 0) {
                                    itemViewModel.observableField.get().setEmptyData(false);
                                    itemViewModel.observableField.notifyChange();
                                    if (onNetSuccessCallBack != null) {
                                        onNetSuccessCallBack.callBack(entity.getData().getTotal());
                                    }
                                    for (CourseCommentEntity courseStarEntity : entity.getData().getRows()) {
                                        StudentEvaluationItemViewModel commentItemViewModel = new StudentEvaluationItemViewModel(StudentEvaluationViewModel.this, courseStarEntity);
                                        observableList.add(commentItemViewModel);
                                    }
                                } else {
                                    // With no rows, the header switches to its empty state and the
                                    // callback receives a fresh empty BaseArrayEntity instead of
                                    // the response data.
                                    itemViewModel.observableField.get().setEmptyData(true);
                                    itemViewModel.observableField.notifyChange();
                                    if (onNetSuccessCallBack != null) {
                                        onNetSuccessCallBack.callBack(new BaseArrayEntity());
                                    }
                                }
                            }
                        }
                    }

                    // Failures are ignored, so the list keeps whatever header item was already
                    // added.
                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {

                    }
                });
    }

    /**
     * Only a code 200 response triggers the reload. It reuses the same course, nature and
     * callback, so the new review shows up in the header and the list.
     */
    public void saveReviews(int courseId, int nature, int score, String content, OnNetSuccessCallBack onNetSuccessCallBack) {
        IWuApplication.getIns().getCourseService().saveReviews(courseId, nature, score, content)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<String>>() {
                    @Override
                    protected void onSuccess(BaseEntity<String> entity) {
                        if (entity.getCode() == 200) {
                            getOwnReviews(courseId, nature, onNetSuccessCallBack);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {

                    }
                });
    }

    /**
     * 通过接口持有页面的方法，防止context内存泄漏
     */
    public void initListener(OnRxBusListener listener) {
        // The stored listener receives every RxBus event forwarded by registerRxBus.
        this.onRxBusListener = listener;
    }

    /**
     * 注册RxBus
     */
    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Every EventCenter posted on the default RxBus reaches onRxBusListener. Events that
        // arrive before initListener is called are dropped by the null check.
        mSubscription = RxBus.getDefault().toObservable(EventCenter.class).subscribe(new Consumer<EventCenter>() {
            @Override
            public void accept(EventCenter eventCenter) throws Exception {
            if (onRxBusListener!=null){
                onRxBusListener.onRxBusListener(eventCenter);
            }
            }
        });
        //将订阅者加入管理站
        RxSubscriptions.add(mSubscription);
    }

    /**
     * 移除RxBus
     */
    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Removes the subscription stored by the most recent registerRxBus call.
        RxSubscriptions.remove(mSubscription);
    }
}
