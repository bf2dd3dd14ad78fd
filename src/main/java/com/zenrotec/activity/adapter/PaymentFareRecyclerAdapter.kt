/*
 * Lists fare invoices, each with a check icon, and reports taps to two callbacks. onBindViewHolder
 * fills each row from the list given to setData. A click on the check icon flips that entity's
 * checked flag and then calls the check listener, while a tap elsewhere on the row calls the item
 * listener. Both listeners are lateinit, so both must be set before the first tap.
 */
package com.zenrotec.activity.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenrotec.entities.FareEntity
import com.zenrotec.goldedstewardtwo.R

import kotlinx.android.synthetic.main.item_payment_fare.view.*

import java.text.DecimalFormat
import java.util.ArrayList

class PaymentFareRecyclerAdapter : RecyclerView.Adapter<PaymentFareRecyclerAdapter.ViewHolder>() {
    private var datas: ArrayList<FareEntity> = ArrayList()
    private lateinit var onItemCheckClickListener: OnItemCheckClickListener
    private lateinit var onItemClickListener: OnItemClickListener
    /**
     * Always two decimals, e.g. 12.5 formats as 12.50 and 3 as 3.00.
     */
    private val decimal = DecimalFormat("0.00")
    fun setData(data: ArrayList<FareEntity>) {
        // Keeps the caller's list itself, not a copy, so clear() and the checked toggles below
        // change that same list for the caller too.
        datas = data
        notifyDataSetChanged()
    }

    fun clear() {
        datas.clear();
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    fun setOnItemCheckClickListener(onItemCheckClickListener: OnItemCheckClickListener) {
        this.onItemCheckClickListener = onItemCheckClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_payment_fare, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = datas[position]
        holder.itemView.tv_title.text = data.invoiceNumber
        holder.itemView.tv_time.text = data.created
        holder.itemView.tv_money.text = "￥${decimal.format(data.invoicePayable)}"
        if (data.checked) {
            holder.itemView.image_check.setImageResource(R.drawable.ic_check)
        } else {
            holder.itemView.image_check.setImageResource(R.drawable.ic_uncheck)
        }
        // The icon is swapped at once and the flag on the entity is flipped as well, so a later
        // rebind of this row draws the same state.
        holder.itemView.image_check.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (data.checked) {
                    holder.itemView.image_check.setImageResource(R.drawable.ic_uncheck)
                } else {
                    holder.itemView.image_check.setImageResource(R.drawable.ic_check)
                }
                data.checked = !data.checked
                // Runs after the flip, so the listener reads the new checked value for that
                // position.
                onItemCheckClickListener.onItemCheckClickListener(position)
            }
        })
        // Set on every bind, replacing the listener a recycled row carried for its previous
        // position.
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                onItemClickListener.onItemClickListener(position)
            }
        })
    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }

    interface OnItemCheckClickListener {
        fun onItemCheckClickListener(position: Int)
    }

    interface OnItemClickListener {
        fun onItemClickListener(position: Int)
    }

}
