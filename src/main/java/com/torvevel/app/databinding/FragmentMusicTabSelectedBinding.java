/*
 * Declares the binding for fragment_music_tab_selected, exposing a ViewDragHelperLayout, an
 * ImageView and a WebView alongside a MusicTabSelectedViewModel variable. Every inflate and bind
 * overload ends in ViewDataBinding with this layout's resource id, and the concrete subclass
 * supplies the views and the setter.
 */
package com.torvevel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvevel.app.R;
import com.torvevel.app.ui.home.viewmodel.MusicTabSelectedViewModel;
import com.torvevel.app.weight.ViewDragHelperLayout;

public abstract class FragmentMusicTabSelectedBinding extends ViewDataBinding {

    /**
     * The three views are final, assigned once in the constructor.
     */
    public final ViewDragHelperLayout dragViewLayout;
    public final ImageView gotoMusicManage;
    public final WebView webView;

    /**
     * Read back by getMusicViewModel; only the subclass setter writes it.
     */
    @Bindable
    protected MusicTabSelectedViewModel mMusicViewModel;

    /**
     * Argument order is drag layout, image, web view; the subclass passes bindings[2], [3] and [1]
     * in that order.
     */
    protected FragmentMusicTabSelectedBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              ViewDragHelperLayout dragViewLayout, ImageView gotoMusicManage, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);

        this.dragViewLayout = dragViewLayout;
        this.gotoMusicManage = gotoMusicManage;
        this.webView = webView;
    }

    /**
     * The subclass only stores the value in mMusicViewModel.
     */
    public abstract void setMusicViewModel(@Nullable MusicTabSelectedViewModel musicViewModel);

    @Nullable
    public MusicTabSelectedViewModel getMusicViewModel() {
        return mMusicViewModel;
    }

    @NonNull
    public static FragmentMusicTabSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component overload; attachToRoot chooses whether root receives the inflated
        // view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMusicTabSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.fragment_music_tab_selected and casts the result to this type.
        return (FragmentMusicTabSelectedBinding) inflateInternal(inflater, R.layout.fragment_music_tab_selected, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMusicTabSelectedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMusicTabSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root's layout params are not applied and the caller must
        // attach it.
        return (FragmentMusicTabSelectedBinding) inflateInternal(inflater, R.layout.fragment_music_tab_selected, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentMusicTabSelectedBinding bind(@NonNull View view) {
        // Binds an existing view from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMusicTabSelectedBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentMusicTabSelectedBinding) bind(bindingComponent, view, R.layout.fragment_music_tab_selected);
    }
}
