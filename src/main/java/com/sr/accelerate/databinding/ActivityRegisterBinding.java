/*
 * Gives typed access to the activity_register layout: its ConstraintLayout root, login and
 * register text buttons, a verify-number button, three edit fields, containers, an image and a
 * FrameLayout progress bar. The inflate overloads funnel into bind. bind resolves each child by ID
 * in a fixed order and stops at the first missing one with a NullPointerException naming it. It
 * also casts the root into the main field, so the root must be a ConstraintLayout.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sr.accelerate.R;

@SuppressWarnings("NullableProblems")
public final class ActivityRegisterBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final TextView loginBtn;
    public final LinearLayout logo;
    /**
     * Refers to the root view itself, which bind casts; no ID lookup is made for it.
     */
    public final ConstraintLayout main;
    public final ImageView passWordImg;
    public final TextView registerBtn;
    public final TextView registerGetVerifyNumBtn;
    public final LinearLayout registerGetVerifyNumContainer;
    public final EditText registerInviteNumTv;
    public final EditText registerNumerTv;
    public final LinearLayout registerPasswordContainer;
    public final EditText registerPasswordTv;
    public final FrameLayout registerProgressbar;

    private ActivityRegisterBinding(ConstraintLayout rootView, TextView loginBtn, LinearLayout logo, ConstraintLayout main, ImageView passWordImg, TextView registerBtn, TextView registerGetVerifyNumBtn, LinearLayout registerGetVerifyNumContainer, EditText registerInviteNumTv, EditText registerNumerTv, LinearLayout registerPasswordContainer, EditText registerPasswordTv, FrameLayout registerProgressbar) {
        this.rootView = rootView;
        this.loginBtn = loginBtn;
        this.logo = logo;
        this.main = main;
        this.passWordImg = passWordImg;
        this.registerBtn = registerBtn;
        this.registerGetVerifyNumBtn = registerGetVerifyNumBtn;
        this.registerGetVerifyNumContainer = registerGetVerifyNumContainer;
        this.registerInviteNumTv = registerInviteNumTv;
        this.registerNumerTv = registerNumerTv;
        this.registerPasswordContainer = registerPasswordContainer;
        this.registerPasswordTv = registerPasswordTv;
        this.registerProgressbar = registerProgressbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityRegisterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityRegisterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout parameters during inflation. Attaching happens separately,
        // and it needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_register, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static ActivityRegisterBinding bind(View rootView) {
        int id;
        // Labeled block: each break skips the return and carries the failing ID in id to the throw
        // below.
        missingId:
        {
            id = R.id.login_btn;
            TextView loginBtn = ViewBindings.findChildViewById(rootView, id);
            if (loginBtn == null) break missingId;
            id = R.id.logo;
            LinearLayout logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) break missingId;
            // This cast sits between lookups. A root that is not a ConstraintLayout still passes
            // the login_btn and logo checks, then fails here with ClassCastException. Because main
            // needs no lookup, id is left unchanged.
            ConstraintLayout main = (ConstraintLayout) rootView;
            id = R.id.pass_word_img;
            ImageView passWordImg = ViewBindings.findChildViewById(rootView, id);
            if (passWordImg == null) break missingId;
            id = R.id.register_btn;
            TextView registerBtn = ViewBindings.findChildViewById(rootView, id);
            if (registerBtn == null) break missingId;
            id = R.id.register_get_verify_num_btn;
            TextView registerGetVerifyNumBtn = ViewBindings.findChildViewById(rootView, id);
            if (registerGetVerifyNumBtn == null) break missingId;
            id = R.id.register_get_verify_num_container;
            LinearLayout registerGetVerifyNumContainer = ViewBindings.findChildViewById(rootView, id);
            if (registerGetVerifyNumContainer == null) break missingId;
            id = R.id.register_invite_num_tv;
            EditText registerInviteNumTv = ViewBindings.findChildViewById(rootView, id);
            if (registerInviteNumTv == null) break missingId;
            id = R.id.register_numer_tv;
            EditText registerNumerTv = ViewBindings.findChildViewById(rootView, id);
            if (registerNumerTv == null) break missingId;
            id = R.id.register_password_container;
            LinearLayout registerPasswordContainer = ViewBindings.findChildViewById(rootView, id);
            if (registerPasswordContainer == null) break missingId;
            id = R.id.register_password_tv;
            EditText registerPasswordTv = ViewBindings.findChildViewById(rootView, id);
            if (registerPasswordTv == null) break missingId;
            id = R.id.register_progressbar;
            FrameLayout registerProgressbar = ViewBindings.findChildViewById(rootView, id);
            // Only after the final lookup succeeds is the binding built. Failure falls through to
            // the throw.
            if (registerProgressbar != null) {
                // rootView is cast again for the root field. It is the same object as main, so
                // getRoot() and main return the same view.
                return new ActivityRegisterBinding((ConstraintLayout) rootView, loginBtn, logo, main, passWordImg, registerBtn, registerGetVerifyNumBtn, registerGetVerifyNumContainer, registerInviteNumTv, registerNumerTv, registerPasswordContainer, registerPasswordTv, registerProgressbar);
            }
        }
        // The resource name in the message comes from whichever lookup broke out. For example, a
        // missing register_progressbar is reported under that name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
