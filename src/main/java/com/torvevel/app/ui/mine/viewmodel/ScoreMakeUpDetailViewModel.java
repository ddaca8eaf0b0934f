/*
 * Loads the examinees of a group for the make-up score screen, keeps one selected, fetches that
 * examinee's make-up detail and saves grades. listExamine rebuilds the rows and marks the
 * selection, and when an id is selected it starts getBoardGradeStandard with the same callback,
 * which therefore receives both an int row index and a ScoreMakeUpDetailEntity. Tapping a row
 * moves the selection and reloads the detail, reading groupId and globalId from the host
 * ScoreMakeUpDetailActivity. The host activity must be set before any request, since each one
 * binds to its lifecycle.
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
import com.torvevel.app.ui.mine.ScoreMakeUpDetailActivity;
import com.torvevel.app.ui.mine.entry.ExamineeEntity;
import com.torvevel.app.ui.mine.entry.ScoreMakeUpDetailEntity;
import com.torvevel.app.ui.mine.itemmodel.ScoreMakeUpDetailItemViewModel;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.utils.ToastViewUtils;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.OnItemListener;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.bus.RxBus;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ScoreMakeUpDetailViewModel extends BaseViewModel {

    /**
     * Rows of the examinee list; each wraps an ExamineeEntity in its observableField, which the
     * click listener reads and flags.
     */
    public ObservableList<ScoreMakeUpDetailItemViewModel> observableList = new ObservableArrayList<>();
    public ObservableField<BaseActivity> activityObservableField = new ObservableField<>();
    /**
     * Selected examinee id as a string; null or empty means none chosen yet, and listExamine then
     * selects the first row.
     */
    public ObservableField<String> observableFieldId = new ObservableField<>();
    /**
     * Group id sent by saveExamineGrade; the detail request takes its group id as an argument.
     */
    public ObservableField<String> observableFieldGroupId = new ObservableField<>();


    public ScoreMakeUpDetailViewModel(Application application) {
        super(application);
    }


    /**
     * Bound as an extra to every row. A tap checks the row whose id equals the tapped entity's,
     * stores that id and fetches its make-up detail with the activity as callback, unchecking all
     * other rows and notifying each row so its view redraws.
     */
    OnItemListener listener = new OnItemListener() {

        @Override
        public void onItemClick(Object object) {
            ExamineeEntity examineeEntity = (ExamineeEntity) object;
            for (int i = 0; i < observableList.size(); i++) {
                ExamineeEntity item = observableList.get(i).observableField.get();
                if (item.getId() == examineeEntity.getId()) {
                    observableFieldId.set(item.getId() + "");
                    // The activity's groupId string is parsed with Integer.parseInt, so it must
                    // hold a decimal integer or the tap throws NumberFormatException.
                    getBoardGradeStandard(Integer.parseInt(((ScoreMakeUpDetailActivity) activityObservableField.get()).groupId), ((ScoreMakeUpDetailActivity) activityObservableField.get()).globalId, observableFieldId.get(), (ScoreMakeUpDetailActivity) activityObservableField.get());
                    item.setCheck(true);
                } else {
                    item.setCheck(false);
                }
                observableList.get(i).observableField.notifyChange();
            }
        }
    };

    /**
     * Rows are inflated from item_score_detail_make_up with the item model under
     * BR.scoreMakeUpDetailItemViewModel and the listener under BR.onItemListener.
     */
    public ItemBinding<ScoreMakeUpDetailItemViewModel> itemBinding = ItemBinding.<ScoreMakeUpDetailItemViewModel>of(BR.scoreMakeUpDetailItemViewModel, R.layout.item_score_detail_make_up).bindExtra(BR.onItemListener, listener);

    /**
     * 获取考生信息
     */
    public void listExamine(int globalId, String id, OnNetSuccessCallBack callBack) {
        // Only a code 200 reply updates the rows; failures are ignored and leave the current list.
        IWuApplication.getIns().getUserService().listExamine(globalId, id)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<List<ExamineeEntity>>>() {
                    @Override
                    protected void onSuccess(BaseEntity<List<ExamineeEntity>> baseEntity) {
                        if (baseEntity.getCode() == 200) {
                            observableList.clear();
                            int position = 0;
                            for (int i = 0; i < baseEntity.getData().size(); i++) {
                                ExamineeEntity item = baseEntity.getData().get(i);
                                // With no stored id the first examinee is checked and stored, so
                                // position stays 0; otherwise the row matching the stored id
                                // string is checked and its index kept, e.g. "7" at index 2 gives
                                // 2, and with no match nothing is checked and position stays 0.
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
                                observableList.add(new ScoreMakeUpDetailItemViewModel(ScoreMakeUpDetailViewModel.this, item));
                            }
                            // After the loop the id is empty only when the list came back empty
                            // with no earlier selection, so the detail is skipped then. The id
                            // argument is parsed as the group id, so it must be an integer string.
                            if (!TextUtils.isEmpty(observableFieldId.get())) {
                                getBoardGradeStandard(Integer.parseInt(id), globalId, observableFieldId.get(), callBack);
                            }
                            // Reports the selected row index, or 0 when no id is stored.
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
     * 获取某个补考信息
     */
    public void getBoardGradeStandard(int groupId, int globalId, String id, OnNetSuccessCallBack callBack) {
        // Fetches the make-up detail for one examinee; the callback gets the
        // ScoreMakeUpDetailEntity only for code 200 with non-null data, and nothing otherwise or
        // on failure.
        IWuApplication.getIns().getUserService().getBoardGradeStandard(groupId, globalId, id)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<ScoreMakeUpDetailEntity>>() {
                    @Override
                    protected void onSuccess(BaseEntity<ScoreMakeUpDetailEntity> baseEntity) {
                        if (baseEntity.getCode() == 200) {
                            if (baseEntity.getData() != null) {
                                if (callBack != null)
                                    callBack.callBack(baseEntity.getData());
                            }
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
        // The callback must be non-null: it gets true after a success toast on code 200, and false
        // for other codes or a failed request. A success also posts event 319 on RxBus.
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

}
