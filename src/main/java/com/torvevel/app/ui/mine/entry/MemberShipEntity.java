/*
 * Holds one entry's settings: key, title, several int type codes, content with hint and split-line
 * text, a required flag, a regular string, match date, bind, link, upload type, jump target, extra
 * fields, a list of CheckBoxEntity options and a MemberShipPagingEntity. Fields with setters (key,
 * title, type, inputType, content, hintContent, splitLineContent, necessary, extraId,
 * extraContent, jumpType, jumpUrl and checkBoxes) can be changed in place; the rest are read-only.
 */
package com.torvevel.app.ui.mine.entry;

import java.util.List;

public class MemberShipEntity {

    private String key;
    private String title;
    /**
     * type, inputType, selectorType, loadType and page are primitive ints that read 0 when unset,
     * whereas selectorStatus and jumpType are boxed and read null.
     */
    private int type;
    private int inputType;
    private String editInputType;
    private int selectorType;
    private Integer selectorStatus;
    private int loadType;
    private int page;
    private String content;
    private String hintContent;
    private String splitLineContent;
    /**
     * necessary is primitive, so an entry is not required unless it is set true.
     */
    private boolean necessary;
    /**
     * regular is held as a plain String; nothing in this class compiles or applies it.
     */
    private String regular;
    private String matchDate;
    private String bind;
    private String link;
    private String uploadType;
    private String extraKey;
    /**
     * extraId reads 0 when unset; it and extraContent are settable, while extraKey is read-only.
     */
    private int extraId;
    private String extraContent;
    private Integer jumpType;
    private String jumpUrl;
    /**
     * getCheckBoxes returns and setCheckBoxes stores the list reference itself, so toggling an
     * option's check flag through one holder is seen by every holder of the same list.
     */
    private List<CheckBoxEntity> checkBoxes;
    private MemberShipPagingEntity memberShipPagingEntity;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getInputType() {
        return inputType;
    }

    public void setInputType(int inputType) {
        this.inputType = inputType;
    }

    public String getEditInputType() {
        return editInputType;
    }

    public int getSelectorType() {
        return selectorType;
    }

    public Integer getSelectorStatus() {
        return selectorStatus;
    }

    public int getLoadType() {
        return loadType;
    }

    public int getPage() {
        return page;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getHintContent() {
        return hintContent;
    }

    public void setHintContent(String hintContent) {
        this.hintContent = hintContent;
    }

    public String getSplitLineContent() {
        return splitLineContent;
    }

    public void setSplitLineContent(String splitLineContent) {
        this.splitLineContent = splitLineContent;
    }

    public boolean isNecessary() {
        return necessary;
    }

    public void setNecessary(boolean necessary) {
        this.necessary = necessary;
    }

    public String getRegular() {
        return regular;
    }

    public String getMatchDate() {
        return matchDate;
    }

    public String getBind() {
        return bind;
    }

    public String getLink() {
        return link;
    }

    public String getUploadType() {
        return uploadType;
    }

    public String getExtraKey() {
        return extraKey;
    }

    public int getExtraId() {
        return extraId;
    }

    public void setExtraId(int extraId) {
        this.extraId = extraId;
    }

    public String getExtraContent() {
        return extraContent;
    }

    public void setExtraContent(String extraContent) {
        this.extraContent = extraContent;
    }

    public Integer getJumpType() {
        return jumpType;
    }

    public void setJumpType(Integer jumpType) {
        this.jumpType = jumpType;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public List<CheckBoxEntity> getCheckBoxes() {
        return checkBoxes;
    }

    public void setCheckBoxes(List<CheckBoxEntity> checkBoxes) {
        this.checkBoxes = checkBoxes;
    }

    public MemberShipPagingEntity getMemberShipPagingEntity() {
        return memberShipPagingEntity;
    }

    /**
     * Nested option with key, name and tips, all read-only, and a check flag that starts false and
     * is its only mutable field.
     */
    public static class CheckBoxEntity {

        private String key;
        private String name;
        private String tips;
        private boolean check;

        public String getKey() {
            return key;
        }

        public String getName() {
            return name;
        }

        public String getTips() {
            return tips;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
