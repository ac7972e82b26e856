/*
 * Binds the activity_none layout, which exposes only its RelativeLayout root and no child views.
 * bind therefore does no ID lookups, and its only check is for a null root. The inflate overloads
 * route into bind as in the other bindings.
 */
package com.sr.accelerate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.sr.accelerate.R;

@SuppressWarnings("NullableProblems")
public final class ActivityNoneBinding implements ViewBinding {

    private final RelativeLayout rootView;

    private ActivityNoneBinding(RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityNoneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityNoneBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_none, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static ActivityNoneBinding bind(View rootView) {
        // No child lookup dereferences rootView here, and casting null succeeds. Without this
        // check a null argument would give a binding whose getRoot returns null.
        if (rootView == null) throw new NullPointerException("rootView");

        return new ActivityNoneBinding((RelativeLayout) rootView);
    }
}
