/*
 * Keeps one shared instance of each of five music dialogs and hands it back on request, creating
 * it on first use. Every getter refreshes the dialog's content with the arguments passed, so
 * callers get the same dialog object with new data each time. clearDialog resets all cached
 * references, after which the next getter of each type builds a new dialog.
 */
package com.torvevel.app.utils;

import android.content.Context;

import com.torvevel.app.ui.music.entity.MusicEntity;
import com.torvevel.app.ui.music.entity.SheetEntity;
import com.torvevel.app.weight.dialog.MusicAddSheetNameDialog;
import com.torvevel.app.weight.dialog.MusicMenuAddDialog;
import com.torvevel.app.weight.dialog.MusicMenuAddEditNameDialog;
import com.torvevel.app.weight.dialog.MusicMenuDialog;
import com.torvevel.app.weight.dialog.MusicSheetMenuDialog;

import java.util.List;

public class MusicDialogUtils {
    /**
     * Each static field stays null until its getter first runs or after clearDialog.
     */
    private static MusicMenuDialog musicMenuDialog;
    private static MusicMenuAddDialog musicMenuAddDialog;
    private static MusicMenuAddEditNameDialog musicMenuAddEditNameDialog;
    private static MusicSheetMenuDialog musicSheetMenuDialog;
    private static MusicAddSheetNameDialog musicAddSheetNameDialog;

    /**
     * context is used only when building the instance; a reused dialog keeps the one it was
     * created with, so a different context passed later is ignored.
     */
    public static MusicMenuDialog getMusicMenuDialog(Context context, MusicEntity musicEntity) {
        if (musicMenuDialog != null) {
            musicMenuDialog.setContent(musicEntity);
            return musicMenuDialog;
        }

        musicMenuDialog = new MusicMenuDialog(context);
        musicMenuDialog.setContent(musicEntity);
        return musicMenuDialog;
    }

    /**
     * Both lists go to setContent on every call, new or reused.
     */
    public static MusicMenuAddDialog getMusicMenuAddDialog(Context context, List<MusicEntity> musicEntities, List<SheetEntity> sheetEntities) {
        if (musicMenuAddDialog != null) {
            musicMenuAddDialog.setContent(musicEntities, sheetEntities);
            return musicMenuAddDialog;
        }

        musicMenuAddDialog = new MusicMenuAddDialog(context);
        musicMenuAddDialog.setContent(musicEntities, sheetEntities);
        return musicMenuAddDialog;
    }

    public static MusicMenuAddEditNameDialog getMusicMenuAddEditNameDialog(Context context, List<MusicEntity> musicEntities){
        if(musicMenuAddEditNameDialog!=null){
            musicMenuAddEditNameDialog.setContent(musicEntities);
            return musicMenuAddEditNameDialog;
        }

        musicMenuAddEditNameDialog=new MusicMenuAddEditNameDialog(context);
        musicMenuAddEditNameDialog.setContent(musicEntities);
        return musicMenuAddEditNameDialog;
    }

    public static MusicSheetMenuDialog getMusicSheetMenuDialog(Context context, SheetEntity sheetEntity){
        if(musicSheetMenuDialog!=null){
            musicSheetMenuDialog.setContent(sheetEntity);
            return musicSheetMenuDialog;
        }

        musicSheetMenuDialog=new MusicSheetMenuDialog(context);
        musicSheetMenuDialog.setContent(sheetEntity);
        return musicSheetMenuDialog;
    }

    public static MusicAddSheetNameDialog getMusicAddSheetNameDialog(Context context, int position) {
        if (musicAddSheetNameDialog != null) {
            musicAddSheetNameDialog.setContent(position);
            return musicAddSheetNameDialog;
        }

        // position goes to the constructor and again through setContent; a reused dialog gets only
        // setContent.
        musicAddSheetNameDialog = new MusicAddSheetNameDialog(context, position);
        musicAddSheetNameDialog.setContent(position);
        return musicAddSheetNameDialog;
    }

    /**
     * Only clears references and dismisses nothing; the next getter for each type builds a fresh
     * dialog from the context then given.
     */
    public static void clearDialog(){
        musicMenuDialog=null;
        musicMenuAddDialog=null;
        musicMenuAddEditNameDialog=null;
        musicSheetMenuDialog=null;
        musicAddSheetNameDialog=null;
    }
}
