/*
 * Shows servers as rows with a title and a selection mark, and passes a tapped server's guid to a
 * listener. Callers replace the rows with setData and move the mark with setSelectItem. Both
 * redraw every row, and a row is marked when its guid equals the stored selection.
 */
package com.sr.accelerate.custom.route

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sr.accelerate.R
import com.sr.accelerate.dto.ServersCache

class RouteAdapter(private var selectItem: String, private val itemClickListener: ItemClickListener) :
    RecyclerView.Adapter<RouteAdapter.RouteViewHolder>() {

    /**
     * This is the adapter's own copy of the rows. Changes to the caller's list show up only after
     * another setData call.
     */
    private val list: MutableList<ServersCache> = ArrayList()


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RouteViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.route_item, null)
        return RouteViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RouteViewHolder, position: Int) {
        holder.titleTv.text = list[position].profile.remarks
        // A row is marked only when its guid equals the stored selection, so an empty or unknown
        // selection marks no row.
        holder.checkImg.isSelected = list[position].guid == selectItem
        holder.itemView.setOnClickListener {
            itemClickListener.onItemClick(list[position].guid)
        }
    }

    fun setData(list: List<ServersCache>) {
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    fun setSelectItem(selectItem: String) {
        this.selectItem = selectItem
        notifyDataSetChanged()
    }

    val currentItem: String
        get() = selectItem

    interface ItemClickListener {
        fun onItemClick(guid: String)
    }

    class RouteViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var titleTv: TextView = itemView.findViewById(R.id.route_item_tv)
        var checkImg: View = itemView.findViewById(R.id.route_item_checkbox)
    }
}
