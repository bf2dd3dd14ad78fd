/*
 * Lists the user's cars in a pull-to-refresh RecyclerView and sends item taps to per-car screens.
 * Each refresh empties the local list and the adapter, then asks MeService for the cars.
 * MyCarHandler appends the reply to that same list, toggles the empty-state text and passes the
 * list to the adapter. Item clicks index into this list, so it must stay in step with what the
 * adapter shows.
 */
package com.zenrotec.activity.mycar

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenrotec.activity.adapter.MyCarListAdapter
import com.zenrotec.activity.base.BaseActionBarActivity
import com.zenrotec.activity.home.Property_Telephone
import com.zenrotec.entities.MyCarEntity
import com.zenrotec.goldedstewardtwo.databinding.ActivityMeMycarBinding
import com.zenrotec.service.MeService
import com.zenrotec.view.ClassicsHeader
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import java.lang.ref.WeakReference

/**
 * 我的车辆
 */
class MyCarActivity : BaseActionBarActivity(), MyCarListAdapter.OnItemClickListener {
    private lateinit var binding: ActivityMeMycarBinding
    private lateinit var meService: MeService
    /**
     * Shared by the handler, which fills it, and the click callback, which reads the tapped car's
     * id and carNo by position.
     */
    private val data: ArrayList<MyCarEntity> = ArrayList()
    private lateinit var myAdapter: MyCarListAdapter
    private val myCarHandler: MyCarHandler = MyCarHandler(this)
    private lateinit var mainActScrollview: SmartRefreshLayout//刷新View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMeMycarBinding.inflate(layoutInflater)
        setContentView(binding.root)
        meService = MeService(this)
        initView()
    }

    private fun initView() {
        binding.rlCustomBar.btnBack.setOnClickListener {
            this@MyCarActivity.finish()
        }
        binding.rlCustomBar.tvPageTitle.text = "我的车辆"
        binding.tvLink.setOnClickListener {
            startActivity(Intent(this, Property_Telephone::class.java))
        }
        //初始化刷新
        myAdapter = MyCarListAdapter()
        myAdapter.setOnItemClickListener(this)
        binding.rv.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rv.adapter = myAdapter
        mainActScrollview = binding.mainActScrollview
        mainActScrollview.setRefreshHeader(ClassicsHeader(this))
        // Loading more is disabled, so the list only changes through a full refresh.
        mainActScrollview.setEnableLoadMore(false)
        mainActScrollview.setEnableAutoLoadMore(false)
        mainActScrollview.setHeaderHeight(90f)//头部高度
        mainActScrollview.setOnRefreshListener {
            //清空列表
            data.clear()
            myAdapter.clearData()
            meService.getMyCarList(myCarHandler)
        }
        // Fires the refresh listener once at start, which performs the first load.
        mainActScrollview.autoRefresh()//刷新数据
    }

    override fun onItemClickListener(position: Int, type: Int) {
        val intent = Intent()
        intent.putExtra("id", data[position].id)
        intent.putExtra("number", data[position].carNo)
        // Type 1 opens the access records and type 2 the payment screen; any other type does
        // nothing.
        if (type == 1) {
            intent.setClass(this, AccessRecordActivity::class.java)
            startActivity(intent)
        } else if (type == 2) {
            intent.setClass(this, CarPaymentActivity::class.java)
            startActivity(intent)
        }
    }

    /**
     * Holds the activity weakly; a reply that arrives after the activity has been collected is
     * dropped.
     */
    class MyCarHandler(activity: MyCarActivity) : Handler() {
        private val mActivity: WeakReference<MyCarActivity> = WeakReference(activity)
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val myCarActivity = mActivity.get() ?: return
            // The refresh indicator is stopped for every reply, errors included.
            myCarActivity.mainActScrollview.finishRefresh()
            when (msg.what) {
                100 -> {
                    // msg.obj must be a collection of MyCarEntity. For example, three cars give a
                    // size of 3, which hides the empty-state text and hands the list to the
                    // adapter.
                    myCarActivity.data.addAll(msg.obj as Collection<MyCarEntity>)
                    if (myCarActivity.data.size <= 0) {
                        myCarActivity.binding.tvList.visibility = View.VISIBLE
                    } else {
                        myCarActivity.binding.tvList.visibility = View.GONE
                        myCarActivity.myAdapter.setData(myCarActivity.data)
                    }
                }
                101-> {
                    Toast.makeText(myCarActivity, "暂时无网络,请检查网络链接", Toast.LENGTH_SHORT).show() }
                // For code 103, msg.obj must be a String or the cast throws.
                103 -> Toast.makeText(myCarActivity, msg.obj as String, Toast.LENGTH_SHORT).show()
                else -> {
                }
            }
        }
    }
}
