/*
 * Declares the view fields and bindable variables for the home page layout, with static helpers
 * that inflate or bind that layout. The inflate and bind overloads without a component delegate to
 * those that take one, using the default binding component. A concrete subclass implements the two
 * setters and fills in the views through the protected constructor.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.R;
import com.torvevel.app.ui.mine.viewmodel.MineHomePageModel;

/**
 * Each public final field is a view from the layout, fixed at construction and never reassigned.
 */
public abstract class ActivityMinehomepageViewBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToobar;
    @NonNull
    public final cn.lankton.flowlayout.FlowLayout flowlayoutLabel;
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator indicator;
    @NonNull
    public final android.widget.ImageView ivArrow;
    @NonNull
    public final com.torvevel.app.weight.RoundImageView ivHead;
    @NonNull
    public final android.widget.ImageView ivLeft;
    @NonNull
    public final android.widget.ImageView ivRight;
    @NonNull
    public final android.widget.LinearLayout linearHead;
    @NonNull
    public final android.widget.LinearLayout llBack;
    @NonNull
    public final android.widget.LinearLayout llRight;
    @NonNull
    public final android.widget.LinearLayout messageContainer;
    @NonNull
    public final android.widget.TextView messageContent;
    @NonNull
    public final android.widget.TextView messageText;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refresh;
    @NonNull
    public final android.widget.RelativeLayout rightArrow;
    @NonNull
    public final android.widget.RelativeLayout rlTitle;
    @NonNull
    public final android.widget.RelativeLayout rlTop;
    @NonNull
    public final android.widget.RelativeLayout rlTopLayout;
    @NonNull
    public final android.widget.TextView tbName;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView tvEdit;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.LinearLayout viewBack;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    /**
     * Holds the label adapter for the flow layout. Only the subclass setter writes it; the getter
     * may return null before it is set.
     */
    @Bindable
    protected com.torvevel.app.ui.mine.adapter.MineLableAdapter mMineLableAdapter;
    /**
     * Holds the page model; set through setMineFragmentModel and read back as given.
     */
    @Bindable
    protected MineHomePageModel mMineFragmentModel;

    protected ActivityMinehomepageViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.appbar.AppBarLayout appBar, com.google.android.material.appbar.CollapsingToolbarLayout collapsingToobar,
        cn.lankton.flowlayout.FlowLayout flowlayoutLabel, net.lucode.hackware.magicindicator.MagicIndicator indicator,
        android.widget.ImageView ivArrow, com.torvevel.app.weight.RoundImageView ivHead, android.widget.ImageView ivLeft,
        android.widget.ImageView ivRight, android.widget.LinearLayout linearHead, android.widget.LinearLayout llBack,
        android.widget.LinearLayout llRight, android.widget.LinearLayout messageContainer, android.widget.TextView messageContent,
        android.widget.TextView messageText, com.scwang.smartrefresh.layout.SmartRefreshLayout refresh, android.widget.RelativeLayout rightArrow,
        android.widget.RelativeLayout rlTitle, android.widget.RelativeLayout rlTop, android.widget.RelativeLayout rlTopLayout,
        android.widget.TextView tbName, androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView tvEdit,
        android.widget.TextView tvTitle, android.widget.LinearLayout viewBack, androidx.viewpager.widget.ViewPager viewPager
    ) {
        // _localFieldCount tells the base how many observable fields the subclass will register.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.collapsingToobar = collapsingToobar;
        this.flowlayoutLabel = flowlayoutLabel;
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
     * Implementations store the adapter and schedule a rebind.
     */
    public abstract void setMineLableAdapter(@Nullable com.torvevel.app.ui.mine.adapter.MineLableAdapter MineLableAdapter);
    @Nullable
    public com.torvevel.app.ui.mine.adapter.MineLableAdapter getMineLableAdapter() {
        return mMineLableAdapter;
    }

    public abstract void setMineFragmentModel(@Nullable MineHomePageModel MineFragmentModel);
    @Nullable
    public MineHomePageModel getMineFragmentModel() {
        return mMineFragmentModel;
    }
    @NonNull
    public static ActivityMinehomepageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows the usual LayoutInflater rule: when true, the layout is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMinehomepageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_minehomepage_view and builds its binding, using the given component
        // for binding adapters.
        return ViewDataBinding.<ActivityMinehomepageViewBinding>inflateInternal(inflater, R.layout.activity_minehomepage_view, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMinehomepageViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMinehomepageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<ActivityMinehomepageViewBinding>inflateInternal(inflater, R.layout.activity_minehomepage_view, null, false, component);
    }
    public static ActivityMinehomepageViewBinding bind(@NonNull View view) {
        // Binds an existing view that was inflated from this layout, instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMinehomepageViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id, so the base can build the binding class for this layout from the
        // given view.
        return (ActivityMinehomepageViewBinding)bind(component, view, R.layout.activity_minehomepage_view);
    }
}
