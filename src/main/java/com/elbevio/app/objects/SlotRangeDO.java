/*
 * Holds a list of SlotDO entries and a list of ProjectChargesDO entries; both are null until set.
 */
package com.elbevio.app.objects;

import java.util.List;

public class SlotRangeDO {
    private List<SlotDO> slot;
    private List<ProjectChargesDO> project_charges;

    /**
     * The getters getSlots and getProjectCharges do not match the setters setSlot and
     * setProject_charges. Tools that pair bean properties by name see them as four separate
     * properties.
     */
    public List<SlotDO> getSlots() {
        return slot;
    }

    public void setSlot(List<SlotDO> slot) {
        this.slot = slot;
    }

    public List<ProjectChargesDO> getProjectCharges() {
        return project_charges;
    }

    public void setProject_charges(List<ProjectChargesDO> project_charges) {
        this.project_charges = project_charges;
    }
}
