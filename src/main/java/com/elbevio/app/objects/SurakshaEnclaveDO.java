/*
 * Combines a LocationDO list with one SetDataDO. Both fields are null until set, and set_data is
 * declared after its accessors.
 */
package com.elbevio.app.objects;

import java.util.List;

public class SurakshaEnclaveDO {
    private List<LocationDO> location_data;

    public List<LocationDO> getLocation_data() {
        return location_data;
    }

    public void setLocation_data(List<LocationDO> location_data) {
        this.location_data = location_data;
    }

    public SetDataDO getSet_data() {
        return set_data;
    }

    public void setSet_data(SetDataDO set_data) {
        this.set_data = set_data;
    }

    private SetDataDO set_data;
}
