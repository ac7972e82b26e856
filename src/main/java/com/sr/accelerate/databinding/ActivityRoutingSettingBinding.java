/*
 * Gives typed access to the activity_routing_setting layout: its RelativeLayout root, a
 * coordinator content area, a list and a domain-strategy spinner. The inflate overloads funnel
 * into bind. bind resolves the three children by ID in order and throws a NullPointerException
 * naming the first one missing. The root is cast to RelativeLayout only when all three are found.
 */
package com.sr.accelerate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sr.accelerate.R;

@SuppressWarnings("NullableProblems")
public final class ActivityRoutingSettingBinding implements ViewBinding {

    private final RelativeLayout rootView;

    /**
     * A child found by ID under the RelativeLayout root, not the root itself.
     */
    public final CoordinatorLayout mainContent;
    public final RecyclerView recyclerView;
    public final Spinner spDomainStrategy;

    private ActivityRoutingSettingBinding(RelativeLayout rootView, CoordinatorLayout mainContent, RecyclerView recyclerView, Spinner spDomainStrategy) {
        this.rootView = rootView;
        this.mainContent = mainContent;
        this.recyclerView = recyclerView;
        this.spDomainStrategy = spDomainStrategy;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityRoutingSettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityRoutingSettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent supplies layout parameters only. With attachToParent true it must be non-null for
        // the addView call.
        View root = inflater.inflate(R.layout.activity_routing_setting, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static ActivityRoutingSettingBinding bind(View rootView) {
        int id;
        // Labeled block: a failed lookup breaks out with id set to the ID that was not found.
        missingId:
        {
            id = R.id.main_content;
            CoordinatorLayout mainContent = ViewBindings.findChildViewById(rootView, id);
            if (mainContent == null) break missingId;
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) break missingId;
            id = R.id.sp_domain_strategy;
            Spinner spDomainStrategy = ViewBindings.findChildViewById(rootView, id);
            // Only the last lookup is tested for success. The earlier ones break out on null.
            if (spDomainStrategy != null) {
                // The cast to RelativeLayout comes last, so a wrong root type is detected only
                // after all children are found.
                return new ActivityRoutingSettingBinding((RelativeLayout) rootView, mainContent, recyclerView, spDomainStrategy);
            }
        }
        // Reached only through a break. The message names the resource of the first missing view,
        // such as recycler_view if that lookup failed.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
