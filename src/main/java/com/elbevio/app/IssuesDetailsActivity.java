/*
 * Collects a support request for one department: issue types from the launching intent are
 * filtered by department and shown as a single-choice list, and the user types a message and may
 * attach one image or document. Submitting runs two web calls in sequence. The first creates a
 * record and returns its ticket_id, and only that response starts the second, which sends the
 * message text and the picked file path against that id. The fields FILEPATH and ticket_id carry
 * state from the picker result and the first response through to the final local notification,
 * after which the screen closes.
 */
package com.elbevio.app;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbevio.app.objects.IssueTypeDO;
import com.elbevio.app.objects.NewIssuesDO;
import com.elbevio.app.utils.NetworkUtils;
import com.elbevio.app.utils.PreferenceUtils;
import com.elbevio.app.utils.Utils;
import com.elbevio.app.webservices.NetworkRequest;
import com.elbevio.app.webservices.ResponseDO;
import com.elbevio.app.webservices.ResponseListner;
import com.elbevio.app.webservices.ServiceMethods;
import com.vincent.filepicker.activity.ImagePickActivity;
import com.vincent.filepicker.activity.NormalFilePickActivity;
import com.vincent.filepicker.filter.entity.ImageFile;
import com.vincent.filepicker.filter.entity.NormalFile;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class IssuesDetailsActivity extends BaseActivity implements ResponseListner {
    /**
     * Root of the inflated screen layout; the bound views below are looked up inside it.
     */
    LinearLayout linearLayout;
    @BindView(R.id.issuetype_ll)
    LinearLayout issueTypeLl;
    @BindView(R.id.message_edt)
    EditText message_edt;
    @BindView(R.id.submit_txt)
    TextView submit_txt;
    @BindView(R.id.attachemnt_txt)
    TextView attachmentTxt;

    /**
     * Path of the picked attachment, set in onActivityResult and sent with the second call. It is
     * empty when nothing was picked and is reset after a successful send.
     */
    private String FILEPATH = "";
    private List<NewIssuesDO> newIssuesDOs = new ArrayList<>();
    /**
     * Every issue type from the intent, across all departments. setData works on a filtered list
     * holding these same objects, so selection flags set there are what getIssueID reads here.
     */
    private List<IssueTypeDO> issueTypeDOs = new ArrayList<>();

    /**
     * Overwritten by the id parsed from the create response, then used as the note target, in the
     * notification text and as the notification id.
     */
    private String ticket_id = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initializeViews() {
        // Inflated without a parent and then added to llBaseMain with match-parent size, so it
        // fills the base screen's content area.
        linearLayout = (LinearLayout) inflater.inflate(R.layout.activity_issues_details, null);
        llBaseMain.addView(linearLayout, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        ButterKnife.bind(this, linearLayout);

        getRlNotification().setVisibility(View.GONE);
        getMyActionBar().setDisplayShowHomeEnabled(true);
        getMyActionBar().setDisplayHomeAsUpEnabled(true);
        if (drawer != null) {
            drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // A missing "all_issue_type" extra leaves issueTypeDOs null, which getAllIssuesType
        // handles by returning an empty list.
        newIssuesDOs = (List<NewIssuesDO>) getIntent().getSerializableExtra("data");
        issueTypeDOs = (List<IssueTypeDO>) getIntent().getSerializableExtra("all_issue_type");
        // Shows only the types whose department id equals the intent's department_id; without that
        // extra the id defaults to 0.
        setData(getAllIssuesType(getIntent().getIntExtra("department_id", 0)));
        setTittle(getIntent().getStringExtra("name"));
        submit_txt.setOnClickListener((View v) -> {
            // Checks run in order and stop at the first failure. First an empty message, then a
            // message of 9 characters or fewer, then no selected issue type, which getIssueID
            // reports as 0. For example, "needs help" has 10 characters and passes.
            if (message_edt.getText().toString().equalsIgnoreCase("")) {
                Toasty.error(this, getString(R.string.issue_message), Toast.LENGTH_SHORT).show();
            } else if (message_edt.getText().toString().length() <= 9) {
                Toasty.error(this, getString(R.string.issue_message_length), Toast.LENGTH_SHORT).show();
            } else if (getIssueID() == 0) {
                Toasty.error(this, getString(R.string.issue_type), Toast.LENGTH_SHORT).show();
            } else {
                // The id is turned into a string because all request params are strings.
                getPastIssues(getIssueID() + "");
            }
        });

        attachmentTxt.setOnClickListener((View v) -> {
            chooseDialog();
        });
    }

    /**
     * Rebuilds one row per issue type, with title, description and a radio button checked from the
     * item's selected flag. Checking a row rewrites every flag and calls setData again, so the
     * buttons always mirror the flags rather than their own state.
     */
    public void setData(List<IssueTypeDO> lsAllMyTags) {
        issueTypeLl.removeAllViews();
        for (int i = 0; i < lsAllMyTags.size(); i++) {
            View view = inflater.inflate(R.layout.issue_type_cell, null);
            RadioButton rdbtn = (RadioButton) view.findViewById(R.id.rd_btn);
            rdbtn.setText(lsAllMyTags.get(i).getTitle());
            TextView tvDescription = (TextView) view.findViewById(R.id.tvDesc);
            LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.issue_type_ll);
            tvDescription.setText(lsAllMyTags.get(i).getDescription());

            if (i == 0) {
                rdbtn.setFocusable(true);
            }

            // setChecked runs before the change listener is attached below, so restoring a checked
            // row during a rebuild does not fire the listener and start another rebuild.
            if (lsAllMyTags.get(i).isSelected()) {
                rdbtn.setChecked(true);
            } else {
                rdbtn.setChecked(false);
            }

            // Tapping anywhere in the row clicks its radio button. A RadioButton click only checks
            // and never unchecks, so tapping the already-selected row changes nothing.
            linearLayout.setOnClickListener((View v) -> {
                rdbtn.performClick();
            });

            rdbtn.setOnCheckedChangeListener((compoundButton, b) -> {
                if (b) {
                    // Keep a single selection across the list, then redraw
                    for (int j = 0; j < lsAllMyTags.size(); j++) {
                        // Rows are matched by title, compared ignoring case, not by position or
                        // id.
                        if (lsAllMyTags.get(j).getTitle().equalsIgnoreCase(rdbtn.getText().toString())) {
                            lsAllMyTags.get(j).setSelected(true);
                        } else {
                            lsAllMyTags.get(j).setSelected(false);
                        }
                    }
                    setData(lsAllMyTags);
                }
            });
            issueTypeLl.addView(view);
        }
    }

    /**
     * Offers image or document picking in a dialog that only Cancel or a choice can close. Each
     * choice starts the picker library's activity for one file, with request code 256 for images
     * and 1024 for documents, which onActivityResult matches on.
     */
    private void chooseDialog() {
        View dialogView = getLayoutInflater().inflate(R.layout.layout_custom_dialog_choose, null);
        LinearLayout pickImageLl = dialogView.findViewById(R.id.pick_image_ll);
        LinearLayout pickDocLl = dialogView.findViewById(R.id.pick_doc_ll);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Select");
        builder.setView(dialogView);
        builder.setCancelable(false);
        builder.setNegativeButton("Cancel", (DialogInterface dialog, int which) -> {
            dialog.dismiss();
        });
        AlertDialog dialog = builder.create();
        pickImageLl.setOnClickListener((View v1) -> {
            dialog.dismiss();
            Intent intent = new Intent(this, ImagePickActivity.class);
            intent.putExtra("IsNeedCamera", true);
            intent.putExtra("MaxNumber", 1);
            intent.putExtra("isNeedFolderList", true);
            startActivityForResult(intent, 256);
        });
        pickDocLl.setOnClickListener((View v2) -> {
            dialog.dismiss();
            Intent intent1 = new Intent(this, NormalFilePickActivity.class);
            intent1.putExtra("MaxNumber", 1);
            intent1.putExtra("isNeedFolderList", true);
            // The document picker lists only files with these extensions.
            intent1.putExtra("Suffix",
                    new String[]{"xlsx", "xls", "doc", "docx", "ppt", "pptx", "pdf"});
            startActivityForResult(intent1, 1024);
        });

        dialog.show();

    }

    /**
     * Returns the issue_id of the first selected type in the full list, or 0 when none is
     * selected. The displayed rows share objects with this list, so a row checked in setData is
     * what this finds.
     */
    private int getIssueID() {
        int id = 0;
        for (int i = 0; i < issueTypeDOs.size(); i++) {
            if (issueTypeDOs.get(i).isSelected()) {
                id = issueTypeDOs.get(i).getIssue_id();
                break;
            }
        }
        return id;
    }

    /**
     * Keeps the original order and returns the same objects, not copies, so flag changes made on
     * the result reach issueTypeDOs.
     */
    public List<IssueTypeDO> getAllIssuesType(int dep_id) {
        List<IssueTypeDO> selOnes = new ArrayList<>();
        if (issueTypeDOs != null) {
            for (int i = 0; i < issueTypeDOs.size(); i++) {
                if (issueTypeDOs.get(i).getDepartment_id() == dep_id) {
                    selOnes.add(issueTypeDOs.get(i));
                }
            }
        }
        return selOnes;
    }

    /**
     * First step of submission: calls WS_CREATE_TICKET with the stored URN, the department id, the
     * chosen issue id, priority and status both fixed at "1", and the current date. The loader
     * shown here stays up until the second response or an error arrives. Without a network only a
     * toast appears and nothing is sent.
     */
    private void getPastIssues(String issue_id) {
        if (NetworkUtils.isNetworkConnectionAvailable(this)) {
            showLoader("Sending Issues...");
            HashMap<String, String> params = new HashMap<>();
            params.put("urn", new PreferenceUtils(this).getStringFromPreference(PreferenceUtils.URN, ""));
            params.put("department_id", getIntent().getIntExtra("department_id", 0) + "");
            params.put("issue_id", issue_id);
            params.put("priority", "1");
            params.put("status", "1");
            params.put("updatedate", Utils.getCurrentDate());

            NetworkRequest networkRequest = new NetworkRequest(IssuesDetailsActivity.this,
                    IssuesDetailsActivity.this);
            networkRequest.callWebServices(ServiceMethods.WS_CREATE_TICKET, params);
        } else {
            Toasty.error(this, getString(R.string.network_error), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Second step, called only from the create response. It attaches the typed note and FILEPATH,
     * which may be empty, to the returned id. It shows no loader of its own and relies on the one
     * left up by getPastIssues.
     */
    private void sendPastIssuesDis(String query_id, String note) {
        if (NetworkUtils.isNetworkConnectionAvailable(this)) {
            NetworkRequest networkRequest = new NetworkRequest(IssuesDetailsActivity.this,
                    IssuesDetailsActivity.this);
            HashMap<String, String> params = new HashMap<>();
            params.put("ticket_id", query_id);
            params.put("note", note);
            params.put("filepath", FILEPATH);
            params.put("urn", new PreferenceUtils(this).getStringFromPreference(PreferenceUtils.URN, ""));

            networkRequest.callWebServices(ServiceMethods.WS_GET_PAST_ISSUE_SEND, params);
        } else {
            Toasty.error(this, getString(R.string.network_error), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onResponseReceived(ResponseDO response) {
        // An error response hides the loader and tells the user the request failed.
        if (!response.isError()) {
            // A successful create response goes straight into the send call, so the loader stays
            // visible across both requests.
            if (response.getServiceMethods() == ServiceMethods.WS_CREATE_TICKET) {
                try {
                    JSONObject object = new JSONObject(response.getResponse());
                    // A response without ticket_id yields "0", which is still used as the target
                    // id.
                    ticket_id = object.optString("ticket_id", "0");
                    sendPastIssuesDis(ticket_id, message_edt.getText().toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Malformed JSON ends the chain here, so the loader left from the first call
                    // has to be hidden and the error shown in this branch.
                    hideLoader();
                    Toasty.error(this, "Request could not be submitted.", Toast.LENGTH_SHORT).show();
                }
            } else if (response.getServiceMethods() == ServiceMethods.WS_GET_PAST_ISSUE_SEND) {
                // Final step: clear the inputs, post the confirmation notification with the
                // ticket_id from the first response, then close the screen.
                hideLoader();
                message_edt.setText("");
                FILEPATH="";
                sendNotification();
                Toasty.success(this, "Request submitted successfully.").show();
                finish();
            }

        } else {
            hideLoader();
            Toasty.error(this, "Request could not be submitted.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Posts a high-importance notification that names the ticket id. The channel is created on
     * every call, which the platform ignores once the channel exists. The notification id is
     * ticket_id parsed as an int, so "57" posts under id 57, and tickets with different ids get
     * separate notifications.
     */
    public void sendNotification() {
        String channel = getString(R.string.default_notification_channel_id);
        NotificationManagerCompat.from(this).createNotificationChannel(new NotificationChannelCompat.Builder(channel, NotificationManagerCompat.IMPORTANCE_HIGH).setName(getString(R.string.default_notification_channel_name)).build());
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, channel);
        mBuilder.setContentIntent(PendingIntent.getActivity(this, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE));
        mBuilder.setSmallIcon(getNotificationIcon());
        mBuilder.setContentTitle(getIntent().getStringExtra("name"));
        mBuilder.setContentText("Your Query No. " + ticket_id + " has been submitted successfully. Our concern department will try resolving it the soonest possible.\n      Thanks & Regards");
        NotificationManager mNotifyMgr =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        mNotifyMgr.notify(ticket_id != null ? Integer.parseInt(ticket_id) : 0, mBuilder.build());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes match those set in chooseDialog. A cancelled pick leaves FILEPATH as it
        // was. Paths are appended with no separator; the picker is asked for one file, so the
        // result is that file's path.
        switch (requestCode) {
            case 1024: {
                if (resultCode == RESULT_OK) {
                    ArrayList<NormalFile> list = data.getParcelableArrayListExtra("ResultPickFILE");
                    StringBuilder builder = new StringBuilder();
                    for (NormalFile file : list) {
                        String imagePath = file.getPath();
                        builder.append(imagePath);
                    }
                    FILEPATH = builder.toString();
                }
                break;
            }
            // Same as the document branch, but reads the image picker's result key.
            case 256: {
                if (resultCode == RESULT_OK) {
                    ArrayList<ImageFile> list = data.getParcelableArrayListExtra("ResultPickImage");
                    StringBuilder builder = new StringBuilder();
                    for (ImageFile file : list) {
                        String imagePath = file.getPath();
                        builder.append(imagePath);
                    }
                    FILEPATH = builder.toString();
                }
                break;
            }
        }
    }

    private int getNotificationIcon() {
        return R.drawable.ic_elbevio_logo_white;
    }

}
