/*
 * Drives the course detail screen. getCourseInfo loads the course, then the server time, and uses
 * both to decide whether the course must be bought. It then either hands the course to the caller
 * or switches the page to its error state. Other methods each send a single request for
 * collecting, buying, counting plays or saving play progress, and each reports only 200 responses
 * to its OnNetSuccessCallBack. initFragment builds the tab fragments and keeps the catalogue
 * fragment, which the dealCatalog overloads use to move the check and playing marks across
 * catalogue items. Every request binds to the lifecycle of activityObservableField, so that field
 * must be set before any of them runs.
 */
package com.torvevel.app.ui.coursedetail.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.fragment.app.Fragment;

import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.base.BaseLoadViewModel;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.http.BaseObserver;
import com.torvevel.app.ui.coursedetail.CourseCatalogueFragment;
import com.torvevel.app.ui.coursedetail.CourseIntroduceFragment;
import com.torvevel.app.ui.coursedetail.StudentEvaluationFragment;
import com.torvevel.app.ui.coursedetail.entity.CourseCatalogEntity;
import com.torvevel.app.ui.coursedetail.entity.CourseDetailInfoEntity;
import com.torvevel.app.ui.coursedetail.itemmodel.CourseCatalogueItemViewModel;
import com.torvevel.app.ui.pay.entity.PayResultEntity;
import com.torvevel.app.utils.CourseJudgeUtils;
import com.torvevel.app.utils.EventCenter;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.base.OnRefreshLayoutListener;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;

public class CourseDetailViewModel extends BaseLoadViewModel {

    /**
     * Holds the last course detail from a 200 response; getCourseInfo reads it back after the
     * server time arrives and writes needBuy into it.
     */
    public ObservableField<CourseDetailInfoEntity> courseDetail = new ObservableField<>();
    /**
     * Host activity whose bindToLifecycle is applied to every request here and which is handed to
     * reloadBaseNetworkStatus; it is dereferenced without a null check.
     */
    public ObservableField<BaseActivity> activityObservableField = new ObservableField<>();

    /**
     * Only assigned by initFragment when type is 1; dealCatalog(Long, boolean) returns early while
     * it is null.
     */
    public CourseCatalogueFragment courseCatalogueFragment;
    CourseIntroduceFragment courseIntroduceFragment;
    StudentEvaluationFragment studentEvaluationFragment;

    public BindingCommand editClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });

    public CourseDetailViewModel(Application application) {
        super(application);
    }

    /**
     * Retry entry point. The map is the one getCourseInfo builds on error, so it must hold Integer
     * values under "courseId" and "type", which are unboxed to int here.
     */
    @Override
    public void reloadInfo(Map<String, Object> map, OnRefreshLayoutListener onRefreshLayoutListener, OnNetSuccessCallBack netSuccessCallBack) {
        getCourseInfo((Integer) map.get("courseId"), (Integer) map.get("type"), netSuccessCallBack);
    }

    // 获取课程详情
    public void getCourseInfo(int courseId, int type, OnNetSuccessCallBack onNetSuccessCallBack) {
        // Chains two requests: the course detail first, then the server time inside flatMap. The
        // subscriber therefore sees only the time response and reads the course from courseDetail.
        IWuApplication.getIns().getCourseService().getCourseInfo(courseId, type)
                .compose(activityObservableField.get().bindToLifecycle())
                .flatMap(new Function<BaseEntity<CourseDetailInfoEntity>, ObservableSource<BaseEntity<String>>>() {
                    @Override
                    public ObservableSource<BaseEntity<String>> apply(BaseEntity<CourseDetailInfoEntity> courseDetailInfoEntityBaseEntity) throws Exception {
                        // courseDetail is only set on code 200, but the server time is requested
                        // whatever this code is.
                        if (courseDetailInfoEntityBaseEntity.getCode() == 200) {
                            courseDetail.set(courseDetailInfoEntityBaseEntity.getData());
                        }
                        return IWuApplication.getIns().getPublicService().getServerTime()
                                .compose(activityObservableField.get().bindToLifecycle());
                    }
                })
                .subscribe(new BaseObserver<BaseEntity<String>>() {
                    @Override
                    protected void onSuccess(BaseEntity<String> entity) {
                        if (entity.getCode() == 200) {
                            // With no course info, it shows the error status with a retry and
                            // does not call back.
                            if (courseDetail.get() == null || courseDetail.get().getCourseInfo() == null) {
                                HashMap<String, Object> objectHashMap = new HashMap<>();
                                objectHashMap.put("courseId", courseId);
                                objectHashMap.put("type", type);
                                reloadBaseNetworkStatus(activityObservableField.get(), true, false, false, objectHashMap, null, onNetSuccessCallBack);
                                return;
                            }
                            // Success status, so no retry map or callback is passed.
                            reloadBaseNetworkStatus(activityObservableField.get(), false, true, false, null, null, null);
                            // The server time string is parsed as a long, so a non-numeric value
                            // throws here; CourseJudgeUtils combines it with the course info and
                            // auth to set needBuy before the callback sees the entity.
                            boolean needBuy = CourseJudgeUtils.isNeedBuy(courseDetail.get().getCourseInfo(),courseDetail.get().getCourseAuth(),Long.valueOf(entity.getData()));
                            courseDetail.get().setNeedBuy(needBuy);
                            onNetSuccessCallBack.callBack(courseDetail.get());
                        } else {
                            // A non-200 time response is handled like a missing course: the same
                            // retry map is stored and the callback is held back.
                            HashMap<String, Object> objectHashMap = new HashMap<>();
                            objectHashMap.put("courseId", courseId);
                            objectHashMap.put("type", type);
                            reloadBaseNetworkStatus(activityObservableField.get(), true, false, false, objectHashMap, null, onNetSuccessCallBack);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable throwable, boolean isNetWorkError) {
                        // Errors from either chained request end here; unlike the other error
                        // paths, isNetWorkError is forwarded instead of false.
                        HashMap<String, Object> objectHashMap = new HashMap<>();
                        objectHashMap.put("courseId", courseId);
                        objectHashMap.put("type", type);
                        reloadBaseNetworkStatus(activityObservableField.get(), true, false, isNetWorkError, objectHashMap, null, onNetSuccessCallBack);
                    }
                });
    }

    // 收藏系列课程
    public void collectSeriesCourse(int seriesId, final String action, OnNetSuccessCallBack onNetSuccessCallBack) {
        // Toggles the collected state of a series. On 200 the caller gets back the same action
        // string and an EventCenter with code 202 is posted on RxBus; non-200 codes and failures
        // produce no callback.
        IWuApplication.getIns().getCourseService().collectSeriesCourse(seriesId, action)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<String>>() {
                    @Override
                    protected void onSuccess(BaseEntity<String> entity) {
                        if (entity.getCode() == 200) {
                            onNetSuccessCallBack.callBack(action);
                            RxBus.getDefault().post(new EventCenter(202));
                        }
                    }

                    @Override
                    protected void onFailure(Throwable throwable, boolean isNetWorkError) {

                    }
                });
    }

    // 购买课程
    public void buyCourse(int seriesId, String chooseType, int payType, String price, OnNetSuccessCallBack onNetSuccessCallBack) {
        // Places an order for a series; only a 200 response passes its PayResultEntity to the
        // callback.
        IWuApplication.getIns().getCourseService().buyCourse(seriesId, chooseType, payType, price)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<PayResultEntity>>() {
                    @Override
                    protected void onSuccess(BaseEntity<PayResultEntity> entity) {
                        if (entity.getCode() == 200) {
                            onNetSuccessCallBack.callBack(entity.getData());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable throwable, boolean isNetWorkError) {

                    }
                });
    }

    // 播放次数加1
    public void operationCourseTimes(int courseId, OnNetSuccessCallBack onNetSuccessCallBack) {
        // Sends a fixed "play"/"add" operation for the course; on 200 the callback receives a
        // fixed message string rather than response data.
        IWuApplication.getIns().getCourseService().operationCourseTimes(courseId, "play", "add")
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<String>>() {
                    @Override
                    protected void onSuccess(BaseEntity<String> entity) {
                        if (entity.getCode() == 200) {
                            onNetSuccessCallBack.callBack("更新课程次数成功");
                        }
                    }

                    @Override
                    protected void onFailure(Throwable throwable, boolean isNetWorkError) {

                    }
                });
    }

    // 收藏课程
    public void operationCourseTimes(int courseId, final String action, OnNetSuccessCallBack onNetSuccessCallBack) {
        // Shares the operationCourseTimes endpoint with the play counter but sends "collect" and
        // the given action. On 200 it echoes action and posts the same code-202 event as
        // collectSeriesCourse.
        IWuApplication.getIns().getCourseService().operationCourseTimes(courseId, "collect", action)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<String>>() {
                    @Override
                    protected void onSuccess(BaseEntity<String> entity) {
                        if (entity.getCode() == 200) {
                            onNetSuccessCallBack.callBack(action);
                            RxBus.getDefault().post(new EventCenter(202));
                        }
                    }

                    @Override
                    protected void onFailure(Throwable throwable, boolean isNetWorkError) {

                    }
                });
    }

    // 更新播放进度
    public void updatePlayProgress(int courseId, String progress, OnNetSuccessCallBack onNetSuccessCallBack) {
        // On 200 the callback gets courseId and progress joined, e.g. 12 and "30" give
        // "12-progress-30".
        IWuApplication.getIns().getCourseService().updatePlayProgress(courseId, progress)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<String>>() {
                    @Override
                    protected void onSuccess(BaseEntity<String> entity) {
                        if (entity.getCode() == 200) {
                            onNetSuccessCallBack.callBack(courseId + "-progress-" + progress);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable throwable, boolean isNetWorkError) {

                    }
                });
    }

    //根据id选中和取消选中
    public void dealCatalog(Long id, boolean isPlay) {
        // These guards let the call arrive before the catalogue tab or its list exist, in which
        // case nothing changes.
        if (courseCatalogueFragment == null) {
            return;
        }
        if (courseCatalogueFragment.getViewModel() == null ||
                courseCatalogueFragment.getViewModel().observableList == null) {
            return;
        }
        ObservableList<CourseCatalogueItemViewModel> observableList = courseCatalogueFragment.getViewModel().observableList;
        if (observableList.size() > 0) {
            for (CourseCatalogueItemViewModel viewModel : observableList) {
                // With isPlay true the id is ignored: every item loses playNow while its check
                // mark stays as it was.
                if (isPlay) {
                    viewModel.observableField.get().setPlayNow(false);
                } else {
                    // Ids are compared as int values. For items 3, 5 and 7 and id 5, only item 5
                    // is checked and playing, and the other two are cleared.
                    if (viewModel.observableField.get().getId().intValue() == id.intValue()) {
                        viewModel.observableField.get().setCheck(true);
                        viewModel.observableField.get().setPlayNow(true);
                    } else {
                        viewModel.observableField.get().setCheck(false);
                        viewModel.observableField.get().setPlayNow(false);
                    }
                }
                // The entity is mutated in place rather than replaced, so without notifyChange the
                // row bindings would not refresh.
                viewModel.observableField.notifyChange();
            }
        }
    }

    //根据实体进行判断
    public void dealCatalog(CourseCatalogEntity catalogEntity, boolean isPlay) {
        // This overload has no null guards, so courseCatalogueFragment and its list must already
        // exist.
        ObservableList<CourseCatalogueItemViewModel> observableList = courseCatalogueFragment.getViewModel().observableList;
        if (observableList.size() > 0) {
            for (CourseCatalogueItemViewModel viewModel : observableList) {
                if (isPlay) {
                    viewModel.observableField.get().setPlayNow(false);
                } else {
                    // Only playNow moves here and check marks are left untouched; Objects.equals
                    // also counts two null ids as a match.
                    if (Objects.equals(viewModel.observableField.get().getId(), catalogEntity.getId())) {
                        viewModel.observableField.get().setPlayNow(true);
                    } else {
                        viewModel.observableField.get().setPlayNow(false);
                    }
                }
                viewModel.observableField.notifyChange();
            }
        }
    }

    /**
     * Returns tabs in the order introduce, catalogue, evaluation, with the catalogue present only
     * when type is 1. The list has three entries for type 1 and two otherwise, and isPay reaches
     * only the evaluation fragment.
     */
    public ArrayList<Fragment> initFragment(int courseId, int type, int courseType, boolean isPay) {
        ArrayList<Fragment> fragmentList = new ArrayList<Fragment>();
        courseIntroduceFragment = new CourseIntroduceFragment(courseId, type);
        studentEvaluationFragment = new StudentEvaluationFragment(courseId, type, isPay);
        fragmentList.add(courseIntroduceFragment);
        if (type == 1) {
            courseCatalogueFragment = new CourseCatalogueFragment(courseId, type, courseType);
            fragmentList.add(courseCatalogueFragment);
        }
        fragmentList.add(studentEvaluationFragment);
        return fragmentList;
    }

}
