/*
 * Binds the select-route screen's layout to typed view references. inflate builds the view tree
 * from the activity_select_route layout and hands it to bind. bind looks up each required view by
 * id in a fixed order and stores them in final fields that callers read directly. If any view is
 * absent, bind throws a NullPointerException naming the first missing id, and no object is built.
 */
package com.sr.accelerate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sr.accelerate.R;

public final class ActivitySelectRouteBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the same rootView for this field and for main, so both
   * refer to one object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout actionBar;

  @NonNull
  public final FrameLayout backImg;

  @NonNull
  public final View centerLine;

  @NonNull
  public final ImageView clearWordImg;

  @NonNull
  public final View divider;

  @NonNull
  public final View indicatorView;

  /**
   * Unlike the other fields, main is not found by id. It is the root view itself, so main and
   * getRoot() return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView normalTv;

  @NonNull
  public final TextView otherRouteTv;

  @NonNull
  public final ImageView refreshImg;

  @NonNull
  public final RecyclerView routeList;

  @NonNull
  public final LinearLayout searchContainer;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final ConstraintLayout tab;

  /**
   * Private, so instances come only from bind, which checks every view for null before calling
   * this.
   */
  private ActivitySelectRouteBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout actionBar, @NonNull FrameLayout backImg, @NonNull View centerLine,
      @NonNull ImageView clearWordImg, @NonNull View divider, @NonNull View indicatorView,
      @NonNull ConstraintLayout main, @NonNull TextView normalTv, @NonNull TextView otherRouteTv,
      @NonNull ImageView refreshImg, @NonNull RecyclerView routeList,
      @NonNull LinearLayout searchContainer, @NonNull EditText searchEditText,
      @NonNull ConstraintLayout tab) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.backImg = backImg;
    this.centerLine = centerLine;
    this.clearWordImg = clearWordImg;
    this.divider = divider;
    this.indicatorView = indicatorView;
    this.main = main;
    this.normalTv = normalTv;
    this.otherRouteTv = otherRouteTv;
    this.refreshImg = refreshImg;
    this.routeList = routeList;
    this.searchContainer = searchContainer;
    this.searchEditText = searchEditText;
    this.tab = tab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no parent layout params and stays detached, so the caller must
   * attach getRoot() itself.
   */
  @NonNull
  public static ActivitySelectRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build layout params for the root even though attaching is
   * deferred. attachToParent set to true requires a non-null parent, because parent.addView is
   * called on it directly.
   */
  @NonNull
  public static ActivitySelectRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever attachToParent says, so the call returns the new root rather than
    // the parent. Attaching, if asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_select_route, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so a missing view still throws after the root is
      // already in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup that fails breaks out of the labeled block to the error path. The constructor is
   * therefore reached only when all thirteen lookups returned a view.
   */
  @NonNull
  public static ActivitySelectRouteBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Checks run in field order. When several views are missing, only the first is reported, e.g.
    // action_bar before back_img.
    missingId: {
      id = R.id.action_bar;
      RelativeLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.back_img;
      FrameLayout backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.center_line;
      View centerLine = ViewBindings.findChildViewById(rootView, id);
      if (centerLine == null) {
        break missingId;
      }

      id = R.id.clear_word_img;
      ImageView clearWordImg = ViewBindings.findChildViewById(rootView, id);
      if (clearWordImg == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.indicator_view;
      View indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      // main is the root itself, so it is obtained by casting rather than by a child lookup. A
      // root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.normal_tv;
      TextView normalTv = ViewBindings.findChildViewById(rootView, id);
      if (normalTv == null) {
        break missingId;
      }

      id = R.id.other_route_tv;
      TextView otherRouteTv = ViewBindings.findChildViewById(rootView, id);
      if (otherRouteTv == null) {
        break missingId;
      }

      id = R.id.refresh_img;
      ImageView refreshImg = ViewBindings.findChildViewById(rootView, id);
      if (refreshImg == null) {
        break missingId;
      }

      id = R.id.route_list;
      RecyclerView routeList = ViewBindings.findChildViewById(rootView, id);
      if (routeList == null) {
        break missingId;
      }

      id = R.id.search_container;
      LinearLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.search_edit_text;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.tab;
      ConstraintLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast again for the private root
      // field, which gives main and getRoot() the same object.
      return new ActivitySelectRouteBinding((ConstraintLayout) rootView, actionBar, backImg,
          centerLine, clearWordImg, divider, indicatorView, main, normalTv, otherRouteTv,
          refreshImg, routeList, searchContainer, searchEditText, tab);
    }
    // Reached only through break, with id still set to the lookup that failed. getResourceName
    // expands it to the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
