/*
 * Lists the user's cars with plate, brand, parking space and payment cycle, plus up to two action
 * links per row. A tap on the in/out link or the fee link is reported to the registered listener
 * with the row position and a kind of 1 or 2, so setOnItemClickListener must run before any link
 * is tapped. isInOut and presenceType decide which links and dividers show, and presenceType also
 * drives the status badge. setData appends and clearData empties, each redrawing the whole list.
 */
package com.zenrotec.activity.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenrotec.entities.MyCarEntity
import com.zenrotec.goldedstewardtwo.R
import kotlinx.android.synthetic.main.item_me_mycar.view.*

class MyCarListAdapter:RecyclerView.Adapter<MyCarListAdapter.ViewHolder>(){
    // lateinit, and read only by the two link handlers; a tap before setOnItemClickListener
    // throws.
    private lateinit var onItemClickListener: OnItemClickListener
    interface OnItemClickListener {
        fun onItemClickListener(position:Int,kind:Int)
    }
    // The position handed to the listener is an index into this list.
    private val mData=ArrayList<MyCarEntity>()

    fun setData(data:ArrayList<MyCarEntity>){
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

    override fun onCreateViewHolder(parent: ViewGroup, viewType:Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context)
            .inflate(R.layout.item_me_mycar,parent,false)
        )
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val car=mData[position]
        holder.itemView.tv_carname.text=car.carNo
        holder.itemView.tv_carcolor.text=car.brand
        holder.itemView.tv_carlocation.text=car.carPort
        holder.itemView.tv_cardate.text=car.paymentCycle
        //是否支持进出车缴费
        if(car.isInOut){
            holder.itemView.tv_inout.visibility=View.VISIBLE
            holder.itemView.tv_inout.setOnClickListener(object :View.OnClickListener{
                override fun onClick(p0: View?) {
                    onItemClickListener.onItemClickListener(position,1)
                }
            })
            holder.itemView.view_line.visibility=View.VISIBLE
        }else{
            holder.itemView.tv_inout.visibility=View.GONE
            holder.itemView.view_line_column.visibility=View.GONE
        }
        // presenceType 1 is the only value that gets the fee link, and a tap reports kind 2.
        if (car.presenceType==1){
            holder.itemView.tv_fee.visibility=View.VISIBLE
            holder.itemView.tv_fee.setOnClickListener(object :View.OnClickListener{
                override fun onClick(p0: View?) {
                    onItemClickListener.onItemClickListener(position,2)
                }
            })
            holder.itemView.view_line.visibility=View.VISIBLE
        }else{
            holder.itemView.tv_fee.visibility=View.GONE
            holder.itemView.view_line_column.visibility=View.GONE
            // view_line stays visible when at least one link shows, because either true branch
            // sets it visible and it is hidden only here, when both links are absent. For example,
            // isInOut true with presenceType 0 keeps the line from the first branch.
            if (!car.isInOut){
                holder.itemView.view_line.visibility=View.GONE
            }
        }
        // A value of 0 gives a blue fixed badge, 1 a green monthly badge and 3 an orange free
        // badge. Any other value leaves the badge as the view already had it.
        when(car.presenceType){
            0->{
                holder.itemView.tv_status.text="固定"
                holder.itemView.tv_status.setTextColor(Color.parseColor("#0091FF"))
                holder.itemView.tv_status.setBackgroundResource(R.drawable.bg_corner_d9efff_2dp)
            }
            1->{
                holder.itemView.tv_status.text="包月"
                holder.itemView.tv_status.setTextColor(Color.parseColor("#1FB79F"))
                holder.itemView.tv_status.setBackgroundResource(R.drawable.bg_corner_def4f1_2dp)
            }
            3->{
                holder.itemView.tv_status.text="免费"
                holder.itemView.tv_status.setTextColor(Color.parseColor("#FF8F1F"))
                holder.itemView.tv_status.setBackgroundResource(R.drawable.bg_corner_ffefdf_2dp)
            }
        }
    }

    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
    }
}
