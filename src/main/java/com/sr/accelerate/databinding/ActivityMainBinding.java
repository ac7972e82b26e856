/*
 * Gives typed access to the activity_main layout, whose root is a DrawerLayout holding a
 * coordinator content area, navigation view, tabs, list, toolbar, progress indicator and
 * test-state views. The inflate overloads funnel into bind. bind casts the root and then resolves
 * ten children by ID in a fixed order. It stops at the first one missing and throws a
 * NullPointerException naming it, so every field of a returned binding is non-null.
 */
package com.sr.accelerate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.tabs.TabLayout;
import com.sr.accelerate.R;

@SuppressWarnings("NullableProblems")
public final class ActivityMainBinding implements ViewBinding {

    private final DrawerLayout rootView;

    /**
     * Same object as rootView: bind casts the root itself instead of searching for a child with
     * this ID.
     */
    public final DrawerLayout drawerLayout;
    public final FloatingActionButton fab;
    public final FrameLayout fabProgressCircle;
    public final LinearLayout layoutTest;
    public final CoordinatorLayout mainContent;
    public final NavigationView navView;
    public final LinearProgressIndicator pbWaiting;
    public final RecyclerView recyclerView;
    public final TabLayout tabGroup;
    public final Toolbar toolbar;
    public final TextView tvTestState;

    private ActivityMainBinding(DrawerLayout rootView, DrawerLayout drawerLayout, FloatingActionButton fab, FrameLayout fabProgressCircle, LinearLayout layoutTest, CoordinatorLayout mainContent, NavigationView navView, LinearProgressIndicator pbWaiting, RecyclerView recyclerView, TabLayout tabGroup, Toolbar toolbar, TextView tvTestState) {
        this.rootView = rootView;
        this.drawerLayout = drawerLayout;
        this.fab = fab;
        this.fabProgressCircle = fabProgressCircle;
        this.layoutTest = layoutTest;
        this.mainContent = mainContent;
        this.navView = navView;
        this.pbWaiting = pbWaiting;
        this.recyclerView = recyclerView;
        this.tabGroup = tabGroup;
        this.toolbar = toolbar;
        this.tvTestState = tvTestState;
    }

    @Override
    public DrawerLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout parameters are not resolved against any
     * container and the view is left unattached.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToParent is false lets the inflater use the parent's layout
        // parameters without attaching. With attachToParent true, parent must be non-null or
        // addView fails.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static ActivityMainBinding bind(View rootView) {
        int id;
        missingId:
        {
            // The cast runs before any lookup. A root that is not a DrawerLayout therefore fails
            // with ClassCastException instead of the missing-ID exception.
            DrawerLayout drawerLayout = (DrawerLayout) rootView;
            // Lookups stop at the first missing view. If both fab and toolbar were absent, the
            // message would name only fab, because fab is checked first.
            id = R.id.fab;
            FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
            if (fab == null) break missingId;
            id = R.id.fabProgressCircle;
            FrameLayout fabProgressCircle = ViewBindings.findChildViewById(rootView, id);
            if (fabProgressCircle == null) break missingId;
            id = R.id.layout_test;
            LinearLayout layoutTest = ViewBindings.findChildViewById(rootView, id);
            if (layoutTest == null) break missingId;
            id = R.id.main_content;
            CoordinatorLayout mainContent = ViewBindings.findChildViewById(rootView, id);
            if (mainContent == null) break missingId;
            id = R.id.nav_view;
            NavigationView navView = ViewBindings.findChildViewById(rootView, id);
            if (navView == null) break missingId;
            id = R.id.pb_waiting;
            LinearProgressIndicator pbWaiting = ViewBindings.findChildViewById(rootView, id);
            if (pbWaiting == null) break missingId;
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) break missingId;
            id = R.id.tab_group;
            TabLayout tabGroup = ViewBindings.findChildViewById(rootView, id);
            if (tabGroup == null) break missingId;
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) break missingId;
            id = R.id.tv_test_state;
            TextView tvTestState = ViewBindings.findChildViewById(rootView, id);
            // The last check is inverted: success returns from inside the block, and failure falls
            // through to the throw after it.
            if (tvTestState != null) {
                return new ActivityMainBinding((DrawerLayout) rootView, drawerLayout, fab, fabProgressCircle, layoutTest, mainContent, navView, pbWaiting, recyclerView, tabGroup, toolbar, tvTestState);
            }
        }
        // Any break leaves id holding the failed lookup's ID. For example, a missing tab_group
        // yields a message naming that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
