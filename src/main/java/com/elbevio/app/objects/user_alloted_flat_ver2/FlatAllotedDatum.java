/*
 * Describes one allotted flat from the response: identity, location and pricing as strings, plus
 * nested lists of area rows, grouped cost components, three untyped charge lists and payment
 * plans. Gson fills it by the key named on each field, recursing into FlatTypeArea,
 * FlatCostComponentCharge and FlatPaymentplan for the typed lists. The class only stores values.
 * No field is checked or derived from another, so prices and charge lists are not reconciled here.
 */
package com.elbevio.app.objects.user_alloted_flat_ver2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FlatAllotedDatum {

    /**
     * Data carries the same key. The two values are read independently, and nothing here keeps
     * them in step.
     */
    @SerializedName("applicant_name")
    @Expose
    private String applicantName;
    @SerializedName("flatno")
    @Expose
    private String flatno;
    @SerializedName("tower")
    @Expose
    private String tower;
    @SerializedName("floor")
    @Expose
    private String floor;
    @SerializedName("flatsize")
    @Expose
    private String flatsize;
    @SerializedName("flattype")
    @Expose
    private String flattype;
    @SerializedName("flatinterior")
    @Expose
    private String flatinterior;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Both prices are text exactly as sent, so comparing or summing them needs parsing. An absent
     * key leaves them null rather than zero.
     */
    @SerializedName("flatbase_price")
    @Expose
    private String flatbasePrice;
    @SerializedName("flatsale_price")
    @Expose
    private String flatsalePrice;
    @SerializedName("paymode")
    @Expose
    private String paymode;
    @SerializedName("payplan")
    @Expose
    private String payplan;
    /**
     * Stored as the raw string from the JSON with no date parsing, so its format is whatever the
     * server sends.
     */
    @SerializedName("booking_date")
    @Expose
    private String bookingDate;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * Initialised to null, and Gson assigns a list only when the key is present. An omitted key
     * therefore leaves null, while an empty JSON array gives an empty list, so callers iterating
     * these lists must handle both cases.
     */
    @SerializedName("flat_type_areas")
    @Expose
    private List<FlatTypeArea> flatTypeAreas = null;
    @SerializedName("flat_cost_component_charges")
    @Expose
    private List<FlatCostComponentCharge> flatCostComponentCharges = null;
    /**
     * These lists are typed as Object, so Gson builds each element with its generic adapter: JSON
     * objects become maps, arrays become lists, numbers become Double and strings stay strings.
     * Reading fields out of an element needs casts.
     */
    @SerializedName("flat_additional_charges")
    @Expose
    private List<Object> flatAdditionalCharges = null;
    @SerializedName("flat_other_charges")
    @Expose
    private List<Object> flatOtherCharges = null;
    @SerializedName("flat_interior_charges")
    @Expose
    private List<Object> flatInteriorCharges = null;
    /**
     * Each entry groups DataFlatPayment rows under a plan name and a heading.
     */
    @SerializedName("flat_paymentplan")
    @Expose
    private List<FlatPaymentplan> flatPaymentplan = null;

    public String getApplicantName() {
        return applicantName;
    }

    public void setApplicantName(String applicantName) {
        this.applicantName = applicantName;
    }

    public String getFlatno() {
        return flatno;
    }

    public void setFlatno(String flatno) {
        this.flatno = flatno;
    }

    public String getTower() {
        return tower;
    }

    public void setTower(String tower) {
        this.tower = tower;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public String getFlatsize() {
        return flatsize;
    }

    public void setFlatsize(String flatsize) {
        this.flatsize = flatsize;
    }

    public String getFlattype() {
        return flattype;
    }

    public void setFlattype(String flattype) {
        this.flattype = flattype;
    }

    public String getFlatinterior() {
        return flatinterior;
    }

    public void setFlatinterior(String flatinterior) {
        this.flatinterior = flatinterior;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getFlatbasePrice() {
        return flatbasePrice;
    }

    public void setFlatbasePrice(String flatbasePrice) {
        this.flatbasePrice = flatbasePrice;
    }

    public String getFlatsalePrice() {
        return flatsalePrice;
    }

    public void setFlatsalePrice(String flatsalePrice) {
        this.flatsalePrice = flatsalePrice;
    }

    public String getPaymode() {
        return paymode;
    }

    public void setPaymode(String paymode) {
        this.paymode = paymode;
    }

    public String getPayplan() {
        return payplan;
    }

    public void setPayplan(String payplan) {
        this.payplan = payplan;
    }

    public String getBookingDate() {
        return bookingDate;
    }

    public void setBookingDate(String bookingDate) {
        this.bookingDate = bookingDate;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made through the result show
     * up in this object.
     */
    public List<FlatTypeArea> getFlatTypeAreas() {
        return flatTypeAreas;
    }

    public void setFlatTypeAreas(List<FlatTypeArea> flatTypeAreas) {
        this.flatTypeAreas = flatTypeAreas;
    }

    public List<FlatCostComponentCharge> getFlatCostComponentCharges() {
        return flatCostComponentCharges;
    }

    public void setFlatCostComponentCharges(List<FlatCostComponentCharge> flatCostComponentCharges) {
        this.flatCostComponentCharges = flatCostComponentCharges;
    }

    public List<Object> getFlatAdditionalCharges() {
        return flatAdditionalCharges;
    }

    public void setFlatAdditionalCharges(List<Object> flatAdditionalCharges) {
        this.flatAdditionalCharges = flatAdditionalCharges;
    }

    public List<Object> getFlatOtherCharges() {
        return flatOtherCharges;
    }

    public void setFlatOtherCharges(List<Object> flatOtherCharges) {
        this.flatOtherCharges = flatOtherCharges;
    }

    public List<Object> getFlatInteriorCharges() {
        return flatInteriorCharges;
    }

    public void setFlatInteriorCharges(List<Object> flatInteriorCharges) {
        this.flatInteriorCharges = flatInteriorCharges;
    }

    public List<FlatPaymentplan> getFlatPaymentplan() {
        return flatPaymentplan;
    }

    public void setFlatPaymentplan(List<FlatPaymentplan> flatPaymentplan) {
        this.flatPaymentplan = flatPaymentplan;
    }

}
