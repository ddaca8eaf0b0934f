/*
 * Plain data holder for the points and sign-in summary: a sign-in flag, the consecutive sign-in
 * count, the current total points, and the list of point entries.
 */
package com.torvevel.app.ui.mine.entry;

import java.util.List;

public class IntegralListInfoEntity {
  /**
   * This is a primitive int, so an unset value reads as 0, which by the flag's own meaning is the
   * signed-in state.
   */
  private int isSign;//0:已签到，1：未签到
  private int continuousSign;//连续签到次数
  private int currentIntegral;//当前总积分
  private List<IntegralEntity> integralList;

  public int getIsSign() {
    return isSign;
  }

  public void setIsSign(int isSign) {
    this.isSign = isSign;
  }

  public int getContinuousSign() {
    return continuousSign;
  }

  public void setContinuousSign(int continuousSign) {
    this.continuousSign = continuousSign;
  }

  public int getCurrentIntegral() {
    return currentIntegral;
  }

  public void setCurrentIntegral(int currentIntegral) {
    this.currentIntegral = currentIntegral;
  }

  public List<IntegralEntity> getIntegralList() {
    return integralList;
  }

  public void setIntegralList(List<IntegralEntity> integralList) {
    this.integralList = integralList;
  }
}
