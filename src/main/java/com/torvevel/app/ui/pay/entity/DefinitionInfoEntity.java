/*
 * Serializable bean holding the titles, tip texts and button settings for a result popup, with one
 * fail set and one success set. Because it implements Serializable, it can be stored in a Bundle
 * or Intent extra. It carries no logic: every member is a plain getter or setter over one field.
 */
package com.torvevel.app.ui.pay.entity;

import java.io.Serializable;

public class DefinitionInfoEntity implements Serializable {
   /**
    * A shared title used by both outcomes.
    */
   private String title;
   /**
    * Texts and button settings shown in the fail case. Button labels are strings and click
    * behaviours are ints.
    */
   private String failTitle;
   private String failTips;
   private String failStrokeColorButton;
   private String failFullColorButton;
   /**
    * Int fields default to 0 when never set, so 0 is what a reader gets when the data omits these
    * values.
    */
   private int failFullButtonClickType;
   private int failStrokeButtonType;
   /**
    * Texts and button settings shown in the success case, mirroring the fail group.
    */
   private String successTitle;
   private String successTips;
   private int fullButtonClickType;
   private String fullColorButton;
   private int strokeButtonType;
   private String strokeColorButton;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFailTitle() {
        return failTitle;
    }

    public void setFailTitle(String failTitle) {
        this.failTitle = failTitle;
    }

    public String getFailTips() {
        return failTips;
    }

    public void setFailTips(String failTips) {
        this.failTips = failTips;
    }

    public String getFailStrokeColorButton() {
        return failStrokeColorButton;
    }

    public void setFailStrokeColorButton(String failStrokeColorButton) {
        this.failStrokeColorButton = failStrokeColorButton;
    }

    public String getFailFullColorButton() {
        return failFullColorButton;
    }

    public void setFailFullColorButton(String failFullColorButton) {
        this.failFullColorButton = failFullColorButton;
    }

    public int getFailFullButtonClickType() {
        return failFullButtonClickType;
    }

    public void setFailFullButtonClickType(int failFullButtonClickType) {
        this.failFullButtonClickType = failFullButtonClickType;
    }

    public int getFailStrokeButtonType() {
        return failStrokeButtonType;
    }

    public void setFailStrokeButtonType(int failStrokeButtonType) {
        this.failStrokeButtonType = failStrokeButtonType;
    }

    public String getSuccessTitle() {
        return successTitle;
    }

    public void setSuccessTitle(String successTitle) {
        this.successTitle = successTitle;
    }

    public String getSuccessTips() {
        return successTips;
    }

    public void setSuccessTips(String successTips) {
        this.successTips = successTips;
    }

    public int getFullButtonClickType() {
        return fullButtonClickType;
    }

    public void setFullButtonClickType(int fullButtonClickType) {
        this.fullButtonClickType = fullButtonClickType;
    }

    public String getFullColorButton() {
        return fullColorButton;
    }

    public void setFullColorButton(String fullColorButton) {
        this.fullColorButton = fullColorButton;
    }

    public int getStrokeButtonType() {
        return strokeButtonType;
    }

    public void setStrokeButtonType(int strokeButtonType) {
        this.strokeButtonType = strokeButtonType;
    }

    public String getStrokeColorButton() {
        return strokeColorButton;
    }

    public void setStrokeColorButton(String strokeColorButton) {
        this.strokeColorButton = strokeColorButton;
    }
}
