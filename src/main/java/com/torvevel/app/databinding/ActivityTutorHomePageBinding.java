/*
 * Declares the view fields, the bindable view model field and the factory methods for the
 * activity_tutor_home_page layout's binding. Each inflate and bind method passes that same layout
 * resource to the ViewDataBinding helpers, which create the concrete subclass. The protected
 * constructor stores the views handed in by that subclass, and the subclass supplies
 * setTutorHomePageViewModel to store the model and schedule a rebind.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.torvevel.app.R;
import com.torvevel.app.ui.mine.viewmodel.TutorHomePageViewModel;
import com.torvevel.app.weight.RoundImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityTutorHomePageBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final CollapsingToolbarLayout collapsingToobar;
    @NonNull
    public final MagicIndicator indicator;
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final RoundImageView ivHead;
    @NonNull
    public final ImageView ivLeft;
    @NonNull
    public final ImageView ivRight;
    @NonNull
    public final LinearLayout linearHead;
    @NonNull
    public final LinearLayout llBack;
    @NonNull
    public final LinearLayout llRight;
    @NonNull
    public final LinearLayout messageContainer;
    @NonNull
    public final TextView messageContent;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final SmartRefreshLayout refresh;
    @NonNull
    public final RelativeLayout rightArrow;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final RelativeLayout rlTop;
    @NonNull
    public final RelativeLayout rlTopLayout;
    @NonNull
    public final TextView tbName;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvEdit;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final LinearLayout viewBack;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Written by the subclass's setter and returned as is by the getter; it stays null until a
     * view model is set.
     */
    @Bindable
    protected TutorHomePageViewModel mTutorHomePageViewModel;

    /**
     * _localFieldCount goes to ViewDataBinding, where it sizes the table of observable
     * registrations. The view parameters are positional, so a subclass must pass them in exactly
     * this order.
     */
    protected ActivityTutorHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar, CollapsingToolbarLayout collapsingToobar, MagicIndicator indicator
        , ImageView ivArrow, RoundImageView ivHead, ImageView ivLeft, ImageView ivRight
        , LinearLayout linearHead, LinearLayout llBack, LinearLayout llRight
        , LinearLayout messageContainer, TextView messageContent, TextView messageText
        , SmartRefreshLayout refresh, RelativeLayout rightArrow, RelativeLayout rlTitle
        , RelativeLayout rlTop, RelativeLayout rlTopLayout, TextView tbName, Toolbar toolbar
        , TextView tvEdit, TextView tvTitle, LinearLayout viewBack, ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.collapsingToobar = collapsingToobar;
        this.indicator = indicator;
        this.ivArrow = ivArrow;
        this.ivHead = ivHead;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.linearHead = linearHead;
        this.llBack = llBack;
        this.llRight = llRight;
        this.messageContainer = messageContainer;
        this.messageContent = messageContent;
        this.messageText = messageText;
        this.refresh = refresh;
        this.rightArrow = rightArrow;
        this.rlTitle = rlTitle;
        this.rlTop = rlTop;
        this.rlTopLayout = rlTopLayout;
        this.tbName = tbName;
        this.toolbar = toolbar;
        this.tvEdit = tvEdit;
        this.tvTitle = tvTitle;
        this.viewBack = viewBack;
        this.viewPager = viewPager;
    }

    /**
     * Implementations are expected to store the model in mTutorHomePageViewModel and request a
     * rebind; null is permitted.
     */
    public abstract void setTutorHomePageViewModel(@Nullable TutorHomePageViewModel tutorHomePageViewModel);

    @Nullable
    public TutorHomePageViewModel getTutorHomePageViewModel() {
        return mTutorHomePageViewModel;
    }

    @NonNull
    public static ActivityTutorHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set on DataBindingUtil, then delegates to the
        // four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTutorHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the new view is not
        // added to it.
        return ViewDataBinding.<ActivityTutorHomePageBinding>inflateInternal(inflater, R.layout.activity_tutor_home_page, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityTutorHomePageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root view's layout parameters are not resolved against
        // any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTutorHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityTutorHomePageBinding>inflateInternal(inflater, R.layout.activity_tutor_home_page, null, false, component);
    }
    public static ActivityTutorHomePageBinding bind(@NonNull View view) {
        // Binds to a view already inflated from activity_tutor_home_page rather than inflating a
        // new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTutorHomePageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having come from activity_tutor_home_page, since the layout
        // id passed here selects the binding class.
        return (ActivityTutorHomePageBinding)bind(component, view, R.layout.activity_tutor_home_page);
    }
}
