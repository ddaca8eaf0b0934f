/*
 * Plain data holder that pairs a grading standard, given as a list of score results, with one
 * separate result item.
 */
package com.torvevel.app.ui.mine.entry;

import java.util.List;

public class GradeStandardEntity {
  // 考级标准
  private List<ScoreResultEntity> standard;
  /**
   * Kept apart from the standard list; this class does not link the two.
   */
  private ScoreResultItemEntity result;

  public List<ScoreResultEntity> getStandard() {
    return standard;
  }

  public void setStandard(List<ScoreResultEntity> standard) {
    this.standard = standard;
  }

  public ScoreResultItemEntity getResult() {
    return result;
  }

  public void setResult(ScoreResultItemEntity result) {
    this.result = result;
  }
}
