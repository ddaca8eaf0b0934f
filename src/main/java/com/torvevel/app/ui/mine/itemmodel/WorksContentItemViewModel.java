/*
 * Turns one page of UserWorksVideoEntity rows into a nested list of TutorWorksItemViewModel
 * children. It binds each child to a row layout that receives a shared click listener. A click
 * gathers every child's entity into a fresh list and finds the index of the clicked one by id. It
 * stores that list in WeakDataHolder and opens MineWorksVideoActivity at that index, using the
 * parent view model held by MultiItemViewModel.
 */
package com.torvevel.app.ui.mine.itemmodel;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseArrayEntity;
import com.torvevel.app.ui.mine.MineWorksVideoActivity;
import com.torvevel.app.ui.mine.adapter.MineWorksAdapter;
import com.torvevel.app.ui.mine.entry.UserWorksVideoEntity;
import com.torvevel.app.ui.mine.viewmodel.TutorWorksViewModel;
import com.torvevel.app.utils.WeakDataHolder;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.base.OnItemListener;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class WorksContentItemViewModel extends MultiItemViewModel<TutorWorksViewModel> {

    //item信息内容
    public ObservableField<BaseArrayEntity<UserWorksVideoEntity>> worksInfo = new ObservableField<>();
    public ObservableList<TutorWorksItemViewModel> worksList = new ObservableArrayList<> ();
    public ObservableField<MineWorksAdapter> adapterInfo = new ObservableField<MineWorksAdapter>();
    /**
     * The local worksList shadows the field, so the field is reached through
     * WorksContentItemViewModel.this. Example: children with ids 5, 8 and 9 and a click on id 8
     * give position 1. If no id matches, position stays 0. If ids repeat, the last match wins.
     */
    OnItemListener listener = new OnItemListener() {
        @Override
        public void onItemClick(Object item) {
            //查看教师作品视频大图展示
            UserWorksVideoEntity itemWorks = (UserWorksVideoEntity)item;
            List<UserWorksVideoEntity> worksList = new ArrayList<>();
            int mPosition = 0;
            for (int i = 0; i < WorksContentItemViewModel.this.worksList.size(); i++) {
                UserWorksVideoEntity newWorks = WorksContentItemViewModel.this.worksList.get(i).worksInfo.get();
                if(itemWorks.getId().intValue() == newWorks.getId().intValue()){
                    mPosition = i;
                }
                worksList.add(newWorks);
            }
            // The list is saved before the activity starts, so it is in place when the new screen
            // opens.
            WeakDataHolder.getInstance().saveData("videoUrlList", worksList);
            Bundle bundle = new Bundle();
            bundle.putInt("position", mPosition);
            viewModel.startActivity(MineWorksVideoActivity.class, bundle);
        }
    };
    //点击查看作品数据
    public ItemBinding<TutorWorksItemViewModel> itemBinding = ItemBinding.<TutorWorksItemViewModel>of(BR.itemWorks, R.layout.item_tutor_works_view)
            .bindExtra(BR.onItemListener, listener);
    /**
     * Field initializers run in textual order, so listener already exists when itemBinding calls
     * bindExtra. Moving itemBinding above listener would bind null.
     */
    public WorksContentItemViewModel(@NonNull TutorWorksViewModel viewModel, BaseArrayEntity<UserWorksVideoEntity> item) {
        super(viewModel);
        worksInfo.set(item);
        adapterInfo.set(new MineWorksAdapter());
        // A null page or a page with null or empty rows leaves worksList empty. The nested list
        // then shows no rows.
        if(worksInfo.get() != null && worksInfo.get().getRows() != null && worksInfo.get().getRows().size() > 0){
            for(UserWorksVideoEntity itemData : worksInfo.get().getRows()){
                worksList.add(new TutorWorksItemViewModel(viewModel,itemData));
            }
        }
    }

}
