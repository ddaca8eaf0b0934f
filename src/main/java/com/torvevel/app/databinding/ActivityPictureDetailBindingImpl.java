/*
 * Keeps the picture detail screen's title and pay/download label in step with the view model's
 * photo entity. Three input bits feed one binding pass. Setting the view model marks 0x2, a change
 * to the entity's ObservableField marks 0x1, and invalidateAll sets 0x4. Each of these ends in a
 * rebind request. executeBindings then takes and clears the flags, re-registers the observable,
 * reads name, source URL and price, and writes two TextViews. Every read and write of mDirtyFlags
 * happens inside synchronized(this), so a change and a running pass never see a half-updated
 * value.
 */
package com.torvevel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.BR;
import com.torvevel.app.R;

public class ActivityPictureDetailBindingImpl extends ActivityPictureDetailBinding {

  /**
   * There are no included sub-layouts, so mapBindings has none to resolve.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array that mapBindings fills. Slots 0, 1 and 2
   * are not in this map; the constructor reads them as root, mboundView1 and payPic.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tb_title, 3);
    sViewsWithIds.put(R.id.photo_container, 4);
    sViewsWithIds.put(R.id.zoom_img, 5);
    sViewsWithIds.put(R.id.top_container, 6);
    sViewsWithIds.put(R.id.source_pic, 7);
    sViewsWithIds.put(R.id.num, 8);
    sViewsWithIds.put(R.id.bottom_container, 9);
  }
  /**
   * This title view has no public field. executeBindings writes the entity name into it.
   */
  @NonNull
  private final android.widget.TextView mboundView1;

  public ActivityPictureDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 10 is the size of the bindings array, one slot for each index 0 to 9 used by the private
    // constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityPictureDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 reserves a single observable slot, slot 0, which executeBindings and onFieldChange use
    // for the photo entity ObservableField. Each array index must match sViewsWithIds, or the
    // casts fail or the views get swapped.
    super(bindingComponent, root, 1
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[7]
        , (com.torvevel.app.weight.TitlebarView) bindings[3]
        , (android.widget.FrameLayout) bindings[6]
        , (com.torvevel.lib_photoview.PhotoView) bindings[5]
        );
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.payPic.setTag(null);
    this.root.setTag(null);
    // Stores this binding on the root view, so later bind or getBinding calls for that view find
    // it.
    setRootTag(root);
    // This call runs after the field initializer. It replaces the all-ones starting value of
    // mDirtyFlags with 0x4 and schedules the first pass.
    invalidateAll();
  }

  /**
   * The assignment overwrites any 0x1 or 0x2 bits rather than adding to them. This loses nothing,
   * because 0x4 alone passes the 0x7 test in executeBindings and recomputes every text.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x4L;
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

  /**
   * Only BR.pictureDetailViewModel is accepted. Any other id returns false and is
   * ignored.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.pictureDetailViewModel == variableId) {
      setPictureDetailViewModel((com.torvevel.app.ui.mine.viewmodel.PictureDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the model, sets 0x2 under the lock, notifies listeners of BR.pictureDetailViewModel,
   * then requests a rebind. A null model is accepted: the title becomes null and the label falls
   * back to the price text with a zero price.
   */
  public void setPictureDetailViewModel(@Nullable com.torvevel.app.ui.mine.viewmodel.PictureDetailViewModel PictureDetailViewModel) {
    this.mPictureDetailViewModel = PictureDetailViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.pictureDetailViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangePictureDetailViewModelPhotoInfoEntityObservableField((androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.PhotoInfoEntity>) object, fieldId);
    }
    return false;
  }
  /**
   * Only BR._all, the id ObservableField reports when its value is set, marks 0x1. Returning true
   * tells the base class to schedule a rebind.
   */
  private boolean onChangePictureDetailViewModelPhotoInfoEntityObservableField(androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.PhotoInfoEntity> PictureDetailViewModelPhotoInfoEntityObservableField, int fieldId) {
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
    // The flags are copied and cleared in one locked step. A change that lands during the pass
    // sets fresh bits and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String payPicGetResourcesGetStringPayPic = null;
    androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.PhotoInfoEntity> pictureDetailViewModelPhotoInfoEntityObservableField = null;
    com.torvevel.app.ui.mine.entry.PhotoInfoEntity pictureDetailViewModelPhotoInfoEntityGet = null;
    double pictureDetailViewModelPhotoInfoEntityPrice = 0;
    boolean pictureDetailViewModelPhotoInfoEntitySourceUrlNotEmpty = false;
    com.torvevel.app.ui.mine.viewmodel.PictureDetailViewModel pictureDetailViewModel = mPictureDetailViewModel;
    java.lang.String pictureDetailViewModelPhotoInfoEntityName = null;
    java.lang.String pictureDetailViewModelPhotoInfoEntitySourceUrl = null;
    java.lang.String payPicGetResourcesGetStringCoursePayUnit = null;
    java.lang.String payPicGetResourcesGetStringDownloadPic = null;
    double pictureDetailViewModelPhotoInfoEntityPrice100 = 0;
    java.lang.String pictureDetailViewModelPhotoInfoEntityPriceFormatted = null;
    java.lang.String payPicPriceText = null;
    java.lang.String payPicText = null;

    // Any of the three input bits recomputes the whole chain. Each read goes through a null check,
    // so a missing view model, field or entity leaves the name and URL null.
    if ((dirtyFlags & 0x7L) != 0) {

            if (pictureDetailViewModel != null) {
                // read pictureDetailViewModel.photoInfoEntityObservableField
                pictureDetailViewModelPhotoInfoEntityObservableField = pictureDetailViewModel.photoInfoEntityObservableField;
            }
        // Registration runs on every pass, so slot 0 follows whichever field the current model
        // holds and its changes reach onFieldChange.
        updateRegistration(0, pictureDetailViewModelPhotoInfoEntityObservableField);

            if (pictureDetailViewModelPhotoInfoEntityObservableField != null) {
                // read pictureDetailViewModel.photoInfoEntityObservableField.get()
                pictureDetailViewModelPhotoInfoEntityGet = pictureDetailViewModelPhotoInfoEntityObservableField.get();
            }


            if (pictureDetailViewModelPhotoInfoEntityGet != null) {
                // read pictureDetailViewModel.photoInfoEntityObservableField.get().sourceUrl
                pictureDetailViewModelPhotoInfoEntitySourceUrl = pictureDetailViewModelPhotoInfoEntityGet.getSourceUrl();
                // read pictureDetailViewModel.photoInfoEntityObservableField.get().name
                pictureDetailViewModelPhotoInfoEntityName = pictureDetailViewModelPhotoInfoEntityGet.getName();
            }


            // read !TextUtils.isEmpty(pictureDetailViewModel.photoInfoEntityObservableField.get().sourceUrl)
            pictureDetailViewModelPhotoInfoEntitySourceUrlNotEmpty = !android.text.TextUtils.isEmpty(pictureDetailViewModelPhotoInfoEntitySourceUrl);
        // Bits 0x8 and 0x10 are set only in the local copy, never in mDirtyFlags. Exactly one of
        // them is set whenever the 0x7 test passed.
        if((dirtyFlags & 0x7L) != 0) {
            // 0x10: a source is available for download, 0x8: show the price text
            if(pictureDetailViewModelPhotoInfoEntitySourceUrlNotEmpty) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
    }
    if ((dirtyFlags & 0x8L) != 0) {

            if (pictureDetailViewModelPhotoInfoEntityGet != null) {
                // read pictureDetailViewModel.photoInfoEntityObservableField.get().price
                pictureDetailViewModelPhotoInfoEntityPrice = pictureDetailViewModelPhotoInfoEntityGet.getPrice();
            }
        // Example: a price of 1999 becomes 19.99 before formatDoubleDef. With no entity the price
        // stays 0 and 0.0 is formatted.
        pictureDetailViewModelPhotoInfoEntityPrice100 = (double)(pictureDetailViewModelPhotoInfoEntityPrice) / (double)100;

        pictureDetailViewModelPhotoInfoEntityPriceFormatted = com.torvevel.app.utils.CommonUtil.formatDoubleDef(pictureDetailViewModelPhotoInfoEntityPrice100);

        payPicGetResourcesGetStringPayPic = payPic.getResources().getString(R.string.pay_pic);

        payPicGetResourcesGetStringCoursePayUnit = payPic.getResources().getString(R.string.course_pay_unit);

        // unit + formatted price + pay text
        payPicPriceText = payPicGetResourcesGetStringCoursePayUnit + pictureDetailViewModelPhotoInfoEntityPriceFormatted;

        payPicPriceText = payPicPriceText + payPicGetResourcesGetStringPayPic;
    }
    // Only the download string is loaded on this branch. The price strings stay null, and the
    // ternary below picks the side that was built.
    if ((dirtyFlags & 0x10L) != 0) {

                payPicGetResourcesGetStringDownloadPic = payPic.getResources().getString(R.string.download_pic);
    }
    if ((dirtyFlags & 0x7L) != 0) {

            // Both views are written only when an input bit was set. A pass with no such bit
            // leaves the views untouched.
            payPicText = pictureDetailViewModelPhotoInfoEntitySourceUrlNotEmpty ? payPicGetResourcesGetStringDownloadPic : payPicPriceText;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, pictureDetailViewModelPhotoInfoEntityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payPic, payPicText);
        }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
