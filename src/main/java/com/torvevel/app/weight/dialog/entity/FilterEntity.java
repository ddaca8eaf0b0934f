/*
 * Holds one filter option, an offline race id and name, plus a check flag that the filter adapter
 * flips in place when a row is tapped.
 */
package com.torvevel.app.weight.dialog.entity;

public class FilterEntity {

    public int offlineRaceId;
    public String offlineRaceName;
    /**
     * Unlike the public id and name, the flag is reached only through isCheck and setCheck.
     */
    private boolean check;

    public FilterEntity(int offlineRaceId, String offlineRaceName,boolean check) {
        this.offlineRaceId = offlineRaceId;
        this.offlineRaceName = offlineRaceName;
        this.check=check;
    }

    public int getOfflineRaceId() {
        return offlineRaceId;
    }

    public void setOfflineRaceId(int offlineRaceId) {
        this.offlineRaceId = offlineRaceId;
    }

    public String getOfflineRaceName() {
        return offlineRaceName;
    }

    public void setOfflineRaceName(String offlineRaceName) {
        this.offlineRaceName = offlineRaceName;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

}
