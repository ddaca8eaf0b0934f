/*
 * Declares the view handles of the video recording screen and a slot for the recording view model.
 * It also provides static factories that inflate or attach the activity_media_video_record layout.
 * The factories without a component argument pass DataBindingUtil's default component to the
 * deprecated variants, which hand the layout id to ViewDataBinding. A concrete subclass supplies
 * the view-model setter.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.R;
import com.torvevel.app.ui.record.view.RecordButtonView;
import com.torvevel.app.ui.record.viewmodel.MediaVideoRecordViewModel;
import com.torvevel.lib_video.player.VideoView;

public abstract class ActivityMediaVideoRecordBinding extends ViewDataBinding {
    @NonNull
    public final ImageView back;
    @NonNull
    public final RecordButtonView countdwonview;
    @NonNull
    public final RelativeLayout overRecordContainer;
    @NonNull
    public final VideoView player;
    @NonNull
    public final TextView reRecord;
    @NonNull
    public final LinearLayout recordContainer;
    @NonNull
    public final TextView recordTime;
    @NonNull
    public final TextView redPoint;
    @NonNull
    public final SurfaceView surfaceView;
    @NonNull
    public final TextView tips;
    @NonNull
    public final TextView upLoadBtn;
    /**
     * Written by the subclass setter and returned by the getter; it is null until set.
     */
    @Bindable
    protected MediaVideoRecordViewModel mMediaVideoRecordViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass watches. The view arguments
     * are stored in public final fields and cannot change afterwards.
     */
    protected ActivityMediaVideoRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView back, RecordButtonView countdwonview, RelativeLayout overRecordContainer, VideoView player, TextView reRecord, LinearLayout recordContainer
        , TextView recordTime, TextView redPoint, SurfaceView surfaceView, TextView tips, TextView upLoadBtn
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.countdwonview = countdwonview;
        this.overRecordContainer = overRecordContainer;
        this.player = player;
        this.reRecord = reRecord;
        this.recordContainer = recordContainer;
        this.recordTime = recordTime;
        this.redPoint = redPoint;
        this.surfaceView = surfaceView;
        this.tips = tips;
        this.upLoadBtn = upLoadBtn;
    }

    /**
     * Implemented by the subclass, which alone knows whether the layout reads the model.
     */
    public abstract void setMediaVideoRecordViewModel(@Nullable MediaVideoRecordViewModel mediaVideoRecordViewModel);

    @Nullable
    public MediaVideoRecordViewModel getMediaVideoRecordViewModel() {
        return mMediaVideoRecordViewModel;
    }

    /**
     * Inflates under root using the default binding component; with attachToRoot true, the
     * inflated tree is added to root.
     */
    @NonNull
    public static ActivityMediaVideoRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMediaVideoRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMediaVideoRecordBinding>inflateInternal(inflater, R.layout.activity_media_video_record, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the root view itself,
     * for example through setContentView.
     */
    @NonNull
    public static ActivityMediaVideoRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMediaVideoRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMediaVideoRecordBinding>inflateInternal(inflater, R.layout.activity_media_video_record, null, false, component);
    }
    /**
     * Wraps a view already inflated from activity_media_video_record instead of inflating a new
     * one.
     */
    @NonNull
    public static ActivityMediaVideoRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMediaVideoRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the layout id matching this binding type.
        return (ActivityMediaVideoRecordBinding)bind(component, view, R.layout.activity_media_video_record);
    }
}
