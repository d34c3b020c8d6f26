/*
 * Holds one slot's range, amount, status, transaction id, pay mode and pay plan as strings,
 * readable only.
 */
package com.elbevio.app.objects;

public class SlotDataDO {

    private String slot_range;
    /**
     * Kept as a string, so any arithmetic needs parsing by the caller.
     */
    private String amount;
    private String status;
    private String txnid;
    private String paymode;
    private String payplan;

    public String getSlot_range() {
        return slot_range;
    }

    public String getAmount() {
        return amount;
    }

    public String getStatus() {
        return status;
    }

    public String getTxnid() {
        return txnid;
    }

    public String getPaymode() {
        return paymode;
    }

    public String getPayplan() {
        return payplan;
    }
}
