/*
 * Backs the fan club post detail screen: the post itself, its paged comment list, liking, posting
 * comments and opening media previews. observableField holds the post entity;
 * getFansClubExchangeInfo loads it, and the like toggle and preview commands read it, so it must
 * be loaded first. fansCommentList pages comments into observableCommentField using currentPage,
 * pageSize and observableTotal from BaseLoadViewModel, and reformats each creation time before
 * wrapping it. Failed refreshes go to reloadBaseNetworkStatus with a map that reloadInfo can later
 * replay. Every request and preview uses the activity in activityObservableField, which the screen
 * must set before any call.
 */
package com.torvevel.app.ui.mine.viewmodel;

import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseArrayEntity;
import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.base.BaseLoadViewModel;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.http.BaseObserver;
import com.torvevel.app.ui.mine.entry.FansClubExchangeEntity;
import com.torvevel.app.ui.mine.entry.PublicCommentEntity;
import com.torvevel.app.ui.mine.itemmodel.FanGroupCommentItemViewModel;
import com.torvevel.app.ui.mine.itemmodel.FanGroupMultiPicChildCommentItemViewModel;
import com.torvevel.app.ui.previewpicture.PreviewPictureActivity;
import com.torvevel.app.ui.previewvideo.PreviewVideoActivity;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.lib_transition.TransitionUtils;
import com.torvevel.lib_transition.utils.TransitionHelper;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.base.OnRefreshLayoutListener;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FanGroupCommentViewModel extends BaseLoadViewModel {
    public ObservableField<FansClubExchangeEntity> observableField = new ObservableField<>();
    public ObservableField<BaseActivity> activityObservableField = new ObservableField<>();
    public ObservableList<FanGroupMultiPicChildCommentItemViewModel> observableChildField = new ObservableArrayList<>();
    /**
     * Each ItemBinding pairs its list with a row layout through the BR.viewModel variable, so
     * every row layout must declare a variable named viewModel.
     */
    public ItemBinding<FanGroupMultiPicChildCommentItemViewModel> itemChildBinding = ItemBinding.of(BR.viewModel, R.layout.item_fan_group_picture_child_comment_view);
    public ObservableList<FanGroupCommentItemViewModel> observableCommentField = new ObservableArrayList<>();
    public ItemBinding<FanGroupCommentItemViewModel> itemCommentBinding = ItemBinding.of(BR.viewModel, R.layout.item_fan_group_comment_view);


    public FanGroupCommentViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Sends the loaded post's video URL under the key "videoUrl". observableField must already
     * hold the post, or get() returns null here.
     */
    public BindingCommand gotoPreviewVideo = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("videoUrl", observableField.get().getVideoUrl());
            startActivity(PreviewVideoActivity.class, bundle);
        }
    });

    /**
     * Flips the current like state: a liked post sends "reduce" and an unliked one sends "add".
     * The local state changes only after the server accepts.
     */
    public BindingCommand operationFansClubTimes = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            operationFansClubTimes(observableField.get().getId() + "",
                    observableField.get().getLike() ? "reduce" : "add");
        }
    });

    /**
     * Retry entry point that replays a failed refresh. It reads the "id" and "isRefresh" keys, the
     * same keys fansCommentList puts in the map it passes to reloadBaseNetworkStatus.
     */
    @Override
    public void reloadInfo(Map<String, Object> requestVariable, OnRefreshLayoutListener listener,
                           OnNetSuccessCallBack callBack) {
        fansCommentList((String) requestVariable.get("id")
                , (Boolean) requestVariable.get("isRefresh"), listener, callBack);
    }

    /**
     * On Lollipop and later, it opens the preview with a shared-element transition. The tapped
     * view is paired with the share_element_pic transition name, which the preview screen must
     * also use. Older versions open the preview without a transition.
     */
    public void gotoPreviewPicture(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("imgUrl", observableField.get().getImgUrls());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Intent intent = new Intent(activityObservableField.get(), PreviewPictureActivity.class);
            intent.putExtras(bundle);
            TransitionUtils.startShareElementActivity(intent, TransitionHelper.createSafeTransitionParticipants(activityObservableField.get(), true,
                    new Pair(view, activityObservableField.get().getString(R.string.share_element_pic))), activityObservableField.get());
        } else {
            startActivity(PreviewPictureActivity.class, bundle);
        }
    }

    /**
     * The callback runs only on code 200 and receives the saved comment entity. For a non-200
     * reply or a failure, it is never called.
     */
    public void saveFansClubComment(String fansClubId, String content, OnNetSuccessCallBack callBack) {
        IWuApplication.getIns().getUserService()
                .saveFansClubComment(fansClubId, content)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<PublicCommentEntity>>() {
                    @Override
                    protected void onSuccess(BaseEntity<PublicCommentEntity> response) {
                        if (response.getCode() == 200) {
                            if (null != callBack) {
                                callBack.callBack(response.getData());
                            }
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {

                    }
                });
    }

    /**
     * Paging state lives in currentPage. A refresh resets it to 1, and a load-more advances it
     * before the request. For example, loading more from page 3 asks for page 4; if that request
     * fails, the page drops back to 3, so the next attempt asks for 4 again.
     */
    public void fansCommentList(String fansClubId, boolean isRefresh, OnRefreshLayoutListener onRefreshLayoutListener,
                                OnNetSuccessCallBack callBack) {
        if (!isRefresh) {
            currentPage = currentPage + 1;
        } else {
            currentPage = 1;
        }

        IWuApplication.getIns().getUserService()
                .fansCommentList(fansClubId, currentPage, pageSize)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<BaseArrayEntity<PublicCommentEntity>>>() {
                    @Override
                    protected void onSuccess(BaseEntity<BaseArrayEntity<PublicCommentEntity>> response) {
                        if (response.getCode()==200) {
                            BaseArrayEntity<PublicCommentEntity> result = response.getData();
                            observableTotal.set(result.getTotal());
                            reloadBaseNetworkStatus(activityObservableField.get(), false, true, false, null, null, null);
                            if (isRefresh) {
                                // The list is cleared only after a refresh succeeds, so the old
                                // comments stay visible while the request is running and after it
                                // fails.
                                observableCommentField.clear();
                            }
                            if (response.getData() != null && response.getData().getRows() != null && response.getData().getRows().size() > 0) {
                                for (PublicCommentEntity myRaceEntity : response.getData().getRows()) {
                                    // Reformats "A-B-C T" into "B月C日 T", month and day followed by
                                    // the time. A date part without three dash fields is joined to
                                    // the time with no space. A value with no space stays
                                    // unchanged, and an empty or null time is left as is.
                                    String data = myRaceEntity.getCreateTime();
                                    if (!TextUtils.isEmpty(data)) {
                                        String[] split = data.split(" ");
                                        if (split.length > 1) {
                                            String[] split1 = split[0].split("-");
                                            if (split1.length > 2) {
                                                data = split1[1] + "月" + split1[2] + "日 " + split[1];
                                            } else {
                                                data = split[0] + split[1];
                                            }
                                        } else {
                                            data = split[0];
                                        }
                                    }
                                    myRaceEntity.setCreateTime(data);

                                    observableCommentField.add(
                                            new FanGroupCommentItemViewModel(FanGroupCommentViewModel.this, myRaceEntity));
                                }
                            }

                            if (null != callBack) {
                                // The callback receives the total number of comments loaded so
                                // far, not the size of this page.
                                callBack.callBack(observableCommentField.size());
                            }
                            // The second argument says whether more pages remain. For example, a
                            // total of 25 with 20 loaded gives true, and 20 of 20 gives false.
                            onRefreshLayoutListener.onLayoutStatusListener(isRefresh, result.getTotal() > observableCommentField.size() ? true : false);
                        } else {
                            // A failed refresh hands reloadBaseNetworkStatus a retry map, plus
                            // whether the list is empty. A failed load-more only rolls back the
                            // page number.
                            if (isRefresh) {
                                Map<String, Object> requestVariable = new HashMap<>();
                                requestVariable.put("isRefresh", true);
                                requestVariable.put("id", fansClubId);
                                reloadBaseNetworkStatus(activityObservableField.get(), observableCommentField.size() == 0, false, false, requestVariable, onRefreshLayoutListener, callBack);
                            } else {
                                currentPage = currentPage - 1;
                            }
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {
                        if (isRefresh){
                            Map<String, Object> requestVariable = new HashMap<>();
                            requestVariable.put("isRefresh", true);
                            requestVariable.put("id", fansClubId);
                            // Same handling as the non-200 refresh case, except it also forwards
                            // whether the failure was a network error.
                            reloadBaseNetworkStatus(activityObservableField.get(), observableCommentField.size() == 0, false, isNetWorkError, requestVariable, onRefreshLayoutListener, callBack);
                        } else {
                            currentPage = currentPage - 1;
                        }

                    }
                });

    }

    /**
     * str must be "add" or "reduce"; any other value is handled as "reduce" when the local state
     * is updated.
     */
    public void operationFansClubTimes(String id, String str) {
        IWuApplication.getIns().getUserService()
                .operationFansClubTimes(id, str)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<String>>() {
                    @Override
                    protected void onSuccess(BaseEntity<String> response) {
                        if (response.getCode()==200) {
                            // likeTimes is stored as a numeric string and is parsed, adjusted and
                            // written back. For example, "7" with "add" becomes "8".
                            observableField.get().setLike(str.equals("add") ? true : false);
                            observableField.get().setLikeTimes(str.equals("add") ?
                                    Integer.parseInt(observableField.get().getLikeTimes()) + 1 + "" :
                                    (Integer.parseInt(observableField.get().getLikeTimes()) - 1) + "");
                            // The held entity was changed in place without set(), so notifyChange
                            // is what makes bound views refresh.
                            observableField.notifyChange();
                            // Broadcasts EventCenter code 341 with a payload of id and action, for
                            // example "12-add", so other screens can update their copy of the
                            // post.
                            RxBus.getDefault().post(new EventCenter(341,
                                    observableField.get().getId() + "-" + str));
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {

                    }
                });
    }

    /**
     * On code 200, it stores the post and calls callBack(true). notifyChange forces a rebind even
     * if the same instance is stored again. Other outcomes leave observableField unchanged and
     * never call the callback.
     */
    public void getFansClubExchangeInfo(String fansClubId, OnNetSuccessCallBack callBack) {
        IWuApplication.getIns().getUserService()
                .getFansClubExchangeInfo(fansClubId)
                .compose(activityObservableField.get().bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<FansClubExchangeEntity>>() {
                    @Override
                    protected void onSuccess(BaseEntity<FansClubExchangeEntity> response) {
                        if (response.getCode() == 200) {
                            observableField.set(response.getData());
                            observableField.notifyChange();
                            if (null != callBack) {
                                callBack.callBack(true);
                            }
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {

                    }
                });
    }
}
