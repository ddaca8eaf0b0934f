/*
 * Binds the perfect-user-info screen's view model to its views. The head image view shows the
 * model's headImgUrl, and the name edit text shows its userName. There are three kinds of change:
 * a new model through setPerfectUserInfoViewModel or setVariable, a value change in either
 * observable field reported through onFieldChange, and invalidateAll. Each marks a bit in
 * mDirtyFlags under the lock and leads to a rebind request. executeBindings later takes and clears
 * those bits, re-reads only what they cover, moves the observers to the fields it read, and pushes
 * the values into the views.
 */
package com.torvevel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvevel.app.BR;
import com.torvevel.app.R;

public class ActivityPerfectUserInfoBindingImpl extends ActivityPerfectUserInfoBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to slots in the bindings array. Slots 1 and 2 are not listed here, so
    // mapBindings fills them from those views' own binding tags.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.sex_boy, 3);
    sViewsWithIds.put(R.id.sex_girl, 4);
    sViewsWithIds.put(R.id.save_edit, 5);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public ActivityPerfectUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Walks the root's view tree into an array of 6 slots: the root at 0, the tagged views at 1
    // and 2, and the id-mapped views at 3 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityPerfectUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the count of observables this binding can watch. Local field 0 is headImgUrl and 1
    // is userName, matching the ids used in onFieldChange and updateRegistration.
    super(bindingComponent, root, 2
      , (android.widget.EditText) bindings[2]
      , (com.torvevel.app.weight.RoundImageView) bindings[1]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[4]
      );
    this.editName.setTag(null);
    this.ivHead.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs. 0x8 is the invalidate-all bit, and every mask in executeBindings
      // includes it, so both the image and the name are re-bound.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.perfectUserInfoViewModel == variableId) {
      setPerfectUserInfoViewModel((com.torvevel.app.ui.mine.viewmodel.PerfectUserInfoViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setPerfectUserInfoViewModel(@Nullable com.torvevel.app.ui.mine.viewmodel.PerfectUserInfoViewModel PerfectUserInfoViewModel) {
    this.mPerfectUserInfoViewModel = PerfectUserInfoViewModel;
    synchronized(this) {
      // Bit 0x4 marks the model itself as new. Both masks 0xd and 0xe contain it, so a new model
      // re-reads both fields.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.perfectUserInfoViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangePerfectUserInfoViewModelHeadImgUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangePerfectUserInfoViewModelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangePerfectUserInfoViewModelHeadImgUrl(androidx.databinding.ObservableField<java.lang.String> PerfectUserInfoViewModelHeadImgUrl, int fieldId) {
    // Only a whole-object change (BR._all, which ObservableField sends on set) marks the image
    // dirty. Returning true tells the base class that a rebind is needed.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePerfectUserInfoViewModelUserName(androidx.databinding.ObservableField<java.lang.String> PerfectUserInfoViewModelUserName, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Takes and clears the flags in one locked step. A change that arrives during the pass then
    // sets fresh bits and gets another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.torvevel.app.ui.mine.viewmodel.PerfectUserInfoViewModel perfectUserInfoViewModel = mPerfectUserInfoViewModel;
    androidx.databinding.ObservableField<java.lang.String> perfectUserInfoViewModelHeadImgUrl = null;
    java.lang.String perfectUserInfoViewModelHeadImgUrlGet = null;
    androidx.databinding.ObservableField<java.lang.String> perfectUserInfoViewModelUserName = null;
    java.lang.String perfectUserInfoViewModelUserNameGet = null;

    if ((dirtyFlags & 0xfL) != 0) {

      // Mask 0xd covers headImgUrl (0x1), the model (0x4) and invalidate-all (0x8), so a change to
      // userName alone (0x2) skips this block. With a null model the field stays null, the image
      // registration is dropped, and setImageUri gets a null URL along with the placeholder
      // mipmap.
      if ((dirtyFlags & 0xdL) != 0) {

        if (perfectUserInfoViewModel != null) {
          // read perfectUserInfoViewModel.headImgUrl
          perfectUserInfoViewModelHeadImgUrl = perfectUserInfoViewModel.headImgUrl;
        }
        updateRegistration(0, perfectUserInfoViewModelHeadImgUrl);

        if (perfectUserInfoViewModelHeadImgUrl != null) {
          // read perfectUserInfoViewModel.headImgUrl.get()
          perfectUserInfoViewModelHeadImgUrlGet = perfectUserInfoViewModelHeadImgUrl.get();
        }
      }
      if ((dirtyFlags & 0xeL) != 0) {

        if (perfectUserInfoViewModel != null) {
          // read perfectUserInfoViewModel.userName
          perfectUserInfoViewModelUserName = perfectUserInfoViewModel.userName;
        }
        updateRegistration(1, perfectUserInfoViewModelUserName);

        if (perfectUserInfoViewModelUserName != null) {
          // read perfectUserInfoViewModel.userName.get()
          perfectUserInfoViewModelUserNameGet = perfectUserInfoViewModelUserName.get();
        }
      }
    }
    // batch finished
    if ((dirtyFlags & 0xdL) != 0) {
      // api target 1

      me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivHead, perfectUserInfoViewModelHeadImgUrlGet, R.mipmap.ic_match_sign_up_head);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      // api target 1

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editName, perfectUserInfoViewModelUserNameGet);
    }
  }
  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): perfectUserInfoViewModel.headImgUrl
    flag 1 (0x2L): perfectUserInfoViewModel.userName
    flag 2 (0x4L): perfectUserInfoViewModel
    flag 3 (0x8L): null
  flag mapping end*/
  //end
}
