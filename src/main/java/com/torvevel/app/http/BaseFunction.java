/*
 * Normalizes decoded server responses inside an RxJava chain, then hands off to a subclass. On
 * code 200, apply reads the subclass's generic type arguments by reflection and parses each one's
 * text into a class path. It then strips nulls from list data or passes object data through
 * DataUtil.setFieldValueNotNull. On other codes it may clear the login session, and it shows the
 * server message. dealData then gets the same input, and callBackObserver supplies the result.
 */
package com.torvevel.app.http;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.torvevel.app.base.BaseArrayEntity;
import com.torvevel.app.base.BaseEntity;
import com.torvevel.app.base.IWuApplication;
import com.torvevel.app.ui.login.LoginActivity;
import com.torvevel.app.utils.DataUtil;
import com.torvevel.app.utils.ToastViewUtils;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.ContextHelper;
import me.goldze.mvvmhabit.utils.SPUtils;

public abstract class BaseFunction<T,R> implements Function<T,R> {
    @Override
    public R apply(T o) throws Exception {
        BaseEntity entity = (BaseEntity) o;
        if (entity.getCode() == 200) {
            Type type = getClass().getGenericSuperclass();
            // The running class must have a parameterized direct superclass. Otherwise this cast
            // throws ClassCastException, and because it sits outside the try below, the error
            // reaches the stream.
            ParameterizedType p = (ParameterizedType) type;
            Type[] params = p.getActualTypeArguments();
            try {
                for (Type t:params){
                    // Example: "com.torvevel.app.base.BaseEntity<com.torvevel.app.ui.mine.entry.UserEntity>"
                    // gives load "com.torvevel.app.ui.mine.entry.UserEntity" and name "UserEntity".
                    String[] ip=t.toString().split("\\.");
                    int startIndex=1;
                    // Text ending in two closing brackets is cut by two characters:
                    // "com.torvevel.app.base.BaseEntity<com.torvevel.app.base.BaseArrayEntity<com.torvevel.app.ui.mine.entry.UserEntity>>"
                    // gives load "com.torvevel.app.ui.mine.entry.UserEntity". The List test looks
                    // only before the first "<", so it matches a bare List argument. Text with no
                    // "<" makes substring throw, and the catch logs it.
                    if (t.toString().contains("BaseArrayEntity")||(t.toString().substring(0,t.toString().indexOf("<"))).contains("List")||t.toString().contains("ObservableSource")){
                        startIndex=2;
                    }
                    //完整路径
                    String load = t.toString().substring(t.toString().lastIndexOf("<") + 1,t.toString().length()-startIndex);
                    //完整名称
                    String name = ip[ip.length-1].substring(0,ip[ip.length-1].length()-startIndex);
                    if (startIndex==2){
                        if (t.toString().contains("BaseArrayEntity")||!t.toString().contains("List")){
                            name="BaseArrayEntity<"+name+">";
                        }else {
                            name="List<"+name+">";
                        }
                    }
                    Log.e("wyh",t.toString()+"=当前name="+name+"=当前load路径="+load);
                    // An ObservableSource argument also lands here, but unless its text names
                    // BaseArrayEntity or List, neither case below touches the data.
                    if (startIndex==2){
                        if (t.toString().contains("BaseArrayEntity")&& entity.getData() instanceof BaseArrayEntity){
                            if (entity.getData()==null){
                                BaseArrayEntity baseArrayEntity = new BaseArrayEntity<>();
                                      baseArrayEntity.setRows(new ArrayList<>());
                                baseArrayEntity.setTotal(0);
                                entity.setData(baseArrayEntity);
                            }else {
                                BaseArrayEntity baseArrayEntity = (BaseArrayEntity) entity.getData();
                                DataUtil.setValueRemoveNull(baseArrayEntity.getRows());
                            }
                        }else if (t.toString().contains("List")&& entity.getData() instanceof List){
                            if (entity.getData()==null){
                                entity.setData(new ArrayList<>());
                            }else {
                                DataUtil.setValueRemoveNull((List) entity.getData());
                            }
                        }
                    }else {
                        // If load is not a loadable class name, forName throws and the catch logs
                        // it and skips any remaining arguments. Otherwise the data is replaced by
                        // whatever DataUtil.setFieldValueNotNull returns.
                        Class<?> clazz = Class.forName(load);
                        entity.setData(DataUtil.setFieldValueNotNull(entity.getData(),clazz));
                    }
                }
            } catch (Exception e) {
                Log.e("wyh","解析实体类null异常："+e.getMessage());
            }
        }else{
            // Code 1001 empties the four stored session keys and starts LoginActivity from the
            // most recent activity. The message toast below still runs afterwards.
            if (entity.getCode() == 1001) {
                Activity activity = ContextHelper.getLastActivity();
                SPUtils.getInstance().put("token","");
                SPUtils.getInstance().put("refreshToken","");
                SPUtils.getInstance().put("user_info","");
                SPUtils.getInstance().put("userType","");
                Intent intent=new Intent(activity, LoginActivity.class);
                activity.startActivity(intent);
            }
            // Any non-empty message is toasted except that one fixed text.
            if (!TextUtils.isEmpty(entity.getMessage())
                    && !"互动时间已截止".equals(entity.getMessage())) {
                ToastViewUtils.showToastErrorView(IWuApplication.getIns(),
                        entity.getMessage());
            }
        }
        // Runs for every code, and after the 200 normalization, so on success the subclass sees
        // the filled-in data.
        dealData(o);
        // This is an unchecked cast: the subclass's ObservableSource is returned as R.
        return (R) callBackObserver();
    }

    protected abstract ObservableSource callBackObserver();

    protected abstract void dealData(T o);

}
