/*
 * Abstract binding for the scan layout. It keeps the album container, the title bar and the
 * DecoratedBarcodeView scanner from the layout, plus one bindable view model whose setter the
 * generated subclass implements. The static inflate and bind overloads use the default binding
 * component and pass R.layout.activity_scan to ViewDataBinding's internal inflate or bind.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.R;
import com.torvevel.app.weight.TitlebarView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import me.goldze.mvvmhabit.base.BaseViewModel;

public abstract class ActivityScanBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout albumContainer;

  @NonNull
  public final TitlebarView tbTitle;

  @NonNull
  public final DecoratedBarcodeView zxingBarcodeScanner;

  /**
   * Typed as BaseViewModel, so any view model of that type can be set.
   */
  @Bindable
  protected BaseViewModel mScanViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass can watch.
   */
  protected ActivityScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout albumContainer, TitlebarView tbTitle,
      DecoratedBarcodeView zxingBarcodeScanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumContainer = albumContainer;
    this.tbTitle = tbTitle;
    this.zxingBarcodeScanner = zxingBarcodeScanner;
  }

  /**
   * Implemented by the subclass, which stores the value and requests a rebind.
   */
  public abstract void setScanViewModel(BaseViewModel scanViewModel);

  public BaseViewModel getScanViewModel() {
    return mScanViewModel;
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScanBinding>inflateInternal(inflater, R.layout.activity_scan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityScanBinding>inflateInternal(inflater, R.layout.activity_scan, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ActivityScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityScanBinding)bind(component, view, R.layout.activity_scan);
  }
}
