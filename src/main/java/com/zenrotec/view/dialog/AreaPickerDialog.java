package com.zenrotec.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zenrotec.activity.adapter.AreasAdapter;
import com.zenrotec.activity.adapter.CitysAdapter;
import com.zenrotec.activity.adapter.ProvincesAdapter;
import com.zenrotec.entities.AddressBean;
import com.zenrotec.goldedstewardtwo.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet choosing a province, then one of its cities, then one of its districts, each on
 * its own tab. Choosing the district reports the three indexes and closes the sheet.
 */
public class AreaPickerDialog extends Dialog {
    private final List<AddressBean> addressBeans;
    private final List<AddressBean.CityBean> cityBeans = new ArrayList<>();
    private final List<AddressBean.CityBean.AreaBean> areaBeans = new ArrayList<>();
    private final List<View> pages = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();
    /**
     * Holds the province, city and district indexes, where -1 means unchosen. A level is only ever
     * chosen when the level above it is.
     */
    private final int[] selected = {-1, -1, -1};
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private PagerAdapter pagerAdapter;
    private ProvincesAdapter provincesAdapter;
    private CitysAdapter citysAdapter;
    private AreasAdapter areasAdapter;
    private AreaPickerViewCallback areaPickerViewCallback;

    public AreaPickerDialog(@NonNull Context context, int themeResId, List<AddressBean> addressBeans) {
        super(context, themeResId);
        // A null list is treated as an empty one.
        this.addressBeans = addressBeans == null ? new ArrayList<>() : addressBeans;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // TabLayout needs a Material Components theme to inflate, so the layout is inflated
        // through this themed context.
        Context themed = new ContextThemeWrapper(getContext(), R.style.Theme_MaterialComponents_Light_Dialog);
        LayoutInflater inflater = LayoutInflater.from(themed);
        View view = inflater.inflate(R.layout.activity_select_city, null);
        setContentView(view);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Clearing the decor padding lets the sheet reach both screen edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The sheet takes three fifths of the screen height. For example, 2000 px gives 1200.
        lp.height = getContext().getResources().getDisplayMetrics().heightPixels * 3 / 5;
        window.setAttributes(lp);

        TextView cancel = view.findViewById(R.id.cancel);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> dismiss());
        tabLayout = view.findViewById(R.id.tablayout);
        viewPager = view.findViewById(R.id.viewpager);

        provincesAdapter = new ProvincesAdapter(getContext(), addressBeans);
        provincesAdapter.setOnItemClickListener(this::selectProvince);
        citysAdapter = new CitysAdapter(getContext(), cityBeans);
        citysAdapter.setOnItemClickListener(this::selectCity);
        areasAdapter = new AreasAdapter(getContext(), areaBeans);
        areasAdapter.setOnItemClickListener(this::selectArea);
        // The page order must stay province, city, district, matching both the indexes in selected
        // and the tab positions.
        pages.add(listPage(inflater, provincesAdapter));
        pages.add(listPage(inflater, citysAdapter));
        pages.add(listPage(inflater, areasAdapter));

        pagerAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                // The count follows titles, so only the chosen levels plus the next one to choose
                // appear, from one tab up to three.
                return titles.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = pages.get(position);
                // Pages are built once and reused. Each one is added only when it is not already
                // attached, since a view can have just one parent.
                if (page.getParent() == null) {
                    container.addView(page);
                }
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                // POSITION_NONE makes the pager drop and rebuild every page on
                // notifyDataSetChanged, so a change in the tab count takes effect.
                return POSITION_NONE;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        };
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        showSelection();
    }

    private View listPage(LayoutInflater inflater, RecyclerView.Adapter<?> adapter) {
        View page = inflater.inflate(R.layout.layout_recyclerview, null);
        RecyclerView rv = page.findViewById(R.id.recyclerview);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(adapter);
        return page;
    }

    /**
     * Opens at the given province, city and district indexes (a bad or missing index leaves
     * that level and the ones below it unchosen).
     */
    public void setSelect(int... value) {
        // The reset comes first. For example, setSelect(2, 99, 0) keeps only province 2, and the
        // city and district stay at -1.
        selected[0] = selected[1] = selected[2] = -1;
        if (value != null && value.length > 0 && value[0] >= 0 && value[0] < addressBeans.size()) {
            selected[0] = value[0];
            List<AddressBean.CityBean> cities = addressBeans.get(value[0]).getChildren();
            if (value.length > 1 && cities != null && value[1] >= 0 && value[1] < cities.size()) {
                selected[1] = value[1];
                List<AddressBean.CityBean.AreaBean> areas = cities.get(value[1]).getChildren();
                if (value.length > 2 && areas != null && value[2] >= 0 && value[2] < areas.size()) {
                    selected[2] = value[2];
                }
            }
        }
        // Before onCreate there is no pager yet. The indexes are only stored then, and onCreate
        // shows them.
        if (viewPager != null) {
            showSelection();
        }
    }

    public void setAreaPickerViewCallback(AreaPickerViewCallback areaPickerViewCallback) {
        this.areaPickerViewCallback = areaPickerViewCallback;
    }

    private void selectProvince(int position) {
        selected[0] = position;
        // The city and district indexes belonged to the old province, so they are cleared.
        selected[1] = selected[2] = -1;
        showSelection();
    }

    private void selectCity(int position) {
        selected[1] = position;
        // The district index belonged to the old city, so it is cleared.
        selected[2] = -1;
        showSelection();
    }

    private void selectArea(int position) {
        selected[2] = position;
        showSelection();
        if (areaPickerViewCallback != null) {
            // The district list is filled only under a chosen city and province, so all three
            // indexes are at least 0 here.
            areaPickerViewCallback.callback(selected[0], selected[1], selected[2]);
        }
        dismiss();
    }

    /**
     * Marks the chosen entries, fills the city and district lists of the chosen parents, and
     * shows one tab per chosen level plus the next one to choose.
     */
    private void showSelection() {
        // Every entry is rewritten, so the flag of an earlier choice is cleared.
        for (int i = 0; i < addressBeans.size(); i++) {
            addressBeans.get(i).setStatus(i == selected[0]);
        }
        // These final lists are refilled in place, so the lists handed to the adapters stay the
        // same objects.
        cityBeans.clear();
        areaBeans.clear();
        titles.clear();
        if (selected[0] >= 0) {
            AddressBean province = addressBeans.get(selected[0]);
            if (province.getChildren() != null) {
                cityBeans.addAll(province.getChildren());
            }
            titles.add(province.getLabel());
        }
        for (int i = 0; i < cityBeans.size(); i++) {
            cityBeans.get(i).setStatus(i == selected[1]);
        }
        if (selected[1] >= 0) {
            AddressBean.CityBean city = cityBeans.get(selected[1]);
            if (city.getChildren() != null) {
                areaBeans.addAll(city.getChildren());
            }
            titles.add(city.getLabel());
        }
        for (int i = 0; i < areaBeans.size(); i++) {
            areaBeans.get(i).setStatus(i == selected[2]);
        }
        // With nothing chosen there is one tab, and with a province two. With a city there are
        // three, the last being "请选择" until a district is picked.
        if (selected[2] >= 0) {
            titles.add(areaBeans.get(selected[2]).getLabel());
        } else {
            titles.add("请选择");
        }
        provincesAdapter.notifyDataSetChanged();
        citysAdapter.notifyDataSetChanged();
        areasAdapter.notifyDataSetChanged();
        pagerAdapter.notifyDataSetChanged();
        // Turns to the last tab, which is the level to choose next or the chosen district.
        viewPager.setCurrentItem(titles.size() - 1);
    }

    /**
     * Receives the province, city and district indexes, in that order.
     */
    public interface AreaPickerViewCallback {
        void callback(int... value);
    }
}
