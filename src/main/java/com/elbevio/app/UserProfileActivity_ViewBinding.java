/*
 * Attaches UserProfileActivity's profile, bank and navigation views to a layout and sends taps on
 * eleven of them to one onClick; unbind reverses this. Most views are typed lookups stored on the
 * activity. Clickable ones are also kept in private fields and given debouncing listeners, and
 * three of them (llShare, llSupport, llDashboard) have no activity field. Every id must exist in
 * the layout with the declared class, or construction throws before the activity can use the
 * fields. unbind must be called at most once.
 */
package com.elbevio.app;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UserProfileActivity_ViewBinding implements Unbinder {
  private UserProfileActivity target;

  /**
   * Private references used only by unbind; for llShareView, llSupportView and llDashboardView
   * they are the only references anywhere in this class.
   */
  private View tvForceNameView;
  private View btnEditView;
  private View txtAccountSettingView;
  private View btnSaveBankDetailsView;
  private View tvdateOfBirthView;
  private View btnSaveView;
  private View llImagesView;
  private View llVideosView;
  private View llShareView;
  private View llSupportView;
  private View llDashboardView;

  public UserProfileActivity_ViewBinding(UserProfileActivity target) {
    // The decor view is used as the search root, so the activity's content view must already be in
    // place.
    this(target, target.getWindow().getDecorView());
  }

  public UserProfileActivity_ViewBinding(final UserProfileActivity target, View source) {
    this.target = target;

    View view;
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tvTittle, "field 'tvTittle'", TextView.class);
    target.etNotes = Utils.findRequiredViewAsType(source, R.id.etNotes, "field 'etNotes'", EditText.class);
    // The cast checks the declared type, not the name. tvForceNumber must be an EditText in the
    // layout, and a plain TextView under that id would make construction throw.
    target.tvForceNumber = Utils.findRequiredViewAsType(source, R.id.tvForceNumber, "field 'tvForceNumber'", EditText.class);
    target.llHeaderLayout = Utils.findRequiredViewAsType(source, R.id.llHeaderLayout, "field 'llHeaderLayout'", LinearLayout.class);
    target.tvMobileNoTwo = Utils.findRequiredViewAsType(source, R.id.tvMobileNoTwo, "field 'tvMobileNoTwo'", EditText.class);
    target.etAccountHolderName = Utils.findRequiredViewAsType(source, R.id.etAccountHolderName, "field 'etAccountHolderName'", EditText.class);
    target.tvWhatsAppNo = Utils.findRequiredViewAsType(source, R.id.tvWhatsAppNo, "field 'tvWhatsAppNo'", EditText.class);
    // tvForceName is an editable field that also forwards taps to onClick, so tapping the field
    // runs the activity's handler.
    view = Utils.findRequiredView(source, R.id.tvForceName, "field 'tvForceName' and method 'onClick'");
    target.tvForceName = Utils.castView(view, R.id.tvForceName, "field 'tvForceName'", EditText.class);
    tvForceNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The id tvregistration_date maps to the field tvregistrationDate; matching is by id, so the
    // names need not agree.
    target.tvregistrationDate = Utils.findRequiredViewAsType(source, R.id.tvregistration_date, "field 'tvregistrationDate'", TextView.class);
    target.etAccountNumber = Utils.findRequiredViewAsType(source, R.id.etAccountNumber, "field 'etAccountNumber'", EditText.class);
    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tvRank, "field 'tvRank'", EditText.class);
    target.tvMobileNo = Utils.findRequiredViewAsType(source, R.id.tvMobileNo, "field 'tvMobileNo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnEdit, "field 'btnEdit' and method 'onClick'");
    // btnEdit must be the material FloatingActionButton class named in the cast, not a plain
    // Button.
    target.btnEdit = Utils.castView(view, R.id.btnEdit, "field 'btnEdit'", FloatingActionButton.class);
    btnEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etBankName = Utils.findRequiredViewAsType(source, R.id.etBankName, "field 'etBankName'", EditText.class);
    target.tvUrn = Utils.findRequiredViewAsType(source, R.id.tvUrn, "field 'tvUrn'", TextView.class);
    // llBankInfo is typed as a ScrollView despite its ll prefix; a LinearLayout under that id
    // would fail the cast.
    target.llBankInfo = Utils.findRequiredViewAsType(source, R.id.llBankInfo, "field 'llBankInfo'", ScrollView.class);
    target.etBranch = Utils.findRequiredViewAsType(source, R.id.etBranch, "field 'etBranch'", EditText.class);
    target.etIfscCode = Utils.findRequiredViewAsType(source, R.id.etIfscCode, "field 'etIfscCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txtAccountSetting, "field 'txtAccountSetting' and method 'onClick'");
    target.txtAccountSetting = Utils.castView(view, R.id.txtAccountSetting, "field 'txtAccountSetting'", TextView.class);
    txtAccountSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvEmailId = Utils.findRequiredViewAsType(source, R.id.tvEmailId, "field 'tvEmailId'", EditText.class);
    target.tvPermanentAddress = Utils.findRequiredViewAsType(source, R.id.tvPermanentAddress, "field 'tvPermanentAddress'", EditText.class);
    target.tvCurrentAddress = Utils.findRequiredViewAsType(source, R.id.tvCurrentAddress, "field 'tvCurrentAddress'", EditText.class);
    // viewVideo and viewImages are typed as plain View, so any view class under these ids is
    // accepted.
    target.viewVideo = Utils.findRequiredViewAsType(source, R.id.viewVideo, "field 'viewVideo'", View.class);
    target.viewImages = Utils.findRequiredViewAsType(source, R.id.viewImages, "field 'viewImages'", View.class);
    view = Utils.findRequiredView(source, R.id.btnSaveBankDetails, "field 'btnSaveBankDetails' and method 'onClick'");
    target.btnSaveBankDetails = Utils.castView(view, R.id.btnSaveBankDetails, "field 'btnSaveBankDetails'", Button.class);
    btnSaveBankDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The id tvdate_of_birth becomes tvdateOfBirth, an EditText whose taps go to onClick like the
    // save buttons.
    view = Utils.findRequiredView(source, R.id.tvdate_of_birth, "field 'tvdateOfBirth' and method 'onClick'");
    target.tvdateOfBirth = Utils.castView(view, R.id.tvdate_of_birth, "field 'tvdateOfBirth'", EditText.class);
    tvdateOfBirthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'onClick'");
    target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvLocationPreferenceOne = Utils.findRequiredViewAsType(source, R.id.tvLocationPreferenceOne, "field 'tvLocationPreferenceOne'", TextView.class);
    target.tvLocationPreferenceTwo = Utils.findRequiredViewAsType(source, R.id.tvLocationPreferenceTwo, "field 'tvLocationPreferenceTwo'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", EditText.class);
    target.pi_textView = Utils.findRequiredViewAsType(source, R.id.pi_textView, "field 'pi_textView'", TextView.class);
    target.bi_textView = Utils.findRequiredViewAsType(source, R.id.bi_textView, "field 'bi_textView'", TextView.class);
    target.llPersonalInfo = Utils.findRequiredViewAsType(source, R.id.llPersonalInfo, "field 'llPersonalInfo'", LinearLayout.class);
    // On this screen the badge field keeps the id's own name, noti_suport_count.
    target.noti_suport_count = Utils.findRequiredViewAsType(source, R.id.noti_suport_count, "field 'noti_suport_count'", TextView.class);
    target.tvFatherName = Utils.findRequiredViewAsType(source, R.id.tvFatherName, "field 'tvFatherName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.llImages, "field 'llImages' and method 'onClick'");
    target.llImages = Utils.castView(view, R.id.llImages, "field 'llImages'", LinearLayout.class);
    llImagesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llVideos, "field 'llVideos' and method 'onClick'");
    target.llVideos = Utils.castView(view, R.id.llVideos, "field 'llVideos'", LinearLayout.class);
    llVideosView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPanNumber = Utils.findRequiredViewAsType(source, R.id.tvPanNumber, "field 'tvPanNumber'", EditText.class);
    // Bound for clicks only: no activity field exists for this view, so llShareView is its only
    // reference.
    view = Utils.findRequiredView(source, R.id.llShare, "method 'onClick'");
    llShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSupport, "method 'onClick'");
    llSupportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llDashboard, "method 'onClick'");
    llDashboardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserProfileActivity target = this.target;
    // A second unbind sees the null target and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are nulled so it no longer holds any of these views.
    target.tvTittle = null;
    target.etNotes = null;
    target.tvForceNumber = null;
    target.llHeaderLayout = null;
    target.tvMobileNoTwo = null;
    target.etAccountHolderName = null;
    target.tvWhatsAppNo = null;
    target.tvForceName = null;
    target.tvregistrationDate = null;
    target.etAccountNumber = null;
    target.tvRank = null;
    target.tvMobileNo = null;
    target.btnEdit = null;
    target.etBankName = null;
    target.tvUrn = null;
    target.llBankInfo = null;
    target.etBranch = null;
    target.etIfscCode = null;
    target.txtAccountSetting = null;
    target.tvEmailId = null;
    target.tvPermanentAddress = null;
    target.tvCurrentAddress = null;
    target.viewVideo = null;
    target.viewImages = null;
    target.btnSaveBankDetails = null;
    target.tvdateOfBirth = null;
    target.btnSave = null;
    target.tvLocationPreferenceOne = null;
    target.tvLocationPreferenceTwo = null;
    target.tvName = null;
    target.pi_textView = null;
    target.bi_textView = null;
    target.llPersonalInfo = null;
    target.noti_suport_count = null;
    target.tvFatherName = null;
    target.llImages = null;
    target.llVideos = null;
    target.tvPanNumber = null;

    // Listeners are removed through the private references, because the activity fields were
    // nulled just above.
    tvForceNameView.setOnClickListener(null);
    tvForceNameView = null;
    btnEditView.setOnClickListener(null);
    btnEditView = null;
    txtAccountSettingView.setOnClickListener(null);
    txtAccountSettingView = null;
    btnSaveBankDetailsView.setOnClickListener(null);
    btnSaveBankDetailsView = null;
    tvdateOfBirthView.setOnClickListener(null);
    tvdateOfBirthView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    llImagesView.setOnClickListener(null);
    llImagesView = null;
    llVideosView.setOnClickListener(null);
    llVideosView = null;
    llShareView.setOnClickListener(null);
    llShareView = null;
    llSupportView.setOnClickListener(null);
    llSupportView = null;
    llDashboardView.setOnClickListener(null);
    llDashboardView = null;
  }
}
