/*
 * Binds the widget_switch layout: a LinearLayout root holding a background LinearLayout and an
 * ImageView. bind looks up those two children by ID and exposes the root twice, once through
 * getRoot and once as layoutSwitch. Inflation and failures follow the same path as the other
 * bindings: a missing child ends in a NullPointerException naming its ID.
 */
package com.sr.accelerate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sr.accelerate.R;

/**
 * @noinspection ALL
 */
public final class WidgetSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageSwitch;

  @NonNull
  public final LinearLayout layoutBackground;

  /**
   * The same object as rootView, so changes made through either field apply to one view.
   */
  @NonNull
  public final LinearLayout layoutSwitch;

  private WidgetSwitchBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageSwitch,
      @NonNull LinearLayout layoutBackground, @NonNull LinearLayout layoutSwitch) {
    this.rootView = rootView;
    this.imageSwitch = imageSwitch;
    this.layoutBackground = layoutBackground;
    this.layoutSwitch = layoutSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so bind receives the LinearLayout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.widget_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSwitchBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Only the two lookups sit in this block, so only image_switch or layout_background can be
    // reported missing.
    missingId: {
      id = R.id.image_switch;
      ImageView imageSwitch = ViewBindings.findChildViewById(rootView, id);
      if (imageSwitch == null) {
        break missingId;
      }

      id = R.id.layout_background;
      LinearLayout layoutBackground = ViewBindings.findChildViewById(rootView, id);
      if (layoutBackground == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it cannot fail as missing; the cast throws
      // ClassCastException if the root is not a LinearLayout, as does the one below.
      LinearLayout layoutSwitch = (LinearLayout) rootView;

      return new WidgetSwitchBinding((LinearLayout) rootView, imageSwitch, layoutBackground,
          layoutSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
