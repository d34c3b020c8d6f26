/*
 * Turns raw JSON response text from the web services into app data objects, or into a message
 * string or null when the call failed. The one-argument parseData reads a status-and-data envelope
 * into a flat project list. The two-argument overload picks a parsing strategy from the
 * ServiceMethods value. Issue and chat responses are bare arrays or objects read field by field
 * with org.json. All other responses must carry a status object whose code is 1, and their data
 * part is mapped mostly with Gson. Both overloads keep the parsed root in the shared jsonObj
 * field, so each call overwrites what the previous call left there.
 */
package com.elbevio.app.webservices;

import com.elbevio.app.constants.AppConstants;
import com.elbevio.app.objects.AboutUsDO;
import com.elbevio.app.objects.ElbevioAnnoucementsDO;
import com.elbevio.app.objects.BankResponseDO;
import com.elbevio.app.objects.BlockResponseDO;
import com.elbevio.app.objects.BookingPlotDeetailDO;
import com.elbevio.app.objects.BookletDO;
import com.elbevio.app.objects.ChatDO;
import com.elbevio.app.objects.CorporatePlotDO;
import com.elbevio.app.objects.DashboardDO;
import com.elbevio.app.objects.DefaultProjectDO;
import com.elbevio.app.objects.DefaultResponseDO;
import com.elbevio.app.objects.DownloadDocDO;
import com.elbevio.app.objects.DueDepostDO;
import com.elbevio.app.objects.EnquiryTypeDO;
import com.elbevio.app.objects.FaqDO;
import com.elbevio.app.objects.HomePageDO;
import com.elbevio.app.objects.IssueTypeDO;
import com.elbevio.app.objects.LocationDO;
import com.elbevio.app.objects.NewIssuesDO;
import com.elbevio.app.objects.NotificationDO;
import com.elbevio.app.objects.OrderDO;
import com.elbevio.app.objects.PastIssueDO;
import com.elbevio.app.objects.PayEnrollmentFeeResponseDO;
import com.elbevio.app.objects.PayplanDO;
import com.elbevio.app.objects.PaytmDO;
import com.elbevio.app.objects.PlotHoldDO;
import com.elbevio.app.objects.PlotHoldStatusDO;
import com.elbevio.app.objects.PlotPayHistoryDO;
import com.elbevio.app.objects.PlotsDO;
import com.elbevio.app.objects.ProjectCategoryImage;
import com.elbevio.app.objects.ProjectDO;
import com.elbevio.app.objects.ProjectDetailDO;
import com.elbevio.app.objects.ProjectGalleryDO;
import com.elbevio.app.objects.ProjectLocationNewsDO;
import com.elbevio.app.objects.ProjectMapDetailsDO;
import com.elbevio.app.objects.ProjectStatusDO;
import com.elbevio.app.objects.PurchaseOptionDO;
import com.elbevio.app.objects.SlotRangeDO;
import com.elbevio.app.objects.SurakshaEnclaveDO;
import com.elbevio.app.objects.TestimonyDO;
import com.elbevio.app.objects.TokenDO;
import com.elbevio.app.objects.UserAllotedPlotDO;
import com.elbevio.app.objects.UserAllotedPlotDetailsDO;
import com.elbevio.app.objects.UserDO;
import com.elbevio.app.objects.UserProfileDetailDO;
import com.elbevio.app.objects.app_info.GetAppInfoDO;
import com.elbevio.app.objects.user_app_version.GetUserAppVersionDO;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * For all the JSON Response, data will be parse here.
 */
public class ResponseHandler {

    /**
     * Root object of the most recent envelope-style response. Each parseData call that reads an
     * envelope replaces it. The JsonSyntaxException handler of the two-argument overload reads it
     * again, to retry the hold-plot case.
     */
    JSONObject jsonObj;

    public ResponseHandler() {
    }


    /**
     * Flattens a location-grouped response into one list. Each group in data is added as a
     * ProjectDO carrying only area, city, id and state, followed directly by one ProjectDO per
     * entry in its projects array. For example, two groups with three projects each give eight
     * entries in the order G1, P, P, P, G2, P, P, P. The method returns null if the status code is
     * not 1, if data is absent or not an array, or on any JSONException.
     */
    public Object parseData(String response) {
        JSONArray array, projectArray;
        JSONObject object, projectObject;
        ArrayList<ProjectDO> listOfProjectDO = new ArrayList<>();//Main List
        ProjectDO projectDO, tempDO;
        try {
            jsonObj = new JSONObject(response);
            // The status object is required, because getJSONObject throws when it is missing and
            // the catch below then returns null; the code inside it must be exactly 1 for the
            // response to count as a success.
            object = jsonObj.getJSONObject("status");
            if (object.optInt("code") == 1) {//Success
                array = jsonObj.optJSONArray("data");
                if (array != null) {//ok
                    for (int i = 0; i < array.length(); i++) {
                        projectDO = new ProjectDO();
                        object = array.getJSONObject(i);
                        projectDO.setArea(object.optString("area"));
                        projectDO.setCity(object.optString("city"));
                        projectDO.setId(object.optString("id"));
                        projectDO.setState(object.optString("state"));
                        listOfProjectDO.add(projectDO);

                        // A group without a projects array still stays in the list, but it
                        // contributes only its own entry.
                        projectArray = object.optJSONArray("projects");
                        if (projectArray != null) {
                            for (int j = 0; j < projectArray.length(); j++) {
                                tempDO = new ProjectDO();
                                projectObject = projectArray.getJSONObject(j);
                                // project_other_detail is read with getJSONObject, so a single
                                // project lacking it throws, and the whole call returns null
                                // rather than a partial list.
                                tempDO.setRera_number(projectObject.getJSONObject("project_other_detail").optString("rera_number"));
                                tempDO.setTitle(projectObject.getJSONObject("project_other_detail").optString("title"));
                                tempDO.setRera_web_url(projectObject.getJSONObject("project_other_detail").optString("rera_web_url"));
                                tempDO.setArea(projectObject.optString("area"));
                                tempDO.setCity(projectObject.optString("city"));
                                tempDO.setId(projectObject.optString("id"));
                                tempDO.setIsdefault(projectObject.optString("isdefault"));
                                // A project is marked selected when its own id matches its
                                // isdefault value, ignoring case; for example, id "12" with
                                // isdefault "12" is selected, while isdefault "0" leaves it
                                // unselected. optString yields "" for a missing key, so a project
                                // missing both keys also compares equal.
                                if (tempDO.getId().equalsIgnoreCase(tempDO.getIsdefault())) {
                                    tempDO.setSelected(true);
                                }
                                tempDO.setOffers(projectObject.optString("offers"));
                                tempDO.setName(projectObject.optString("name"));
                                tempDO.setState(projectObject.optString("state"));
                                tempDO.setProject_type(projectObject.optString("project_type"));
                                tempDO.setProject_image(projectObject.optString("project_image"));
                                tempDO.setProject_desc(projectObject.optString("project_desc"));
                                listOfProjectDO.add(tempDO);
                            }
                        }

                    }
                    return listOfProjectDO;
                } else {//not ok
                    return null;
                }
            } else {//Fails
                return null;
            }
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Parses a response according to the service method that produced it. The five issue and chat
     * methods receive a bare array or object with no status wrapper. Every other method expects
     * the status/data envelope: on code 1 it returns a typed object or list; otherwise it returns
     * a message string. Callers must therefore check the runtime type of the result, since it may
     * be a list, a single object, a String, an Integer array or null.
     */
    public Object parseData(ServiceMethods methods, String response) {
        Gson gson = new Gson();
        List<TokenDO> listOfTokenDO;
        JSONArray array;
        JSONObject object;
        List<NotificationDO> notifications;
        // These five methods bypass the status-code check entirely; their payload is parsed
        // directly from the response text.
        if (methods == ServiceMethods.WS_GET_NEW_ISSUE || methods == ServiceMethods.WS_GET_PAST_ISSUE ||
                methods == ServiceMethods.WS_GET_NEW_ISSUE_DETAILS || methods == ServiceMethods.WS_GET_PAST_ISSUE_DISCUSSIONS ||
                methods == ServiceMethods.WS_GET_PAST_ISSUE_SEND) {
            // An empty body yields null for all five issue methods, before any parsing is
            // attempted.
            if (!response.equalsIgnoreCase("")) {
                switch (methods) {
                    case WS_GET_NEW_ISSUE:
                        List<NewIssuesDO> listOfNewIssuesDO = new ArrayList<>();
                        NewIssuesDO newIssuesDO;
                        try {
                            // The response itself is the array. If it cannot be parsed, the catch
                            // returns the still-empty list. If a later element is not an object,
                            // the catch returns only the items added before it; for instance, a
                            // bad element at index 2 leaves items 0 and 1.
                            array = new JSONArray(response);
                            for (int i = 0; i < array.length(); i++) {
                                object = array.getJSONObject(i);
                                newIssuesDO = new NewIssuesDO();
                                newIssuesDO.setDepartment_id(object.optInt("department_id"));
                                newIssuesDO.setDescription(object.optString("description"));
                                newIssuesDO.setIcon(object.optString("icon"));
                                newIssuesDO.setIpaddress(object.optString("ipaddress"));
                                newIssuesDO.setIsactive(object.optInt("isactive"));
                                newIssuesDO.setName(object.optString("name"));
                                newIssuesDO.setPid(object.optInt("pid"));
                                newIssuesDO.setPublishdate(object.optString("publishdate"));
                                listOfNewIssuesDO.add(newIssuesDO);
                            }
                            return listOfNewIssuesDO;
                        } catch (JSONException e) {
                            e.printStackTrace();
                            return listOfNewIssuesDO;
                        }

                    case WS_GET_PAST_ISSUE:
                        List<PastIssueDO> listOfPastIssueDOS = new ArrayList<>();
                        PastIssueDO pastIssueDO;
                        try {
                            // Like the new-issue case, a parse failure here still returns whatever
                            // list has been built so far, never null.
                            array = new JSONArray(response);
                            for (int i = 0; i < array.length(); i++) {
                                object = array.getJSONObject(i);
                                pastIssueDO = new PastIssueDO();
                                pastIssueDO.setDepartment_id(object.optInt("department_id"));
                                pastIssueDO.setPriority(object.optInt("priority"));
                                pastIssueDO.setIpaddress(object.optString("ipaddress"));
                                pastIssueDO.setIsactive(object.optInt("isactive"));
                                pastIssueDO.setIssue_id(object.optInt("issue_id"));
                                pastIssueDO.setStatus(object.optInt("status"));
                                pastIssueDO.setTicket_id(object.optInt("ticket_id"));
                                pastIssueDO.setSpt_unread_msg(object.optString("spt_unread_msg"));
                                pastIssueDO.setPublishdate(object.optString("publishdate"));
                                pastIssueDO.setUpdatedate(object.optString("updatedate"));
                                pastIssueDO.setUser_urn(object.optString("user_urn"));
                                listOfPastIssueDOS.add(pastIssueDO);
                            }
                            return listOfPastIssueDOS;
                        } catch (JSONException e) {
                            e.printStackTrace();
                            return listOfPastIssueDOS;
                        }
                    case WS_GET_NEW_ISSUE_DETAILS:
                        List<IssueTypeDO> listOfIssues = new ArrayList<>();
                        IssueTypeDO issueTypeDO;
                        try {
                            // Issue types are read the same way. A partial or empty list comes
                            // back on error, so an empty result cannot be told apart from a failed
                            // parse.
                            array = new JSONArray(response);
                            for (int i = 0; i < array.length(); i++) {
                                object = array.getJSONObject(i);
                                issueTypeDO = new IssueTypeDO();
                                issueTypeDO.setIssue_id(object.optInt("issue_id"));
                                issueTypeDO.setDepartment_id(object.optInt("department_id"));
                                issueTypeDO.setDescription(object.optString("description"));
                                issueTypeDO.setIpaddress(object.optString("ipaddress"));
                                issueTypeDO.setIsactive(object.optInt("isactive"));
                                issueTypeDO.setTitle(object.optString("title"));
                                issueTypeDO.setLead_type(object.optString("lead_type"));
                                issueTypeDO.setPublishdate(object.optString("publishdate"));
                                listOfIssues.add(issueTypeDO);
                            }
                            return listOfIssues;
                        } catch (JSONException e) {
                            e.printStackTrace();
                            return listOfIssues;
                        }

                    case WS_GET_PAST_ISSUE_DISCUSSIONS:
                        List<ChatDO> listOfChatDO = new ArrayList<>();
                        ChatDO chatDO;
                        try {
                            // Builds the discussion thread in the array's order, one ChatDO per
                            // message object.
                            array = new JSONArray(response);
                            for (int i = 0; i < array.length(); i++) {
                                object = array.getJSONObject(i);
                                chatDO = new ChatDO();
                                chatDO.setTicket_id(object.optInt("ticket_id"));
                                chatDO.setAttachment(object.optString("attachment"));
                                chatDO.setMessage(object.optString("message"));
                                chatDO.setIpaddress(object.optString("ipaddress"));
                                chatDO.setIsactive(object.optInt("isactive"));
                                chatDO.setPost_type(object.optInt("post_type"));
                                chatDO.setPosted_by(object.optInt("posted_by"));
                                chatDO.setThread_id(object.optInt("thread_id"));
                                chatDO.setPublishdate(object.optString("publishdate"));
                                listOfChatDO.add(chatDO);
                            }
                            return listOfChatDO;
                        } catch (JSONException e) {
                            e.printStackTrace();
                            return listOfChatDO;
                        }

                    case WS_GET_PAST_ISSUE_SEND:

                        try {
                            // Unlike the list cases, a send reply is a wrapped object whose data
                            // holds the single posted message. A missing data object returns null
                            // instead of an empty value.
                            object = new JSONObject(response);
                            object = object.getJSONObject("data");
                            chatDO = new ChatDO();
                            chatDO.setTicket_id(object.optInt("ticket_id"));
                            chatDO.setAttachment(object.optString("attachment"));
                            chatDO.setMessage(object.optString("message"));
                            chatDO.setIpaddress(object.optString("ipaddress"));
                            chatDO.setIsactive(object.optInt("isactive"));
                            chatDO.setPost_type(object.optInt("post_type"));
                            chatDO.setPosted_by(object.optInt("posted_by"));
                            chatDO.setThread_id(object.optInt("thread_id"));
                            chatDO.setPublishdate(object.optString("publishdate"));
                            return chatDO;
                        } catch (JSONException e) {
                            e.printStackTrace();
                            return null;
                        }

                }
            } else {
                return null;
            }
        } else {
            try {
                // Envelope path: the root and its status object must both parse, or the generic
                // Exception handler below returns null.
                jsonObj = new JSONObject(response);
                object = jsonObj.getJSONObject("status");
                if (object.optInt("code") == 1) {//Success
                    switch (methods) {
                        case WS_GET_DOB:
                            JSONArray arrayExam = jsonObj.getJSONObject("data").getJSONArray("years");
                            // The years array under data is mapped by Gson straight to an Integer
                            // array; for example, [1990, 1991] becomes a two-element Integer
                            // array.
                            return gson.fromJson(arrayExam.toString(), Integer[].class);
                        case WS_GET_DASHBOARD:
                            // The org.json data object is re-serialised and re-parsed as a Gson
                            // tree, so that only its dashboard array is mapped to the DashboardDO
                            // list.
                            JsonElement element = new JsonParser().parse(jsonObj.getJSONObject("data").toString());
                            JsonObject obj = element.getAsJsonObject();
                            return gson.fromJson(obj.getAsJsonArray("dashboard"), new TypeToken<List<DashboardDO>>() {
                            }.getType());
                        case WS_FORCE_NAMES:
                            // The data field is returned as a raw string, with no mapping into an
                            // object.
                            return jsonObj.optString("data");
                        case WS_LOCATIONS:
                            JsonParser jsonParser1 = new JsonParser();
                            // The full response is re-parsed with Gson and cast to JsonObject. A
                            // response whose top level is not an object throws ClassCastException,
                            // which the generic handler turns into null. The same pattern serves
                            // the other list cases below that read data as an array.
                            JsonObject obj1 = (JsonObject) jsonParser1.parse(response);
                            return gson.fromJson(obj1.getAsJsonArray("data"),
                                    new TypeToken<List<LocationDO>>() {
                                    }.getType());
                        case WS_PROJECT_DETAIL:
                            JsonParser jsonParser5 = new JsonParser();
                            JsonObject obj5 = (JsonObject) jsonParser5.parse(response);
                            return gson.fromJson(obj5.getAsJsonArray("data"),
                                    new TypeToken<List<ProjectDetailDO>>() {
                                    }.getType());
                        case WS_GET_DEFAULT_PROJECT:
                            JsonParser jsonParser7 = new JsonParser();
                            JsonObject objDefaultProject = (JsonObject) jsonParser7.parse(response);
                            return gson.fromJson(objDefaultProject.getAsJsonArray("data"),
                                    new TypeToken<List<DefaultProjectDO>>() {
                                    }.getType());
                        case WS_LAUNCHED_PROJECT:
                            JsonParser jsonParser2 = new JsonParser();
                            JsonObject obj2 = (JsonObject) jsonParser2.parse(response);
                            return gson.fromJson(obj2.getAsJsonArray("data"),
                                    new TypeToken<List<ProjectDO>>() {
                                    }.getType());
                        case WS_LAUNCHED_LOCATION:
                            JsonParser jsonParser3 = new JsonParser();
                            JsonObject obj3 = (JsonObject) jsonParser3.parse(response);
                            return gson.fromJson(obj3.getAsJsonArray("data"),
                                    new TypeToken<List<ProjectDO>>() {
                                    }.getType());
                        // Both methods build the same DefaultResponseDO with code fixed at 1. At
                        // this point, object still refers to the status object, so msg is the
                        // status message.
                        case WS_UPDATE_DEFAULT_PROJECT:
                        case WS_REGISTRATION:
                            DefaultResponseDO defaultResponseDO = new DefaultResponseDO();
                            String msg = object.optString("msg");
                            defaultResponseDO.setCode(1);
                            // When data is an object, the username, password and message come from
                            // it. Otherwise the status message captured above is used, so the
                            // message is filled in either way.
                            object = jsonObj.optJSONObject("data");
                            if (object != null) {
                                defaultResponseDO.setPassword(object.optString("password"));
                                defaultResponseDO.setUsername(object.optString("username"));
                                defaultResponseDO.setMessage(object.optString("msg"));
                            } else {
                                defaultResponseDO.setMessage(msg);
                            }
                            return defaultResponseDO;

                        case WS_GET_PROJECT_MAP_DETAILS:
                            JsonParser jsonParser4 = new JsonParser();
                            JsonObject obj4 = (JsonObject) jsonParser4.parse(response);
                            return gson.fromJson(obj4.getAsJsonArray("data"),
                                    new TypeToken<List<ProjectMapDetailsDO>>() {
                                    }.getType());
                        case WS_GET_TOKEN:
                            // The token list comes from the data array. Only the first entry's key
                            // is stored in the AppConstants singleton, which is how later requests
                            // receive the token. An empty list leaves the stored token unchanged.
                            listOfTokenDO = (List<TokenDO>) gson.fromJson(((JsonObject) new JsonParser().parse(response)).getAsJsonArray("data")
                                    , new TypeToken<List<TokenDO>>() {
                                    }.getType());
                            if (listOfTokenDO != null && listOfTokenDO.size() > 0) {
                                AppConstants.getInstatnce().setTOKEN(listOfTokenDO.get(0).getKey());
                            }
                            return listOfTokenDO;
                        case WS_LOGIN:
                            // The cases from here map the whole data object to one class.
                            // getJSONObject throws if data is missing or is not an object, and the
                            // generic handler then returns null.
                            return gson.fromJson(jsonObj.getJSONObject("data").toString(), UserDO.class);
                        case WS_GET_DOWNLOAD_DOC:
                            return gson.fromJson(jsonObj.getJSONObject("data").toString(), DownloadDocDO.class);
                        case WS_GET_SLOT_RANGE:
                            return gson.fromJson(jsonObj.getJSONObject("data").toString(), SlotRangeDO.class);
                        case WS_GET_BLOCK:
                            return gson.fromJson(jsonObj.getJSONObject("data").toString(), BlockResponseDO.class);
                        case WS_GET_PLOTS:
                            return gson.fromJson(jsonObj.getJSONObject("data").toString(), PlotsDO.class);
                        case WS_GET_PLOT_DETAILS:
                        case WS_GET_CORPORATE_PLOT_DETAILS:
                            // Plot details and corporate plot details share the
                            // BookingPlotDeetailDO shape.
                            return gson.fromJson(jsonObj.getJSONObject("data").toString(), BookingPlotDeetailDO.class);
                        case WS_SET_HOLD_PLOT:
                        case WS_SET_REALSE_HOLD_PLOT:
                            // Hold and release both read data.plot. If plot is absent or not an
                            // object, the break leaves the switch and the method ends with the
                            // final return null.
                            object = jsonObj.getJSONObject("data").optJSONObject("plot");
                            if (object != null)
                                return gson.fromJson(object.toString(), PlotHoldDO.class);
                            break;
                        case WS_GET_CORPORATE_PLOT:
                            // The corporate plot is read from data.plot_details. As above, an
                            // absent object falls through via break to the final null.
                            object = jsonObj.getJSONObject("data").optJSONObject("plot_details");
                            if (object != null)
                                return gson.fromJson(object.toString(), CorporatePlotDO.class);
                            break;
                        case WS_SET_SLOT_ENQUIRY:
                            DefaultResponseDO defaultResponseDO2 = new DefaultResponseDO();
                            // Only the message inside data is kept, and the code is forced to 1
                            // because the status check has already passed.
                            defaultResponseDO2.setMessage(jsonObj.getJSONObject("data").optString("message"));
                            defaultResponseDO2.setCode(1);
                            return defaultResponseDO2;
                        case WS_USER_APP_VERSION:
                            return gson.fromJson(jsonObj.getJSONObject("data").toString(), GetUserAppVersionDO.class);
                        case WS_APP_INFO:
                            return gson.fromJson(jsonObj.getJSONObject("data").toString(), GetAppInfoDO.class);
                        case WS_GET_USER_ALLOTED_PLOT:
                            return gson.fromJson(jsonObj.getJSONObject("data").toString(), UserAllotedPlotDO.class);
                        case WS_PROJECT_STATUS_LOGO:
                            return gson.fromJson(jsonObj.getJSONObject("data").toString(), ProjectStatusDO.class);
                        case WS_GET_PROJECT_CATEGORY_IMG:
                            return gson.fromJson(((JsonObject) new JsonParser().parse(response)).getAsJsonArray("data")
                                    , new TypeToken<List<ProjectCategoryImage>>() {
                                    }.getType());
                        case WS_GET_PROJECT_GALLERIES:
                            return gson.fromJson(jsonObj.getJSONObject("data").toString(), ProjectGalleryDO.class);
                        case WS_GET_PROJECT_LOCATION_NEWS:
                            return gson.fromJson(jsonObj.getJSONObject("data").toString(), ProjectLocationNewsDO.class);
                        case WS_GET_ELBEVIO_ANNOUNCEMENTS:
                            return gson.fromJson(jsonObj.getJSONObject("data").toString(), ElbevioAnnoucementsDO.class);
                        case WS_GET_TESTIMONIAL:
                            return gson.fromJson(jsonObj.getJSONObject("data").toString(), TestimonyDO.class);
                        case WS_PROFILE:
                            return gson.fromJson(jsonObj.getJSONObject("data").toString(), UserProfileDetailDO.class);
                        case WS_GET_USER_ALLOTED_PLOT_DETAILS:
                            return gson.fromJson(jsonObj.getJSONObject("data").toString(), UserAllotedPlotDetailsDO.class);
                        case WS_GET_PAYPLAN:
                        case WS_GET_CORPORATE_PLOT_PAY_PLAN:
                        case WS_GET_SLOT_PAY_PLAN_RANGE:
                            // These three pay-plan methods all map data to PayplanDO.
                            return gson.fromJson(jsonObj.getJSONObject("data").toString(), PayplanDO.class);
                        case WS_ABOUT_US:
                            return gson.fromJson(jsonObj.getJSONObject("data").toString(), AboutUsDO.class);
                        case WS_GET_ENQUIRY_TYPE:
                            return gson.fromJson(jsonObj.getJSONObject("data").toString(), EnquiryTypeDO.class);
                        case WS_GET_SURAKSHA_SET:
                            return gson.fromJson(jsonObj.getJSONObject("data").toString(), SurakshaEnclaveDO.class);
                        case WS_GET_GENERAL_FAQ:
                        case WS_GET_BANK_LOAN_FAQ:
                            // General and bank-loan FAQs share the FaqDO shape.
                            return gson.fromJson(jsonObj.getJSONObject("data").toString(), FaqDO.class);
                        case WS_PAY_ENROLMENT_FEE:
                            return gson.fromJson(jsonObj.getJSONObject("data").toString(), PayEnrollmentFeeResponseDO.class);
                        case WS_GET_BANK_ACCOUNT:
                            return gson.fromJson(jsonObj.getJSONObject("data").toString(), BankResponseDO.class);
                        case WS_GET_USER_PLOT_PAY_HISTORY:
                            return gson.fromJson(jsonObj.getJSONObject("data").toString(), PlotPayHistoryDO.class);
                        case WS_GET_USER_DUES_DEPOSIT:
                            return gson.fromJson(jsonObj.getJSONObject("data").toString(), DueDepostDO.class);
                        case WS_GET_HOME_PAGE:
                            return gson.fromJson(jsonObj.getJSONObject("data").toString(), HomePageDO.class);
                        case WS_GET_PURCHASEOPTION:
                            return gson.fromJson(jsonObj.getJSONObject("data").toString(), PurchaseOptionDO.class);
                        case WS_GET_CHECKSUMHASH:
                            // The payment-gateway checksum reply is copied key by key into
                            // PaytmDO: first action, checksum and environment from data, then the
                            // request parameters from the nested paralist object.
                            PaytmDO paytmDO = new PaytmDO();
                            object = jsonObj.getJSONObject("data");
                            paytmDO.setAction(object.optString("action"));
                            paytmDO.setCHECKSUMHASH(object.optString("CHECKSUMHASH"));
                            // A missing environment value defaults to "PROD".
                            paytmDO.setPAYTM_ENVIRONMENT(object.optString("PAYTM_ENVIRONMENT", "PROD"));

                            //get params
                            object = object.getJSONObject("paralist");
                            paytmDO.setCHANNEL_ID(object.optString("CHANNEL_ID"));
                            paytmDO.setCUST_ID(object.optString("CUST_ID"));
                            paytmDO.setEMAIL(object.optString("EMAIL"));
                            paytmDO.setINDUSTRY_TYPE_ID(object.optString("INDUSTRY_TYPE_ID"));
                            paytmDO.setIS_USER_VERIFIED(object.optString("IS_USER_VERIFIED"));
                            paytmDO.setMID(object.optString("MID"));
                            paytmDO.setTHEME(object.optString("THEME"));
                            paytmDO.setMSISDN(object.optString("MSISDN"));
                            paytmDO.setORDER_ID(object.optString("ORDER_ID"));
                            paytmDO.setTXN_AMOUNT(object.optString("TXN_AMOUNT"));
                            paytmDO.setVERIFIED_BY(object.optString("VERIFIED_BY"));
                            paytmDO.setWEBSITE(object.optString("WEBSITE"));
                            return paytmDO;
                        case WS_PGRESPONSE:
                        case WS_GET_ORDER_ID:
                            // The payment-response and order-id methods, together with the two
                            // cases below, all map data to OrderDO.
                            return gson.fromJson(jsonObj.getJSONObject("data").toString(), OrderDO.class);
                        case WS_GET_ORDER_ID_CLUB:
                            return gson.fromJson(jsonObj.getJSONObject("data").toString(), OrderDO.class);
                        case WS_GET_FLAT_ORDER_ID:
                            return gson.fromJson(jsonObj.getJSONObject("data").toString(), OrderDO.class);
                        case WS_BOOKLET:
                            return gson.fromJson(jsonObj.getJSONObject("data").toString(), BookletDO.class);
                        case WS_GET_NOTIFICATION:
                            // Notifications come from data.fcmData. An absent or empty array
                            // returns an empty String rather than a list, so callers must check
                            // the type before casting.
                            array = jsonObj.getJSONObject("data").optJSONArray("fcmData");
                            if (array != null && array.length() > 0) {
                                notifications = getNotifications(array);
                                return notifications;
                            } else {
                                return "";
                            }
                        default:
                            // Any method not listed here gets null even when its status code is 1.
                            return null;
                    }
                } else {
                    // Non-success path: registration and default-project updates return the raw
                    // data value as a string. Every other method returns the status message, which
                    // is "" when msg is absent.
                    switch (methods) {
                        case WS_REGISTRATION:
                        case WS_UPDATE_DEFAULT_PROJECT:
                            return jsonObj.optString("data");
                        default:
                            return object.optString("msg");
                    }

                }
            } catch (JsonSyntaxException ee) {
                if (jsonObj != null && methods == ServiceMethods.WS_SET_HOLD_PLOT) {
                    try {
                        object = jsonObj.getJSONObject("data").optJSONObject("plot");
                        if (object != null) {
                            PlotHoldDO plotHoldDO = gson.fromJson(object.toString(), PlotHoldDO.class);
                            List<PlotHoldDO> holdDOS = new ArrayList<>();
                            if (plotHoldDO != null) {
                                holdDOS.add(plotHoldDO);
                            }
                            PlotHoldStatusDO holdStatusDO = new PlotHoldStatusDO();
                            holdStatusDO.setPlot(holdDOS);
                            return holdStatusDO;
                        } else {
                            return null;
                        }
                    } catch (JSONException | JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                }
                return null;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        // This return is reached only through the break statements in the hold, release and
        // corporate-plot cases.
        return null;
    }

    /**
     * Builds one NotificationDO per element of fcmData. Each element's request_json is a string
     * holding another JSON document, which is parsed again and whose data object supplies the
     * title, body, link and other display fields. Errors are caught per element, so a bad entry is
     * skipped and the rest are kept; for example, three entries where the second lacks
     * request_json produce a list of two.
     */
    private List<NotificationDO> getNotifications(JSONArray array) {

        List<NotificationDO> listOfNotifications = new ArrayList<>();
        NotificationDO notificationDO;
        JSONObject object, tempObject;
        for (int i = 0; i < array.length(); i++) {
            try {
                notificationDO = new NotificationDO();
                object = array.getJSONObject(i);
                notificationDO.setId(object.optInt("id"));
                notificationDO.setIsdelivered(object.optInt("isdelivered"));
                notificationDO.setIsread(object.optInt("isread"));
                notificationDO.setPublishdate(object.optString("publishdate"));
                // getString requires request_json to be present, and the nested parse requires it
                // to hold a JSON object with a data member; otherwise this element is dropped.
                tempObject = new JSONObject(object.getString("request_json"));
                tempObject = tempObject.getJSONObject("data");
                notificationDO.setTitle(tempObject.optString("title"));
                notificationDO.setBody(tempObject.optString("body"));
                notificationDO.setLink(tempObject.optString("link"));
                notificationDO.setType(tempObject.optString("type"));
                notificationDO.setProject_id(tempObject.optString("project_id"));
                notificationDO.setThumb(tempObject.optString("thumb"));
                notificationDO.setProject_title_en(tempObject.optString("project_title_en"));
                listOfNotifications.add(notificationDO);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return listOfNotifications;
    }
}
