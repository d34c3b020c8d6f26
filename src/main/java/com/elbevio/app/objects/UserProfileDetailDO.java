/*
 * Pairs one ProfileDO with a list of RegFeeDO entries; both fields start null, and the setter
 * stores the list reference it is given.
 */
package com.elbevio.app.objects;

import java.util.List;

public class UserProfileDetailDO {

    private ProfileDO profile_details;

    private List<RegFeeDO> reg_fee;

    public ProfileDO getProfile_details() {
        return profile_details;
    }

    public void setProfile_details(ProfileDO profile_details) {
        this.profile_details = profile_details;
    }

    public List<RegFeeDO> getReg_fee() {
        return reg_fee;
    }

    public void setReg_fee(List<RegFeeDO> reg_fee) {
        this.reg_fee = reg_fee;
    }
}
