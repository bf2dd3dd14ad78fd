/*
 * Shows one house listing fetched by id, with an image carousel, a title bar that restyles on
 * scroll, and either a dial button or delete and edit controls. onCreate reads the "isPush" and
 * "id" extras, builds the views, then asks HouseRentService.getHouseInfo to reply through
 * MyHandler. On success that handler fills the text fields through setData and wires the ViewPager
 * adapter and page counter. Delete goes through DeleteHandler, which on success returns to
 * PublishActivity and finishes. Both handlers hold the activity weakly and drop messages once it
 * has been collected.
 */
package com.zenrotec.activity.homelease;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.activity.base.Services;
import com.zenrotec.activity.me.PublishActivity;
import com.zenrotec.entities.HouseRentInfoEntity;
import com.zenrotec.goldedstewardtwo.R;
import com.zenrotec.service.HouseRentService;
import com.zenrotec.utility.Utility;
import com.zenrotec.view.PreviewImageActivity;
import com.zenrotec.view.dialog.BottomDialog;
import com.tendcloud.tenddata.TCAgent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * 二手房详情
 */
public class HomeLeaseSellInfoActivity extends BaseActionBarActivity {

    //获得详情信息线程handler
    private MyHandler handler = new MyHandler(this);
    //删除handler
    private DeleteHandler deleteHandler = new DeleteHandler(this);

    /**
     * Receives the result of deleteHouseInfo: what 100 means success, and 101 and 102 both mean
     * failure.
     */
    private static class DeleteHandler extends Handler {
        private WeakReference<HomeLeaseSellInfoActivity> mActivity;

        private DeleteHandler(HomeLeaseSellInfoActivity activity) {
            mActivity = new WeakReference<HomeLeaseSellInfoActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // If the activity has already been collected, the late result is dropped rather than
            // touching dead views.
            final HomeLeaseSellInfoActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case 100:
                    //发送意图给推送信息页
                    activity.showToast("删除成功");
                    Intent intent = new Intent(activity, PublishActivity.class);
                    // CLEAR_TOP removes the activities stacked above an existing PublishActivity.
                    // The finish() call below still removes this screen if none was there.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity.startActivity(intent);
                    activity.finish();
                    break;
                // Unlike MyHandler, failures here ignore msg.obj and show a fixed toast.
                case 101:
                case 102:
                    activity.showToast("删除失败");
                    break;

            }
        }
    }


    /**
     * 静态内部类，防止handler造成的内存泄漏
     */
    private static class MyHandler extends Handler {

        /**
         * Holding the activity weakly means a queued message does not keep a closed screen alive.
         */
        private WeakReference<HomeLeaseSellInfoActivity> mActivity;

        private MyHandler(HomeLeaseSellInfoActivity activity) {
            mActivity = new WeakReference<HomeLeaseSellInfoActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            final HomeLeaseSellInfoActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case 100://获得信息成功

                    // For what 100 the service is expected to put a HouseRentInfoEntity in obj;
                    // any other type throws here.
                    final HouseRentInfoEntity info = (HouseRentInfoEntity) msg.obj;

                    activity.setData(info);

                    // This list is captured by the adapter, the click listener and the page
                    // listener below. For example, five images give a counter of "1 / 5".
                    final ArrayList<String> images = info.getImages();
                    // ViewPager starts at position 0, so the counter starts at the first image.
                    activity.text_number.setText("1 / " + images.size());
                    activity.data = info;
                    activity.vp.setAdapter(new PagerAdapter() {
                        @Override
                        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                            // Each page object is the ImageView itself, so an identity check
                            // matches page and view.
                            return view == object;
                        }

                        @Override
                        public int getCount() {
                            return images.size();
                        }

                        @NonNull
                        @Override
                        public Object instantiateItem(@NonNull ViewGroup container, int position) {
                            // A new full-size ImageView is built for each page and cropped to fill
                            // it.
                            ImageView piv = new ImageView(activity);
                            piv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                            piv.setLayoutParams(params);
                            // No image load is started once the activity is finishing. The empty
                            // view is still added, so the pager stays consistent.
                            if (!activity.isFinishing()) {
                                // Each entry goes through Services.getImageUrl before loading. The
                                // shared options supply the placeholder and error image.
                                Glide.with(activity).load(Services.getImageUrl(images.get(position))).apply(activity.options).into(piv);
                            }
                            container.addView(piv);
                            // Tapping passes the full list and the tapped index, so the preview
                            // opens on the same image.
                            piv.setOnClickListener(v -> {
                                Intent intent = new Intent(activity, PreviewImageActivity.class);
                                intent.putStringArrayListExtra("images", images);
                                intent.putExtra("position", position);
                                activity.startActivity(intent);
                            });
                            return piv;
                        }

                        @Override
                        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                            // Removes the view that instantiateItem added for this position.
                            container.removeView((View) object);
                        }
                    });
                    activity.vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                        }

                        @Override
                        public void onPageSelected(int position) {
                            // position is 0-based, so the third page (position 2) of five shows "3
                            // / 5".
                            activity.text_number.setText((position + 1) + " / " + images.size());
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {

                        }
                    });

                    break;
                case 101:         //获取失败
                case 102:
                    // Failure results carry a message object in obj, which is shown as the toast
                    // text.
                    activity.showToast(msg.obj.toString());
                    break;
            }
        }
    }

    /**
     * Built in onCreate before any load and used by every Glide request in the carousel.
     */
    private RequestOptions options;

    //选项标题
    private RelativeLayout rl_title;
    private TextView tv_title;
    private ImageView image_back;
    private ImageView image_share;

    //图片轮播
    private ViewPager vp;
    //图片序号
    private TextView text_number;
    //标题
    private TextView text_title;
    //售价
    private TextView text_rent;
    /**
     * Receives the price from setData.
     */
    private TextView tv_rent;
    //三房两厅
    private TextView tv_housetype;
    //面积
    private TextView tv_area;
    //装修
    private TextView tv_style;
    //朝向
    private TextView tv_orientation;
    //用途
    private TextView tv_class;
    //电梯
    private TextView tv_elevator;
    //楼层
    private TextView tv_floor;
    //住宅
    private TextView tv_property;
    //年限
    private TextView tv_years;
    //建造年代
    private TextView tv_building;
    //真实情况（分割线）
    private View view_three;
    private TextView text_truehouse;
    //真实情况
    private TextView text_realhouse;
    private ImageView image_realhouse;

    /**
     * Separator that is hidden only when both the configuration text and the abstract are empty.
     */
    private View view;

    //房源配置含义
    private TextView text_info;
    private TextView tv_config;
    private TextView tv_info;

    // 电话/删除、编辑
    private TextView tv_phone;
    private TextView tv_delete;
    private TextView tv_edit;
    //带出已发布房源状态
    private TextView onPush;

    //从信息推送页面进详情的标志
    private boolean ispush;
    /**
     * Listing id from the launching intent, used for the fetch, the delete call and the edit
     * screen.
     */
    private String id;
    /**
     * Created in onCreate after initView and reused by the delete button.
     */
    private HouseRentService houseRentService;
    /**
     * Stays null until a successful fetch, which is why the dial and share actions check it.
     */
    private HouseRentInfoEntity data;

    //若isPush为true，显示的布局
    private LinearLayout linearLayout;
    private ConstraintLayout constraintLayout;
    private TextView text_one;
    private TextView text_two;

    /**
     * Line that is hidden whenever either the configuration text or the abstract is empty.
     */
    private View view_line;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homelease_info);

        // The default image is used both while loading and when a load fails.
        options = new RequestOptions()
                .placeholder(R.mipmap.default_info)       // 占位符
                .error(R.mipmap.default_info);          // 加载错误

        //另一个Activity调用该Activity的数据
        Intent intent = getIntent();
        // Missing extras default to false, which gives the contact layout with the dial button.
        ispush = intent.getBooleanExtra("isPush", false);
        id = intent.getStringExtra("id");

        // ispush must be read before initView, which branches on it. The views must exist before
        // the fetch, because its handler writes to them.
        initView();
        houseRentService = new HouseRentService(this);
        // Asynchronous: the result arrives later through MyHandler.handleMessage.
        houseRentService.getHouseInfo(handler, id);
    }

    //主视图
    private void initView() {
        /*标题*/
        rl_title = (RelativeLayout) findViewById(R.id.rl_title);
        tv_title = (TextView) findViewById(R.id.tv_title);
        image_back = (ImageView) findViewById(R.id.image_back);
        image_share = (ImageView) findViewById(R.id.image_share);
        // Only kept long enough to attach the scroll listener.
        NestedScrollView scroll = (NestedScrollView) findViewById(R.id.scroll);
        //图片数量显示
        vp = (ViewPager) findViewById(R.id.viewpage);
        text_number = (TextView) findViewById(R.id.text_number);
        //标题
        text_title = (TextView) findViewById(R.id.text_title);
        text_rent = (TextView) findViewById(R.id.text_rent);
        tv_rent = (TextView) findViewById(R.id.tv_rent);
        tv_housetype = (TextView) findViewById(R.id.tv_housetype);
        tv_area = (TextView) findViewById(R.id.tv_area);
        tv_style = (TextView) findViewById(R.id.tv_style);
        tv_orientation = (TextView) findViewById(R.id.tv_orientation);
        tv_class = (TextView) findViewById(R.id.tv_class);
        tv_elevator = (TextView) findViewById(R.id.tv_elevator);
        tv_floor = (TextView) findViewById(R.id.tv_floor);
        tv_property = (TextView) findViewById(R.id.tv_property);
        tv_years = (TextView) findViewById(R.id.tv_years);
        tv_building = (TextView) findViewById(R.id.tv_building);
        view_three = findViewById(R.id.view_three);
        text_truehouse = (TextView) findViewById(R.id.text_truehouse);
        text_realhouse = (TextView) findViewById(R.id.text_realhouse);
        image_realhouse = (ImageView) findViewById(R.id.image_realhouse);
        view = findViewById(R.id.view);
        text_info = (TextView) findViewById(R.id.text_info);
        tv_config = (TextView) findViewById(R.id.tv_config);
        tv_info = (TextView) findViewById(R.id.tv_info);
        tv_phone = (TextView) findViewById(R.id.tv_phone);
        tv_delete = (TextView) findViewById(R.id.text_delete);
        tv_edit = (TextView) findViewById(R.id.text_edit);
        onPush = (TextView) findViewById(R.id.text_nopush);
        constraintLayout = (ConstraintLayout) findViewById(R.id.contra);
        linearLayout = (LinearLayout) findViewById(R.id.ll);
        text_one = (TextView) findViewById(R.id.text_one);
        text_two = (TextView) findViewById(R.id.text_two);
        view_line = findViewById(R.id.view_line);

        // Tag "0" marks the initial transparent style. updateTitleBar compares tags so it restyles
        // only when the threshold is crossed.
        tv_title.setTag("0");

        // The cast chooses NestedScrollView's listener type, because the lambda would otherwise be
        // ambiguous with View's overload.
        scroll.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> updateTitleBar(v, scrollX, scrollY, oldScrollX, oldScrollY));

        // Back and share are wired in both modes; onClick dispatches by view id.
        image_back.setOnClickListener(this);
        image_share.setOnClickListener(this);
        // When opened from the publish flow, the dial layout (ll) is hidden and delete and edit
        // become active. Otherwise the contra layout is hidden and only the phone button is wired.
        if (ispush) {
            linearLayout.setVisibility(View.GONE);
            tv_delete.setOnClickListener(this);
            tv_edit.setOnClickListener(this);
        } else {
            constraintLayout.setVisibility(View.GONE);
            tv_phone.setOnClickListener(this);
        }
    }

    //主页面滑动监听，控制图标颜色以及表头的显示
    private void updateTitleBar(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Utility.dip2px converts 250 dp for this screen. Scrolling at or past that offset
        // switches the bar to its solid style.
        if (scrollY >= Utility.dip2px(this, 250)) {
            // The tag check avoids reloading the background and icons on every scroll event; they
            // change only on the first event past the threshold.
            if (!"1".equals(tv_title.getTag())) {
                tv_title.setTag("1");
                tv_title.setVisibility(View.VISIBLE);
                rl_title.setBackgroundColor(getResources().getColor(R.color.white));
                image_back.setImageResource(R.drawable.ic_green_back);
                image_share.setImageResource(R.drawable.ic_green_shape);
            }

        } else {
            if (!"0".equals(tv_title.getTag())) {
                tv_title.setTag("0");
                rl_title.setBackgroundResource(R.drawable.bg_gradient_white);
                // INVISIBLE rather than GONE keeps the title's space in the bar layout.
                tv_title.setVisibility(View.INVISIBLE);
                image_back.setImageResource(R.drawable.ic_icon_back);
                image_share.setImageResource(R.drawable.ic_share_white);

            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_back:
                finish();
                break;
            case R.id.tv_phone:
                if (data != null) {
                    // ACTION_DIAL opens the dialer with the number filled in and places no call
                    // itself.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + data.getContactTel()));
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
                }
                break;
            case R.id.text_edit://编辑按钮跳转
                // Opens the form in edit mode for the same id. This screen stays in the back stack
                // underneath.
                Intent intent1 = new Intent();
                intent1.setClass(this, HomeLeaseSellActivity.class);
                intent1.putExtra("isEdit", true);
                intent1.putExtra("from", "rentInfo");
                intent1.putExtra("id", id);
                startActivity(intent1);
                break;
            case R.id.text_delete://删除按钮
                // Sends the delete request right away with no confirmation; the outcome arrives in
                // deleteHandler.
                houseRentService.deleteHouseInfo(deleteHandler, id);
                break;
            case R.id.image_share:
                if (data != null) {
                    // The share dialog is built from the listing's URL and title, so it waits
                    // until data has loaded.
                    BottomDialog dialog = new BottomDialog(this, data.getUrl(), data.getTitle());
                    dialog.uploadImageUI(HomeLeaseSellInfoActivity.this);
                }
                break;
            default:
                break;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Starts and ends the analytics page with the same label in onResume and onPause, so each
        // visit is paired.
        TCAgent.onPageStart(this, "房屋租赁-详情页：" + getClass().getSimpleName());
    }

    @Override
    public void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, "房屋租赁-详情页：" + getClass().getSimpleName());
    }

    //传入实体类后，控制界面的显示数据以及布局
    public void setData(HouseRentInfoEntity data) {
        // Stores the entity so onClick can read the phone number, URL and title later.
        this.data = data;
        //标题
        text_title.setText(data.getTitle());
        //售价
        tv_rent.setText(data.getPrice());
        //三房两厅
        tv_housetype.setText(data.getRoomHallToilet());
        //面积
        tv_area.setText(data.getAcreage() + "平米");
        //装修
        tv_style.setText(data.getFitmentType());
        //朝向
        tv_orientation.setText(data.getOrientation());
        //用途
        tv_class.setText(data.getRoomType());
        //电梯
        tv_elevator.setText(data.getElevator());
        //楼层
        tv_floor.setText(data.getFloor());
        //住宅
        tv_property.setText(data.getPropertyType());
        //年限
        tv_years.setText(data.getPropertyYear());
        //建造年代
        tv_building.setText(data.getBuildDate());
        // When PAuth is "0", the whole real-house section is hidden: the divider, both labels and
        // the image.
        if ("0".equals(data.getPAuth())) {
            view_three.setVisibility(View.GONE);
            text_truehouse.setVisibility(View.GONE);
            text_realhouse.setVisibility(View.GONE);
            image_realhouse.setVisibility(View.GONE);
        }
        // Status 1 shows the onPush label, swaps text_one for text_two and relabels the edit
        // button "重新发布".
        if (data.getStatus() == 1) {
            onPush.setVisibility(View.VISIBLE);
            text_two.setVisibility(View.VISIBLE);
            text_one.setVisibility(View.GONE);
            tv_edit.setText("重新发布");
        }
        // INVISIBLE keeps the icon's space, so the title bar layout does not shift.
        if (!data.isShare()) {
            image_share.setVisibility(View.INVISIBLE);
        }
        // Only exact empty strings count as absent. If both are empty, the whole section is
        // hidden. If just one is empty, only its text and view_line are hidden, and the other text
        // is shown.
        if ("".equals(data.getFitmentContent()) && "".equals(data.getAbstract())) {
            tv_config.setVisibility(View.GONE);
            text_info.setVisibility(View.GONE);
            tv_info.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
            view_line.setVisibility(View.GONE);
        } else {
            if ("".equals(data.getFitmentContent())) {
                tv_config.setVisibility(View.GONE);
                view_line.setVisibility(View.GONE);
            } else {
                tv_config.setText(data.getFitmentContent());
            }
            if ("".equals(data.getAbstract())) {
                tv_info.setVisibility(View.GONE);
                view_line.setVisibility(View.GONE);
            } else {
                tv_info.setText(data.getAbstract());
            }

        }


    }
}
