/*
 * Runs a Paytm payment over several backend calls, each finished by onResponseReceived. One of
 * three getORDERID overloads (ordinary, club or flat booking) asks the server for an order. A
 * refused order releases the held plot. An order that carries a certificate opens
 * CertificateActivity. Any other order goes to getCHECKSUM, and the checksum reply launches the
 * Paytm SDK. The SDK calls back onTransactionResponse, which packs the result together with the
 * stored booking fields and sends it through uploadPGResponse. Its reply may again open the
 * certificate. mContext and preferenceUtils are set by getORDERID or getCHECKSUM, so one of those
 * must run before uploadPGResponse or the transaction callbacks.
 */
package com.elbevio.app.payment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.elbevio.app.CertificateActivity;
import com.elbevio.app.PlotBookingActivity;
import com.elbevio.app.R;
import com.elbevio.app.constants.AppConstants;
import com.elbevio.app.objects.OrderDO;
import com.elbevio.app.objects.PaytmDO;
import com.elbevio.app.utils.NetworkUtils;
import com.elbevio.app.utils.PreferenceUtils;
import com.elbevio.app.webservices.NetworkRequest;
import com.elbevio.app.webservices.ResponseDO;
import com.elbevio.app.webservices.ResponseHandler;
import com.elbevio.app.webservices.ResponseListner;
import com.elbevio.app.webservices.ServiceMethods;
import com.paytm.pgsdk.PaytmOrder;
import com.paytm.pgsdk.PaytmPGService;
import com.paytm.pgsdk.PaytmPaymentTransactionCallback;

import es.dmoral.toasty.Toasty;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class AllPayments
        implements ResponseListner, PaytmPaymentTransactionCallback {

    /**
     * Used for dialogs, toasts, activity launches and the Paytm SDK. The flat and PG-response
     * certificate launches cast it to Activity, so those flows need an Activity context.
     */
    private Context mContext;
    /**
     * Holds the most recent progress dialog. Each showLoader(true) call replaces the reference, so
     * every show should be matched by a dismiss.
     */
    private ProgressDialog dialog;
    private PreferenceUtils preferenceUtils;
    /**
     * The booking fields are stored so onTransactionResponse can echo them in pg_data. Nothing
     * resets them between calls on one instance, so a value such as mIsClub from an earlier club
     * order stays until it is overwritten.
     */
    private String mPaymentOption = "";
    private String mProjectId = "";
    private String mPlotId = "";
    private String mSlotId = "";
    private String mPayPlan = "";
    private String mIsClub = "";

    /**
     * Set only by getCHECKSUM, from the order reply.
     */
    private String mPayLogid = "";

    /**
     * Set only by the flat overload.
     */
    private String interiorId = "";

    /**
     * Sent only in the ordinary order request. It is not part of pg_data.
     */
    private String mOtherProperties = "";


    //For ordinary project Plot Booking
    public void getORDERID(Context context, String mPaymentOption, String mPayPlan, String mProjectId, String mSlotId, String mPlotId, String mOtherProperties, String Others) {

        // When offline, only a toast is shown and no field changes. mContext must be assigned
        // before showLoader, because the dialog is built from it.
        if (NetworkUtils.isNetworkConnectionAvailable(context)) {
            mContext = context;
            preferenceUtils = new PreferenceUtils(mContext);
            this.mPaymentOption = mPaymentOption;
            this.mProjectId = mProjectId;
            this.mPlotId = mPlotId;
            this.mSlotId = mSlotId;
            this.mPayPlan = mPayPlan;

            this.mOtherProperties = mOtherProperties;


            // The dialog stays up until onResponseReceived dismisses it.
            showLoader("Loading...", true);
            NetworkRequest networkRequest = new NetworkRequest(context, this);
            HashMap<String, String> hashMap = new HashMap<>();
            // The user id comes from preferences and is sent as "" if none is stored.
            hashMap.put(PreferenceUtils.USER_ID, preferenceUtils.getStringFromPreference(PreferenceUtils.USER_ID, ""));
            hashMap.put("paymentoption", mPaymentOption);
            hashMap.put("project_id", mProjectId);
            hashMap.put("plot_id", mPlotId);
            hashMap.put("slot_id", mSlotId);
            hashMap.put("payplan", mPayPlan);

            hashMap.put("other_properties", mOtherProperties);


            // The reply arrives in onResponseReceived under WS_GET_ORDER_ID.
            networkRequest.callWebServices(ServiceMethods.WS_GET_ORDER_ID, hashMap);
        } else {
            Toasty.error(context, context.getString(R.string.network_error), Toast.LENGTH_SHORT).show();
        }

    }

    //For Club Project Payment
    public void getORDERID(Context context, String mPaymentOption, String mPayPlan, String mProjectId, String mSlotId, String mPlotId, String mIsClub) {

        // Club variant: the same fields as the ordinary order, but it sends isclub instead of
        // other_properties. Its reply comes back under WS_GET_ORDER_ID_CLUB.
        if (NetworkUtils.isNetworkConnectionAvailable(context)) {
            mContext = context;
            preferenceUtils = new PreferenceUtils(mContext);
            this.mPaymentOption = mPaymentOption;
            this.mProjectId = mProjectId;
            this.mPlotId = mPlotId;
            this.mSlotId = mSlotId;
            this.mPayPlan = mPayPlan;
            this.mIsClub = mIsClub;
            showLoader("Loading...", true);
            NetworkRequest networkRequest = new NetworkRequest(context, this);
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put(PreferenceUtils.USER_ID, preferenceUtils.getStringFromPreference(PreferenceUtils.USER_ID, ""));
            hashMap.put("paymentoption", mPaymentOption);
            hashMap.put("project_id", mProjectId);
            hashMap.put("plot_id", mPlotId);
            hashMap.put("slot_id", mSlotId);
            hashMap.put("payplan", mPayPlan);
            hashMap.put("isclub", mIsClub);
            networkRequest.callWebServices(ServiceMethods.WS_GET_ORDER_ID_CLUB, hashMap);
        } else {
            Toasty.error(context, context.getString(R.string.network_error), Toast.LENGTH_SHORT).show();
        }

    }


    //For flat projects Plot Booking
    public void getORDERID(Context context, String PlotId, String SlotId, String InteriorId, String PayPlan) {

        // Flat variant: it fixes the payment option to "6" and reads the project id from
        // preferences, defaulting to "0". The flat plan, slot and pay plan are stored in the plot,
        // slot and pay-plan fields.
        if (NetworkUtils.isNetworkConnectionAvailable(context)) {
            mContext = context;
            preferenceUtils = new PreferenceUtils(mContext);
            mPaymentOption = "6";
            mProjectId = preferenceUtils.getStringFromPreference(PreferenceUtils.DEFAULT_PROJECT_ID, "0");
            this.mPlotId = PlotId;
            this.mSlotId = SlotId;
            this.interiorId = InteriorId;
            this.mPayPlan = PayPlan;
            showLoader("Loading...", true);
            NetworkRequest networkRequest = new NetworkRequest(context, this);
            HashMap<String, String> hashMap = new HashMap<>();
            // This request uses the shared token and profile_id, not the user-id key the other
            // overloads send.
            hashMap.put("token", AppConstants.getInstatnce().getTOKEN());
            hashMap.put("project_id", mProjectId);
            hashMap.put("profile_id", preferenceUtils.getStringFromPreference(PreferenceUtils.USER_ID, ""));
            hashMap.put("flatplan_id", mPlotId);
            hashMap.put("flatslot_id", mSlotId);
            hashMap.put("flatinterior_id", interiorId);
            hashMap.put("flatpayplan_id", mPayPlan);
            hashMap.put("paymentoption", mPaymentOption);
            hashMap.put("location_id", preferenceUtils.getStringFromPreference(PreferenceUtils.USER_SELECTED_LOCATION_IDS, ""));

            // The reply arrives under WS_GET_FLAT_ORDER_ID.
            networkRequest.callWebServices(ServiceMethods.WS_GET_FLAT_ORDER_ID, hashMap);
        } else {
            Toasty.error(context, context.getString(R.string.network_error), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Called from onResponseReceived once an order reply is neither refused nor holding a
     * certificate. Amount, order id, payment option and paylogid come from that OrderDO. Email,
     * mobile and URN come from preferences.
     */
    public void getCHECKSUM(Context context, OrderDO orderDO) {

        if (NetworkUtils.isNetworkConnectionAvailable(context)) {
            mContext = context;
            // Stored so onTransactionResponse can include paylogid in pg_data.
            mPayLogid = orderDO.getPaylogid();
            preferenceUtils = new PreferenceUtils(mContext);
            showLoader("Loading...", true);
            NetworkRequest networkRequest = new NetworkRequest(context, this);
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put(PreferenceUtils.EMAIL, preferenceUtils.getStringFromPreference(PreferenceUtils.EMAIL, ""));
            hashMap.put(PreferenceUtils.MOBILE, preferenceUtils.getStringFromPreference(PreferenceUtils.MOBILE, ""));
            hashMap.put(PreferenceUtils.URN, preferenceUtils.getStringFromPreference(PreferenceUtils.URN, ""));
            hashMap.put("paymentoption", orderDO.getPaymentoption());
            hashMap.put("amount", orderDO.getTxn_amount());
            hashMap.put("orderid", orderDO.getOrderid());

            hashMap.put("paylogid", orderDO.getPaylogid());

            // The reply arrives under WS_GET_CHECKSUMHASH.
            networkRequest.callWebServices(ServiceMethods.WS_GET_CHECKSUMHASH, hashMap);
        } else {
            Toasty.error(context, context.getString(R.string.network_error), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Sends the JSON string built by onTransactionResponse. It does not set mContext, so the
     * loader and its reply rely on the context from an earlier call.
     */
    public void uploadPGResponse(Context context, String PGRESPONSE) {

        if (NetworkUtils.isNetworkConnectionAvailable(context)) {
            showLoader("Loading...", true);
            NetworkRequest networkRequest = new NetworkRequest(context, this);
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("pgresponse", PGRESPONSE);
            networkRequest.callWebServices(ServiceMethods.WS_PGRESPONSE, hashMap);
        } else {
            Toasty.error(context, context.getString(R.string.network_error), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * true opens a new dialog. false dismisses the current one, if any, and does nothing when none
     * was shown.
     */
    private void showLoader(String message, boolean state) {

        if (state) {
            dialog = ProgressDialog.show(mContext, "", message);
        } else {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    @Override
    public void onResponseReceived(ResponseDO responseDO) {
        // Dismissed first for every reply, including the ones that fail below.
        showLoader("", false);
        // Dispatches on which request the reply belongs to. Replies to any other method only
        // dismiss the dialog.
        switch (responseDO.getServiceMethods()) {
            case WS_GET_ORDER_ID:
                // A String from the parser is treated as a failed call.
                Object obj = new ResponseHandler().parseData(responseDO.getServiceMethods(), responseDO.getResponse());
                if (obj instanceof String) {
                    Toasty.error(mContext, "Connection Error!", Toast.LENGTH_LONG).show();
                    return;
                }
                OrderDO orderDO = (OrderDO) obj;
                // Code "0" means the order was refused. When the flow started from
                // PlotBookingActivity, the held plot is released first, then the server message is
                // shown and the flow stops.
                if (orderDO.getCode().equalsIgnoreCase("0")) {
                    if(mContext instanceof  PlotBookingActivity) {
                        ((PlotBookingActivity)mContext).setReleaseHoldedPlot();
                    }
                    Toast.makeText(mContext, orderDO.getMsg(), Toast.LENGTH_LONG).show();
                    return;
                }
                // A non-empty certificate skips the payment steps. The booking screen is finished
                // and the certificate text is passed as the "data" extra.
                if (!orderDO.getCertificate().equalsIgnoreCase("")) {
                    if(mContext instanceof  PlotBookingActivity) {
                        ((PlotBookingActivity)mContext).finish();
                    }
                    Intent m = new Intent(mContext, CertificateActivity.class);
                    m.putExtra("data", orderDO.getCertificate());
                    mContext.startActivity(m);
                    return;
                }
                // Otherwise the same OrderDO supplies the checksum request.
                getCHECKSUM(mContext, orderDO);
                break;


            // Same handling as the ordinary order reply.
            case WS_GET_ORDER_ID_CLUB:
                Object objs = new ResponseHandler().parseData(responseDO.getServiceMethods(), responseDO.getResponse());
                if (objs instanceof String) {
                    Toasty.error(mContext, "Connection Error!", Toast.LENGTH_LONG).show();
                    return;
                }
                OrderDO orderDOs = (OrderDO) objs;
                if (orderDOs.getCode().equalsIgnoreCase("0")) {
                    if(mContext instanceof  PlotBookingActivity) {
                        ((PlotBookingActivity)mContext).setReleaseHoldedPlot();
                    }
                    Toast.makeText(mContext, orderDOs.getMsg(), Toast.LENGTH_LONG).show();
                    return;
                }
                if (!orderDOs.getCertificate().equalsIgnoreCase("")) {
                    if(mContext instanceof  PlotBookingActivity) {
                        ((PlotBookingActivity)mContext).finish();
                    }
                    Intent m = new Intent(mContext, CertificateActivity.class);
                    m.putExtra("data", orderDOs.getCertificate());
                    mContext.startActivity(m);
                    return;
                }
                getCHECKSUM(mContext, orderDOs);
                break;


            // Same handling as the ordinary reply, except the certificate launch casts mContext to
            // Activity.
            case WS_GET_FLAT_ORDER_ID:
                Object obj_flats = new ResponseHandler().parseData(responseDO.getServiceMethods(), responseDO.getResponse());
                if (obj_flats instanceof String) {
                    Toasty.error(mContext, "Connection Error!", Toast.LENGTH_LONG).show();
                    return;
                }
                OrderDO orderDO_flats = (OrderDO) obj_flats;
                if (orderDO_flats.getCode().equalsIgnoreCase("0")) {
                    if(mContext instanceof  PlotBookingActivity) {
                        ((PlotBookingActivity)mContext).setReleaseHoldedPlot();
                    }
                    Toast.makeText(mContext, orderDO_flats.getMsg(), Toast.LENGTH_LONG).show();
                    return;
                }
                if (!orderDO_flats.getCertificate().equalsIgnoreCase("")) {
                    if(mContext instanceof  PlotBookingActivity) {
                        ((PlotBookingActivity)mContext).finish();
                    }
                    Intent m = new Intent(mContext, CertificateActivity.class);
                    m.putExtra("data", orderDO_flats.getCertificate());
                    ((Activity) mContext).startActivity(m);
                    return;
                }
                getCHECKSUM(mContext, orderDO_flats);

                break;

            case WS_GET_CHECKSUMHASH:
                // A parsed checksum reply is passed to the Paytm launch. Any other reply ends the
                // flow with a connection error.
                Object objChecksum = new ResponseHandler().parseData(responseDO.getServiceMethods(), responseDO.getResponse());
                // instanceof is also false for null, so a null parse result takes this error path
                // too.
                if (!(objChecksum instanceof PaytmDO)) {
                    Toasty.error(mContext, "Connection Error!", Toast.LENGTH_LONG).show();
                    return;
                }
                PaytmDO paytmDO = (PaytmDO) objChecksum;
                initializePaytmPayment(paytmDO);
                break;

            // null and String results are both failures. An OrderDO with an empty certificate ends
            // the flow with no message.
            case WS_PGRESPONSE:
                Object object = new ResponseHandler().parseData(responseDO.getServiceMethods(), responseDO.getResponse());
                if (object == null) {
                    Toasty.error(mContext, "Connection Error!", Toast.LENGTH_LONG).show();
                    return;
                }
                if (object instanceof String) {
                    Toasty.error(mContext, "Connection Error!", Toast.LENGTH_LONG).show();
                    return;
                }
                OrderDO orderDO12 = (OrderDO) object;
                if (!orderDO12.getCertificate().equalsIgnoreCase("")) {
                    if(mContext instanceof  PlotBookingActivity) {
                        ((PlotBookingActivity)mContext).finish();
                    }
                    Intent m = new Intent(mContext, CertificateActivity.class);
                    m.putExtra("data", orderDO12.getCertificate());
                    ((Activity) mContext).startActivity(m);
                }

                break;

        }
    }

    /**
     * An environment of "PROD", in any letter case, selects the production service. Every other
     * value selects staging.
     */
    private void initializePaytmPayment(PaytmDO paytmDO) {


        PaytmPGService Service;

        if (paytmDO.getPAYTM_ENVIRONMENT().equalsIgnoreCase("PROD")) {
            Service = PaytmPGService.getProductionService();
        } else {
            Service = PaytmPGService.getStagingService();
        }

        // The keys are Paytm's parameter names. Each value is copied unchanged from the server's
        // checksum reply, next to the CHECKSUMHASH the server returned for them.
        HashMap<String, String> paramMap = new HashMap<String, String>();

        paramMap.put("ORDER_ID", paytmDO.getORDER_ID());//order id
        paramMap.put("MID", paytmDO.getMID());// merchant id
        paramMap.put("CUST_ID", paytmDO.getCUST_ID());//customer id
        paramMap.put("CHANNEL_ID", paytmDO.getCHANNEL_ID());
        paramMap.put("INDUSTRY_TYPE_ID", paytmDO.getINDUSTRY_TYPE_ID());
        paramMap.put("WEBSITE", paytmDO.getWEBSITE());
        paramMap.put("TXN_AMOUNT", paytmDO.getTXN_AMOUNT());// transaction amount
        paramMap.put("THEME", paytmDO.getTHEME());// page theme
        paramMap.put("CALLBACK_URL", paytmDO.getAction()); // callback url as per the environment
        paramMap.put("CHECKSUMHASH", paytmDO.getCHECKSUMHASH());//Here put the checksum value received in json response

        PaytmOrder Order = new PaytmOrder(paramMap);

        // initialize must run before startPaymentTransaction.
        Service.initialize(Order, null);

        // This instance receives the outcome through the callback methods below.
        Service.startPaymentTransaction(mContext, true, true, this);
    }

    @Override
    public void onTransactionResponse(Bundle inResponse) {
        String STATUS = inResponse.getString("STATUS", "");
        String CHECKSUMHASH = inResponse.getString("CHECKSUMHASH", "");
        String BANKNAME = inResponse.getString("BANKNAME", "");
        String ORDERID = inResponse.getString("ORDERID", "");
        String TXNAMOUNT = inResponse.getString("TXNAMOUNT", "");
        String TXNDATE = inResponse.getString("TXNDATE", "");
        String MID = inResponse.getString("MID", "");
        String TXNID = inResponse.getString("TXNID", "");
        String RESPCODE = inResponse.getString("RESPCODE", "");
        String PAYMENTMODE = inResponse.getString("PAYMENTMODE", "");
        String BANKTXNID = inResponse.getString("BANKTXNID", "");
        String CURRENCY = inResponse.getString("CURRENCY", "");
        String GATEWAYNAME = inResponse.getString("GATEWAYNAME", "");
        String RESPMSG = inResponse.getString("RESPMSG", "");

        try {
            // The outer object carries profile_id, status, respcode and pg_data. pg_data is the
            // inner object serialized to a string, so the upload is JSON holding a JSON string,
            // such as "pg_data":"{\"status\":...}".
            JSONObject getResponse = new JSONObject();
            getResponse.put("profile_id", preferenceUtils.getStringFromPreference(PreferenceUtils.USER_ID, ""));
            getResponse.put("status", "" + STATUS);
            getResponse.put("respcode", "" + RESPCODE);

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("status", "" + STATUS);
            jsonObject.put("checksumhash", CHECKSUMHASH);
            jsonObject.put("bankname", BANKNAME);
            jsonObject.put("orderid", ORDERID);
            jsonObject.put("txnamount", TXNAMOUNT);
            jsonObject.put("txndate", TXNDATE);
            jsonObject.put("mid", MID);
            jsonObject.put("txnid", TXNID);
            jsonObject.put("respcode", "" + RESPCODE);
            jsonObject.put("paymentmode", PAYMENTMODE);
            jsonObject.put("banktxnid", BANKTXNID);
            jsonObject.put("currency", CURRENCY);
            jsonObject.put("gatewayname", GATEWAYNAME);
            jsonObject.put("respmsg", RESPMSG);

            // These come from whichever getORDERID ran last. Both key sets are always written, so
            // a flat booking with PlotId "12" sends plot_id "12" and flatplan_id "12". An ordinary
            // booking sends flatinterior_id as "" unless a flat order ran earlier.
            jsonObject.put("project_id", mProjectId);//for ordinary,club
            jsonObject.put("paymentoption", mPaymentOption);
            jsonObject.put("payplan", mPayPlan);
            jsonObject.put("isclub", mIsClub);
            jsonObject.put("slot_id", mSlotId);
            jsonObject.put("plot_id", mPlotId);
            jsonObject.put("paylogid", mPayLogid);

            jsonObject.put("flatplan_id", mPlotId);
            jsonObject.put("flatslot_id", mSlotId);
            jsonObject.put("flatinterior_id", interiorId);
            jsonObject.put("flatpayplan_id", mPayPlan);

            getResponse.put("pg_data", jsonObject.toString());

            // The server's reply is handled under WS_PGRESPONSE.
            uploadPGResponse(mContext, getResponse.toString());
        } catch (JSONException js) {
            Toast.makeText(mContext, "Connection Error!", Toast.LENGTH_LONG).show();
        }


    }

    @Override
    public void onTransactionCancel(String inErrorMessage, Bundle inResponse) {
        Toast.makeText(mContext, inErrorMessage + inResponse.toString(), Toast.LENGTH_LONG).show();
    }

    /**
     * This and the error callbacks below only show a toast. None uploads a response or releases a
     * held plot.
     */
    @Override
    public void networkNotAvailable() {
        Toast.makeText(mContext, "Network error", Toast.LENGTH_LONG).show();
    }

    @Override
    public void clientAuthenticationFailed(String inErrorMessage) {
        Toast.makeText(mContext, inErrorMessage, Toast.LENGTH_LONG).show();
    }

    @Override
    public void someUIErrorOccurred(String inErrorMessage) {
        Toast.makeText(mContext, inErrorMessage, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onErrorLoadingWebPage(int iniErrorCode, String inErrorMessage, String inFailingUrl) {
        Toast.makeText(mContext, inErrorMessage, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onBackPressedCancelTransaction() {
        Toast.makeText(mContext, "Transaction Canceled by Back Pressed.", Toast.LENGTH_LONG).show();
    }
}
