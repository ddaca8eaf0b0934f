/*
 * Binds one course-catalogue row to a CourseCatalogueItemViewModel, whose observableField holds
 * the CourseCatalogEntity that drives the row. The constructor takes the 14 views mapped from the
 * layout and clears their tags, then calls invalidateAll to schedule the first bind. The
 * view-model setter and changes to the observed field set bits in mDirtyFlags under
 * synchronized(this). executeBindings takes and clears those bits, works out the title colour,
 * price texts, content text and icon visibilities from the entity, writes them to the views and
 * attaches the click commands. Bit 0x1 marks a field change, 0x4 a new view model and 0x8 a full
 * rebind.
 */
package com.torvevel.app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.ui.coursedetail.entity.CourseCatalogEntity;
import com.torvevel.app.ui.coursedetail.itemmodel.CourseCatalogueItemViewModel;
import com.torvevel.app.utils.CommonUtil;
import com.torvevel.app.utils.DigitalUtils;
import com.torvevel.app.weight.RoundImageView;

import me.goldze.mvvmhabit.base.OnItemListener;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class ItemCourseCatalogueBindingImpl extends ItemCourseCatalogueBinding  {

    /**
     * sIncludes is null, so no included sub-layout bindings are looked up.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the view with id R.id.unit slot 13 of the bindings array. The other slots are
        // found through the view tags that the constructor later clears with setTag(null).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.unit, 13);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * mboundView10, 11 and 12 are shown for liveStatus 1, 2 and 3 respectively, and all three run
     * the livePlay command on click.
     */
    @NonNull
    private final ImageView mboundView10;
    @NonNull
    private final ImageView mboundView11;
    @NonNull
    private final ImageView mboundView12;
    /**
     * mboundView4, 5 and 6 are shown for isNeedBuy 1, isNeedBuy 0 and playNow respectively, and
     * all three run the play command on click.
     */
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final ImageView mboundView6;
    /**
     * Shown only when isNeedBuy is 2, and runs the extraPayment command on click.
     */
    @NonNull
    private final LinearLayout mboundView7;
    /**
     * Shows the formatted current price.
     */
    @NonNull
    private final TextView mboundView8;

    public ItemCourseCatalogueBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, covering slots 0 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemCourseCatalogueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes one local observable slot, which is the ObservableField registered at index 0.
        // The superclass receives slots 3, 2, 1, 9 and 13 as its named views.
        super(bindingComponent, root, 1
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (RoundImageView) bindings[1]
            , (TextView) bindings[9]
            , (TextView) bindings[13]
            );
        this.itemContent.setTag(null);
        this.itemTitle.setTag(null);
        this.ivCourseBg.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.priceOld.setTag(null);
        // Lets the root view be mapped back to this binding object.
        setRootTag(root);
        // Without this call, nothing would be bound until a variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits. 0x8 falls inside both the 0xd and
                // 0xc masks, so every section of executeBindings runs on the next pass.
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

    /**
     * Returns false for a variable id this layout does not declare, so the caller can tell that
     * the variable was not applied.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.onItemListener == variableId) {
            setOnItemListener((OnItemListener) variable);
        }
        else if (BR.courseCatalogueItemViewModel == variableId) {
            setCourseCatalogueItemViewModel((CourseCatalogueItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnItemListener(@Nullable OnItemListener OnItemListener) {
        // Stores the listener only. It sets no dirty bit and requests no rebind.
        this.mOnItemListener = OnItemListener;
    }
    public void setCourseCatalogueItemViewModel(@Nullable CourseCatalogueItemViewModel CourseCatalogueItemViewModel) {
        this.mCourseCatalogueItemViewModel = CourseCatalogueItemViewModel;
        synchronized(this) {
            // 0x4 falls inside both 0xd and 0xc, so a new view model refreshes the displayed
            // values and also rereads the three click commands.
            mDirtyFlags |= 0x4L;
        }
        // BR.courseCatalogueItemViewModel is the same id setVariable routes to this setter.
        notifyPropertyChanged(BR.courseCatalogueItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the slot that executeBindings fills through updateRegistration(0,
        // observableField). Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCourseCatalogueItemViewModelObservableField((ObservableField<CourseCatalogEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCourseCatalogueItemViewModelObservableField(ObservableField<CourseCatalogEntity> CourseCatalogueItemViewModelObservableField, int fieldId) {
        // Only BR._all (a whole new value from set) marks the row dirty; other ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 is inside 0xd but not 0xc, so a new entity refreshes texts and
                    // visibilities but leaves the click commands as they are.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied to a local and cleared under the lock, so a change that arrives during
        // this pass sets fresh bits and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so that a setter call during the pass cannot mix two view models.
        CourseCatalogueItemViewModel courseCatalogueItemViewModel = mCourseCatalogueItemViewModel;
        ObservableField<CourseCatalogEntity> observableField = null;
        CourseCatalogEntity entity = null;
        String name = null;
        Integer mode = null;
        boolean check = false;
        double price = 0d;
        double oldPrice = 0d;
        String coverImg = null;
        int isNeedBuy = 0;
        int modeValue = 0;
        int titleColor = 0;
        boolean hasOldPrice = false;
        boolean isNeedBuyTwo = false;
        boolean notNeedBuyTwo = false;
        boolean isModeOne = false;
        boolean isModeZero = false;
        int oldPriceVisibility = 0;
        int extraPaymentVisibility = 0;
        String priceText = null;
        BindingCommand livePlay = null;
        BindingCommand play = null;
        BindingCommand extraPayment = null;
        String startTime = null;
        boolean startTimeEmpty = false;
        String durationText = null;
        boolean playNow = false;
        boolean notPlayNow = false;
        boolean showLiveStatus = false;
        String oldPriceText = null;
        int playingVisibility = 0;
        boolean needBuyOne = false;
        boolean liveStatusOne = false;
        boolean liveStatusTwo = false;
        boolean liveStatusThree = false;
        String liveTimeText = null;
        boolean needBuyZero = false;
        String contentText = null;
        int liveStatusOneVisibility = 0;
        int liveStatusTwoVisibility = 0;
        int liveStatusThreeVisibility = 0;
        int needBuyOneVisibility = 0;
        int needBuyZeroVisibility = 0;

        // the flag bits above 0x8 record which branches of the bound expressions are taken
        if ((dirtyFlags & 0xdL) != 0) {
                if (courseCatalogueItemViewModel != null) {
                    // read courseCatalogueItemViewModel.observableField
                    observableField = courseCatalogueItemViewModel.observableField;
                }
                // Moves slot 0's listener onto the current view model's field, so that only that
                // field's changes reach onFieldChange.
                updateRegistration(0, observableField);

                if (observableField != null) {
                    // read courseCatalogueItemViewModel.observableField.get()
                    entity = observableField.get();
                }
                // With a null entity the defaults remain: null name and cover, price 0, isNeedBuy
                // 0, and mode null, which is unboxed to 0 below.
                if (entity != null) {
                    name = entity.getName();
                    mode = entity.getMode();
                    check = entity.isCheck();
                    price = entity.getPrice();
                    oldPrice = entity.getOldPrice();
                    coverImg = entity.getCoverImg();
                    isNeedBuy = entity.getIsNeedBuy();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(check) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }

            // safeUnbox turns a null mode into 0, so a row without a mode takes the mode-0 path
            // and shows the start-time text.
            modeValue = ViewDataBinding.safeUnbox(mode);
            titleColor = check ? getColorFromResource(itemTitle, R.color.color_E0FB10)
                    : getColorFromResource(itemTitle, R.color.white);
            // Prices are divided by 100 before formatting, so for example a price of 1990 becomes
            // 19.9 and is then passed to CommonUtil.formatDoubleDef.
            double priceValue = price / 100.0;
            // Only a strictly positive old price shows priceOld. An old price of 0 or less hides
            // it and gives it the empty-string resource as text.
            hasOldPrice = oldPrice > 0d;
            isNeedBuyTwo = isNeedBuy == 2;
            notNeedBuyTwo = isNeedBuy != 2;
            if((dirtyFlags & 0xdL) != 0) {
                if(hasOldPrice) {
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x1000000000L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(isNeedBuyTwo) {
                        dirtyFlags |= 0x20000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(notNeedBuyTwo) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }
            isModeOne = modeValue == 1;
            isModeZero = modeValue == 0;
            String formattedPrice = CommonUtil.formatDoubleDef(priceValue);
            oldPriceVisibility = hasOldPrice ? View.VISIBLE : View.GONE;
            extraPaymentVisibility = isNeedBuyTwo ? View.VISIBLE : View.GONE;
            if((dirtyFlags & 0xdL) != 0) {
                if(isModeOne) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(isModeZero) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
            priceText = formattedPrice + mboundView8.getResources().getString(R.string.empty);
            // Commands are reread only on a new view model or a full rebind. When the view model
            // is null they stay null and are attached as null.
            if ((dirtyFlags & 0xcL) != 0 && courseCatalogueItemViewModel != null) {
                // read courseCatalogueItemViewModel.livePlay / play / extraPayment
                livePlay = courseCatalogueItemViewModel.livePlay;
                play = courseCatalogueItemViewModel.play;
                extraPayment = courseCatalogueItemViewModel.extraPayment;
            }
        }
        // The mask covers the mode bits set above (0x200 and 0x800 for mode 1, 0x100000000 for
        // mode other than 0, 0x200000000 for mode 0). Exactly one of the last two is always set
        // once the first block runs, so this block runs on every such pass.
        if ((dirtyFlags & 0x300000a00L) != 0) {
                if (courseCatalogueItemViewModel != null) {
                    observableField = courseCatalogueItemViewModel.observableField;
                }
                updateRegistration(0, observableField);
                if (observableField != null) {
                    entity = observableField.get();
                }
            // Start time is read only for mode 0. A null or empty value sets 0x20000, which is
            // used later to substitute the empty-string resource.
            if ((dirtyFlags & 0x200000000L) != 0) {
                if (entity != null) {
                    // read courseCatalogueItemViewModel.observableField.get().startTime
                    startTime = entity.getStartTime();
                }
                startTimeEmpty = TextUtils.isEmpty(startTime);
                if((dirtyFlags & 0x200000000L) != 0) {
                    if(startTimeEmpty) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
            if ((dirtyFlags & 0x100000000L) != 0) {
                // A null duration is unboxed to 0 before DigitalUtils.formatDuration is called,
                // and the result is prefixed with course_detail_time3.
                String formattedDuration = DigitalUtils.formatDuration(ViewDataBinding.safeUnbox(entity != null ? entity.getDuration() : null));
                durationText = itemContent.getResources().getString(R.string.course_detail_time3) + formattedDuration;
            }
            // playNow is read only for mode 1. notPlayNow is its negation, and for every other
            // mode it keeps its default of false.
            if ((dirtyFlags & 0xa00L) != 0) {
                if (entity != null) {
                    // read courseCatalogueItemViewModel.observableField.get().isPlayNow
                    playNow = entity.isPlayNow();
                }
                if ((dirtyFlags & 0x200L) != 0) {
                    notPlayNow = !playNow;
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Live-status icons can show only when isNeedBuy is not 2 and mode is 0. For example,
            // isNeedBuy 2 with mode 0 gives false, which hides all three live icons while
            // mboundView7 is shown.
            showLiveStatus = notNeedBuyTwo ? isModeZero : false;
            if((dirtyFlags & 0xdL) != 0) {
                if(showLiveStatus) {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 0x80000000000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags |= 0x40000000000L;
                }
            }
        }
        if ((dirtyFlags & 0x2000000L) != 0) {
            // For example, an oldPrice of 2990 is formatted from 29.9 and appended to the
            // course_detail_old_price text.
            String formattedOldPrice = CommonUtil.formatDoubleDef(oldPrice / 100.0);
            oldPriceText = priceOld.getResources().getString(R.string.course_detail_old_price) + formattedOldPrice;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Outside mode 1 both flags are forced to false, so the play, need-buy-0 and
            // need-buy-1 icons are all hidden.
            if (!isModeOne) {
                notPlayNow = false;
                playNow = false;
            }
            if (!hasOldPrice) {
                oldPriceText = priceOld.getResources().getString(R.string.empty);
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(notPlayNow) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000000L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(playNow) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            playingVisibility = playNow ? View.VISIBLE : View.GONE;
        }
        // needBuyOne needs bit 0x20000000, which is set only when notPlayNow is true, as well as
        // isNeedBuy equal to 1.
        needBuyOne = (dirtyFlags & 0x20000000L) != 0 && isNeedBuy == 1;
        // The mask matches the three bits set when showLiveStatus is true, so liveStatus is read
        // only then. Values 1, 2 and 3 each select one icon, and any other value, including a null
        // that unboxes to 0, shows none.
        if ((dirtyFlags & 0x80080800000L) != 0) {
            // read courseCatalogueItemViewModel.observableField.get().liveStatus
            int liveStatus = ViewDataBinding.safeUnbox(entity != null ? entity.getLiveStatus() : null);
            liveStatusThree = (dirtyFlags & 0x800000L) != 0 && liveStatus == 3;
            liveStatusTwo = (dirtyFlags & 0x80000000000L) != 0 && liveStatus == 2;
            liveStatusOne = (dirtyFlags & 0x80000000L) != 0 && liveStatus == 1;
        }
        if ((dirtyFlags & 0x200000000L) != 0) {
            // An empty start time is replaced by the empty-string resource before the
            // course_live_time prefix is added, so the prefix is never followed by "null".
            if (startTimeEmpty) {
                startTime = itemContent.getResources().getString(R.string.empty);
            }
            liveTimeText = itemContent.getResources().getString(R.string.course_live_time) + startTime;
        }
        // needBuyZero needs bit 0x2000, which is set only when notPlayNow is true, as well as
        // isNeedBuy equal to 0.
        needBuyZero = (dirtyFlags & 0x2000L) != 0 && isNeedBuy == 0;
        if ((dirtyFlags & 0xdL) != 0) {
            // These resets make the need-buy and live icons depend only on the current pass's
            // flags. For example, mode 1 with playNow false and isNeedBuy 0 shows only
            // mboundView5.
            if (!notPlayNow) {
                needBuyZero = false;
                needBuyOne = false;
            }
            if (!showLiveStatus) {
                liveStatusThree = false;
                liveStatusOne = false;
                liveStatusTwo = false;
            }
            // Mode 0 shows the live start time, and every other mode shows the formatted duration.
            contentText = isModeZero ? liveTimeText : durationText;
            if((dirtyFlags & 0xdL) != 0) {
                if(needBuyZero) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(liveStatusThree) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(needBuyOne) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(liveStatusOne) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(liveStatusTwo) {
                        dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000L;
                }
            }
            liveStatusOneVisibility = liveStatusOne ? View.VISIBLE : View.GONE;
            needBuyOneVisibility = needBuyOne ? View.VISIBLE : View.GONE;
            needBuyZeroVisibility = needBuyZero ? View.VISIBLE : View.GONE;
            liveStatusTwoVisibility = liveStatusTwo ? View.VISIBLE : View.GONE;
            liveStatusThreeVisibility = liveStatusThree ? View.VISIBLE : View.GONE;
        }
        // Texts, colour, cover image and visibilities are written only when bit 0x1, 0x4 or 0x8
        // was pending.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.itemContent, contentText);
            this.itemTitle.setTextColor(titleColor);
            TextViewBindingAdapter.setText(this.itemTitle, name);
            ViewAdapter.setImageUri(this.ivCourseBg, coverImg, R.mipmap.p_mine_dome);
            this.mboundView10.setVisibility(liveStatusOneVisibility);
            this.mboundView11.setVisibility(liveStatusTwoVisibility);
            this.mboundView12.setVisibility(liveStatusThreeVisibility);
            this.mboundView4.setVisibility(needBuyOneVisibility);
            this.mboundView5.setVisibility(needBuyZeroVisibility);
            this.mboundView6.setVisibility(playingVisibility);
            this.mboundView7.setVisibility(extraPaymentVisibility);
            TextViewBindingAdapter.setText(this.mboundView8, priceText);
            TextViewBindingAdapter.setText(this.priceOld, oldPriceText);
            this.priceOld.setVisibility(oldPriceVisibility);
        }
        // Click commands are attached only on bit 0x4 or 0x8. The three live icons share livePlay,
        // and mboundView4, 5 and 6 share play.
        if ((dirtyFlags & 0xcL) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView10, livePlay, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView11, livePlay, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView12, livePlay, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, play, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, play, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, play, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, extraPayment, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
