/*
 * Supplies the recycler template's data. The constructor turns fifteen strings into row models
 * held in an observable list. itemBinding tells the bound list how to render each row and hands
 * every row the same click listener.
 */
package com.torvevel.app.template.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.template.itemmodel.TemplateItemViewModel;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.OnItemListener;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class TemplateRecyclerViewModel extends BaseViewModel {

    /**
     * Because this is an observable list, adding or removing rows notifies the bound adapter
     * without a manual refresh.
     */
    public ObservableList<TemplateItemViewModel> observableList = new ObservableArrayList<>();

    /**
     * This is declared above itemBinding because field initializers run in order and bindExtra
     * reads it.
     */
    OnItemListener listener = new OnItemListener() {
        @Override
        public void onItemClick(Object o) {

        }

    };

    /**
     * All rows use item_template_view. BR.viewModel receives the row model and BR.onItemListener receives
     * the listener.
     */
    public ItemBinding<TemplateItemViewModel> itemBinding = ItemBinding.<TemplateItemViewModel>of(BR.viewModel, R.layout.item_template_view)
            .bindExtra(BR.onItemListener, listener);

    public TemplateRecyclerViewModel(Application application) {
        super(application);

        List<String> list = new ArrayList<>();
        list.add("1");
        list.add("2是顶顶顶顶顶顶顶顶顶顶顶顶顶顶顶顶顶顶\n" +
                "色的得瑟得瑟得瑟得瑟的似的是的撒阿萨大大实打实大苏打\n" +
                "阿斯顿阿\n" +
                "斯顿阿三的撒旦啊打算大嫂大苏打阿斯顿");
        list.add("3");
        list.add("4");
        list.add("5");
        list.add("6");
        list.add("7");
        list.add("8");
        list.add("9");
        list.add("10");
        list.add("11");
        list.add("12");
        list.add("13");
        list.add("14");
        list.add("15");
        // Rows are added in list order, so positions 0 to 14 follow the strings above. Each row
        // gets this view model as its parent.
        for (String s : list) {
            TemplateItemViewModel viewModel = new TemplateItemViewModel(this, s);
            observableList.add(viewModel);
        }
    }
}
