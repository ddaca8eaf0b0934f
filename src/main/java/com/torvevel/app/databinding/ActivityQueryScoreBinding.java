/*
 * Declares the binding for the query score layout. It holds seven views from that layout as public
 * final fields and one bindable QueryScoreViewModel slot. The static inflate and bind methods
 * create or attach an instance for R.layout.activity_query_score, and a subclass supplies
 * setQueryScoreViewModel.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.R;
import com.torvevel.app.ui.mine.viewmodel.QueryScoreViewModel;
import com.torvevel.app.weight.TitlebarView;

public abstract class ActivityQueryScoreBinding extends ViewDataBinding {

	/**
	 * Receives the views a subclass has already looked up and stores each in its field. None is
	 * checked for null here.
	 */
	protected ActivityQueryScoreBinding(Object _bindingComponent, View _root, int _localFieldCount
		, TextView city
		, LinearLayout detailContainer
		, LinearLayout numContainer
		, LinearLayout scoreContainer
		, TextView submit
		, TitlebarView tbTitle
		, TextView time
		) {
		super(_bindingComponent, _root, _localFieldCount);
		this.city = city;
		this.detailContainer = detailContainer;
		this.numContainer = numContainer;
		this.scoreContainer = scoreContainer;
		this.submit = submit;
		this.tbTitle = tbTitle;
		this.time = time;
	}

	@NonNull
	public final TextView city;
	@NonNull
	public final LinearLayout detailContainer;
	@NonNull
	public final LinearLayout numContainer;
	@NonNull
	public final LinearLayout scoreContainer;
	@NonNull
	public final TextView submit;
	@NonNull
	public final TitlebarView tbTitle;
	@NonNull
	public final TextView time;
	/**
	 * Returns whatever setQueryScoreViewModel last stored, or null before any call.
	 */
	@Nullable
	public QueryScoreViewModel getQueryScoreViewModel() {
		return mQueryScoreViewModel;
	}

	public abstract void setQueryScoreViewModel(@Nullable QueryScoreViewModel queryScoreViewModel);

	@Bindable
	protected QueryScoreViewModel mQueryScoreViewModel;

	/**
	 * Uses the default binding component; the deprecated overload below does the inflation.
	 */
	@NonNull
	public static ActivityQueryScoreBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
		return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static ActivityQueryScoreBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
		return (ActivityQueryScoreBinding)ViewDataBinding.<ActivityQueryScoreBinding>inflateInternal(layoutInflater, R.layout.activity_query_score, viewGroup, attachToParent, bindingComponent);
	}
	/**
	 * Inflates with no parent and without attaching, so the caller adds the returned root view
	 * itself.
	 */
	@NonNull
	public static ActivityQueryScoreBinding inflate(@NonNull LayoutInflater layoutInflater) {
		return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static ActivityQueryScoreBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
		return (ActivityQueryScoreBinding)ViewDataBinding.<ActivityQueryScoreBinding>inflateInternal(layoutInflater, R.layout.activity_query_score, null, false, bindingComponent);
	}
	/**
	 * Attaches to a view already inflated from this layout instead of inflating a new one.
	 */
	@NonNull
	public static ActivityQueryScoreBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static ActivityQueryScoreBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		return (ActivityQueryScoreBinding)bind(bindingComponent, view, R.layout.activity_query_score);
	}
}
