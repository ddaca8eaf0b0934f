/*
 * Declares the binding type for the tutor live-room layout, holding six view references and the
 * TutorLiveRoomViewModel variable. Its static inflate and bind methods create or attach a binding
 * for R.layout.activity_tutor_live_room and return this abstract type, after which callers set the
 * view model through setTutorLiveRoomViewModel.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.torvevel.app.R;
import com.torvevel.app.ui.course.viewmodel.TutorLiveRoomViewModel;

import net.ossrs.yasea.SrsCameraView;

public abstract class ActivityTutorLiveRoomBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout appGiftContainer;
    /**
     * controllerRoot is a ViewStubProxy, so its layout does not exist as views until the stub is
     * inflated through the proxy.
     */
    @NonNull
    public final ViewStubProxy controllerRoot;
    @NonNull
    public final SrsCameraView glsurfaceviewCamera;
    @NonNull
    public final FrameLayout liveCommentContainer;
    @NonNull
    public final RelativeLayout rootInfo;
    @NonNull
    public final FrameLayout rootScreen;
    @Bindable
    protected TutorLiveRoomViewModel mTutorLiveRoomViewModel;

    /**
     * A subclass passes in the views already located in the layout along with its count of
     * observed fields, which ViewDataBinding receives unchanged.
     */
    protected ActivityTutorLiveRoomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout appGiftContainer, ViewStubProxy controllerRoot, SrsCameraView glsurfaceviewCamera
        , FrameLayout liveCommentContainer, RelativeLayout rootInfo, FrameLayout rootScreen
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appGiftContainer = appGiftContainer;
        this.controllerRoot = controllerRoot;
        this.glsurfaceviewCamera = glsurfaceviewCamera;
        this.liveCommentContainer = liveCommentContainer;
        this.rootInfo = rootInfo;
        this.rootScreen = rootScreen;
    }

    /**
     * This is abstract, so the subclass decides how a new model is stored and rebound; the getter
     * below only returns mTutorLiveRoomViewModel.
     */
    public abstract void setTutorLiveRoomViewModel(@Nullable TutorLiveRoomViewModel tutorLiveRoomViewModel);

    @Nullable
    public TutorLiveRoomViewModel getTutorLiveRoomViewModel() {
        return mTutorLiveRoomViewModel;
    }

    @NonNull
    public static ActivityTutorLiveRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTutorLiveRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on inflateInternal building the binding registered for this layout id.
        return (ActivityTutorLiveRoomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_tutor_live_room, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityTutorLiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTutorLiveRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityTutorLiveRoomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_tutor_live_room, null, false, component);
    }
    /**
     * bind attaches to a view tree already inflated from this layout instead of inflating a new
     * one.
     */
    public static ActivityTutorLiveRoomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTutorLiveRoomBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityTutorLiveRoomBinding)bind(component, view, R.layout.activity_tutor_live_room);
    }
}
