/*
 * Lists payment history records, each showing date, invoice number, payable amount and a status
 * label. A row tap goes to one callback with the record's id rather than its position. setData
 * appends and clear empties, each followed by a full redraw. The list itself is public.
 */
package com.zenrotec.activity.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenrotec.entities.PaymentHistoryItem
import com.zenrotec.goldedstewardtwo.R

import kotlinx.android.synthetic.main.item_payment_history_new.view.*

import java.util.ArrayList

class PaymentHistoryAdapterNew : RecyclerView.Adapter<PaymentHistoryAdapterNew.ViewHolder>() {
    val data: MutableList<PaymentHistoryItem> = ArrayList()
    private lateinit var onItemClickListener: OnItemClickListener

    fun setData(list: List<PaymentHistoryItem>) {
        data.addAll(list)
        notifyDataSetChanged()
    }

    fun clear() {
        data.clear()
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_payment_history_new, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        holder.itemView.tv_date.text = item.created
        holder.itemView.tv_number.text = item.invoiceNumber
        // The amount is shown as stored, with no decimal formatting applied.
        holder.itemView.tv_money.text = "￥${item.payable}"
        // Cleared first because rows are recycled, so a record with neither flag does not keep the
        // label of the record shown before.
        holder.itemView.tv_statues.text = ""
        if (item.back == 1) {
            holder.itemView.tv_statues.text = "已退费"
            holder.itemView.tv_statues.setTextColor(Color.parseColor("#8C8C8C"))
        }
        // Checked after back, so a record with both flags equal to 1 shows the cancel label and
        // its color.
        if (item.cancel == 1) {
            holder.itemView.tv_statues.text = "已作废"
            holder.itemView.tv_statues.setTextColor(Color.parseColor("#FF4D4D"))
        }

        // Assumes setOnItemClickListener was called; the lateinit listener is read only when the
        // row is tapped.
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                onItemClickListener.onItemClickListener(item.id)
            }
        })
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    }

    interface OnItemClickListener {
        fun onItemClickListener(id: String)
    }

}
