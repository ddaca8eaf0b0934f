/*
 * Binds a user card view model to a fixed set of views. Setting the view model, or replacing
 * either of its two observable user fields, ORs a bit into mDirtyFlags and requests a rebind;
 * executeBindings later reads those bits and redoes only the work they call for. The displayed
 * user's entity drives the name, avatar, introduction, city, gender icons, follower and following
 * counts, and the follow button's label and color. The signed-in user's entity is read only to
 * decide whether the follow button and its separator are hidden. Every read and write of the dirty
 * bits happens under the instance lock.
 */
package com.torvevel.app.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.ui.mine.entry.UserEntity;
import com.torvevel.app.weight.dialog.viewmodel.UserCardBottomViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class FragmentUserCardBottomBindingImpl extends FragmentUserCardBottomBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have ids but no binding expressions; mapBindings puts them in slots 13 and
     * 14 of the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root_content, 13);
        sViewsWithIds.put(R.id.user_home, 14);
    }
    // views
    @NonNull
    private final com.torvevel.app.weight.RoundImageView headImageView;
    @NonNull
    private final android.widget.TextView introductionView;
    @NonNull
    private final android.view.View separatorView;
    @NonNull
    private final android.widget.TextView usernameView;
    @NonNull
    private final android.widget.RelativeLayout genderContainer;
    @NonNull
    private final android.widget.ImageView genderZeroIcon;
    @NonNull
    private final android.widget.ImageView genderOneIcon;
    @NonNull
    private final android.widget.TextView cityView;
    @NonNull
    private final android.view.View cityDivider;
    @NonNull
    private final android.widget.TextView fansCountView;
    @NonNull
    private final android.widget.TextView followCountView;

    /**
     * mapBindings walks the inflated tree into a 15-slot array, and the private constructor picks
     * views from it by index, so every index and cast below must match the layout's structure.
     */
    public FragmentUserCardBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentUserCardBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // Each captured view's tag is cleared once the view has been taken from the bindings
        // array.
        this.attention.setTag(null);
        this.headImageView = (com.torvevel.app.weight.RoundImageView) bindings[1];
        this.headImageView.setTag(null);
        this.introductionView = (android.widget.TextView) bindings[10];
        this.introductionView.setTag(null);
        this.separatorView = (android.view.View) bindings[12];
        this.separatorView.setTag(null);
        this.usernameView = (android.widget.TextView) bindings[2];
        this.usernameView.setTag(null);
        this.genderContainer = (android.widget.RelativeLayout) bindings[3];
        this.genderContainer.setTag(null);
        this.genderZeroIcon = (android.widget.ImageView) bindings[4];
        this.genderZeroIcon.setTag(null);
        this.genderOneIcon = (android.widget.ImageView) bindings[5];
        this.genderOneIcon.setTag(null);
        this.cityView = (android.widget.TextView) bindings[6];
        this.cityView.setTag(null);
        this.cityDivider = (android.view.View) bindings[7];
        this.cityDivider.setTag(null);
        this.fansCountView = (android.widget.TextView) bindings[8];
        this.fansCountView.setTag(null);
        this.followCountView = (android.widget.TextView) bindings[9];
        this.followCountView.setTag(null);
        this.root.setTag(null);
        // setRootTag ties this binding to the root view, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x10 instead of ORing it, which replaces the all-ones starting value;
                // 0x10 lies in both the 0x1b and 0x1a masks, so the next pass recomputes every
                // view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any dirty bit is still waiting for executeBindings to consume it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was not accepted.
        boolean variableSet = true;
        if (BR.adapter == variableId) {
            setAdapter((me.goldze.mvvmhabit.base.BaseAdapter) variable);
        }
        else if (BR.userCardBottomViewModel == variableId) {
            setUserCardBottomViewModel((com.torvevel.app.weight.dialog.viewmodel.UserCardBottomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable me.goldze.mvvmhabit.base.BaseAdapter Adapter) {
        // Only stores the adapter: it sets no dirty bit and requests no rebind, and
        // executeBindings never reads it.
        this.mAdapter = Adapter;
    }
    @Override
    public void setUserCardBottomViewModel(@Nullable com.torvevel.app.weight.dialog.viewmodel.UserCardBottomViewModel UserCardBottomViewModel) {
        this.mUserCardBottomViewModel = UserCardBottomViewModel;
        synchronized(this) {
            // Bit 0x8 lies in both masks, so a new view model refreshes every view and
            // re-registers both observable fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.userCardBottomViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match the updateRegistration calls in executeBindings: 0 is the signed-in
        // user's field and 1 is the displayed user's field. Returning true makes the base class
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeUserCardBottomViewModelObservableFieldUserInfoSelf((androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.UserEntity>) object, fieldId);
            case 1 :
                return onChangeUserCardBottomViewModelObservableFieldUserInfo((androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.UserEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserCardBottomViewModelObservableFieldUserInfoSelf(androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.UserEntity> UserCardBottomViewModelObservableFieldUserInfoSelf, int fieldId) {
        // BR._all means the whole value was replaced, which is what ObservableField.set
        // reports.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 is in mask 0x1b but not in 0x1a, so a change of the signed-in user
                    // recomputes only the follow button's visibility, not the card's texts.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserCardBottomViewModelObservableFieldUserInfo(androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.UserEntity> UserCardBottomViewModelObservableFieldUserInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 is in both masks, so replacing the displayed user refreshes all
                    // texts, icons and visibilities.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Stored bits: 0x1 means the signed-in field changed, 0x2 the displayed field changed, 0x8
        // a new view model, and 0x10 a full invalidate. Higher bits exist only in this local copy
        // during one pass.
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means any change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserCardBottomViewModel userCardBottomViewModel = mUserCardBottomViewModel;
        UserEntity userInfo = null;
        UserEntity selfInfo = null;
        ObservableField<UserEntity> observableFieldUserInfoSelf = null;
        java.lang.Long selfUserId = null;
        java.lang.String username = null;
        java.lang.String introduction = null;
        java.lang.String headImgUrl = null;
        java.lang.String city = null;
        java.lang.String fansCountText = null;
        java.lang.String followCountText = null;
        java.lang.String attentionText = null;
        int attentionTextColor = 0;
        int countsVisibility = 0;
        int genderVisibility = 0;
        int genderZeroVisibility = 0;
        int genderOneVisibility = 0;
        int cityVisibility = 0;
        int attentionVisibility = 0;
        boolean userInfoNotNull = false;
        boolean selfInfoNotNull = false;
        boolean bothInfoPresent = false;
        boolean isSelf = false;

        if ((dirtyFlags & 0x1bL) != 0) {
            ObservableField<UserEntity> observableFieldUserInfo = null;
            if (userCardBottomViewModel != null) {
                observableFieldUserInfo = userCardBottomViewModel.observableFieldUserInfo;
            }
            // Registering on every pass makes the binding listen to whichever field instance the
            // current view model holds, and passing null stops listening.
            updateRegistration(1, observableFieldUserInfo);
            if (observableFieldUserInfo != null) {
                userInfo = observableFieldUserInfo.get();
            }

            if ((dirtyFlags & 0x1aL) != 0) {
                java.lang.Boolean collect = null;
                java.lang.String fansCount = null;
                java.lang.String followCount = null;
                java.lang.String gender = null;
                if (userInfo != null) {
                    username = userInfo.getUsername();
                    fansCount = userInfo.getFansCount();
                    followCount = userInfo.getFollowCount();
                    collect = userInfo.getCollect();
                    city = userInfo.getCity();
                    gender = userInfo.getGender();
                    introduction = userInfo.getIntroduction();
                    headImgUrl = userInfo.getHeadImgUrl();
                }
                // The branch bits ORed into the local copy record which case was taken; of them,
                // only 0x10000 and 0x400 are tested later.
                boolean userInfoNull = userInfo == null;
                if((dirtyFlags & 0x1aL) != 0) {
                    if(userInfoNull) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                // For example, a fansCount of "12" yields the user_fans string followed by "12"; a
                // null count is appended as the text "null" by Java string concatenation.
                fansCountText = this.fansCountView.getResources().getString(R.string.user_fans) + fansCount;
                followCountText = this.followCountView.getResources().getString(R.string.user_attention) + followCount;
                // A null collect value unboxes to false, so the button shows the can_collected
                // text in the non-white color.
                boolean collected = ViewDataBinding.safeUnbox(collect);
                boolean cityEmpty = TextUtils.isEmpty(city);
                // Gender is compared as text: "0" shows genderZeroIcon and "1" shows
                // genderOneIcon. A value such as "2" shows the container with both icons gone, and
                // an empty or null value hides the container.
                boolean genderZero = String.valueOf(0).equals(gender);
                boolean genderEmpty = TextUtils.isEmpty(gender);
                boolean genderOne = String.valueOf(1).equals(gender);
                // INVISIBLE rather than GONE keeps the space of the introduction and count views
                // while no displayed user is loaded.
                countsVisibility = userInfoNull ? View.INVISIBLE : View.VISIBLE;
                if((dirtyFlags & 0x1aL) != 0) {
                    if(collected) {
                            dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(cityEmpty) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(genderZero) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(genderOne) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                attentionTextColor = getColorFromResource(this.attention, collected ? R.color.white : R.color.color_DFFA10);
                attentionText = collected ? this.attention.getResources().getString(R.string.match_collected) : this.attention.getResources().getString(R.string.can_collected);
                // An empty or null city hides both the city text and its divider.
                cityVisibility = cityEmpty ? View.GONE : View.VISIBLE;
                genderZeroVisibility = genderZero ? View.VISIBLE : View.GONE;
                genderOneVisibility = genderOne ? View.VISIBLE : View.GONE;
                if((dirtyFlags & 0x1aL) != 0) {
                    if(!genderEmpty) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                genderVisibility = !genderEmpty ? View.VISIBLE : View.GONE;
            }

            userInfoNotNull = userInfo != null;
            if((dirtyFlags & 0x1bL) != 0) {
                if(userInfoNotNull) {
                        // Bit 0x10000 gates the block below, so the signed-in user's field is read
                        // and registered only when a displayed user exists.
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        if ((dirtyFlags & 0x10000L) != 0) {
                if (userCardBottomViewModel != null) {
                    observableFieldUserInfoSelf = userCardBottomViewModel.observableFieldUserInfoSelf;
                }
                updateRegistration(0, observableFieldUserInfoSelf);
                if (observableFieldUserInfoSelf != null) {
                    selfInfo = observableFieldUserInfoSelf.get();
                }
                selfInfoNotNull = selfInfo != null;
        }
        if ((dirtyFlags & 0x1bL) != 0) {
                // Without a displayed user, the signed-in user is not read at all and the result
                // is false.
                bothInfoPresent = userInfoNotNull ? selfInfoNotNull : false;
            if((dirtyFlags & 0x1bL) != 0) {
                if(bothInfoPresent) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // Bit 0x400 is set only when both entities are present, so the ids are compared only then.
        if ((dirtyFlags & 0x400L) != 0) {
                if (userCardBottomViewModel != null) {
                    observableFieldUserInfoSelf = userCardBottomViewModel.observableFieldUserInfoSelf;
                }
                updateRegistration(0, observableFieldUserInfoSelf);
                java.lang.Long userId = null;
                if (userInfo != null) {
                    userId = userInfo.getUserId();
                }
                if (observableFieldUserInfoSelf != null) {
                    selfInfo = observableFieldUserInfoSelf.get();
                }
                // For example, ids 42 and 42 give true. If both ids are null, 0 == 0 also gives
                // true, so two entities without ids count as the same user.
                long userIdValue = userId != null ? userId.longValue() : 0L;
                if (selfInfo != null) {
                    selfUserId = selfInfo.getUserId();
                }
                // The ids are compared by their long values, and a null id counts as 0.
                isSelf = userIdValue == (selfUserId != null ? selfUserId.longValue() : 0L);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
                // With either entity missing, isSelf is forced to false and the follow button
                // stays visible.
                isSelf = bothInfoPresent ? isSelf : false;
            if((dirtyFlags & 0x1bL) != 0) {
                if(isSelf) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // the follow button is hidden when the card shows the signed-in user
                attentionVisibility = isSelf ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // The separator shares the button's visibility, so it never shows without the button.
            this.attention.setVisibility(attentionVisibility);
            this.separatorView.setVisibility(attentionVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.attention, attentionText);
            this.attention.setTextColor(attentionTextColor);
            ViewAdapter.setImageUri(this.headImageView, headImgUrl, R.mipmap.ic_default_head);
            this.introductionView.setVisibility(countsVisibility);
            TextViewBindingAdapter.setText(this.introductionView, introduction);
            TextViewBindingAdapter.setText(this.usernameView, username);
            this.genderContainer.setVisibility(genderVisibility);
            this.genderZeroIcon.setVisibility(genderZeroVisibility);
            this.genderOneIcon.setVisibility(genderOneVisibility);
            TextViewBindingAdapter.setText(this.cityView, city);
            this.cityView.setVisibility(cityVisibility);
            this.cityDivider.setVisibility(cityVisibility);
            this.fansCountView.setVisibility(countsVisibility);
            TextViewBindingAdapter.setText(this.fansCountView, fansCountText);
            this.followCountView.setVisibility(countsVisibility);
            TextViewBindingAdapter.setText(this.followCountView, followCountText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
