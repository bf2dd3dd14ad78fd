/*
 * Shows a list of payment detail rows. Each PaymentDetail fills one inflated row with its month,
 * item title and payable amount. Rows enter the list only through setData.
 */
package com.zenrotec.activity.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenrotec.entities.PaymentDetail
import com.zenrotec.goldedstewardtwo.R

import kotlinx.android.synthetic.main.item_payment_detail.view.*

import java.util.ArrayList

class PaymentDetailAdapter : RecyclerView.Adapter<PaymentDetailAdapter.ViewHolder>() {
    private val data: MutableList<PaymentDetail> = ArrayList()

    /**
     * Appends to the rows already held rather than replacing them, so calling it twice with the
     * same list shows every row twice. Each call redraws the whole list.
     */
    fun setData(list: List<PaymentDetail>) {
        data.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_payment_detail, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val detail = data[position]
        holder.itemView.tv_date.text = detail.feeMonth
        holder.itemView.tv_typename.text = detail.itemTitle
        holder.itemView.tv_money.text = detail.payable
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {}

}
