/*
 * Drives the music detail screen from a MineMusicDetailViewModel and an adapter. It fills the
 * RecyclerView from the view model's list and writes a count line into totalNumber from the view
 * model's observable sheet. Setters and listener callbacks each OR one bit into mDirtyFlags.
 * executeBindings then runs only the branches whose masks meet that bit, so a sheet change
 * rewrites the text without resetting the adapter, and a list or adapter change leaves the text
 * alone. Both observables are re-registered whenever the view model changes.
 */
package com.torvevel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.ui.music.entity.SheetEntity;
import com.torvevel.app.ui.music.itemmodel.MineMusicDetailItemViewModel;
import com.torvevel.app.ui.music.viewmodel.MineMusicDetailViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.goldze.mvvmhabit.base.BaseAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class FragmentMineMusicDetailBindingImpl extends FragmentMineMusicDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // play_music and refreshLayout map to slots 3 and 4. Slots 0 to 2 hold the root LinearLayout,
    // totalNumber and rv, as the constructor's casts show.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.play_music, 3);
    sViewsWithIds.put(R.id.refreshLayout, 4);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public FragmentMineMusicDetailBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentMineMusicDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 matches the two local observable ids: 0 for the list and 1 for the sheet.
    super(bindingComponent, root, 2
        , (TextView) bindings[3]
        , (SmartRefreshLayout) bindings[4]
        , (RecyclerView) bindings[2]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rv.setTag(null);
    this.totalNumber.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only flag 4 is set, but 0x10 lies inside every mask executeBindings tests (0x1f, 0x16,
      // 0x1d, 0x10). The first pass therefore runs every branch, including the layout manager.
      mDirtyFlags = 0x10L;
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
    if (BR.recyclerModel == variableId) {
      setRecyclerModel((MineMusicDetailViewModel) variable);
    }
    else if (BR.adapter == variableId) {
      setAdapter((BaseAdapter) variable);
    }
    else {
      // Returns false for ids this layout doesn't declare. A known id with a value of the wrong
      // type fails at the cast.
      variableSet = false;
    }
    return variableSet;
  }

  public void setRecyclerModel(@Nullable MineMusicDetailViewModel RecyclerModel) {
    this.mRecyclerModel = RecyclerModel;
    synchronized(this) {
      // Bit 2 belongs to both the text mask 0x16 and the list mask 0x1d, so a new view model
      // refreshes both the count and the adapter.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.recyclerModel);
    super.requestRebind();
  }
  public void setAdapter(@Nullable BaseAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      // Bit 3 is in 0x1d but not in 0x16, so a new adapter reapplies the list binding and leaves
      // totalNumber untouched.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.adapter);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local id 0 is the list and id 1 is the sheet field, both registered in executeBindings.
        // Any other id reports no change.
        return onChangeRecyclerModelObservableList((ObservableList<MineMusicDetailItemViewModel>) object, fieldId);
      case 1 :
        return onChangeRecyclerModelObservableSheet((ObservableField<SheetEntity>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeRecyclerModelObservableList(ObservableList<MineMusicDetailItemViewModel> RecyclerModelObservableList, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Called when the sheet field gets a new value. Only BR._all sets bit 1, and returning true lets
   * the base class schedule a rebind.
   */
  private boolean onChangeRecyclerModelObservableSheet(ObservableField<SheetEntity> RecyclerModelObservableSheet, int fieldId) {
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // A change that lands while this pass runs sets fresh bits and causes another pass rather
      // than being dropped.
      mDirtyFlags = 0;
    }
    ObservableField<SheetEntity> recyclerModelObservableSheet = null;
    java.lang.Integer recyclerModelObservableSheetMusicNumber = null;
    ObservableList<MineMusicDetailItemViewModel> javaLangObjectNullViewModelObservableList = null;
    ItemBinding<MineMusicDetailItemViewModel> javaLangObjectNullViewModelItemBinding = null;
    java.lang.String stringValueReadResourcesGetStringRIdMusicAllRightJavaLangStringRecyclerModelObservableSheetMusicNumber = null;
    java.lang.String javaLangStringValueOfRecyclerModelObservableSheetMusicNumber = null;
    SheetEntity recyclerModelObservableSheetGet = null;
    MineMusicDetailViewModel recyclerModel = mRecyclerModel;
    java.lang.String stringValueReadResourcesGetStringRIdMusicAllLeftJavaLangStringRecyclerModelObservableSheetMusicNumber = null;
    BaseAdapter adapter = mAdapter;

    if ((dirtyFlags & 0x1fL) != 0) {



      if ((dirtyFlags & 0x16L) != 0) {

            if (recyclerModel != null) {
              // read RecyclerModel.observableSheet
              recyclerModelObservableSheet = recyclerModel.observableSheet;
            }
            // Registered before get() is read, so later set() calls on this field reach
            // onChangeRecyclerModelObservableSheet. A null field, as when the view model is null,
            // drops any earlier registration.
            updateRegistration(1, recyclerModelObservableSheet);


            if (recyclerModelObservableSheet != null) {
              // read RecyclerModel.observableSheet.get()
              recyclerModelObservableSheetGet = recyclerModelObservableSheet.get();
            }


            // If any link (view model, field or its value) is null, musicNumber stays null for the
            // concatenation below.
            if (recyclerModelObservableSheetGet != null) {
              // read RecyclerModel.observableSheet.get().musicNumber
              recyclerModelObservableSheetMusicNumber = recyclerModelObservableSheetGet.getMusicNumber();
            }


        // read java.lang.String.valueOf(RecyclerModel.observableSheet.get().musicNumber)
        javaLangStringValueOfRecyclerModelObservableSheetMusicNumber = java.lang.String.valueOf(recyclerModelObservableSheetMusicNumber);


        // read ((@string/music_all_left) + (java.lang.String.valueOf(RecyclerModel.observableSheet.get().musicNumber)))
        stringValueReadResourcesGetStringRIdMusicAllLeftJavaLangStringRecyclerModelObservableSheetMusicNumber = ((totalNumber.getResources().getString(R.string.music_all_left)) + (javaLangStringValueOfRecyclerModelObservableSheetMusicNumber));


        // read (((@string/music_all_left) + (java.lang.String.valueOf(RecyclerModel.observableSheet.get().musicNumber))) + (@string/music_all_right))
        stringValueReadResourcesGetStringRIdMusicAllRightJavaLangStringRecyclerModelObservableSheetMusicNumber = ((stringValueReadResourcesGetStringRIdMusicAllLeftJavaLangStringRecyclerModelObservableSheetMusicNumber) + (totalNumber.getResources().getString(R.string.music_all_right)));
      }
      // A sheet change (0x2) skips this block, so the list registration is left as it was.
      if ((dirtyFlags & 0x1dL) != 0) {



            if (recyclerModel != null) {
              // read RecyclerModel.observableList
              javaLangObjectNullViewModelObservableList = recyclerModel.observableList;
              // read RecyclerModel.itemBinding
              javaLangObjectNullViewModelItemBinding = recyclerModel.itemBinding;
            }
            // Registering the current list, or null, moves the listener off any list the previous
            // view model held.
            updateRegistration(0, javaLangObjectNullViewModelObservableList);
      }
    }
    if ((dirtyFlags & 0x10L) != 0) {

      // Runs when bit 4 is set. invalidateAll sets that bit and no setter or listener does, so
      // later rebinds keep the existing layout manager.
      BindingRecyclerViewAdapters.setLayoutManager(this.rv, LayoutManagers.linear());
    }
    if ((dirtyFlags & 0x1dL) != 0) {

      BindingRecyclerViewAdapters.setAdapter(this.rv, javaLangObjectNullViewModelItemBinding, javaLangObjectNullViewModelObservableList, adapter, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null);
    }
    if ((dirtyFlags & 0x16L) != 0) {

      // Example: a musicNumber of 12 gives the music_all_left string, then "12", then the
      // music_all_right string, each read from totalNumber's resources. A list change (0x1) skips
      // this, since 0x1 & 0x16 is zero.
      TextViewBindingAdapter.setText(this.totalNumber, stringValueReadResourcesGetStringRIdMusicAllRightJavaLangStringRecyclerModelObservableSheetMusicNumber);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): recyclerModel.observableList
      flag 1 (0x2L): recyclerModel.observableSheet
      flag 2 (0x4L): recyclerModel
      flag 3 (0x8L): adapter
      flag 4 (0x10L): null
    flag mapping end*/
}
