/*
 * Binds one fan-group post row by copying the view model's FansClubExchangeEntity fields into the
 * head image, name, time, comment count, like icon, like count and content views. It also feeds
 * the child item list into the RecyclerView and wires two click handlers. Setters and observable
 * callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings then snapshots and
 * clears those bits and refreshes only the view groups whose mask matches. The bits are 0x1 for
 * observableField changed, 0x2 for observableChildField changed, 0x4 for view model replaced, 0x10
 * for adapter replaced and 0x20 for full invalidation.
 */
package com.torvevel.app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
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
import com.torvevel.app.ui.mine.entry.FansClubExchangeEntity;
import com.torvevel.app.ui.mine.itemmodel.FanGroupMultiFourPicItemViewModel;
import com.torvevel.app.ui.mine.itemmodel.FanGroupMultiPicChildItemViewModel;
import com.torvevel.app.weight.RoundImageView;

import me.goldze.mvvmhabit.base.BaseAdapter;
import me.goldze.mvvmhabit.base.OnItemListener;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ItemFanGroupMultiFourPicItemBindingImpl extends ItemFanGroupMultiFourPicItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * A single listener instance is reused across rebinds. setValue repoints it at the current view
   * model instead of allocating a new one each pass.
   */
  private OnClickListenerImpl gotoCommentDetailListener;

  // views
  @NonNull
  private final LinearLayout boundView0;

  @NonNull
  private final TextView boundView2;

  @NonNull
  private final TextView boundView3;

  @NonNull
  private final TextView boundView4;

  @NonNull
  private final LinearLayout boundView5;

  @NonNull
  private final ImageView boundView6;

  @NonNull
  private final TextView boundView7;

  @NonNull
  private final TextView boundView8;

  // status bit flags
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemFanGroupMultiFourPicItemBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings collects 10 views into array indices 0 to 9. Index 1 is the RoundImageView and
    // index 9 the RecyclerView, and both are handed to the superclass.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ItemFanGroupMultiFourPicItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 reserves observable slot 0 (observableField) and slot 1 (observableChildField), matching
    // the two cases in onFieldChange.
    super(bindingComponent, root, 2
        , (RoundImageView) bindings[1]
        , (RecyclerView) bindings[9]
        );
    this.boundView0 = (LinearLayout) bindings[0];
    // Removes the marker tag that mapBindings used to find this view. The same is done for every
    // mapped view below.
    this.boundView0.setTag(null);
    this.boundView2 = (TextView) bindings[2];
    this.boundView2.setTag(null);
    this.boundView3 = (TextView) bindings[3];
    this.boundView3.setTag(null);
    this.boundView4 = (TextView) bindings[4];
    this.boundView4.setTag(null);
    this.boundView5 = (LinearLayout) bindings[5];
    this.boundView5.setTag(null);
    this.boundView6 = (ImageView) bindings[6];
    this.boundView6.setTag(null);
    this.boundView7 = (TextView) bindings[7];
    this.boundView7.setTag(null);
    this.boundView8 = (TextView) bindings[8];
    this.boundView8.setTag(null);
    this.ivHead.setTag(null);
    this.rv.setTag(null);
    // Ties this binding to the root view, so a later bind call on that view returns this instance.
    setRootTag(root);
    // Must come after every view field is assigned, because it schedules the first executeBindings
    // pass that reads them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs. 0x20 is included in every mask executeBindings tests, so it
        // alone forces a full refresh, including the one-time grid layout manager setup.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, including one raised by an observable callback whose
        // rebind has not run yet.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.fanGroupItemViewModel == variableId) {
      setFanGroupItemViewModel((FanGroupMultiFourPicItemViewModel) variable);
    }
    else if (BR.onItemListener == variableId) {
      setOnItemListener((OnItemListener) variable);
    }
    else if (BR.adapter == variableId) {
      setAdapter((BaseAdapter) variable);
    }
    else {
      // Unknown ids return false, so the caller can tell that the variable does not belong to this
      // layout.
      variableSet = false;
    }
    return variableSet;
  }

  public void setFanGroupItemViewModel(@Nullable FanGroupMultiFourPicItemViewModel FanGroupItemViewModel) {
    this.mFanGroupItemViewModel = FanGroupItemViewModel;
    synchronized(this) {
      // 0x4 is part of masks 0x24, 0x25 and 0x36, so a new view model refreshes the click
      // handlers, the entity fields and the child list together.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.fanGroupItemViewModel);
    super.requestRebind();
  }
  public void setOnItemListener(@Nullable OnItemListener OnItemListener) {
    // Only stores the listener. It raises no dirty bit and requests no rebind, so setting it alone
    // never updates any view.
    this.mOnItemListener = OnItemListener;
  }
  public void setAdapter(@Nullable BaseAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      // 0x10 appears only in mask 0x36, so a new adapter reattaches the child list without
      // touching the text or image views.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.adapter);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration. Returning true tells ViewDataBinding
    // that a rebind is needed, and false ignores the change.
    switch (localFieldId) {
      case 0 :
        return onChangeFanGroupItemViewModelObservableField((ObservableField<FansClubExchangeEntity>) object, fieldId);
      case 1 :
        return onChangeFanGroupItemViewModelObservableChildField((ObservableList<FanGroupMultiPicChildItemViewModel>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeFanGroupItemViewModelObservableField(ObservableField<FansClubExchangeEntity> FanGroupItemViewModelObservableField, int fieldId) {
    // Only a whole-value change (BR._all) marks 0x1. Any other id returns false and schedules
    // nothing.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFanGroupItemViewModelObservableChildField(ObservableList<FanGroupMultiPicChildItemViewModel> FanGroupItemViewModelObservableChildField, int fieldId) {
    // The child list follows the same rule, and its bit 0x2 maps only to the RecyclerView adapter
    // refresh in executeBindings.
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
      // Snapshot and zero under the same lock the setters use, so a change arriving during this
      // pass sets fresh bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ObservableField<FansClubExchangeEntity> fanGroupItemViewModelObservableField = null;
    boolean fansClubExchangeEntityGetLikeUnboxed = false;
    ItemBinding<FanGroupMultiPicChildItemViewModel> fanGroupItemViewModelItemChildBinding = null;
    String fansClubExchangeEntityGetHeadImgUrl = null;
    ObservableList<FanGroupMultiPicChildItemViewModel> fanGroupItemViewModelObservableChildField = null;
    String fansClubExchangeEntityGetLikeTimes = null;
    Boolean fansClubExchangeEntityGetLike = null;
    int likeIconRes = 0;
    String fansClubExchangeEntityGetUsername = null;
    String fansClubExchangeEntityGetCommentTimes = null;
    String fansClubExchangeEntityGetCreateTime = null;
    FansClubExchangeEntity fanGroupItemViewModelObservableFieldGet = null;
    // The bound variables are read once into locals, so every step of this pass uses the same view
    // model and adapter.
    FanGroupMultiFourPicItemViewModel fanGroupItemViewModel = mFanGroupItemViewModel;
    int likeTextColor = 0;
    String fansClubExchangeEntityGetContent = null;
    BaseAdapter adapter = mAdapter;
    int contentVisibility = 0;
    BindingCommand fanGroupItemViewModelOperationFansClubTimes = null;
    OnClickListenerImpl fanGroupItemViewModelGotoCommentDetailAndroidViewOnClickListenerImpl = null;


    // 0x37 is the union of all bits that feed computed values. A lone adapter change (0x10) still
    // enters here, so the child list fields are reloaded.
    if ((dirtyFlags & 0x37L) != 0) {



        if ((dirtyFlags & 0x36L) != 0) {
                if (fanGroupItemViewModel != null) {
                    // read fanGroupItemViewModel.itemChildBinding
                    fanGroupItemViewModelItemChildBinding = fanGroupItemViewModel.itemChildBinding;
                    // read fanGroupItemViewModel.observableChildField
                    fanGroupItemViewModelObservableChildField = fanGroupItemViewModel.observableChildField;
                }
                // Runs even when the view model is null. Registering null drops the listener from
                // the previous list, so a stale list no longer triggers rebinds.
                updateRegistration(1, fanGroupItemViewModelObservableChildField);
        }
        if ((dirtyFlags & 0x24L) != 0) {



                // When the view model is null, both the click listener and the command stay null,
                // so the handlers on the root and on boundView5 are cleared when applied below.
                if (fanGroupItemViewModel != null) {
                    // read fanGroupItemViewModel.gotoCommentDetail(android.view.View)
                    if (gotoCommentDetailListener == null) {
                        gotoCommentDetailListener = new OnClickListenerImpl();
                    }
                    fanGroupItemViewModelGotoCommentDetailAndroidViewOnClickListenerImpl = gotoCommentDetailListener.setValue(fanGroupItemViewModel);
                }

                if (fanGroupItemViewModel != null) {
                    // read fanGroupItemViewModel.operationFansClubTimes
                    fanGroupItemViewModelOperationFansClubTimes = fanGroupItemViewModel.operationFansClubTimes;
                }
        }
        if ((dirtyFlags & 0x25L) != 0) {

                if (fanGroupItemViewModel != null) {
                    // read fanGroupItemViewModel.observableField
                    fanGroupItemViewModelObservableField = fanGroupItemViewModel.observableField;
                }
                // Registered under slot 0, so a change to this field reaches onFieldChange case 0
                // and sets 0x1. A null field unregisters the old one.
                updateRegistration(0, fanGroupItemViewModelObservableField);


                if (fanGroupItemViewModelObservableField != null) {
                    // read fanGroupItemViewModel.observableField.get()
                    fanGroupItemViewModelObservableFieldGet = fanGroupItemViewModelObservableField.get();
                }


                // With no entity, every string stays null and the like flag unboxes to false, so
                // the text views are cleared and the row shows the unliked state.
                if (fanGroupItemViewModelObservableFieldGet != null) {
                    // read fanGroupItemViewModel.observableField.get().getUsername()
                    fansClubExchangeEntityGetUsername = fanGroupItemViewModelObservableFieldGet.getUsername();
                    // read fanGroupItemViewModel.observableField.get().getLike()
                    fansClubExchangeEntityGetLike = fanGroupItemViewModelObservableFieldGet.getLike();
                    // read fanGroupItemViewModel.observableField.get().getHeadImgUrl()
                    fansClubExchangeEntityGetHeadImgUrl = fanGroupItemViewModelObservableFieldGet.getHeadImgUrl();
                    // read fanGroupItemViewModel.observableField.get().getCreateTime()
                    fansClubExchangeEntityGetCreateTime = fanGroupItemViewModelObservableFieldGet.getCreateTime();
                    // read fanGroupItemViewModel.observableField.get().getCommentTimes()
                    fansClubExchangeEntityGetCommentTimes = fanGroupItemViewModelObservableFieldGet.getCommentTimes();
                    // read fanGroupItemViewModel.observableField.get().getLikeTimes()
                    fansClubExchangeEntityGetLikeTimes = fanGroupItemViewModelObservableFieldGet.getLikeTimes();
                    // read fanGroupItemViewModel.observableField.get().getContent()
                    fansClubExchangeEntityGetContent = fanGroupItemViewModelObservableFieldGet.getContent();
                }
                // read ViewDataBinding.safeUnbox(fanGroupItemViewModel.observableField.get().getLike())
                fansClubExchangeEntityGetLikeUnboxed = ViewDataBinding.safeUnbox(fansClubExchangeEntityGetLike);


            if((dirtyFlags & 0x25L) != 0) {
                if(fansClubExchangeEntityGetLikeUnboxed) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x25L) != 0) {
                if(TextUtils.isEmpty(fansClubExchangeEntityGetContent)) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read like ? @color/color_DFFA10 : @color/white
                likeTextColor = fansClubExchangeEntityGetLikeUnboxed
                    ? getColorFromResource(boundView7, R.color.color_DFFA10)
                    : getColorFromResource(boundView7, R.color.white);
                // read like ? @mipmap/ic_fan_group_parise_like : @mipmap/ic_fan_group_parise
                likeIconRes = fansClubExchangeEntityGetLikeUnboxed
                    ? R.mipmap.ic_fan_group_parise_like
                    : R.mipmap.ic_fan_group_parise;
                // read TextUtils.isEmpty(fanGroupItemViewModel.observableField.get().getContent()) ? View.GONE : View.VISIBLE
                contentVisibility = TextUtils.isEmpty(fansClubExchangeEntityGetContent) ? View.GONE : View.VISIBLE;
        }
    }
    if ((dirtyFlags & 0x24L) != 0) {
        // A root click calls gotoCommentDetail on the view model, and a click on boundView5 runs
        // operationFansClubTimes.
        this.boundView0.setOnClickListener(fanGroupItemViewModelGotoCommentDetailAndroidViewOnClickListenerImpl);
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.boundView5, fanGroupItemViewModelOperationFansClubTimes, false);
    }
    if ((dirtyFlags & 0x20L) != 0) {
        // Runs only on 0x20, meaning at construction or on invalidateAll. The two-column grid
        // layout manager is not reset when the view model or adapter changes.
        BindingRecyclerViewAdapters.setLayoutManager(this.rv, LayoutManagers.grid(2));
    }
    if ((dirtyFlags & 0x36L) != 0) {
        // Null ItemIds and ViewHolderFactory leave those choices to BindingRecyclerViewAdapters.
        // The item binding and list come from the view model read in this pass, or are null
        // without one.
        BindingRecyclerViewAdapters.setAdapter(this.rv, fanGroupItemViewModelItemChildBinding, fanGroupItemViewModelObservableChildField, adapter, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
    }
    // Applies every entity-derived value together. For example, getLike() returning null unboxes
    // to false, which gives the ic_fan_group_parise icon and white like text. Null or empty
    // content sets boundView8 to GONE.
    if ((dirtyFlags & 0x25L) != 0) {
        ViewAdapter.setImageUri(this.ivHead, fansClubExchangeEntityGetHeadImgUrl, R.mipmap.ic_default_head);
        TextViewBindingAdapter.setText(this.boundView2, fansClubExchangeEntityGetUsername);
        TextViewBindingAdapter.setText(this.boundView3, fansClubExchangeEntityGetCreateTime);
        TextViewBindingAdapter.setText(this.boundView4, fansClubExchangeEntityGetCommentTimes);
        ViewAdapter.setSrc(this.boundView6, likeIconRes);
        TextViewBindingAdapter.setText(this.boundView7, fansClubExchangeEntityGetLikeTimes);
        // The color was resolved against boundView7's resources earlier: R.color.color_DFFA10 when
        // liked, R.color.white otherwise.
        this.boundView7.setTextColor(likeTextColor);
        this.boundView8.setVisibility(contentVisibility);
        TextViewBindingAdapter.setText(this.boundView8, fansClubExchangeEntityGetContent);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements View.OnClickListener{
        private FanGroupMultiFourPicItemViewModel value;
        public OnClickListenerImpl setValue( FanGroupMultiFourPicItemViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller pass the result straight to
            // setOnClickListener, which clears the click handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Uses the model captured by the last setValue. The binding attaches this listener
            // only after setValue received a non-null model.
            this.value.gotoCommentDetail(view);
        }
    }
}
