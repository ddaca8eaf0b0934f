/*
 * Binds a fragment layout to a MineFragmentModel and two adapters. It fills the views with the
 * user profile, sign-in state, point balance, click commands and a RecyclerView list, and copies
 * edits to the name field back into the model. Setters and observable-field callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits,
 * reads the model, derives texts and visibilities, and applies only the view groups whose masks
 * meet the snapshot. Observable fields are tracked in four registration slots, 0 to 3, which tie
 * the onFieldChange cases to bits 0x1, 0x2, 0x4 and 0x8. The constructor ends with invalidateAll,
 * so the first pass binds every group and installs the name text watcher.
 */
package com.torvevel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torvevel.app.BR;
import com.torvevel.app.R;

/**
 * Dirty-bit layout: 0x1 rvItemList, 0x2 isSignField, 0x4 userEntityObservableField, 0x8
 * integerObservableField, 0x10 the model reference, 0x20 the recycler adapter, 0x80 full
 * invalidation. Bits from 0x100 upward are set only on the local copy inside executeBindings, to
 * record which side of each condition was taken.
 */
public class FragmentMineViewBindingImpl extends FragmentMineViewBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them and every slot is
     * filled from this layout alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array, for views found by id rather than by a binding
     * tag. These four slots, 25 to 28, go to the superclass without a setTag(null) call in the
     * constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.pb_level lands in slot 27, which the constructor casts to
        // LevelProgressBar; slot numbers here must stay below the 29 passed to mapBindings.
        sViewsWithIds.put(R.id.linear_head, 25);
        sViewsWithIds.put(R.id.flowlayout_label, 26);
        sViewsWithIds.put(R.id.pb_level, 27);
        sViewsWithIds.put(R.id.default_function_root, 28);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    /**
     * Shows messageCount after formatNum, or the zero string resource when messageCount is null or
     * empty.
     */
    @NonNull
    private final android.widget.TextView mboundView18;
    /**
     * Shows the available_integral string followed by integerObservableField's current value; it
     * is only rebound under mask 0x98.
     */
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.LinearLayout mboundView20;
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    @NonNull
    private final android.widget.LinearLayout mboundView22;
    @NonNull
    private final android.widget.LinearLayout mboundView23;
    /**
     * mboundView4 is visible only when gender is non-empty. Inside the same profile pass,
     * mboundView5 is visible for gender "0" and mboundView6 for gender "1".
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    /**
     * Visible only when isVip unboxes to a number greater than 0. mboundView17 and mboundView20 to
     * mboundView23 receive click commands only and have no text or visibility binding.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tbNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Inverse half of the name binding. It runs when tbName's text changes, after
        // executeBindings has attached it as a text watcher under bit 0x80, and copies the new
        // text into the current UserEntity. The model, its userEntityObservableField and that
        // field's value are null-checked in turn; if any link is null, the edit is dropped without
        // an exception.
        @Override
        public void onChange() {
            // Inverse of mMineFragmentModel.userEntityObservableField.get().username
            //         is mMineFragmentModel.userEntityObservableField.get().setUsername((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tbName);
            // localize variables for thread safety
            // mMineFragmentModel.userEntityObservableField != null
            boolean mMineFragmentModelUserEntityObservableFieldJavaLangObjectNull = false;
            // mMineFragmentModel.userEntityObservableField.get()
            com.torvevel.app.ui.mine.entry.UserEntity mMineFragmentModelUserEntityObservableFieldGet = null;
            // mMineFragmentModel
            com.torvevel.app.ui.mine.viewmodel.MineFragmentModel mMineFragmentModel = FragmentMineViewBindingImpl.this.mMineFragmentModel;
            // mMineFragmentModel != null
            boolean mMineFragmentModelJavaLangObjectNull = false;
            // mMineFragmentModel.userEntityObservableField.get() != null
            boolean mMineFragmentModelUserEntityObservableFieldGetJavaLangObjectNull = false;
            // mMineFragmentModel.userEntityObservableField
            androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.UserEntity> mMineFragmentModelUserEntityObservableField = null;



            mMineFragmentModelJavaLangObjectNull = (mMineFragmentModel) != (null);
            if (mMineFragmentModelJavaLangObjectNull) {


                mMineFragmentModelUserEntityObservableField = mMineFragmentModel.userEntityObservableField;

                mMineFragmentModelUserEntityObservableFieldJavaLangObjectNull = (mMineFragmentModelUserEntityObservableField) != (null);
                if (mMineFragmentModelUserEntityObservableFieldJavaLangObjectNull) {


                    mMineFragmentModelUserEntityObservableFieldGet = mMineFragmentModelUserEntityObservableField.get();

                    mMineFragmentModelUserEntityObservableFieldGetJavaLangObjectNull = (mMineFragmentModelUserEntityObservableFieldGet) != (null);
                    if (mMineFragmentModelUserEntityObservableFieldGetJavaLangObjectNull) {


                        // callbackArg_0 is the text read from tbName at the start of onChange, so
                        // the entity receives what is on screen, including an empty string when
                        // the field is cleared.
                        mMineFragmentModelUserEntityObservableFieldGet.setUsername(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    // Field mask
    private long mDirtyFlags = -1L;

    /** Constructor **/
    public FragmentMineViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 29-slot array. Tagged views go in by their
        // tag index and the four id-mapped views go in at 25 to 28. The private constructor then
        // casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentMineViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable registration slots, matching cases 0 to 3 in onFieldChange
        // and the updateRegistration calls in executeBindings. The casts after it must follow the
        // superclass constructor's parameter order.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[28]
            , (cn.lankton.flowlayout.FlowLayout) bindings[26]
            , (com.torvevel.app.weight.RoundImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (com.torvevel.app.weight.LevelProgressBar) bindings[27]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.TextView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.torvevel.app.manager.view.TextViewTheme) bindings[9]
            );
        // Clearing each tag removes the binding marker that mapBindings used to locate the view,
        // so the view's tag is free for other use afterward.
        this.ivHead.setTag(null);
        this.llFans.setTag(null);
        this.llFollow.setTag(null);
        this.llIntegral.setTag(null);
        // Views that have no id in the layout are kept in private mboundViewN fields named after
        // their slot in the bindings array.
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.LinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.rightArrow.setTag(null);
        this.rvItemFunction.setTag(null);
        this.tbName.setTag(null);
        this.transitionsContainer.setTag(null);
        this.tvSign.setTag(null);
        // Links the root view to this binding, so a lookup by view, such as
        // DataBindingUtil.getBinding, finds this instance.
        setRootTag(root);
        // Must come after every field above is assigned. Setting bit 0x80 makes the first
        // executeBindings run every view group, including the one that installs the inverse text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the starting value of -1L rather than OR-ing into it.
                // 0x80 alone is enough, because every mask tested in executeBindings (0x90, 0xb1,
                // 0x92, 0x94, 0x98 and 0x80) contains that bit.
                mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations or setter
        // calls in a row collapse into one binding pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including one left by an onFieldChange callback;
            // only executeBindings clears the field back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by BR id. An id that belongs to no variable here leaves variableSet false, so
        // the caller can tell that this binding does not own it. A value of the wrong type for a
        // known id fails in the cast with a ClassCastException.
        if (BR.mineFragmentModel == variableId) {
            setMineFragmentModel((com.torvevel.app.ui.mine.viewmodel.MineFragmentModel) variable);
        }
        else if (BR.mineRvAdapter == variableId) {
            setMineRvAdapter((com.torvevel.app.ui.mine.adapter.MineRvAdapter) variable);
        }
        else if (BR.mineLableAdapter == variableId) {
            setMineLableAdapter((com.torvevel.app.ui.mine.adapter.MineLableAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMineFragmentModel(@Nullable com.torvevel.app.ui.mine.viewmodel.MineFragmentModel MineFragmentModel) {
        // Setting bit 0x10 marks every model-derived group dirty, because 0x10 is part of masks
        // 0x90, 0xb1, 0x92, 0x94 and 0x98. On the next pass each observable field of the new model
        // is read and registered again.
        this.mMineFragmentModel = MineFragmentModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // BR.mineFragmentModel is the same id that setVariable routes to this setter.
        notifyPropertyChanged(BR.mineFragmentModel);
        super.requestRebind();
    }
    public void setMineRvAdapter(@Nullable com.torvevel.app.ui.mine.adapter.MineRvAdapter MineRvAdapter) {
        // The adapter affects only the RecyclerView group, because bit 0x20 appears in mask 0xb1
        // and in no other mask.
        this.mMineRvAdapter = MineRvAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.mineRvAdapter);
        super.requestRebind();
    }
    public void setMineLableAdapter(@Nullable com.torvevel.app.ui.mine.adapter.MineLableAdapter MineLableAdapter) {
        this.mMineLableAdapter = MineLableAdapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings, so each
        // case casts to the type registered in that slot. For example, a set() on isSignField
        // arrives as slot 1 and sets bit 0x2. A true result tells the base class to schedule a
        // rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMineFragmentModelRvItemList((androidx.databinding.ObservableList<com.torvevel.app.ui.mine.itemmodel.MineRvItmeViewModel>) object, fieldId);
            case 1 :
                return onChangeMineFragmentModelIsSignField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeMineFragmentModelUserEntityObservableField((androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.UserEntity>) object, fieldId);
            case 3 :
                return onChangeMineFragmentModelIntegerObservableField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMineFragmentModelRvItemList(androidx.databinding.ObservableList<com.torvevel.app.ui.mine.itemmodel.MineRvItmeViewModel> MineFragmentModelRvItemList, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit. Any other property id returns false
        // and the views are left as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineFragmentModelIsSignField(androidx.databinding.ObservableField<java.lang.Integer> MineFragmentModelIsSignField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineFragmentModelUserEntityObservableField(androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.UserEntity> MineFragmentModelUserEntityObservableField, int fieldId) {
        // Bit 0x4 drives the whole profile group under mask 0x94, so putting a new UserEntity into
        // the field rebinds every profile text, the head image and each visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineFragmentModelIntegerObservableField(androidx.databinding.ObservableField<java.lang.Integer> MineFragmentModelIntegerObservableField, int fieldId) {
        // Bit 0x8 reaches only mask 0x98, so a change here touches nothing but the
        // available-points text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing it under the lock means a change that arrives while views
        // are being set lands as a fresh bit in mDirtyFlags for the next pass instead of being
        // lost. The local copy can then take on branch bits above 0x80 without touching the shared
        // field.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the fields once gives the whole pass one consistent model and adapter, even if a
        // setter runs on another thread meanwhile.
        com.torvevel.app.ui.mine.viewmodel.MineFragmentModel mineFragmentModel = mMineFragmentModel;
        com.torvevel.app.ui.mine.adapter.MineRvAdapter mineRvAdapter = mMineRvAdapter;
        androidx.databinding.ObservableList<com.torvevel.app.ui.mine.itemmodel.MineRvItmeViewModel> mineFragmentModelRvItemList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding mineRvItemListItemBinding = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand mineCenter = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand headClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand fansClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand followClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand integralClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand messageClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand classClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand collectionClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand matchClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand worksClick = null;
        java.lang.String introduction = null;
        java.lang.String headImgUrl = null;
        java.lang.String username = null;
        java.lang.String integral = null;
        java.lang.String followCount = null;
        java.lang.String fansCount = null;
        java.lang.String messageCount = null;
        boolean introductionIsEmpty = false;
        boolean integralIsEmpty = false;
        boolean followCountIsEmpty = false;
        boolean fansCountIsEmpty = false;
        boolean messageCountIsEmpty = false;
        int genderVisibility = 0;
        int genderZeroVisibility = 0;
        int genderOneVisibility = 0;
        int vipVisibility = 0;
        java.lang.String vipText = null;
        int signVisibility = 0;
        java.lang.String signText = null;
        java.lang.String availableIntegralText = null;

        // 0xbf is the union of every tracked bit (0x1 to 0x20 and 0x80). When none is set, each
        // derived value keeps its default and every view setter below is skipped, because each
        // later mask is a subset of these bits.
        if ((dirtyFlags & 0xbfL) != 0) {


            // Commands are read again only when the model reference changed or on full
            // invalidation. A null model leaves every command null, and the views are then bound
            // with null commands.
            if ((dirtyFlags & 0x90L) != 0) {
                    if (mineFragmentModel != null) {
                        // read mineFragmentModel click commands
                        mineCenter = mineFragmentModel.mineCenter;
                        headClick = mineFragmentModel.headClick;
                        fansClick = mineFragmentModel.fansClick;
                        messageClick = mineFragmentModel.messageClick;
                        classClick = mineFragmentModel.classClick;
                        collectionClick = mineFragmentModel.collectionClick;
                        worksClick = mineFragmentModel.worksClick;
                        matchClick = mineFragmentModel.matchClick;
                        integralClick = mineFragmentModel.integralClick;
                        followClick = mineFragmentModel.followClick;
                    }
            }
            // Mask 0xb1 combines the list, the model, the adapter and full invalidation, because
            // setAdapter needs the item binding, the list and the adapter together.
            if ((dirtyFlags & 0xb1L) != 0) {

                    if (mineFragmentModel != null) {
                        // read mineFragmentModel.rvItemList
                        mineFragmentModelRvItemList = mineFragmentModel.rvItemList;
                        // read mineFragmentModel.rvItemBinding
                        mineRvItemListItemBinding = mineFragmentModel.rvItemBinding;
                    }
                    // Registering slot 0 moves the listener to the current list. Passing null when
                    // there is no model drops the listener on any earlier list.
                    updateRegistration(0, mineFragmentModelRvItemList);
            }
            if ((dirtyFlags & 0x92L) != 0) {

                androidx.databinding.ObservableField<java.lang.Integer> MineFragmentModelIsSignField = null;
                if (mineFragmentModel != null) {
                    // read mineFragmentModel.isSignField
                    MineFragmentModelIsSignField = mineFragmentModel.isSignField;
                }

                // Registering before reading means a later set() on isSignField reaches
                // onFieldChange as slot 1 and rebinds the sign views.
                updateRegistration(1, MineFragmentModelIsSignField);


                // read mineFragmentModel.isSignField.get()
                int mineFragmentModelIsSignFieldIntegerBox = androidx.databinding.ViewDataBinding.safeUnbox(MineFragmentModelIsSignField != null ? MineFragmentModelIsSignField.get() : null);

                // read mineFragmentModel.isSignField.get() > -1
                boolean isSignFieldGetInt1 = (mineFragmentModelIsSignFieldIntegerBox) > (-1);
                // read mineFragmentModel.isSignField.get() == 0
                boolean isSignFieldGetInt0 = (mineFragmentModelIsSignFieldIntegerBox) == (0);

                // Worked values: null or 0 gives VISIBLE with the sign_in text; 1 gives VISIBLE
                // with sign_in_ok; -1 gives GONE with sign_in_ok. safeUnbox turns null into 0. The
                // bits set here only record which branch was taken on the local copy.
                if((dirtyFlags & 0x92L) != 0) {
                    if(isSignFieldGetInt1) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x92L) != 0) {
                    if(isSignFieldGetInt0) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }

                // read mineFragmentModel.isSignField.get() > -1 ? View.VISIBLE : View.GONE
                signVisibility = ((isSignFieldGetInt1) ? (View.VISIBLE) : (View.GONE));
                // read mineFragmentModel.isSignField.get() == 0 ? @string/sign_in : @string/sign_in_ok
                signText = ((isSignFieldGetInt0) ? (tvSign.getResources().getString(R.string.sign_in)) : (tvSign.getResources().getString(R.string.sign_in_ok)));
            }


            if ((dirtyFlags & 0x94L) != 0) {

                        androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.UserEntity> MineFragmentModelUserEntityObservableField = null;
                        if (mineFragmentModel != null) {
                            // read mineFragmentModel.userEntityObservableField
                            MineFragmentModelUserEntityObservableField = mineFragmentModel.userEntityObservableField;
                        }

                        // Slot 2 follows the current userEntityObservableField, so replacing the
                        // entity in that field later sets bit 0x4 through onFieldChange.
                        updateRegistration(2, MineFragmentModelUserEntityObservableField);


                        com.torvevel.app.ui.mine.entry.UserEntity mineFragmentModelUserEntityObservableFieldGet = null;
                        if (MineFragmentModelUserEntityObservableField != null) {
                            // read mineFragmentModel.userEntityObservableField.get()
                            mineFragmentModelUserEntityObservableFieldGet = MineFragmentModelUserEntityObservableField.get();
                        }


                        java.lang.String gender = null;
                        java.lang.Integer isVip = null;
                        // A null entity leaves every string null. Every count then counts as empty
                        // and shows the zero text, the introduction falls back to the empty string
                        // resource, and the gender and VIP views are hidden.
                        if (mineFragmentModelUserEntityObservableFieldGet != null) {
                            introduction = mineFragmentModelUserEntityObservableFieldGet.getIntroduction();
                            headImgUrl = mineFragmentModelUserEntityObservableFieldGet.getHeadImgUrl();
                            username = mineFragmentModelUserEntityObservableFieldGet.getUsername();
                            gender = mineFragmentModelUserEntityObservableFieldGet.getGender();
                            isVip = mineFragmentModelUserEntityObservableFieldGet.getIsVip();
                            integral = mineFragmentModelUserEntityObservableFieldGet.getIntegral();
                            followCount = mineFragmentModelUserEntityObservableFieldGet.getFollowCount();
                            fansCount = mineFragmentModelUserEntityObservableFieldGet.getFansCount();
                            messageCount = mineFragmentModelUserEntityObservableFieldGet.getMessageCount();
                        }


                        // read TextUtils.isEmpty(mineFragmentModel.userEntityObservableField.get().introduction)
                        introductionIsEmpty = android.text.TextUtils.isEmpty(introduction);
                        // read String.valueOf(0).equals(mineFragmentModel.userEntityObservableField.get().gender)
                        boolean genderIsZero = String.valueOf(0).equals(gender);
                        // read String.valueOf(1).equals(mineFragmentModel.userEntityObservableField.get().gender)
                        boolean genderIsOne = String.valueOf(1).equals(gender);
                        // read TextUtils.isEmpty(mineFragmentModel.userEntityObservableField.get().gender)
                        boolean genderIsEmpty = android.text.TextUtils.isEmpty(gender);
                        // safeUnbox maps a null isVip to 0, so the VIP row is hidden for null,
                        // zero or negative values. myVipText concatenates the Integer object
                        // itself, so a null isVip reads as the text null there, while the row is
                        // hidden.
                        int isVipIntegerBox = androidx.databinding.ViewDataBinding.safeUnbox(isVip);
                        // read mboundView8.resources.getString(R.string.my_vip) + isVip
                        java.lang.String myVipText = mboundView8.getResources().getString(R.string.my_vip) + isVip;
                        integralIsEmpty = android.text.TextUtils.isEmpty(integral);
                        followCountIsEmpty = android.text.TextUtils.isEmpty(followCount);
                        fansCountIsEmpty = android.text.TextUtils.isEmpty(fansCount);
                        messageCountIsEmpty = android.text.TextUtils.isEmpty(messageCount);
                        // Each pair of bits records on the local copy which side of a check was
                        // taken. 0x4000, 0x40000, 0x1000000 and 0x4000000 are the ones tested
                        // after this block to decide whether formatNum runs for follow, fans,
                        // message and integral.
                        if((dirtyFlags & 0x94L) != 0) {
                            if(introductionIsEmpty) {
                                    dirtyFlags |= 0x800000L;
                            }
                            else {
                                    dirtyFlags |= 0x400000L;
                            }
                        }
                        if((dirtyFlags & 0x94L) != 0) {
                            if(genderIsZero) {
                                    dirtyFlags |= 0x20000000L;
                            }
                            else {
                                    dirtyFlags |= 0x10000000L;
                            }
                        }
                        if((dirtyFlags & 0x94L) != 0) {
                            if(genderIsOne) {
                                    dirtyFlags |= 0x20000L;
                            }
                            else {
                                    dirtyFlags |= 0x10000L;
                            }
                        }
                        if((dirtyFlags & 0x94L) != 0) {
                            if(integralIsEmpty) {
                                    dirtyFlags |= 0x8000000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000000L;
                            }
                        }
                        if((dirtyFlags & 0x94L) != 0) {
                            if(followCountIsEmpty) {
                                    dirtyFlags |= 0x8000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000L;
                            }
                        }
                        if((dirtyFlags & 0x94L) != 0) {
                            if(fansCountIsEmpty) {
                                    dirtyFlags |= 0x80000L;
                            }
                            else {
                                    dirtyFlags |= 0x40000L;
                            }
                        }
                        if((dirtyFlags & 0x94L) != 0) {
                            if(messageCountIsEmpty) {
                                    dirtyFlags |= 0x2000000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000000L;
                            }
                        }


                        // read String.valueOf(1).equals(gender) ? View.VISIBLE : View.GONE
                        genderOneVisibility = ((genderIsOne) ? (View.VISIBLE) : (View.GONE));
                        // Gender is compared as text: only exactly "0" or "1" selects mboundView5
                        // or mboundView6. Any other non-empty value shows mboundView4 with both
                        // images hidden.
                        boolean genderIsNotEmpty = !genderIsEmpty;
                        // read String.valueOf(0).equals(gender) ? View.VISIBLE : View.GONE
                        genderZeroVisibility = ((genderIsZero) ? (View.VISIBLE) : (View.GONE));
                        // read mineFragmentModel.userEntityObservableField.get().isVip > 0
                        boolean isVipGreaterThan0 = (isVipIntegerBox) > (0);
                        // read mboundView8.resources.getString(R.string.my_vip) + isVip + mboundView8.resources.getString(R.string.empty)
                        vipText = myVipText + mboundView8.getResources().getString(R.string.empty);
                        if ((dirtyFlags & 0x94L) != 0) {
                            if(genderIsNotEmpty) {
                                    dirtyFlags |= 0x800L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                            }
                        }
                        if ((dirtyFlags & 0x94L) != 0) {
                            if(isVipGreaterThan0) {
                                    dirtyFlags |= 0x2000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000L;
                            }
                        }
                        // read mineFragmentModel.userEntityObservableField.get().isVip > 0 ? View.VISIBLE : View.GONE
                        vipVisibility = ((isVipGreaterThan0) ? (View.VISIBLE) : (View.GONE));
                        // read !TextUtils.isEmpty(gender) ? View.VISIBLE : View.GONE
                        genderVisibility = ((genderIsNotEmpty) ? (View.VISIBLE) : (View.GONE));
            }
            // Registers slot 3 on the current integerObservableField and builds the
            // available_integral string followed by its value. By Java string concatenation, a
            // null field or value appends the text null.
            if ((dirtyFlags & 0x98L) != 0) {

                        androidx.databinding.ObservableField<java.lang.Integer> MineFragmentModelIntegerObservableField = null;
                        if (mineFragmentModel != null) {
                            // read mineFragmentModel.integerObservableField
                            MineFragmentModelIntegerObservableField = mineFragmentModel.integerObservableField;
                        }

                        updateRegistration(3, MineFragmentModelIntegerObservableField);


                        java.lang.Integer integerObservableFieldGet = null;
                        if (MineFragmentModelIntegerObservableField != null) {
                            // read mineFragmentModel.integerObservableField.get()
                            integerObservableFieldGet = MineFragmentModelIntegerObservableField.get();
                        }


                        // read mboundView19.resources.getString(R.string.available_integral) + mineFragmentModel.integerObservableField.get()
                        availableIntegralText = mboundView19.getResources().getString(R.string.available_integral) + integerObservableFieldGet;
            }


        }

        // counts are only formatted when they are not empty
        java.lang.String followCountText = ((dirtyFlags & 0x4000L) != 0) ? com.torvevel.app.utils.DigitalUtils.formatNum(followCount, false) : null;
        // Example: followCount "1200" sets bit 0x4000, so formatNum runs on it. followCount ""
        // sets 0x8000 instead, formatNum is skipped, and the null result is replaced by
        // R.string.zero below. The same pattern holds for integral, messageCount and fansCount.
        java.lang.String integralText = ((dirtyFlags & 0x4000000L) != 0) ? com.torvevel.app.utils.DigitalUtils.formatNum(integral, false) : null;
        java.lang.String messageCountText = ((dirtyFlags & 0x1000000L) != 0) ? com.torvevel.app.utils.DigitalUtils.formatNum(messageCount, false) : null;
        // The introduction falls back to R.string.empty when it is null or empty. Outside a
        // profile pass it is null, but it is applied only under the same 0x94 mask.
        java.lang.String introductionText = ((dirtyFlags & 0x94L) != 0) ? ((introductionIsEmpty) ? (mboundView10.getResources().getString(R.string.empty)) : (introduction)) : null;
        java.lang.String fansCountText = ((dirtyFlags & 0x40000L) != 0) ? com.torvevel.app.utils.DigitalUtils.formatNum(fansCount, false) : null;

        // In a profile pass, empty counts take the zero string. Otherwise the else branch nulls
        // all four texts, and none of them is applied, since their setText calls sit under the
        // same 0x94 mask.
        if ((dirtyFlags & 0x94L) != 0) {
            if(followCountIsEmpty)
            {
                followCountText = mboundView14.getResources().getString(R.string.zero);
            }
            if(fansCountIsEmpty)
            {
                fansCountText = mboundView12.getResources().getString(R.string.zero);
            }
            if(messageCountIsEmpty)
            {
                messageCountText = mboundView18.getResources().getString(R.string.zero);
            }
            if(integralIsEmpty)
            {
                integralText = mboundView16.getResources().getString(R.string.zero);
            }
        }
        else {
            fansCountText = null;
            followCountText = null;
            integralText = null;
            messageCountText = null;
        }
        // Profile setters: the head image uses headImgUrl with the default-head mipmap resource
        // passed as the third argument. The tbName text set here is what the inverse listener
        // later reads back when the user edits it.
        if ((dirtyFlags & 0x94L) != 0) {

                me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivHead, headImgUrl, com.torvevel.app.R.mipmap.ic_default_head);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, introductionText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, fansCountText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, followCountText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, integralText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, messageCountText);
                this.mboundView4.setVisibility(genderVisibility);
                this.mboundView5.setVisibility(genderZeroVisibility);
                this.mboundView6.setVisibility(genderOneVisibility);
                this.mboundView7.setVisibility(vipVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vipText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tbName, username);
        }
        // All ten click commands are bound together under 0x90, each with false as the third
        // argument. After a model change, every view receives the new model's command, or null
        // when the model is null.
        if ((dirtyFlags & 0x90L) != 0) {

                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivHead, headClick, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llFans, fansClick, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llFollow, followClick, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llIntegral, integralClick, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView17, messageClick, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView20, classClick, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView21, collectionClick, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView22, matchClick, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView23, worksClick, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rightArrow, mineCenter, false);
        }
        if ((dirtyFlags & 0x98L) != 0) {

                // Applied only under mask 0x98, so a change to the profile or to the sign field
                // does not rewrite this text.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, availableIntegralText);
        }
        if ((dirtyFlags & 0xb1L) != 0) {

                // Passes the item binding, the list and the adapter in a single call, so a change
                // to any one of them applies all three again; ItemIds and ViewHolderFactory are
                // passed as null.
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvItemFunction, mineRvItemListItemBinding, mineFragmentModelRvItemList, mineRvAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        // Only passes that follow invalidateAll, such as the first one from the constructor,
        // attach the inverse-binding watcher. Model changes alone do not reinstall it.
        if ((dirtyFlags & 0x80L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tbName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tbNameandroidTextAttrChanged);
        }
        // Applied under mask 0x92, from the visibility and text derived from isSignField in the
        // block above.
        if ((dirtyFlags & 0x92L) != 0) {

                this.tvSign.setVisibility(signVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSign, signText);
        }
    }
}
