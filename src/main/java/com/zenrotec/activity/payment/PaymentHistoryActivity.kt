/*
 * Shows a pull-to-refresh list of payment records filtered by year. On creation it asks
 * PropertyFeeService for the year list and the invoice status. YearHandler fills the year picker,
 * picks the first year and starts an automatic refresh. The refresh listener clears both lists and
 * requests that year's history, with MyHandler receiving the reply and feeding the adapter.
 * Picking another year repeats the clear-then-request path without the refresh animation. Every
 * handler holds the activity through a WeakReference, so a reply that arrives after the activity
 * is collected changes nothing.
 */
package com.zenrotec.activity.payment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.zenrotec.activity.adapter.PaymentHistoryAdapterNew
import com.zenrotec.activity.base.BaseActionBarActivity
import com.zenrotec.entities.PaymentHistoryItem
import com.zenrotec.goldedstewardtwo.R
import com.zenrotec.service.PropertyFeeService
import com.zenrotec.view.ClassicsHeader

import kotlinx.android.synthetic.main.activity_payment_history.*

import java.lang.ref.WeakReference

class PaymentHistoryActivity : BaseActionBarActivity() {

    private lateinit var adapter: PaymentHistoryAdapterNew
    private var service: PropertyFeeService? = null
    private val years = mutableListOf<String>()
    private val data = mutableListOf<PaymentHistoryItem>()
    /**
     * A no-argument Handler binds to the Looper of the thread constructing the activity, so
     * replies posted to it run on that thread.
     */
    private val handler: MyHandler = MyHandler(this)

    //年份回调
    private val yearHandler = YearHandler(this)
    /**
     * Stays null until YearHandler receives code 100; after that it is the year sent with every
     * history request.
     */
    var year: String? = null

    private val fareHandler = FareHandler(this)

    //设置初始加载错误时的布局
    private lateinit var conLoadError: ConstraintLayout

    //年份选择器
    private var pvYear: OptionsPickerView<String>? = null

    //处理数据的回调
    class MyHandler(activity: PaymentHistoryActivity) : Handler() {
        private var mActivity:WeakReference<PaymentHistoryActivity> = WeakReference(activity)
        /**
         * Overriding dispatchMessage lets super deliver the message first, then finishRefresh
         * stops the refresh indicator for every code, including unknown ones.
         */
        override fun dispatchMessage(msg: Message) {
            super.dispatchMessage(msg)
            val activity = mActivity.get()

            activity?.main_act_scrollview?.finishRefresh()
            when (msg.what) {
                100 -> {
                    //请求成功
                    activity?.tv?.visibility=View.VISIBLE
                    // This appends rather than replaces, so each caller clears data beforehand;
                    // both the refresh listener and the picker callback do.
                    activity?.data?.addAll(msg.obj as Collection<PaymentHistoryItem>)
                    // The adapter receives the activity's own list instance.
                    activity?.adapter?.setData(activity.data)
                }
                101->{
                    // Code 101 carries a String in obj, which is shown as a toast.
                    activity?.let { Toast.makeText(it,msg.obj as String, Toast.LENGTH_SHORT).show() }
                }
            }
        }

    }

    class YearHandler(activity: PaymentHistoryActivity) : Handler() {
        private var mActivity:WeakReference<PaymentHistoryActivity> = WeakReference(activity)
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // If the activity has been collected, the reply is dropped here; any code other than
            // 100, 101 or 103 only hides the error layout.
            val activity = mActivity.get() ?: return
            // Every reply from a live activity first hides the error layout, so a later success
            // does not leave it showing.
            if (activity.conLoadError.visibility == View.VISIBLE) {
                activity.conLoadError.visibility = View.GONE
            }
            when (msg.what) {
                100 -> {
                    //请求成功
                    activity.years?.addAll(msg.obj as Collection<String>)

                    // The picker is built on each 100 reply. Selecting index options1 sets year,
                    // clears the adapter and data, and requests that year directly through the
                    // list handler.
                    activity.pvYear = OptionsPickerBuilder(activity, OnOptionsSelectListener { options1, option2, options3, v ->
                        if (activity?.tv_year != null) {
                            val year = activity.years!![options1]
                            activity.tv_year.text = "${year}年"
                            activity.year = year

                            activity.adapter.clear()
                            activity.data?.clear()
                            activity.service!!.getHistoryList(activity.year!!, activity.handler)
                        }
                    })
                            .setTitleText("选择年份")
                            .setContentTextSize(20)
                            .setDividerColor(Color.parseColor("#D9D9D9"))
                            .build<String>()

                    activity.pvYear?.setPicker(activity.years)

                    // The first entry becomes the default. For example, if years holds A then B,
                    // year becomes A and the label reads "A年".
                    activity.year = activity.years[0]
                    activity.tv_year.text = "${activity.year}年"
                    //自动下拉刷新
                    activity.main_act_scrollview.autoRefresh()
                }
                //                请求失败
                101 -> {
                    activity.conLoadError.visibility = View.VISIBLE
                }

                //没有数据的返回
                103 -> {
                    // Code 103 reveals the empty-state layout.
                    val con = activity.con_none
                    con.visibility = View.VISIBLE
                }

            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment_history)
        service = PropertyFeeService(this)
        initView()
    }

    private fun initView() {

        //初始化加载错误布局
        conLoadError = con_load_error

        //设置下拉刷新属性
        main_act_scrollview.setOnRefreshListener {
            //设置文字不可见
            tv.visibility = View.GONE
            //清除数据
            data.clear()
            adapter.clear()
            // Until the year list has loaded, year stays null and a refresh only clears the list
            // and ends the refresh without making a request.
            if (year != null) service!!.getHistoryList(year!!, handler) else main_act_scrollview.finishRefresh()
        }
        //设置下拉刷新的头布局
        main_act_scrollview.setRefreshHeader(ClassicsHeader(this))
        //设置自动加载
        main_act_scrollview.setEnableAutoLoadMore(true)
        main_act_scrollview.setHeaderHeight(90f)

        tv_custom.text = "开发票"
        tv_custom.setOnClickListener {
            startActivity(Intent(this@PaymentHistoryActivity, PaymentFareListActivity::class.java))
        }
        btn_back.setOnClickListener {
            finish()
        }
        tv_page_title.text = "交费历史"
        // Tapping does nothing until the year list has arrived and pvYear has been built.
        tv_year.setOnClickListener {
            if (pvYear != null) pvYear?.show()
        }

        adapter = PaymentHistoryAdapterNew()
        adapter.setOnItemClickListener(object : PaymentHistoryAdapterNew.OnItemClickListener {
            // The string passed in is forwarded as the "id" extra, which
            // PaymentHistoryInfoActivity reads under the same key.
            override fun onItemClickListener(position: String) {
                startActivity(Intent(this@PaymentHistoryActivity, PaymentHistoryInfoActivity::class.java).also {
                    it.putExtra("id", position)
                })
            }
        })
        rv.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        rv.adapter = adapter

        //获取年份列表
        service?.getYearList(yearHandler)
        //获取发票状态
        service?.getFareStatus(fareHandler)
    }

    /**
     * Only code 100 makes the invoice button visible; other codes leave it as the layout set it.
     */
    class FareHandler(activity: PaymentHistoryActivity): Handler(){
        val mActivity: WeakReference<PaymentHistoryActivity> = WeakReference(activity)

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)

            val act = mActivity.get()
            when(msg.what){
                100->{
                    act?.tv_custom?.visibility = View.VISIBLE
                }
            }
        }
    }
}
