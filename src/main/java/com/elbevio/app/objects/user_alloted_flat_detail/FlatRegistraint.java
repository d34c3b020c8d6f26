/*
 * One registration entry from the flat_registraint array of the allotted-flat data object, which
 * Gson maps field by field from JSON keys. Unlike FlatAllotedData it holds no nested lists. It
 * records unit type, unit size, floor range and interior option alongside amount, txnid, paymode,
 * status and description, all as plain Strings. Every field has no initializer, so it stays null
 * until Gson finds its key or a setter assigns it.
 */
package com.elbevio.app.objects.user_alloted_flat_detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FlatRegistraint {

    /**
     * Read from this entry's own applicant_name key, independently of the same-named fields on the
     * data object and on FlatAllotedData.
     */
    @SerializedName("applicant_name")
    @Expose
    private String applicantName;
    @SerializedName("unit_type")
    @Expose
    private String unitType;
    @SerializedName("unit_size")
    @Expose
    private String unitSize;
    @SerializedName("floor_range")
    @Expose
    private String floorRange;
    @SerializedName("interior_option")
    @Expose
    private String interiorOption;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * amount is text, not a number, so parse it before doing arithmetic and expect null when the
     * key is missing.
     */
    @SerializedName("amount")
    @Expose
    private String amount;
    /**
     * txnid and status are stored exactly as received. Nothing here validates them or ties them to
     * paymode.
     */
    @SerializedName("txnid")
    @Expose
    private String txnid;
    @SerializedName("paymode")
    @Expose
    private String paymode;
    @SerializedName("description")
    @Expose
    private String description;

    public String getApplicantName() {
        return applicantName;
    }

    public void setApplicantName(String applicantName) {
        this.applicantName = applicantName;
    }

    public String getUnitType() {
        return unitType;
    }

    public void setUnitType(String unitType) {
        this.unitType = unitType;
    }

    public String getUnitSize() {
        return unitSize;
    }

    public void setUnitSize(String unitSize) {
        this.unitSize = unitSize;
    }

    public String getFloorRange() {
        return floorRange;
    }

    public void setFloorRange(String floorRange) {
        this.floorRange = floorRange;
    }

    public String getInteriorOption() {
        return interiorOption;
    }

    public void setInteriorOption(String interiorOption) {
        this.interiorOption = interiorOption;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getTxnid() {
        return txnid;
    }

    public void setTxnid(String txnid) {
        this.txnid = txnid;
    }

    public String getPaymode() {
        return paymode;
    }

    public void setPaymode(String paymode) {
        this.paymode = paymode;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

}
