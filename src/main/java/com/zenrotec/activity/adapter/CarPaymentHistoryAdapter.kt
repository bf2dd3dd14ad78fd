/*
 * Lists payment history entries in a RecyclerView and reports a tap on an entry by its id. setData
 * appends to the current list and clearData empties it, and each is followed by a full redraw, so
 * a refresh needs clearData before setData. setOnItemClickListener must be called before any row
 * is tapped, because the click handler reads the lateinit listener directly.
 */
package com.zenrotec.activity.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenrotec.entities.CarPaymentHistoryEntity
import com.zenrotec.goldedstewardtwo.R
import kotlinx.android.synthetic.main.item_payment_history_new.view.*

class CarPaymentHistoryAdapter : RecyclerView.Adapter<CarPaymentHistoryAdapter.ViewHolder>(){

    // Assigned only through setOnItemClickListener; reading it before then throws
    // UninitializedPropertyAccessException.
    private lateinit var onItemClickListener: OnItemClickListener
    interface OnItemClickListener {
        fun onItemClickListener(id: String)
    }
    private val mData=ArrayList<CarPaymentHistoryEntity>()
    fun setData(data:ArrayList<CarPaymentHistoryEntity>){
        mData.addAll(data)
       notifyDataSetChanged()
    }
    fun clearData(){
        mData.clear()
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType:Int): CarPaymentHistoryAdapter.ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context)
            .inflate(R.layout.item_payment_history_new,parent,false)
        )
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onBindViewHolder(holder: CarPaymentHistoryAdapter.ViewHolder, position: Int) {
        val payment=mData[position]
        holder.itemView.tv_date.text=payment.created
        holder.itemView.tv_number.text=payment.invoiceNumber
        // The amount is shown as the ￥ sign followed by paid's own string form, with no formatting
        // applied here.
        holder.itemView.tv_money.text="￥"+payment.paid
        // A cancelled entry shows a red voided label. Otherwise the text is blanked, which also
        // clears a label left over from a recycled row.
        if (payment.cancel){
            holder.itemView.tv_statues.text="已作废"
            holder.itemView.tv_statues.setTextColor(Color.parseColor("#FF4D4D"))
        }else{
            holder.itemView.tv_statues.text=""
        }
        // A fresh listener is attached on each bind and captures this row's payment, so the id
        // passed on is that of the entry being shown.
        holder.itemView.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                onItemClickListener.onItemClickListener(payment.id)
            }
        })

    }
    inner class ViewHolder(itemView: View):RecyclerView.ViewHolder(itemView) {

    }
}
