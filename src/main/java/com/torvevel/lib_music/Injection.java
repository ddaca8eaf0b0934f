/*
 * Supplies the application-wide Context from BaseApplication rather than an activity context.
 */
package com.torvevel.lib_music;

import android.content.Context;

import me.goldze.mvvmhabit.base.BaseApplication;

public class Injection {

    public static Context provideContext(){
        return BaseApplication.getInstance();
    }


}
