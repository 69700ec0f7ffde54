/*
 * Fills one list row per news item, with convert writing the title, read count and creation time
 * into the row's text views.
 */
package com.yt.gcgl.httpdriver.patch_bianmin.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yt.gcgl.httpdriver.R;
import com.yt.gcgl.httpdriver.patch_bianmin.api.dto.NewsList;

import java.util.List;

public class NewsAdapter extends BaseQuickAdapter<NewsList.NewsItem,BaseViewHolder> {
    public NewsAdapter(int layoutResId, List<NewsList.NewsItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsList.NewsItem item) {
        helper.setText(R.id.tv_title, item.getTitle())
        .setText(R.id.tv_read_count, item.getReadcount() + "")
        .setText(R.id.tv_created,item.getCreated());
    }

}
