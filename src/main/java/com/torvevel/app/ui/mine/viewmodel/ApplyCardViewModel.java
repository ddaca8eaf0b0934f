/*
 * Shows the grade-application records for one globalId as a bound list of item view models.
 * findApplyRecordMemberList fetches the records under the host fragment's lifecycle, rebuilds
 * observableList and observableTotal, and reports the outcome through reloadBaseNetworkStatus. On
 * error it passes a map holding globalId, the same shape reloadInfo reads. Tapping a row opens a
 * web page for that record.
 */
package com.torvevel.app.ui.mine.viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.base.BaseLoadViewModel;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.http.BaseObserver;
import com.torvevel.app.ui.mine.ApplyCardFragment;
import com.torvevel.app.ui.mine.entry.ExamGradeApplyEntity;
import com.torvevel.app.ui.mine.itemmodel.ApplyCardItemViewModel;
import com.torvevel.app.ui.webview.WebTitleActivity;
import com.torvevel.app.utils.NetURLConstants;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.OnItemListener;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.base.OnRefreshLayoutListener;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ApplyCardViewModel extends BaseLoadViewModel {
    public ObservableList<ApplyCardItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Holds the host fragment; it must be set before loading, and the row click casts it to
     * ApplyCardFragment.
     */
    public ObservableField<BaseFragment> activityObservableField=new ObservableField<>();

    public ApplyCardViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void reloadInfo(Map<String, Object> args, OnRefreshLayoutListener onRefreshLayoutListener, OnNetSuccessCallBack onNetSuccessCallBack) {
        // args must map globalId to an Integer; a missing key fails when the null is unboxed to
        // int.
        findApplyRecordMemberList((int)args.get("globalId"),onRefreshLayoutListener,onNetSuccessCallBack);
    }

    /**
     * 查询考期申报的报名记录
     */
    public void findApplyRecordMemberList(int globalId,OnRefreshLayoutListener onRefreshLayoutListener ,OnNetSuccessCallBack onNetSuccessCallBack){

        // The remaining filter arguments are passed as fixed values, so only globalId varies
        // between calls.
        IWuApplication.getIns().getUserService().findApplyRecordGradeList(globalId,"1","","",-1)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<List<ExamGradeApplyEntity>>>() {
                    @Override
                    protected void onSuccess(BaseEntity<List<ExamGradeApplyEntity>> entity) {
                        if(entity.getCode()==200){
                            // Cleared only on a 200 response, so on failure the previous rows stay
                            // in the list.
                            observableList.clear();
                            if(entity.getData()!=null&&entity.getData().size()>0){
                                for(ExamGradeApplyEntity examSaveBoardApplyEntity:entity.getData()){
                                    examSaveBoardApplyEntity.setList(true);
                                    observableList.add(new ApplyCardItemViewModel(ApplyCardViewModel.this,examSaveBoardApplyEntity));
                                }
                            }
                            // observableTotal follows the row count, which is 0 when data is null
                            // or empty.
                            observableTotal.set(observableList.size());
                            reloadBaseNetworkStatus(activityObservableField.get(),false,true
                                    ,false,null,null,null);
                            if(onNetSuccessCallBack!=null)onNetSuccessCallBack.callBack(observableList.size());
                            // Unlike the success callback, this listener is called without a null
                            // check, so callers must pass one.
                            onRefreshLayoutListener.onLayoutStatusListener(true,false);

                        }else{
                            HashMap<String,Object> hashMap =new HashMap<>();
                            hashMap.put("globalId",globalId);
                            // The empty-state flag is true only when no rows were held before,
                            // e.g. a failed retry after earlier rows loaded keeps them instead of
                            // showing an empty view.
                            reloadBaseNetworkStatus(activityObservableField.get(),observableList.size()==0,false
                                    ,false,hashMap,onRefreshLayoutListener,onNetSuccessCallBack);

                        }

                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        HashMap<String,Object> hashMap =new HashMap<>();
                        hashMap.put("globalId",globalId);
                        // Same as the non-200 path, except the network-error flag is passed on.
                        reloadBaseNetworkStatus(activityObservableField.get(),observableList.size()==0,false
                                ,isNetWorkError,hashMap,onRefreshLayoutListener,onNetSuccessCallBack);
                    }
                });
    }
    OnItemListener listener =new OnItemListener() {
        @Override
        public void onItemClick(Object entity) {
            ExamGradeApplyEntity examSaveBoardApplyEntity=(ExamGradeApplyEntity)entity;

            Bundle bundle = new Bundle();
            bundle.putInt("type", 2);
            // Builds H5_EXAM plus step1 with the record id and the fragment's globalId, e.g. id 12
            // and globalId 3 give step1?id=12&globalId=3.
            bundle.putString("url",  NetURLConstants.H5_EXAM+"step1?id="+
                    examSaveBoardApplyEntity.getId().toString()+"&globalId="+
                    ((ApplyCardFragment)activityObservableField.get()).globalId);
            startActivity(WebTitleActivity.class, bundle);
        }
    };
    /**
     * Each row binds to item_apply_card with the click listener above as an extra variable.
     */
    public ItemBinding<ApplyCardItemViewModel> itemBinding = ItemBinding.<ApplyCardItemViewModel>of(BR.applyCardItemViewModel, R.layout.item_apply_card)
            .bindExtra(BR.onItemListener,listener);
}
