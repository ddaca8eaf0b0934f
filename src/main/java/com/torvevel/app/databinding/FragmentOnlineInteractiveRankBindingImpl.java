/*
 * Keeps the views of the online interactive rank layout in step with an
 * OnLineInteractiveRankViewModel and a BaseAdapter. Setters and observable callbacks only set bits
 * in mDirtyFlags and ask for a rebind; executeBindings later takes and clears those bits and
 * recomputes just the views whose bits are set. The model's item list, title field and
 * current-user field are registered under local ids 0, 1 and 2, so their changes come back through
 * onFieldChange as bits 0x1, 0x2 and 0x4. The current-user branch derives avatar, name, rank text
 * and row visibility, while the list branch hands items, item binding and adapter to the
 * RecyclerView. mDirtyFlags is only read or written under the instance lock.
 */
package com.torvevel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvevel.app.BR;
import com.torvevel.app.R;

public class FragmentOnlineInteractiveRankBindingImpl extends FragmentOnlineInteractiveRankBinding {

    /**
     * Null, so mapBindings treats no child of the root as an included layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by resource id rather than by binding tag; each id is given a slot after the
        // tagged slots 0 to 7 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 8, 9 and 10 become rootContent, rule and close through the casts in the private
        // constructor, so these numbers must match those casts.
        sViewsWithIds.put(R.id.root_content, 8);
        sViewsWithIds.put(R.id.rule, 9);
        sViewsWithIds.put(R.id.close, 10);
    }
    // views
    private final android.widget.TextView mboundView1;
    /**
     * mboundView2 and mboundView6 always receive the same visibility in executeBindings: GONE when
     * there is no current user, VISIBLE otherwise.
     */
    private final android.widget.LinearLayout mboundView2;
    private final android.widget.TextView mboundView4;
    /**
     * mboundView4 shows the current user's name and mboundView5 the rank text; mboundView1 shows
     * the title.
     */
    private final android.widget.TextView mboundView5;
    private final android.view.View mboundView6;

    /**
     * mapBindings walks the root and fills an array of 11 slots, 0 to 7 from views tagged in the
     * layout and 8 to 10 from sViewsWithIds.
     */
    public FragmentOnlineInteractiveRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 passed to super is the number of local observable ids; updateRegistration uses ids 0,
     * 1 and 2, so registering another observable needs this count raised. The casts fix which slot
     * becomes which public field, for example slot 7 is rv and slot 0 is root.
     */
    private FragmentOnlineInteractiveRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[10]
            , (com.torvevel.app.weight.RoundImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        // Each bound view's tag is reset to null once the view has been located, so the tag no
        // longer carries the marker mapBindings looked for.
        this.ivCourseBg.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.root.setTag(null);
        this.rv.setTag(null);
        // Links this binding to the root view so the data binding library can return it for that
        // view later.
        setRootTag(root);
        // Leaves only bit 0x20 set, which every branch of executeBindings accepts, so the first
        // pass writes every bound view.
        invalidateAll();
    }

    /**
     * Replaces the flags instead of OR-ing them: 0x20 alone falls inside masks 0x3f, 0x39, 0x2a
     * and 0x2c and the layout-manager test, so it forces a full rebind, and the derived bits are
     * recomputed there anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still set; executeBindings clears all of them at its start.
     */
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
     * Only BR.recyclerModel and BR.adapter are accepted. Any other id returns false and
     * changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.recyclerModel == variableId) {
            // A variable of another type makes this cast throw ClassCastException.
            setRecyclerModel((com.torvevel.app.weight.dialog.viewmodel.OnLineInteractiveRankViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((me.goldze.mvvmhabit.base.BaseAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 lies in all three masks 0x39, 0x2a and 0x2c, so a new model rereads list, title and
     * current user; its observables are only registered during the next executeBindings, not here.
     */
    @Override
    public void setRecyclerModel(@Nullable com.torvevel.app.weight.dialog.viewmodel.OnLineInteractiveRankViewModel RecyclerModel) {
        this.mRecyclerModel = RecyclerModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Listeners on this binding hear about BR.recyclerModel before the rebind is scheduled.
        notifyPropertyChanged(BR.recyclerModel);
        super.requestRebind();
    }
    /**
     * Bit 0x10 lies only in mask 0x39, so a new adapter reruns just the RecyclerView adapter step,
     * reusing the current list and item binding.
     */
    @Override
    public void setAdapter(@Nullable me.goldze.mvvmhabit.base.BaseAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    /**
     * localFieldId is the id given to updateRegistration: 0 list, 1 title, 2 current user.
     * Returning true makes the base class schedule a rebind; unknown ids return false and nothing
     * is marked.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRecyclerModelObservableList((androidx.databinding.ObservableList<com.torvevel.app.weight.dialog.itemmodel.OnLineInteractiveRankItemViewModel>) object, fieldId);
            case 1 :
                return onChangeRecyclerModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeRecyclerModelObservableCurrentUser((androidx.databinding.ObservableField<com.torvevel.app.ui.live.entity.OnLineInteractiveEntity.CurrentUserRank>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification marks bit 0x1; any other fieldId returns false and causes no
     * rebind. Bit 0x1 reruns the 0x39 branch, which passes the list to the RecyclerView again.
     */
    private boolean onChangeRecyclerModelObservableList(androidx.databinding.ObservableList<com.torvevel.app.weight.dialog.itemmodel.OnLineInteractiveRankItemViewModel> RecyclerModelObservableList, int fieldId) {
        if (fieldId == com.torvevel.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reruns only the title branch, mask 0x2a.
     */
    private boolean onChangeRecyclerModelTitle(androidx.databinding.ObservableField<java.lang.String> RecyclerModelTitle, int fieldId) {
        if (fieldId == com.torvevel.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reruns the current-user branch, mask 0x2c: avatar, name, rank text and both
     * visibilities.
     */
    private boolean onChangeRecyclerModelObservableCurrentUser(androidx.databinding.ObservableField<com.torvevel.app.ui.live.entity.OnLineInteractiveEntity.CurrentUserRank> RecyclerModelObservableCurrentUser, int fieldId) {
        if (fieldId == com.torvevel.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change arriving while views are
        // being written sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into locals so the whole pass works with one model and one adapter.
        com.torvevel.app.weight.dialog.viewmodel.OnLineInteractiveRankViewModel recyclerModel = mRecyclerModel;
        me.goldze.mvvmhabit.base.BaseAdapter adapter = mAdapter;
        // These defaults are what views receive when the model or a part of it is null; for
        // example a null model leaves title and list null and, through the null user check, hides
        // the user row with GONE.
        boolean recyclerModelObservableCurrentUserCurrentIndexIsNull = false;
        java.lang.String recyclerModelObservableCurrentUserGetUsername = null;
        java.lang.Integer recyclerModelObservableCurrentUserCurrentIndex = null;
        java.lang.String recyclerModelObservableCurrentUserHeadImgUrl = null;
        androidx.databinding.ObservableList recyclerModelObservableList = null;
        int recyclerModelObservableCurrentUserVisibility = 0;
        java.lang.String java_lang_StringRecyclerModelTitle = null;
        androidx.databinding.ObservableField<com.torvevel.app.ui.live.entity.OnLineInteractiveEntity.CurrentUserRank> recyclerModelObservableCurrentUser = null;
        com.torvevel.app.ui.live.entity.OnLineInteractiveEntity.CurrentUserRank recyclerModelObservableCurrentUserGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding recyclerModelItemBinding = null;
        boolean recyclerModelObservableCurrentUserCurrentIndexIsMinusOne = false;
        boolean recyclerModelObservableCurrentUserGetIsNull = false;
        androidx.databinding.ObservableField<java.lang.String> recyclerModelTitle = null;
        java.lang.String recyclerModelObservableCurrentUserCurrentIndexRankText = null;
        boolean recyclerModelObservableCurrentUserUnranked = false;
        java.lang.String recyclerModelObservableCurrentUserRankText = null;

        // 0x3f covers the six input bits 0x1 to 0x20; the derived bits from 0x40 up are only set
        // inside this block.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x39 is list 0x1, model 0x8, adapter 0x10 and full rebind 0x20.
            if ((dirtyFlags & 0x39L) != 0) {

                    if (recyclerModel != null) {
                        // read recyclerModel.observableList
                        recyclerModelObservableList = recyclerModel.observableList;
                        // read recyclerModel.itemBinding
                        recyclerModelItemBinding = recyclerModel.itemBinding;
                    }
                    // Moves the list listener from the previously registered list to this one;
                    // with a null list the old registration is dropped.
                    updateRegistration(0, recyclerModelObservableList);
            }
            // 0x2a is title 0x2, model 0x8 and full rebind 0x20.
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (recyclerModel != null) {
                        // read recyclerModel.title
                        recyclerModelTitle = recyclerModel.title;
                    }
                    updateRegistration(1, recyclerModelTitle);


                    // A null title field leaves the text null.
                    if (recyclerModelTitle != null) {
                        // read recyclerModel.title.get()
                        java_lang_StringRecyclerModelTitle = recyclerModelTitle.get();
                    }
            }
            // 0x2c is current user 0x4, model 0x8 and full rebind 0x20.
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (recyclerModel != null) {
                        // read recyclerModel.observableCurrentUser
                        recyclerModelObservableCurrentUser = recyclerModel.observableCurrentUser;
                    }
                    updateRegistration(2, recyclerModelObservableCurrentUser);


                    if (recyclerModelObservableCurrentUser != null) {
                        // read recyclerModel.observableCurrentUser.get()
                        recyclerModelObservableCurrentUserGet = recyclerModelObservableCurrentUser.get();
                    }


                    // With no user object, name, avatar URL and index all stay null.
                    if (recyclerModelObservableCurrentUserGet != null) {
                        // read recyclerModel.observableCurrentUser.get().username
                        recyclerModelObservableCurrentUserGetUsername = recyclerModelObservableCurrentUserGet.getUsername();
                        // read recyclerModel.observableCurrentUser.get().headImgUrl
                        recyclerModelObservableCurrentUserHeadImgUrl = recyclerModelObservableCurrentUserGet.getHeadImgUrl();
                        // read recyclerModel.observableCurrentUser.get().currentIndex
                        recyclerModelObservableCurrentUserCurrentIndex = recyclerModelObservableCurrentUserGet.getCurrentIndex();
                    }

                // read (recyclerModel.observableCurrentUser.get()) == (null)
                recyclerModelObservableCurrentUserGetIsNull = (recyclerModelObservableCurrentUserGet) == (null);
                if((dirtyFlags & 0x2cL) != 0) {
                    if(recyclerModelObservableCurrentUserGetIsNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read (recyclerModel.observableCurrentUser.get().currentIndex) == (null)
                    recyclerModelObservableCurrentUserCurrentIndexIsNull = (recyclerModelObservableCurrentUserCurrentIndex) == (null);
                    // read (recyclerModel.observableCurrentUser.get()) == (null) ? android.view.View.GONE : android.view.View.VISIBLE
                    recyclerModelObservableCurrentUserVisibility = ((recyclerModelObservableCurrentUserGetIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // Bit 0x40 marks a non-null index and gates the unboxing below; bit 0x80 marks the
                // null case.
                if((dirtyFlags & 0x2cL) != 0) {
                    if(recyclerModelObservableCurrentUserCurrentIndexIsNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
        }
        // Unboxing only happens when 0x40 says the index is non-null; an index of -1 gives true,
        // an index of 3 gives false.
        if ((dirtyFlags & 0x40L) != 0) {

                // read (recyclerModel.observableCurrentUser.get().currentIndex.intValue()) == (-1)
                recyclerModelObservableCurrentUserCurrentIndexIsMinusOne = (androidx.databinding.ViewDataBinding.safeUnbox(recyclerModelObservableCurrentUserCurrentIndex)) == (-1);
        }
        // Unranked means the index is null or -1; an index of 0 counts as ranked.
        if ((dirtyFlags & 0x2cL) != 0) {

                // read ((recyclerModel.observableCurrentUser.get().currentIndex) == (null)) || ((recyclerModel.observableCurrentUser.get().currentIndex.intValue()) == (-1))
                recyclerModelObservableCurrentUserUnranked = ((recyclerModelObservableCurrentUserCurrentIndexIsNull) ? (true) : (recyclerModelObservableCurrentUserCurrentIndexIsMinusOne));
                // Bit 0x400 is set only for a ranked user, so the concatenation below runs only
                // then.
                if((dirtyFlags & 0x2cL) != 0) {
                    if(recyclerModelObservableCurrentUserUnranked) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
        }
        // An index of 3 gives "3" followed by the rank_dest_end2 string, read through
        // mboundView5's resources.
        if ((dirtyFlags & 0x400L) != 0) {

                // read (recyclerModel.observableCurrentUser.get().currentIndex) + (mboundView5.getResources().getString(R.string.rank_dest_end2))
                recyclerModelObservableCurrentUserCurrentIndexRankText = ((recyclerModelObservableCurrentUserCurrentIndex) + (mboundView5.getResources().getString(R.string.rank_dest_end2)));
        }
        if ((dirtyFlags & 0x2cL) != 0) {

                // unranked users get R.string.rank_un_index, others their index with R.string.rank_dest_end2
                recyclerModelObservableCurrentUserRankText = ((recyclerModelObservableCurrentUserUnranked) ? (mboundView5.getResources().getString(R.string.rank_un_index)) : (recyclerModelObservableCurrentUserCurrentIndexRankText));
        }

        // All current-user views are written together whenever mask 0x2c matches, so none of them
        // can show data from a different user.
        if ((dirtyFlags & 0x2cL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivCourseBg, recyclerModelObservableCurrentUserHeadImgUrl, R.mipmap.ic_default_head);
            this.mboundView2.setVisibility(recyclerModelObservableCurrentUserVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, recyclerModelObservableCurrentUserGetUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, recyclerModelObservableCurrentUserRankText);
            this.mboundView6.setVisibility(recyclerModelObservableCurrentUserVisibility);
        }
        // The title is written only when mask 0x2a matches.
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, java_lang_StringRecyclerModelTitle);
        }
        // Only a full invalidation carries 0x20, so the linear layout manager is installed on the
        // first pass and after invalidateAll, not on model or adapter changes.
        if ((dirtyFlags & 0x20L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rv, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x39L) != 0) {

            // With a null model the item binding and list arrive as null; item ids and view holder
            // factory are passed explicitly as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rv, recyclerModelItemBinding, recyclerModelObservableList, adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recyclerModel.observableList
        flag 1 (0x2L): recyclerModel.title
        flag 2 (0x4L): recyclerModel.observableCurrentUser
        flag 3 (0x8L): recyclerModel
        flag 4 (0x10L): adapter
        flag 5 (0x20L): null
        flag 6 (0x40L): recyclerModel.observableCurrentUser.get().currentIndex != null
        flag 7 (0x80L): recyclerModel.observableCurrentUser.get().currentIndex == null
        flag 8 (0x100L): recyclerModel.observableCurrentUser.get() != null ? View.VISIBLE
        flag 9 (0x200L): recyclerModel.observableCurrentUser.get() == null ? View.GONE
        flag 10 (0x400L): (recyclerModel.observableCurrentUser.get().currentIndex) + (getString(R.string.rank_dest_end2))
        flag 11 (0x800L): getString(R.string.rank_un_index)
    flag mapping end*/
}
