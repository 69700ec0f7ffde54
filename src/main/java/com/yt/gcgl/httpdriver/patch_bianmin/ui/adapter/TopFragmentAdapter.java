/*
 * Pager adapter that keeps page data and page titles in two parallel lists. Every set, add, addAll
 * and remove updates both lists at the same positions and then calls notifyDataSetChanged, so
 * getPageTitle can index titles with the same position as the data. getItem returns null here, and
 * subclasses such as the one in CarSystemInfoFragment override it to build the page fragments.
 */
package com.yt.gcgl.httpdriver.patch_bianmin.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class TopFragmentAdapter<T> extends FragmentPagerAdapter {
    private int idFactor;
    protected List<T> datas;
    private List<String> titles;

    public TopFragmentAdapter(FragmentManager fm) {
        this(fm, 0);
    }

    /**
     * idFactor: 参与 getItemId() 的计算，插入数据时自增
     */
    public TopFragmentAdapter(FragmentManager fm, int idFactor) {
        super(fm);
        datas = new ArrayList<>();
        titles = new ArrayList<>();
        this.idFactor = idFactor;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public long getItemId(int position) {
        // FragmentPagerAdapter finds an existing fragment by this id, so raising idFactor gives
        // every page a fresh fragment: with idFactor 0, page 3 has id 3, and after one indexed
        // insert it has id 13.
        return idFactor * 10 + position;
    }

    /*属性操作*/

    /**
     * 清空所有数据，并添加一条新数据。
     *
     * @param temp 源数据
     */
    public void set(T temp) {
        set(temp, "");
    }

    /**
     * 清空所有数据，并添加一条新数据。
     *
     * @param temp  源数据
     * @param title 标题
     */
    public void set(T temp, String title) {
        datas.clear();
        titles.clear();
        add(temp, title);
    }

    /**
     * 清空所有数据，并添加一列新数据。
     *
     * @param temp 源数据
     */
    public void setAll(final List<T> temp) {
        // Builds a title list of empty strings with the same length as temp, which keeps titles
        // parallel to datas.
        setAll(temp, new ArrayList<String>() {{
            for (int i = 0; i < temp.size(); i++) {
                add("");
            }
        }});
    }

    /**
     * 清空所有数据，并添加一列新数据。
     *
     * @param temp     源数据
     * @param listTemp 标题
     */
    public void setAll(List<T> temp, List<String> listTemp) {
        datas.clear();
        datas.addAll(temp);
        titles.clear();
        titles.addAll(listTemp);
        notifyDataSetChanged();
    }

    public void add(T temp) {
        add(temp, "");
    }

    /**
     * 添加一条新数据。
     *
     * @param temp  源数据
     * @param title 标题
     */
    public void add(T temp, String title) {
        datas.add(temp);
        titles.add(title);
        notifyDataSetChanged();
    }

    public void addAll(Integer index, final List<T> listTemp) {
        addAll(index, listTemp, new ArrayList<String>() {{
            for (int i = 0; i < listTemp.size(); i++) {
                add("");
            }
        }});
    }

    public void addAll(Integer index, List<T> temp, List<String> titles) {
        // A null index appends and keeps the existing ids; a real index inserts at that position
        // and raises idFactor, so the shifted pages are not matched to their old fragments.
        if (index == null) {
            datas.addAll(temp);
            this.titles.addAll(titles);
        } else {
            idFactor += 1;
            datas.addAll(index, temp);
            this.titles.addAll(index, titles);
        }
        notifyDataSetChanged();
    }

    /**
     * 删除一条数据。
     *
     * @param position 源数据位置
     */
    public void remove(int position) {
        // Positions at or past the end are ignored: with three pages, position 3 gives 4 > 3 and
        // the method returns.
        if (position + 1 > datas.size()) {
            return;
        }
        datas.remove(position);
        titles.remove(position);
        notifyDataSetChanged();
    }

    /**
     * 获取全部数据
     */
    public List<T> source() {
        return datas;
    }

    public List<String> listTitle() {
        return titles;
    }

    public Fragment getItem(int position, ViewGroup container) {
        // instantiateItem returns the fragment already attached for this position, or creates one
        // through getItem.
        Object object = instantiateItem(container, position);
        if (object == null) {
            return null;
        }
        return (Fragment) object;
    }

    @Override
    public Fragment getItem(int position) {
        return null;
    }
}
