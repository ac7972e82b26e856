/*
 * Gives typed access to the activity_mactivity layout: its CoordinatorLayout root, a floating
 * action button and a toolbar. Both inflate overloads end in bind, which can also take a view that
 * is already inflated. bind looks up each child by ID and throws if one is absent, so a returned
 * instance never holds a null view.
 */
package com.sr.accelerate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sr.accelerate.R;

@SuppressWarnings("NullableProblems")
public final class ActivityMactivityBinding implements ViewBinding {

    private final CoordinatorLayout rootView;

    public final FloatingActionButton fab;
    public final MaterialToolbar toolbar;

    private ActivityMactivityBinding(CoordinatorLayout rootView, FloatingActionButton fab, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.fab = fab;
        this.toolbar = toolbar;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static ActivityMactivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMactivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false and attaches by hand on the next line. From the
        // one-argument overload parent is null and attachToParent is false, so addView is never
        // reached.
        View root = inflater.inflate(R.layout.activity_mactivity, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static ActivityMactivityBinding bind(View rootView) {
        int id;
        // Labeled block: a failed lookup breaks out while id still holds the ID that was not
        // found, so the throw below can name that view.
        missingId:
        {
            id = R.id.fab;
            FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
            if (fab == null) break missingId;
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar != null) {
                return new ActivityMactivityBinding((CoordinatorLayout) rootView, fab, toolbar);
            }
        }
        // Reached only after a null lookup. getResourceName turns the int ID into a readable
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
