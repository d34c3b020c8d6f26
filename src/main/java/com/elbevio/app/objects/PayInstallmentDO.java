/*
 * One installment row with title, amount, subTotal, edc and camc values, each with a getter and
 * setter.
 */
package com.elbevio.app.objects;

public class PayInstallmentDO {

    private String tittle;
    /**
     * Amounts are held as strings, so they keep whatever formatting was set, and callers must
     * parse them before doing any arithmetic.
     */
    private String amount;
    private String subTotal;
    private String edc;
    private String camc;

    public String getTittle() {
        return tittle;
    }

    public void setTittle(String tittle) {
        this.tittle = tittle;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getSubTotal() {
        return subTotal;
    }

    public void setSubTotal(String subTotal) {
        this.subTotal = subTotal;
    }

    public String getEdc() {
        return edc;
    }

    public void setEdc(String edc) {
        this.edc = edc;
    }

    public String getCamc() {
        return camc;
    }

    public void setCamc(String camc) {
        this.camc = camc;
    }
}
