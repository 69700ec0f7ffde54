/*
 * Shows a dealer's name, contact, phone and address, plus one tab and page for each entry of the
 * image list. All of these come from a NewECarDetail passed in as a JSON string. onCreateView
 * calls the helpers in a set order: parse the arguments, bind the views, build the pager, style
 * the tabs, then fill in the text. The order matters because every helper reads companyInfo. It
 * also matters because initTabLayout styles tabs that only exist once initViewPager has linked the
 * TabLayout to the ViewPager.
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

/**
 * 经销商信息
 */
public class CompanyInfoFragment extends Fragment {

    /**
     * Bundle key that getInstance writes the JSON under and initPageParams reads it back from.
     */
    private static final String KEY_COMPANY_INFO = "COMPANY_INFO";
    private TextView tvDealer;
    private TextView tvContacts;
    private TextView tvDealerTel;
    private TextView tvDealerAddress;
    private TabLayout tabLayout;
    private ViewPager viewPager;

    /**
     * Parsed again from the arguments on each onCreateView, then read by the pager, tab and layout
     * helpers.
     */
    private NewECarDetail companyInfo;

    /**
     * The detail is stored as a JSON string in the arguments Bundle, so it is restored with the
     * fragment's arguments when the framework recreates the fragment.
     */
    public static CompanyInfoFragment getInstance(NewECarDetail companyInfo) {
        CompanyInfoFragment fragment = new CompanyInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_COMPANY_INFO, JSON.toJSONString(companyInfo));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_company_info, null);

        // Must run first, since every later step reads companyInfo.
        initPageParams();
        findView(view);
        initViewPager();
        initTabLayout();
        setLayout();
        return view;
    }


    /**
     * Titles are added in image-list order, so title i and the page built by getItem(i) come from
     * the same entry.
     */
    private TopFragmentAdapter fragmentAdapter;

    private void setLayout() {
        tvDealer.setText(companyInfo.getCompanyname());
        tvContacts.setText(companyInfo.getCompanymanname());
        tvDealerTel.setText(companyInfo.getCompanymantel());
        tvDealerAddress.setText(companyInfo.getCompanyaddress());
    }

    private void initViewPager() {
        // Each page is a new ShowPicFragment built from the image-list entry at that position, the
        // same entry whose txt becomes the tab title.
        fragmentAdapter = new TopFragmentAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return ShowPicFragment.getInstance(companyInfo.getImgList().get(position));
            }
        };
        for (int i = 0; i < companyInfo.getImgList().size(); i++) {
            fragmentAdapter.add(companyInfo.getImgList().get(i).getTxt());
        }
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        viewPager.setAdapter(fragmentAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // A limit equal to the entry count keeps every page alive; for example, with 3 entries
        // each page stays within 3 of any other, so none is destroyed while swiping.
        viewPager.setOffscreenPageLimit(companyInfo.getImgList().size());
    }

    private void initTabLayout() {
        // 去掉原有指示器
        tabLayout.setSelectedTabIndicatorHeight(0);
        Resources resources = getResources();

        // 自定义指示器
        for (int i = 0; i < companyInfo.getImgList().size(); i++) {
            // Tab i exists because setupWithViewPager made one tab per adapter title, which lines
            // up with image-list index i.
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(R.layout.item_tab_solid);
            View customView = tab.getCustomView();
            TextView tabName = customView.findViewById(R.id.tv_tab_name);
            tabName.setTextSize(14);
            tabName.setText(companyInfo.getImgList().get(i).getTxt());
            // The first tab is styled as selected by hand, since the pager starts on page 0 and
            // the listener below only fires on later changes.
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
        ((LinearLayout) tabLayout.getChildAt(0)).setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Moves the pager to the chosen tab, then applies the same selected colours used
                // for tab 0 at setup.
                viewPager.setCurrentItem(tab.getPosition());
                View customView = tab.getCustomView();
                TextView tabName = customView.findViewById(R.id.tv_tab_name);
                tabName.setTextColor(getResources().getColor(R.color.white));
                tabName.setBackgroundColor(getResources().getColor(R.color.toolbar_end));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                TextView tabName = customView.findViewById(R.id.tv_tab_name);
                // Restores the same unselected colours given at setup, so a tab looks the same
                // whether or not it was ever selected.
                tabName.setTextColor(getResources().getColor(R.color.black));
                tabName.setBackgroundColor(Color.parseColor("#f0f0f0"));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void initPageParams() {
        // Reverses the JSON encoding done in getInstance.
        companyInfo = JSON.parseObject(getArguments().getString(KEY_COMPANY_INFO), NewECarDetail.class);
    }

    private void findView(View view) {
        tvDealer = view.findViewById(R.id.tv_dealer);
        tvContacts = view.findViewById(R.id.tv_contacts);
        tvDealerTel = view.findViewById(R.id.tv_dealer_tel);
        tvDealerAddress = view.findViewById(R.id.tv_dealer_address);
        tabLayout = view.findViewById(R.id.tablayout);
        viewPager = view.findViewById(R.id.viewpager);
    }


}
