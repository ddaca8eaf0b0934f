/*
 * Builds the list of videos in the device's shared media for the user to pick one to publish.
 * initLoadVideo queries the MediaStore video table once, copies each row's columns into a
 * LocalVideoEntity and appends an item view model for it to observableList, which the layout
 * renders through itemBinding. Tapping an item passes that entity as a serializable extra to
 * EditPublishVideoActivity. Bus events go to an optional listener while registered.
 */
package com.torvevel.app.ui.mine.viewmodel;

import android.app.Application;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.mine.EditPublishVideoActivity;
import com.torvevel.app.ui.mine.entry.LocalVideoEntity;
import com.torvevel.app.ui.mine.itemmodel.MineWorksCheckVideoItemViewModel;
import com.torvevel.app.utils.EventCenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.OnItemListener;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MineWorksCheckVideoViewModel extends BaseViewModel {

    public ObservableList<MineWorksCheckVideoItemViewModel> observableList=new ObservableArrayList<>();

    public MineWorksCheckVideoViewModel(Application application) {
        super(application);
    }
    public void initLoadVideo(){
        // This array only names the columns read by index 0 to 6; the query itself passes a null
        // projection and so returns every column.
        String[] mediaColumns = { MediaStore.Video.Media.DATA,
                MediaStore.Video.Media._ID, MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.RESOLUTION,
                MediaStore.Video.Media.SIZE, MediaStore.Video.Media.DURATION,
                MediaStore.Video.Media.DATE_MODIFIED };

        Cursor cursor = null;
        try {
            // Rows are sorted by title. A query refused for lack of media read access, or a null
            // cursor, ends in the catch block with nothing added.
            cursor = getApplication().getContentResolver().query(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null,
                    null, MediaStore.Video.Media.TITLE);

            // Rows are appended without clearing observableList first, so each call adds the full
            // set again after what is already there.
            while (cursor.moveToNext()) {
                // getColumnIndexOrThrow throws if a column is absent; the catch then stops the
                // scan and keeps the items from earlier rows.
                final String path = cursor.getString(cursor
                        .getColumnIndexOrThrow(mediaColumns[0]));
                final int id = cursor.getInt(cursor
                        .getColumnIndexOrThrow(mediaColumns[1]));
                final String name = cursor.getString(cursor
                        .getColumnIndexOrThrow(mediaColumns[2]));
                String resolution = cursor.getString(cursor
                        .getColumnIndexOrThrow(mediaColumns[3]));
                /**
                 * 视频的大小，时长，修改时间等属性
                 */
                final long size = cursor.getLong(cursor
                        .getColumnIndexOrThrow(mediaColumns[4]));
                // DURATION is in milliseconds and DATE_MODIFIED in seconds since the epoch; both
                // are copied unconverted.
                final long duration = cursor.getLong(cursor
                        .getColumnIndexOrThrow(mediaColumns[5]));
                final long date = cursor.getLong(cursor
                        .getColumnIndexOrThrow(mediaColumns[6]));
                LocalVideoEntity localVideoEntity=new LocalVideoEntity();
                localVideoEntity.setDate(date);
                localVideoEntity.setDuration(duration);
                localVideoEntity.setSize(size);
                localVideoEntity.setResolution(resolution);
                localVideoEntity.setName(name);
                localVideoEntity.setId(id);
                localVideoEntity.setPath(path);

                Log.e("VideoScan","" +resolution+"=duration="+duration);
                observableList.add(new MineWorksCheckVideoItemViewModel(this,localVideoEntity));

            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing in finally releases the cursor whether the loop finished or threw partway.
            if (cursor != null) {
                cursor.close();
            }
        }
    }



    public OnRxBusListener onRxBusListener;
    /**
     * The listener is checked on each event, so it may be set before or after registerRxBus.
     */
    public void initListener(OnRxBusListener onRxBusListener){
        this.onRxBusListener = onRxBusListener;
    }

    //RxBus订阅者
    private Disposable mSubscription;

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Every EventCenter on the default bus is forwarded unfiltered, and removeRxBus hands this
        // same subscription back to RxSubscriptions.
        mSubscription =  RxBus.getDefault().toObservable(EventCenter.class)
                .subscribe(new Consumer<EventCenter>() {
                    @Override
                    public void accept(EventCenter eventCenter) throws Exception {
                        if (onRxBusListener!=null){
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
    OnItemListener listener = new OnItemListener() {
        @Override
        public void onItemClick(Object o) {
            // The cast expects the clicked object to be the LocalVideoEntity itself, which
            // putSerializable accepts because that type is Serializable.
            LocalVideoEntity localVideoEntity = (LocalVideoEntity) o;
            Bundle bundle = new Bundle();
            bundle.putSerializable("LocalVideoEntity", localVideoEntity);
            startActivity(EditPublishVideoActivity.class, bundle);
        }
    };
    /**
     * Each row uses item_check_video, with the item as mineWorksCheckVideoItemViewModel and this
     * listener as the extra onItemListener.
     */
    public ItemBinding<MineWorksCheckVideoItemViewModel> itemBinding = ItemBinding.<MineWorksCheckVideoItemViewModel>of(BR.mineWorksCheckVideoItemViewModel, R.layout.item_check_video)
            .bindExtra(BR.onItemListener, listener);
}
