/*
 * Shows one course in a row. The cover image, speaker, second speaker and name come from the
 * CelebrityCourseEntity held in the view model's worksInfo field, and a click on the row hands
 * that entity to the OnItemListener. Setters and the worksInfo observer record changes as bits in
 * mDirtyFlags and request a rebind; executeBindings takes the bits, reads the entity once and
 * writes text, visibility and image. Bit 0x1 is worksInfo, 0x2 the view model, 0x4 the listener
 * and 0x8 a full invalidate. The mask 0xb selects 0x1, 0x2 and 0x8, so a listener change alone
 * updates no view.
 */
package com.torvevel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.BR;
import com.torvevel.app.R;

import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class ItemTutorWorksCourseDetailItemBindingImpl extends ItemTutorWorksCourseDetailItemBinding implements com.torvevel.app.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * The root LinearLayout, which receives the row click listener.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Shows the speaker, and is hidden when the speaker is empty.
   */
  @NonNull
  private final android.widget.TextView mboundView2;

  /**
   * Shows the R.string.slash text followed by the second speaker, and is hidden when that speaker
   * is empty.
   */
  @NonNull
  private final android.widget.TextView mboundView3;

  /**
   * Shows the course name.
   */
  @NonNull
  private final android.widget.TextView mboundView4;

  /**
   * Created once in the constructor and set on the root only during full passes, so it stays
   * attached across model and listener changes; the current model and listener are looked up when
   * a click happens.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback16;

  /**
   * Every bit is set until the constructor's invalidateAll replaces the value with 0x8.
   */
  private long mDirtyFlags = -1L;

  public ItemTutorWorksCourseDetailItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings collects 5 views by their tags: index 0 is the root, 1 the cover image, and 2 to
    // 4 the TextViews.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemTutorWorksCourseDetailItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] bindings) {
    // The single observed field is worksInfo, registered under local id 0.
    super(bindingComponent, root, 1
        , (com.torvevel.app.weight.RoundImageView) bindings[1]
        );
    this.ivHead.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    // Clearing the tags and storing this binding on the root lets DataBindingUtil.getBinding
    // return it for that view.
    setRootTag(root);
    // Built with this binding and id 1; _internalCallbackOnClick does not check sourceId, so every
    // callback it receives runs the same click logic.
    mCallback16 = new com.torvevel.app.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A full invalidate sets only 0x8. That bit still satisfies the 0xb mask and also
        // reattaches the click listener.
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
    if (BR.worksCourseItemViewModel == variableId) {
      setWorksCourseItemViewModel((com.torvevel.app.ui.mine.itemmodel.WorksCourseDetailItemViewModel) variable);
    }
    else if (BR.onItemListener == variableId) {
      setOnItemListener((me.goldze.mvvmhabit.base.OnItemListener) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setWorksCourseItemViewModel(
      @Nullable com.torvevel.app.ui.mine.itemmodel.WorksCourseDetailItemViewModel WorksCourseItemViewModel) {
    this.mWorksCourseItemViewModel = WorksCourseItemViewModel;
    synchronized(this) {
        // Bit 0x2 makes the next pass read worksInfo from the new model and move the observer
        // registration to it.
        mDirtyFlags |= 0x2L;
    }
    // BR.worksCourseItemViewModel is the same id that setVariable maps to this view model.
    notifyPropertyChanged(BR.worksCourseItemViewModel);
    super.requestRebind();
  }

  @Override
  public void setOnItemListener(@Nullable me.goldze.mvvmhabit.base.OnItemListener OnItemListener) {
    this.mOnItemListener = OnItemListener;
    synchronized(this) {
        // Bit 0x4 is outside both masks in executeBindings, so the scheduled pass changes no view;
        // the click handler reads mOnItemListener at tap time instead.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.onItemListener);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local id 0 is the worksInfo registration made in executeBindings, and a true return asks the
    // base class to rebind.
    switch (localFieldId) {
        case 0 :
            return onChangeWorksCourseItemViewModelWorksInfo((androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.CelebrityCourseEntity>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeWorksCourseItemViewModelWorksInfo(androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.CelebrityCourseEntity> WorksCourseItemViewModelWorksInfo, int fieldId) {
    // Only BR._all, a whole-value change, marks worksInfo dirty.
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
        // Copying and clearing under the lock means a change reported during this pass sets new
        // bits for another pass rather than being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String worksCourseItemViewModelWorksInfoSpeaker = null;
    boolean worksCourseItemViewModelWorksInfoSpeakerTwoEmptyJavaLangStringBoolean1 = false;
    java.lang.String worksCourseItemViewModelWorksInfoSpeakerTwo = null;
    java.lang.String worksCourseItemViewModelWorksInfoCoverImg = null;
    boolean worksCourseItemViewModelWorksInfoSpeakerEmptyJavaLangStringBoolean1 = false;
    java.lang.String worksCourseItemViewModelWorksInfoName = null;
    int worksCourseItemViewModelWorksInfoSpeakerTwoVisibility = 0;
    com.torvevel.app.ui.mine.itemmodel.WorksCourseDetailItemViewModel worksCourseItemViewModel = mWorksCourseItemViewModel;
    androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.CelebrityCourseEntity> worksCourseItemViewModelWorksInfo = null;
    java.lang.String worksCourseItemViewModelWorksInfoSpeakerAndroidStringSlash = null;
    com.torvevel.app.ui.mine.entry.CelebrityCourseEntity worksCourseItemViewModelWorksInfoGet = null;
    int worksCourseItemViewModelWorksInfoSpeakerVisibility = 0;
    me.goldze.mvvmhabit.base.OnItemListener onItemListener = mOnItemListener;

    if ((dirtyFlags & 0xbL) != 0) {



            // Every read is guarded, so a null model, null worksInfo or null entity leaves all
            // four strings null instead of failing.
            if (worksCourseItemViewModel != null) {
                // read worksCourseItemViewModel.worksInfo
                worksCourseItemViewModelWorksInfo = worksCourseItemViewModel.worksInfo;
            }
        // Replaces the observer on any previous worksInfo; a null value simply removes it.
        updateRegistration(0, worksCourseItemViewModelWorksInfo);


        if (worksCourseItemViewModelWorksInfo != null) {
            // read worksCourseItemViewModel.worksInfo.get()
            worksCourseItemViewModelWorksInfoGet = worksCourseItemViewModelWorksInfo.get();
        }


        if (worksCourseItemViewModelWorksInfoGet != null) {
            // read worksCourseItemViewModel.worksInfo.get().speaker
            worksCourseItemViewModelWorksInfoSpeaker = worksCourseItemViewModelWorksInfoGet.getSpeaker();
            // read worksCourseItemViewModel.worksInfo.get().name
            worksCourseItemViewModelWorksInfoName = worksCourseItemViewModelWorksInfoGet.getName();
            // read worksCourseItemViewModel.worksInfo.get().speakerTwo
            worksCourseItemViewModelWorksInfoSpeakerTwo = worksCourseItemViewModelWorksInfoGet.getSpeakerTwo();
            // read worksCourseItemViewModel.worksInfo.get().coverImg
            worksCourseItemViewModelWorksInfoCoverImg = worksCourseItemViewModelWorksInfoGet.getCoverImg();
        }


        // read TextUtils.isEmpty(worksCourseItemViewModel.worksInfo.get().speaker)
        worksCourseItemViewModelWorksInfoSpeakerEmptyJavaLangStringBoolean1 = android.text.TextUtils.isEmpty(worksCourseItemViewModelWorksInfoSpeaker);
        // read @string/slash + worksCourseItemViewModel.worksInfo.get().speakerTwo
        worksCourseItemViewModelWorksInfoSpeakerAndroidStringSlash = mboundView3.getResources().getString(R.string.slash) + worksCourseItemViewModelWorksInfoSpeakerTwo;
        // read TextUtils.isEmpty(worksCourseItemViewModel.worksInfo.get().speakerTwo)
        worksCourseItemViewModelWorksInfoSpeakerTwoEmptyJavaLangStringBoolean1 = android.text.TextUtils.isEmpty(worksCourseItemViewModelWorksInfoSpeakerTwo);
        if((dirtyFlags & 0xbL) != 0) {
            if(worksCourseItemViewModelWorksInfoSpeakerEmptyJavaLangStringBoolean1) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        if((dirtyFlags & 0xbL) != 0) {
            if(worksCourseItemViewModelWorksInfoSpeakerTwoEmptyJavaLangStringBoolean1) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }


        // read !TextUtils.isEmpty(worksCourseItemViewModel.worksInfo.get().speakerTwo) ? View.VISIBLE : View.GONE
        worksCourseItemViewModelWorksInfoSpeakerTwoVisibility = worksCourseItemViewModelWorksInfoSpeakerTwoEmptyJavaLangStringBoolean1 ? android.view.View.GONE : android.view.View.VISIBLE;
        // read !TextUtils.isEmpty(worksCourseItemViewModel.worksInfo.get().speaker) ? View.VISIBLE : View.GONE
        worksCourseItemViewModelWorksInfoSpeakerVisibility = worksCourseItemViewModelWorksInfoSpeakerEmptyJavaLangStringBoolean1 ? android.view.View.GONE : android.view.View.VISIBLE;
    }
    // With a null entity both speaker strings are empty, so both speaker views are GONE, the name
    // view gets null text and setImageUri gets a null url.
    if ((dirtyFlags & 0xbL) != 0) {

        // R.mipmap.ic_icon is passed as the placeholder resource for the cover image.
        ViewAdapter.setImageUri(this.ivHead, worksCourseItemViewModelWorksInfoCoverImg, R.mipmap.ic_icon);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, worksCourseItemViewModelWorksInfoSpeaker);
        this.mboundView2.setVisibility(worksCourseItemViewModelWorksInfoSpeakerVisibility);
        // Example: with speakerTwo "T2" this shows the slash text followed by T2. If speakerTwo is
        // null, the concatenation appends the word null, but the view is GONE in that case because
        // TextUtils.isEmpty(null) is true.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, worksCourseItemViewModelWorksInfoSpeakerAndroidStringSlash);
        this.mboundView3.setVisibility(worksCourseItemViewModelWorksInfoSpeakerTwoVisibility);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, worksCourseItemViewModelWorksInfoName);
    }
    if ((dirtyFlags & 0x8L) != 0) {

        // Set only on full passes, since mCallback16 is final and never replaced.
        this.mboundView0.setOnClickListener(mCallback16);
    }
  }

  /**
   * Runs on a row click. It calls onItemClick only when the listener, the view model and its
   * worksInfo field are all non-null. Because values are read at click time, a listener set after
   * the last rebind is still used.
   */
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // worksCourseItemViewModel != null
    boolean worksCourseItemViewModelJavaLangObjectNull = false;
    // worksCourseItemViewModel
    com.torvevel.app.ui.mine.itemmodel.WorksCourseDetailItemViewModel worksCourseItemViewModel = mWorksCourseItemViewModel;
    // worksCourseItemViewModel.worksInfo != null
    boolean worksCourseItemViewModelWorksInfoJavaLangObjectNull = false;
    androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.CelebrityCourseEntity> worksCourseItemViewModelWorksInfo = null;
    me.goldze.mvvmhabit.base.OnItemListener onItemListener = mOnItemListener;
    // onItemListener != null
    boolean onItemListenerJavaLangObjectNull = false;



    onItemListenerJavaLangObjectNull = (onItemListener) != (null);
    worksCourseItemViewModelJavaLangObjectNull = (worksCourseItemViewModel) != (null);
    if (onItemListenerJavaLangObjectNull) {


        if (worksCourseItemViewModelJavaLangObjectNull) {


            worksCourseItemViewModelWorksInfo = worksCourseItemViewModel.worksInfo;

            worksCourseItemViewModelWorksInfoJavaLangObjectNull = (worksCourseItemViewModelWorksInfo) != (null);
            if (worksCourseItemViewModelWorksInfoJavaLangObjectNull) {




                // worksInfo.get() can itself be null: with a listener and a model set but no
                // entity stored, onItemClick receives null.
                onItemListener.onItemClick((worksCourseItemViewModelWorksInfo.get()));
            }
        }
    }
  }
}
