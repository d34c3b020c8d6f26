/*
 * Connects RegistrationActivity's form to its layout. It looks up 23 views and assigns them to the
 * activity's fields. Eleven of them get a debounced click listener that forwards to the activity's
 * single onClick: force name, date, month, year, the two location preferences, flat location, flat
 * type, the register button, the force id row and the login link. Each clickable view is also
 * remembered in a view7f... field. unbind clears the target, nulls every assigned field, detaches
 * every listener, and throws if it is called a second time.
 */
package com.elbevio.app;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RegistrationActivity_ViewBinding implements Unbinder {
    /**
     * This is non-null from construction until unbind, and it also serves as the marker that the
     * bindings are still live.
     */
    private RegistrationActivity target;

    private View view7f0a0179;
    private View view7f0a0176;
    private View view7f0a0181;
    private View view7f0a018b;
    private View view7f0a017c;
    private View view7f0a017d;
    private View view7f0a0165;
    private View view7f0a0166;
    private View view7f0a00d6;
    private View view7f0a025b;
    private View view7f0a0498;

    public RegistrationActivity_ViewBinding(RegistrationActivity target) {
        // This form suits an activity whose content view is already set, because the lookup root
        // is the whole window.
        this(target, target.getWindow().getDecorView());
    }

    public RegistrationActivity_ViewBinding(final RegistrationActivity target, View source) {
        this.target = target;

        View view;
        // The field etFullname is filled from the view with id edtFullName, so renaming either
        // side must keep this pairing intact.
        target.etFullname = Utils.findRequiredViewAsType(source, R.id.edtFullName, "field 'etFullname'", EditText.class);
        target.etForceNumber = Utils.findRequiredViewAsType(source, R.id.etForceNumber, "field 'etForceNumber'", EditText.class);
        // etForceName is an editable field that is also wired to onClick, so a tap on it reaches
        // the activity's handler under its id.
        view = Utils.findRequiredView(source, R.id.etForceName, "field 'etForceName' and method 'onClick'");
        target.etForceName = Utils.castView(view, R.id.etForceName, "field 'etForceName'", EditText.class);
        view7f0a0179 = view;
        // Each listener is a new anonymous object that captures the final target parameter. They
        // all call the same onClick, which tells them apart by the clicked view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The fields from rank through permanent address are plain lookups with no listener, so
        // they have no entry in the detach list.
        target.etRank = Utils.findRequiredViewAsType(source, R.id.etRank, "field 'etRank'", EditText.class);
        target.etMobileOne = Utils.findRequiredViewAsType(source, R.id.etMobileOne, "field 'etMobileOne'", EditText.class);
        target.etMobileTwo = Utils.findRequiredViewAsType(source, R.id.etMobileTwo, "field 'etMobileTwo'", EditText.class);
        target.etWhatsapp = Utils.findRequiredViewAsType(source, R.id.etWhatsapp, "field 'etWhatsapp'", EditText.class);
        target.etPanNumber = Utils.findRequiredViewAsType(source, R.id.etPanNumber, "field 'etPanNumber'", EditText.class);
        target.etFatherName = Utils.findRequiredViewAsType(source, R.id.etFatherName, "field 'etFatherName'", EditText.class);
        target.etEmailID = Utils.findRequiredViewAsType(source, R.id.etEmailID, "field 'etEmailID'", EditText.class);
        target.etCurrentAddress = Utils.findRequiredViewAsType(source, R.id.etCurrentAddress, "field 'etCurrentAddress'", EditText.class);
        target.etPermanentAddress = Utils.findRequiredViewAsType(source, R.id.etPermanentAddress, "field 'etPermanentAddress'", EditText.class);
        // Date, month and year are three separate EditText views, and each one is clickable on its
        // own.
        view = Utils.findRequiredView(source, R.id.etDate, "field 'etDate' and method 'onClick'");
        target.etDate = Utils.castView(view, R.id.etDate, "field 'etDate'", EditText.class);
        view7f0a0176 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.etMonth, "field 'etMonth' and method 'onClick'");
        target.etMonth = Utils.castView(view, R.id.etMonth, "field 'etMonth'", EditText.class);
        view7f0a0181 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.etYear, "field 'etYear' and method 'onClick'");
        target.etYear = Utils.castView(view, R.id.etYear, "field 'etYear'", EditText.class);
        view7f0a018b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The two location preference fields, and the flat location and flat type fields further
        // down, follow the same pattern of a field plus a click listener.
        view = Utils.findRequiredView(source, R.id.etLocationPreferenceOne, "field 'etLocationPreferenceOne' and method 'onClick'");
        target.etLocationPreferenceOne = Utils.castView(view, R.id.etLocationPreferenceOne, "field 'etLocationPreferenceOne'", EditText.class);
        view7f0a017c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.etLocationPreferenceTwo, "field 'etLocationPreferenceTwo' and method 'onClick'");
        target.etLocationPreferenceTwo = Utils.castView(view, R.id.etLocationPreferenceTwo, "field 'etLocationPreferenceTwo'", EditText.class);
        view7f0a017d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.edtFlatLocation, "field 'edtFlatLocation' and method 'onClick'");
        target.edtFlatLocation = Utils.castView(view, R.id.edtFlatLocation, "field 'edtFlatLocation'", EditText.class);
        view7f0a0165 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.edtFlatType, "field 'edtFlatType' and method 'onClick'");
        target.edtFlatType = Utils.castView(view, R.id.edtFlatType, "field 'edtFlatType'", EditText.class);
        view7f0a0166 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // btnRegister is cast to Button; if the layout holds a view of another class at this id,
        // castView throws with the quoted field name in the message.
        view = Utils.findRequiredView(source, R.id.btnRegister, "field 'btnRegister' and method 'onClick'");
        target.btnRegister = Utils.castView(view, R.id.btnRegister, "field 'btnRegister'", Button.class);
        view7f0a00d6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // llForceID is a LinearLayout row rather than an input, and the whole row responds to
        // clicks.
        view = Utils.findRequiredView(source, R.id.llForceID, "field 'llForceID' and method 'onClick'");
        target.llForceID = Utils.castView(view, R.id.llForceID, "field 'llForceID'", LinearLayout.class);
        view7f0a025b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvLogin, "field 'tvLogin' and method 'onClick'");
        target.tvLogin = Utils.castView(view, R.id.tvLogin, "field 'tvLogin'", TextView.class);
        view7f0a0498 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // txtForceId is looked up last and has no click handler; it is only assigned, so unbind
        // needs no detach step for it.
        target.txtForceId = Utils.findRequiredViewAsType(source, R.id.txtForceId, "field 'txtForceId'", TextView.class);
    }

    @Override
    public void unbind() {
        RegistrationActivity target = this.target;
        // This guard stops a double unbind. Without it, the nulled view7f... fields below would
        // fail with a NullPointerException instead of this clearer message.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so even if a later step fails, the binder is
        // already marked as unbound.
        this.target = null;

        // Every field the constructor assigned is nulled here, 23 in all, so the activity holds no
        // view references after teardown.
        target.etFullname = null;
        target.etForceNumber = null;
        target.etForceName = null;
        target.etRank = null;
        target.etMobileOne = null;
        target.etMobileTwo = null;
        target.etWhatsapp = null;
        target.etPanNumber = null;
        target.etFatherName = null;
        target.etEmailID = null;
        target.etCurrentAddress = null;
        target.etPermanentAddress = null;
        target.etDate = null;
        target.etMonth = null;
        target.etYear = null;
        target.etLocationPreferenceOne = null;
        target.etLocationPreferenceTwo = null;
        target.edtFlatLocation = null;
        target.edtFlatType = null;
        target.btnRegister = null;
        target.llForceID = null;
        target.tvLogin = null;
        target.txtForceId = null;

        // Listeners are detached in the order they were attached. Each one holds the activity
        // through its captured target, so skipping any of them would keep the activity reachable
        // from that view.
        view7f0a0179.setOnClickListener(null);
        view7f0a0179 = null;
        view7f0a0176.setOnClickListener(null);
        view7f0a0176 = null;
        view7f0a0181.setOnClickListener(null);
        view7f0a0181 = null;
        view7f0a018b.setOnClickListener(null);
        view7f0a018b = null;
        view7f0a017c.setOnClickListener(null);
        view7f0a017c = null;
        view7f0a017d.setOnClickListener(null);
        view7f0a017d = null;
        view7f0a0165.setOnClickListener(null);
        view7f0a0165 = null;
        view7f0a0166.setOnClickListener(null);
        view7f0a0166 = null;
        view7f0a00d6.setOnClickListener(null);
        view7f0a00d6 = null;
        view7f0a025b.setOnClickListener(null);
        view7f0a025b = null;
        view7f0a0498.setOnClickListener(null);
        view7f0a0498 = null;
    }
}
