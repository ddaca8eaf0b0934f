/*
 * Shows the UserEntity held in EditMineViewModel.userEntityObservableField on the profile-editing
 * views. Setting the view model (bit 0x2), replacing the ObservableField's value (bit 0x1, via
 * onFieldChange) or calling invalidateAll (bit 0x4) sets a dirty bit and requests a rebind.
 * executeBindings later takes and clears those bits, reads the entity and tests each field for
 * null. It ORs branch bits above 0x4 into its local copy of the flags, so that dependent values
 * such as the province or the gender label are computed only on the branch that uses them. Missing
 * values show the R.string.empty resource, and present values are formatted and set on seven
 * views.
 */
package com.torvevel.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.BR;
import com.torvevel.app.R;

public class ActivityEditMineBindingImpl extends ActivityEditMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the title bar, the sign-up data row and the save text to binding slots 8, 9 and 10.
     * Slots 0 to 7 hold the root and the views that carry expressions, and the private constructor
     * reads every slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb_title, 8);
        sViewsWithIds.put(R.id.rl_sign_up_data, 9);
        sViewsWithIds.put(R.id.save_edit, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEditMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates eleven slots, which matches indexes 0 to 10 as read in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityEditMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; id 0 is the user entity ObservableField.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (com.torvevel.app.weight.RoundImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.torvevel.app.weight.TitlebarView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags on the views that receive bound values, once they have been mapped.
        this.editIntro.setTag(null);
        this.editName.setTag(null);
        this.ivHead.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textBirth.setTag(null);
        this.textCity.setTag(null);
        this.textDanceYear.setTag(null);
        this.textSex.setTag(null);
        setRootTag(root);
        // No view model is set yet, so this first pass runs every null branch and shows the empty
        // resource in the text fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value. Bit 0x4 stands for a full refresh and
                // lies inside the 0x7 mask.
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
     * Only BR.editMineViewModel is accepted; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.editMineViewModel == variableId) {
            setEditMineViewModel((com.torvevel.app.ui.mine.viewmodel.EditMineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEditMineViewModel(@Nullable com.torvevel.app.ui.mine.viewmodel.EditMineViewModel EditMineViewModel) {
        this.mEditMineViewModel = EditMineViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read userEntityObservableField, which may be a
            // different ObservableField on the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.editMineViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEditMineViewModelUserEntityObservableField((androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.UserEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEditMineViewModelUserEntityObservableField(androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.UserEntity> EditMineViewModelUserEntityObservableField, int fieldId) {
        // Only a BR._all notification, which ObservableField sends when its value is set, marks
        // bit 0x1; other field ids are ignored.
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
        // Swaps the flags out under the lock. The local copy then gains extra branch bits during
        // this pass, and those bits never reach mDirtyFlags.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or false, so a null view model or a null entity leaves each
        // read value null and sends each text down its null branch.
        androidx.databinding.ObservableField<com.torvevel.app.ui.mine.entry.UserEntity> editMineViewModelUserEntity = null;
        com.torvevel.app.ui.mine.entry.UserEntity editMineViewModelUserEntityGet = null;
        com.torvevel.app.ui.mine.viewmodel.EditMineViewModel editMineViewModel = mEditMineViewModel;
        java.lang.String editMineViewModelUserEntityCity = null;
        java.lang.Integer editMineViewModelUserEntityDanceAge = null;
        java.lang.String editMineViewModelUserEntityGender = null;
        java.lang.String editMineViewModelUserEntityBirthday = null;
        java.lang.String editMineViewModelUserEntityProvince = null;
        java.lang.String editMineViewModelUserEntityImage = null;
        java.lang.String editMineViewModelUserEntityIntroduction = null;
        java.lang.String editMineViewModelUserEntityUsername = null;
        boolean editMineViewModelUserEntityGenderNull = false;
        boolean editMineViewModelUserEntityBirthdayNull = false;
        boolean editMineViewModelUserEntityDanceAgeNull = false;
        boolean editMineViewModelUserEntityIntroductionNull = false;
        boolean editMineViewModelUserEntityCityNull = false;
        boolean editMineViewModelUserEntityDanceAgeZero = false;
        boolean editMineViewModelUserEntityProvinceNull = false;
        boolean editMineViewModelUserEntityCityOrProvinceNull = false;
        boolean editMineViewModelUserEntityDanceAgeNullOrZero = false;
        boolean javaLangStringEditMineViewModelUserEntityGenderEquals0 = false;
        java.lang.String editMineViewModelUserEntityGenderBoyGirl = null;
        java.lang.String editIntroText = null;
        java.lang.String textBirthText = null;
        java.lang.String textSexText = null;
        java.lang.String editMineViewModelUserEntityProvinceCity = null;
        java.lang.String editMineViewModelUserEntityDanceAgeText = null;
        java.lang.String textCityText = null;
        java.lang.String textDanceYearText = null;

        // Any of bits 0x1, 0x2 or 0x4 recomputes the whole chain, from the view model down to the
        // texts.
        if ((dirtyFlags & 0x7L) != 0) {


                if (editMineViewModel != null) {
                    // read EditMineViewModel.userEntityObservableField
                    editMineViewModelUserEntity = editMineViewModel.userEntityObservableField;
                }
                // Observes the current ObservableField as local field 0 and releases any earlier
                // one; with a null view model nothing stays observed.
                updateRegistration(0, editMineViewModelUserEntity);


                if (editMineViewModelUserEntity != null) {
                    // read EditMineViewModel.userEntityObservableField.get()
                    editMineViewModelUserEntityGet = editMineViewModelUserEntity.get();
                }


                // Province is not read here; it is fetched further down, and only when city is
                // non-null.
                if (editMineViewModelUserEntityGet != null) {
                    // read EditMineViewModel.userEntityObservableField.get().headImgUrl
                    editMineViewModelUserEntityImage = editMineViewModelUserEntityGet.getHeadImgUrl();
                    // read EditMineViewModel.userEntityObservableField.get().gender
                    editMineViewModelUserEntityGender = editMineViewModelUserEntityGet.getGender();
                    // read EditMineViewModel.userEntityObservableField.get().username
                    editMineViewModelUserEntityUsername = editMineViewModelUserEntityGet.getUsername();
                    // read EditMineViewModel.userEntityObservableField.get().birthday
                    editMineViewModelUserEntityBirthday = editMineViewModelUserEntityGet.getBirthday();
                    // read EditMineViewModel.userEntityObservableField.get().danceAge
                    editMineViewModelUserEntityDanceAge = editMineViewModelUserEntityGet.getDanceAge();
                    // read EditMineViewModel.userEntityObservableField.get().introduction
                    editMineViewModelUserEntityIntroduction = editMineViewModelUserEntityGet.getIntroduction();
                    // read EditMineViewModel.userEntityObservableField.get().city
                    editMineViewModelUserEntityCity = editMineViewModelUserEntityGet.getCity();
                }


                // These null tests drive the branch bits set next, and each pair of bits excludes
                // the other. For example, a null gender sets 0x100 and a non-null gender sets
                // 0x80.
                editMineViewModelUserEntityGenderNull = (editMineViewModelUserEntityGender) == (null);
                editMineViewModelUserEntityBirthdayNull = (editMineViewModelUserEntityBirthday) == (null);
                editMineViewModelUserEntityDanceAgeNull = (editMineViewModelUserEntityDanceAge) == (null);
                editMineViewModelUserEntityIntroductionNull = (editMineViewModelUserEntityIntroduction) == (null);
                editMineViewModelUserEntityCityNull = (editMineViewModelUserEntityCity) == (null);
            if((dirtyFlags & 0x7L) != 0) {
                if(editMineViewModelUserEntityGenderNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(editMineViewModelUserEntityBirthdayNull) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(editMineViewModelUserEntityDanceAgeNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(editMineViewModelUserEntityIntroductionNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(editMineViewModelUserEntityCityNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // Runs only when danceAge is non-null (bit 0x2000), so safeUnbox never receives null here;
        // for a null age the zero test stays false.
        if ((dirtyFlags & 0x2000L) != 0) {

                // read EditMineViewModel.userEntityObservableField.get().danceAge == 0
                editMineViewModelUserEntityDanceAgeZero = (androidx.databinding.ViewDataBinding.safeUnbox(editMineViewModelUserEntityDanceAge) == 0);
        }
        // Bit 0x8 means city is non-null, and only then is province read; with a null city,
        // province stays null and is never used.
        if ((dirtyFlags & 0x8L) != 0) {

                if (editMineViewModelUserEntityGet != null) {
                    // read EditMineViewModel.userEntityObservableField.get().province
                    editMineViewModelUserEntityProvince = editMineViewModelUserEntityGet.getProvince();
                }

                editMineViewModelUserEntityProvinceNull = (editMineViewModelUserEntityProvince) == (null);
        }
        // Introduction and birthday fall back to the R.string.empty resource when null and
        // otherwise show exactly as stored.
        if ((dirtyFlags & 0x7L) != 0) {

                // read introduction == null ? @string/empty : introduction
                editIntroText = ((editMineViewModelUserEntityIntroductionNull) ? (editIntro.getResources().getString(R.string.empty)) : (editMineViewModelUserEntityIntroduction));
                // read birthday == null ? @string/empty : birthday
                textBirthText = ((editMineViewModelUserEntityBirthdayNull) ? (textBirth.getResources().getString(R.string.empty)) : (editMineViewModelUserEntityBirthday));
        }
        // The gender label is computed only for a non-null gender: "0" selects R.string.boy, and
        // any other value, such as "1", selects R.string.girl.
        if ((dirtyFlags & 0x80L) != 0) {

                // read String.valueOf(0).equals(gender)
                javaLangStringEditMineViewModelUserEntityGenderEquals0 = String.valueOf(0).equals(editMineViewModelUserEntityGender);
            if((dirtyFlags & 0x80L) != 0) {
                if(javaLangStringEditMineViewModelUserEntityGenderEquals0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read String.valueOf(0).equals(gender) ? @string/boy : @string/girl
                editMineViewModelUserEntityGenderBoyGirl = ((javaLangStringEditMineViewModelUserEntityGenderEquals0) ? (textSex.getResources().getString(R.string.boy)) : (textSex.getResources().getString(R.string.girl)));
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // Short-circuits on a null city without looking at province; otherwise the
                // province null test decides. For example, city "B" with a null province gives
                // true.
                editMineViewModelUserEntityCityOrProvinceNull = ((editMineViewModelUserEntityCityNull) ? (true) : (editMineViewModelUserEntityProvinceNull));
                // read gender == null ? @string/empty : (String.valueOf(0).equals(gender) ? @string/boy : @string/girl)
                textSexText = ((editMineViewModelUserEntityGenderNull) ? (textSex.getResources().getString(R.string.empty)) : (editMineViewModelUserEntityGenderBoyGirl));
                // A null age gives true directly; otherwise the zero test above decides, so an age
                // of 0 and a null age both count as missing.
                editMineViewModelUserEntityDanceAgeNullOrZero = ((editMineViewModelUserEntityDanceAgeNull) ? (true) : (editMineViewModelUserEntityDanceAgeZero));
            if((dirtyFlags & 0x7L) != 0) {
                if(editMineViewModelUserEntityCityOrProvinceNull) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(editMineViewModelUserEntityDanceAgeNullOrZero) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // Bit 0x8000 means both city and province are non-null. They are joined with no separator,
        // so province "A" and city "B" give "AB".
        if ((dirtyFlags & 0x8000L) != 0) {

                // read province + city
                editMineViewModelUserEntityProvinceCity = editMineViewModelUserEntityProvince + editMineViewModelUserEntityCity;
        }
        // Bit 0x800 means a non-null, non-zero age, so an age of 5 becomes 5 followed by the
        // R.string.empty text.
        if ((dirtyFlags & 0x800L) != 0) {

                // read danceAge + @string/empty
                editMineViewModelUserEntityDanceAgeText = editMineViewModelUserEntityDanceAge + textDanceYear.getResources().getString(R.string.empty);
        }
        // A dance age of null or 0 shows R.string.empty, while 5 shows the joined text. The city
        // field shows R.string.empty whenever either part is missing.
        if ((dirtyFlags & 0x7L) != 0) {

                // read (danceAge == null || danceAge == 0) ? @string/empty : danceAge + @string/empty
                textDanceYearText = ((editMineViewModelUserEntityDanceAgeNullOrZero) ? (textDanceYear.getResources().getString(R.string.empty)) : (editMineViewModelUserEntityDanceAgeText));
                // read (city == null || province == null) ? @string/empty : province + city
                textCityText = ((editMineViewModelUserEntityCityOrProvinceNull) ? (textCity.getResources().getString(R.string.empty)) : (editMineViewModelUserEntityProvinceCity));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // All seven views are refreshed whenever any of bits 0x1 to 0x4 was set. Values flow
            // only from the entity to the views here, because this method never reads the text
            // typed into the edit fields.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editIntro, editIntroText);
            // The username is set unchanged, so a null entity or a null username reaches setText
            // as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editName, editMineViewModelUserEntityUsername);
            // The head image goes through the setImageUri adapter with the URL and the
            // ic_match_sign_up_head mipmap resource.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivHead, editMineViewModelUserEntityImage, R.mipmap.ic_match_sign_up_head);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textBirth, textBirthText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCity, textCityText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDanceYear, textDanceYearText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSex, textSexText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): editMineViewModel.userEntityObservableField
        flag 1 (0x2L): editMineViewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): city != null
        flag 4 (0x10L): city == null
        flag 5 (0x20L): !String.valueOf(0).equals(gender)
        flag 6 (0x40L): String.valueOf(0).equals(gender)
        flag 7 (0x80L): gender != null
        flag 8 (0x100L): gender == null
        flag 9 (0x200L): introduction != null
        flag 10 (0x400L): introduction == null
        flag 11 (0x800L): danceAge != null && danceAge != 0
        flag 12 (0x1000L): danceAge == null || danceAge == 0
        flag 13 (0x2000L): danceAge != null
        flag 14 (0x4000L): danceAge == null
        flag 15 (0x8000L): city != null && province != null
        flag 16 (0x10000L): city == null || province == null
        flag 17 (0x20000L): birthday != null
        flag 18 (0x40000L): birthday == null
    flag mapping end*/
}
