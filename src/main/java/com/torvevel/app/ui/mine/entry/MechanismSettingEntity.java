/*
 * Holds an organization's name and address, both settable, and a read-only list of MechanismChild
 * sub-entries, each with an id, name and issueName.
 */
package com.torvevel.app.ui.mine.entry;

import java.util.List;

public class MechanismSettingEntity {

    private String orgName;
    private String orgAddress;
    private List<MechanismChild> subList;

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getOrgAddress() {
        return orgAddress;
    }

    public void setOrgAddress(String orgAddress) {
        this.orgAddress = orgAddress;
    }

    public List<MechanismChild> getSubList() {
        return subList;
    }

    public static class MechanismChild {

        private Integer id;
        private String name;
        private String issueName;

        // 新建下级机构时传入 -1
        public void setId(long id) {
            // The narrowing cast keeps the low 32 bits: -1L stays -1, while 4294967296L becomes 0,
            // so ids must fit in an int.
            this.id = (int) id;
        }

        /**
         * Returns null until setId has run.
         */
        public Integer getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getIssueName() {
            return issueName;
        }

        public void setIssueName(String issueName) {
            this.issueName = issueName;
        }
    }
}
