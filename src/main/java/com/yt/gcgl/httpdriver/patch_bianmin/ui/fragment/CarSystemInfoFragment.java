/*
 * Shows one tab per vehicle in the list passed to getInstance, and each tab pages to a rich-text
 * view of that vehicle's content. onCreateView parses the JSON argument, binds the views, builds
 * the pager adapter and styles the tabs it produced. It then either shows the no-data state or
 * reveals the content. Tab colors are set by hand: the first tab starts highlighted, and the
 * selection listener swaps colors as the user changes tabs.
 */
package com.yt.gcgl.httpdriver.patch_bianmin.ui.fragment;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.yt.gcgl.httpdriver.R;
import com.yt.gcgl.httpdriver.patch_bianmin.api.dto.NewECarDetail;
import com.yt.gcgl.httpdriver.patch_bianmin.ui.adapter.TopFragmentAdapter;
import com.yt.gcgl.httpdriver.patch_bianmin.util.CollectionUtils;
import com.yt.gcgl.httpdriver.patch_bianmin.widget.DataLoadingView;

import java.util.List;

public class CarSystemInfoFragment extends Fragment {

    private static final String KEY_CAR_SYSTEM_LIST = "CAR_SYSTEM_LIST";
    private List<NewECarDetail.CarSystemItem > carSystemList;
    private LinearLayout llContent;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private DataLoadingView dlv;
    private TopFragmentAdapter fragmentAdapter;

    public static CarSystemInfoFragment getInstance(List<NewECarDetail.CarSystemItem > carSystemList){
        CarSystemInfoFragment instance = new CarSystemInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_CAR_SYSTEM_LIST,JSON.toJSONString(carSystemList));
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_car_type_info, null);
        initPageParams();
        findView(view);
        // initViewPager must run before initTabLayout, since the tabs that initTabLayout styles
        // only exist after setupWithViewPager has created one per page.
        initViewPager();
        initTabLayout();
        setLayout();

        return view;
    }

    private void setLayout() {
        // When CollectionUtils reports the list empty, the no-data state is shown and the content
        // stays hidden. Otherwise llContent becomes visible only through the loading view's
        // dismiss listener.
        if (CollectionUtils.isEmpty(carSystemList)) {
            dlv.setNoDataClickListener(null).setText(true).noData();
        } else {
            dlv.setDismissListener(new DataLoadingView.VisibleChangeListener() {
                @Override
                public void execute() {
                    llContent.setVisibility(View.VISIBLE);
                }
            }).dismiss();
        }

    }

    private void initViewPager() {
        // A raw anonymous subclass supplies the pages: getItem builds a ShowRichTextFragment from
        // the content of the item at the same position. The adapter's own data holds only one
        // vehicle model string per item, so getCount equals the list size.
        fragmentAdapter = new TopFragmentAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return ShowRichTextFragment.getInstance(carSystemList.get(position).getContent());
            }
        };
        for (int i = 0; i < carSystemList.size(); i++) {
            fragmentAdapter.add(carSystemList.get(i).getVehicleModel());
        }
        //关联fragment
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        viewPager.setAdapter(fragmentAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // The offscreen limit equals the number of pages, so every page fragment stays created
        // while the user swipes.
        viewPager.setOffscreenPageLimit(carSystemList.size());
    }

    private void initTabLayout() {
        // Zero indicator height hides the underline, and the tab colors show the selection
        // instead.
        tabLayout.setSelectedTabIndicatorHeight(0);
        Resources resources = getResources();
        for (int i = 0; i < carSystemList.size(); i++) {
            TabLayout.Tab tabAt = tabLayout.getTabAt(i);
            // getTabAt(i) relies on the tab count matching carSystemList, which holds because the
            // adapter received one entry per item.
            tabAt.setCustomView(R.layout.item_tab_solid);
            View customView = tabAt.getCustomView();
            TextView tabName = (TextView) customView.findViewById(R.id.tv_tab_name);
            tabName.setTextSize(14);
            tabName.setText(carSystemList.get(i).getVehicleModel());
            // Only the first tab is drawn as selected here because the pager starts at position 0;
            // the listener keeps the colors in step afterwards.
            if (i == 0) {
                customView.setSelected(true);
                tabName.setTextColor(resources.getColor(R.color.white));
                tabName.setBackgroundColor(resources.getColor(R.color.toolbar_end));
            } else {
                customView.setSelected(false);
                tabName.setTextColor(resources.getColor(R.color.black));
                tabName.setBackgroundColor(Color.parseColor("#f0f0f0"));
            }
        }

        //设置tab之间的分割线
        LinearLayout linearLayout = (LinearLayout) tabLayout.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);

        //tab的监听
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Selecting a tab also moves the pager and then highlights the tab.
                // onTabUnselected restores the plain colors on the tab being left, so the
                // highlight follows the selection.
                viewPager.setCurrentItem(tab.getPosition());
                View customView = tab.getCustomView();
                TextView tv_name = (TextView) customView.findViewById(R.id.tv_tab_name);
                tv_name.setTextColor(getResources().getColor(R.color.white));
                tv_name.setBackgroundColor(getResources().getColor(R.color.toolbar_end));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                TextView tv_name = (TextView) customView.findViewById(R.id.tv_tab_name);
                tv_name.setTextColor(getResources().getColor(R.color.black));
                tv_name.setBackgroundColor(Color.parseColor("#f0f0f0"));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void initPageParams() {
        carSystemList = JSON.parseArray(getArguments().getString(KEY_CAR_SYSTEM_LIST), NewECarDetail.CarSystemItem .class);
    }

    private void findView(View view) {
        llContent = (LinearLayout )view.findViewById(R.id.ll_content);
        tabLayout = (TabLayout) view.findViewById(R.id.tablayout);
        viewPager = (ViewPager )view.findViewById(R.id.viewpager);
        dlv = (DataLoadingView )view.findViewById(R.id.dlv);
    }
}
