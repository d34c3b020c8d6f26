/*
 * Holds one payment detail as Strings: base price, amount, detail text, three plcAmt slots, edc,
 * camc and due date, plus a list of PayInfoDO entries. No field is annotated, so with Gson's
 * default naming the JSON keys match the Java names exactly, including the mixed-case plcAmt1 to
 * plcAmt3 and payinfoApp. Every amount is text and needs parsing before arithmetic.
 */
package com.elbevio.app.objects;

import java.util.List;

public class PaymentDetailDO {

    private String base_price;
    private String amount;
    private String detail;
    private String plcAmt3;
    private String plcAmt2;
    private String plcAmt1;
    private String edc;
    private String due_date;
    private String camc;

    /**
     * payinfoApp stays null until it is set or its key is decoded, while an empty JSON array gives
     * an empty list, so callers can tell a missing key from an empty array.
     */
    private List<PayInfoDO> payinfoApp;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getBase_price() {
        return base_price;
    }

    public void setBase_price(String base_price) {
        this.base_price = base_price;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getPlcAmt3() {
        return plcAmt3;
    }

    public void setPlcAmt3(String plcAmt3) {
        this.plcAmt3 = plcAmt3;
    }

    public String getPlcAmt2() {
        return plcAmt2;
    }

    public void setPlcAmt2(String plcAmt2) {
        this.plcAmt2 = plcAmt2;
    }

    public String getPlcAmt1() {
        return plcAmt1;
    }

    public void setPlcAmt1(String plcAmt1) {
        this.plcAmt1 = plcAmt1;
    }

    public String getEdc() {
        return edc;
    }

    public void setEdc(String edc) {
        this.edc = edc;
    }

    public String getDue_date() {
        return due_date;
    }

    public void setDue_date(String due_date) {
        this.due_date = due_date;
    }

    public String getCamc() {
        return camc;
    }

    public void setCamc(String camc) {
        this.camc = camc;
    }

    public List<PayInfoDO> getPayinfoApp() {
        return payinfoApp;
    }

    public void setPayinfoApp(List<PayInfoDO> payinfoApp) {
        this.payinfoApp = payinfoApp;
    }

}
