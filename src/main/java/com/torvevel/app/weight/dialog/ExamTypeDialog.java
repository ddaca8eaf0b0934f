/*
 * Shows a full-screen, two-level picker of exam board types, where each group row holds a
 * three-column grid of boards. Tapping a board toggles its checked flag and its entry in the
 * shared code-to-name map. The constructor seeds that map from previously chosen codes and names.
 * initData takes the board list from a preset JSON list, the host activity's static cache or a
 * network request, then marks the seeded codes as checked before building the adapter. The upload
 * button closes the dialog and hands the map plus a require flag to the callback, while upperLimit
 * switches tapping between capped multi-select and single-select.
 */
package com.torvevel.app.weight.dialog;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.databinding.FragmentExamTypeBinding;
import com.torvevel.app.http.BaseObserver;
import com.torvevel.app.ui.mine.entry.ExamTypeEntity;
import com.torvevel.app.ui.submit.SubmitInfoActivity;
import com.torvevel.app.utils.DensityUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseDialogFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ExamTypeDialog extends BaseDialogFragment<FragmentExamTypeBinding, BaseViewModel> {
    /**
     * Picks the type argument of the board request: 0 when true, 1 when false.
     */
    private boolean canCheckMore;
    /**
     * Apply id. "0" means the board list comes from setBoardInfoByApplyId instead of the cache or
     * the network, and null makes initData close the dialog.
     */
    private String id;
    private OnExamDialogCallBack onExamDialogCallBack;
    /**
     * Codes parsed from the boardCodes JSON array. They are kept even when the names cannot be
     * paired with them.
     */
    private List<String> listCode = new ArrayList<>();
    /**
     * Selected boards keyed by code, with a display name as value. The constructor, the board taps
     * and the upload callback all share this one instance, and its size is what upperLimit is
     * checked against.
     */
    private Map<String, String> map = new HashMap<>();
    ExamTypeAdapter examTypeAdapter;
    BaseActivity baseActivity;
    /**
     * Codes that may not be unchecked in multi-select mode. When this is null or empty, no code
     * falls under that rule.
     */
    private List<String> groupBoardCodeList;
    /**
     * Above 1, the grid is multi-select and capped at this many map entries. At 1 or less, it is
     * single-select.
     */
    private int upperLimit;
    /**
     * Preset list used when id is "0", filled by setBoardInfoByApplyId. It has to be set before
     * the dialog shows, or nothing is listed.
     */
    List<ExamTypeEntity> arrayList;
    /**
     * Passed to the callback on upload. It is set to true when only boards of a level other than 1
     * are checked.
     */
    private boolean isRequire = false;

    public ExamTypeDialog() {
    }

    public String getApplyId() {
        return id;
    }

    public ExamTypeDialog(boolean canCheckMore, String id, int upperLimit, String boardCodes, String boardNames, OnExamDialogCallBack onExamDialogCallBack) {
        this.canCheckMore = canCheckMore;
        this.id = id;
        this.upperLimit = upperLimit;
        this.onExamDialogCallBack = onExamDialogCallBack;
        // Names arrive joined by the full-width comma and are paired with codes by index, e.g.
        // codes ["A","B"] and names "X，Y" give {A=X, B=Y}. If the counts differ, no pairs are made
        // and the map starts empty.
        if (!TextUtils.isEmpty(boardCodes) && !TextUtils.isEmpty(boardNames)) {
            listCode = new Gson().fromJson(boardCodes, new TypeToken<ArrayList<String>>() {
            }.getType());
            String[] importeds = boardNames.split("，");
            if (importeds.length == listCode.size()) {
                for (int i = 0; i < listCode.size(); i++) {
                    map.put(listCode.get(i), importeds[i]);
                }
            }
        }
    }

    @Override
    public void onResume() {
        // Stretches the dialog window to fill the screen on each resume, before the base class
        // runs its own resume.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes(params);
        super.onResume();
    }

    @Override
    public void initData() {
        super.initData();
        // The cast assumes the host extends BaseActivity, whose lifecycle later bounds the network
        // request.
        baseActivity = (BaseActivity) getActivity();
        // A dialog recreated by the system through the empty constructor has no id or callback,
        // so it closes instead of showing.
        if (id == null) {
            dismiss();
            return;
        }
        // A global id of 3 swaps in an alternate title text.
        if (SPUtils.getInstance().getInt("globalId") == 3) {
            binding.title.setText("选择认证类型");
        }
        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.upLoadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes first, then scans the rendered adapter's boards. The scan reads only the
                // checked flags, not the map.
                dismiss();
                // [0]: a level-1 board is checked, [1]: a board of another level is checked
                Boolean[] isCommonCrossRequire = {false, false};
                if (examTypeAdapter != null && examTypeAdapter.getExamTypeEntities() != null && examTypeAdapter.getExamTypeEntities().size() > 0) {
                    for (ExamTypeEntity entity : examTypeAdapter.getExamTypeEntities()) {
                        if (entity.getBoardList() != null && entity.getBoardList().size() > 0) {
                            for (ExamTypeEntity.BoardEntity boardEntity : entity.getBoardList()) {
                                if (boardEntity.isCheck() && boardEntity.getLevel() != null && boardEntity.getLevel() == 1) {
                                    isCommonCrossRequire[0] = true;
                                    continue;
                                }
                                if (boardEntity.isCheck() && boardEntity.getLevel() != null && boardEntity.getLevel() != 1) {
                                    isCommonCrossRequire[1] = true;
                                }
                            }
                        }

                    }
                }
                // isRequire turns true only when some board with a level other than 1 is checked
                // and no level-1 board is. For example, checked levels {2,3} give [false,true] and
                // set it, while {1,2} leave it as it was. Boards with a null level count for
                // neither side.
                if (!isCommonCrossRequire[0] && isCommonCrossRequire[1]) {
                    isRequire = true;
                }
                // The callback receives the same map instance the taps edited, keyed by code.
                onExamDialogCallBack.callBack(map, isRequire);
            }
        });
        binding.rv.setHasFixedSize(true);
        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Three sources are possible: id "0" uses the preset list, a non-empty static cache is
        // reused inside SubmitInfoActivity, and otherwise the boards are fetched by apply id.
        if (!id.equals("0")) {
            if (getActivity() instanceof SubmitInfoActivity) {
                if (SubmitInfoActivity.examTypeEntityList != null && SubmitInfoActivity.examTypeEntityList.size() != 0) {
                    for (ExamTypeEntity examTypeEntity : SubmitInfoActivity.examTypeEntityList) {
                        if (examTypeEntity.getBoardList() != null) {
                            for (ExamTypeEntity.BoardEntity boardEntity : examTypeEntity.getBoardList()) {
                                // The cache keeps the checked flags from the last time it was
                                // shown. So every board is first reset to whether its code is in
                                // this dialog's map, before rendering.
                                boardEntity.setCheck(map.containsKey(boardEntity.getCode()));
                            }
                        }
                    }
                    findBoardInfoByApplyId(SubmitInfoActivity.examTypeEntityList);
                } else {
                    findBoardInfoByApplyId(id);
                }
            } else {
                findBoardInfoByApplyId(id);
            }
        } else {
            findBoardInfoByApplyId(arrayList);
        }
    }

    public void setGroupBoardCodeList(List<String> groupBoardCodeList) {
        this.groupBoardCodeList = groupBoardCodeList;
    }

    /**
     * Parses a JSON array of groups into arrayList. Malformed JSON gives an empty list, so the
     * dialog then shows no boards.
     */
    public void setBoardInfoByApplyId(String boardInfoByApplyId) {
        try {
            arrayList = new Gson().fromJson(boardInfoByApplyId, new TypeToken<ArrayList<ExamTypeEntity>>() {
            }.getType());
        } catch (Exception e) {
            arrayList = new ArrayList<>();
        }
    }

    /**
     * Marks boards whose code is in the map as checked, then renders. It only sets flags and never
     * clears them. A null or empty list leaves the RecyclerView without an adapter.
     */
    public void findBoardInfoByApplyId(List<ExamTypeEntity> examTypes) {
        if (examTypes != null && examTypes.size() > 0) {
            if (examTypes != null && examTypes.size() > 0 && map.size() > 0) {
                for (ExamTypeEntity examTypeEntity : examTypes) {
                    if (examTypeEntity.getBoardList() != null && examTypeEntity.getBoardList().size() > 0) {
                        for (ExamTypeEntity.BoardEntity boardEntity : examTypeEntity.getBoardList()) {
                            for (String code : map.keySet()) {
                                if (boardEntity.getCode().equals(code)) {
                                    boardEntity.setCheck(true);
                                }
                            }
                        }
                    }

                }
            }
            examTypeAdapter = new ExamTypeAdapter(examTypes);
            binding.rv.setAdapter(examTypeAdapter);
        }
    }

    public void findBoardInfoByApplyId(String applyId) {
        // The second argument is 0 for multi-check and 1 otherwise. The subscription is bound to
        // the host activity's lifecycle through bindToLifecycle.
        IWuApplication.getIns().getUserService().findBoardInfoByApplyId(applyId, canCheckMore ? 0 : 1)
                .compose(baseActivity.bindToLifecycle())
                .subscribe(new BaseObserver<BaseEntity<String>>() {
                    @Override
                    protected void onSuccess(BaseEntity<String> entity) {
                        // Only code 200 with non-empty data renders anything. Other codes, request
                        // failures and parse errors leave the list empty with no message.
                        if (entity.getCode() == 200) {
                            if (!TextUtils.isEmpty(entity.getData())) {
                                try {
                                    List<ExamTypeEntity> arrayList = new Gson().fromJson(entity.getData(), new TypeToken<ArrayList<ExamTypeEntity>>() {
                                    }.getType());
                                    // Replaces SubmitInfoActivity's static cache with the fresh
                                    // list, so a later dialog in that activity can skip the
                                    // request.
                                    if (getActivity() instanceof SubmitInfoActivity) {
                                        SubmitInfoActivity.examTypeEntityList.clear();
                                        SubmitInfoActivity.examTypeEntityList.addAll(arrayList);
                                    }
                                    if (arrayList != null && arrayList.size() > 0) {
                                        // Same marking as the list overload: codes present in the
                                        // map become checked, and nothing is unchecked.
                                        if (arrayList != null && arrayList.size() > 0 && map.size() > 0) {
                                            for (ExamTypeEntity examTypeEntity : arrayList) {
                                                if (examTypeEntity.getBoardList() != null && examTypeEntity.getBoardList().size() > 0) {
                                                    for (ExamTypeEntity.BoardEntity boardEntity : examTypeEntity.getBoardList()) {
                                                        for (String code : map.keySet()) {
                                                            if (boardEntity.getCode().equals(code)) {
                                                                boardEntity.setCheck(true);
                                                            }
                                                        }
                                                    }
                                                }

                                            }
                                        }
                                        examTypeAdapter = new ExamTypeAdapter(arrayList);
                                        binding.rv.setAdapter(examTypeAdapter);
                                    }
                                } catch (Exception ignored) {
                                }

                            }
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) {

                    }
                });
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_exam_type;
    }

    @Override
    public int initVariableId() {
        return BR.recyclerModel;
    }

    /**
     * Renders one row per group, each row holding a nested three-column grid of that group's
     * boards.
     */
    class ExamTypeAdapter extends RecyclerView.Adapter {
        private RecyclerView.ItemDecoration itemDecoration;
        private List<ExamTypeEntity> examTypeEntities;

        public ExamTypeAdapter(List<ExamTypeEntity> examTypeEntities) {
            this.examTypeEntities = examTypeEntities;
            // One decoration instance serves all rows: 0dp left, 8dp top, 15dp right and 8dp
            // bottom around each board cell.
            itemDecoration = new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, int itemPosition, @NonNull RecyclerView parent) {
                    outRect.set(DensityUtil.dip2px(getContext(), 0), DensityUtil.dip2px(getContext(), 8), DensityUtil.dip2px(getContext(), 15), DensityUtil.dip2px(getContext(), 8));
                }
            };
        }

        public List<ExamTypeEntity> getExamTypeEntities() {
            return examTypeEntities;
        }

        class ItemViewHolder extends RecyclerView.ViewHolder {
            RecyclerView rv_item;
            TextView title;

            public ItemViewHolder(@NonNull View itemView) {
                super(itemView);
                title = itemView.findViewById(R.id.title);
                rv_item = itemView.findViewById(R.id.rv_item);
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_exam_type, parent, false);
            return new ItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ExamTypeEntity itemType = examTypeEntities.get(position);
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            // Recycled holders already carry the decoration, so it is removed before being added
            // again. Without this, the offsets would stack on each rebind.
            itemViewHolder.rv_item.removeItemDecoration(itemDecoration);
            // A fresh layout manager and child adapter are built on every bind, so the grid always
            // reflects the current checked flags.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
            itemViewHolder.rv_item.setLayoutManager(gridLayoutManager);
            itemViewHolder.rv_item.setAdapter(new RaceChildrenAdapter(itemType.getBoardList()));
            itemViewHolder.rv_item.addItemDecoration(itemDecoration);
            // Appending an empty string makes a null name show as the text "null" instead of
            // passing null to setText.
            itemViewHolder.title.setText(itemType.getName() + "");

        }

        @Override
        public int getItemCount() {
            return examTypeEntities.size();
        }

        class RaceChildrenAdapter extends RecyclerView.Adapter {
            private List<ExamTypeEntity.BoardEntity> sortEntities;

            public RaceChildrenAdapter(List<ExamTypeEntity.BoardEntity> sortEntities) {
                this.sortEntities = sortEntities;
            }

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_exam_child_type, parent, false);
                return new ItemChildViewHolder(view);
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ExamTypeEntity.BoardEntity itemChild = sortEntities.get(position);
                ItemChildViewHolder itemChildViewHolder = (ItemChildViewHolder) holder;
                itemChildViewHolder.tv_child.setText(itemChild.getName());
                // The two drawables distinguish checked cells from unchecked ones.
                itemChildViewHolder.tv_child.setBackgroundResource(itemChild.isCheck() ? R.drawable.shape_view_round_stroke_4_e0fa10 : R.drawable.shape_view_round_stroke_4_585858);
                itemChildViewHolder.tv_child.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Matches by code across every group, not only the tapped one. So a code
                        // listed in two groups changes in both.
                        for (ExamTypeEntity examTypeEntity : examTypeEntities) {
                            for (ExamTypeEntity.BoardEntity boardEntity : examTypeEntity.getBoardList()) {
                                // Multi-select: a checked board is unchecked unless its code is in
                                // groupBoardCodeList. An unchecked board is added only while the
                                // map holds fewer than upperLimit entries; for example, upperLimit
                                // 3 with 3 entries shows the limit toast instead. The count
                                // includes codes seeded by the constructor.
                                if (upperLimit > 1) {
                                    if (boardEntity.getCode().equals(itemChild.getCode())) {
                                        if (boardEntity.isCheck()) {
                                            boolean isInGroup = false;
                                            if (groupBoardCodeList != null && groupBoardCodeList.size() > 0) {
                                                for (String code : groupBoardCodeList) {
                                                    if (code.equals(boardEntity.getCode())) {
                                                        isInGroup = true;
                                                        break;
                                                    }
                                                }
                                            }
                                            if (isInGroup) {
                                                ToastUtils.showShort("该考牌类型已分组，不可取消");
                                            } else {
                                                boardEntity.setCheck(false);
                                                map.remove(boardEntity.getCode());
                                            }

                                        } else {
                                            if (map.size() < upperLimit) {
                                                // The stored display name is the group name directly
                                                // followed by the board name, with no separator.
                                                map.put(boardEntity.getCode(), examTypeEntity.getName() + boardEntity.getName());
                                                boardEntity.setCheck(true);
                                            } else {
                                                ToastUtils.showShort("考牌数量已达上限");
                                            }
                                        }
                                    }
                                } else {
                                    // Single-select: the tapped board toggles, and every other
                                    // board is unchecked and removed from the map, leaving at most
                                    // one entry.
                                    if (boardEntity.getCode().equals(itemChild.getCode())) {
                                        if (boardEntity.isCheck()) {
                                            boardEntity.setCheck(false);
                                            map.remove(boardEntity.getCode());
                                        } else {
                                            boardEntity.setCheck(true);
                                            map.put(boardEntity.getCode(), examTypeEntity.getName() + boardEntity.getName());

                                        }
                                    } else {
                                        map.remove(boardEntity.getCode());
                                        boardEntity.setCheck(false);

                                    }
                                }

                            }
                            // Both refreshes run after each group's pass. The outer refresh
                            // rebinds every row, which rebuilds every grid with new child
                            // adapters.
                            RaceChildrenAdapter.this.notifyDataSetChanged();
                            if (examTypeAdapter != null) {
                                examTypeAdapter.notifyDataSetChanged();
                            }
                        }

                    }
                });

            }

            @Override
            public int getItemCount() {
                return sortEntities.size();
            }

            class ItemChildViewHolder extends RecyclerView.ViewHolder {
                TextView tv_child;

                public ItemChildViewHolder(@NonNull View itemView) {
                    super(itemView);
                    tv_child = itemView.findViewById(R.id.tv_child);
                }
            }
        }

    }

}
