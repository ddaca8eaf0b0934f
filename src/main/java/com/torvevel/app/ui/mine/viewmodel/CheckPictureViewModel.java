/*
 * Drives a photo picker that lists device images and lets the user pick up to maxCheckNum of them
 * in order. initLoadImage fills observableList with a camera tile followed by one item per
 * MediaStore image, newest first. The shared click listener toggles selection, numbers picks 1, 2,
 * 3 and so on, renumbers after a removal, and disables unpicked items once the limit is reached.
 * Selected files are uploaded to Upyun through upLoadAuthInfo, and the resulting URLs are
 * submitted with uploadDiscernPhotoList. RxBus events are forwarded to a listener set by
 * initListener while registerRxBus is active.
 */
package com.torvevel.app.ui.mine.viewmodel;

import android.app.Application;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.http.BaseObserver;
import com.torvevel.app.ui.authentication.entity.UpyunEntity;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.mine.CheckPictureActivity;
import com.torvevel.app.ui.mine.entry.CheckPictureEntity;
import com.torvevel.app.ui.mine.itemmodel.CheckPictureItemViewModel;
import com.torvevel.app.ui.mine.itemmodel.TakePictureItemViewModel;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.utils.UpyunUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.base.OnItemListener;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class CheckPictureViewModel extends BaseViewModel {
    /**
     * Mixed list: item 0 is the camera tile and the rest are picture items, and onItemBind picks
     * the layout by item type.
     */
    public ObservableList<MultiItemViewModel> observableList = new ObservableArrayList<>();

    /**
     * Number of pictures currently selected; the next pick receives this count plus one as its
     * order number.
     */
    public ObservableField<Integer> checkNum = new ObservableField<>(0);
    /**
     * Selection limit; once checkNum reaches it, unselected pictures are marked as not checkable.
     */
    public ObservableField<Integer> maxCheckNum = new ObservableField<>(5);
    public OnRxBusListener onRxBusListener;
    private Disposable mSubscription;

    /**
     * Host activity used for the camera permission request and for binding upload requests to its
     * lifecycle; the upload methods need it set.
     */
    public ObservableField<CheckPictureActivity> activityObservableField = new ObservableField<>();

    public CheckPictureViewModel(@NonNull Application application) {
        super(application);
    }

    public void initLoadImage() {
        // The camera tile is added first and carries a null URI, which is how the click listener
        // recognizes it.
        observableList.add(new TakePictureItemViewModel(CheckPictureViewModel.this, new CheckPictureEntity(null)));
        Cursor cursor = null;
        // The list is not cleared here, so items are appended to whatever it already holds.
        try {
            cursor = getApplication().getContentResolver().query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null,
                    "date_added DESC ");//按设置时间降序排列
            while (cursor.moveToNext()) {
                // The row's _ID column is appended to the external images URI to form a content
                // URI for that picture.
                long updateTime = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns._ID));
                //添加一条数据
                Uri picUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, updateTime);
                observableList.add(new CheckPictureItemViewModel(this, new CheckPictureEntity(picUri)));
            }
        } catch (Exception e) {
            // Any failure, including a null cursor, ends the loop here and keeps the images added
            // so far.
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                //关闭游标
                cursor.close();
            }
        }
    }

    OnItemListener listener = new OnItemListener() {
        @Override
        public void onItemClick(Object object) {
            CheckPictureEntity pictureEntity = (CheckPictureEntity) object;
            // A picture with check number -1 is unselected; clicking one when the count is already
            // at the limit, e.g. 5 of 5, is ignored.
            if (pictureEntity.getCheckNum() == -1 && checkNum.get() + 1 > maxCheckNum.get())
                return;//直接点击图片改变选中状态
            // Stays -1 for a new selection; on a deselect it records the removed order number so
            // later picks can be shifted down.
            int changeValue = -1;

            if (pictureEntity.getLocalUri() == null) {
                //拍照
                if (activityObservableField.get() != null) {
                    activityObservableField.get().permissionCamera();
                }

            } else {
                // Looks for the picture item with the same URI string. On a match it toggles the
                // clicked entity: deselecting clears its number and decrements the count, while
                // selecting increments the count and uses the new count as its number, e.g. with 2
                // picked the next pick becomes 3.
                for (MultiItemViewModel multiItemModel : observableList) {
                    if (multiItemModel instanceof CheckPictureItemViewModel) {
                        CheckPictureItemViewModel checkPictureItemViewModel = (CheckPictureItemViewModel) multiItemModel;

                        if (checkPictureItemViewModel.observableField.get().getLocalUri().toString().equals(pictureEntity.getLocalUri().toString())) {

                            if (pictureEntity.getCheckNum() > -1) {
                                changeValue = pictureEntity.getCheckNum();
                                pictureEntity.setCheckNum(-1);
                                checkNum.set(checkNum.get() - 1);

                            } else {
                                checkNum.set(checkNum.get() + 1);
                                pictureEntity.setCheckNum(checkNum.get());
                            }
                            checkPictureItemViewModel.observableField.notifyChange();

                            break;
                        }
                    }
                }
                // After a deselect every picture becomes checkable again and any number above the
                // removed one drops by one, e.g. removing 2 from picks 1, 2, 3 turns 3 into 2.
                if (checkNum.get() >= 0) {//如果是已经选中的图片取消选中，需要所有的值-1
                    if (changeValue > -1) {
                        for (MultiItemViewModel multiItemModel : observableList) {
                            if (multiItemModel instanceof CheckPictureItemViewModel) {
                                CheckPictureItemViewModel checkPictureItemViewModel = (CheckPictureItemViewModel) multiItemModel;
                                checkPictureItemViewModel.observableField.get().setCanCheck(true);
                                if (checkPictureItemViewModel.observableField.get().getCheckNum() > -1 && checkPictureItemViewModel.observableField.get().getCheckNum() > changeValue) {
                                    checkPictureItemViewModel.observableField.get().setCheckNum(checkPictureItemViewModel.observableField.get().getCheckNum() - 1);
                                }

                                checkPictureItemViewModel.observableField.notifyChange();

                            }
                        }
                    }
                }

                // The still unselected pictures are disabled only after a new selection that
                // brings the count to the limit.
                if (checkNum.get() > 0) {
                    if (changeValue == -1) {//执行选中未选状态状态的操作
                        if (checkNum.get() == maxCheckNum.get()) {//如果是已选择的图片为最大值,则所有当前的没有选中的图片全部设置为不可点击
                            for (MultiItemViewModel multiItemModel : observableList) {
                                if (multiItemModel instanceof CheckPictureItemViewModel) {
                                    CheckPictureItemViewModel checkPictureItemViewModel = (CheckPictureItemViewModel) multiItemModel;
                                    if (checkPictureItemViewModel.observableField.get().getCheckNum() == -1) {
                                        checkPictureItemViewModel.observableField.get().setCanCheck(false);
                                        checkPictureItemViewModel.observableField.notifyChange();
                                    }

                                }
                            }
                        }
                    }

                }


            }

        }
    };


    public OnItemBind<MultiItemViewModel> onItemBind = new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            // Any item that is not a picture item, i.e. the camera tile, gets the take-picture
            // layout; both share the same click listener.
            if (item instanceof CheckPictureItemViewModel) {
                itemBinding.set(BR.checkPictureItemViewModel, R.layout.item_check_picture)
                        .bindExtra(BR.onItemListener, listener);//绑定头布局
            } else {
                itemBinding.set(BR.takePictureItemViewModel, R.layout.item_take_picture)
                        .bindExtra(BR.onItemListener, listener);//其他布局
            }

        }
    };


    /**
     * 上传文件到upyun
     */
    public void upLoadAuthInfo(String ticket, File fileVideo, OnNetSuccessCallBack callBack) {

        // First fetches an upload policy, operator and signature for the ticket, then sends the
        // file with UpyunUtils; callBack finally gets either the public URL string or false.
        IWuApplication.getIns().getRaceService().getUpyunImgSignature(ticket)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<UpyunEntity>>() {
                    @Override
                    protected void onSuccess(BaseEntity<UpyunEntity> entity) {
                        // A code other than 200 ends here and callBack receives false.
                        if (entity.getCode() == 200) {
                            UpyunEntity item = entity.getData();
                            UpyunUtils.uploadFileToUpyun(fileVideo, item.getPolicy(), item.getOperator(), item.getSignature(), new OnNetSuccessCallBack() {
                                @Override
                                public void callBack(Object userFileName) {
                                    String url = "";
                                    // The upload helper reports failure with a Boolean and success
                                    // with the stored file name.
                                    if (userFileName instanceof Boolean) {
                                        if (callBack != null) callBack.callBack(false);
                                        return;
                                    } else {
                                        String userFileNameStr = (String) userFileName;
                                        // The public URL is the signature response's domain
                                        // followed by the returned file name.
                                        url = item.getDomain() + userFileNameStr;
                                        if (callBack != null) callBack.callBack(url);

                                    }
                                }

                            });
                        } else {
                            if (callBack != null) callBack.callBack(false);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        if (callBack != null) callBack.callBack(false);
                        //失败
                    }

                });

    }

    /**
     * 提交识别图片  --图片已上传到Upyun
     */
    public void uploadDiscernPhotoList(String cardType, String list, OnNetSuccessCallBack callBack) {
        // list is passed through as given. callBack must be non-null, since it is called
        // unconditionally with true for a 200 response and false otherwise.
        IWuApplication.getIns().getUserService().uploadDiscernPhotoList(cardType, list)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<String>>() {
                    @Override
                    protected void onSuccess(BaseEntity<String> voteEntity) {
                        if (voteEntity.getCode() == 200) {
                            callBack.callBack(true);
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
     * 初始化RxBus事件的监听
     *
     * @param onRxBusListener
     */
    public void initListener(OnRxBusListener onRxBusListener) {
        // The listener is read when each event arrives, so it may be set before or after
        // registerRxBus.
        this.onRxBusListener = onRxBusListener;
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Receives every EventCenter posted on the default RxBus and forwards it to
        // onRxBusListener when one is set.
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

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Removes the subscription stored by the latest registerRxBus call so events stop reaching
        // the listener.
        RxSubscriptions.remove(mSubscription);

    }

}
