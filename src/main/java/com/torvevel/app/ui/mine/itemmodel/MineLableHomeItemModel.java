/*
 * Holds one label string for a label row on the home page.
 */
package com.torvevel.app.ui.mine.itemmodel;

import androidx.databinding.ObservableField;

import com.torvevel.app.ui.mine.viewmodel.MineHomePageModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class MineLableHomeItemModel extends MultiItemViewModel<MineHomePageModel> {


    /**
     * Starts as an empty string, then the constructor replaces it with the given text, which may
     * be null.
     */
    public ObservableField<String> text = new ObservableField<>("");

    public MineLableHomeItemModel(MineHomePageModel viewModel, String matchViewModel){
        super(viewModel);

        text.set(matchViewModel);
    }
}
