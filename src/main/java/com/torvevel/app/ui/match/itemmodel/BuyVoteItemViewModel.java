/*
 * Item view model for one purchasable vote option in a list owned by a dialog view model. Its task
 * command makes the list a single choice: it checks the tapped option, unchecks the rest and
 * copies the chosen price into the parent's payment field. initOrderInfo builds the styled price
 * text.
 */
package com.torvevel.app.ui.match.itemmodel;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.torvevel.app.ui.match.entity.BuyVoteEntity;
import com.torvevel.app.utils.CommonUtil;
import com.torvevel.app.weight.dialog.viewmodel.BuyVoteViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class BuyVoteItemViewModel extends MultiItemViewModel<BuyVoteViewModel> {

    public ObservableField<BuyVoteEntity> observableField = new ObservableField<>();

    public BindingCommand task = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Walks every item in the parent's list, this one included, so only the entry whose id
            // matches ends up checked; notifyChange on each field makes bound views redraw, since
            // the entity is changed in place rather than replaced.
            for (BuyVoteItemViewModel model :
                    viewModel.observableList) {
                BuyVoteEntity buyVoteEntity = model.observableField.get();
                if (buyVoteEntity.getId() == observableField.get().getId()) {
                    buyVoteEntity.setCheck(true);
                    // The payment field takes the same formatted price text used in the item's own
                    // display.
                    viewModel.observablePay.set(CommonUtil.formatDoubleDef(buyVoteEntity.getPrice()));
                } else
                    buyVoteEntity.setCheck(false);
                model.observableField.notifyChange();
            }
        }
    });

    /**
     * 格式化价格显示
     */
    public Spannable initOrderInfo(double score) {
        // Splits the text at the first dot: "¥ " and the whole part get 16dp, the dot and fraction
        // 13dp, all in one color. If the formatter gives "12.50", the text is "¥ 12.50" and index
        // is 4, so ".50" is the smaller part; the split needs a dot in the formatted value.
        String price = "¥ " + CommonUtil.formatDoubleDef(score);
        int index = price.indexOf(".");
        Spannable span = new SpannableString(price);
        span.setSpan(new AbsoluteSizeSpan(16, true), 0, 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        span.setSpan(new ForegroundColorSpan(Color.parseColor("#E0FA10")),
                0, 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        span.setSpan(new AbsoluteSizeSpan(16, true), 2, index, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        span.setSpan(new ForegroundColorSpan(Color.parseColor("#E0FA10")),
                2, index, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        span.setSpan(new AbsoluteSizeSpan(13, true), index, price.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        span.setSpan(new ForegroundColorSpan(Color.parseColor("#E0FA10")),
                index, price.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return span;
    }

    public BuyVoteItemViewModel(@NonNull BuyVoteViewModel viewModel, BuyVoteEntity buyVoteEntity) {
        super(viewModel);
        observableField.set(buyVoteEntity);
    }
}
