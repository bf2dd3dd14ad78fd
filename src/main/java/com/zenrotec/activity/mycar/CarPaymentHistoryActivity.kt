/*
 * Shows the car payment records for one year, for the id passed in the intent, and opens a detail
 * screen when a record is tapped. The year starts as the current calendar year, and picking
 * another year in the picker updates the label and starts a refresh. Each refresh clears the list
 * and asks MeService for that id and year, handing it myHandler. The handler stops the refresh
 * animation and then, depending on the message code, fills the adapter, shows a toast or shows the
 * empty view. The refresh listener and the handler share the data list and the adapter.
 */
package com.zenrotec.activity.mycar

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.zenrotec.activity.adapter.CarPaymentHistoryAdapter
import com.zenrotec.activity.base.BaseActionBarActivity
import com.zenrotec.entities.CarPaymentHistoryEntity
import com.zenrotec.goldedstewardtwo.databinding.ActivityCarPaymentHistoryBinding
import com.zenrotec.service.MeService
import com.zenrotec.view.ClassicsFoot
import com.zenrotec.view.ClassicsHeader
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

class CarPaymentHistoryActivity : BaseActionBarActivity(),CarPaymentHistoryAdapter.OnItemClickListener{
    private lateinit var binding : ActivityCarPaymentHistoryBinding
    private val data = ArrayList<CarPaymentHistoryEntity>()
    private lateinit var myAdapter: CarPaymentHistoryAdapter
    private lateinit var mainActScrollview: SmartRefreshLayout
    private lateinit var id: String
    private var pvTime: TimePickerView? = null
    /**
     * Formats a picked date as a four-digit year, so any date in 2023 becomes "2023".
     */
    private val mFormat = SimpleDateFormat("yyyy", Locale.getDefault())
    /**
     * This value is sent to getCarFeeHistory; it stays empty only until initView sets it.
     */
    private var year = ""
    private lateinit var meService: MeService
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCarPaymentHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        meService = MeService(this)
        // A missing "id" extra throws here, before any view is set up.
        id = intent.getStringExtra("id")!!
        initView()
    }
    private fun initView(){
        binding.rlCustomBar.tvPageTitle.text = "交费历史"
        binding.rlCustomBar.btnBack.setOnClickListener { finish() }
        year = Calendar.getInstance().get(Calendar.YEAR).toString()
        binding.tvYear.text = "$year" + "年"
        // The callback reads mainActScrollview, which is assigned further down; it can only run
        // once the user opens the picker, after initView has returned.
        pvTime = TimePickerBuilder(this, OnTimeSelectListener { date, _ ->
            year = mFormat.format(date)
            binding.tvYear.text = "$year" + "年"
            mainActScrollview.autoRefresh()
        })
            .setType(booleanArrayOf(true, false, false, false, false, false))
            .isDialog(false)
            .build()
        binding.tvYear.setOnClickListener { pvTime?.show() }
        myAdapter = CarPaymentHistoryAdapter()
        myAdapter.setOnItemClickListener(this)
        binding.rv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false)
        binding.rv.adapter = myAdapter
        // This must be assigned before the refresh listener is set and before autoRefresh below.
        mainActScrollview = binding.mainActScrollview
        mainActScrollview.setRefreshHeader(ClassicsHeader(this))
        mainActScrollview.setRefreshFooter(ClassicsFoot(this))
        // Load-more is off, so the only way to reload the list is pull-to-refresh, which sends one
        // request for the chosen year.
        mainActScrollview.setEnableLoadMore(false)
        mainActScrollview.setEnableAutoLoadMore(false)
        mainActScrollview.setHeaderHeight(90f)
        mainActScrollview.setOnRefreshListener {
            binding.tv.visibility = View.GONE
            // The handler appends with addAll, so both lists are cleared before each request to
            // keep an earlier year's records from mixing with the new reply.
            data.clear()
            myAdapter.clearData()
            meService.getCarFeeHistory(id, year, myHandler)
        }
        // autoRefresh runs the listener above, so the first load goes through the same
        // clear-and-request path.
        mainActScrollview.autoRefresh()
    }
    /**
     * Property initializers run when the activity is constructed, before onCreate, so myHandler
     * already exists when the first refresh uses it.
     */
    private val myHandler: MyHandler = MyHandler(this)
    class MyHandler(activity: CarPaymentHistoryActivity) : Handler(){
        val mActivity: WeakReference<CarPaymentHistoryActivity>
        init {
            mActivity = WeakReference(activity)
        }
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // A reply that arrives after the activity is collected is ignored.
            val activity = mActivity.get() ?: return
            // This runs for every message code, including codes not handled below, so the spinner
            // always stops.
            activity.mainActScrollview.finishRefresh()
            // 100: records loaded, 101: no network, 103: no records
            when(msg.what){
                100 ->{
                    activity.binding.conNone.visibility = View.GONE
                    // The cast assumes that on code 100 the obj is a collection of
                    // CarPaymentHistoryEntity.
                    activity.data.addAll(msg.obj as Collection<CarPaymentHistoryEntity>)
                    activity.myAdapter.setData(activity.data)
                }
                101 -> Toast.makeText(activity,"暂时无网络,请检查网络链接", Toast.LENGTH_SHORT).show()
                103 -> {
                    activity.binding.conNone.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * The parameter shadows the id field; the tapped record's id is passed on as the "id" extra.
     */
    override fun onItemClickListener(id: String) {
        val intent = Intent(this,CarPaymentInfoActivity::class.java)
        intent.putExtra("id",id)
        startActivity(intent)
    }


}
