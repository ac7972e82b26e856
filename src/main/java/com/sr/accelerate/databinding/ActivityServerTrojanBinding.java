/*
 * Binds the Trojan server form, whose only required child is the et_id field under a ScrollView
 * root. bind throws a NullPointerException naming et_id if that field is absent.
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

public final class ActivityServerTrojanBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText etId;

  private ActivityServerTrojanBinding(@NonNull ScrollView rootView, @NonNull EditText etId) {
    this.rootView = rootView;
    this.etId = etId;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServerTrojanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServerTrojanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only when attachToParent is true, which
    // then requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_server_trojan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServerTrojanBinding bind(@NonNull View rootView) {
    // With a single required view, the check is written inline instead of in a labeled block. id
    // is kept so the message can name the view.
    int id = R.id.et_id;
    EditText etId = ViewBindings.findChildViewById(rootView, id);
    if (etId == null) {
      // getResourceName gives the full package:type/entry name of et_id for the exception text.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the layout's top view to be a ScrollView; any other type throws
    // ClassCastException.
    return new ActivityServerTrojanBinding((ScrollView) rootView, etId);
  }
}
