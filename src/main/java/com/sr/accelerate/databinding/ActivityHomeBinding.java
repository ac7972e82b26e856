/*
 * Binds R.layout.activity_home to typed fields: a bottom container, three clickable items each
 * with an image and a text, and a FrameLayout content area. The inflate overloads create the tree
 * and pass it to bind, which checks eleven children by id and fails on the first one absent. The
 * field main is the root itself, not a child, so getRoot and main point to one object. A binding
 * exists only when every required view was found.
 */
package com.sr.accelerate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sr.accelerate.R;

/**
 * Every public field is final and set once by the private constructor, which bind alone calls
 * after all its checks pass.
 */
public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final ImageView buyImg;

  @NonNull
  public final TextView buyTv;

  @NonNull
  public final FrameLayout homeActivityContent;

  @NonNull
  public final LinearLayout homeBtn;

  @NonNull
  public final LinearLayout homeBuy;

  @NonNull
  public final ImageView homeImg;

  @NonNull
  public final LinearLayout homeMine;

  @NonNull
  public final TextView homeTv;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ImageView mineImg;

  @NonNull
  public final TextView mineTv;

  private ActivityHomeBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout bottomContainer, @NonNull ImageView buyImg, @NonNull TextView buyTv,
      @NonNull FrameLayout homeActivityContent, @NonNull LinearLayout homeBtn,
      @NonNull LinearLayout homeBuy, @NonNull ImageView homeImg, @NonNull LinearLayout homeMine,
      @NonNull TextView homeTv, @NonNull LinearLayout main, @NonNull ImageView mineImg,
      @NonNull TextView mineTv) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.buyImg = buyImg;
    this.buyTv = buyTv;
    this.homeActivityContent = homeActivityContent;
    this.homeBtn = homeBtn;
    this.homeBuy = homeBuy;
    this.homeImg = homeImg;
    this.homeMine = homeMine;
    this.homeTv = homeTv;
    this.main = main;
    this.mineImg = mineImg;
    this.mineTv = mineTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller decides later where the root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params.
    // Attaching then happens by hand, so attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so after a break it names the view that was missing.
    // Lookups run in field order, and the first failure stops the rest.
    missingId: {
      id = R.id.bottom_container;
      ConstraintLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.buy_img;
      ImageView buyImg = ViewBindings.findChildViewById(rootView, id);
      if (buyImg == null) {
        break missingId;
      }

      id = R.id.buy_tv;
      TextView buyTv = ViewBindings.findChildViewById(rootView, id);
      if (buyTv == null) {
        break missingId;
      }

      id = R.id.home_activity_content;
      FrameLayout homeActivityContent = ViewBindings.findChildViewById(rootView, id);
      if (homeActivityContent == null) {
        break missingId;
      }

      id = R.id.home_btn;
      LinearLayout homeBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeBtn == null) {
        break missingId;
      }

      id = R.id.home_buy;
      LinearLayout homeBuy = ViewBindings.findChildViewById(rootView, id);
      if (homeBuy == null) {
        break missingId;
      }

      id = R.id.home_img;
      ImageView homeImg = ViewBindings.findChildViewById(rootView, id);
      if (homeImg == null) {
        break missingId;
      }

      id = R.id.home_mine;
      LinearLayout homeMine = ViewBindings.findChildViewById(rootView, id);
      if (homeMine == null) {
        break missingId;
      }

      id = R.id.home_tv;
      TextView homeTv = ViewBindings.findChildViewById(rootView, id);
      if (homeTv == null) {
        break missingId;
      }

      // main is the root view cast to LinearLayout rather than a looked-up child, so it needs no
      // null check. The cast throws ClassCastException before any later lookup if the root has
      // another type.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.mine_img;
      ImageView mineImg = ViewBindings.findChildViewById(rootView, id);
      if (mineImg == null) {
        break missingId;
      }

      id = R.id.mine_tv;
      TextView mineTv = ViewBindings.findChildViewById(rootView, id);
      if (mineTv == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as main, so both references hold the same
      // LinearLayout.
      return new ActivityHomeBinding((LinearLayout) rootView, bottomContainer, buyImg, buyTv,
          homeActivityContent, homeBtn, homeBuy, homeImg, homeMine, homeTv, main, mineImg, mineTv);
    }
    // Turns the failing id into its full resource name, such as one ending in id/mine_img when
    // only the last lookup fails, and reports it in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
