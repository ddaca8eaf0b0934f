/*
 * Wraps a single OfflineActivityBaseEntity under offlineActivity, the shape of the data in the
 * activity-by-id response read by the registration view model.
 */
package com.torvevel.app.ui.activities.entity;

public class OfflineActivityEntity {

    private OfflineActivityBaseEntity offlineActivity;

    public OfflineActivityBaseEntity getOfflineActivity() {
        return offlineActivity;
    }

    public void setOfflineActivity(OfflineActivityBaseEntity offlineActivity) {
        this.offlineActivity = offlineActivity;
    }
}
