/*
 * Gives typed access to the activity_routing_edit layout: its ScrollView root, a lock switch, six
 * edit fields and an outbound-tag spinner. The inflate overloads funnel into bind. bind resolves
 * each child by ID in declaration order and throws a NullPointerException naming the first one
 * absent. A returned binding therefore has every field set.
 */
package com.sr.accelerate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sr.accelerate.R;

@SuppressWarnings("NullableProblems")
public final class ActivityRoutingEditBinding implements ViewBinding {

    private final ScrollView rootView;

    public final SwitchCompat chkLocked;
    public final EditText etDomain;
    public final EditText etIp;
    public final EditText etNetwork;
    public final EditText etPort;
    public final EditText etProtocol;
    public final EditText etRemarks;
    public final Spinner spOutboundTag;

    private ActivityRoutingEditBinding(ScrollView rootView, SwitchCompat chkLocked, EditText etDomain, EditText etIp, EditText etNetwork, EditText etPort, EditText etProtocol, EditText etRemarks, Spinner spOutboundTag) {
        this.rootView = rootView;
        this.chkLocked = chkLocked;
        this.etDomain = etDomain;
        this.etIp = etIp;
        this.etNetwork = etNetwork;
        this.etPort = etPort;
        this.etProtocol = etProtocol;
        this.etRemarks = etRemarks;
        this.spOutboundTag = spOutboundTag;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    public static ActivityRoutingEditBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityRoutingEditBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates detached, using parent only for layout parameters. Attaching happens in the
        // next step, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_routing_edit, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static ActivityRoutingEditBinding bind(View rootView) {
        int id;
        // Labeled block: each failed lookup breaks out with id still holding the missing view's
        // ID.
        missingId:
        {
            // The order of lookups decides which view is reported. If chk_locked and et_port were
            // both absent, only chk_locked would be named.
            id = R.id.chk_locked;
            SwitchCompat chkLocked = ViewBindings.findChildViewById(rootView, id);
            if (chkLocked == null) break missingId;
            id = R.id.et_domain;
            EditText etDomain = ViewBindings.findChildViewById(rootView, id);
            if (etDomain == null) break missingId;
            id = R.id.et_ip;
            EditText etIp = ViewBindings.findChildViewById(rootView, id);
            if (etIp == null) break missingId;
            id = R.id.et_network;
            EditText etNetwork = ViewBindings.findChildViewById(rootView, id);
            if (etNetwork == null) break missingId;
            id = R.id.et_port;
            EditText etPort = ViewBindings.findChildViewById(rootView, id);
            if (etPort == null) break missingId;
            id = R.id.et_protocol;
            EditText etProtocol = ViewBindings.findChildViewById(rootView, id);
            if (etProtocol == null) break missingId;
            id = R.id.et_remarks;
            EditText etRemarks = ViewBindings.findChildViewById(rootView, id);
            if (etRemarks == null) break missingId;
            id = R.id.sp_outbound_tag;
            Spinner spOutboundTag = ViewBindings.findChildViewById(rootView, id);
            // The last test is inverted: success returns the binding, and failure falls out of the
            // block to the throw.
            if (spOutboundTag != null) {
                // The ScrollView cast runs only after every lookup succeeds. A missing child is
                // therefore reported before a wrong root type would be.
                return new ActivityRoutingEditBinding((ScrollView) rootView, chkLocked, etDomain, etIp, etNetwork, etPort, etProtocol, etRemarks, spOutboundTag);
            }
        }
        // getResourceName turns the int ID left in id into a readable name for the exception
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
