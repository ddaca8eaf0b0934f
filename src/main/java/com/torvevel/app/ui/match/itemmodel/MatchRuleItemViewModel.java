/*
 * Item view model that holds one rule string in an observable field for a list row to bind to; it
 * has no commands.
 */
package com.torvevel.app.ui.match.itemmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.torvevel.app.ui.match.viewmodel.MatchPKViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

/**
 * Summary: 切磋规则子项
 */
public class MatchRuleItemViewModel extends MultiItemViewModel<MatchPKViewModel> {

    public ObservableField<String> observableField = new ObservableField<>();

    public MatchRuleItemViewModel(@NonNull MatchPKViewModel viewModel, String rule) {
        super(viewModel);
        observableField.set(rule);
    }
}
