/*
 * Carries the result of creating an order: ids, amount, payment option, certificate, and the
 * server's code and message strings, each decoded by Gson from the key in its @SerializedName.
 * Every field is a String, so the amount and the code keep the sender's exact text and need
 * parsing before arithmetic or numeric comparison.
 */
package com.elbevio.app.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderDO {

    @SerializedName("paylogid")
    @Expose
    private String paylogid;
    @SerializedName("orderid")
    @Expose
    private String orderid;
    @SerializedName("txn_amount")
    @Expose
    private String txn_amount;
    @SerializedName("paymentoption")
    @Expose
    private String paymentoption;
    @SerializedName("certificate")
    @Expose
    private String certificate;


    public String getMsgApi() {
        return msgApi;
    }

    public void setMsgApi(String msgApi) {
        this.msgApi = msgApi;
    }

    /**
     * msgApi and msg are separate keys, so a response can fill one, both or neither of them.
     */
    @SerializedName("msgApi")
    @Expose
    private String msgApi;
    public void setOrderid(String value) {
        orderid = value;
    }

    public String getOrderid() {
        return orderid;
    }


    public void setPaylogid(String value) {
        paylogid = value;
    }

    public String getPaylogid() {
        return paylogid;
    }





    public void setTxn_amount(String value) {
        txn_amount = value;
    }

    public String getTxn_amount() {
        return txn_amount;
    }


    public String getPaymentoption() {
        return paymentoption;
    }

    public void setPaymentoption(String paymentoption) {
        this.paymentoption = paymentoption;
    }
    public String getCertificate() {
        return certificate;
    }

    public void setCertificate(String certificate) {
        this.certificate = certificate;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    @SerializedName("msg")
    @Expose
    private String Msg;
    @SerializedName("code")
    @Expose
    private String Code;
}
