/*
 * Shows a pull-to-refresh list of fare records fetched through PropertyFeeService. The user can
 * tick records one by one or all at once, and the selected record IDs go with their summed payable
 * amount to PaymentFareInfoActivity. A refresh clears the list and the selection, then asks the
 * service for the list. MyHandler receives the result as message code 100, or a failure as 102.
 * The selection lives in three fields kept in step: each entity's checked flag, the pays ID list
 * and the totalPay sum. Tapping a row instead opens PaymentDetailActivity for that record's fees.
 */
package com.zenrotec.activity.payment

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenrotec.activity.adapter.PaymentFareRecyclerAdapter
import com.zenrotec.activity.base.BaseActionBarActivity
import com.zenrotec.entities.FareEntity
import com.zenrotec.goldedstewardtwo.R
import com.zenrotec.service.PropertyFeeService
import com.zenrotec.view.ClassicsHeader

import kotlinx.android.synthetic.main.activity_payment_farelist.*

import java.lang.ref.WeakReference
import java.util.ArrayList

class PaymentFareListActivity : BaseActionBarActivity(), PaymentFareRecyclerAdapter.OnItemClickListener, PaymentFareRecyclerAdapter.OnItemCheckClickListener {

    companion object {
        private const val TAG: String = "PaymentFareListActivity"
    }

    /**
     * Backing list shared with the adapter; the handler appends to it rather than replacing it, so
     * it must be cleared before each fetch.
     */
    private val data: ArrayList<FareEntity> = ArrayList()
    private lateinit var adapter: PaymentFareRecyclerAdapter
    private lateinit var service: PropertyFeeService
    /**
     * Select-all state toggled by all_image; individual check clicks never change it.
     */
    private var allType: Boolean = false
    private var totalPay = 0.0
    /**
     * Holds the feesPayRecordId of each checked entry, while totalPay holds the sum of their
     * invoicePayable.
     */
    private var pays = ArrayList<String>()
    /**
     * Built in a field initializer, so it binds to the looper of the thread that creates the
     * activity.
     */
    private val handler = MyHandler(this)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment_farelist)
        // Must exist before initView, whose final autoRefresh fires the refresh listener that
        // calls getFareList.
        service = PropertyFeeService(this)
        initView()
    }

    private fun initView() {
        findViewById<TextView>(R.id.tv_page_title)!!.text = "选择"
        iv_turn_back.setOnClickListener { finish() }
        // Resets the list and selection before fetching, so the handler's addAll yields only the
        // fresh result.
        main_act_scrollview.setOnRefreshListener {
            data.clear()
            adapter.clear()
            pays.clear()
            totalPay = 0.0
            service.getFareList(handler)
        }
        main_act_scrollview.setRefreshHeader(ClassicsHeader(this))
        main_act_scrollview.setEnableAutoLoadMore(true)
        main_act_scrollview.setHeaderHeight(90f)
        all_image.setOnClickListener {
            pays.clear()
            totalPay = 0.0
            allType = !allType
            if (allType)
                all_image.setImageResource(R.drawable.ic_check)
            else
                all_image.setImageResource(R.drawable.ic_uncheck)
            // Checking all rebuilds pays and totalPay from every entry; unchecking leaves them
            // empty and zero.
            data.forEach {
                it.checked = allType
                if (allType) {
                    pays.add(it.feesPayRecordId)
                    totalPay += it.invoicePayable
                }
            }
            adapter.setData(data)
        }
        // Assigned before autoRefresh below, because the refresh listener calls clear on this
        // lateinit field.
        adapter = PaymentFareRecyclerAdapter()
        adapter.setOnItemClickListener(this)
        adapter.setOnItemCheckClickListener(this)
        rv.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        rv.adapter = adapter

        enter.setOnClickListener {
            // At least one record must be selected before going on.
            if (pays.size == 0) {
                Toast.makeText(this, "请选择要开的发票", Toast.LENGTH_SHORT).show()
            } else {
                val intent = Intent(this, PaymentFareInfoActivity::class.java)
                intent.putExtra("pays", pays)
                intent.putExtra("total", totalPay)
                startActivity(intent)
            }
        }
        main_act_scrollview.autoRefresh()
    }

    override fun onItemClickListener(position: Int) {
        val intent = Intent(this, PaymentDetailActivity::class.java)
        intent.putExtra("fees", data[position].fees)
        startActivity(intent)
    }

    /**
     * The item's checked flag is read as its new state. Ticking items of 30.0 then 20.5 gives
     * totalPay 50.5 and two IDs; unticking the first leaves 20.5.
     */
    override fun onItemCheckClickListener(position: Int) {
        if (data[position].checked) {
            totalPay += data[position].invoicePayable
            pays.add(data[position].feesPayRecordId)
        }
        else {
            totalPay -= data[position].invoicePayable
            pays.remove(data[position].feesPayRecordId)
        }
        // flag ends false if any entry is unchecked; with an empty list it stays true and the
        // header shows checked.
        var flag = true
        data.forEach {
            if (!it.checked) {
                flag = false
                return@forEach
            }
        }
        if (flag) all_image.setImageResource(R.drawable.ic_check)
        else all_image.setImageResource(R.drawable.ic_uncheck)
    }

    /**
     * Holds the activity weakly so a pending reply does not keep a finished activity alive, which
     * is why every access is null-safe.
     */
    class MyHandler(activity: PaymentFareListActivity) : Handler() {
        private val mActivity: WeakReference<PaymentFareListActivity>
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val activity: PaymentFareListActivity? = mActivity.get()
            // Ends the refresh animation whatever the message code.
            activity?.main_act_scrollview?.finishRefresh()
            when (msg.what) {
                100 -> {
                    activity?.con_load_error?.visibility = View.GONE
                    // Code 100 carries the fetched list in obj.
                    val list: Collection<FareEntity> = msg.obj as Collection<FareEntity>
                    if (list.isEmpty()) {
                        activity?.tv_list?.visibility = View.VISIBLE
                        activity?.view_area?.visibility = View.GONE
                    } else {
                        activity?.view_area?.visibility = View.VISIBLE
                        activity?.tv_list?.visibility = View.GONE
                        activity?.data?.addAll(list)
                        activity?.adapter?.setData(activity.data)
                        // A newly loaded list starts with nothing selected.
                        activity?.allType = false
                        activity?.all_image?.setImageResource(R.drawable.ic_uncheck)
                        activity?.totalPay = 0.0
                        activity?.pays?.clear()
                    }
                }
                // Code 102 marks a failed load: shows the error view and a network toast.
                102 -> {
                    activity?.con_load_error?.visibility = View.VISIBLE
                    activity?.view_area?.visibility = View.GONE
                    if (activity != null) Toast.makeText(activity, "请检查您的网络状态，稍后重试！", Toast.LENGTH_SHORT).show()
                }
            }
        }

        init {
            mActivity = WeakReference<PaymentFareListActivity>(activity)
        }
    }
}
