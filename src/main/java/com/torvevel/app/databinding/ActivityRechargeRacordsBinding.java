/*
 * Declares the binding for the recharge records layout. Five views, including the
 * SmartRefreshLayout and the RecyclerView rv, sit in public final fields. Alongside them are two
 * bindable slots, a RechargeRecordsViewModel and a BaseAdapter, each with a getter here and an
 * abstract setter for a subclass. The static inflate and bind methods build or attach an instance
 * for R.layout.activity_recharge_racords.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvevel.app.R;
import com.torvevel.app.ui.wallet.viewmodel.RechargeRecordsViewModel;
import com.torvevel.app.weight.TitlebarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.goldze.mvvmhabit.base.BaseAdapter;

public abstract class ActivityRechargeRacordsBinding extends ViewDataBinding {

	/**
	 * Stores the views a subclass has already looked up, in the order given. Nothing is checked
	 * for null.
	 */
	protected ActivityRechargeRacordsBinding(Object _bindingComponent, View _root, int _localFieldCount
		, RelativeLayout popCondition
		, TextView popConditionView
		, SmartRefreshLayout refreshLayout
		, RecyclerView rv
		, TitlebarView tbTitle
		) {
		super(_bindingComponent, _root, _localFieldCount);
		this.popCondition = popCondition;
		this.popConditionView = popConditionView;
		this.refreshLayout = refreshLayout;
		this.rv = rv;
		this.tbTitle = tbTitle;
	}

	@NonNull
	public final RelativeLayout popCondition;
	@NonNull
	public final TextView popConditionView;
	@NonNull
	public final SmartRefreshLayout refreshLayout;
	@NonNull
	public final RecyclerView rv;
	@NonNull
	public final TitlebarView tbTitle;
	/**
	 * Returns the model last set, or null before any setter call.
	 */
	@Nullable
	public RechargeRecordsViewModel getRechargeRecordsViewModel() {
		return mRechargeRecordsViewModel;
	}

	public abstract void setRechargeRecordsViewModel(@Nullable RechargeRecordsViewModel rechargeRecordsViewModel);

	/**
	 * Returns the adapter last passed to setAdapter, or null if none was.
	 */
	@Nullable
	public BaseAdapter getAdapter() {
		return mAdapter;
	}

	/**
	 * Abstract, so the subclass decides whether setting the adapter marks a flag and triggers a
	 * rebind.
	 */
	public abstract void setAdapter(@Nullable BaseAdapter Adapter);

	@Bindable
	protected RechargeRecordsViewModel mRechargeRecordsViewModel;
	@Bindable
	protected BaseAdapter mAdapter;

	/**
	 * Uses the default component; the deprecated overload performs the inflation.
	 */
	@NonNull
	public static ActivityRechargeRacordsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
		return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static ActivityRechargeRacordsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
		return (ActivityRechargeRacordsBinding)ViewDataBinding.<ActivityRechargeRacordsBinding>inflateInternal(layoutInflater, R.layout.activity_recharge_racords, viewGroup, attachToParent, bindingComponent);
	}
	/**
	 * Inflates with no parent and without attaching, leaving the caller to place the root view.
	 */
	@NonNull
	public static ActivityRechargeRacordsBinding inflate(@NonNull LayoutInflater layoutInflater) {
		return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static ActivityRechargeRacordsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
		return (ActivityRechargeRacordsBinding)ViewDataBinding.<ActivityRechargeRacordsBinding>inflateInternal(layoutInflater, R.layout.activity_recharge_racords, null, false, bindingComponent);
	}
	/**
	 * Attaches to a view already inflated from this layout.
	 */
	@NonNull
	public static ActivityRechargeRacordsBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static ActivityRechargeRacordsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		return (ActivityRechargeRacordsBinding)bind(bindingComponent, view, R.layout.activity_recharge_racords);
	}
}
