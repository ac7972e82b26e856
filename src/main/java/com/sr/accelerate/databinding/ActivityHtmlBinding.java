/*
 * Binds R.layout.activity_html: a ConstraintLayout root holding a bar with a title text and a back
 * container, and a WebView. inflate builds the tree and bind looks up four required children by
 * id, returning a binding with all fields set or throwing with the name of the first missing id.
 */
package com.sr.accelerate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sr.accelerate.R;

public final class ActivityHtmlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout actionBar;

  @NonNull
  public final TextView actionBarTitleTv;

  @NonNull
  public final FrameLayout backImg;

  @NonNull
  public final WebView webView;

  /**
   * Private, so bind is the only caller and every field it receives has already been checked for
   * null.
   */
  private ActivityHtmlBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout actionBar, @NonNull TextView actionBarTitleTv,
      @NonNull FrameLayout backImg, @NonNull WebView webView) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.actionBarTitleTv = actionBarTitleTv;
    this.backImg = backImg;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHtmlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false for the inflater itself, and the optional attach is done by
    // addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_html, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHtmlBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out here, leaving id set to the absent view so the code after the
    // block can name it.
    missingId: {
      id = R.id.action_bar;
      RelativeLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.action_bar_title_tv;
      TextView actionBarTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (actionBarTitleTv == null) {
        break missingId;
      }

      id = R.id.back_img;
      FrameLayout backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityHtmlBinding((ConstraintLayout) rootView, actionBar, actionBarTitleTv,
          backImg, webView);
    }
    // Converts the numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
