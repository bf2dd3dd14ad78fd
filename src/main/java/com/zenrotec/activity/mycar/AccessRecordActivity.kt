/*
 * Shows one id's access records for a single calendar month, loaded page by page with
 * pull-to-refresh and load-more. The month comes from a year-month picker, and getStartEnd turns
 * it into first-day and last-day strings for the request. service.getCarAccessRecord reports back
 * through MyHandler, which ends the refresh or load-more and handles result codes 100 (a page),
 * 101 (no network), 102 (server message) and 103 (no records). The listeners and the handler share
 * isRefresh and pageIndex: a refresh clears the list and restarts at page 0, and a load-more moves
 * to the next page.
 */
package com.zenrotec.activity.mycar

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.zenrotec.activity.adapter.AccessRecordListAdapter
import com.zenrotec.activity.base.BaseActionBarActivity
import com.zenrotec.entities.AccessRecordEntity
import com.zenrotec.goldedstewardtwo.databinding.ActivityAccessrecordBinding
import com.zenrotec.service.MeService
import com.zenrotec.view.ClassicsFoot
import com.zenrotec.view.ClassicsHeader
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class AccessRecordActivity : BaseActionBarActivity() {
    private lateinit var myAdapter: AccessRecordListAdapter
    /**
     * Full date format, used both to parse and to format the range boundaries.
     */
    private val mFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    /**
     * Year-month format, used for the month label.
     */
    private val mFormat1 = SimpleDateFormat("yyyy-MM", Locale.getDefault())
    /**
     * Set by getStartEnd, which initView calls before any request is made.
     */
    private lateinit var endTime: String
    private lateinit var startTime: String
    private lateinit var service: MeService
    /**
     * Tells the handler whether to finish a refresh or a load-more, and which empty view to show.
     */
    private var isRefresh = true
    private lateinit var id: String
    private lateinit var binding: ActivityAccessrecordBinding
    private lateinit var mainActScrollview: SmartRefreshLayout
    /**
     * Zero-based page number sent with each request.
     */
    private var pageIndex = 0
    private var number: String? = null
    private var pvTime: TimePickerView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAccessrecordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        service = MeService(this)
        // Throws if the "id" extra is missing.
        id = intent.getStringExtra("id")!!
        number = intent.getStringExtra("number")
        initView()
    }

    private fun initView() {
        // Starts with the current month's range.
        getStartEnd(mFormat.format(System.currentTimeMillis()))
        // A "yyyy-MM" value becomes "yyyy年MM月".
        binding.tvYear.text = mFormat1.format(System.currentTimeMillis()).replace("-", "年") + "月"
        binding.rlCustomBar.tvPageTitle.text = number
        binding.rlCustomBar.btnBack.setOnClickListener { finish() }
        // Only the year and month columns are shown, so the picked date is reduced to its month.
        pvTime = TimePickerBuilder(this, OnTimeSelectListener { date: Date?, _: View? ->
            val format = mFormat1.format(date)
            binding.tvYear.text = format.replace("-", "年") + "月"
            // Appends day 01 so the string can be parsed by mFormat.
            getStartEnd(format + "-" + "01")
            // Triggers the refresh listener, which reloads page 0 with the new range.
            mainActScrollview.autoRefresh()
        }).setType(booleanArrayOf(true, true, false, false, false, false)).isDialog(false).build()
        binding.tvYear.setOnClickListener { pvTime?.show() }

        myAdapter = AccessRecordListAdapter()
        binding.rv.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rv.adapter = myAdapter
        mainActScrollview = binding.mainActScrollview
        mainActScrollview.setRefreshHeader(ClassicsHeader(this))
        mainActScrollview.setRefreshFooter(ClassicsFoot(this))
        mainActScrollview.setHeaderHeight(90f)
        mainActScrollview.setOnRefreshListener {
            binding.tv.visibility = View.GONE
            // Old records are dropped before page 0 so that months do not mix.
            data.clear()
            isRefresh = true
            myAdapter.clearData()
            pageIndex = 0
            service.getCarAccessRecord(id, pageIndex, startTime, endTime, myHandler)
        }
        mainActScrollview.setOnLoadMoreListener {
            isRefresh = false
            // Moved forward before the request; the handler moves it back if no page arrives.
            pageIndex++
            service.getCarAccessRecord(id, pageIndex, startTime, endTime, myHandler)
        }
        // Performs the first load when the page opens.
        mainActScrollview.autoRefresh()
    }

    private fun getStartEnd(date: String) {
        val cal = Calendar.getInstance()
        cal.time = mFormat.parse(date)!!
        cal.add(Calendar.MONTH, 0)
        cal[Calendar.DAY_OF_MONTH] = 1
        // The first day of the month, for example day 1 of a 30-day month.
        startTime = mFormat.format(cal.time)
        cal.add(Calendar.MONTH, 1)
        // day 0 of the next month is the last day of the selected month
        cal[Calendar.DAY_OF_MONTH] = 0
        // For that 30-day month, moving one month ahead and setting day 0 gives day 30.
        endTime = mFormat.format(cal.time)
    }

    /**
     * Holds every record loaded since the last refresh.
     */
    private val data = ArrayList<AccessRecordEntity>()
    /**
     * The activity is held through a WeakReference so pending messages do not keep it alive. The
     * get() result is checked for null before use.
     */
    class MyHandler(activity: AccessRecordActivity) : Handler() {
        private val mActivity = WeakReference(activity)
        // Each message arrives after a request started by the refresh or load-more listener.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Stops if the activity has already been collected.
            val activity = mActivity.get() ?: return
            if (activity.isRefresh) {
                activity.mainActScrollview.finishRefresh()
            } else {
                activity.mainActScrollview.finishLoadMore()
            }
            // Hides the empty view before each result; code 103 may show it again.
            if (activity.binding.conNone.visibility == View.VISIBLE) {
                activity.binding.conNone.visibility = View.GONE
            }
            // A load-more that brings no page back is asked for again by the next pull.
            if (!activity.isRefresh && msg.what != 100) activity.pageIndex--
            when (msg.what) {
                100 -> {
                    // Each page is added to data and to the adapter, which appends it.
                    activity.data.addAll(msg.obj as Collection<AccessRecordEntity>)
                    activity.myAdapter.setData(msg.obj as ArrayList<AccessRecordEntity>)
                }
                101 -> Toast.makeText(
                    activity,
                    "暂时无网络,请检查网络链接",
                    Toast.LENGTH_SHORT
                ).show()
                102 -> Toast.makeText(
                    activity,
                    msg.obj as String,
                    Toast.LENGTH_SHORT
                ).show()
                // An empty first page shows the full empty view, while an empty load-more only
                // shows the bottom notice.
                103 -> {
                    if (activity.isRefresh) {
                        activity.binding.conNone.visibility = View.VISIBLE
                    } else {
                        activity.binding.tv.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * Handler() binds to the looper of the thread that constructs the activity.
     */
    private val myHandler: MyHandler = MyHandler(this)

}
