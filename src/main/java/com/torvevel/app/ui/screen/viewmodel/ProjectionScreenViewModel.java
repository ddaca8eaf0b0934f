/*
 * Keeps the list of casting devices that the RecyclerView binding shows, one
 * ProjectionScreenItemViewModel per ClingDevice. Search results arrive through setObservableList,
 * which merges them by friendly name and drops the objEmpty row once a real device is listed. Row
 * clicks go through the listener bound as an extra into every row, then reach the page via
 * onCallBackListener. RxBus events are forwarded unfiltered to onRxBusListener between
 * registerRxBus and removeRxBus.
 */
package com.torvevel.app.ui.screen.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.screen.itemmodel.ProjectionScreenItemViewModel;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.lib_screen.entity.ClingDevice;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.OnCallBackListener;
import me.goldze.mvvmhabit.base.OnItemListener;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.DeviceDetails;

/**
 * 投屏设备列表。点击设备时把 ClingDevice 交给 initCallBack 设置的回调；
 * 超时仍无设备时页面放入 objEmpty 占位项（没有地址，点击不处理）。
 */
public class ProjectionScreenViewModel extends BaseViewModel {
    // 设备列表
    public ObservableList<ProjectionScreenItemViewModel> observableList = new ObservableArrayList<>();
    // 无设备时显示的占位项，设备地址为空
    public ClingDevice objEmpty = new ClingDevice(new Device(new DeviceDetails(null, "暂未搜索到可投屏设备")) {
    });
    public OnRxBusListener onRxBusListener;
    public OnCallBackListener onCallBackListener;
    /**
     * Set in registerRxBus and removed in removeRxBus.
     */
    private Disposable mSubscription;

    /**
     * 条目点击，把选中的设备交给页面
     */
    OnItemListener listener = new OnItemListener() {
        @Override
        public void onItemClick(Object item) {
            // The check compares references, so only the objEmpty instance itself is ignored.
            if (item == null || item == objEmpty) {
                return;
            }
            if (onCallBackListener != null) {
                onCallBackListener.mainCallBack(item);
            }
        }
    };

    /**
     * Every row is inflated from item_projection_screen, with its view model bound to
     * projectionScreenItemViewModel and the shared click listener bound to onItemListener. The
     * layout has to declare both variables.
     */
    public ItemBinding<ProjectionScreenItemViewModel> itemBinding = ItemBinding.<ProjectionScreenItemViewModel>of(BR.projectionScreenItemViewModel, R.layout.item_projection_screen)
            .bindExtra(BR.onItemListener, listener);

    public ProjectionScreenViewModel(Application application) {
        super(application);
    }

    public void initCallBack(OnCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    public void initListener(OnRxBusListener onRxBusListener) {
        this.onRxBusListener = onRxBusListener;
    }

    /**
     * 加入列表里还没有的设备（按设备名称判断，和搜索结果去重的方式一致），有真实设备后去掉占位项
     */
    public void setObservableList(List<ClingDevice> devices) {
        // A null batch changes nothing, and a placeholder row that is already shown stays.
        if (devices == null) {
            return;
        }
        for (ClingDevice device : devices) {
            boolean isContain = false;
            // Rows added earlier in the same batch are scanned too, so duplicates inside one batch
            // are also skipped. For example, [A, A] adds only the first A.
            for (ProjectionScreenItemViewModel item : observableList) {
                ClingDevice exist = item.observableField.get();
                // objEmpty is skipped here so the placeholder never counts as a match, even
                // against a device reporting the same friendly name.
                if (exist != objEmpty && exist.getDevice().getDetails().getFriendlyName()
                        .equals(device.getDevice().getDetails().getFriendlyName())) {
                    isContain = true;
                    break;
                }
            }
            if (!isContain) {
                observableList.add(new ProjectionScreenItemViewModel(this, device));
            }
        }
        // Walks backwards so a removal doesn't shift rows not yet visited, and stops once one row
        // is left. For example, [objEmpty, A] keeps A at i=1 and removes objEmpty at i=0, leaving
        // [A], while [objEmpty] on its own is kept.
        for (int i = observableList.size() - 1; i >= 0 && observableList.size() > 1; i--) {
            if (observableList.get(i).observableField.get() == objEmpty) {
                observableList.remove(i);
            }
        }
    }

    //注册RxBus
    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Forwards every EventCenter unchanged; the page filters the codes.
        mSubscription = RxBus.getDefault().toObservable(EventCenter.class)
                .subscribe(new Consumer<EventCenter>() {
                    @Override
                    public void accept(EventCenter eventCenter) throws Exception {
                        if (onRxBusListener != null) {
                            onRxBusListener.onRxBusListener(eventCenter);
                        }
                    }
                });
        //将订阅者加入管理站
        RxSubscriptions.add(mSubscription);
    }

    //移除RxBus
    @Override
    public void removeRxBus() {
        super.removeRxBus();
        //将订阅者从管理站中移除
        RxSubscriptions.remove(mSubscription);
    }
}
