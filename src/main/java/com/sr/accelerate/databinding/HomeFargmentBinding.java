/*
 * Binds the views of the home_fargment layout to typed fields, so callers reach each of its 35
 * child views without their own lookups. Either inflate overload inflates the layout and hands the
 * new root to bind. bind looks up every child by id in a fixed order and only when all are found
 * passes them, with the root, to the private constructor. A binding never holds a partial set of
 * views: the first absent id ends the lookups and throws a NullPointerException naming it. Beyond
 * these final references an instance keeps no state.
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

public final class HomeFargmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the very view passed to bind, cast to
   * FrameLayout, so the layout's top-level element must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public field here comes from one successful lookup in bind under the matching snake_case
   * id, commonUrl from R.id.common_url and so on, so none is null on a constructed binding.
   */
  @NonNull
  public final TextView commonUrl;

  @NonNull
  public final ConstraintLayout commonUrlContainer;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final TextView currentRouteTips;

  @NonNull
  public final TextView currentRouteTv;

  @NonNull
  public final LinearLayout facebookUrl;

  @NonNull
  public final LinearLayout googleUrl;

  @NonNull
  public final ImageView homeConnectBtn;

  @NonNull
  public final TextView homeCurrentIpTv;

  @NonNull
  public final FrameLayout homeLoading;

  @NonNull
  public final TextView homeNoticeTv;

  @NonNull
  public final ImageView homeRecoUserClose;

  @NonNull
  public final ImageView homeRecoUserImg;

  @NonNull
  public final TextView homeSelectApp;

  @NonNull
  public final FrameLayout homeSelectAppContainer;

  @NonNull
  public final ConstraintLayout homeSelectRouteContainer;

  /**
   * Found below the root by R.id.main, so this is a descendant ConstraintLayout and a different
   * object from the FrameLayout that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final LinearLayout moreUrl;

  @NonNull
  public final TextView refreshBtn;

  @NonNull
  public final TextView renewBtn;

  @NonNull
  public final TextView selectRouteBtn;

  @NonNull
  public final ConstraintLayout timingChangeIpContainer;

  @NonNull
  public final EditText timingChangeIpSettingInput;

  @NonNull
  public final TextView timingChangeIpSettingTvEnd;

  @NonNull
  public final TextView timingChangeIpSettingTvStart;

  @NonNull
  public final ImageView timingChangeIpSwitch;

  @NonNull
  public final TextView timingChangeIpTv;

  @NonNull
  public final LinearLayout twitterUrl;

  @NonNull
  public final TextView userInfoAccount;

  @NonNull
  public final ImageView userInfoAvator;

  @NonNull
  public final ConstraintLayout userInfoContainer;

  @NonNull
  public final TextView userInfoExpireTv;

  @NonNull
  public final ImageView userInfoLevel;

  @NonNull
  public final TextView userInfoSurplusFlowTv;

  @NonNull
  public final LinearLayout youtubeUrl;

  /**
   * Private so that bind is the only way to build one; the parameter order must match the argument
   * order of bind's final call, because many neighbours share a type and a swap would still
   * compile but wire the wrong view to a field.
   */
  private HomeFargmentBinding(@NonNull FrameLayout rootView, @NonNull TextView commonUrl,
      @NonNull ConstraintLayout commonUrlContainer, @NonNull FrameLayout content,
      @NonNull TextView currentRouteTips, @NonNull TextView currentRouteTv,
      @NonNull LinearLayout facebookUrl, @NonNull LinearLayout googleUrl,
      @NonNull ImageView homeConnectBtn, @NonNull TextView homeCurrentIpTv,
      @NonNull FrameLayout homeLoading, @NonNull TextView homeNoticeTv,
      @NonNull ImageView homeRecoUserClose, @NonNull ImageView homeRecoUserImg,
      @NonNull TextView homeSelectApp, @NonNull FrameLayout homeSelectAppContainer,
      @NonNull ConstraintLayout homeSelectRouteContainer, @NonNull ConstraintLayout main,
      @NonNull LinearLayout moreUrl, @NonNull TextView refreshBtn, @NonNull TextView renewBtn,
      @NonNull TextView selectRouteBtn, @NonNull ConstraintLayout timingChangeIpContainer,
      @NonNull EditText timingChangeIpSettingInput, @NonNull TextView timingChangeIpSettingTvEnd,
      @NonNull TextView timingChangeIpSettingTvStart, @NonNull ImageView timingChangeIpSwitch,
      @NonNull TextView timingChangeIpTv, @NonNull LinearLayout twitterUrl,
      @NonNull TextView userInfoAccount, @NonNull ImageView userInfoAvator,
      @NonNull ConstraintLayout userInfoContainer, @NonNull TextView userInfoExpireTv,
      @NonNull ImageView userInfoLevel, @NonNull TextView userInfoSurplusFlowTv,
      @NonNull LinearLayout youtubeUrl) {
    // No null checks happen here; non-null values rely on bind having already rejected any missing
    // view.
    this.rootView = rootView;
    this.commonUrl = commonUrl;
    this.commonUrlContainer = commonUrlContainer;
    this.content = content;
    this.currentRouteTips = currentRouteTips;
    this.currentRouteTv = currentRouteTv;
    this.facebookUrl = facebookUrl;
    this.googleUrl = googleUrl;
    this.homeConnectBtn = homeConnectBtn;
    this.homeCurrentIpTv = homeCurrentIpTv;
    this.homeLoading = homeLoading;
    this.homeNoticeTv = homeNoticeTv;
    this.homeRecoUserClose = homeRecoUserClose;
    this.homeRecoUserImg = homeRecoUserImg;
    this.homeSelectApp = homeSelectApp;
    this.homeSelectAppContainer = homeSelectAppContainer;
    this.homeSelectRouteContainer = homeSelectRouteContainer;
    this.main = main;
    this.moreUrl = moreUrl;
    this.refreshBtn = refreshBtn;
    this.renewBtn = renewBtn;
    this.selectRouteBtn = selectRouteBtn;
    this.timingChangeIpContainer = timingChangeIpContainer;
    this.timingChangeIpSettingInput = timingChangeIpSettingInput;
    this.timingChangeIpSettingTvEnd = timingChangeIpSettingTvEnd;
    this.timingChangeIpSettingTvStart = timingChangeIpSettingTvStart;
    this.timingChangeIpSwitch = timingChangeIpSwitch;
    this.timingChangeIpTv = timingChangeIpTv;
    this.twitterUrl = twitterUrl;
    this.userInfoAccount = userInfoAccount;
    this.userInfoAvator = userInfoAvator;
    this.userInfoContainer = userInfoContainer;
    this.userInfoExpireTv = userInfoExpireTv;
    this.userInfoLevel = userInfoLevel;
    this.userInfoSurplusFlowTv = userInfoSurplusFlowTv;
    this.youtubeUrl = youtubeUrl;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, so callers can use FrameLayout methods on
   * the root without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout parameters from a container and is left for the
   * caller to add.
   */
  @NonNull
  public static HomeFargmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView
   * and a null parent throws NullPointerException there.
   */
  @NonNull
  public static HomeFargmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when asked, because LayoutInflater.inflate with
    // attachToRoot true returns the parent rather than the new root, and bind must receive the
    // layout's own root; passing parent still lets the root take layout parameters from it.
    View root = inflater.inflate(R.layout.home_fargment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view throws with the root already added to
    // parent.
    return bind(root);
  }

  /**
   * Each call repeats all 35 lookups in the order listed and returns a new instance; nothing is
   * cached between calls.
   */
  @NonNull
  public static HomeFargmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // findChildViewById searches the root's descendants but not the root itself and returns null
      // on no match; if several descendants share an id, the first found wins. The result is cast
      // to the declared local type, so a view of another class under this id throws
      // ClassCastException instead of breaking out.
      id = R.id.common_url;
      TextView commonUrl = ViewBindings.findChildViewById(rootView, id);
      if (commonUrl == null) {
        break missingId;
      }

      id = R.id.common_url_container;
      ConstraintLayout commonUrlContainer = ViewBindings.findChildViewById(rootView, id);
      if (commonUrlContainer == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.current_route_tips;
      TextView currentRouteTips = ViewBindings.findChildViewById(rootView, id);
      if (currentRouteTips == null) {
        break missingId;
      }

      id = R.id.current_route_tv;
      TextView currentRouteTv = ViewBindings.findChildViewById(rootView, id);
      if (currentRouteTv == null) {
        break missingId;
      }

      id = R.id.facebook_url;
      LinearLayout facebookUrl = ViewBindings.findChildViewById(rootView, id);
      if (facebookUrl == null) {
        break missingId;
      }

      id = R.id.google_url;
      LinearLayout googleUrl = ViewBindings.findChildViewById(rootView, id);
      if (googleUrl == null) {
        break missingId;
      }

      id = R.id.home_connect_btn;
      ImageView homeConnectBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeConnectBtn == null) {
        break missingId;
      }

      id = R.id.home_current_ip_tv;
      TextView homeCurrentIpTv = ViewBindings.findChildViewById(rootView, id);
      if (homeCurrentIpTv == null) {
        break missingId;
      }

      id = R.id.home_loading;
      FrameLayout homeLoading = ViewBindings.findChildViewById(rootView, id);
      if (homeLoading == null) {
        break missingId;
      }

      id = R.id.home_notice_tv;
      TextView homeNoticeTv = ViewBindings.findChildViewById(rootView, id);
      if (homeNoticeTv == null) {
        break missingId;
      }

      id = R.id.home_reco_user_close;
      ImageView homeRecoUserClose = ViewBindings.findChildViewById(rootView, id);
      if (homeRecoUserClose == null) {
        break missingId;
      }

      id = R.id.home_reco_user_img;
      ImageView homeRecoUserImg = ViewBindings.findChildViewById(rootView, id);
      if (homeRecoUserImg == null) {
        break missingId;
      }

      id = R.id.home_select_app;
      TextView homeSelectApp = ViewBindings.findChildViewById(rootView, id);
      if (homeSelectApp == null) {
        break missingId;
      }

      id = R.id.home_select_app_container;
      FrameLayout homeSelectAppContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeSelectAppContainer == null) {
        break missingId;
      }

      id = R.id.home_select_route_container;
      ConstraintLayout homeSelectRouteContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeSelectRouteContainer == null) {
        break missingId;
      }

      // Because only descendants are searched, the root carrying R.id.main would not match; a
      // ConstraintLayout below it must carry that id.
      id = R.id.main;
      ConstraintLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.more_url;
      LinearLayout moreUrl = ViewBindings.findChildViewById(rootView, id);
      if (moreUrl == null) {
        break missingId;
      }

      id = R.id.refresh_btn;
      TextView refreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (refreshBtn == null) {
        break missingId;
      }

      id = R.id.renew_btn;
      TextView renewBtn = ViewBindings.findChildViewById(rootView, id);
      if (renewBtn == null) {
        break missingId;
      }

      id = R.id.select_route_btn;
      TextView selectRouteBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectRouteBtn == null) {
        break missingId;
      }

      id = R.id.timing_change_ip_container;
      ConstraintLayout timingChangeIpContainer = ViewBindings.findChildViewById(rootView, id);
      if (timingChangeIpContainer == null) {
        break missingId;
      }

      // The only EditText lookup; the view under this id must be an EditText or a subclass, or the
      // assignment fails with ClassCastException.
      id = R.id.timing_change_ip_setting_input;
      EditText timingChangeIpSettingInput = ViewBindings.findChildViewById(rootView, id);
      if (timingChangeIpSettingInput == null) {
        break missingId;
      }

      id = R.id.timing_change_ip_setting_tv_end;
      TextView timingChangeIpSettingTvEnd = ViewBindings.findChildViewById(rootView, id);
      if (timingChangeIpSettingTvEnd == null) {
        break missingId;
      }

      id = R.id.timing_change_ip_setting_tv_start;
      TextView timingChangeIpSettingTvStart = ViewBindings.findChildViewById(rootView, id);
      if (timingChangeIpSettingTvStart == null) {
        break missingId;
      }

      id = R.id.timing_change_ip_switch;
      ImageView timingChangeIpSwitch = ViewBindings.findChildViewById(rootView, id);
      if (timingChangeIpSwitch == null) {
        break missingId;
      }

      id = R.id.timing_change_ip_tv;
      TextView timingChangeIpTv = ViewBindings.findChildViewById(rootView, id);
      if (timingChangeIpTv == null) {
        break missingId;
      }

      id = R.id.twitter_url;
      LinearLayout twitterUrl = ViewBindings.findChildViewById(rootView, id);
      if (twitterUrl == null) {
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

      // Last lookup; getting past it means all 35 ids resolved.
      id = R.id.youtube_url;
      LinearLayout youtubeUrl = ViewBindings.findChildViewById(rootView, id);
      if (youtubeUrl == null) {
        break missingId;
      }

      // The cast to FrameLayout is the only check on the root's type and comes after all lookups,
      // so a wrong root type with every child present throws ClassCastException, not the
      // missing-view error.
      return new HomeFargmentBinding((FrameLayout) rootView, commonUrl, commonUrlContainer,
          content, currentRouteTips, currentRouteTv, facebookUrl, googleUrl, homeConnectBtn,
          homeCurrentIpTv, homeLoading, homeNoticeTv, homeRecoUserClose, homeRecoUserImg,
          homeSelectApp, homeSelectAppContainer, homeSelectRouteContainer, main, moreUrl, refreshBtn,
          renewBtn, selectRouteBtn, timingChangeIpContainer, timingChangeIpSettingInput,
          timingChangeIpSettingTvEnd, timingChangeIpSettingTvStart, timingChangeIpSwitch,
          timingChangeIpTv, twitterUrl, userInfoAccount, userInfoAvator, userInfoContainer,
          userInfoExpireTv, userInfoLevel, userInfoSurplusFlowTv, youtubeUrl);
    }
    // Reached only by a break, with id still holding the failed id: if common_url through
    // current_route_tips are found but current_route_tv is not, id is R.id.current_route_tv and
    // the name resolves to the package:id/current_route_tv form. Sharing the label's name is legal
    // because Java keeps labels in their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported; ids after it in the order are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
