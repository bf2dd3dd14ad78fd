/*
 * Renders a chat conversation, placing each Communication in a left or right bubble layout.
 * getItemViewType maps sendType true to the right type and false to the left, onCreateViewHolder
 * inflates by that type, and onBindViewHolder fills the matching side's time and content views.
 * setDatas appends a whole batch with a full redraw, while setData appends one message and
 * announces only that row.
 */
package com.zenrotec.activity.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenrotec.entities.Communication
import com.zenrotec.goldedstewardtwo.R
import kotlinx.android.synthetic.main.item_communicate_left.view.*
import kotlinx.android.synthetic.main.item_communicate_right.view.*

//RecyclerView消息的封装
class ChatRecyclerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Kept in display order; both setters only ever append at the end, and nothing here removes
    // items.
    private val data = mutableListOf<Communication>()

    fun setDatas(list: List<Communication>) {
        data.addAll(list)
        notifyDataSetChanged()
    }

    // This avoids a full redraw. With 4 messages already present, the new one lands at index 4,
    // and only that position is announced.
    fun setData(communication: Communication) {
        data.add(communication)
        // After the add, the new item sits at size - 1; the insert is reported there and the
        // last row is then refreshed.
        notifyItemInserted(data.size - 1)
        notifyItemRangeChanged(data.size - 1,1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any type other than the left constant falls through to the right layout.
        if (viewType == VIEW_ITEM_TYPE_LEFT) {
            return LeftViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_communicate_left, parent, false)
            )
        } else {
            return RightViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_communicate_right, parent, false)
            )
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    // The layout is picked from sendType, so onBindViewHolder must test sendType the same way to
    // touch only the views that were actually inflated.
    override fun getItemViewType(position: Int): Int {
        val indexBean = data[position]
        return if (indexBean.sendType)
            VIEW_ITEM_TYPE_RIGHT
        else
            VIEW_ITEM_TYPE_LEFT
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val indexBean = data[position]
        if (indexBean.sendType) {
            // An empty created string hides the timestamp view entirely, and visibility is reset
            // on every bind for recycled rows.
            if ("" == indexBean.created) {
                holder.itemView.tv_communication_time_right.visibility = View.GONE
            } else {
                holder.itemView.tv_communication_time_right.visibility = View.VISIBLE
                // The last three characters of created are dropped, so a 19-character value shows
                // its first 16. A non-empty value shorter than three characters makes substring
                // throw.
                holder.itemView.tv_communication_time_right.text = indexBean.created.substring(0, indexBean.created.length - 3)

            }
            holder.itemView.tv_communication_content_right.text = indexBean.content

        } else {
            if ("" == indexBean.created) {
                holder.itemView.tv_communication_time_left.visibility = View.GONE
            } else {
                holder.itemView.tv_communication_time_left.visibility = View.VISIBLE
                // Same trimming and length precondition as the right-hand branch.
                holder.itemView.tv_communication_time_left.text = indexBean.created.substring(0, indexBean.created.length - 3)
            }
            holder.itemView.tv_communication_content_left.text = indexBean.content
        }

    }

    //左侧消息
    internal inner class LeftViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)


    //右侧消息
    internal inner class RightViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    companion object {

        /**
         * Compared only inside this adapter; the two values just need to differ from each other.
         */
        private val VIEW_ITEM_TYPE_LEFT = 1
        private val VIEW_ITEM_TYPE_RIGHT = 2
    }
}
