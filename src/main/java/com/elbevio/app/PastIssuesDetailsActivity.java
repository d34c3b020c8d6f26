/*
 * Shows one support ticket's header and its discussion thread, and lets the user post a note with
 * an optional picked image or document. initializeViews puts the layout into the base container,
 * binds the views and marks the ticket's notifications. loadData then reads the ticket from the
 * intent extras, fetches the discussion and starts a Handler loop that fetches it again every 10
 * seconds. Every request uses this activity as its listener, so onResponseReceived switches on the
 * service method to refill the list, append a sent message, or show or hide the input bar through
 * ParseAllowChat.
 */
package com.elbevio.app;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbevio.app.adapters.PastIssuesDiscussionAdapter;
import com.elbevio.app.objects.ChatDO;
import com.elbevio.app.objects.PastIssueDO;
import com.elbevio.app.utils.NetworkUtils;
import com.elbevio.app.utils.PreferenceUtils;
import com.elbevio.app.webservices.NetworkRequest;
import com.elbevio.app.webservices.ResponseDO;
import com.elbevio.app.webservices.ResponseHandler;
import com.elbevio.app.webservices.ResponseListner;
import com.elbevio.app.webservices.ServiceMethods;
import com.vincent.filepicker.activity.ImagePickActivity;
import com.vincent.filepicker.activity.NormalFilePickActivity;
import com.vincent.filepicker.filter.entity.ImageFile;
import com.vincent.filepicker.filter.entity.NormalFile;

import es.dmoral.toasty.Toasty;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PastIssuesDetailsActivity extends BaseActivity implements ResponseListner {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tvSubject)
    TextView tvSubject;
    @BindView(R.id.tvTicketid)
    TextView tvTicketid;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.rcvDiscussion)
    RecyclerView rcvDiscussion;
    @BindView(R.id.chat_edit_tv)
    EditText chat_edit_tv;
    @BindView(R.id.attach_iv)
    ImageView attach_iv;
    @BindView(R.id.send_iv)
    ImageView send_iv;
    @BindView(R.id.bottomlayout)
    LinearLayout bottomlayout;
    /**
     * Root of the inflated content layout; the bound views all live inside it, not directly in the
     * activity window.
     */
    LinearLayout linearLayout;
    /**
     * Progress dialog opened by showLoader, kept so that a later showLoader call with false can
     * dismiss it and set this back to null.
     */
    private ProgressDialog dialog;
    private PastIssueDO pastIssueDO;
    /**
     * Set in loadData from the ticket object and sent as ticket_id by both the fetch and the send
     * request; it is empty until then.
     */
    private String TICKET_ID = "";
    /**
     * Path of the picked attachment, where an empty string means no attachment; it is cleared
     * after every send response.
     */
    private String FILEPATH = "";
    private PastIssuesDiscussionAdapter adapter;
    /**
     * A no-argument Handler uses the looper of the thread that builds the activity, so the polling
     * runnable runs on that thread.
     */
    private Handler myHandler = new Handler();
    private Runnable mRunnable;
    /**
     * Starts true and becomes false on the first timed poll, never true again; it decides whether
     * a "No record found." toast appears.
     */
    private boolean isShow = true;
    /**
     * Last message_able value seen; it keeps its previous value when a response array is empty or
     * cannot be parsed.
     */
    private boolean AllowChat = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initializeViews() {
        // Inflated with no parent, so its size comes from the LayoutParams given to addView on the
        // next line.
        linearLayout= (LinearLayout) inflater.inflate(R.layout.activity_past_issues_details,null);
        llBaseMain.addView(linearLayout,new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Binds against the inflated layout rather than the window, because the views sit inside
        // llBaseMain.
        ButterKnife.bind(this, linearLayout);
        setTittle("Help & Support");
        getMyActionBar().setDisplayShowHomeEnabled(true);
        getMyActionBar().setDisplayHomeAsUpEnabled(true);
        // drawer may be null here; when present it is locked closed so it cannot be swiped open on
        // this screen.
        if (drawer!=null){
            drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
        // Uses the int "ticket_id" extra (0 when absent), converted to text by string
        // concatenation; it runs before loadData sets pastIssueDO and TICKET_ID.
        updateNotificationsData(""+getIntent().getIntExtra("ticket_id",0));
        loadData();
    }



    private void loadData() {
        // Requires "data" to be a serializable List<PastIssueDO> and "position" a valid index into
        // it; a missing list or an out-of-range index throws here.
        pastIssueDO = ((List<PastIssueDO>) getIntent().getSerializableExtra("data")).get(getIntent().getIntExtra("position", 0));
        TICKET_ID = "" + pastIssueDO.getTicket_id();
        // The first fetch shows the loader; later polls from mRunnable pass false.
        getPastIssuesDis(true);
        iv_back.setOnClickListener(view -> finish());
        String id = "<font color='#000000'>#" + pastIssueDO.getTicket_id() + "</font>";
        tvTicketid.setText(Html.fromHtml("Ticket ID: " + id));
        // Status 1 maps to Open and 2 to On-Hold, and any other value to Close; for example,
        // status 3 shows a green "Close".
        String status = pastIssueDO.getStatus() == 1 ? "<font color='#eb3437'>Open</font>" : pastIssueDO.getStatus() == 2 ? "<font color='#f27435'>On-Hold</font>" : "<font color='#00a650'>Close</font>";
        tvStatus.setText(Html.fromHtml("Status: " + status));
        tvSubject.setText(getIntent().getStringExtra("subject"));
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        rcvDiscussion.setLayoutManager(layoutManager);
        rcvDiscussion.setHasFixedSize(true);
        rcvDiscussion.setNestedScrollingEnabled(false);
        // Starts empty and is filled when the first fetch response arrives.
        adapter = new PastIssuesDiscussionAdapter(this, new ArrayList<>());
        rcvDiscussion.setAdapter(adapter);
        send_iv.setOnClickListener(view -> {
            // Skips sending only when both the trimmed text and FILEPATH are empty; blank text
            // with a picked file still sends an empty note.
            if (!(chat_edit_tv.getText().toString().trim().equalsIgnoreCase("") && FILEPATH.equalsIgnoreCase("")))
                sendPastIssuesDis(chat_edit_tv.getText().toString().trim());
        });
        attach_iv.setOnClickListener(view -> chooseDialog());

        // Refresh the discussion every 10 seconds without showing the loader
        mRunnable = new Runnable() {
            @Override
            public void run() {
                // Returning without re-posting ends the loop once the activity is finishing.
                if (isFinishing()) return;
                isShow = false;
                getPastIssuesDis(isShow);
                // The runnable re-posts itself, so the loop runs until it is removed from
                // myHandler or the screen finishes.
                myHandler.postDelayed(this, 10000);
            }
        };

        // The first timed poll runs 10 seconds after load; the getPastIssuesDis(true) call above
        // covers the start.
        myHandler.postDelayed(mRunnable, 10000);
    }

    /**
     * show only controls the loader; when offline the error toast still appears on each silent
     * poll, so once every 10 seconds.
     */
    private void getPastIssuesDis(boolean show) {
        if (NetworkUtils.isNetworkConnectionAvailable(this)) {
            if (show)
                showLoader("Fetching Issues...", true);
            NetworkRequest networkRequest = new NetworkRequest(this, this);
            HashMap<String, String> map = new HashMap<>();
            map.put("ticket_id", TICKET_ID);
            // The reply reaches onResponseReceived under WS_GET_PAST_ISSUE_DISCUSSIONS.
            networkRequest.callWebServices(ServiceMethods.WS_GET_PAST_ISSUE_DISCUSSIONS, map);
        } else {
            Toasty.error(this, getString(R.string.network_error), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Stops the polling runnable.
        myHandler.removeCallbacks(mRunnable);
    }

    @Override
    protected void onDestroy() {
        // Removing the runnable before super.onDestroy keeps a pending poll from firing on the
        // destroyed activity.
        myHandler.removeCallbacks(mRunnable);
        super.onDestroy();
    }

    /**
     * Each option row dismisses the dialog and opens a picker for a result; request code 256 is
     * the image picker and 1024 the file picker, and onActivityResult matches these codes.
     */
    private void chooseDialog() {
        LayoutInflater layoutInflater = getLayoutInflater();
        View dialog_view = layoutInflater.inflate(R.layout.layout_custom_dialog_choose, null);
        LinearLayout pick_image = dialog_view.findViewById(R.id.pick_image_ll);
        LinearLayout pick_doc = dialog_view.findViewById(R.id.pick_doc_ll);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Select");
        builder.setView(dialog_view);
        // Not cancelable, so back or an outside tap does not close it; only Cancel or an option
        // row does.
        builder.setCancelable(false).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog alertDialog = builder.create();
        pick_image.setOnClickListener((c) -> {
            alertDialog.dismiss();
            Intent intent = new Intent(this, ImagePickActivity.class);
            intent.putExtra("IsNeedCamera", true);
            // MaxNumber 1 limits the picker to a single selection.
            intent.putExtra("MaxNumber", 1);
            intent.putExtra("isNeedFolderList", true);
            startActivityForResult(intent, 256);
        });
        pick_doc.setOnClickListener((c) -> {
            alertDialog.dismiss();
            Intent intent1 = new Intent(this, NormalFilePickActivity.class);
            intent1.putExtra("MaxNumber", 1);
            intent1.putExtra("isNeedFolderList", true);
            // Restricts the file picker to the listed extensions.
            intent1.putExtra("Suffix", new String[]{"xlsx", "xls", "doc", "dOcX", "ppt", ".pptx", "pdf"});
            startActivityForResult(intent1, 1024);
        });
        alertDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only stores the picked path; nothing is uploaded until send_iv is tapped.
        switch (requestCode) {
            case 256:
                if (resultCode == RESULT_OK) {
                    ArrayList<ImageFile> imagelist = data.getParcelableArrayListExtra("ResultPickImage");
                    StringBuilder sb = new StringBuilder();
                    // With MaxNumber 1 the list holds one file, so FILEPATH becomes that file's
                    // path.
                    for (ImageFile file : imagelist)
                        sb.append(file.getPath());
                    FILEPATH = sb.toString();
                }
                // A cancelled pick leaves FILEPATH as it was.
                break;

            case 1024:
                if (resultCode == RESULT_OK) {
                    ArrayList<NormalFile> docList = data.getParcelableArrayListExtra("ResultPickFILE");
                    StringBuilder sb = new StringBuilder();
                    for (NormalFile file : docList)
                        sb.append(file.getPath());
                    FILEPATH = sb.toString();
                }
                break;
        }
    }

    /**
     * Sends the ticket id, the note, FILEPATH (empty when no file) and the stored URN (empty when
     * none is stored) in one request.
     */
    private void sendPastIssuesDis(String note) {
        if (NetworkUtils.isNetworkConnectionAvailable(this)) {
            showLoader("Sending Issues...", true);
            NetworkRequest networkRequest = new NetworkRequest(this, this);
            HashMap<String, String> map = new HashMap<>();
            map.put("ticket_id", TICKET_ID);
            map.put("note", note);
            map.put("filepath", FILEPATH);
            map.put("urn", new PreferenceUtils(this).getStringFromPreference(PreferenceUtils.URN, ""));
            networkRequest.callWebServices(ServiceMethods.WS_GET_PAST_ISSUE_SEND, map);
        } else {
            Toasty.error(this, getString(R.string.network_error), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Passing true always opens a new dialog; passing false dismisses the current one if any, and
     * the message is not used.
     */
    private void showLoader(String message, boolean isShow) {
        if (isShow) {
            dialog = ProgressDialog.show(this, "", message);
            dialog.setCancelable(false);
        } else if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    @Override
    public void onResponseReceived(ResponseDO response) {
        // Runs for every response, including the notification update, which matches no case below.
        showLoader("", false);
        if (!response.isError()) {
            switch (response.getServiceMethods()) {
                case WS_GET_PAST_ISSUE_DISCUSSIONS:
                    // Runs before the HTTP code check, so the input bar's visibility is updated
                    // even for a non-200 reply.
                    ParseAllowChat(response.getResponse());
                    if (response.getCode() == HttpURLConnection.HTTP_OK) {
                        Object result = new ResponseHandler().parseData(response.getServiceMethods(), response.getResponse());
                        if (result != null) {
                            // The cast depends on ResponseHandler returning a List<ChatDO> for
                            // this service method.
                            List<ChatDO> arrayList = (List<ChatDO>) result;
                            adapter.refreshList(arrayList);
                            // Scrolls only when there are at least two messages; a single item
                            // already shows at the top.
                            if (arrayList.size() > 1)
                                rcvDiscussion.smoothScrollToPosition(arrayList.size() - 1);
                        }
                    } else {
                        if (isShow)
                            Toast.makeText(PastIssuesDetailsActivity.this, "No record found.", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case WS_GET_PAST_ISSUE_SEND:
                    // A null result means no ChatDO could be parsed; the server's "msg" field is
                    // then shown if the body is not empty.
                    Object result = new ResponseHandler().parseData(response.getServiceMethods(), response.getResponse());
                    if (result != null) {
                        ChatDO arrayList = (ChatDO) result;
                        adapter.InsertrefreshList(arrayList);
                        // The appended message is the last item, so this scrolls to it.
                        rcvDiscussion.smoothScrollToPosition(adapter.getadapterDataList().size() - 1);
                        chat_edit_tv.setText("");
                    } else if (response.getResponse() != null && !response.getResponse().equalsIgnoreCase("")) {
                        try {
                            Toasty.info(this, new JSONObject(response.getResponse()).optString("msg")).show();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // Runs whether or not the send succeeded, so the text and the attachment are
                    // both cleared either way.
                    chat_edit_tv.setText("");
                    FILEPATH = "";
                    break;
            }
        } else {
            // Only the discussion fetch has an error case; a failed send only has its loader
            // dismissed.
            switch (response.getServiceMethods()) {

                case WS_GET_PAST_ISSUE_DISCUSSIONS:
                    response.getResponse();
                    if (isShow)
                        Toast.makeText(PastIssuesDetailsActivity.this, "No record found.", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    }

    /**
     * Reads message_able from the last element of a JSON array response, defaulting to true when
     * the key is missing, and shows or hides the input bar to match. A non-array body is caught
     * and leaves AllowChat unchanged, but the visibility is still applied; a null response changes
     * nothing.
     */
    private void ParseAllowChat(String response) {
        if (response != null) {
            try {
                JSONArray jsonArray = new JSONArray(response);
                if (jsonArray.length() > 0) {
                    // The last element stands for the whole thread; for example, with three
                    // entries this reads index 2.
                    JSONObject jsonObject = jsonArray.getJSONObject(jsonArray.length() - 1);
                    AllowChat = jsonObject.optBoolean("message_able", true);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (!AllowChat) {
                bottomlayout.setVisibility(View.GONE);
            } else {
                bottomlayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Sent without a loader; the reply falls through onResponseReceived without matching any case.
     */
    private void updateNotificationsData(String ticket_id) {
        if (NetworkUtils.isNetworkConnectionAvailable(this)) {
            NetworkRequest networkRequest = new NetworkRequest(PastIssuesDetailsActivity.this, PastIssuesDetailsActivity.this);
            HashMap<String, String> map = new HashMap<>();
            map.put("ticket_id", ticket_id);
            networkRequest.callWebServices(ServiceMethods.WS_UPDATE_SUPT_NOTIFICATION, map);
        } else {
            Toasty.error(PastIssuesDetailsActivity.this, getString(R.string.network_error), Toast.LENGTH_SHORT).show();
        }
    }
}
