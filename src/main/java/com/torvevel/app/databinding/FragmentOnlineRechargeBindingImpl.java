/*
 * Binds the recharge layout to an OnlineRechargeViewModel. The two ImageViews, mboundView2 and
 * mboundView4, show a checked or unchecked mipmap depending on the pay type of the observed pay
 * entity. The rows rootWx and rootZfb run the model's wxPay and zfbPay commands on click. Setting
 * the model marks flag 0x2, a change of payEntityObservableField marks 0x1, and invalidateAll
 * marks 0x4. executeBindings takes and clears these bits under a lock: icons refresh for any of
 * the three, click commands only for 0x2 or 0x4.
 */
package com.torvevel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.BR;
import com.torvevel.app.R;

public class FragmentOnlineRechargeBindingImpl extends FragmentOnlineRechargeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only slots 5 to 9 are located by id. Slots 0 to 4 (root, rootWx, mboundView2, rootZfb and
    // mboundView4) are reached through tags, which the constructor clears.
    sViewsWithIds.put(R.id.edit_money, 5);
    sViewsWithIds.put(R.id.root_wx_line, 6);
    sViewsWithIds.put(R.id.offline_line, 7);
    sViewsWithIds.put(R.id.online_tips, 8);
    sViewsWithIds.put(R.id.recharge, 9);
  }

  // views
  @NonNull
  private final android.widget.ImageView mboundView2;
  @NonNull
  private final android.widget.ImageView mboundView4;

  public FragmentOnlineRechargeBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 is the length of the bindings array, one slot for each view from 0 to 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentOnlineRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 is the local field count, the single observable slot used for payEntityObservableField.
    super(bindingComponent, root, 1
        , (android.widget.EditText) bindings[5]
        , (android.view.View) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.view.View) bindings[6]
        , (android.widget.RelativeLayout) bindings[3]
        );
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (android.widget.ImageView) bindings[4];
    this.mboundView4.setTag(null);
    // Clears the tags of the three other tag-located views, after the two icons above.
    this.root.setTag(null);
    this.rootWx.setTag(null);
    this.rootZfb.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 2 (0x4) lies in both masks, 0x7 and 0x6, so the first pass sets the icons and the
        // click commands.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including flag 2 from invalidateAll, means a pass is still due.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.onlineRechargeViewModel == variableId) {
      setOnlineRechargeViewModel((com.torvevel.app.ui.wallet.viewmodel.OnlineRechargeViewModel) variable);
    }
    else {
      // Any id other than onlineRechargeViewModel is not handled and yields false.
      variableSet = false;
    }
    return variableSet;
  }

  public void setOnlineRechargeViewModel(
      @Nullable com.torvevel.app.ui.wallet.viewmodel.OnlineRechargeViewModel OnlineRechargeViewModel) {
    this.mOnlineRechargeViewModel = OnlineRechargeViewModel;
    synchronized(this) {
      // 0x2 is in both masks, so a new model, or null, refreshes the icons and re-binds the
      // clicks.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.onlineRechargeViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the pay entity field that executeBindings registers.
        return onChangeOnlineRechargeViewModelPayEntityObservableField((androidx.databinding.ObservableField<com.torvevel.app.ui.pay.entity.PayEntity>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeOnlineRechargeViewModelPayEntityObservableField(
      androidx.databinding.ObservableField<com.torvevel.app.ui.pay.entity.PayEntity> OnlineRechargeViewModelPayEntityObservableField,
      int fieldId) {
    // Only a whole-object change of the field, such as setting a new PayEntity, marks flag 0x1.
    // Other field ids return false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags in one locked step keeps any change made during this pass for
      // the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    me.goldze.mvvmhabit.binding.command.BindingCommand onlineRechargeViewModelWxPayGetOnBackClickCommand = null;
    com.torvevel.app.ui.pay.entity.PayEntity onlineRechargeViewModelPayEntityObservableFieldGet = null;
    int onlineRechargeViewModelPayEntityObservableFieldGetBooleanMboundView2MipmapIcCourseCheckMboundView2MipmapIcCourseUncheck = 0;
    int onlineRechargeViewModelPayEntityObservableFieldPayType = 0;
    boolean onlineRechargeViewModelPayEntityObservableFieldPayTypeInt1 = false;
    com.torvevel.app.ui.wallet.viewmodel.OnlineRechargeViewModel onlineRechargeViewModel = mOnlineRechargeViewModel;
    me.goldze.mvvmhabit.binding.command.BindingCommand onlineRechargeViewModelWxPayGetOnBackClickCommand1 = null;
    boolean onlineRechargeViewModelPayEntityObservableFieldPayTypeInt2 = false;
    androidx.databinding.ObservableField<com.torvevel.app.ui.pay.entity.PayEntity> onlineRechargeViewModelPayEntityObservableField = null;
    int onlineRechargeViewModelPayEntityObservableFieldGetBooleanMboundView2MipmapIcCourseCheckMboundView2MipmapIcCourseUncheck1 = 0;

    if ((dirtyFlags & 0x7L) != 0) {



			// Commands are read only when the model changed or everything was invalidated. When
			// only 0x1 is set they stay null, but the click step below is then skipped, so the
			// listeners already attached remain. The name without the 1 suffix holds zfbPay, and
			// the one with it holds wxPay.
			if ((dirtyFlags & 0x6L) != 0 && onlineRechargeViewModel != null) {
				// read onlineRechargeViewModel.zfbPay
				onlineRechargeViewModelWxPayGetOnBackClickCommand = onlineRechargeViewModel.zfbPay;
				// read onlineRechargeViewModel.wxPay
				onlineRechargeViewModelWxPayGetOnBackClickCommand1 = onlineRechargeViewModel.wxPay;
			}

			if (onlineRechargeViewModel != null) {
				// read onlineRechargeViewModel.payEntityObservableField
				onlineRechargeViewModelPayEntityObservableField = onlineRechargeViewModel.payEntityObservableField;
			}
			// Registering null when there is no model drops the listener on the previous model's
			// pay entity field.
			updateRegistration(0, onlineRechargeViewModelPayEntityObservableField);


			if (onlineRechargeViewModelPayEntityObservableField != null) {
				// read onlineRechargeViewModel.payEntityObservableField.get()
				onlineRechargeViewModelPayEntityObservableFieldGet = onlineRechargeViewModelPayEntityObservableField.get();
			}


			// payType stays 0 when the model, field or entity is missing. 0 matches neither 1 nor
			// 2, so both icons end up as ic_course_uncheck.
			if (onlineRechargeViewModelPayEntityObservableFieldGet != null) {
						// read onlineRechargeViewModel.payEntityObservableField.get().getPayType()
						onlineRechargeViewModelPayEntityObservableFieldPayType = onlineRechargeViewModelPayEntityObservableFieldGet.getPayType();
			}


						// read onlineRechargeViewModel.payEntityObservableField.get().getPayType() == 2
						onlineRechargeViewModelPayEntityObservableFieldPayTypeInt1 = (onlineRechargeViewModelPayEntityObservableFieldPayType) == (2);
						// read onlineRechargeViewModel.payEntityObservableField.get().getPayType() == 1
						onlineRechargeViewModelPayEntityObservableFieldPayTypeInt2 = (onlineRechargeViewModelPayEntityObservableFieldPayType) == (1);
        // Int1 means payType == 2 and sets the icon that goes to mboundView4.
        if((dirtyFlags & 0x7L) != 0) {
          if(onlineRechargeViewModelPayEntityObservableFieldPayTypeInt1) {
                    dirtyFlags |= 0x40L;
                    onlineRechargeViewModelPayEntityObservableFieldGetBooleanMboundView2MipmapIcCourseCheckMboundView2MipmapIcCourseUncheck = com.torvevel.app.R.mipmap.ic_course_check;
          }
          else {
                    dirtyFlags |= 0x20L;
                    onlineRechargeViewModelPayEntityObservableFieldGetBooleanMboundView2MipmapIcCourseCheckMboundView2MipmapIcCourseUncheck = com.torvevel.app.R.mipmap.ic_course_uncheck;
          }
        }
        // Int2 means payType == 1 and sets the icon that goes to mboundView2. Example: payType 1
        // checks mboundView2 and unchecks mboundView4, while payType 2 does the reverse.
        if((dirtyFlags & 0x7L) != 0) {
          if(onlineRechargeViewModelPayEntityObservableFieldPayTypeInt2) {
                    dirtyFlags |= 0x10L;
                    onlineRechargeViewModelPayEntityObservableFieldGetBooleanMboundView2MipmapIcCourseCheckMboundView2MipmapIcCourseUncheck1 = com.torvevel.app.R.mipmap.ic_course_check;
            }
          else {
                    dirtyFlags |= 0x8L;
                    onlineRechargeViewModelPayEntityObservableFieldGetBooleanMboundView2MipmapIcCourseCheckMboundView2MipmapIcCourseUncheck1 = com.torvevel.app.R.mipmap.ic_course_uncheck;
            }
          }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // The value with suffix 1, from the payType == 1 test, goes to mboundView2. The other goes
      // to mboundView4.
      me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setSrc(this.mboundView2, onlineRechargeViewModelPayEntityObservableFieldGetBooleanMboundView2MipmapIcCourseCheckMboundView2MipmapIcCourseUncheck1);
      me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setSrc(this.mboundView4, onlineRechargeViewModelPayEntityObservableFieldGetBooleanMboundView2MipmapIcCourseCheckMboundView2MipmapIcCourseUncheck);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // rootWx gets the wxPay command and rootZfb gets zfbPay, even though both local names
      // mention WxPay. With no model, both receive null.
      me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rootWx, onlineRechargeViewModelWxPayGetOnBackClickCommand1, false);
      me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rootZfb, onlineRechargeViewModelWxPayGetOnBackClickCommand, false);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): onlineRechargeViewModel.payEntityObservableField
      flag 1 (0x2L): onlineRechargeViewModel
      flag 2 (0x4L): null
      flag 3 (0x8L): onlineRechargeViewModel.payEntityObservableField.get().payType == 1 ? @mipmap/ic_course_check : @mipmap/ic_course_uncheck
      flag 4 (0x10L): onlineRechargeViewModel.payEntityObservableField.get().payType == 1 ? @mipmap/ic_course_check : @mipmap/ic_course_uncheck
      flag 5 (0x20L): onlineRechargeViewModel.payEntityObservableField.get().payType == 2 ? @mipmap/ic_course_check : @mipmap/ic_course_uncheck
      flag 6 (0x40L): onlineRechargeViewModel.payEntityObservableField.get().payType == 2 ? @mipmap/ic_course_check : @mipmap/ic_course_uncheck
    flag mapping end*/
}
