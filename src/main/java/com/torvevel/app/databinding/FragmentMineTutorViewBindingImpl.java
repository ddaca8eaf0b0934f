/*
 * Binds the tutor profile screen's views to a MineTutorFragmentModel and writes edits to the name
 * field back into the model's UserEntity. The view pushes profile text, gender and VIP visibility,
 * sign-in state, available points, click commands and a recycler list into the views. Setters and
 * observable-change callbacks OR bits into mDirtyFlags and request a rebind. executeBindings then
 * swaps the flags to zero under the lock and refreshes only the view groups whose bits are set.
 * Each of the model's four observables is registered under a local id from 0 to 3, so
 * onFieldChange can map a change back to its bit. invalidateAll sets 0x80, which every refresh
 * mask includes, so the first pass fills every view and installs the name text watcher.
 */
package com.torvevel.app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.ui.mine.adapter.MineRvAdapter;
import com.torvevel.app.ui.mine.entry.UserEntity;
import com.torvevel.app.ui.mine.viewmodel.MineTutorFragmentModel;
import com.torvevel.app.utils.DigitalUtils;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentMineTutorViewBindingImpl extends FragmentMineTutorViewBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have ids but no binding expressions: mapBindings places linear_head at slot
        // 26 and pb_level at slot 27, and the private constructor casts those slots into the base
        // class fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear_head, 26);
        sViewsWithIds.put(R.id.pb_level, 27);
    }

    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * The number in each mboundView name is the view's slot in the array that mapBindings returns,
     * so mboundView11 is bindings[11]. The constructor assigns each one exactly once.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    @NonNull
    private final android.widget.LinearLayout mboundView22;
    @NonNull
    private final android.widget.LinearLayout mboundView23;
    @NonNull
    private final android.widget.LinearLayout mboundView24;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private InverseBindingListener tbNameandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when tbName's text changes, once setTextWatcher has installed this listener. It
        // reads mMineFragmentModel at each change rather than capturing it, so a model swapped in
        // later is the one that receives edits.
        @Override
        public void onChange() {
            // writes the edited name back into userEntityObservableField.get().username
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tbName);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel = mMineFragmentModel
            com.torvevel.app.ui.mine.viewmodel.MineTutorFragmentModel viewModel = mMineFragmentModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel != null) ? true : false;
            // viewModel.userEntityObservableField
            androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.UserEntity> viewModelUserEntityObservableField = null;
            // viewModel.userEntityObservableField.get()
            com.torvevel.app.ui.mine.entry.UserEntity viewModelUserEntityObservableFieldGet = null;

            // One boolean is reused for three null checks in turn: view model, then its
            // ObservableField, then the entity. The first null stops the walk, and the edit is
            // dropped without error when no user is loaded.
            if (viewModelJavaLangObjectNull) {


                viewModelUserEntityObservableField = viewModel.userEntityObservableField;

                viewModelJavaLangObjectNull = (viewModelUserEntityObservableField != null) ? true : false;
                if (viewModelJavaLangObjectNull) {




                    viewModelUserEntityObservableFieldGet = viewModelUserEntityObservableField.get();

                    viewModelJavaLangObjectNull = (viewModelUserEntityObservableFieldGet != null) ? true : false;
                    if (viewModelJavaLangObjectNull) {


                        // Mutates the current entity in place; the ObservableField itself is not
                        // set again here, so this write does not come back through onFieldChange
                        // as a localFieldId 2 change.
                        viewModelUserEntityObservableFieldGet.setUsername((java.lang.String)callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Starts as -1, with every bit set, so hasPendingBindings is true even before the constructor
     * calls invalidateAll. Bit meanings: 0x1 item list, 0x2 sign field, 0x4 user entity field, 0x8
     * points field, 0x10 model variable, 0x20 recycler adapter, 0x80 full invalidate.
     */
    private long mDirtyFlags = -1L;

    public FragmentMineTutorViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the number of view slots, indices 0 through 27, which matches the highest index
        // the constructor reads (bindings[27]).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentMineTutorViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed up is the number of observable local ids (0 to 3) used by
        // updateRegistration in executeBindings and dispatched in onFieldChange.
        super(bindingComponent, root, 4
            , (com.torvevel.app.weight.RoundImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (com.torvevel.app.weight.LevelProgressBar) bindings[27]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.TextView) bindings[3]
            , (com.torvevel.app.manager.view.TextViewTheme) bindings[10]
            );
        // Clears the tags that mapBindings used to locate each view, so those views carry no stale
        // tag after binding.
        this.ivHead.setTag(null);
        this.llFans.setTag(null);
        this.llFollow.setTag(null);
        this.llIntegral.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.LinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rightArrow.setTag(null);
        this.rvItemFunction.setTag(null);
        this.tbName.setTag(null);
        this.tvSign.setTag(null);
        // Links the root view to this binding, so DataBindingUtil.getBinding(root) can find it
        // later.
        setRootTag(root);
        // Comes last because the pass it schedules touches every field assigned above. Calling it
        // earlier could reach a view reference that is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Because 0x80 is in every refresh mask (0xbf, 0xb1,
                // 0x92, 0x94, 0x98, 0x90 and 0x80 itself), the next pass redoes every section.
                mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still owed. There are no child bindings whose
            // pending state would also need checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.mineFragmentModel, BR.mineRvAdapter and BR.mineLableAdapter must match the ids passed to notifyPropertyChanged by the setters.
        // An unknown id returns false so the caller knows this layout has no such variable.
        if (BR.mineFragmentModel == variableId) {
            setMineFragmentModel((com.torvevel.app.ui.mine.viewmodel.MineTutorFragmentModel) variable);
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

    public void setMineLableAdapter(@Nullable com.torvevel.app.ui.mine.adapter.MineLableAdapter MineLableAdapter) {
        this.mMineLableAdapter = MineLableAdapter;
    }
    public void setMineRvAdapter(@Nullable com.torvevel.app.ui.mine.adapter.MineRvAdapter MineRvAdapter) {
        // Bit 0x20 appears only in the recycler mask 0xb1, so a new adapter re-runs setAdapter and
        // leaves the other views untouched.
        this.mMineRvAdapter = MineRvAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.mineRvAdapter);
        super.requestRebind();
    }
    public void setMineFragmentModel(@Nullable com.torvevel.app.ui.mine.viewmodel.MineTutorFragmentModel MineFragmentModel) {
        // Bit 0x10 is in every model mask, so a new model, including null, re-reads every section
        // and moves all four registrations onto the new model's observables.
        this.mMineFragmentModel = MineFragmentModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding's own properties, such as an enclosing binding that
        // uses mineFragmentModel.
        notifyPropertyChanged(BR.mineFragmentModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument given to updateRegistration in executeBindings.
        // Returning true lets the base class schedule a rebind, and false means the change is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeMineFragmentModelRvItemList((androidx.databinding.ObservableList<com.torvevel.app.ui.mine.itemmodel.MineRvTutorItmeViewModel>) object, fieldId);
            case 1 :
                return onChangeMineFragmentModelIsSignField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeMineFragmentModelUserEntityObservableField((androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.UserEntity>) object, fieldId);
            case 3 :
                return onChangeMineFragmentModelIntegerObservableField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMineFragmentModelRvItemList(androidx.databinding.ObservableList<com.torvevel.app.ui.mine.itemmodel.MineRvTutorItmeViewModel> MineFragmentModelRvItemList, int fieldId) {
        // BR._all is the whole-value change these observables report; any other property id is
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 drives only the recycler mask 0xb1.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineFragmentModelIsSignField(androidx.databinding.ObservableField<java.lang.Integer> MineFragmentModelIsSignField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 drives only the sign-in mask 0x92.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineFragmentModelUserEntityObservableField(androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.UserEntity> MineFragmentModelUserEntityObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x4 drives only the profile mask 0x94.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineFragmentModelIntegerObservableField(androidx.databinding.ObservableField<java.lang.Integer> MineFragmentModelIntegerObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x8 drives only the available-points mask 0x98.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared under the same lock the setters use. A change arriving
        // mid-pass therefore sets fresh bits and triggers another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields to locals so the whole pass works with one model and one adapter, even
        // if a setter runs concurrently.
        MineTutorFragmentModel mineFragmentModel = mMineFragmentModel;
        MineRvAdapter mineRvAdapter = mMineRvAdapter;
        ObservableList mineFragmentModelRvItemList = null;
        ItemBinding mineFragmentModelRvItemBinding = null;
        BindingCommand mineFragmentModelMineCenter = null;
        BindingCommand mineFragmentModelHeadClick = null;
        BindingCommand mineFragmentModelFansClick = null;
        BindingCommand mineFragmentModelMessageClick = null;
        BindingCommand mineFragmentModelClassClick = null;
        BindingCommand mineFragmentModelCollectionClick = null;
        BindingCommand mineFragmentModelWorksClick = null;
        BindingCommand mineFragmentModelMatchClick = null;
        BindingCommand mineFragmentModelIntegralClick = null;
        BindingCommand mineFragmentModelFollowClick = null;
        // These defaults only matter for sections whose bits are set; views in the other sections
        // are not touched by this pass.
        int tvSignVisibility = 0;
        String tvSignText = null;
        String userEntityIntroduction = null;
        String userEntityHeadImgUrl = null;
        String userEntityUsername = null;
        String userEntityIntegral = null;
        String userEntityCelebrityTitle = null;
        String userEntityFollowCount = null;
        String userEntityFansCount = null;
        String userEntityMessageCount = null;
        boolean userEntityIntroductionEmpty = false;
        boolean userEntityIntegralEmpty = false;
        boolean userEntityCelebrityTitleEmpty = false;
        boolean userEntityFollowCountEmpty = false;
        boolean userEntityFansCountEmpty = false;
        boolean userEntityMessageCountEmpty = false;
        int mboundView4Visibility = 0;
        int mboundView5Visibility = 0;
        int mboundView6Visibility = 0;
        int mboundView8Visibility = 0;
        String vipText = null;
        String availableIntegralText = null;

        // 0xbf covers every input bit, so when none is set, all model reads are skipped.
        if ((dirtyFlags & 0xbfL) != 0) {
            // Commands are read only for a new model or a full invalidate. With a null model they
            // stay null and are passed to onClickCommand as null.
            if ((dirtyFlags & 0x90L) != 0 && mineFragmentModel != null) {
                mineFragmentModelMineCenter = mineFragmentModel.mineCenter;
                mineFragmentModelHeadClick = mineFragmentModel.headClick;
                mineFragmentModelFansClick = mineFragmentModel.fansClick;
                mineFragmentModelMessageClick = mineFragmentModel.messageClick;
                mineFragmentModelClassClick = mineFragmentModel.classClick;
                mineFragmentModelCollectionClick = mineFragmentModel.collectionClick;
                mineFragmentModelWorksClick = mineFragmentModel.worksClick;
                mineFragmentModelMatchClick = mineFragmentModel.matchClick;
                mineFragmentModelIntegralClick = mineFragmentModel.integralClick;
                mineFragmentModelFollowClick = mineFragmentModel.followClick;
            }
            if ((dirtyFlags & 0xb1L) != 0) {
                if (mineFragmentModel != null) {
                    // read mineFragmentModel.rvItemList
                    mineFragmentModelRvItemList = mineFragmentModel.rvItemList;
                    // read mineFragmentModel.rvItemBinding
                    mineFragmentModelRvItemBinding = mineFragmentModel.rvItemBinding;
                }
                // Sits outside the null check so that with a null model, registration 0 is
                // replaced by null and the old list stops being observed.
                updateRegistration(0, mineFragmentModelRvItemList);
            }
            if ((dirtyFlags & 0x92L) != 0) {
                ObservableField<Integer> mineFragmentModelIsSignField = null;
                if (mineFragmentModel != null) {
                    // read mineFragmentModel.isSignField
                    mineFragmentModelIsSignField = mineFragmentModel.isSignField;
                }
                updateRegistration(1, mineFragmentModelIsSignField);
                // safeUnbox turns a missing field or a null value into 0. For example, null gives
                // 0, which shows tvSign with sign_in; -1 hides it, with sign_in_ok text; 1 shows
                // it with sign_in_ok.
                int isSign = ViewDataBinding.safeUnbox(mineFragmentModelIsSignField != null ? mineFragmentModelIsSignField.get() : null);
                boolean isSignKnown = isSign > -1;
                boolean isNotSigned = isSign == 0;
                // record which branch each condition took
                if ((dirtyFlags & 0x92L) != 0) {
                    dirtyFlags |= isSignKnown ? 0x200L : 0x100L;
                }
                if ((dirtyFlags & 0x92L) != 0) {
                    dirtyFlags |= isNotSigned ? 0x200000L : 0x100000L;
                }
                tvSignVisibility = isSignKnown ? View.VISIBLE : View.GONE;
                if (isNotSigned) {
                    tvSignText = tvSign.getResources().getString(R.string.sign_in);
                } else {
                    tvSignText = tvSign.getResources().getString(R.string.sign_in_ok);
                }
            }
            if ((dirtyFlags & 0x94L) != 0) {
                ObservableField<UserEntity> mineFragmentModelUserEntityObservableField = null;
                if (mineFragmentModel != null) {
                    // read mineFragmentModel.userEntityObservableField
                    mineFragmentModelUserEntityObservableField = mineFragmentModel.userEntityObservableField;
                }
                // Uses id 2, matching onFieldChange's case 2, so a replaced UserEntity marks bit
                // 0x4.
                updateRegistration(2, mineFragmentModelUserEntityObservableField);
                UserEntity userEntity = null;
                if (mineFragmentModelUserEntityObservableField != null) {
                    // read mineFragmentModel.userEntityObservableField.get()
                    userEntity = mineFragmentModelUserEntityObservableField.get();
                }
                String userEntityGender = null;
                Integer userEntityIsVip = null;
                // With no entity every string stays null. All the emptiness checks then come out
                // true, so the counts show the zero string and the gender views are hidden.
                if (userEntity != null) {
                    userEntityIntroduction = userEntity.getIntroduction();
                    userEntityHeadImgUrl = userEntity.getHeadImgUrl();
                    userEntityUsername = userEntity.getUsername();
                    userEntityGender = userEntity.getGender();
                    userEntityIsVip = userEntity.getIsVip();
                    userEntityIntegral = userEntity.getIntegral();
                    userEntityCelebrityTitle = userEntity.getCelebrityTitle();
                    userEntityFollowCount = userEntity.getFollowCount();
                    userEntityFansCount = userEntity.getFansCount();
                    userEntityMessageCount = userEntity.getMessageCount();
                }
                userEntityIntroductionEmpty = TextUtils.isEmpty(userEntityIntroduction);
                // Gender is compared as the strings "0" and "1". "0" shows mboundView5, "1" shows
                // mboundView6, any other non-empty value shows only the container mboundView4, and
                // null or empty hides all three.
                boolean genderIsZero = String.valueOf(0).equals(userEntityGender);
                boolean genderIsOne = String.valueOf(1).equals(userEntityGender);
                boolean genderEmpty = TextUtils.isEmpty(userEntityGender);
                // A null isVip unboxes to 0, so mboundView8 is hidden when the entity carries no
                // VIP value.
                int isVip = ViewDataBinding.safeUnbox(userEntityIsVip);
                // The raw Integer is appended directly after the my_vip string.
                String myVipText = mboundView9.getResources().getString(R.string.my_vip) + userEntityIsVip;
                userEntityIntegralEmpty = TextUtils.isEmpty(userEntityIntegral);
                userEntityCelebrityTitleEmpty = TextUtils.isEmpty(userEntityCelebrityTitle);
                userEntityFollowCountEmpty = TextUtils.isEmpty(userEntityFollowCount);
                userEntityFansCountEmpty = TextUtils.isEmpty(userEntityFansCount);
                userEntityMessageCountEmpty = TextUtils.isEmpty(userEntityMessageCount);
                // record which branch each condition took
                if ((dirtyFlags & 0x94L) != 0) {
                    dirtyFlags |= userEntityIntroductionEmpty ? 0x2000L : 0x1000L;
                }
                if ((dirtyFlags & 0x94L) != 0) {
                    dirtyFlags |= genderIsZero ? 0x80000000L : 0x40000000L;
                }
                if ((dirtyFlags & 0x94L) != 0) {
                    dirtyFlags |= genderIsOne ? 0x80000L : 0x40000L;
                }
                if ((dirtyFlags & 0x94L) != 0) {
                    dirtyFlags |= userEntityIntegralEmpty ? 0x20000L : 0x10000L;
                }
                if ((dirtyFlags & 0x94L) != 0) {
                    dirtyFlags |= userEntityCelebrityTitleEmpty ? 0x8000000L : 0x4000000L;
                }
                if ((dirtyFlags & 0x94L) != 0) {
                    // Bit 0x10000000 is the non-empty branch for follow count and is what gates
                    // formatNum for it further down. Bits 0x10000, 0x400000 and 0x1000000 do the
                    // same for points, messages and fans.
                    dirtyFlags |= userEntityFollowCountEmpty ? 0x20000000L : 0x10000000L;
                }
                if ((dirtyFlags & 0x94L) != 0) {
                    dirtyFlags |= userEntityFansCountEmpty ? 0x2000000L : 0x1000000L;
                }
                if ((dirtyFlags & 0x94L) != 0) {
                    dirtyFlags |= userEntityMessageCountEmpty ? 0x800000L : 0x400000L;
                }
                mboundView6Visibility = genderIsOne ? View.VISIBLE : View.GONE;
                boolean hasGender = !genderEmpty;
                mboundView5Visibility = genderIsZero ? View.VISIBLE : View.GONE;
                // Only values above zero count: 2 shows mboundView8, while 0 or negative values
                // hide it.
                boolean vip = isVip > 0;
                vipText = myVipText + mboundView9.getResources().getString(R.string.empty);
                if ((dirtyFlags & 0x94L) != 0) {
                    dirtyFlags |= hasGender ? 0x800L : 0x400L;
                }
                if ((dirtyFlags & 0x94L) != 0) {
                    dirtyFlags |= vip ? 0x8000L : 0x4000L;
                }
                mboundView8Visibility = vip ? View.VISIBLE : View.GONE;
                mboundView4Visibility = hasGender ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x98L) != 0) {
                ObservableField<Integer> mineFragmentModelIntegerObservableField = null;
                if (mineFragmentModel != null) {
                    // read mineFragmentModel.integerObservableField
                    mineFragmentModelIntegerObservableField = mineFragmentModel.integerObservableField;
                }
                // Uses id 3, matching onFieldChange's case 3.
                updateRegistration(3, mineFragmentModelIntegerObservableField);
                // The Integer is appended as-is after the available_integral string.
                Integer availableIntegral = mineFragmentModelIntegerObservableField != null ? mineFragmentModelIntegerObservableField.get() : null;
                availableIntegralText = mboundView20.getResources().getString(R.string.available_integral) + availableIntegral;
            }
        }
        String followCountText = null;
        // formatNum runs only when the follow count is non-empty, so this path never hands it an
        // empty string. An empty count gets the zero string below instead.
        if ((dirtyFlags & 0x10000000L) != 0) {
            followCountText = DigitalUtils.formatNum(userEntityFollowCount, false);
        }
        String introductionText = null;
        String celebrityTitleText = null;
        if ((dirtyFlags & 0x94L) != 0) {
            // An empty introduction or title is shown as the R.string.empty resource rather than
            // left as null text.
            introductionText = userEntityIntroductionEmpty ? mboundView11.getResources().getString(R.string.empty) : userEntityIntroduction;
            celebrityTitleText = userEntityCelebrityTitleEmpty ? mboundView7.getResources().getString(R.string.empty) : userEntityCelebrityTitle;
        }
        // Each count is formatted only on its non-empty branch bit. For example, a fans count of
        // "" never reaches formatNum and becomes R.string.zero in the block below.
        String integralText = (dirtyFlags & 0x10000L) != 0 ? DigitalUtils.formatNum(userEntityIntegral, false) : null;
        String messageCountText = (dirtyFlags & 0x400000L) != 0 ? DigitalUtils.formatNum(userEntityMessageCount, false) : null;
        String fansCountText = (dirtyFlags & 0x1000000L) != 0 ? DigitalUtils.formatNum(userEntityFansCount, false) : null;
        if ((dirtyFlags & 0x94L) != 0) {
            if (userEntityIntegralEmpty) {
                integralText = mboundView17.getResources().getString(R.string.zero);
            }
            if (userEntityMessageCountEmpty) {
                messageCountText = mboundView19.getResources().getString(R.string.zero);
            }
            if (userEntityFansCountEmpty) {
                fansCountText = mboundView13.getResources().getString(R.string.zero);
            }
            if (userEntityFollowCountEmpty) {
                followCountText = mboundView15.getResources().getString(R.string.zero);
            }
        } else {
            followCountText = null;
            integralText = null;
            fansCountText = null;
            messageCountText = null;
        }
        if ((dirtyFlags & 0x94L) != 0) {
            // The head image is set from the entity's URL, with R.mipmap.ic_default_head passed
            // alongside it.
            ViewAdapter.setImageUri(this.ivHead, userEntityHeadImgUrl, R.mipmap.ic_default_head);
            TextViewBindingAdapter.setText(this.mboundView11, introductionText);
            TextViewBindingAdapter.setText(this.mboundView13, fansCountText);
            TextViewBindingAdapter.setText(this.mboundView15, followCountText);
            TextViewBindingAdapter.setText(this.mboundView17, integralText);
            TextViewBindingAdapter.setText(this.mboundView19, messageCountText);
            this.mboundView4.setVisibility(mboundView4Visibility);
            this.mboundView5.setVisibility(mboundView5Visibility);
            this.mboundView6.setVisibility(mboundView6Visibility);
            TextViewBindingAdapter.setText(this.mboundView7, celebrityTitleText);
            this.mboundView8.setVisibility(mboundView8Visibility);
            TextViewBindingAdapter.setText(this.mboundView9, vipText);
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged. A
            // name written back by the inverse listener therefore does not reset the field or its
            // cursor here.
            TextViewBindingAdapter.setText(this.tbName, userEntityUsername);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivHead, mineFragmentModelHeadClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llFans, mineFragmentModelFansClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llFollow, mineFragmentModelFollowClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llIntegral, mineFragmentModelIntegralClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView18, mineFragmentModelMessageClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView21, mineFragmentModelClassClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView22, mineFragmentModelCollectionClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView23, mineFragmentModelMatchClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView24, mineFragmentModelWorksClick, false);
            // Both the rightArrow view and the ten click commands are rebound together whenever
            // the model changes or all bindings are invalidated.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rightArrow, mineFragmentModelMineCenter, false);
        }
        if ((dirtyFlags & 0x98L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView20, availableIntegralText);
        }
        if ((dirtyFlags & 0xb1L) != 0) {
            // Rebuilds the recycler binding whenever the list, the item binding, the adapter or
            // the model changes, with no custom item ids or view holder factory.
            BindingRecyclerViewAdapters.setAdapter(this.rvItemFunction, mineFragmentModelRvItemBinding, mineFragmentModelRvItemList, mineRvAdapter, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Installed only on a full-invalidate pass. The listener looks up the model at each
            // change, so a later model swap needs no reinstall.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tbName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tbNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x92L) != 0) {
            // Visibility and text are applied together from the same isSign value computed in the
            // 0x92 block.
            this.tvSign.setVisibility(tvSignVisibility);
            TextViewBindingAdapter.setText(this.tvSign, tvSignText);
        }
    }
}
