/*
 * Loads groups of examinees from the user service and keeps them in observableList, one
 * GradeGroupItemViewModel per group, for a data-bound list. After commit, remove and move requests
 * succeed, it edits that list in place rather than reloading it. Two caller-set flags steer the
 * logic: observableFieldExamer picks which load request reloadInfo sends, and observableFieldVideo
 * changes how edit and upload permissions are derived. Every request is bound to the lifecycle of
 * the fragment held in activityObservableField, so that field must be set before any method here
 * runs. Most list changes end by posting the current group entities on RxBus as event 285.
 */
package com.torvevel.app.ui.mine.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.google.gson.Gson;
import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.base.BaseLoadViewModel;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.http.BaseObserver;
import com.torvevel.app.ui.mine.GradeGroupFragment;
import com.torvevel.app.ui.mine.QueryScoreActivity;
import com.torvevel.app.ui.mine.entry.CreateGroupsEntity;
import com.torvevel.app.ui.mine.entry.ExamBoardGroupEntity;
import com.torvevel.app.ui.mine.entry.ExamineeEntity;
import com.torvevel.app.ui.mine.entry.GradeCountEntity;
import com.torvevel.app.ui.mine.entry.GroupInfoEntity;
import com.torvevel.app.ui.mine.itemmodel.GradeGroupChildItemViewModel;
import com.torvevel.app.ui.mine.itemmodel.GradeGroupItemViewModel;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.utils.ToastViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.OnItemListener;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.base.OnRefreshLayoutListener;
import me.goldze.mvvmhabit.bus.RxBus;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class GradeGroupRecycleViewModel extends BaseLoadViewModel {

    /**
     * Set only in the non-video branch of getGroupMsg, from isCommitGroup. Each commit method sets
     * it to false, and it is copied onto every group as canEdit when not in video mode.
     */
    public ObservableField<Boolean> canEditInfo = new ObservableField<>(false);

    public ObservableField<Boolean> observableEdit = new ObservableField<>(false);

    /**
     * The group that removeGroup moves freed examinees into. It must hold an entity with a
     * non-null examinee list by the time a removal succeeds, because the code appends to that list
     * without checking.
     */
    public ObservableField<CreateGroupsEntity> observableFieldUnGroup = new ObservableField<>();

    /**
     * In video mode, a group can be edited only when this equals 1. The default of -1 therefore
     * leaves video groups read-only until a caller sets it.
     */
    public ObservableField<Integer> observableFieldMode = new ObservableField<>(-1);
    /**
     * Switches getGroupMsg between upload rules (grouping mode, re-upload, grade status) and
     * group-commit rules (isCommitGroup and the synthetic ungrouped entry).
     */
    public ObservableField<Boolean> observableFieldVideo = new ObservableField<>(false);
    /**
     * When true, reloadInfo calls listExamBoardGroup instead of getGroupMsg. listExamBoardGroup
     * also copies this value onto each examinee as its examiner flag.
     */
    public ObservableField<Boolean> observableFieldExamer = new ObservableField<>(false);
    /**
     * In video mode, this becomes each examinee's canUpload and is one of three conditions for a
     * group's canEdit. commitVideo clears it after a successful commit.
     */
    public ObservableField<Boolean> observableFieldVideoEnableReUpload = new ObservableField<>(false);
    /**
     * When true, video-mode groups are never editable, whatever the mode and re-upload flags say.
     */
    public ObservableField<Boolean> observableFieldIsMakeUpGroup = new ObservableField<>(false);

    //是否可以分组
    public ObservableField<Boolean> observableFieldVideoEnableGroup = new ObservableField<>(true);
    /**
     * Rebuilt on every successful load. In the non-video getGroupMsg path, the synthetic ungrouped
     * entry (id -1) comes first, followed by the server groups in order. removeExamineFromGroup
     * relies on index 0 being the destination for removed examinees.
     */
    public ObservableList<GradeGroupItemViewModel> observableList = new ObservableArrayList<>();

    /**
     * Supplies bindToLifecycle for every request and is passed to reloadBaseNetworkStatus.
     * getGradeCount casts it to GradeGroupFragment, so it must be that type whenever grade counts
     * are requested.
     */
    public ObservableField<BaseFragment> activityObservableField = new ObservableField<>();
    /**
     * Copied onto each examinee's grade status only in video mode. It has no default, so examinees
     * receive null until it is set.
     */
    public ObservableField<Integer> gradeStatusObservableField = new ObservableField<>();
    public ObservableField<Boolean> needPayGroup = new ObservableField<>();

    /**
     * An empty listener handed to every row layout. Row taps reach it but change nothing in this
     * view model.
     */
    OnItemListener listener = new OnItemListener() {
        @Override
        public void onItemClick(Object object) {

        }
    };

    /**
     * Binds each group item to the item_grade_group_view layout through the viewModel variable,
     * with the no-op listener bound as the onItemListener variable.
     */
    public ItemBinding<GradeGroupItemViewModel> itemBinding = ItemBinding.<GradeGroupItemViewModel>of(BR.viewModel,R.layout.item_grade_group_view).bindExtra(BR.onItemListener,listener);

    public GradeGroupRecycleViewModel(Application application) {
        super(application);
    }

    /**
     * Retry entry point: the failure branches below build a map with the key "id", so a retry
     * re-sends the same request with the same applyId. For example, {"id":"42"} reloads with
     * applyId "42". The cast means the id must be stored as a String.
     */
    @Override
    public void reloadInfo(Map<String,Object> map, OnRefreshLayoutListener onRefreshLayoutListener, OnNetSuccessCallBack onNetSuccessCallBack) {
        if (observableFieldExamer.get()) {
            listExamBoardGroup((String) map.get("id"), onNetSuccessCallBack);
        } else {
            getGroupMsg((String) map.get("id"), onNetSuccessCallBack);
        }
    }

    /**
     * Loads group data for applyId. On success it derives edit and upload permissions from the
     * response and the mode flags, and rebuilds observableList. It then posts the new groups as
     * event 285 and hands the raw GroupInfoEntity to the callback.
     */
    public void getGroupMsg(String applyId, OnNetSuccessCallBack onNetSuccessCallBack) {
        IWuApplication.getIns().getUserService().getGroupMsg(applyId).compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<GroupInfoEntity>>() {
                    @Override
                    protected void onSuccess(BaseEntity<GroupInfoEntity> baseBean) {
                        // Only code 200 rebuilds the list. Any other code is reported to the base
                        // class, together with a retry map, like a failed request.
                        if (baseBean.getCode() == 200) {
                            // Clearing first makes a reload replace the rows instead of appending
                            // a second copy.
                            observableList.clear();
                            if (observableFieldVideo.get()) {
                                // Grouping stays enabled only when uploadVideoMode is null or 0.
                                // For example, a mode of 1 sets the flag to false, and event 317
                                // broadcasts the new value.
                                observableFieldVideoEnableGroup.set(baseBean.getData().getUploadVideoMode() == null || baseBean.getData().getUploadVideoMode() == 0);
                                RxBus.getDefault().post(new EventCenter<>(317, observableFieldVideoEnableGroup.get()));
                            } else {
                                // Editing is allowed when isCommitGroup is null, 0 or 2. For
                                // example, a value of 1 gives false, and event 313 broadcasts the
                                // result.
                                canEditInfo.set(baseBean.getData().getIsCommitGroup() == null || (baseBean.getData().getIsCommitGroup() == 0 || baseBean.getData().getIsCommitGroup() == 2));
                                RxBus.getDefault().post(new EventCenter<>(313, canEditInfo.get()));
                            }
                            List<CreateGroupsEntity> list = new ArrayList<>();
                            // The synthetic ungrouped entry is added only outside video mode and
                            // whenever unGroups is non-null. This holds even for an empty list,
                            // which gives a count of 0.
                            if (!observableFieldVideo.get() && baseBean.getData().getUnGroups() != null) {
                                CreateGroupsEntity entity = new CreateGroupsEntity();
                                entity.setCount(baseBean.getData().getUnGroups().size());
                                // The label for the synthetic entry depends on whether
                                // isCommitGroup is 2. Every other value, including null, uses the
                                // plain label.
                                entity.setName(baseBean.getData().getIsCommitGroup() != null && baseBean.getData().getIsCommitGroup() == 2 ? "补考未分组" : "未分组");
                                entity.setCanEdit(canEditInfo.get());
                                entity.setUnGroups(true);
                                // Marks every ungrouped examinee as not belonging to a group
                                // before the entry is shown.
                                for(ExamineeEntity ee: baseBean.getData().getUnGroups()){
                                    ee.setGroup(false);
                                }
                                entity.setCommitStatus(0);
                                // Id -1 marks the synthetic entry. Its examinees receive group id
                                // -1 in the loop below, and moveExamine sends -1 to the server as
                                // "0".
                                entity.setId(-1);
                                entity.setExamineList(baseBean.getData().getUnGroups());
                                list.add(entity);
                            }
                            if(baseBean.getData().getGroups() != null && baseBean.getData().getGroups().size() > 0) {
                                for(CreateGroupsEntity entity: baseBean.getData().getGroups()) {
                                    list.add(entity);
                                }
                            }
                            // Overwrites canEdit on every group, the synthetic one included. Video
                            // mode needs mode 1, not a make-up group, and re-upload allowed. For
                            // example, mode 1 with make-up false and re-upload true gives true,
                            // while mode 0 gives false. Every group needs a non-null examinee
                            // list, because the inner loop walks it without checking.
                            for (CreateGroupsEntity entity : list) {
                                if (observableFieldVideo.get()) {
                                    entity.setCanEdit(observableFieldMode.get() == 1 && !observableFieldIsMakeUpGroup.get() && observableFieldVideoEnableReUpload.get());
                                } else {
                                    entity.setCanEdit(canEditInfo.get());
                                }
                                for (ExamineeEntity ee : entity.getExamineList()) {
                                    if (observableFieldVideo.get()) {
                                        ee.setCanUpload(observableFieldVideoEnableReUpload.get());
                                        ee.setUploadVideoMode(observableFieldVideoEnableGroup.get());
                                        ee.setGradeStatus(gradeStatusObservableField.get());
                                    }
                                    // Records the owning group on each examinee. Later move and
                                    // remove calls rely on it, and ungrouped examinees get -1.
                                    ee.setGroupId(entity.getId());
                                }
                                observableList.add(new GradeGroupItemViewModel(GradeGroupRecycleViewModel.this, entity));
                            }
                            // The total counts rows, so the synthetic ungrouped entry is included.
                            // For example, three server groups plus unGroups gives 4.
                            observableTotal.set(observableList.size());
                            // Reports a successful load to the base class with no retry data and
                            // no callback.
                            reloadBaseNetworkStatus(activityObservableField.get(), false, true, false, null, null, null);
                            RxBus.getDefault().post(new EventCenter<>(285, list));
                            if (onNetSuccessCallBack != null) {
                                onNetSuccessCallBack.callBack(baseBean.getData());
                            }
                        } else {
                            // Builds a map with the key "id" that reloadInfo reads back. The first
                            // flag passed is true only when no rows are currently shown.
                            Map<String,Object> map = new HashMap<>();
                            map.put("id",applyId);
                            reloadBaseNetworkStatus(activityObservableField.get(), observableList.size() == 0, false, false, map,null, onNetSuccessCallBack);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        Map<String,Object> map = new HashMap<>();
                        map.put("id",applyId);
                        // Same as the non-200 branch, but it also forwards whether the failure
                        // came from the network.
                        reloadBaseNetworkStatus(activityObservableField.get(), observableList.size() == 0, false, isNetWorkError, map,null, onNetSuccessCallBack);
                    }
                });
    }

    /**
     * Examiner variant of the load. It sends "0" as its second argument, never adds a synthetic
     * ungrouped entry, and tolerates null data by producing an empty list.
     */
    public void listExamBoardGroup(String applyId, OnNetSuccessCallBack onNetSuccessCallBack) {
        IWuApplication.getIns().getUserService().listExamBoardGroup(applyId,"0").compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<ExamBoardGroupEntity>>() {
                    @Override
                    protected void onSuccess(BaseEntity<ExamBoardGroupEntity> baseBean) {
                        if (baseBean.getCode() == 200) {
                            observableList.clear();
                            // Null data or a null or zero uploadVideoMode all count as grouping
                            // enabled. For example, a null body gives true.
                            observableFieldVideoEnableGroup.set(baseBean.getData() == null || baseBean.getData().getUploadVideoMode() == null || baseBean.getData().getUploadVideoMode() == 0);
                            List<CreateGroupsEntity> list = new ArrayList<>();
                            if(baseBean.getData() != null && baseBean.getData().getGroupList() != null && baseBean.getData().getGroupList().size() > 0) {
                                for(CreateGroupsEntity entity: baseBean.getData().getGroupList()) {
                                    list.add(entity);
                                }
                            }

                            //是否存在类型非0的分组
                            boolean haveMakeUp = false;
                            // Sets haveMakeUp when any group has a non-null, non-zero type, and
                            // stops at the first match. For example, types [0, null, 2] give true,
                            // and [0, null] give false.
                            for(CreateGroupsEntity entity:list){
                                if(!(entity.getType() == null) && !(entity.getType() == 0)){
                                    haveMakeUp = true;
                                    break;
                                }
                            }
                            // Every group and examinee receives the same haveMakeUp value, the
                            // grouping flag, the examiner flag and its owning group id. Video
                            // upload permissions are not touched in this path.
                            for (CreateGroupsEntity entity : list) {
                                entity.setHaveMakeUp(haveMakeUp);
                                for (ExamineeEntity ee : entity.getExamineList()) {
                                    ee.setUploadVideoMode(observableFieldVideoEnableGroup.get());
                                    ee.setExaminer(observableFieldExamer.get());
                                    ee.setGroupId(entity.getId());
                                    ee.setHaveMakeUp(haveMakeUp);
                                }
                                observableList.add(new GradeGroupItemViewModel(GradeGroupRecycleViewModel.this, entity));
                            }
                            // Row count, success status, event 285 and the callback follow the
                            // same order as in getGroupMsg.
                            observableTotal.set(observableList.size());
                            reloadBaseNetworkStatus(activityObservableField.get(), false, true, false, null, null, null);
                            RxBus.getDefault().post(new EventCenter<>(285, list));
                            if (onNetSuccessCallBack != null) {
                                onNetSuccessCallBack.callBack(baseBean.getData());
                            }
                        } else {
                            Map<String,Object> map = new HashMap<>();
                            map.put("id",applyId);
                            reloadBaseNetworkStatus(activityObservableField.get(), observableList.size() == 0, false, false, map,null, onNetSuccessCallBack);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        Map<String,Object> map = new HashMap<>();
                        map.put("id",applyId);
                        reloadBaseNetworkStatus(activityObservableField.get(), observableList.size() == 0, false, isNetWorkError, map,null, onNetSuccessCallBack);
                    }
                });
    }

    /**
     * Submits the group ids. On code 200 it locks editing everywhere, posts event 296 with false,
     * and calls back with 0. Other codes and failures change nothing and skip the callback.
     */
    public void commitGroup(String groupIds,OnNetSuccessCallBack onNetSuccessCallBack) {
        IWuApplication.getIns().getUserService().commitGroup(groupIds).compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<String>>() {
                    @Override
                    protected void onSuccess(BaseEntity<String> baseBean) {
                        if (baseBean.getCode() == 200) {
                            canEditInfo.set(false);
                            // Updates both the examinee entities and each child row's own entity,
                            // notifying each field so the bound views redraw with editing
                            // disabled.
                            for (GradeGroupItemViewModel item : observableList) {
                                for(ExamineeEntity ee:item.observableField.get().getExamineList()) {
                                    ee.setCanEdit(canEditInfo.get());
                                }
                                for (GradeGroupChildItemViewModel model : item.observableChildField) {
                                    model.observableField.get().setCanEdit(false);
                                    model.observableField.notifyChange();
                                }
                                item.observableField.notifyChange();
                            }
                            RxBus.getDefault().post(new EventCenter<>(296, canEditInfo.get()));
                            if (onNetSuccessCallBack != null) {
                                onNetSuccessCallBack.callBack(0);
                            }
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {

                    }
                });
    }

    /**
     * Same locking as commitGroup, but it also clears re-upload and calls back with 1. Callers can
     * tell the two commits apart by that value.
     */
    public void commitVideo(String groupIds,OnNetSuccessCallBack onNetSuccessCallBack) {
        IWuApplication.getIns().getUserService().commitVideo(groupIds).compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<String>>() {
                    @Override
                    protected void onSuccess(BaseEntity<String> baseBean) {
                        if (baseBean.getCode() == 200) {
                            canEditInfo.set(false);
                            for (GradeGroupItemViewModel item : observableList) {
                                for(ExamineeEntity ee:item.observableField.get().getExamineList()) {
                                    ee.setCanEdit(canEditInfo.get());
                                }
                                for (GradeGroupChildItemViewModel model : item.observableChildField) {
                                    model.observableField.get().setCanEdit(false);
                                    model.observableField.notifyChange();
                                }
                                item.observableField.notifyChange();
                            }
                            RxBus.getDefault().post(new EventCenter<>(296, canEditInfo.get()));
                            // Cleared after the event is posted. A later video-mode reload then
                            // gives every examinee canUpload false and leaves every group
                            // read-only.
                            observableFieldVideoEnableReUpload.set(false);
                            if (onNetSuccessCallBack != null) {
                                onNetSuccessCallBack.callBack(1);
                            }
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {

                    }
                });
    }

    /**
     * Deletes groups on the server, sending the ids as a JSON array, so [3, 7] becomes "[3,7]".
     * The positions are indexes into observableList for the same groups. On success, their
     * examinees move into observableFieldUnGroup and the rows are removed.
     */
    public void removeGroup(List<Integer> groupIds, List<Integer> positions, OnNetSuccessCallBack onNetSuccessCallBack) {
        IWuApplication.getIns().getUserService().removeGroup(new Gson().toJson(groupIds)).compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<String>>() {
                    @Override
                    protected void onSuccess(BaseEntity<String> baseBean) {
                        if (baseBean.getCode() == 200) {
                            boolean haveExam = false;
                            // Each pass reads a group, moves its examinees out, and then removes
                            // that group's row by object.
                            for (int position:positions) {
                                CreateGroupsEntity entity = observableList.get(position).observableField.get();
                                // Records whether any removed group held examinees, which decides
                                // the event posted below.
                                if(entity.getExamineList() != null && entity.getExamineList().size() > 0) {
                                    haveExam = true;
                                }
                                CreateGroupsEntity unGroupEntity = observableFieldUnGroup.get();
                                // Freed examinees lose their group flag, their group id (set to
                                // -1) and their serial number before they join the ungrouped list.
                                for (ExamineeEntity ee : entity.getExamineList()) {
                                    ee.setGroup(false);
                                    ee.setGroupId(-1);
                                    ee.setSerialNo("");
                                }
                                // Appends to the end of the ungrouped list and notifies so its
                                // bound views refresh.
                                unGroupEntity.getExamineList().addAll(entity.getExamineList());
                                observableFieldUnGroup.notifyChange();
                                observableList.remove(observableList.get(position));
                            }
                            if (onNetSuccessCallBack != null) {
                                // The callback runs before the event and the toast.
                                onNetSuccessCallBack.callBack(true);
                            }
                            List<CreateGroupsEntity> list = new ArrayList<>();
                            for (GradeGroupItemViewModel itemViewModel : observableList) {
                                list.add(itemViewModel.observableField.get());
                            }
                            // If any examinee moved, event 285 carries the remaining groups.
                            // Otherwise event 314 carries only the count of groups removed; for
                            // example, deleting two empty groups posts 314 with 2.
                            if(haveExam){
                                RxBus.getDefault().post(new EventCenter<>(285, list));
                            } else {
                                RxBus.getDefault().post(new EventCenter<>(314, positions.size()));
                            }
                            ToastViewUtils.showToastView("删除成功！");
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {

                    }
                });
    }

    /**
     * The server call uses only examRoomId, parsed to an int, so a non-numeric value throws before
     * any request is sent. groupId is used only to find the row locally.
     */
    public void removeExamineFromVideo(String groupId, String examRoomId,OnNetSuccessCallBack onNetSuccessCallBack) {
        IWuApplication.getIns().getUserService().removeExamine(Integer.parseInt(examRoomId)).compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<String>>() {
                    @Override
                    protected void onSuccess(BaseEntity<String> baseBean) {
                        if (baseBean.getCode() == 200) {
                            boolean childBind = false;
                            // Finds the group by id and removes the matching examinee through the
                            // iterator, so the list can shrink while it is walked. Then it drops
                            // the child row with the same id.
                            for (GradeGroupItemViewModel itemViewModel : observableList) {
                                CreateGroupsEntity entity = itemViewModel.observableField.get();
                                if (entity.getId() == Integer.valueOf(groupId)) {
                                    ExamineeEntity ee = null;
                                    boolean found = false;
                                    Iterator<ExamineeEntity> it = entity.getExamineList().iterator();
                                    while (it.hasNext()) {
                                        ee = it.next();
                                        if (ee.getId() == Integer.valueOf(examRoomId)) {
                                            it.remove();
                                            found = true;
                                            break;
                                        }
                                    }
                                    if (found) {
                                        for (GradeGroupChildItemViewModel model : itemViewModel.observableChildField) {
                                            if (model.observableField.get().getId() == Integer.valueOf(examRoomId)) {
                                                itemViewModel.observableChildField.remove(model);
                                                break;
                                            }
                                        }
                                        childBind = true;
                                    }
                                }

                                // A group left with no examinees loses its row. Otherwise serial
                                // numbers are rewritten from 1; for example, removing the second
                                // of serials 1, 2, 3 leaves 1, 2.
                                if (entity.getId() == Integer.valueOf(groupId)) {
                                    if (entity.getExamineList().size() == 0) {
                                        observableList.remove(itemViewModel);
                                    } else {
                                        for (int i = 0; i < entity.getExamineList().size(); i++) {
                                            ExamineeEntity item = entity.getExamineList().get(i);
                                            int num = i + 1;
                                            item.setSerialNo("" + num);
                                        }
                                    }
                                }
                                // Once the examinee has been removed, the remaining child rows of
                                // that group are refreshed and the scan stops.
                                if (childBind) {
                                    for (GradeGroupChildItemViewModel model : itemViewModel.observableChildField) {
                                        model.observableField.notifyChange();
                                    }
                                    break;
                                }
                            }
                            // Snapshots the groups still shown and posts them as event 285 after
                            // the toast.
                            List<CreateGroupsEntity> list = new ArrayList<>();
                            for (GradeGroupItemViewModel itemViewModel : observableList) {
                                list.add(itemViewModel.observableField.get());
                            }
                            ToastViewUtils.showToastView("删除成功！");
                            RxBus.getDefault().post(new EventCenter<>(285, list));
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {

                    }
                });
    }

    /**
     * Takes an examinee out of a group on the server, then moves it locally into the first row of
     * observableList. When the list came from getGroupMsg outside video mode, that first row is
     * the ungrouped entry.
     */
    public void removeExamineFromGroup(String groupId, String examRoomId, OnNetSuccessCallBack onNetSuccessCallBack) {
        IWuApplication.getIns().getUserService().removeExamineFromGroup(groupId, examRoomId).compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<String>>() {
                    @Override
                    protected void onSuccess(BaseEntity<String> baseBean) {
                        if (baseBean.getCode() == 200) {
                            // Built before the search and later appended to the first row. Only
                            // the fields copied in the loop carry over.
                            ExamineeEntity tempEntity = new ExamineeEntity();
                            boolean childBind = false;
                            for (GradeGroupItemViewModel itemViewModel : observableList) {
                                CreateGroupsEntity entity = itemViewModel.observableField.get();
                                if (entity.getId() == Integer.valueOf(groupId)) {
                                    ExamineeEntity ee = null;
                                    boolean found = false;
                                    Iterator<ExamineeEntity> it = entity.getExamineList().iterator();
                                    while (it.hasNext()) {
                                        ee = it.next();
                                        if (ee.getId() == Integer.valueOf(examRoomId)) {
                                            // Copies the examinee into a fresh entity marked
                                            // ungrouped, with group id -1 and an empty serial.
                                            // Only the fields set here carry over to the new
                                            // entry.
                                            tempEntity.setId(ee.getId());
                                            tempEntity.setGroup(false);
                                            tempEntity.setCanEdit(ee.isCanEdit());
                                            tempEntity.setCheck(ee.isCheck());
                                            tempEntity.setBoardInfo(ee.getBoardInfo());
                                            tempEntity.setBoardTypeCode(ee.getBoardTypeCode());
                                            tempEntity.setGender(ee.getGender());
                                            tempEntity.setGroupId(-1);
                                            tempEntity.setSerialNo("");
                                            tempEntity.setRealName(ee.getRealName());
                                            tempEntity.setPhone(ee.getPhone());
                                            tempEntity.setPinyin(ee.getPinyin());
                                            tempEntity.setIdCard(ee.getIdCard());
                                            tempEntity.setIssueName(ee.getIssueName());
                                            tempEntity.setFailDanceName(ee.getFailDanceName());
                                            tempEntity.setExaminerComment(ee.getExaminerComment());
                                            it.remove();
                                            found = true;
                                            break;
                                        }
                                    }

                                    if (found) {
                                        for (GradeGroupChildItemViewModel model : itemViewModel.observableChildField) {
                                            if (model.observableField.get().getId() == Integer.valueOf(examRoomId)) {
                                                itemViewModel.observableChildField.remove(model);
                                                break;
                                            }
                                        }
                                        childBind = true;
                                    }
                                }
                                // Renumbers the source group from 1. Unlike the video removal, an
                                // emptied group keeps its row.
                                if (entity.getId() == Integer.valueOf(groupId)) {
                                    for (int i = 0; i < entity.getExamineList().size(); i++) {
                                        ExamineeEntity item = entity.getExamineList().get(i);
                                        int num = i + 1;
                                        item.setSerialNo("" + num);
                                    }
                                }
                                if (childBind) {
                                    for (GradeGroupChildItemViewModel model : itemViewModel.observableChildField) {
                                        model.observableField.notifyChange();
                                    }
                                    break;
                                }
                            }
                            // The examinee is appended to the first row, with a new child view
                            // model. The callback fires only when at least one row exists.
                            if (observableList.size() > 0) {
                                observableList.get(0).observableField.get().getExamineList().add(tempEntity);
                                observableList.get(0).observableField.notifyChange();
                                observableList.get(0).observableChildField.add(new GradeGroupChildItemViewModel(GradeGroupRecycleViewModel.this, tempEntity));
                                if (onNetSuccessCallBack != null) {
                                    onNetSuccessCallBack.callBack(true);
                                }
                            }
                            List<CreateGroupsEntity> list = new ArrayList<>();
                            for (GradeGroupItemViewModel itemViewModel : observableList) {
                                list.add(itemViewModel.observableField.get());
                            }
                            ToastViewUtils.showToastView("移出成功！");
                            RxBus.getDefault().post(new EventCenter<>(285, list));
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {

                    }
                });
    }

    /**
     * The server receives "0" when oldGroupId is empty or "-1", so the synthetic ungrouped id -1
     * becomes "0". The local lookup below still compares against the original oldGroupId. isGroup
     * is passed through unchanged.
     */
    public void moveExamine(int isGroup, String oldGroupId, String groupId, String examRoomId, OnNetSuccessCallBack onNetSuccessCallBack) {
        String finalOldGroup = !TextUtils.isEmpty(oldGroupId) && !oldGroupId.equals("-1") ? oldGroupId : "0";
        IWuApplication.getIns().getUserService().moveExamine(isGroup, finalOldGroup, groupId, examRoomId).compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<String>>() {
                    @Override
                    protected void onSuccess(BaseEntity<String> baseBean) {
                        if (baseBean.getCode() == 200) {
                            ExamineeEntity tempEntity = new ExamineeEntity();
                            boolean childBind = false;
                            for (GradeGroupItemViewModel itemViewModel : observableList) {
                                CreateGroupsEntity entity = itemViewModel.observableField.get();
                                // Finds the examinee in its old group and copies it as grouped
                                // under the new id. The old serial is kept for now and renumbered
                                // once the examinee joins the target.
                                if (entity.getId() == Integer.valueOf(oldGroupId)) {
                                    ExamineeEntity ee = null;
                                    boolean found = false;
                                    Iterator<ExamineeEntity> it = entity.getExamineList().iterator();
                                    while (it.hasNext()) {
                                        ee = it.next();
                                        if (ee.getId() == Integer.valueOf(examRoomId)) {
                                            tempEntity.setId(ee.getId());
                                            tempEntity.setGroup(true);
                                            tempEntity.setCanEdit(ee.isCanEdit());
                                            tempEntity.setCheck(ee.isCheck());
                                            tempEntity.setBoardInfo(ee.getBoardInfo());
                                            tempEntity.setBoardTypeCode(ee.getBoardTypeCode());
                                            tempEntity.setGender(ee.getGender());
                                            tempEntity.setGroupId(Integer.parseInt(groupId));
                                            tempEntity.setSerialNo(ee.getSerialNo());
                                            tempEntity.setRealName(ee.getRealName());
                                            tempEntity.setPhone(ee.getPhone());
                                            tempEntity.setPinyin(ee.getPinyin());
                                            tempEntity.setIdCard(ee.getIdCard());
                                            tempEntity.setIssueName(ee.getIssueName());
                                            tempEntity.setFailDanceName(ee.getFailDanceName());
                                            tempEntity.setExaminerComment(ee.getExaminerComment());
                                            it.remove();
                                            found = true;
                                            break;
                                        }
                                    }

                                    if (found) {
                                        for (GradeGroupChildItemViewModel model : itemViewModel.observableChildField) {
                                            if (model.observableField.get().getId() == Integer.valueOf(examRoomId)) {
                                                itemViewModel.observableChildField.remove(model);
                                                break;
                                            }
                                        }
                                        childBind = true;
                                    }
                                }
                                // Renumbers the old group only when it is a real group. The
                                // ungrouped entry, id "0" or "-1", keeps its existing serial
                                // values.
                                if (entity.getId() == Integer.valueOf(oldGroupId) && !oldGroupId.equals("0") && !oldGroupId.equals("-1")) {
                                    for (int i = 0; i < entity.getExamineList().size(); i++) {
                                        ExamineeEntity item = entity.getExamineList().get(i);
                                        int num = i + 1;
                                        item.setSerialNo("" + num);
                                    }
                                }

                                if (childBind) {
                                    for (GradeGroupChildItemViewModel model : itemViewModel.observableChildField) {
                                        model.observableField.notifyChange();
                                    }
                                    break;
                                }
                            }
                            // Second pass: finds the target group, appends the examinee with a new
                            // child row, and calls back. It then renumbers the whole target, so if
                            // the target had 3 examinees the moved one becomes "4".
                            for (GradeGroupItemViewModel itemViewModel : observableList) {
                                CreateGroupsEntity entity = itemViewModel.observableField.get();
                                if (entity.getId() == Integer.valueOf(groupId)) {
                                    entity.getExamineList().add(tempEntity);
                                    itemViewModel.observableField.notifyChange();
                                    itemViewModel.observableChildField.add(new GradeGroupChildItemViewModel(GradeGroupRecycleViewModel.this, tempEntity));
                                    if (onNetSuccessCallBack != null) {
                                        onNetSuccessCallBack.callBack(true);
                                    }
                                    if (entity.getId() == Integer.valueOf(groupId)) {
                                        for (int i = 0; i < entity.getExamineList().size(); i++) {
                                            ExamineeEntity item = entity.getExamineList().get(i);
                                            int num = i + 1;
                                            item.setSerialNo("" + num);
                                        }
                                    }
                                    // Refreshes every child row of the target, because renumbering
                                    // can change their serials.
                                    for (GradeGroupChildItemViewModel model : itemViewModel.observableChildField) {
                                        model.observableField.notifyChange();
                                    }
                                    break;
                                }
                            }
                            // Snapshots all groups after the move and posts them as event 285.
                            List<CreateGroupsEntity> list = new ArrayList<>();
                            for (GradeGroupItemViewModel itemViewModel : observableList) {
                                list.add(itemViewModel.observableField.get());
                            }
                            ToastViewUtils.showToastView("移动成功！");
                            RxBus.getDefault().post(new EventCenter<>(285, list));
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {

                    }
                });
    }

    /**
     * Fetches grade counts and, on code 200 with non-null data, opens QueryScoreActivity. The data
     * is sent as JSON under "content", together with applyId and scoreStatus read from the
     * GradeGroupFragment. Any other code or a failure shows nothing.
     */
    public void getGradeCount(String applyId, OnNetSuccessCallBack onNetSuccessCallBack) {
        IWuApplication.getIns().getUserService().getGradeCount(applyId).compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<GradeCountEntity>>() {
                    @Override
                    protected void onSuccess(BaseEntity<GradeCountEntity> baseBean) {
                        if(baseBean.getCode() == 200 && baseBean.getData() != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("content",new Gson().toJson(baseBean.getData()));
                            bundle.putString("applyId",((GradeGroupFragment)activityObservableField.get()).applyId);
                            bundle.putInt("scoreStatus",((GradeGroupFragment)activityObservableField.get()).scoreStatus);
                            GradeGroupRecycleViewModel.this.startActivity(QueryScoreActivity.class,bundle);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {

                    }
                });
    }
}
