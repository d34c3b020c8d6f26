/*
 * Groups the values used to pay an enrollment fee: an amount plus slot, plot, project, block and
 * location identifiers. No field carries a Gson annotation, so under default naming each JSON key
 * equals the field name, such as "slot_id". All values are Strings, so amount must be parsed
 * before any arithmetic.
 */
package com.elbevio.app.objects;

public class PayEnrollmentFeeDO {



    private String amount;
    private String slot_id;
    private String plotno;
    private String project_id;
    private String block_id;
    private String location_id;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getSlot_id() {
        return slot_id;
    }

    public void setSlot_id(String slot_id) {
        this.slot_id = slot_id;
    }

    public String getPlotno() {
        return plotno;
    }

    public void setPlotno(String plotno) {
        this.plotno = plotno;
    }

    public String getProject_id() {
        return project_id;
    }

    public void setProject_id(String project_id) {
        this.project_id = project_id;
    }

    public String getBlock_id() {
        return block_id;
    }

    public void setBlock_id(String block_id) {
        this.block_id = block_id;
    }

    public String getLocation_id() {
        return location_id;
    }

    public void setLocation_id(String location_id) {
        this.location_id = location_id;
    }
}
