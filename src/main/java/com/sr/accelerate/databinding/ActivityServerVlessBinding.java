/*
 * Binds the VLESS server form. A ScrollView root holds two EditText fields and a flow Spinner.
 * inflate builds the tree and bind looks up et_id, et_security and sp_flow in that order. Only
 * when all three are found does it build the object holding them. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.sr.accelerate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sr.accelerate.R;

public final class ActivityServerVlessBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText etId;

  @NonNull
  public final EditText etSecurity;

  /**
   * A Spinner, so the flow value comes from the spinner's adapter choices rather than free text.
   */
  @NonNull
  public final Spinner spFlow;

  private ActivityServerVlessBinding(@NonNull ScrollView rootView, @NonNull EditText etId,
      @NonNull EditText etSecurity, @NonNull Spinner spFlow) {
    this.rootView = rootView;
    this.etId = etId;
    this.etSecurity = etSecurity;
    this.spFlow = spFlow;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServerVlessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServerVlessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the new tree. attachToParent set to true
    // then adds it and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_server_vless, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServerVlessBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Lookups run in order and stop at the first failure. With et_security and sp_flow both
    // missing, the message names et_security.
    missingId: {
      id = R.id.et_id;
      EditText etId = ViewBindings.findChildViewById(rootView, id);
      if (etId == null) {
        break missingId;
      }

      id = R.id.et_security;
      EditText etSecurity = ViewBindings.findChildViewById(rootView, id);
      if (etSecurity == null) {
        break missingId;
      }

      id = R.id.sp_flow;
      Spinner spFlow = ViewBindings.findChildViewById(rootView, id);
      if (spFlow == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The unchecked cast requires a ScrollView
      // root.
      return new ActivityServerVlessBinding((ScrollView) rootView, etId, etSecurity, spFlow);
    }
    // id still names the view that was not found. getResourceName turns it into package:type/entry
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
