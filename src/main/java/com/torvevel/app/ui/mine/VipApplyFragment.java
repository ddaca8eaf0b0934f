/*
 * Builds one page of an application form from the bundled membership.json asset and gathers its
 * answers for submission over RxBus. initData inflates one row for each entry whose page equals
 * index, choosing the layout by input type and type. It records text, price and photo answers in
 * informationMap as "<required>_<value>", while check-box grids keep their state in their
 * adapters. Photo slots are filled through PicSelectorDialog, then takePhoto or choosePhoto, then
 * onActivityResult. On a matching event, onRxBusListener checks the required count against
 * signUpLength, flattens all answers into one map and posts it with the photo paths.
 */
package com.torvevel.app.ui.mine;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torvevel.app.BR;
import com.torvevel.app.R;
import com.torvevel.app.databinding.FragmentVipApplyViewBinding;
import com.torvevel.app.ui.coursedetail.listener.OnRxBusListener;
import com.torvevel.app.ui.mine.adapter.ApplyCheckAdapter;
import com.torvevel.app.ui.mine.entry.ExamBoardApplyEntity;
import com.torvevel.app.ui.mine.entry.ExamUploadEntity;
import com.torvevel.app.ui.mine.entry.MemberShipEntity;
import com.torvevel.app.ui.mine.viewmodel.VipApplyViewModel;
import com.torvevel.app.utils.DensityUtil;
import com.torvevel.app.utils.EventCenter;
import com.torvevel.app.utils.FileProvider7;
import com.torvevel.app.utils.FileUtil;
import com.torvevel.app.utils.KeyBoardUtils;
import com.torvevel.app.utils.Utils;
import com.torvevel.app.weight.dialog.OnPicListener;
import com.torvevel.app.weight.dialog.PicSelectorDialog;
import com.torvevel.app.weight.timepicker.ConvertUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Implements OnPicListener so PicSelectorDialog can call takePhoto or choosePhoto, and
 * OnRxBusListener so events are dispatched here by their code.
 */
public class VipApplyFragment extends BaseFragment<FragmentVipApplyViewBinding, VipApplyViewModel> implements OnRxBusListener, OnPicListener {

    /**
     * Record id sent with submissions; stays -1 until the constructor finds an id on the entity or
     * event 278 supplies one, and only then is an "id" entry added to the upload map.
     */
    private int id =-1;
    /**
     * Key of the photo slot last tapped, as "<key>_<required>", e.g. "photo_true";
     * onActivityResult uses it to find the preview and to split out the informationMap key and
     * required flag.
     */
    private String clickPic;
    /**
     * Remote path "exam/<millis>.jpeg" generated for the latest captured or picked photo and
     * passed on in the upload entity.
     */
    private String headFilePath;
    /**
     * Answers by field key, each stored as "<required>_<value>" such as "true_abc"; submission
     * counts entries whose prefix is true and later strips the prefix.
     */
    private Map<String,String> informationMap=new HashMap<>();
    /**
     * Photo preview per slot, keyed like clickPic.
     */
    private Map<String,ImageView> imageViews=new HashMap<>();
    /**
     * Background view per photo slot, keyed like clickPic, made visible once an image is shown.
     */
    private Map<String,View> viewMap=new HashMap<>();
    /**
     * Check-box grid adapters; their checked items are read at submission and their clicks
     * switched by setClickEnable.
     */
    private List<ApplyCheckAdapter> listAdapterController= new ArrayList<>();
    /**
     * Inputs whose focus and touch are switched by setClickEnable.
     */
    private List<View> listViewController= new ArrayList<>();
    /**
     * Titles of multi-line editors in inflation order, parallel to listEnterViewController so an
     * index found by title also selects the editor.
     */
    private List<String> listEnterTitleController= new ArrayList<>();
    private List<View> listEnterViewController= new ArrayList<>();

    /**
     * Number of required answers a submission must reach; raised per required entry on this page,
     * with the end-time and serial-number entries taken back out unless the entity status is 2.
     */
    private int signUpLength=0;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_vip_apply_view;
    }

    @Override
    public int initVariableId() {
        return BR.mineFragmentModel;
    }

    /**
     * Page number; only JSON entries whose page equals it are shown, and submission events carry
     * it to target this fragment.
     */
    private int index;
    private ExamBoardApplyEntity examBoardApplyEntity;
    private int price;
    /**
     * enable allows editing and photo replacement; result, when true, makes both submission events
     * return early.
     */
    private boolean enable,result;
    /**
     * No-argument constructor leaves index and price at 0, the entity null and id at -1.
     */
    public VipApplyFragment(){

    }
    /**
     * Stores the page settings and takes the record id from the entity when it has one; otherwise
     * id stays -1.
     */
    @SuppressLint("ValidFragment")
    public VipApplyFragment(int index, ExamBoardApplyEntity examBoardApplyEntity, int price, boolean enable, boolean result){
        this.index=index;
        this.examBoardApplyEntity=examBoardApplyEntity;
        this.price=price;
        this.enable=enable;
        this.result=result;
        if (examBoardApplyEntity!=null&&examBoardApplyEntity.getId()!=null){
            this.id=examBoardApplyEntity.getId();
        }
    }
    /**
     * Makes every registered input focusable, with a visible cursor for edit texts, or not, and
     * passes the same flag to each check-box adapter; applied at the end of initData, cleared
     * while a submission is posted and restored by event 277.
     */
    public void setClickEnable(boolean enable){
        for (View view:listViewController){
            view.setFocusable(enable);
            view.setFocusableInTouchMode(enable);
            if (view instanceof EditText){
                ((EditText) view).setCursorVisible(enable);
            }
        }
        for (ApplyCheckAdapter checkAdapter:listAdapterController){
            checkAdapter.setEnableClick(enable);
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the references to inflated views and adapters held in the lookup collections.
        imageViews.clear();;
        viewMap.clear();;
        listAdapterController.clear();
        listViewController.clear();
        listEnterViewController.clear();
        listEnterTitleController.clear();
    }

    /**
     * 初始化View控件
     */
    @Override
    public void initData() {
        super.initData();
        viewModel.initListener(this);
        // An empty listener still makes the root clickable, so taps on blank areas are consumed by
        // it.
        binding.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        try {
            // Reads the whole form definition from the assets; any failure here or while building
            // rows is caught below, and rows already added stay in place.
            String jsonBoard = ConvertUtils.toString(getActivity().getAssets().open("membership.json"));
            List<MemberShipEntity> entities = new Gson().fromJson(jsonBoard, new TypeToken<ArrayList<MemberShipEntity>>(){}.getType());
            List<MemberShipEntity> newEntities = new ArrayList<>();
            // First pass: fill each entry's content from the entity by key, put the price into the
            // price entry's hint, and keep only entries for this page.
            for (MemberShipEntity entity:entities){
                if(examBoardApplyEntity!=null){
                    entity.setContent(Utils.initJsonData(examBoardApplyEntity,entity.getKey()));
                }
                if(entity.getKey().equals("price")){
                    entity.setHintContent(price+"");
                }
                if (entity.getPage()==index){
                    newEntities.add(entity);
                }
            }
            for (MemberShipEntity entity:newEntities) {
                final MemberShipEntity item=entity;
                // A required end-time or serial-number entry is counted and then uncounted when
                // status is null or not 2, so it adds nothing to signUpLength.
                if (entity.isNecessary()){
                    signUpLength++;
                    if ((item.getKey().equals("endTime")||item.getKey().equals("serialNo"))&&(examBoardApplyEntity.getStatus()==null||examBoardApplyEntity.getStatus()!=2)) {
                        //状态不为2时 去除“过级时间”“证书编号”2个必填项
                        signUpLength--;
                    }
                }

                View view=null;
                // Fixed price row: shows the amount split into an integer part and a two-digit
                // decimal part, and stores the price hint as an answer so a required price already
                // counts as filled.
                if(item.getInputType()==4){//对应价格布局
                    getLayoutInflater();
                    LayoutInflater inflater=LayoutInflater.from(getActivity());
                    view=inflater.inflate(R.layout.layout_apply_type_fixed,null);
                    TextView title=view.findViewById(R.id.title);
                    TextView text1= view.findViewById(R.id.text1);
                    TextView text2=view.findViewById(R.id.text2);
                    TextView split_line=view.findViewById(R.id.split_line);
                    split_line.setVisibility(View.VISIBLE);
                    if(item.getKey().equals("price")){//有内容时处理显示
                        String addValue =item.getHintContent();
                        informationMap.put(item.getKey(),item.isNecessary()+"_"+item.getHintContent());
                        // The hint is divided by 100 for display: 12300 gives "¥123" and ".00";
                        // 12345 gives 123.45, split into "¥123" and ".45"; 12340 gives 123.4,
                        // whose single decimal digit is padded to ".40".
                        double value=Double.parseDouble(addValue);
                        if((value%100)==0){//判断是否有小数点
                            text2.setText(".00");
                            text1.setText("¥"+(long)(value/100));
                        }else{
                            String ss[]=((value/100)+"").split("\\.");
                            if(ss.length>1){
                                text1.setText("¥"+ss[0]);
                                text2.setText("."+(ss[1].length()==1?ss[1]+"0":ss[1]));
                            }else
                                text1.setText("¥"+ss[0]);
                        }
                    }
                    title.setText(item.getTitle());
                }else if(item.getInputType()==5){//单独图片上传选项
                    // Single photo slot: keeps the tip label, registers preview and background
                    // under "<key>_<required>", shows any existing image and opens the picture
                    // dialog on tap.
                    getLayoutInflater();
                    LayoutInflater inflater=LayoutInflater.from(getActivity());
                    view=inflater.inflate(R.layout.layout_apply_type_single,null);
                    RelativeLayout auth_up_id=view.findViewById(R.id.auth_up_id);
                    ImageView iv_auth_up_id=view.findViewById(R.id.iv_auth_up_id);
                    // Kept in a field so a later check-box selection can change the tip; if a
                    // selection was already parsed for an earlier row, initTipsPic supplies the
                    // text now.
                    tipsUploadImg=view.findViewById(R.id.tips_upload_img);
                    if(!TextUtils.isEmpty(initTipsPic)){
                        tipsUploadImg.setText(initTipsPic);
                    }
                    View backgroundView=view.findViewById(R.id.id_bg);
                    imageViews.put(item.getKey()+"_"+item.isNecessary(),iv_auth_up_id);
                    // Existing image: load it, show the background, and show the tap target only
                    // when editing is enabled.
                    if(!TextUtils.isEmpty(item.getContent())){//初始加载图片控件
                        //如果有内容，包括修改回调等都需要走这里加载
                        Glide.with(this).load(item.getContent()).into(iv_auth_up_id);
                        backgroundView.setVisibility(View.VISIBLE);
                        if(enable) {
                            auth_up_id.setVisibility(View.VISIBLE);
                        } else {
                            auth_up_id.setVisibility(View.GONE);
                        }
                    }
                    viewMap.put(item.getKey()+"_"+item.isNecessary(),backgroundView);
                    auth_up_id.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Remember which slot was tapped before the dialog calls back
                            // takePhoto or choosePhoto.
                            clickPic=item.getKey()+"_"+item.isNecessary();
                            //弹出一个布局选择上传方式
                            if(picSelectorDialog!=null&&picSelectorDialog.getDialog()!=null&&picSelectorDialog.getDialog().isShowing()){
                                // A dialog already showing means a second tap is ignored.
                                return;
                            }
                            picSelectorDialog = new PicSelectorDialog(VipApplyFragment.this);
                            picSelectorDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog_FullScreen);
                            picSelectorDialog.show(getActivity().getSupportFragmentManager(), "dialogPic");
                        }
                    });
                    //获取出初始显示图片的地址链接
                    if(!TextUtils.isEmpty(item.getContent())){//有内容时不同的地方
                        // The content of a photo slot is its image address, stored as an answer so
                        // a required slot already counts as filled.
                        informationMap.put(item.getKey(),item.isNecessary()+"_"+item.getContent());
                    }
                    listViewController.add(auth_up_id);
                }else if(item.getType()==0){
                    // Rows for end time and serial number are not built unless status is 2,
                    // matching the signUpLength adjustment above.
                    if((item.getKey().equals("endTime")||item.getKey().equals("serialNo"))&&(examBoardApplyEntity.getStatus()==null||examBoardApplyEntity.getStatus()!=2)) {
                        //状态不为2时 去除“过级时间”“证书编号”2个项
                        continue;
                    }
                    getLayoutInflater();
                    LayoutInflater inflater=LayoutInflater.from(getActivity());
                    view=inflater.inflate(R.layout.layout_activities_sign_up,null);
                    TextView title=view.findViewById(R.id.title);
                    EditText edit=view.findViewById(R.id.edit);
                    // Entries marked "number" get a phone-class keyboard.
                    if(!TextUtils.isEmpty(item.getEditInputType())&&item.getEditInputType().equals("number")){
                        //数值类型输入框
                        edit.setInputType(InputType.TYPE_CLASS_PHONE);
                    }
                    TextView require =view.findViewById(R.id.require);
                    View line =view.findViewById(R.id.line);
                    TextView split_line=view.findViewById(R.id.split_line);
                    // Entries with split-line content show that text as a section divider instead
                    // of the plain line.
                    line.setVisibility(item.getSplitLineContent()!=null?View.GONE:View.VISIBLE);
                    split_line.setVisibility(item.getSplitLineContent()!=null?View.VISIBLE:View.GONE);
                    if(!TextUtils.isEmpty(item.getSplitLineContent())){
                        split_line.setText(item.getSplitLineContent());
                    }
                    title.setText(item.getTitle());
                    edit.setHint(item.getHintContent());

                    // Keeps only the part of the stored end time before the first space and turns
                    // dashes into dots, e.g. "a-b-c x" becomes "a.b.c".
                    if(item.getKey().equals("endTime")){//过级时间格式问题
                        if(!TextUtils.isEmpty(item.getContent())){
                            item.setContent(item.getContent().split(" ")[0].replace("-","."));
                        }
                    }
                    edit.setText(item.getContent());//设置内容因为已经有默认键盘回显输入内容

                    //获取初始显示内容和必填项情况
                    if(!TextUtils.isEmpty(item.getContent())){//有内容时不同的地方
                        informationMap.put(item.getKey(),item.isNecessary()+"_"+item.getContent());
                    }

                    // Keeps informationMap in step with the text: a non-empty value replaces the
                    // answer, and clearing the field removes the key so it no longer counts as
                    // filled.
                    edit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            if(s.toString().length()>0)
                                informationMap.put(item.getKey(),item.isNecessary()+"_"+s.toString());
                            else
                                informationMap.remove(item.getKey());
                        }
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                        @Override
                        public void afterTextChanged(Editable s) {}
                    });
                    require.setVisibility(item.isNecessary()?View.VISIBLE:View.GONE);
                    // Read-only pages drop the field's drawables and set a right padding of 15dp.
                    if(!enable){
                        edit.setCompoundDrawables(null,null,null,null);
                        edit.setPadding(0,0, DensityUtil.dip2px(getActivity(),15),0);
                    }
                    listViewController.add(edit);
                }else if(item.getType()==1){
                    // Vertical row: either a multi-line editor for input type 0 or a check-box
                    // grid for input types 2 and 3, with the other area hidden.
                    getLayoutInflater();
                    LayoutInflater inflater=LayoutInflater.from(getActivity());
                    view=inflater.inflate(R.layout.layout_apply_type_vertical,null);
                    TextView title=view.findViewById(R.id.title);
                    TextView third_title=view.findViewById(R.id.third_title);
                    // The third title is shown only for the entry with exactly this title text.
                    third_title.setVisibility(item.getTitle().equals("参加或举办“CBDF艺术考牌认证”简述")?View.VISIBLE:View.GONE);
                    title.setText(item.getTitle());
                    LinearLayout edit_type=view.findViewById(R.id.edit_type);
                    edit_type.setVisibility(item.getInputType()==0?View.VISIBLE:View.GONE);
                    LinearLayout check_type=view.findViewById(R.id.check_type);
                    check_type.setVisibility((item.getInputType()==2||item.getInputType()==3)?View.VISIBLE:View.GONE);
                    if(item.getInputType()==0){
                            //加载并处理此时输入框，这里是否是多行文字编辑器
                            EditText editText= edit_type.findViewById(R.id.et_info);
                            editText.setHint(item.getHintContent());
                            //初始化显示内容必填项情况
                            editText.setText(item.getContent());
                            if(!TextUtils.isEmpty(item.getContent())){//有内容时不同的地方
                                informationMap.put(item.getKey(),item.isNecessary()+"_"+item.getContent());
                            }
                            // Same answer tracking as the single-line field, plus the line-break
                            // handling below.
                            editText.addTextChangedListener(new TextWatcher() {
                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {
                                    if(s.toString().length()>0)
                                        informationMap.put(item.getKey(),item.isNecessary()+"_"+s.toString());
                                    else
                                        informationMap.remove(item.getKey());
                                }
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                                @Override//增加可以输入回车，然数据中依然不出现回车字符
                                public void afterTextChanged(Editable s) {
                                    // Enter may be typed but is never kept: line breaks are
                                    // removed and focus moves to the editor after the one whose
                                    // title matches; the last editor keeps focus. setText fires
                                    // this watcher again, but the new text has no breaks, so it
                                    // stops there.
                                    String str = s.toString();
                                    if((str.indexOf("\r")>=0)||(str.indexOf("\n")>=0)){
                                        editText.setText(str.replace("\r", "").replace("\n", ""));//删除所有回车
                                        for(int i = 0 ; i<listEnterTitleController.size() ;i++){//并将焦点移到下一个如果这个是同一个板块
                                            if(listEnterTitleController.get(i).equals(title.getText().toString())){
                                                if(i!=listEnterTitleController.size()-1) {
                                                    EditText nextEnter = (EditText) listEnterViewController.get(i + 1);
                                                    nextEnter.requestFocus();//设置获取焦点
                                                    nextEnter.setSelection(nextEnter.getText().length());//设置输入文字时光标的位置
                                                }
                                            }
                                        }
                                    }
                                }
                            });

                        // The title and editor are added together so their indexes line up for the
                        // Enter handling.
                        listViewController.add(editText);
                        listEnterTitleController.add(title.getText().toString());
                        listEnterViewController.add(editText);
                    }
                    // Check-box grid in three columns; input type 2 reaches the adapter as mode 0
                    // and type 3 as mode 1.
                    if(item.getInputType()==2||item.getInputType()==3){
                        RecyclerView rv = check_type.findViewById(R.id.rv);
                        rv.setLayoutManager(new GridLayoutManager(getActivity(), 3));
                        //初始化已经显示选中的情况
                        if(!TextUtils.isEmpty(item.getContent())){
                            // Stored content is a comma list of indexes into the check boxes, e.g.
                            // "0,2" checks the first and third; each checked box's tip becomes
                            // initTipsPic and is shown at once if a tip label exists, so the last
                            // index wins.
                            String[] checks=item.getContent().split(",");
                            for (String i:checks){
                                Integer temp = Integer.valueOf(i);
                                if(item.getCheckBoxes().size()>0){
                                    item.getCheckBoxes().get(temp).setCheck(true);
                                    initTipsPic=item.getCheckBoxes().get(temp).getTips();//初始化获取提示文字
                                    if(tipsUploadImg!=null)
                                        tipsUploadImg.setText(item.getCheckBoxes().get(temp).getTips());
                                }
                            }
                        }

                        ApplyCheckAdapter checkAdapter=new ApplyCheckAdapter(item.getCheckBoxes(),item.getInputType()-2,item.getKey(),item.isNecessary(),true);

                        checkAdapter.setOnViewClick(new ApplyCheckAdapter.OnViewClick() {
                            @Override
                            public void onClick(MemberShipEntity.CheckBoxEntity tip) {
                                KeyBoardUtils.hideInput(getActivity());//每次点击选中图释都取消编辑，并重新显示图片的文字提示
                                // In mode 0 the clicked box becomes the only checked one and its
                                // tip is shown; otherwise the clicked box is toggled and the loop
                                // stops. Boxes are matched by name.
                                for (int l=0;l<item.getCheckBoxes().size();l++){
                                    if(item.getInputType()-2==0){
                                        if(item.getCheckBoxes().get(l).getName().equals(tip.getName())){
                                            item.getCheckBoxes().get(l).setCheck(true);
                                            if(tipsUploadImg!=null)
                                                tipsUploadImg.setText(item.getCheckBoxes().get(l).getTips());
                                        }else{
                                            item.getCheckBoxes().get(l).setCheck(false);
                                        }
                                    }else{//同步adapter的多选单选，使的adapter数据变更
                                        if(item.getCheckBoxes().get(l).getName().equals(tip.getName())){
                                            item.getCheckBoxes().get(l).setCheck(!item.getCheckBoxes().get(l).isCheck());
                                            break;
                                        }
                                    }
                                }
                                checkAdapter.notifyDataSetChanged();//刷新RecyclerView适配器
                            }
                        });
                        rv.setAdapter(checkAdapter);
                        listAdapterController.add(checkAdapter);
                    }
                }
                // Entries matching no layout branch leave view null and add no row.
                if(view!=null){
                    binding.container.addView(view);
                }


            }
        }catch (Exception e){
            e.printStackTrace();
        }
        // Applies the initial editing state to every registered input, even if building the rows
        // stopped part way.
        setClickEnable(enable);
    }

    int chooseType=-1;//-1未选择，0是相机，1是相册,
    @Override
    public void onRxBusListener(Object object) {
        // Events are expected as EventCenter objects, and the code selects the action.
        EventCenter eventCenter = (EventCenter)object;
        switch(eventCenter.getEventCode()) {
            // Submission request for a page: ignored unless the data equals index, result is
            // false, and editing is enabled or the page is 1.
            case 275:
                if((int)eventCenter.getData()!=index)return;
                if(result)return;
                if(!enable&&index!=1)return;
                int pag=0;
                //判断必填项目是否都已经填写完毕
                for (String temp : informationMap.keySet()) {
                    String value = informationMap.get(temp);
                    boolean result = Boolean.parseBoolean(value.split("_")[0]);//true反之
                    if(result){
                        pag++;
                    }
                }
                Map<String,String> checkVo=new HashMap<>();
                // Each adapter with at least one checked item yields a comma list of checked keys,
                // e.g. "true_1,3", and a required grid adds one to pag.
                for (ApplyCheckAdapter checkAdapter: listAdapterController) {
                    String ss="";
                    for(MemberShipEntity.CheckBoxEntity item: checkAdapter.getCheckBoxEntities()){
                        if(item.isCheck()){
                            if(!TextUtils.isEmpty(ss))
                                ss+=",";//多选情况下保持以,分割
                            ss+=item.getKey();
                        }
                    }
                    if(TextUtils.isEmpty(ss))continue;
                    if(checkAdapter.isNecessary())pag++;
                    checkVo.put(checkAdapter.getKey(),checkAdapter.isNecessary()+"_"+ss);
                }
                // Every required entry must be answered: with signUpLength 5, four required
                // answers plus one required grid with a checked box make pag 5 and pass; any other
                // count shows the toast and stops.
                if(pag!=signUpLength){
                    ToastUtils.showShort("请确保必填项都已经填写完毕");
                    return;
                }

                Map<String,String> getValue=new HashMap<>();
                for (String temp : informationMap.keySet()) {
                    String value = informationMap.get(temp);
                    // The two-part split strips only the required prefix, so "true_a_b" yields
                    // "a_b".
                    getValue.put(temp,value.split("_",2)[1]);

                }
                //将复选框值也加入这个获取后的map中
                for (String temp : checkVo.keySet()) {
                    String value = checkVo.get(temp);
                    // Check-box values are key lists joined by commas, so taking the second part
                    // after the underscore yields the whole list.
                    getValue.put(temp,value.split("_")[1]);
                }
                setClickEnable(false);//按钮传值后，无法再次按下
                // The entity carries chooseType and the paths from the last camera or picker
                // result along with the answers, and is posted as event 276 for whichever
                // subscriber handles the upload.
                ExamUploadEntity examUpload=new ExamUploadEntity();
                examUpload.setUpyunCreatePath(headFilePath);
                examUpload.setChooseType(chooseType);
                examUpload.setFilePath(filePath);
                examUpload.setPicAuthIdFile(picAuthIdFile);
                if(id!=-1){
                    getValue.put("id",""+id);
                }
                examUpload.setUploadJson(getValue);
                examUpload.setId(id);
                RxBus.getDefault().post(new EventCenter<>(276, examUpload));
                break;
            case 277:
                setClickEnable(true);//按钮传值后，取消按下的状态
                break;
            case 278:
                // Stores the record id carried by the event, so later submissions include it.
                id = (Integer) eventCenter.getData();
                break;
            case 316:
                // Event 316 builds the same upload without the required-answer check, needs
                // editing enabled regardless of page, and marks the entity as a temporary save.
                if(((int)eventCenter.getData())!=index)return;
                if(result)return;
                if(!enable)return;
                Map<String,String> checkVos=new HashMap<>();
                for (ApplyCheckAdapter checkAdapter: listAdapterController) {
                    String ss="";
                    for(MemberShipEntity.CheckBoxEntity item: checkAdapter.getCheckBoxEntities()){
                        if(item.isCheck()){
                            if(!TextUtils.isEmpty(ss))
                                ss+=",";//多选情况下保持以,分割
                            ss+=item.getKey();
                        }
                    }
                    if(TextUtils.isEmpty(ss))continue;
                    checkVos.put(checkAdapter.getKey(),checkAdapter.isNecessary()+"_"+ss);
                }

                Map<String,String> getValue1=new HashMap<>();
                for (String temp : informationMap.keySet()) {
                    String value = informationMap.get(temp);
                    getValue1.put(temp,value.split("_",2)[1]);

                }
                //将复选框值也加入这个获取后的map中
                for (String temp : checkVos.keySet()) {
                    String value = checkVos.get(temp);
                    getValue1.put(temp,value.split("_")[1]);
                }
                setClickEnable(false);//按钮传值后，无法再次按下
                ExamUploadEntity examUpload1=new ExamUploadEntity();
                examUpload1.setUpyunCreatePath(headFilePath);
                examUpload1.setChooseType(chooseType);
                examUpload1.setFilePath(filePath);
                examUpload1.setPicAuthIdFile(picAuthIdFile);
                if(id!=-1){
                    getValue1.put("id",""+id);
                }
                examUpload1.setUploadJson(getValue1);
                examUpload1.setId(id);
                examUpload1.setTmpSave(true);//暂存
                RxBus.getDefault().post(new EventCenter<>(276, examUpload1));
                break;
        }
    }
    @Override
    public void choosePhoto() {
        // Gallery pick: record chooseType 1 and open the image picker; the result arrives in
        // onActivityResult with request code 1001.
        chooseType=1;
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, 1001);
    }

    private String mTempPhotoPath;
    private  Uri imageUri;
    PicSelectorDialog picSelectorDialog;
    File picAuthIdFile;
    String filePath;
    private TextView tipsUploadImg;
    private String initTipsPic;
    @Override
    public void takePhoto() {
        // Camera capture into a new file named by the current milliseconds inside a fixed folder
        // on external storage, so each shot gets its own path; headFilePath uses the same
        // millisecond value.
        chooseType=0;
        Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        String savePath = Environment.getExternalStorageDirectory() + File.separator +"photoIwu"+ File.separator;
        File savedir = new File(savePath);
        if (!savedir.exists()) {
            savedir.mkdirs();
        }
        //用毫秒数存储，每次点击都是一个新的路径图片
        long code=System.currentTimeMillis();
        picAuthIdFile = new File(savedir,code + ".jpeg");
        headFilePath="exam/"+code+".jpeg";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //7.0以上要通过FileProvider将File转化为Uri
            takePhotoIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            imageUri = FileProvider7.getUriForFile(getActivity(), picAuthIdFile);
            //将uri传值给上传meida工具，可以将文件信息直接返到原地址
            takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        } else {
            mTempPhotoPath = picAuthIdFile.getAbsolutePath();
            takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(mTempPhotoPath)));
        }
        startActivityForResult(takePhotoIntent, 1000);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results change nothing.
        if(Activity.RESULT_OK != resultCode){
            return;
        }
        switch (requestCode){
            case 1000://相机回调
                // Memory and disk caches are skipped so the picture is decoded fresh from the
                // file.
                RequestOptions options1 = new RequestOptions()
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE);
                // Before N the saved path is used directly; from N the content Uri is resolved
                // back to a path. Either way the preview is shown and the answer stored with its
                // required flag, e.g. clickPic "photo_true" stores "true_<path>" under "photo".
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    if(imageViews.get(clickPic)!=null){
                        Glide.with(this).load(mTempPhotoPath).apply(options1)
                                .into(imageViews.get(clickPic));
                        viewMap.get(clickPic).setVisibility(View.VISIBLE);
                        informationMap.put(clickPic.split("_")[0],clickPic.split("_")[1]+"_"+mTempPhotoPath);
                    }
                } else {
                    String imagePath= FileUtil.getFilePathFromURI(getActivity(), imageUri);
                    if(imageViews.get(clickPic)!=null){
                        Glide.with(this).load(imagePath).apply(options1)
                                .into(imageViews.get(clickPic));
                        viewMap.get(clickPic).setVisibility(View.VISIBLE);
                        informationMap.put(clickPic.split("_")[0],clickPic.split("_")[1]+"_"+imagePath);
                    }

                }
                break;
            case 1001:
                // The picked image Uri is resolved to a local path; headFilePath gets a new
                // millisecond name even when no path is found.
                Uri uri1 = data.getData();
                filePath= FileUtil.getFilePathFromURI(getActivity(),uri1);
                //用毫秒数存储，每次点击都是一个新的路径图片
                long code=System.currentTimeMillis();
                //最后返回上传路径加入这个图片
                headFilePath="exam/"+code+".jpeg";
                if(!TextUtils.isEmpty(filePath)){
                    // options1 is declared in the camera case; switch cases share one scope, so it
                    // is assigned here before use.
                    options1 = new RequestOptions()
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE);
                    if(imageViews.get(clickPic)!=null){
                        Glide.with(this).load(filePath).apply(options1)
                                .into(imageViews.get(clickPic));
                        viewMap.get(clickPic).setVisibility(View.VISIBLE);
                        informationMap.put(clickPic.split("_")[0],clickPic.split("_")[1]+"_"+filePath);
                    }
                }
                break;
        }
    }
}
