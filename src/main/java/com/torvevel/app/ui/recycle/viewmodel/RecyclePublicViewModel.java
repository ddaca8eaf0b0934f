/*
 * Backs a reusable list screen whose rows, row layout and click behaviour are all chosen by the
 * integer mode in observableType (1 to 6). Each loader fetches a list from the user service, binds
 * the request to the hosting activity's lifecycle, and wraps every returned entity in an item view
 * model in observableList. onItemBind then picks the layout for that mode, and the shared listener
 * opens the matching detail screen with Bundle extras. Failed or non-200 loads hand a map of their
 * own arguments to reloadBaseNetworkStatus, and reloadInfo can later read that map to repeat the
 * same request. Both activityObservableField and observableType must be set before any load
 * starts.
 */
package com.torvevel.app.ui.recycle.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.google.gson.Gson;
import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseArrayEntity;
import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.base.BaseLoadViewModel;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.http.BaseObserver;
import com.torvevel.app.ui.mine.GradeGroupActivity;
import com.torvevel.app.ui.mine.ScoreConfirmActivity;
import com.torvevel.app.ui.mine.entry.ExamBoardExamineResultEntity;
import com.torvevel.app.ui.mine.entry.ExamBoardVideoEntity;
import com.torvevel.app.ui.mine.entry.ExamGradeApplyEntity;
import com.torvevel.app.ui.mine.itemmodel.ApplyCardItemViewModel;
import com.torvevel.app.ui.mine.viewmodel.ExamVideoItemViewModel;
import com.torvevel.app.ui.previewvideo.PreviewVideoListActivity;
import com.torvevel.app.ui.recycle.RecyclePublicActivity;
import com.torvevel.app.ui.recycle.itemmodel.RecyclePublicItemViewModel;
import com.torvevel.app.ui.submit.SubmitInfoActivity;
import com.torvevel.app.utils.DataHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.base.OnItemListener;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.base.OnRefreshLayoutListener;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * currentPage, pageSize, observableTotal and reloadBaseNetworkStatus are inherited from
 * BaseLoadViewModel. The loaders here write the first three and report every outcome through the
 * last one.
 */
public class RecyclePublicViewModel extends BaseLoadViewModel {

    /**
     * Holds one kind of item model at a time, depending on the mode: RecyclePublicItemViewModel
     * for 1, ApplyCardItemViewModel for 2 to 4, ExamVideoItemViewModel for 5 and
     * ExamBoardItemViewModel for 6. The mode 5 click handler casts every element to
     * ExamVideoItemViewModel, so mixing kinds would throw ClassCastException.
     */
    public ObservableList<MultiItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * The default 0 matches no branch, so onItemBind sets no layout and reloadInfo does nothing.
     * Loaders read this value while building items, through setCurrentType and the query
     * parameters, so it must be set first. Every comparison unboxes it, so setting null would
     * throw NullPointerException.
     */
    public ObservableField<Integer> observableType = new ObservableField<>(0);
    public ObservableField<Boolean> observableAuthType = new ObservableField<>(false);

    /**
     * Every loader calls get().bindToLifecycle() on this field, so it must hold the activity
     * before the first request or the call throws NullPointerException. The same instance is
     * passed to reloadBaseNetworkStatus and checked for a title on clicks.
     */
    public ObservableField<BaseActivity> activityObservableField = new ObservableField<>();

    public RecyclePublicViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Repeats a load from the map a failed loader built, so the keys must match those the loaders
     * write: globalId, isScore, id and isRefresh. Modes 2 and 3 use the overload that takes
     * isScore, mode 4 the overload without it, 5 the video list and 6 the examiner list. Example:
     * a failed first page in mode 6 stored isRefresh=true, so the retry reloads from page 1. A
     * missing globalId would fail when unboxed to int. Mode 1 has no branch here.
     */
    @SuppressLint("CheckResult")
    @Override
    public void reloadInfo(Map<String, Object> map, OnRefreshLayoutListener onRefreshLayoutListener, OnNetSuccessCallBack onNetSuccessCallBack) {
        if (observableType.get() == 2 || observableType.get() == 3 || observableType.get() == 4) {
            if (observableType.get() == 4) {
                findApplyRecordMemberList((Integer) map.get("globalId"), onRefreshLayoutListener, onNetSuccessCallBack);
            } else {
                findApplyRecordMemberList((Integer) map.get("globalId"), (Boolean) map.get("isScore"), onRefreshLayoutListener, onNetSuccessCallBack);
            }
        } else if (observableType.get() == 5) {
            findExamineVideoList((String) map.get("id"), onRefreshLayoutListener, onNetSuccessCallBack);
        } else if (observableType.get() == 6) {
            listExamBoardApplyByExaminer((Integer) map.get("globalId"), (Boolean) map.get("isRefresh"), onRefreshLayoutListener, onNetSuccessCallBack);
        }
    }


    /**
     * Receives the entity itself, not the item model, and casts it to the entity type that the
     * current mode loads. A row layout must therefore pass its entity when it calls onItemClick.
     */
    OnItemListener listener = new OnItemListener() {
        @Override
        public void onItemClick(Object obj) {
            if (observableType.get() == 1) {
                ExamBoardExamineResultEntity item = (ExamBoardExamineResultEntity) obj;
                // Mode 1 passes the whole result to SubmitInfoActivity as a Gson JSON string
                // together with type 2.
                String json = new Gson().toJson(item);
                Bundle bundle = new Bundle();
                bundle.putInt("type", 2);
                bundle.putString("queryResult", json);
                startActivity(SubmitInfoActivity.class, bundle);
            } else if (observableType.get() == 2) {
                ExamGradeApplyEntity item = (ExamGradeApplyEntity) obj;
                Bundle bundle = new Bundle();
                // The title is forwarded only when the host is a RecyclePublicActivity and its
                // title is non-empty. Otherwise the key is left out of the Bundle.
                if ((activityObservableField.get() instanceof RecyclePublicActivity) && !TextUtils.isEmpty(((RecyclePublicActivity) activityObservableField.get()).title)) {
                    bundle.putString("title", ((RecyclePublicActivity) activityObservableField.get()).title);
                }
                bundle.putBoolean("video", false);
                // A null mode is sent as -1, the same default the loaders use when they set the
                // pay status.
                bundle.putInt("mode", item.getMode() == null ? -1 : item.getMode());
                bundle.putString("applyId", item.getId() + "");
                // isCommitGroup 2 marks a make-up group, and null, 0 or 2 allow committing.
                // Example: a value of 1 gives isMakeUpGroup=false and enableCommitGroup=false.
                bundle.putBoolean("isMakeUpGroup", item.getIsCommitGroup() != null && item.getIsCommitGroup() == 2);
                bundle.putBoolean("enableCommitGroup", (item.getIsCommitGroup() == null || item.getIsCommitGroup() == 0 || item.getIsCommitGroup() == 2));
                // needPay is false only when groupPayStatus is 2 or 6, and null counts as needing
                // payment. The loader sets groupPayStatus to 2 for every record whose mode is not
                // 0, so those records never need payment here.
                bundle.putBoolean("needPay", !(item.getGroupPayStatus() != null && (item.getGroupPayStatus() == 2 || item.getGroupPayStatus() == 6)));
                startActivity(GradeGroupActivity.class, bundle);
            } else if (observableType.get() == 3) {
                ExamGradeApplyEntity item = (ExamGradeApplyEntity) obj;
                Bundle bundle = new Bundle();
                if ((activityObservableField.get() instanceof RecyclePublicActivity) && !TextUtils.isEmpty(((RecyclePublicActivity) activityObservableField.get()).title)) {
                    bundle.putString("title", ((RecyclePublicActivity) activityObservableField.get()).title);
                }
                // Mode 3 is the video counterpart of mode 2. It reads isCommitVideo and
                // videoPayStatus, applies the same rules, and the opened screen gets video=true.
                bundle.putBoolean("video", true);
                bundle.putInt("mode", item.getMode() == null ? -1 : item.getMode());
                bundle.putString("applyId", item.getId() + "");
                bundle.putBoolean("isMakeUpGroup", item.getIsCommitVideo() != null && item.getIsCommitVideo() == 2);
                bundle.putBoolean("enableCommitVideo", (item.getIsCommitVideo() == null || item.getIsCommitVideo() == 0 || item.getIsCommitVideo() == 2));
                bundle.putBoolean("needPay", !(item.getVideoPayStatus() != null && (item.getVideoPayStatus() == 2 || item.getVideoPayStatus() == 6)));
                startActivity(GradeGroupActivity.class, bundle);
            } else if (observableType.get() == 4) {
                ExamGradeApplyEntity item = (ExamGradeApplyEntity) obj;
                Bundle bundle = new Bundle();
                bundle.putBoolean("video", true);
                bundle.putString("applyId", item.getId() + "");
                bundle.putBoolean("enableCommitVideo", false);
                // Mode 4 opens ScoreConfirmActivity with committing disabled. A null gradeStatus
                // or isConfirmMessage is sent as 0.
                bundle.putInt("scoreStatus", item.getGradeStatus() == null ? 0 : item.getGradeStatus());
                bundle.putInt("isConfirmMessage", item.getIsConfirmMessage() != null ? item.getIsConfirmMessage() : 0);
                startActivity(ScoreConfirmActivity.class, bundle);
            } else if (observableType.get() == 5) {
                ExamBoardVideoEntity item = (ExamBoardVideoEntity) obj;
                // Collects every video entity in list order and records the position of the one
                // whose id equals the clicked id. If none matches, index stays 0, and if several
                // match, the last one wins. Example: when the clicked id sits in the fourth row,
                // position 3 is sent. The ids are unboxed with intValue, so a null id throws.
                int index = 0;
                List<ExamBoardVideoEntity> list = new ArrayList<>();
                for (int i = 0; i < observableList.size(); i++) {
                    ExamVideoItemViewModel model = (ExamVideoItemViewModel) observableList.get(i);
                    ExamBoardVideoEntity entity = model.observableField.get();
                    if (item.getId().intValue() == entity.getId().intValue()) {
                        index = i;
                    }
                    list.add(entity);
                }
                // With an empty list there is nothing to play, so a short toast is shown and no
                // screen opens.
                if (list.size() == 0) {
                    ToastUtils.showShort("当前没有可以播放的视频地址");
                    return;
                }
                // The video list travels through the shared DataHolder under videoUrlList rather
                // than in the Bundle. Earlier data is cleared first, so only this list is held
                // there.
                DataHolder.getInstance().clearData();
                DataHolder.getInstance().saveData("videoUrlList", list);

                Bundle bundle = new Bundle();
                bundle.putInt("position", index);
                bundle.putBoolean("enableScroll", true);
                // groupId carries the clicked video's own id.
                bundle.putString("groupId", item.getId() + "");
                startActivity(PreviewVideoListActivity.class, bundle);
            } else if (observableType.get() == 6) {
                ExamGradeApplyEntity item = (ExamGradeApplyEntity) obj;
                Bundle bundle = new Bundle();
                if ((activityObservableField.get() instanceof RecyclePublicActivity) && !TextUtils.isEmpty(((RecyclePublicActivity) activityObservableField.get()).title)) {
                    bundle.putString("title", ((RecyclePublicActivity) activityObservableField.get()).title);
                }
                bundle.putBoolean("video", true);
                bundle.putBoolean("isExaminer", true);
                bundle.putString("applyId", item.getId() + "");
                // Committing stays enabled unless scoreStatus is exactly 2. A null scoreStatus
                // counts as enabled.
                bundle.putBoolean("enableCommitVideo", !(item.getScoreStatus() != null && item.getScoreStatus() == 2));
                startActivity(GradeGroupActivity.class, bundle);
            }
        }
    };

    /**
     * Maps the mode to a binding variable and a layout, and attaches listener as onItemListener.
     * With mode 0 or any unlisted value, itemBinding is left unset.
     */
    public OnItemBind<MultiItemViewModel> onItemBind = new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            if (observableType.get() == 1) {
                // The first argument is the binding variable that receives the item model in that
                // layout. Every layout must also declare BR.onItemListener, which receives listener.
                itemBinding.set(BR.recyclePublicItemViewModel, R.layout.item_recycle_public)
                        .bindExtra(BR.onItemListener, listener);
            } else {
                // Modes 2 and 3 share the card layout. Their differences come from the fields the
                // loader prepared: currentType, the pay status and canClick.
                if (observableType.get() == 2 || observableType.get() == 3) {
                    itemBinding.set(BR.applyCardItemViewModel, R.layout.item_apply_card)
                            .bindExtra(BR.onItemListener, listener);
                } else if (observableType.get() == 4) {
                    itemBinding.set(BR.applyCardItemViewModel, R.layout.item_score_card)
                            .bindExtra(BR.onItemListener, listener);
                } else if (observableType.get() == 5) {
                    itemBinding.set(BR.examVideoItemViewModel, R.layout.item_video_card)
                            .bindExtra(BR.onItemListener, listener);
                } else if (observableType.get() == 6) {
                    itemBinding.set(BR.examBoardItemViewModel, R.layout.item_exam_board_card)
                            .bindExtra(BR.onItemListener, listener);
                }
            }
        }
    };

    /**
     * Loads the mode 4 list with the fixed query arguments "1" and "2" and sets no pay or click
     * fields. On code 200 it replaces the whole list, sets observableTotal to the row count,
     * reports success to the base status handler, then calls the callback and the layout listener.
     */
    @SuppressLint("CheckResult")
    public void findApplyRecordMemberList(int globalId, OnRefreshLayoutListener onRefreshLayoutListener, OnNetSuccessCallBack onNetSuccessCallBack) {
        IWuApplication.getIns().getUserService().findApplyRecordGradeList(globalId, "1", "2")
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<List<ExamGradeApplyEntity>>>() {
                    @SuppressLint("CheckResult")
                    @Override
                    protected void onSuccess(BaseEntity<List<ExamGradeApplyEntity>> returnBeanFromData) {
                        // Only code 200 counts as success. Any other code takes the same path as a
                        // failure, with isNetWorkError false.
                        if (returnBeanFromData.getCode() == 200) {
                            observableList.clear();
                            if (returnBeanFromData.getData() != null && returnBeanFromData.getData().size() > 0) {
                                for (ExamGradeApplyEntity item : returnBeanFromData.getData()) {
                                    // Each entity is hidden by default and tagged with the current
                                    // mode so its card can act on that mode.
                                    item.setVisibleStatus(false);
                                    item.setCurrentType(observableType.get());
                                    observableList.add(new ApplyCardItemViewModel(RecyclePublicViewModel.this, item));
                                }
                            }
                            // This response is not paged, so the total is simply the number of
                            // rows received.
                            observableTotal.set(observableList.size());
                            reloadBaseNetworkStatus(activityObservableField.get(), false, true, false, null, null, null);
                            if (onNetSuccessCallBack != null) {
                                onNetSuccessCallBack.callBack(observableList.size());
                            }
                            // The arguments follow the pattern of the paged loader: the first
                            // means the list was refreshed, the second means more data exists.
                            // This load is a full refresh with nothing more to fetch.
                            onRefreshLayoutListener.onLayoutStatusListener(true, false);
                        } else {
                            // The empty-list flag and a globalId-only map let reloadInfo repeat
                            // the mode 4 request.
                            Map<String, Object> map = new HashMap<>();
                            map.put("globalId", globalId);
                            reloadBaseNetworkStatus(activityObservableField.get(), observableList.size() == 0, false, false, map, onRefreshLayoutListener, onNetSuccessCallBack);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("globalId", globalId);
                        reloadBaseNetworkStatus(activityObservableField.get(), observableList.size() == 0, false, isNetWorkError, map, onRefreshLayoutListener, onNetSuccessCallBack);
                    }
                });
    }


    /**
     * Derives the query arguments from isScore and the mode. With isScore true they are ("1", "",
     * "", 1). With isScore false they are ("1", "2", x, -1), where x is "" in mode 2 and "1"
     * otherwise. Example: mode 3 without score gives ("1", "2", "1", -1).
     */
    @SuppressLint("CheckResult")
    public void findApplyRecordMemberList(int globalId, boolean isScore, OnRefreshLayoutListener onRefreshLayoutListener, OnNetSuccessCallBack onNetSuccessCallBack) {
        IWuApplication.getIns().getUserService()
                .findApplyRecordGradeList(globalId, "1", isScore ? "" : "2", isScore || observableType.get() == 2 ? "" : "1", isScore ? 1 : -1)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<List<ExamGradeApplyEntity>>>() {
                    @SuppressLint("CheckResult")
                    @Override
                    protected void onSuccess(BaseEntity<List<ExamGradeApplyEntity>> returnBeanFromData) {
                        if (returnBeanFromData.getCode() == 200) {
                            observableList.clear();
                            if (returnBeanFromData.getData() != null && returnBeanFromData.getData().size() > 0) {
                                for (ExamGradeApplyEntity item : returnBeanFromData.getData()) {
                                    item.setVisibleStatus(false);
                                    item.setCurrentType(observableType.get());
                                    // In mode 2 the group pay status copies payStatus only when
                                    // the record mode is 0, and a null mode counts as -1, which
                                    // forces 2. A row is clickable only when isCommitGroup is 1
                                    // and the pay status is neither 2 nor 6. Example: mode 0,
                                    // payStatus 1 and isCommitGroup 1 give canClick true, while
                                    // mode 1 forces 2 and gives false.
                                    if (observableType.get() == 2) {
                                        if ((item.getMode() == null ? -1 : item.getMode()) == 0) {
                                            item.setGroupPayStatus(item.getPayStatus());
                                        } else {
                                            item.setGroupPayStatus(2);
                                        }
                                        item.setCanClick(item.getIsCommitGroup() != null && item.getIsCommitGroup() == 1 && item.getGroupPayStatus() != 2 && (item.getGroupPayStatus() != 6));
                                    } else if (observableType.get() == 3) {
                                        // Mode 3 mirrors mode 2 with the video fields, copying
                                        // payStatus only when the record mode is 1. Any other mode
                                        // value sets neither pay status nor canClick.
                                        if ((item.getMode() == null ? -1 : item.getMode()) == 1) {
                                            item.setVideoPayStatus(item.getPayStatus());
                                        } else {
                                            item.setVideoPayStatus(2);
                                        }
                                        item.setCanClick(item.getIsCommitVideo() != null && item.getIsCommitVideo() == 1 && item.getVideoPayStatus() != 2 && (item.getVideoPayStatus() != 6));
                                    }
                                    observableList.add(new ApplyCardItemViewModel(RecyclePublicViewModel.this, item));
                                }
                            }
                            observableTotal.set(observableList.size());
                            reloadBaseNetworkStatus(activityObservableField.get(), false, true, false, null, null, null);
                            if (onNetSuccessCallBack != null) {
                                onNetSuccessCallBack.callBack(observableList.size());
                            }
                            onRefreshLayoutListener.onLayoutStatusListener(true, false);
                        } else {
                            Map<String, Object> map = new HashMap<>();
                            // Both isScore and globalId are stored so reloadInfo calls this same
                            // overload with the same arguments.
                            map.put("isScore", isScore);
                            map.put("globalId", globalId);
                            reloadBaseNetworkStatus(activityObservableField.get(), observableList.size() == 0, false, false, map, onRefreshLayoutListener, onNetSuccessCallBack);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("isScore", isScore);
                        map.put("globalId", globalId);
                        reloadBaseNetworkStatus(activityObservableField.get(), observableList.size() == 0, false, isNetWorkError, map, onRefreshLayoutListener, onNetSuccessCallBack);
                    }
                });
    }

    /**
     * Fills the mode 1 list. Unlike the other loaders, it never calls reloadBaseNetworkStatus or
     * sets observableTotal, and reloadInfo cannot replay it. A non-200 response or a failure
     * leaves the current rows in place.
     */
    @SuppressLint("CheckResult")
    public void searchResult(int globalId, String condition, String examTime, String danceTypeIds, OnRefreshLayoutListener onRefreshLayoutListener, OnNetSuccessCallBack onNetSuccessCallBack) {
        IWuApplication.getIns().getUserService().searchResult(globalId, condition, examTime, danceTypeIds)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<List<ExamBoardExamineResultEntity>>>() {
                    @SuppressLint("CheckResult")
                    @Override
                    protected void onSuccess(BaseEntity<List<ExamBoardExamineResultEntity>> returnBeanFromData) {
                        if (returnBeanFromData.getCode() == 200) {
                            observableList.clear();
                            if (returnBeanFromData.getData() != null && returnBeanFromData.getData().size() > 0) {
                                for (ExamBoardExamineResultEntity item : returnBeanFromData.getData()) {
                                    if (!TextUtils.isEmpty(item.getExamTime())) {
                                        // Keeps all but the last three characters of a non-empty
                                        // exam time. Example: a value of length 10 is cut to its
                                        // first 7 characters.
                                        item.setExamTime(item.getExamTime().substring(0, item.getExamTime().length() - 3));
                                    }
                                    observableList.add(new RecyclePublicItemViewModel(RecyclePublicViewModel.this, item));
                                }
                            }
                        }
                        // The callback and the layout listener run after every response, including
                        // non-200 codes, and report the current row count.
                        if (onNetSuccessCallBack != null) {
                            onNetSuccessCallBack.callBack(observableList.size());
                        }
                        onRefreshLayoutListener.onLayoutStatusListener(true, false);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        if (onNetSuccessCallBack != null) {
                            onNetSuccessCallBack.callBack(observableList.size());
                        }
                        onRefreshLayoutListener.onLayoutStatusListener(true, false);
                    }
                });
    }

    /**
     * Loads the mode 5 video list for one group id. It replaces the rows on code 200, and on
     * failure stores the id under the key reloadInfo reads.
     */
    @SuppressLint("CheckResult")
    public void findExamineVideoList(String groupId, OnRefreshLayoutListener onRefreshLayoutListener, OnNetSuccessCallBack onNetSuccessCallBack) {
        IWuApplication.getIns().getUserService().findExamineVideoList(groupId)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<List<ExamBoardVideoEntity>>>() {
                    @SuppressLint("CheckResult")
                    @Override
                    protected void onSuccess(BaseEntity<List<ExamBoardVideoEntity>> returnBeanFromData) {
                        if (returnBeanFromData.getCode() == 200) {
                            List<ExamBoardVideoEntity> list = returnBeanFromData.getData();
                            observableList.clear();
                            if (returnBeanFromData.getData() != null && list.size() > 0) {
                                for (int i = 0; i < returnBeanFromData.getData().size(); i++) {
                                    ExamBoardVideoEntity item = returnBeanFromData.getData().get(i);
                                    // Builds a label from the dance type name (or nothing if
                                    // empty), the 1-based position, a slash and the total count.
                                    // Example: the third of five videos with no name gives "3/5".
                                    item.setDesNum((TextUtils.isEmpty(item.getDanceTypeName()) ? "" : item.getDanceTypeName()) + (i + 1) + "/" + returnBeanFromData.getData().size());
                                    observableList.add(new ExamVideoItemViewModel(RecyclePublicViewModel.this, item));
                                }
                            }
                            observableTotal.set(observableList.size());
                            reloadBaseNetworkStatus(activityObservableField.get(), false, true, false, null, null, null);
                            if (onNetSuccessCallBack != null) {
                                onNetSuccessCallBack.callBack(observableList.size());
                            }
                            onRefreshLayoutListener.onLayoutStatusListener(true, false);
                        } else {
                            Map<String, Object> map = new HashMap<>();
                            map.put("id", groupId);
                            reloadBaseNetworkStatus(activityObservableField.get(), observableList.size() == 0, false, false, map, onRefreshLayoutListener, onNetSuccessCallBack);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("id", groupId);
                        reloadBaseNetworkStatus(activityObservableField.get(), observableList.size() == 0, false, isNetWorkError, map, onRefreshLayoutListener, onNetSuccessCallBack);
                    }
                });
    }

    /**
     * Paged loader for mode 6. isInit resets currentPage to 1, and any other call increments it
     * before the request, so the page number is already advanced when the call is made. A failed
     * later page decrements it again, so the next attempt asks for the same page.
     */
    @SuppressLint("CheckResult")
    public void listExamBoardApplyByExaminer(int globalId, boolean isInit, OnRefreshLayoutListener onRefreshLayoutListener, OnNetSuccessCallBack onNetSuccessCallBack) {
        if (isInit) {
            currentPage = 1;
        } else {
            currentPage++;
        }
        IWuApplication.getIns().getUserService().listExamBoardApplyByExaminer(globalId, currentPage, pageSize)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<BaseArrayEntity<ExamGradeApplyEntity>>>() {
                    @SuppressLint("CheckResult")
                    @Override
                    protected void onSuccess(BaseEntity<BaseArrayEntity<ExamGradeApplyEntity>> returnBeanFromData) {
                        if (returnBeanFromData.getCode() == 200) {
                            BaseArrayEntity<ExamGradeApplyEntity> msgListEntity = returnBeanFromData.getData();
                            // The total comes from the server rather than the list size, so it
                            // counts rows on pages not yet loaded.
                            observableTotal.set(msgListEntity.getTotal());
                            if (isInit) {
                                // Rows are cleared only on the first page. Later pages are
                                // appended, so page order in the list matches request order.
                                observableList.clear();
                                reloadBaseNetworkStatus(activityObservableField.get(), false, true, false, null, null, null);
                            }
                            if (returnBeanFromData.getData() != null && returnBeanFromData.getData().getRows() != null && returnBeanFromData.getData().getRows().size() > 0) {
                                for (ExamGradeApplyEntity item : returnBeanFromData.getData().getRows()) {
                                    // Every hyphen in the exam time becomes a dot, and empty
                                    // values are left as they are.
                                    if (!TextUtils.isEmpty(item.getExamTime())) {
                                        item.setExamTime(item.getExamTime().replace("-", "."));
                                    }
                                    observableList.add(new ExamBoardItemViewModel(RecyclePublicViewModel.this, item));
                                }
                            }
                            if (onNetSuccessCallBack != null) {
                                onNetSuccessCallBack.callBack(observableList.size());
                            }
                            // More data is reported while the server total exceeds the rows held.
                            // Example: with a total of 25 and a page size of 10, it stays true
                            // after 20 rows and turns false at 25.
                            onRefreshLayoutListener.onLayoutStatusListener(isInit, msgListEntity.getTotal() > observableList.size());
                        } else {
                            // Only a first-page error goes through the status handler with a map
                            // that reloads from page 1. A later page just rolls back its page
                            // number and ends loading with more data still available.
                            if (isInit) {
                                Map<String, Object> map = new HashMap<>();
                                map.put("isRefresh", true);
                                map.put("globalId", globalId);
                                reloadBaseNetworkStatus(activityObservableField.get(), observableList.size() == 0, false, false, map, onRefreshLayoutListener, onNetSuccessCallBack);
                            } else {
                                currentPage--;
                                onRefreshLayoutListener.onLayoutStatusListener(false, true);
                            }
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        if (isInit) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("isRefresh", true);
                            map.put("globalId", globalId);
                            reloadBaseNetworkStatus(activityObservableField.get(), observableList.size() == 0, false, isNetWorkError, map, onRefreshLayoutListener, onNetSuccessCallBack);
                        } else {
                            currentPage--;
                            onRefreshLayoutListener.onLayoutStatusListener(false, true);
                        }
                    }
                });
    }
}
