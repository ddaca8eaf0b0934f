/*
 * Describes one album or track record from the server, plus UI state that list screens keep on the
 * same object: selection, edit mode, expansion, the playing flag and the index. It can be passed
 * between components in two ways. Java serialization carries every non-transient field. The
 * Parcelable path writes only the server fields plus isPlaying, number, canPlay and duration, in a
 * fixed order that readFromParcel reads back. Item view models hold instances by reference, so
 * flags they toggle are seen by anything else holding the same object.
 */
package com.torvevel.app.ui.music.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * des: 音乐专辑的实体类
 */
public class MusicEntity implements Parcelable, Serializable {
    /**
     * This field is boxed, but writeToParcel unboxes it with writeLong, so it must be non-null
     * before the entity is parcelled. musicTypeId has the same requirement. After readFromParcel,
     * both are always non-null.
     */
    private Long id;/**音乐专辑表--自增主键id*/
    private String createTime;/**创建日期*/
    private String updateTime;/**修改日期*/
    private String name;/**专辑名称*/
    private String bannerUri;/**专辑banner*/
    private String fileUri;/**专辑资源*/
    private Long musicTypeId;/**专辑类型[iwu-admin-api -> MusicType]*/
    private String musicTypeName;/**专辑类型名称[iwu-admin-api -> MusicType]*/
    private int price;/**专辑价格*/
    private int isVipFree;/**是否vip免费 1:免费0-不免费*/
    private int chargeType;/**收费类型0-按照集计算付费，1-按照专辑计算付费*/
    private int isShow;/**是否上架 1-上架 0-下架*/
    private int playTimes;/**播放次数*/
    private int isDelete;/**是否删除 1-删除 0-未删除*/
    /**
     * Starts at 0, so an entity never given a duration reports 0. It is the last value in the
     * parcel layout.
     */
    private int duration = 0;/**时长*/

    /**
     * Not written to the parcel, so an entity rebuilt from a parcel comes back with true whatever
     * the sender had. isExpand, searchContent, havePlay, fromCollectOrRecent, newSheetName,
     * musicTotal, isCheck and isEditStatus likewise come back at their initial values.
     */
    private boolean isNeedRefresh = true; //是否需要重新init,刷新
    private boolean canPlay = true; //是否可以播放

    private boolean isExpand = true;//是否要展开(有的二级列表)
    /**
     * Public and also exposed through accessors, so it can be changed either way. It starts as an
     * empty string, not null.
     */
    public String searchContent = "";//搜索过来的音频内容(搜索用了同个适配器)

    private boolean havePlay; //是否是播放过（播放记录）

    public boolean isNeedRefresh() {
        return isNeedRefresh;
    }

    public void setNeedRefresh(boolean needRefresh) {
        isNeedRefresh = needRefresh;
    }

    public String getSearchContent() {
        return searchContent;
    }

    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
    }

    public boolean isHavePlay() {
        return havePlay;
    }

    public void setHavePlay(boolean havePlay) {
        this.havePlay = havePlay;
    }

    public int getFromCollectOrRecent() {
        return fromCollectOrRecent;
    }

    public void setFromCollectOrRecent(int fromCollectOrRecent) {
        this.fromCollectOrRecent = fromCollectOrRecent;
    }

    //    0,是编辑音频，1是音频收藏的编辑,2是播放记录编辑
    private int fromCollectOrRecent;

    public String getNewSheetName() {
        return newSheetName;
    }

    public void setNewSheetName(String newSheetName) {
        this.newSheetName = newSheetName;
    }

    private String newSheetName ;/*新建的歌单名字*/

    public Integer getMusicTotal() {
        return musicTotal;
    }

    public void setMusicTotal(Integer musicTotal) {
        this.musicTotal = musicTotal;
    }

    /**
     * Boxed, so it reads as null until set.
     */
    private  Integer musicTotal ;/*歌单的数量*/

    /*是否展开歌单列表*/
    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    //    当前条目选中与否
    private boolean isCheck;/*当前条目是否被选中*/

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public boolean isEditStatus() {
        return isEditStatus;
    }

    public void setEditStatus(boolean editStatus) {
        isEditStatus = editStatus;
    }

    private boolean isEditStatus;/*当前条目是否处于编辑状态*/

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public boolean isCanPlay() {
        return canPlay;
    }

    public void setCanPlay(boolean canPlay) {
        this.canPlay = canPlay;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    /**
     * Unlike the selection and edit flags, both of these are carried by the parcel.
     */
    private boolean isPlaying;/**当前是否正在播放*/
    private int number;/**当前是第几个元素索引*/



    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBannerUri() {
        return bannerUri;
    }

    public void setBannerUri(String bannerUri) {
        this.bannerUri = bannerUri;
    }

    public String getFileUri() {
        return fileUri;
    }

    public void setFileUri(String fileUri) {
        this.fileUri = fileUri;
    }

    public Long getMusicTypeId() {
        return musicTypeId;
    }

    public void setMusicTypeId(Long musicTypeId) {
        this.musicTypeId = musicTypeId;
    }

    public String getMusicTypeName() {
        return musicTypeName;
    }

    public void setMusicTypeName(String musicTypeName) {
        this.musicTypeName = musicTypeName;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getIsVipFree() {
        return isVipFree;
    }

    public void setIsVipFree(int isVipFree) {
        this.isVipFree = isVipFree;
    }

    public int getChargeType() {
        return chargeType;
    }

    public void setChargeType(int chargeType) {
        this.chargeType = chargeType;
    }

    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public int getPlayTimes() {
        return playTimes;
    }

    public void setPlayTimes(int playTimes) {
        this.playTimes = playTimes;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }





    /*parcel 序列化*/
    public MusicEntity(){}

    /**
     * Field initializers run before readFromParcel, which is why fields missing from the parcel
     * layout take their declared defaults.
     */
    public MusicEntity(Parcel in) {
        readFromParcel(in);
    }

    /**
     * Android finds this static field by name to rebuild instances from a parcel. newArray only
     * allocates an empty array of the requested size.
     */
    public static final Creator<MusicEntity> CREATOR = new Creator<MusicEntity>() {
        @Override
        public MusicEntity createFromParcel(Parcel in) {
            return new MusicEntity(in);
        }

        @Override
        public MusicEntity[] newArray(int size) {
            return new MusicEntity[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the wire format: readFromParcel must read the same types in the same
        // sequence. Adding a field therefore means adding it at matching positions in both
        // methods.
        dest.writeLong(id);
        dest.writeString(createTime);
        dest.writeString(updateTime);
        dest.writeString(name);
        dest.writeString(bannerUri);
        dest.writeString(fileUri);
        dest.writeLong(musicTypeId);
        dest.writeString(musicTypeName);
        dest.writeInt(price);
        dest.writeInt(isVipFree);
        dest.writeInt(chargeType);
        dest.writeInt(isShow);
        dest.writeInt(playTimes);
        dest.writeInt(isDelete);
        // Booleans are written as one byte, 1 for true and 0 for false.
        dest.writeByte((byte) (isPlaying ? 1 : 0));
        dest.writeInt(number);
        dest.writeByte((byte) (canPlay ? 1 : 0));
        dest.writeInt(duration);
    }

    /**
     * Public, so an existing instance can be refilled. Fields outside the layout keep their
     * current values instead of being reset.
     */
    public void readFromParcel( Parcel source) {
        this.id = source.readLong();
        this.createTime = source.readString();
        this.updateTime = source.readString();
        this.name = source.readString();
        this.bannerUri = source.readString();
        this.fileUri = source.readString();
        this.musicTypeId = source.readLong();
        this.musicTypeName = source.readString();
        this.price = source.readInt();
        this.isVipFree = source.readInt();
        this.chargeType = source.readInt();
        this.isShow= source.readInt();
        this.playTimes = source.readInt();
        this.isDelete = source.readInt();
        // Any non-zero byte reads as true, matching the 1/0 written by writeToParcel.
        this.isPlaying = source.readByte() != 0;
        this.number = source.readInt();
        this.canPlay = source.readByte() != 0;
        this.duration= source.readInt();

    }
}
