/*
 * Binds the route_item layout, a LinearLayout holding a checkbox view and a text label, so each
 * item's views are reached through fields. Both inflate overloads lead into bind. bind finds the
 * two children in order and throws, naming the first one missing.
 */
package com.sr.accelerate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sr.accelerate.R;

/**
 * @noinspection ALL
 */
public final class RouteItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class under route_item_checkbox is accepted; callers needing
   * a narrower type must cast it themselves.
   */
  @NonNull
  public final View routeItemCheckbox;

  @NonNull
  public final TextView routeItemTv;

  private RouteItemBinding(@NonNull LinearLayout rootView, @NonNull View routeItemCheckbox,
      @NonNull TextView routeItemTv) {
    this.rootView = rootView;
    this.routeItemCheckbox = routeItemCheckbox;
    this.routeItemTv = routeItemTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RouteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RouteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the row itself; attaching is done by addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.route_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RouteItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.route_item_checkbox;
      View routeItemCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (routeItemCheckbox == null) {
        break missingId;
      }

      id = R.id.route_item_tv;
      TextView routeItemTv = ViewBindings.findChildViewById(rootView, id);
      if (routeItemTv == null) {
        break missingId;
      }

      return new RouteItemBinding((LinearLayout) rootView, routeItemCheckbox, routeItemTv);
    }
    // If route_item_checkbox is absent, the second lookup never runs and the message names
    // route_item_checkbox, even if route_item_tv is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
