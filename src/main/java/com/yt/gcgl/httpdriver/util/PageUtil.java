/*
 * Stateless static helpers for the screens. They pair titles with values for detail lists and join
 * strings with newlines. They grow a ListView to the full height of its rows and reformat date
 * strings from pickers through DateUtil. They also give map padding for the location screen in
 * pixels and convert between dp, sp and px.
 */
package com.yt.gcgl.httpdriver.util;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.yt.gcgl.httpdriver.R;
import com.yt.gcgl.httpdriver.bean.apply.ApplyDetail;
import com.yt.gcgl.httpdriver.widget.TDevice;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PageUtil {

    /**
     * 将本地数据弄成key-value这样的对象，为了显示出来查看明细
     * */
    public static List<Map<String, String>> getMapsByTitleValue(String[] titles, String[]values){
        // Each entry holds two keys, "title" and "value", for an adapter to bind; entry i pairs
        // titles[i] with values[i].
        List<Map<String, String>> detailArray = new ArrayList<Map<String, String>>();
        // If the arrays differ in length, nothing is paired and an empty list is returned. For
        // example, 3 titles and 2 values give an empty list plus a log line.
        if(titles.length == values.length){
            for(int i = 0; i<values.length; i++){
                Map<String, String> detailMap = new HashMap<String, String>();
                detailMap.put("title",titles[i]);
                detailMap.put("value",values[i]);
                detailArray.add(detailMap);
            }
        }else{
            Log.d("错误","titles和values的长度不一致");
        }
        return detailArray;
    }

    /**
     * 根据list的数据项组成字符串
     * */
    public static String getItemInfoList(String[] info){
        // Precondition: info must hold at least one element, since the last element is read
        // directly.
        StringBuffer buffer = new StringBuffer();
        // Stops one short of the end so there is no trailing newline; {"a","b","c"} becomes
        // "a\nb\nc".
        for (int i = 0;i<info.length-1;i++){
            buffer.append(info[i]);
            buffer.append("\n");
        }
        buffer.append(info[info.length-1]);
        return buffer.toString();
    }

    public static void setListViewHeightBasedOnChildren(ListView listView) {
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }

        // Sums the natural height of every row so the list can be laid out at full height, with no
        // scrolling of its own.
        int totalHeight = 0;
        for (int i = 0; i < listAdapter.getCount(); i++) {// listAdapter.getCount()返回数据项的数目
            // Passing null as convertView inflates a fresh row each time, so every row is measured
            // on its own.
            View listItem = listAdapter.getView(i, null, listView);
            // measure(0, 0) gives both sides an UNSPECIFIED spec, so each row reports its wrapped
            // height.
            listItem.measure(0, 0);// 计算子项的宽高
            totalHeight += listItem.getMeasuredHeight();// 统计所有子项的总高度
        }

        ViewGroup.LayoutParams linearParams = listView.getLayoutParams();
        // listView.getDividerHeight()获取子项间分隔符占用的高度
        // params.height最后得到整个ListView完整显示需要的高度
        linearParams.height = totalHeight + (listView.getDividerHeight() * Math.max(listAdapter.getCount() - 1, 0))+listView.getPaddingTop()+listView.getPaddingBottom();

        // Must be called again whenever the adapter's data changes, because the height is fixed
        // when this runs.
        listView.setLayoutParams(linearParams);
    }

    /**
     * 是否需要司机
     */
    public static boolean isNeedDriver(ApplyDetail detail){
        // A driver id of 0 means no driver is assigned; any other value means one is needed.
        if(detail.getDrid()==0){
            return false;
        }else{
            return true;
        }
    }

    public static  String formatDeatime(String deatime){
        return DateUtil.getyyyymmddHHMM(deatime);
    }

    /**
     * datapicker返回的时间需要转换一下格式
     * @param oldDateTime 原时间字符串
     * @return 格式化后的时间
     */
    public static String getFormatDatePicker(String oldDateTime) {
        // Null or empty input is returned as is, without parsing.
        if (TextUtils.isEmpty(oldDateTime)) {
            return oldDateTime;
        }
        Date date;
        // Slash separators become dashes so one seconds-precision pattern can parse both picker
        // formats.
        if (oldDateTime.contains("/")) {
            date = DateUtil.format(oldDateTime.replace("/", "-"), DateUtil.formatStr_yyyyMMddHHmmss);
        } else {
            date = DateUtil.format(oldDateTime, DateUtil.formatStr_yyyyMMddHHmmss);
        }
        // Reformats to minute precision, dropping the seconds.
        return DateUtil.format(date, DateUtil.formatStr_yyyyMMddHHmm);
    }

    public static String getFormatDatePicker2(String oldDateTime) {
        // Same parsing as getFormatDatePicker; only the output pattern differs.
        if (TextUtils.isEmpty(oldDateTime)) {
            return oldDateTime;
        }
        Date date;
        if (oldDateTime.contains("/")) {
            date = DateUtil.format(oldDateTime.replace("/", "-"), DateUtil.formatStr_yyyyMMddHHmmss);
        } else {
            date = DateUtil.format(oldDateTime, DateUtil.formatStr_yyyyMMddHHmmss);
        }
        // Keeps only the date part, dropping the time.
        return DateUtil.format(date, DateUtil.formatStr_yyyyMMdd);
    }

    /**
     * 获取定位界面的左内边距
     */
    public static int getMapLeftPaddingLocPage(Context context){
        // context is not used; the value is a fixed 100dp converted to pixels.
        return (int) TDevice.dp2px(100);
    }

    /**
     * 获取定位界面的上内边距
     */
    public static int getMapTopPaddingLocPage(Context context){
        float navigationHeight = context.getResources().getDimension(R.dimen.actionbar_height);
        float topPanelHeight = TDevice.dp2px(50);
        // The action bar height plus four 50dp panels, which means the action bar height plus
        // 200dp in pixels.
        return (int) (navigationHeight+topPanelHeight*4);
    }

    /**
     * 获取定位界面的下内边距
     */
    public static int getMapBottomPaddingLocPage(Context context){
        return (int) TDevice.dp2px(100);
    }



    /**
     * dp to px
     *
     * @param ctx
     * @param dp
     * @return int
     */
    public static int dp2px(Context ctx, float dp) {
        Resources r = ctx.getResources();
        // The cast truncates, so for example 1.5dp at density 1.5 gives 2.25px, which becomes 2.
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
        return px;
    }

    /**
     * sp to px
     * @param ctx
     * @param sp
     * @return px
     */
    public static int sp2px(Context ctx, float sp){

        Resources r = ctx.getResources();
        // Uses the user's font scale as well as density, so the result changes with the system
        // text-size setting.
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, r.getDisplayMetrics());
        return px;
    }

    /**
     * px to sp
     * @param ctx
     * @param px
     * @return sp
     */
    public static float px2sp(Context ctx,float px){
        float sc = ctx.getResources().getDisplayMetrics().scaledDensity;
        // Divides by scaledDensity, the reverse of sp2px apart from the truncation that sp2px
        // does.
        return px/sc;
    }
}
