package com.sr.accelerate.custom.route

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Even spacing (4 dp each side) around the cells of the two-column route grid. */
class RouteItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val space = (4 * parent.resources.displayMetrics.density).toInt()
        outRect.set(space, space, space, space)
    }
}
