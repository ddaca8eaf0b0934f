/*
 * Holds one label string for a label row in the mine fragment.
 */
package com.torvevel.app.ui.mine.itemmodel;

import androidx.databinding.ObservableField;

import com.torvevel.app.ui.mine.viewmodel.MineFragmentModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class MineLableItemModel  extends MultiItemViewModel<MineFragmentModel> {


    /**
     * Starts as an empty string, then the constructor replaces it with the given text, which may
     * be null.
     */
    public ObservableField<String> text = new ObservableField<>("");

    public MineLableItemModel(MineFragmentModel viewModel, String matchViewModel){
        super(viewModel);

        text.set(matchViewModel);
    }

}
