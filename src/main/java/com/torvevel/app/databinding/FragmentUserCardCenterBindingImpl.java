/*
 * Keeps the user card views in step with a UserCardBottomViewModel. Setting the view model, or
 * replacing either of its two ObservableField<UserEntity> values, sets bits in mDirtyFlags and
 * requests a rebind. executeBindings later drains those bits and writes the shown user's name,
 * head image, counts, city, gender marks and follow button state into the views.
 * observableFieldUserInfo holds the user on the card, and observableFieldUserInfoSelf is compared
 * with it by user id to hide the follow button. mDirtyFlags is shared by the setters, the change
 * callbacks and executeBindings, and is only touched inside synchronized(this).
 */
package com.torvevel.app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.ui.mine.entry.UserEntity;
import com.torvevel.app.weight.RoundImageView;
import com.torvevel.app.weight.dialog.viewmodel.UserCardBottomViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

/**
 * Bits of mDirtyFlags as the code below sets them: 0x1 when observableFieldUserInfoSelf is
 * replaced, 0x2 when observableFieldUserInfo is replaced, 0x8 when a view model is set and 0x10
 * from invalidateAll; higher bits are only added to the local copy inside executeBindings.
 */
public class FragmentUserCardCenterBindingImpl extends FragmentUserCardCenterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id: root_content goes to slot 13 and
        // user_home to slot 14, after the root in slot 0 and the tagged views in slots 1 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_content, 13);
        sViewsWithIds.put(R.id.user_home, 14);
    }
    @NonNull
    private final RoundImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final View mboundView12;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final RelativeLayout mboundView3;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final View mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;

    public FragmentUserCardCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an array of 15 slots, 0 to 14, which
        // the private constructor then casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentUserCardCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observables this binding can watch, matching local ids 0 and 1 in
        // onFieldChange; slots 11, 0, 13 and 14 become the public view fields of the superclass.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // Each tag is cleared once its view is held in a field, dropping the marker mapBindings
        // used to find it.
        this.attention.setTag(null);
        this.mboundView1 = (RoundImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        // Schedules the first full pass; with no view model yet the user is null, so the info
        // views are INVISIBLE, the button shows can_collected and the button stays VISIBLE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized(this) {
                // Only 0x10 is set, yet it lies inside both masks 0x1a and 0x1b used in
                // executeBindings, so every bound view is written.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set means executeBindings has not yet run since the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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

    public void setAdapter(@Nullable me.goldze.mvvmhabit.base.BaseAdapter Adapter) {
        // Only stores the adapter; no dirty bit is set, so this call rewrites no view.
        this.mAdapter = Adapter;
    }

    public void setUserCardBottomViewModel(@Nullable com.torvevel.app.weight.dialog.viewmodel.UserCardBottomViewModel UserCardBottomViewModel) {
        this.mUserCardBottomViewModel = UserCardBottomViewModel;
        synchronized(this) {
            // 0x8 lies in 0x1a and 0x1b, so a new view model re-reads both observable fields and
            // rewrites every bound view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.userCardBottomViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, 0 for the own-user field and 1 for
        // the shown-user field; returning true marks the binding dirty so a rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeUserCardBottomViewModelObservableFieldUserInfoSelf((androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.UserEntity>) object, fieldId);
            case 1 :
                return onChangeUserCardBottomViewModelObservableFieldUserInfo((androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.UserEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserCardBottomViewModelObservableFieldUserInfoSelf(androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.UserEntity> UserCardBottomViewModelObservableFieldUserInfoSelf, int fieldId) {
        // BR._all means the whole value was replaced, which is what ObservableField.set()
        // reports. Any other id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserCardBottomViewModelObservableFieldUserInfo(androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.UserEntity> UserCardBottomViewModelObservableFieldUserInfo, int fieldId) {
        // Same as the own-user handler but sets 0x2, which lies in 0x1a, so a new shown user
        // rewrites texts, image and visibilities as well as the follow button.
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
        // Flags are taken and cleared under the lock, so a change that arrives while the views are
        // being written sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserCardBottomViewModel userCardBottomViewModel = mUserCardBottomViewModel;
        ObservableField<UserEntity> userCardBottomViewModelObservableFieldUserInfo = null;
        ObservableField<UserEntity> userCardBottomViewModelObservableFieldUserInfoSelf = null;
        UserEntity userInfo = null;
        UserEntity userInfoSelf = null;
        java.lang.Long userId = null;
        java.lang.Long selfUserId = null;
        java.lang.Boolean collect = null;
        java.lang.String username = null;
        java.lang.String fansCount = null;
        java.lang.String followCount = null;
        java.lang.String city = null;
        java.lang.String gender = null;
        java.lang.String introduction = null;
        java.lang.String headImgUrl = null;
        java.lang.String fansText = null;
        java.lang.String followText = null;
        java.lang.String attentionText = null;
        boolean userInfoNull = false;
        boolean collected = false;
        boolean cityEmpty = false;
        boolean genderZero = false;
        boolean genderEmpty = false;
        boolean genderNotEmpty = false;
        boolean genderOne = false;
        boolean hasUserInfo = false;
        boolean hasUserInfoSelf = false;
        boolean isSelf = false;
        long userIdValue = 0;
        int infoVisible = 0;
        int cityVisible = 0;
        int genderVisible = 0;
        int genderZeroVisible = 0;
        int genderOneVisible = 0;
        int attentionTextColor = 0;
        int attentionVisible = 0;

        // 0x1b is 0x1|0x2|0x8|0x10, so any change gets here, even one only to the own user,
        // because the shown user must still be read to decide the follow button.
        if ((dirtyFlags & 0x1bL) != 0) {

                if (userCardBottomViewModel != null) {
                    // read userCardBottomViewModel.observableFieldUserInfo
                    userCardBottomViewModelObservableFieldUserInfo = userCardBottomViewModel.observableFieldUserInfo;
                }
                // Registers the field under local id 1 so its set() calls reach onFieldChange; a
                // null field leaves nothing registered for that id.
                updateRegistration(1, userCardBottomViewModelObservableFieldUserInfo);

                if (userCardBottomViewModelObservableFieldUserInfo != null) {
                    // read userCardBottomViewModel.observableFieldUserInfo.get()
                    userInfo = userCardBottomViewModelObservableFieldUserInfo.get();
                }

                // 0x1a leaves out 0x1, so replacing only the own user skips re-reading these
                // details and the view writes gated by the same mask below.
                if ((dirtyFlags & 0x1aL) != 0) {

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

                        userInfoNull = userInfo == null;
                        if((dirtyFlags & 0x1aL) != 0) {
                            if(userInfoNull) {
                                    // The bits ORed into the local copy here and below record
                                    // which branch was taken; of them only 0x10000 and 0x400 are
                                    // tested later in this method.
                                    dirtyFlags |= 0x100000L;
                            }
                            else {
                                    dirtyFlags |= 0x80000L;
                            }
                        }

                        // With no shown user fansCount is null and string concatenation gives the
                        // label followed by "null", but infoVisible is then INVISIBLE, so the text
                        // is hidden.
                        fansText = mboundView8.getResources().getString(R.string.user_fans) + fansCount;
                        followText = mboundView9.getResources().getString(R.string.user_attention) + followCount;
                        // safeUnbox turns a null collect into false, so an unknown state shows
                        // can_collected in color_DFFA10.
                        collected = ViewDataBinding.safeUnbox(collect);
                        cityEmpty = TextUtils.isEmpty(city);
                        // Gender is matched as the strings "0" and "1": "0" shows mboundView4, "1"
                        // shows mboundView5, and any other non-empty value shows only the
                        // enclosing mboundView3.
                        genderZero = String.valueOf(0).equals(gender);
                        genderEmpty = TextUtils.isEmpty(gender);
                        genderOne = String.valueOf(1).equals(gender);
                        // invisible rather than gone, so the card keeps its height
                        infoVisible = userInfoNull ? View.INVISIBLE : View.VISIBLE;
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

                        // Collected gives white text with match_collected; anything else gives
                        // color_DFFA10 with can_collected.
                        attentionTextColor = getColorFromResource(attention, collected ? R.color.white : R.color.color_DFFA10);
                        attentionText = collected ? attention.getResources().getString(R.string.match_collected) : attention.getResources().getString(R.string.can_collected);
                        // A null or empty city hides both mboundView6 and mboundView7.
                        cityVisible = cityEmpty ? View.GONE : View.VISIBLE;
                        genderZeroVisible = genderZero ? View.VISIBLE : View.GONE;
                        genderNotEmpty = !genderEmpty;
                        genderOneVisible = genderOne ? View.VISIBLE : View.GONE;
                        if((dirtyFlags & 0x1aL) != 0) {
                            if(genderNotEmpty) {
                                    dirtyFlags |= 0x1000000L;
                            }
                            else {
                                    dirtyFlags |= 0x800000L;
                            }
                        }
                        genderVisible = genderNotEmpty ? View.VISIBLE : View.GONE;
                }

                // Checked under 0x1b rather than 0x1a, so a change to only the own user still
                // knows whether a shown user exists; 0x10000 marks that one does.
                hasUserInfo = userInfo != null;
                if((dirtyFlags & 0x1bL) != 0) {
                    if(hasUserInfo) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
        }

        // The own user is read only when a shown user exists, since otherwise there is nothing to
        // compare it with.
        if ((dirtyFlags & 0x10000L) != 0) {

                if (userCardBottomViewModel != null) {
                    // read userCardBottomViewModel.observableFieldUserInfoSelf
                    userCardBottomViewModelObservableFieldUserInfoSelf = userCardBottomViewModel.observableFieldUserInfoSelf;
                }
                updateRegistration(0, userCardBottomViewModelObservableFieldUserInfoSelf);

                if (userCardBottomViewModelObservableFieldUserInfoSelf != null) {
                    // read userCardBottomViewModel.observableFieldUserInfoSelf.get()
                    userInfoSelf = userCardBottomViewModelObservableFieldUserInfoSelf.get();
                }

                hasUserInfoSelf = userInfoSelf != null;
        }
        if ((dirtyFlags & 0x1bL) != 0) {
                // both the shown user and the own user must be known
                hasUserInfoSelf = hasUserInfo ? hasUserInfoSelf : false;
                if((dirtyFlags & 0x1bL) != 0) {
                    if(hasUserInfoSelf) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
        }
        else {
                // With no dirty bit set, no view is written, so the value does not matter.
                hasUserInfoSelf = false;
        }

        // 0x400 is set just above only when both users are present.
        if ((dirtyFlags & 0x400L) != 0) {

                if (userCardBottomViewModel != null) {
                    userCardBottomViewModelObservableFieldUserInfoSelf = userCardBottomViewModel.observableFieldUserInfoSelf;
                }
                updateRegistration(0, userCardBottomViewModelObservableFieldUserInfoSelf);

                if (userInfo != null) {
                    userId = userInfo.getUserId();
                }

                if (userCardBottomViewModelObservableFieldUserInfoSelf != null) {
                    userInfoSelf = userCardBottomViewModelObservableFieldUserInfoSelf.get();
                }

                // A null id counts as 0 on either side. Example: shown id 42 and own id 42 give
                // isSelf true, so the button and mboundView12 become GONE; own id 7 leaves them
                // VISIBLE.
                userIdValue = (userId != null) ? userId.longValue() : 0L;

                if (userInfoSelf != null) {
                    selfUserId = userInfoSelf.getUserId();
                }

                // the card shows the own user
                isSelf = userIdValue == ((selfUserId != null) ? selfUserId.longValue() : 0L);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
                // Clears isSelf when either user is absent, which keeps the follow button visible.
                if (!hasUserInfoSelf) {
                    isSelf = false;
                }
                if((dirtyFlags & 0x1bL) != 0) {
                    if(isSelf) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                attentionVisible = isSelf ? View.GONE : View.VISIBLE;
        }
        // Texts, the image and most visibilities are written only for 0x1a bits, so replacing only
        // the own user leaves them as they are.
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.attention, attentionText);
            this.attention.setTextColor(attentionTextColor);
            // Passes the head image URL together with the ic_default_head mipmap as the default
            // image.
            ViewAdapter.setImageUri(this.mboundView1, headImgUrl, R.mipmap.ic_default_head);
            this.mboundView10.setVisibility(infoVisible);
            TextViewBindingAdapter.setText(this.mboundView10, introduction);
            TextViewBindingAdapter.setText(this.mboundView2, username);
            this.mboundView3.setVisibility(genderVisible);
            this.mboundView4.setVisibility(genderZeroVisible);
            this.mboundView5.setVisibility(genderOneVisible);
            TextViewBindingAdapter.setText(this.mboundView6, city);
            this.mboundView6.setVisibility(cityVisible);
            this.mboundView7.setVisibility(cityVisible);
            this.mboundView8.setVisibility(infoVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, fansText);
            this.mboundView9.setVisibility(infoVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, followText);
        }
        // Follow button visibility is written for any bit in 0x1b, including 0x1 from a new own
        // user.
        if ((dirtyFlags & 0x1bL) != 0) {

            this.attention.setVisibility(attentionVisible);
            this.mboundView12.setVisibility(attentionVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
