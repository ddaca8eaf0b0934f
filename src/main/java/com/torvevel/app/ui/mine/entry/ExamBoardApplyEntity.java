/*
 * Holds one application's boxed id, status and payStatus, name, job, intro text and reason, all
 * read-only, plus two primitive flags, init and tmpSave, that start false and are the only
 * settable fields.
 */
package com.torvevel.app.ui.mine.entry;

public class ExamBoardApplyEntity {

    private Integer id;
    private String name;
    private String corpJob;
    private String raceIntro;
    /**
     * status and payStatus are boxed and may be null, so compare them with equals or null-check
     * before unboxing.
     */
    private Integer status;
    private Integer payStatus;
    private String reason;
    private boolean init;
    private boolean tmpSave;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCorpJob() {
        return corpJob;
    }

    public String getRaceIntro() {
        return raceIntro;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getPayStatus() {
        return payStatus;
    }

    public String getReason() {
        return reason;
    }

    public boolean isInit() {
        return init;
    }

    public void setInit(boolean init) {
        this.init = init;
    }

    public boolean isTmpSave() {
        return tmpSave;
    }

    public void setTmpSave(boolean tmpSave) {
        this.tmpSave = tmpSave;
    }
}
