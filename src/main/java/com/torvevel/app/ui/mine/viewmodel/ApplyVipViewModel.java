/*
 * Shows the member application record for one globalId as a bound list. findApplyRecordMemberList
 * requests a single record under the host fragment's lifecycle. On a 200 response it replaces the
 * list with at most one row and updates observableTotal; otherwise it reports the error through
 * reloadBaseNetworkStatus with a globalId map, the shape reloadInfo reads. Tapping the row opens
 * the member web page for the fragment's globalId.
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
import com.torvevel.app.ui.mine.ApplyVipFragment;
import com.torvevel.app.ui.mine.entry.ExamSaveBoardApplyEntity;
import com.torvevel.app.ui.mine.itemmodel.ApplyVipItemViewModel;
import com.torvevel.app.ui.webview.WebTitleActivity;
import com.torvevel.app.utils.NetURLConstants;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.OnItemListener;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.base.OnRefreshLayoutListener;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ApplyVipViewModel extends BaseLoadViewModel {
    public ObservableList<ApplyVipItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Must hold the host fragment before loading; the click handler casts it to ApplyVipFragment.
     */
    public ObservableField<BaseFragment> activityObservableField=new ObservableField<>();

    public ApplyVipViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void reloadInfo(Map<String, Object> args, OnRefreshLayoutListener onRefreshLayoutListener, OnNetSuccessCallBack onNetSuccessCallBack) {
        // The globalId entry must be a non-null Integer, or unboxing fails.
        findApplyRecordMemberList((int)args.get("globalId"),onRefreshLayoutListener,onNetSuccessCallBack);
    }

    /**
     * 查询申报会员的报名记录
     */
    public void findApplyRecordMemberList(int globalId,OnRefreshLayoutListener onRefreshLayoutListener ,OnNetSuccessCallBack onNetSuccessCallBack){

        // The response carries one entity rather than a list, so the bound list never holds more
        // than one row.
        IWuApplication.getIns().getUserService().findApplyRecordMemberList(globalId,"0","","")
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<ExamSaveBoardApplyEntity>>() {
                    @Override
                    protected void onSuccess(BaseEntity<ExamSaveBoardApplyEntity> applyEntity) {
                        if(applyEntity.getCode()==200){
                            observableList.clear();
                            // Status is reported as success before the row is added; the flags
                            // differ from the error paths, which pass the empty-state check and
                            // retry arguments.
                            reloadBaseNetworkStatus(activityObservableField.get(),false,true
                                    ,false,null,null,null);

                            // A null data field leaves the list empty, so observableTotal becomes
                            // 0 and the callback receives 0.
                            if(applyEntity.getData()!=null)observableList.add(new ApplyVipItemViewModel(ApplyVipViewModel.this,applyEntity.getData()));
                            observableTotal.set(observableList.size());
                            if(onNetSuccessCallBack!=null)onNetSuccessCallBack.callBack(observableList.size());
                            // Called without a null check, so reloadInfo and direct callers must
                            // supply this listener.
                            onRefreshLayoutListener.onLayoutStatusListener(true,false);



                        }else{
                            HashMap<String,Object> hashMap =new HashMap<>();
                            hashMap.put("globalId",globalId);
                            // Shows the empty state only if no row is currently held, since the
                            // list is not cleared on this path.
                            reloadBaseNetworkStatus(activityObservableField.get(),observableList.size()==0,false
                                    ,false,hashMap,onRefreshLayoutListener,onNetSuccessCallBack);

                        }

                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        HashMap<String,Object> hashMap =new HashMap<>();
                        hashMap.put("globalId",globalId);
                        // Also forwards whether the failure was a network error.
                        reloadBaseNetworkStatus(activityObservableField.get(),observableList.size()==0,false
                                ,isNetWorkError,hashMap,onRefreshLayoutListener,onNetSuccessCallBack);
                    }
                });
    }

    OnItemListener listener =new OnItemListener() {
        @Override
        public void onItemClick(Object entity) {
            ExamSaveBoardApplyEntity examSaveBoardApplyEntity=(ExamSaveBoardApplyEntity)entity;

            Bundle bundle = new Bundle();
            bundle.putInt("type", 2);
            // The URL uses only the fragment's globalId, e.g. globalId 3 gives H5_EXAM +
            // member?globalId=3; the clicked record's own fields are not used.
            bundle.putString("url",  NetURLConstants.H5_EXAM+"member?globalId="+
                    ((ApplyVipFragment)activityObservableField.get()).globalId);
            startActivity(WebTitleActivity.class, bundle);
        }
    };
    public ItemBinding<ApplyVipItemViewModel> itemBinding = ItemBinding.<ApplyVipItemViewModel>of(BR.applyVipItemViewModel, R.layout.item_apply_vip)
            .bindExtra(BR.onItemListener,listener);
}
