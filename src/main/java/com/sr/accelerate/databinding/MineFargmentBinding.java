/*
 * Binds the mine_fargment layout to typed fields so callers reach its 30 child views without
 * repeated lookups. Both inflate overloads inflate the layout and hand the root to bind. bind
 * looks up each required child by ID and builds the object only when every one is found. Otherwise
 * it throws, naming the first ID that failed. The instance never changes after construction, and
 * getRoot returns the FrameLayout the other views sit beneath.
 */
package com.sr.accelerate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sr.accelerate.R;

/**
 * @noinspection ALL
 */
public final class MineFargmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reached only through getRoot; every public field below holds a
   * view found beneath it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView buyImg;

  @NonNull
  public final RelativeLayout buyRecord;

  @NonNull
  public final TextView currentVersionTv;

  @NonNull
  public final RelativeLayout downloadContainer;

  @NonNull
  public final ImageView downloadImg;

  @NonNull
  public final RelativeLayout feedbackContainer;

  @NonNull
  public final ImageView feedbackImg;

  @NonNull
  public final RelativeLayout helpContainer;

  @NonNull
  public final ImageView helpImg;

  @NonNull
  public final ImageView inviateImg;

  @NonNull
  public final RelativeLayout inviateMoneyContainer;

  @NonNull
  public final ImageView inviateMoneyImg;

  @NonNull
  public final RelativeLayout inviateRecord;

  /**
   * Found by the ID main like the other fields, but typed LinearLayout, so a view of another class
   * under that ID makes bind throw ClassCastException at the assignment rather than report it
   * missing.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ImageView moneyImg;

  @NonNull
  public final RelativeLayout moneyRecord;

  @NonNull
  public final RelativeLayout recoContainer;

  @NonNull
  public final ImageView recoImg;

  @NonNull
  public final RelativeLayout tuiguangContainer;

  @NonNull
  public final ImageView tuiguangImg;

  @NonNull
  public final RelativeLayout unloginContainer;

  @NonNull
  public final ImageView unloginImg;

  @NonNull
  public final TextView userInfoAccount;

  @NonNull
  public final ImageView userInfoAvator;

  /**
   * The only field typed ConstraintLayout, so the layout must use that class under
   * user_info_container.
   */
  @NonNull
  public final ConstraintLayout userInfoContainer;

  @NonNull
  public final TextView userInfoExpireTv;

  @NonNull
  public final ImageView userInfoLevel;

  @NonNull
  public final TextView userInfoSurplusFlowTv;

  @NonNull
  public final RelativeLayout youhuiquanContainer;

  @NonNull
  public final ImageView youhuiquanImg;

  private MineFargmentBinding(@NonNull FrameLayout rootView, @NonNull ImageView buyImg,
      @NonNull RelativeLayout buyRecord, @NonNull TextView currentVersionTv,
      @NonNull RelativeLayout downloadContainer, @NonNull ImageView downloadImg,
      @NonNull RelativeLayout feedbackContainer, @NonNull ImageView feedbackImg,
      @NonNull RelativeLayout helpContainer, @NonNull ImageView helpImg,
      @NonNull ImageView inviateImg, @NonNull RelativeLayout inviateMoneyContainer,
      @NonNull ImageView inviateMoneyImg, @NonNull RelativeLayout inviateRecord,
      @NonNull LinearLayout main, @NonNull ImageView moneyImg, @NonNull RelativeLayout moneyRecord,
      @NonNull RelativeLayout recoContainer, @NonNull ImageView recoImg,
      @NonNull RelativeLayout tuiguangContainer, @NonNull ImageView tuiguangImg,
      @NonNull RelativeLayout unloginContainer, @NonNull ImageView unloginImg,
      @NonNull TextView userInfoAccount, @NonNull ImageView userInfoAvator,
      @NonNull ConstraintLayout userInfoContainer, @NonNull TextView userInfoExpireTv,
      @NonNull ImageView userInfoLevel, @NonNull TextView userInfoSurplusFlowTv,
      @NonNull RelativeLayout youhuiquanContainer, @NonNull ImageView youhuiquanImg) {
    this.rootView = rootView;
    this.buyImg = buyImg;
    this.buyRecord = buyRecord;
    this.currentVersionTv = currentVersionTv;
    this.downloadContainer = downloadContainer;
    this.downloadImg = downloadImg;
    this.feedbackContainer = feedbackContainer;
    this.feedbackImg = feedbackImg;
    this.helpContainer = helpContainer;
    this.helpImg = helpImg;
    this.inviateImg = inviateImg;
    this.inviateMoneyContainer = inviateMoneyContainer;
    this.inviateMoneyImg = inviateMoneyImg;
    this.inviateRecord = inviateRecord;
    this.main = main;
    this.moneyImg = moneyImg;
    this.moneyRecord = moneyRecord;
    this.recoContainer = recoContainer;
    this.recoImg = recoImg;
    this.tuiguangContainer = tuiguangContainer;
    this.tuiguangImg = tuiguangImg;
    this.unloginContainer = unloginContainer;
    this.unloginImg = unloginImg;
    this.userInfoAccount = userInfoAccount;
    this.userInfoAvator = userInfoAvator;
    this.userInfoContainer = userInfoContainer;
    this.userInfoExpireTv = userInfoExpireTv;
    this.userInfoLevel = userInfoLevel;
    this.userInfoSurplusFlowTv = userInfoSurplusFlowTv;
    this.youhuiquanContainer = youhuiquanContainer;
    this.youhuiquanImg = youhuiquanImg;
  }

  /**
   * Returns the same FrameLayout passed to bind, not a copy; the binding holds no other state.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no container to resolve against
   * and the view is left detached; the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static MineFargmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is dereferenced to add the
   * root; when false, a given parent only supplies layout params.
   */
  @NonNull
  public static MineFargmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater returns the inflated root rather than the
    // parent; bind needs the root, and attaching happens separately below.
    View root = inflater.inflate(R.layout.mine_fargment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after any attach, so a layout missing a view throws only after its root has
    // already been added to the parent.
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout and searches beneath rootView; the order
   * of the checks below decides which ID is reported when several are missing.
   */
  @NonNull
  public static MineFargmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The labelled block lets each failed lookup leave by break, skipping the constructor call; id
    // is set before every search, so after a break it holds the ID that failed.
    missingId: {
      id = R.id.buy_img;
      // findChildViewById is generic, so its result is cast to the declared type on assignment;
      // null means no view beneath the root has this ID.
      ImageView buyImg = ViewBindings.findChildViewById(rootView, id);
      if (buyImg == null) {
        break missingId;
      }

      id = R.id.buy_record;
      RelativeLayout buyRecord = ViewBindings.findChildViewById(rootView, id);
      if (buyRecord == null) {
        break missingId;
      }

      id = R.id.current_version_tv;
      TextView currentVersionTv = ViewBindings.findChildViewById(rootView, id);
      if (currentVersionTv == null) {
        break missingId;
      }

      id = R.id.download_container;
      RelativeLayout downloadContainer = ViewBindings.findChildViewById(rootView, id);
      if (downloadContainer == null) {
        break missingId;
      }

      id = R.id.download_img;
      ImageView downloadImg = ViewBindings.findChildViewById(rootView, id);
      if (downloadImg == null) {
        break missingId;
      }

      id = R.id.feedback_container;
      RelativeLayout feedbackContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedbackContainer == null) {
        break missingId;
      }

      id = R.id.feedback_img;
      ImageView feedbackImg = ViewBindings.findChildViewById(rootView, id);
      if (feedbackImg == null) {
        break missingId;
      }

      id = R.id.help_container;
      RelativeLayout helpContainer = ViewBindings.findChildViewById(rootView, id);
      if (helpContainer == null) {
        break missingId;
      }

      id = R.id.help_img;
      ImageView helpImg = ViewBindings.findChildViewById(rootView, id);
      if (helpImg == null) {
        break missingId;
      }

      id = R.id.inviate_img;
      ImageView inviateImg = ViewBindings.findChildViewById(rootView, id);
      if (inviateImg == null) {
        break missingId;
      }

      id = R.id.inviate_money_container;
      RelativeLayout inviateMoneyContainer = ViewBindings.findChildViewById(rootView, id);
      if (inviateMoneyContainer == null) {
        break missingId;
      }

      id = R.id.inviate_money_img;
      ImageView inviateMoneyImg = ViewBindings.findChildViewById(rootView, id);
      if (inviateMoneyImg == null) {
        break missingId;
      }

      id = R.id.inviate_record;
      RelativeLayout inviateRecord = ViewBindings.findChildViewById(rootView, id);
      if (inviateRecord == null) {
        break missingId;
      }

      id = R.id.main;
      LinearLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.money_img;
      ImageView moneyImg = ViewBindings.findChildViewById(rootView, id);
      if (moneyImg == null) {
        break missingId;
      }

      id = R.id.money_record;
      RelativeLayout moneyRecord = ViewBindings.findChildViewById(rootView, id);
      if (moneyRecord == null) {
        break missingId;
      }

      id = R.id.reco_container;
      RelativeLayout recoContainer = ViewBindings.findChildViewById(rootView, id);
      if (recoContainer == null) {
        break missingId;
      }

      id = R.id.reco_img;
      ImageView recoImg = ViewBindings.findChildViewById(rootView, id);
      if (recoImg == null) {
        break missingId;
      }

      id = R.id.tuiguang_container;
      RelativeLayout tuiguangContainer = ViewBindings.findChildViewById(rootView, id);
      if (tuiguangContainer == null) {
        break missingId;
      }

      id = R.id.tuiguang_img;
      ImageView tuiguangImg = ViewBindings.findChildViewById(rootView, id);
      if (tuiguangImg == null) {
        break missingId;
      }

      id = R.id.unlogin_container;
      RelativeLayout unloginContainer = ViewBindings.findChildViewById(rootView, id);
      if (unloginContainer == null) {
        break missingId;
      }

      id = R.id.unlogin_img;
      ImageView unloginImg = ViewBindings.findChildViewById(rootView, id);
      if (unloginImg == null) {
        break missingId;
      }

      id = R.id.user_info_account;
      TextView userInfoAccount = ViewBindings.findChildViewById(rootView, id);
      if (userInfoAccount == null) {
        break missingId;
      }

      id = R.id.user_info_avator;
      ImageView userInfoAvator = ViewBindings.findChildViewById(rootView, id);
      if (userInfoAvator == null) {
        break missingId;
      }

      id = R.id.user_info_container;
      ConstraintLayout userInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (userInfoContainer == null) {
        break missingId;
      }

      id = R.id.user_info_expire_tv;
      TextView userInfoExpireTv = ViewBindings.findChildViewById(rootView, id);
      if (userInfoExpireTv == null) {
        break missingId;
      }

      id = R.id.user_info_level;
      ImageView userInfoLevel = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLevel == null) {
        break missingId;
      }

      id = R.id.user_info_surplus_flow_tv;
      TextView userInfoSurplusFlowTv = ViewBindings.findChildViewById(rootView, id);
      if (userInfoSurplusFlowTv == null) {
        break missingId;
      }

      id = R.id.youhuiquan_container;
      RelativeLayout youhuiquanContainer = ViewBindings.findChildViewById(rootView, id);
      if (youhuiquanContainer == null) {
        break missingId;
      }

      // The last check; reaching the return below means all 30 lookups returned non-null.
      id = R.id.youhuiquan_img;
      ImageView youhuiquanImg = ViewBindings.findChildViewById(rootView, id);
      if (youhuiquanImg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout; it is
      // reached only after every child was found.
      return new MineFargmentBinding((FrameLayout) rootView, buyImg, buyRecord, currentVersionTv,
          downloadContainer, downloadImg, feedbackContainer, feedbackImg, helpContainer, helpImg,
          inviateImg, inviateMoneyContainer, inviateMoneyImg, inviateRecord, main, moneyImg,
          moneyRecord, recoContainer, recoImg, tuiguangContainer, tuiguangImg, unloginContainer,
          unloginImg, userInfoAccount, userInfoAvator, userInfoContainer, userInfoExpireTv,
          userInfoLevel, userInfoSurplusFlowTv, youhuiquanContainer, youhuiquanImg);
    }
    // Turns the numeric ID into its full resource name for the message; e.g. if user_info_account
    // is absent, the first 22 lookups pass, id stays at R.id.user_info_account, and the message
    // ends with a name of the form package:id/user_info_account.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so code catching that type also catches a layout that lacks
    // a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
