/*
 * Loads the examinees of a group, keeps one of them selected, and fetches the grading standard and
 * that examinee's stored grade for the score detail screen. listExamine rebuilds the rows and
 * marks the selection, then starts getGradeStandard, which on success starts getExamineGrade. The
 * chain hands one callback values of different types: an int row index, a GradeStandardEntity and
 * a String grade. State shared across calls is the selected id, the group id used by the grade
 * requests, and the host activity, which must be set before any request because each one composes
 * with its bindToLifecycle.
 */
package com.torvevel.app.ui.mine.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.http.BaseObserver;
import com.torvevel.app.ui.mine.ScoreDetailActivity;
import com.torvevel.app.ui.mine.entry.ExamineeEntity;
import com.torvevel.app.ui.mine.entry.GradeStandardEntity;
import com.torvevel.app.ui.mine.itemmodel.ScoreDetailItemViewModel;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.utils.ToastViewUtils;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.OnItemListener;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.bus.RxBus;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ScoreDetailViewModel extends BaseViewModel {

    /**
     * Rows of the examinee list; each wraps an ExamineeEntity in its observableField, which the
     * click listener reads and flags as checked or not.
     */
    public ObservableList<ScoreDetailItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Host screen; every request binds to its lifecycle, so a request made while this is null
     * fails at once, and the click listener casts it to ScoreDetailActivity to use it as the grade
     * callback.
     */
    public ObservableField<BaseActivity> activityObservableField = new ObservableField<>();
    /**
     * Id of the selected examinee kept as a string; while it is null or empty, listExamine selects
     * the first row and stores its id here.
     */
    public ObservableField<String> observableFieldId = new ObservableField<>();
    /**
     * Group id sent by saveExamineGrade and getExamineGrade, whereas listExamine and
     * getGradeStandard take their ids as arguments.
     */
    public ObservableField<String> observableFieldGroupId = new ObservableField<>();


    public ScoreDetailViewModel(Application application) {
        super(application);
    }


    /**
     * Bound as an extra to every row. On a tap it visits all rows: the row whose id equals the
     * tapped entity's becomes checked, its id is stored and its grade is fetched with the activity
     * as callback, and every other row is unchecked. Each row's field is notified so its view
     * redraws the new check state.
     */
    OnItemListener listener = new OnItemListener() {

        @Override
        public void onItemClick(Object object) {
            ExamineeEntity examineeEntity = (ExamineeEntity) object;
            for (int i = 0; i < observableList.size(); i++) {
                ExamineeEntity item = observableList.get(i).observableField.get();
                if (item.getId() == examineeEntity.getId()) {
                    observableFieldId.set(item.getId() + "");
                    getExamineGrade(observableFieldId.get(), (ScoreDetailActivity) activityObservableField.get());
                    item.setCheck(true);
                } else {
                    item.setCheck(false);
                }
                observableList.get(i).observableField.notifyChange();
            }
        }
    };

    /**
     * Each row is inflated from item_score_detail with its item model under
     * BR.scoreDetailItemViewModel and the shared listener under BR.onItemListener.
     */
    public ItemBinding<ScoreDetailItemViewModel> itemBinding = ItemBinding.<ScoreDetailItemViewModel>of(BR.scoreDetailItemViewModel, R.layout.item_score_detail).bindExtra(BR.onItemListener, listener);

    /**
     * 获取考生信息
     */
    public void listExamine(int globalId, String id, OnNetSuccessCallBack callBack) {
        // Only a reply with code 200 changes anything, and failures are ignored, so a failed load
        // leaves the old rows and selection in place.
        IWuApplication.getIns().getUserService().listExamine(globalId, id)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<List<ExamineeEntity>>>() {
                    @Override
                    protected void onSuccess(BaseEntity<List<ExamineeEntity>> baseEntity) {
                        if (baseEntity.getCode() == 200) {
                            // The list is rebuilt from scratch on every successful load.
                            observableList.clear();
                            int position = 0;
                            for (int i = 0; i < baseEntity.getData().size(); i++) {
                                ExamineeEntity item = baseEntity.getData().get(i);
                                // With no stored id, the first examinee is checked and its id
                                // stored, leaving position 0. Otherwise the row whose id string
                                // equals the stored id is checked and its index kept, e.g. stored
                                // "42" found at index 3 gives position 3. If no row matches,
                                // nothing is checked and position stays 0.
                                if (TextUtils.isEmpty(observableFieldId.get())) {
                                    if (i == 0) {
                                        item.setCheck(true);
                                        observableFieldId.set(item.getId() + "");
                                    }
                                } else {
                                    if ((item.getId() + "").equals(observableFieldId.get())) {
                                        item.setCheck(true);
                                        position = i;
                                    }
                                }
                                observableList.add(new ScoreDetailItemViewModel(ScoreDetailViewModel.this, item));
                            }
                            // The same callback is passed on, so after this call it also receives
                            // the grading standard and the grade string.
                            getGradeStandard(globalId, id, callBack);
                            // Reports the index of the selected row, or 0 when no id is stored,
                            // which after the loop happens only when the list came back empty.
                            if (callBack != null)
                                callBack.callBack(TextUtils.isEmpty(observableFieldId.get()) ? 0 : position);

                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                    }
                });

    }

    /**
     * 获取评分标准
     */
    public void getGradeStandard(int globalId, String id, OnNetSuccessCallBack callBack) {
        // Requests the grading standard with a fixed "0" as third argument. On code 200 it first
        // starts the grade lookup for the stored id and then hands the GradeStandardEntity to the
        // callback; other codes and failures produce no callback.
        IWuApplication.getIns().getUserService().getGradeStandard(globalId, id, "0")
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<GradeStandardEntity>>() {
                    @Override
                    protected void onSuccess(BaseEntity<GradeStandardEntity> baseEntity) {
                        if (baseEntity.getCode() == 200) {
                            getExamineGrade(observableFieldId.get(), callBack);
                            if (callBack != null)
                                callBack.callBack(baseEntity.getData());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                    }
                });


    }

    /**
     * 保存成绩
     */
    public void saveExamineGrade(String examineId, String grade, OnNetSuccessCallBack callBack) {
        // Saves a grade for examineId in the stored group. The callback must be non-null since it
        // is called without a check: it gets true only on code 200, after a success toast, and
        // false for any other code or a failed request. A success also posts event 319 on RxBus.
        IWuApplication.getIns().getUserService().saveExamineGrade(observableFieldGroupId.get(), examineId, grade)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<String>>() {
                    @Override
                    protected void onSuccess(BaseEntity<String> baseEntity) {
                        if (baseEntity.getCode() == 200) {
                            ToastViewUtils.showToastView(activityObservableField.get(), "保存成功");
                            callBack.callBack(true);
                            RxBus.getDefault().post(new EventCenter<>(319));
                        } else {
                            callBack.callBack(false);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        callBack.callBack(false);
                    }
                });
    }

    /**
     * 获取考生评分
     */
    public void getExamineGrade(String examineId, OnNetSuccessCallBack callBack) {
        // Reads the stored grade of examineId in the stored group. On code 200 the callback gets
        // the grade, with an empty string in place of null or empty data; other codes and failures
        // produce no callback.
        IWuApplication.getIns().getUserService().getExamineGrade(observableFieldGroupId.get(), examineId)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<String>>() {
                    @Override
                    protected void onSuccess(BaseEntity<String> baseEntity) {
                        if (baseEntity.getCode() == 200) {
                            if (callBack != null)
                                callBack.callBack(TextUtils.isEmpty(baseEntity.getData())?"":baseEntity.getData());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                    }
                });
    }
}
