/*
 * Binds R.layout.activity_login. Its ConstraintLayout root holds two EditText inputs, clickable
 * texts, a password row with an image, a logo container and a FrameLayout progress area. inflate
 * builds the tree and bind resolves nine children by id into final fields, throwing with the first
 * missing id's name if any lookup fails. The field main is the root itself, so it and getRoot
 * return the same object.
 */
package com.sr.accelerate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Fields are set once in the private constructor, which only bind calls after every required view
 * was found, so none of them is null on a returned binding.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView loginBtn;

  @NonNull
  public final LinearLayout loginPasswordContainer;

  @NonNull
  public final EditText loginPasswordTv;

  @NonNull
  public final FrameLayout loginProgressbar;

  @NonNull
  public final LinearLayout logo;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ImageView passWordImg;

  @NonNull
  public final TextView privacyTv;

  @NonNull
  public final EditText registerNameTv;

  @NonNull
  public final TextView registerTv;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull TextView loginBtn,
      @NonNull LinearLayout loginPasswordContainer, @NonNull EditText loginPasswordTv,
      @NonNull FrameLayout loginProgressbar, @NonNull LinearLayout logo,
      @NonNull ConstraintLayout main, @NonNull ImageView passWordImg, @NonNull TextView privacyTv,
      @NonNull EditText registerNameTv, @NonNull TextView registerTv) {
    this.rootView = rootView;
    this.loginBtn = loginBtn;
    this.loginPasswordContainer = loginPasswordContainer;
    this.loginPasswordTv = loginPasswordTv;
    this.loginProgressbar = loginProgressbar;
    this.logo = logo;
    this.main = main;
    this.passWordImg = passWordImg;
    this.privacyTv = privacyTv;
    this.registerNameTv = registerNameTv;
    this.registerTv = registerTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching is done by addView below, so
    // attachToParent true needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the id it is about to search into id, so a break out of this label leaves
    // the first missing view's id for the message below. The order of the steps decides which id
    // is reported when several are absent.
    missingId: {
      id = R.id.login_btn;
      TextView loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.login_password_container;
      LinearLayout loginPasswordContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordContainer == null) {
        break missingId;
      }

      id = R.id.login_password_tv;
      EditText loginPasswordTv = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordTv == null) {
        break missingId;
      }

      id = R.id.login_progressbar;
      FrameLayout loginProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (loginProgressbar == null) {
        break missingId;
      }

      id = R.id.logo;
      LinearLayout logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // main is the root cast to ConstraintLayout, not a looked-up child, so it has no null check.
      // A root of another type throws ClassCastException here, before the remaining lookups run.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.pass_word_img;
      ImageView passWordImg = ViewBindings.findChildViewById(rootView, id);
      if (passWordImg == null) {
        break missingId;
      }

      id = R.id.privacy_tv;
      TextView privacyTv = ViewBindings.findChildViewById(rootView, id);
      if (privacyTv == null) {
        break missingId;
      }

      id = R.id.register_name_tv;
      EditText registerNameTv = ViewBindings.findChildViewById(rootView, id);
      if (registerNameTv == null) {
        break missingId;
      }

      id = R.id.register_tv;
      TextView registerTv = ViewBindings.findChildViewById(rootView, id);
      if (registerTv == null) {
        break missingId;
      }

      // The root goes in both as rootView and as main, so getRoot and main refer to one object.
      return new ActivityLoginBinding((ConstraintLayout) rootView, loginBtn, loginPasswordContainer,
          loginPasswordTv, loginProgressbar, logo, main, passWordImg, privacyTv, registerNameTv,
          registerTv);
    }
    // getResourceName maps the numeric id to its resource name. For example, when only the last
    // lookup fails, the message ends in id/register_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
