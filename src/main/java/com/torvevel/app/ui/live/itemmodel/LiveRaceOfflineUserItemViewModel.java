/*
 * Drives one photo cell in the offline filter list owned by LiveRaceOfflineFilterViewModel, where
 * a cell whose entity path is "add" is a placeholder rather than a photo. Tapping the placeholder
 * calls gotoCheckPic on the parent's fragment. Tapping a photo toggles its index in the parent's
 * comma-separated observableCheckId string and then asks the fragment to reload picture data.
 * Deleting goes through a confirmation dialog and then a server call. On success the parent list
 * is patched: the id is dropped, the item is removed, a fallback selection is made and the
 * placeholder is restored when needed.
 */
package com.torvevel.app.ui.live.itemmodel;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.http.BaseObserver;
import com.torvevel.app.ui.live.viewmodel.LiveRaceOfflineFilterViewModel;
import com.torvevel.app.ui.mine.entry.CustomFeedbackEntity;
import com.torvevel.app.utils.ToastViewUtils;
import com.torvevel.app.weight.dialog.CustomDialog;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.base.OnDialogCallBackListener;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class LiveRaceOfflineUserItemViewModel extends MultiItemViewModel<LiveRaceOfflineFilterViewModel> {
    /**
     * Entity shown by this cell. Its index is the id kept in the parent's observableCheckId and
     * sent to the server on delete, and the toggle keeps its check flag in step with that string.
     */
    public ObservableField<CustomFeedbackEntity> observableField= new ObservableField<>();

    public LiveRaceOfflineUserItemViewModel(@NonNull LiveRaceOfflineFilterViewModel viewModel, CustomFeedbackEntity customFeedbackEntity) {
        super(viewModel);
            observableField.set(customFeedbackEntity);
    }
    /**
     * Selection toggle. The order matters: the id string is updated first, then the entity flag is
     * flipped, then both are notified, and only after that does the fragment reload picture data.
     */
    public BindingCommand  upload=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if(observableField.get().getPath().equals("add"))
            {
                viewModel.activityObservableField.get().gotoCheckPic();
            }
            else
            {
                String checkId=viewModel.observableCheckId.get();
                if(observableField.get().isCheck())
                {
                    // Counts the ids in the string, treating an empty string as zero. When this
                    // checked photo is the only selected one, the tap is ignored, so the last
                    // selection cannot be removed by tapping it.
                    if((TextUtils.isEmpty(viewModel.observableCheckId.get())?0:viewModel.observableCheckId.get().split(",").length)==1)
                    {
                        return;
                    }
                    // Rebuilds the string without this cell's index, skipping empty pieces and
                    // adding commas only between kept ids; for example "3,5,7" with index 5 gives
                    // "3,7".
                    String  split[]=checkId.split(",");
                    String remainingIds="";
                    for(String id:split)
                    {
                        if(!TextUtils.isEmpty(id))
                        {
                            if(Integer.parseInt(id)!=observableField.get().getIndex())
                            remainingIds=remainingIds+(TextUtils.isEmpty(remainingIds)?"":",")+id;
                        }
                    }
                    viewModel.observableCheckId.set(remainingIds);
                }
                else
                {
                    // Appends this index, adding a comma only when the string is non-empty: "3,7"
                    // with index 9 becomes "3,7,9", and "" becomes "9".
                    viewModel.observableCheckId.set(checkId+(!TextUtils.isEmpty(checkId)?",":"")+observableField.get().getIndex());
                }
                // Forces observers to fire even when set received a value equal to the old one.
                viewModel.observableCheckId.notifyChange();
                observableField.get().setCheck(!observableField.get().isCheck());
                // The entity is changed in place, so the field cannot detect the change itself;
                // notifyChange makes the cell rebind and show the new check state.
                observableField.notifyChange();
                viewModel.activityObservableField.get().loadPictureData(true);
            }
        }
    });
    public BindingCommand delete=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Asks for confirmation before deleting. Only the submit callback calls
            // removeDiscernPhoto, passing this cell's index as the photo id string, and cancelling
            // does nothing.
            CustomDialog  customDialog=new CustomDialog(viewModel.activityObservableField.get().getActivity(),"确定从智选模式中删除此照片？","取消","删除",null);
            customDialog.setOnDialogCallBackListener(new OnDialogCallBackListener() {
                @Override
                public void onSubmitListener(Object o) {
                    removeDiscernPhoto(observableField.get().getIndex()+"");
                }
                @Override
                public void onCancelListener() {

                }
            });
            customDialog.show();
        }
    });

    /**
     * Deletes the photo on the server, with the request tied to the fragment's lifecycle. Only a
     * response code of 200 changes local state; any other code shows an error toast, and transport
     * failures are ignored.
     */
    public void removeDiscernPhoto(String  photoId) {
        IWuApplication.getIns().getUserService().removeDiscernPhoto(photoId)
                .compose(viewModel.activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<String>>() {
                    @Override
                    protected void onSuccess(BaseEntity<String> baseEntity) {
                        if(baseEntity.getCode() == 200) {
                            // Read before anything is changed, because the reload at the end is
                            // only needed when the deleted photo was part of the selection.
                            boolean isCheck=observableField.get().isCheck();

                            if(!TextUtils.isEmpty(viewModel.observableCheckId.get()))
                            {
                                // Same filtering as in the toggle but without the empty-piece
                                // check, so every piece is parsed as an integer and compared with
                                // the deleted index.
                                String  split[]=viewModel.observableCheckId.get().split(",");
                                String remainingIds="";
                                for(String id:split)
                                {
                                        if(Integer.parseInt(id)!=observableField.get().getIndex())
                                            remainingIds=remainingIds+(TextUtils.isEmpty(remainingIds)?"":",")+id;
                                }
                                viewModel.observableCheckId.set(remainingIds);
                            }

                            // The "add" placeholder is restored only if the list was full and had none
                            boolean add=viewModel.maxFilterNum.get()==viewModel.observableUserList.size();
                            // Any existing placeholder cancels the restore; otherwise a second
                            // placeholder would be added below.
                            for(LiveRaceOfflineUserItemViewModel liveRaceOfflineUserItemViewModel:viewModel.observableUserList) {
                                if(liveRaceOfflineUserItemViewModel.observableField.get().getPath().equals("add"))
                                {
                                    add=false;
                                    break;
                                }
                            }
                            // Removes the first item with the deleted index. The break ends the
                            // loop right after the removal, so the enhanced for loop never
                            // advances over the modified list.
                            for(LiveRaceOfflineUserItemViewModel liveRaceOfflineUserItemViewModel:viewModel.observableUserList)
                            {
                                if(liveRaceOfflineUserItemViewModel.observableField.get().getIndex()==observableField.get().getIndex())
                                {
                                    viewModel.observableUserList.remove(liveRaceOfflineUserItemViewModel);
                                    break;
                                }
                            }
                            // If the deletion emptied the selection, the first remaining real
                            // photo becomes the only selected id and its cell is marked checked
                            // and rebound. With no real photo left, nothing is selected.
                            if((TextUtils.isEmpty(viewModel.observableCheckId.get())?0:viewModel.observableCheckId.get().split(",").length)==0)
                            {
                                for(LiveRaceOfflineUserItemViewModel liveRaceOfflineUserItemViewModel:viewModel.observableUserList)
                                {
                                    if(!liveRaceOfflineUserItemViewModel.observableField.get().getPath().equals("add")) {
                                        viewModel.observableCheckId.set(liveRaceOfflineUserItemViewModel.observableField.get().getIndex() + "");
                                        liveRaceOfflineUserItemViewModel.observableField.get().setCheck(true);
                                        liveRaceOfflineUserItemViewModel.observableField.notifyChange();
                                        break;
                                    }
                                }
                            }
                            if(add)
                            {
                                LiveRaceOfflineUserItemViewModel raceOfflineUserItemViewModel=new LiveRaceOfflineUserItemViewModel(viewModel,new CustomFeedbackEntity(0L,"add"));
                                // The placeholder goes back at position 0, ahead of the photos.
                                viewModel.observableUserList.add(0,raceOfflineUserItemViewModel);
                            }
                            // When one item is left, for example only the placeholder after the
                            // last photo was deleted, the fragment is rolled back through
                            // rollBackInit.
                            if(viewModel.observableUserList.size()==1)
                            {
                                viewModel.activityObservableField.get().rollBackInit();
                            }
                            // Picture data is reloaded only when the deleted photo had been
                            // selected, using the flag captured before the list was patched.
                            if(isCheck) {
                                viewModel.activityObservableField.get().loadPictureData(true);
                            }
                        } else {
                            ToastViewUtils.showToastErrorView("删除失败，请稍后再试");
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {

                    }
                });
    }

}
