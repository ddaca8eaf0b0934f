/*
 * Declares the view fields and the view model slot for the activity_live_race_offline layout, plus
 * static inflate and bind factories that return a concrete binding for it. A subclass supplies the
 * view model setter and the binding logic; callers reach the views through the public final fields
 * once inflate or bind has built the binding.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.torvevel.app.R;
import com.torvevel.app.ui.live.viewmodel.LiveRaceOfflineViewModel;
import com.torvevel.app.weight.CustomViewPager;

public abstract class ActivityLiveRaceOfflineBinding extends ViewDataBinding {
    /**
     * Wraps the adCenterRoot ViewStub; a binding inflated from it, if any, is reached through this
     * proxy.
     */
    public final ViewStubProxy adCenterRoot;
    public final AppBarLayout appBar;
    public final LinearLayout appVideoPublish;
    public final CollapsingToolbarLayout collapsingToobar;
    public final CoordinatorLayout coordintorLayout;
    public final EditText editLiveComment;
    public final ImageView editLogo;
    public final TextView goTop;
    public final TabLayout indicator;
    public final LinearLayout llLiveEdit;
    public final TextView newTips;
    public final TextView num;
    public final RelativeLayout numContainer;
    public final RelativeLayout rlTopLayout;
    public final RelativeLayout root;
    public final TextView sendComment;
    public final LinearLayout topContainer;
    public final LinearLayout videoContainerPic;
    public final CustomViewPager viewPager;

    /**
     * The view model the layout reads; the subclass setter stores it and notifies
     * BR.liveRaceOfflineViewModel.
     */
    @Bindable
    protected LiveRaceOfflineViewModel mLiveRaceOfflineViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; the view arguments
     * must keep this order because the subclass casts each from a fixed slot.
     */
    protected ActivityLiveRaceOfflineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewStubProxy adCenterRoot
        , AppBarLayout appBar
        , LinearLayout appVideoPublish
        , CollapsingToolbarLayout collapsingToobar
        , CoordinatorLayout coordintorLayout
        , EditText editLiveComment
        , ImageView editLogo
        , TextView goTop
        , TabLayout indicator
        , LinearLayout llLiveEdit
        , TextView newTips
        , TextView num
        , RelativeLayout numContainer
        , RelativeLayout rlTopLayout
        , RelativeLayout root
        , TextView sendComment
        , LinearLayout topContainer
        , LinearLayout videoContainerPic
        , CustomViewPager viewPager
    ) {
        // The view fields are final, so this constructor is the only place they can be set.
        super(_bindingComponent, _root, _localFieldCount);
        this.adCenterRoot = adCenterRoot;
        this.appBar = appBar;
        this.appVideoPublish = appVideoPublish;
        this.collapsingToobar = collapsingToobar;
        this.coordintorLayout = coordintorLayout;
        this.editLiveComment = editLiveComment;
        this.editLogo = editLogo;
        this.goTop = goTop;
        this.indicator = indicator;
        this.llLiveEdit = llLiveEdit;
        this.newTips = newTips;
        this.num = num;
        this.numContainer = numContainer;
        this.rlTopLayout = rlTopLayout;
        this.root = root;
        this.sendComment = sendComment;
        this.topContainer = topContainer;
        this.videoContainerPic = videoContainerPic;
        this.viewPager = viewPager;
    }

    /**
     * Implementations store the model, mark it dirty and request a rebind.
     */
    public abstract void setLiveRaceOfflineViewModel(LiveRaceOfflineViewModel LiveRaceOfflineViewModel);

    /**
     * Returns the last model set, or null before any has been set.
     */
    public LiveRaceOfflineViewModel getLiveRaceOfflineViewModel() {
        return mLiveRaceOfflineViewModel;
    }

    public static ActivityLiveRaceOfflineBinding inflate(LayoutInflater inflater) {
        // Uses the default component held by DataBindingUtil, which is null unless one has been
        // set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLiveRaceOfflineBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the inflated root is added to parent at once; with false,
        // parent still supplies its layout params.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLiveRaceOfflineBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        // Inflates activity_live_race_offline and builds the binding for its root.
        return ViewDataBinding.<ActivityLiveRaceOfflineBinding>inflateInternal(inflater, R.layout.activity_live_race_offline, parent, attachToParent, component);
    }

    @Deprecated
    public static ActivityLiveRaceOfflineBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent, so the root gets no layout params from a container.
        return ViewDataBinding.<ActivityLiveRaceOfflineBinding>inflateInternal(inflater, R.layout.activity_live_race_offline, null, false, component);
    }
    public static ActivityLiveRaceOfflineBinding bind(View view) {
        // For a view already inflated from this layout, so no new views are created.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLiveRaceOfflineBinding bind(View view, Object component) {
        // The cast relies on the view having been inflated from activity_live_race_offline.
        return (ActivityLiveRaceOfflineBinding)bind(component, view, R.layout.activity_live_race_offline);
    }

}
