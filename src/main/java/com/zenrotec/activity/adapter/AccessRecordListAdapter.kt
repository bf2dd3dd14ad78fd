/*
 * Shows a list of access records in a RecyclerView, one item_car_access_record row per record,
 * with station, time and direction title copied from each record and the state label coloured by
 * inOutType. setData appends rather than replaces, so a refresh needs clearData first or rows
 * repeat.
 */
package com.zenrotec.activity.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenrotec.entities.AccessRecordEntity
import com.zenrotec.goldedstewardtwo.R
import kotlinx.android.synthetic.main.item_car_access_record.view.*

class AccessRecordListAdapter:RecyclerView.Adapter<AccessRecordListAdapter.ViewHolder>(){

    // The backing list read by getItemCount and onBindViewHolder; only setData and clearData
    // change it, and each then redraws the whole list.
    private val mData=ArrayList<AccessRecordEntity>()
    fun setData(data:ArrayList<AccessRecordEntity>){
        mData.addAll(data)
        notifyDataSetChanged()
    }
    fun clearData(){
        mData.clear()
        notifyDataSetChanged()
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context)
            .inflate(R.layout.item_car_access_record,parent,false))
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val record=mData[position]
        holder.itemView.tv_name.text=record.enterStation
        holder.itemView.tv_time.text=record.dateTime
        holder.itemView.tv_state.text=record.inOutTypeTitle
        // An inOutType of 0 gets the orange pair, and any other value gets the green pair. Both
        // branches set text colour and background, so a recycled row never keeps the previous
        // record's style.
        if (record.inOutType==0){
            holder.itemView.tv_state.setTextColor(Color.parseColor("#FF8F1F"))
            holder.itemView.tv_state.setBackgroundResource(R.drawable.bg_corner_ffefdf_2dp)
        }else{
            holder.itemView.tv_state.setTextColor(Color.parseColor("#1FB79F"))
            holder.itemView.tv_state.setBackgroundResource(R.drawable.bg_corner_def4f1_2dp)
        }
    }
    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView)
}
