/*
 * Binds the SOCKS server form, a ScrollView with two EditText fields. inflate builds the tree, and
 * bind finds et_id and then et_security. The returned object holds both as public final fields. If
 * either is absent, bind throws a NullPointerException naming the first missing id.
 */
package com.sr.accelerate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sr.accelerate.R;

public final class ActivityServerSocksBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText etId;

  /**
   * A plain text field found under et_security. Any value typed in it arrives as free text.
   */
  @NonNull
  public final EditText etSecurity;

  private ActivityServerSocksBinding(@NonNull ScrollView rootView, @NonNull EditText etId,
      @NonNull EditText etSecurity) {
    this.rootView = rootView;
    this.etId = etId;
    this.etSecurity = etSecurity;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServerSocksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServerSocksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_server_socks, parent, false);
    // Needs a non-null parent when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServerSocksBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Each lookup that fails breaks out here with id still set. Only the first missing view
    // reaches the message.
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

      // Reached only with both views found. The cast throws ClassCastException for a root that is
      // not a ScrollView.
      return new ActivityServerSocksBinding((ScrollView) rootView, etId, etSecurity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
