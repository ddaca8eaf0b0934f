/*
 * Lets the user filter a list of examinees loaded by the view model, tick entries, and submit them
 * to a group. initData reads the launch extras and asks the view model for the list, with this
 * activity as the callback. callBack receives an Integer count and shows or hides the empty image.
 * Each text change re-runs searchEdit, which rebuilds observableListFilter from observableList.
 * Bus events with code 283 keep observableArrayMap and the upload button's enabled state in step,
 * and code 999 reloads the list only when observableTotal is -1.
 */
package com.torvevel.app.ui.mine;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;

import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.base.BaseAppActivity;
import com.torvevel.app.databinding.ActivityGroupSearchCheckBinding;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.mine.entry.ExamineeEntity;
import com.torvevel.app.ui.mine.itemmodel.GroupSearchCheckItemViewModel;
import com.torvevel.app.ui.mine.viewmodel.GroupSearchCheckViewModel;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.utils.KeyBoardUtils;
import com.torvevel.app.utils.keyboard.SoftKeyBoardListener;
import com.torvevel.app.weight.TitlebarView;

import java.util.Iterator;

import me.goldze.mvvmhabit.base.OnNetSuccessCallBack;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

public class GroupSearchCheckActivity extends BaseAppActivity<ActivityGroupSearchCheckBinding, GroupSearchCheckViewModel> implements OnNetSuccessCallBack, OnRxBusListener, TextWatcher, View.OnClickListener {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_group_search_check;
    }

    @Override
    public int initVariableId() {
        return BR.groupSearchCheckViewModel;
    }

    /**
     * Read from SPUtils in initData and passed to saveExamineToGroup on upload; when it equals 3
     * the search hint is switched.
     */
    private int globalId;
    /**
     * Launch extras kept so reloadBaseInfo can repeat the same findExamineList request; they stay
     * null when the activity starts without extras.
     */
    private String applyId, id, boardTypeCode;
    private boolean isMakeUpGroup;


    @Override
    protected View getLoadingTargetView() {
        return binding.refreshLayout;
    }

    @Override
    public void initData() {
        super.initData();
        globalId = SPUtils.getInstance().getInt("globalId");

        // Pan mode moves the window instead of resizing it when the keyboard opens, so the refresh
        // layout keeps its size.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        StatusBarUtil.setSystemBar(this, getResources().getColor(R.color.transparent), false, true);

        binding.tbTitle.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                viewModel.finish();
            }

            @Override
            public void rightClick() {
            }
        });
        viewModel.activityObservableField.set(this);
        // This activity is the OnRxBusListener passed here, and its onRxBusListener handles the
        // 283 and 999 codes below.
        viewModel.initListener(this);
        if (globalId == 3) {
            binding.edit.setHint("请输入考生姓名或子机构名称进行搜索");
        }
        // Every change, including the clear done by the delete button, runs searchEdit through
        // onTextChanged.
        binding.edit.addTextChangedListener(this);
        binding.upLoad.setOnClickListener(this);
        binding.delete.setOnClickListener(this);
        Bundle bundle = getIntent().getExtras();
        // Without extras no request is made, so the list is not loaded and the three ids stay
        // null.
        if (bundle != null) {
            isMakeUpGroup = bundle.getBoolean("isMakeUpGroup");
            viewModel.observableFieldMakeUp.set(isMakeUpGroup);
            applyId = bundle.getString("applyId");
            id = bundle.getString("id");
            boardTypeCode = bundle.getString("boardTypeCode");
            viewModel.findExamineList(applyId, id, boardTypeCode, this);
        }
        setSoftKeyBoardListener();
    }

    //软键盘监听
    SoftKeyBoardListener softKeyBoardListener;

    /**
     * Ties the delete button to the keyboard: visible while it is shown, gone when hidden, with
     * the edit field's focus following the same way.
     */
    private void setSoftKeyBoardListener() {
        softKeyBoardListener = new SoftKeyBoardListener(this);
        softKeyBoardListener.setIsFullScreen(true);
        softKeyBoardListener.setListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            //当键盘弹出的时候会 调用此方法。
            @Override
            public void keyBoardShow(int height) {
                binding.edit.requestFocus();
                binding.delete.setVisibility(View.VISIBLE);
            }

            //当键盘隐藏的时候会 调用此方法。
            @Override
            public void keyBoardHide(int height) {
                binding.edit.clearFocus();
                binding.delete.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Receives the result count from findExamineList; 0 shows the empty image, any other Integer
     * hides it, and non-Integer data is ignored.
     */
    @Override
    public void callBack(Object data) {
        if (data instanceof Integer) {
            toggleEmpty(((Integer) data) == 0);
        }
    }

    /**
     * Rebuilds the filtered list from scratch on each call, so deleting characters widens the
     * results again. A blank or whitespace-only query copies every item; otherwise an item stays
     * when its real name contains the query, or its issue name is non-empty and contains it.
     */
    private void searchEdit() {
        viewModel.observableListFilter.clear();
        if (TextUtils.isEmpty(binding.edit.getText().toString().trim())) {
            viewModel.observableListFilter.addAll(viewModel.observableList);
            toggleEmpty(viewModel.observableListFilter.size() == 0);
            return;
        }
        Iterator<GroupSearchCheckItemViewModel> iterator = viewModel.observableList.iterator();
        while (iterator.hasNext()) {
            GroupSearchCheckItemViewModel checkItemViewModel = iterator.next();
            ExamineeEntity examineeEntity = checkItemViewModel.observableField.get();
            // The match uses the untrimmed text and String.contains, so it is case-sensitive and a
            // query "ab " with a trailing space does not match a name ending in "ab".
            if (examineeEntity.getRealName().contains(binding.edit.getText().toString()) ||
                    (!TextUtils.isEmpty(examineeEntity.getIssueName()) && examineeEntity.getIssueName().contains(binding.edit.getText().toString())))
                viewModel.observableListFilter.add(checkItemViewModel);
        }
        toggleEmpty(viewModel.observableListFilter.size() == 0);
    }

    @Override
    public void onRxBusListener(Object data) {
        EventCenter eventCenter = (EventCenter) data;
        switch (eventCenter.getEventCode()) {
            case 283:
                // The payload has the form key-flag: "abc-true" puts key abc into
                // observableArrayMap, while any other flag, such as "abc-false", removes it.
                String[] str = ((String) eventCenter.getData()).split("-");
                if (str[1].equals("true")) {
                    viewModel.observableArrayMap.put(str[0], str[1]);
                } else {
                    viewModel.observableArrayMap.remove(str[0]);
                }
                // Upload is enabled only while at least one key is held; a repeated "true" for the
                // same key overwrites it, so the count does not grow.
                viewModel.observableFieldCanUpload.set(viewModel.observableArrayMap.size() > 0);
                break;
            case 999:
                // Only a total of -1 triggers a reload; any other value leaves the current list as
                // it is.
                if (viewModel.observableTotal.get() == -1) {
                    reloadBaseInfo();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        searchEdit();
    }

    /**
     * Shows the loading overlay, then repeats the original request; callBack sets the empty state
     * when the count arrives.
     */
    public void reloadBaseInfo() {
        toggleShowLoading(true, "正在加载中...");
        viewModel.findExamineList(applyId, id, boardTypeCode, this);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The first press on a non-empty field clears it, which restores the full list through
            // searchEdit; a press on an empty field hides the keyboard instead.
            case R.id.delete:
                if (TextUtils.isEmpty(binding.edit.getText().toString())) {
                    KeyBoardUtils.hideInput(this);
                } else {
                    binding.edit.setText("");
                }
                break;
            case R.id.up_load:
                // Sends globalId and the id extra with this activity as callback; the button's
                // enabled state comes from the code-283 handling.
                viewModel.saveExamineToGroup(globalId, id, this);
                break;
            default:
                break;
        }
    }

    /**
     * Hiding passes 0 as the image resource and empty text, while showing uses the fixed message
     * and the empty-list image.
     */
    public void toggleEmpty(boolean isEmpty) {
        if (isEmpty) {
            toggleShowImageEmpty(true, "暂无符合条件考生", "", getResources().getColor(R.color.code_text_deft), R.mipmap.ic_match_manage_empty, null);
        } else {
            toggleShowImageEmpty(false, "", "", getResources().getColor(R.color.code_text_deft), 0, null);
        }
    }

    @Override
    protected boolean initLoadingAnimStatus() {
        return true;
    }
}
