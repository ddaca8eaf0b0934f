/*
 * Pairs one SheetEntity with a list of MusicEntity items, both replaceable through setters, so a
 * single object can carry a sheet and its music entries together.
 */
package com.torvevel.app.ui.music.entity;

import java.util.List;

public class EventerSheetEntity {

    /**
     * Both fields start null until their setters are called.
     */
    private SheetEntity sheetEntity;
    private List<MusicEntity> musicEntities;

    public SheetEntity getSheetEntity() {
        return sheetEntity;
    }

    public void setSheetEntity(SheetEntity sheetEntity) {
        this.sheetEntity = sheetEntity;
    }

    public List<MusicEntity> getMusicEntities() {
        return musicEntities;
    }

    public void setMusicEntities(List<MusicEntity> musicEntities) {
        this.musicEntities = musicEntities;
    }
}
