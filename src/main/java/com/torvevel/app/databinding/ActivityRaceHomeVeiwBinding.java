/*
 * Declares the binding for the race home layout. Six views of that layout sit in public final
 * fields, next to one bindable RaceHomeViewModel slot exposed as homeViewModel. The static inflate
 * and bind methods build or attach an instance for R.layout.activity_race_home_veiw, and a
 * subclass provides setHomeViewModel.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.torvevel.app.R;
import com.torvevel.app.ui.home.viewmodel.RaceHomeViewModel;
import com.next.easynavigation.view.CustomViewPager;

public abstract class ActivityRaceHomeVeiwBinding extends ViewDataBinding {

	/**
	 * Takes the views a subclass has found. The root argument is a view from the layout, distinct
	 * from _root, which goes to the parent.
	 */
	protected ActivityRaceHomeVeiwBinding(Object _bindingComponent, View _root, int _localFieldCount
		, TextView edit
		, TabLayout indicator
		, ImageView message
		, LinearLayout root
		, CustomViewPager viewPager
		, ImageView zxing
		) {
		super(_bindingComponent, _root, _localFieldCount);
		this.edit = edit;
		this.indicator = indicator;
		this.message = message;
		// This field holds the LinearLayout passed in, not the binding's root view returned by
		// getRoot.
		this.root = root;
		this.viewPager = viewPager;
		this.zxing = zxing;
	}

	@NonNull
	public final TextView edit;
	@NonNull
	public final TabLayout indicator;
	@NonNull
	public final ImageView message;
	@NonNull
	public final LinearLayout root;
	@NonNull
	public final CustomViewPager viewPager;
	@NonNull
	public final ImageView zxing;
	/**
	 * Returns the last model given to setHomeViewModel, or null before any call.
	 */
	@Nullable
	public RaceHomeViewModel getHomeViewModel() {
		return mHomeViewModel;
	}

	public abstract void setHomeViewModel(@Nullable RaceHomeViewModel homeViewModel);

	@Bindable
	protected RaceHomeViewModel mHomeViewModel;

	/**
	 * Passes the default binding component to the deprecated overload, which inflates
	 * R.layout.activity_race_home_veiw.
	 */
	@NonNull
	public static ActivityRaceHomeVeiwBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
		return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static ActivityRaceHomeVeiwBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
		return (ActivityRaceHomeVeiwBinding)ViewDataBinding.<ActivityRaceHomeVeiwBinding>inflateInternal(layoutInflater, R.layout.activity_race_home_veiw, viewGroup, attachToParent, bindingComponent);
	}
	/**
	 * Inflates without a parent and without attaching.
	 */
	@NonNull
	public static ActivityRaceHomeVeiwBinding inflate(@NonNull LayoutInflater layoutInflater) {
		return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static ActivityRaceHomeVeiwBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
		return (ActivityRaceHomeVeiwBinding)ViewDataBinding.<ActivityRaceHomeVeiwBinding>inflateInternal(layoutInflater, R.layout.activity_race_home_veiw, null, false, bindingComponent);
	}
	/**
	 * Binds a view already inflated from this layout instead of inflating a new one.
	 */
	@NonNull
	public static ActivityRaceHomeVeiwBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static ActivityRaceHomeVeiwBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		return (ActivityRaceHomeVeiwBinding)bind(bindingComponent, view, R.layout.activity_race_home_veiw);
	}
}
