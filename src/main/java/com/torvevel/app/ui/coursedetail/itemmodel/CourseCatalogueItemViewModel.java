/*
 * Row view model for one catalogue entry: it holds the entry and turns taps into RxBus events,
 * which the parent view model's subscription then relays to its listener. The play and live-play
 * commands both post code 239 with the entry, and the purchase command posts code 185.
 */
package com.torvevel.app.ui.coursedetail.itemmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.torvevel.app.ui.coursedetail.entity.CourseCatalogEntity;
import com.torvevel.app.ui.coursedetail.viewmodel.CourseCatalogueViewModel;
import com.torvevel.app.utils.EventCenter;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;

public class CourseCatalogueItemViewModel extends MultiItemViewModel<CourseCatalogueViewModel> {
    //封装一个ObservableField
    public ObservableField<CourseCatalogEntity> observableField = new ObservableField<>();


    //视频点播
    public BindingCommand play = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The entry is read at tap time, so if observableField is set again later, the new
            // entry is the one that gets posted.
            CourseCatalogEntity courseCatalog = observableField.get();
            EventCenter<CourseCatalogEntity> eventCenter = new EventCenter<>(239, courseCatalog);
            RxBus.getDefault().post(eventCenter);
        }
    });

    //视频直播
    public BindingCommand livePlay = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            CourseCatalogEntity courseCatalog = observableField.get();
            // This uses the same code 239 as play, so a receiver cannot tell a live tap from an
            // on-demand tap by the code alone.
            EventCenter<CourseCatalogEntity> eventCenter = new EventCenter<>(239, courseCatalog);
            RxBus.getDefault().post(eventCenter);
        }
    });


    //购买课程
    public BindingCommand extraPayment = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            EventCenter<CourseCatalogEntity> eventCenter = new EventCenter<>(185, observableField.get());
            RxBus.getDefault().post(eventCenter);
        }
    });

    public CourseCatalogueItemViewModel(@NonNull CourseCatalogueViewModel viewModel, CourseCatalogEntity courseCatalog) {
        super(viewModel);
        // Stores the entry that all three commands and the row layout read.
        observableField.set(courseCatalog);
    }
}
