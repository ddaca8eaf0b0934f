/*
 * Serializable bundle of display text and settings for a stepped screen. It holds a title, a step
 * count with names and tips for each step, an uploading message, and separate success and failure
 * titles and tips. It also holds labels for a filled and a stroked button in both the success and
 * failure states, an int click-type code for each of those four buttons, and the tip and two
 * button labels of a back prompt. The class has no logic beyond its getters and setters.
 */
package com.torvevel.app.ui.mine.entry;

import java.io.Serializable;

/**
 * Implements Serializable so an instance can travel whole, for example as an Intent or Bundle
 * extra. Every field is a String, a String array or an int, so default serialization covers it.
 */
public class MemberShipPagingEntity implements Serializable {
  /**
   * Labels of the filled and stroked buttons for the success state; the fail-prefixed pair below
   * serves the failure state.
   */
  private String fullColorButton;
  private String strokeColorButton;
  private String failFullColorButton;
  private String failStrokeColorButton;

  private String title;
  /**
   * Starts at 0. Nothing here ties it to the lengths of stepNames or stepTips, so whoever fills
   * the object must keep the three consistent.
   */
  private int    stepCount = 0;
  /**
   * Meant to be read per step alongside stepTips; either array is null until set.
   */
  private String[] stepNames;
  private String[] stepTips;
  private String   uploading;

  /**
   * Success and failure each have their own tip here and their own title below, so the screen can
   * show either outcome from the same object.
   */
  private String successTips;
  private String failTips;

  private String successTitle;
  private String failTitle;


  /**
   * Click-type codes for the four buttons. This class does not define what the values mean, and
   * each one defaults to 0 when unset.
   */
  private int     fullButtonClickType;
  private int     strokeButtonType;
  private int     failStrokeButtonType;
  private int     failFullButtonClickType;

  /**
   * Text of the back prompt: its message and the labels of its left and right buttons.
   */
  private String backTips;
  private String backLeftButton;
  private String backRightButton;


  public String getFailFullColorButton() {
    return failFullColorButton;
  }

  public void setFailFullColorButton(String failFullColorButton) {
    this.failFullColorButton = failFullColorButton;
  }

  public String getFailStrokeColorButton() {
    return failStrokeColorButton;
  }

  public void setFailStrokeColorButton(String failStrokeColorButton) {
    this.failStrokeColorButton = failStrokeColorButton;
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

  public String getUploading() {
    return uploading;
  }

  public void setUploading(String uploading) {
    this.uploading = uploading;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public int getStepCount() {
    return stepCount;
  }

  public void setStepCount(int stepCount) {
    this.stepCount = stepCount;
  }

  public String[] getStepNames() {
    return stepNames;
  }

  public void setStepNames(String[] stepNames) {
    this.stepNames = stepNames;
  }

  public String[] getStepTips() {
    return stepTips;
  }

  public void setStepTips(String[] stepTips) {
    this.stepTips = stepTips;
  }

  public String getSuccessTips() {
    return successTips;
  }

  public void setSuccessTips(String successTips) {
    this.successTips = successTips;
  }

  public String getFailTips() {
    return failTips;
  }

  public void setFailTips(String failTips) {
    this.failTips = failTips;
  }

  public String getFullColorButton() {
    return fullColorButton;
  }

  public void setFullColorButton(String fullColorButton) {
    this.fullColorButton = fullColorButton;
  }

  public String getStrokeColorButton() {
    return strokeColorButton;
  }

  public void setStrokeColorButton(String strokeColorButton) {
    this.strokeColorButton = strokeColorButton;
  }

  public int getFullButtonClickType() {
    return fullButtonClickType;
  }

  public void setFullButtonClickType(int fullButtonClickType) {
    this.fullButtonClickType = fullButtonClickType;
  }

  public int getStrokeButtonType() {
    return strokeButtonType;
  }

  public void setStrokeButtonType(int strokeButtonType) {
    this.strokeButtonType = strokeButtonType;
  }

  public String getBackTips() {
    return backTips;
  }

  public void setBackTips(String backTips) {
    this.backTips = backTips;
  }

  public String getBackLeftButton() {
    return backLeftButton;
  }

  public void setBackLeftButton(String backLeftButton) {
    this.backLeftButton = backLeftButton;
  }

  public String getBackRightButton() {
    return backRightButton;
  }

  public void setBackRightButton(String backRightButton) {
    this.backRightButton = backRightButton;
  }

  public String getFailTitle() {
    return failTitle;
  }

  public void setFailTitle(String failTitle) {
    this.failTitle = failTitle;
  }

  public String getSuccessTitle() {
    return successTitle;
  }

  public void setSuccessTitle(String successTitle) {
    this.successTitle = successTitle;
  }
}
