/*
 * Converts music data between MusicEntity and Song in both directions, and makes independent
 * copies of MusicEntity objects and lists. Song holds fewer fields, so a round trip does not carry
 * the type, playing or refresh values, the number is rebuilt from list position, and the name
 * survives only because it is copied into the Song's artist.
 */
package com.torvevel.app.utils;

import com.torvevel.app.ui.music.entity.MusicEntity;
import com.torvevel.lib_music.model.Song;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class MusicDataSourceUtils {
    /**
     * 复制一份MusicEntity
     * @param musicEntity
     * @return
     */
    public static MusicEntity generateMusicEntity(MusicEntity musicEntity){
        // A new object is given each listed property, so setting fields on the copy leaves the
        // source unchanged.
        MusicEntity music=new MusicEntity();
        music.setId(musicEntity.getId());
        music.setNumber(musicEntity.getNumber());
        music.setName(musicEntity.getName());
        music.setBannerUri(musicEntity.getBannerUri());
        music.setFileUri(musicEntity.getFileUri());
        music.setMusicTypeId(musicEntity.getMusicTypeId());
        music.setMusicTypeName(musicEntity.getMusicTypeName());
        music.setDuration(musicEntity.getDuration());
        music.setPlaying(musicEntity.isPlaying());
        music.setNeedRefresh(musicEntity.isNeedRefresh());
        return music;
    }
    /**
     * 复制一份MusicEntity列表，为空时提示并返回空列表
     * @param entities
     * @return
     */
    public static List<MusicEntity> generateMusicList(List<MusicEntity> entities){
        // Null or empty input shows a toast and yields a new empty list, never null.
        if(entities==null||entities.size()==0){
            ToastUtils.showShort("数据转换格式有误");
            return new ArrayList<>();
        }
        List<MusicEntity> list=new ArrayList<>();
        for (MusicEntity musicEntity : entities) {
            list.add(generateMusicEntity(musicEntity));
        }
        return list;
    }
    public static Song objectConversion(MusicEntity music){
        Song song=new Song();
        // The name fills title, display name and artist; conversionObject reads it back from
        // artist.
        song.setTitle(music.getName());
        song.setDisplayName(music.getName());
        song.setArtist(music.getName());
        song.setAlbum(music.getBannerUri());
        song.setPath(music.getFileUri());
        song.setSize(0);
        song.setDuration(music.getDuration());
        // Narrowed with intValue(): ids above the int range wrap, e.g. 2147483648 becomes
        // -2147483648; a null id throws during unboxing.
        song.setMusicId(music.getId().intValue());
        return song;
    }
    public static List<Song> objectConversionList(List<MusicEntity> entities){
        List<Song> list=new ArrayList<>();
        for (MusicEntity music : entities) {
            list.add(objectConversion(music));
        }
        return list;
    }
    public static MusicEntity conversionObject(Song song,int number){
        MusicEntity music=new MusicEntity();
        music.setId((long)song.getMusicId());
        music.setBannerUri(song.getAlbum());
        music.setName(song.getArtist());
        music.setFileUri(song.getPath());
        music.setDuration(song.getDuration());
        // number is a zero-based index stored one-based: the third song (index 2) gets 3.
        music.setNumber(number+1);
        return music;
    }
    public static List<MusicEntity> conversionObjectList(List<Song> entities){
        List<MusicEntity> list=new ArrayList<>();
        for (int i=0;i<entities.size();i++) {
            list.add(conversionObject(entities.get(i),i));
        }
        return list;
    }
}
