/*
 * Connects the views of a RepairApplyActivity layout to the activity's fields and sends every
 * bound click to the activity's onClick. The constructor resolves thirty views by id into activity
 * fields and attaches click listeners to twelve views, storing those twelve in its own fields.
 * unbind reverses both steps. Most inputs are plain field bindings with no listener. The binding
 * must be built after the activity's layout exists and released exactly once.
 */
package com.yt.gcgl.httpdriver.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yt.gcgl.httpdriver.R;

/**
 * Keeps the activity plus each clickable view, since unbind must clear listeners on views the
 * activity may not hold in any field.
 */
public class RepairApplyActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null means the binding has been released.
     */
    private RepairApplyActivity target;

    private View deptnameView;

    private View carnameView;

    private View changjiaView;

    private View applyBaoyangxiangmuView;

    private View baoyangxiangmuView;

    private View applyWeibaomiaoshuView;

    private View weibaomiaoshuView;

    private View jingfeilaiyuanView;

    private View repairSaveView;

    private View applyImagedeptView;

    private View applyImagecarnameView;

    private View applyJingfeilaiyuanView;

    public RepairApplyActivity_ViewBinding(RepairApplyActivity target) {
        // Looks views up under the window's decor view, so the activity's layout must already be
        // set or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public RepairApplyActivity_ViewBinding(final RepairApplyActivity target, View source) {
        this.target = target;

        View view;
        // Plain field bindings like this one get no listener and are only cleared through the
        // activity in unbind; a missing id or a view of another class makes the lookup throw,
        // naming 'apply_danwei' in the message.
        target.apply_danwei = Utils.findRequiredViewAsType(source, R.id.apply_danwei, "field 'apply_danwei'", EditText.class);
        // deptname is an EditText that also takes clicks: the view is found once, cast for the
        // field, stored for unbind and then given its listener.
        view = Utils.findRequiredView(source, R.id.deptname, "field 'deptname' and method 'onClick'");
        target.deptname = Utils.castView(view, R.id.deptname, "field 'deptname'", EditText.class);
        deptnameView = view;
        // All listeners here call the same target.onClick with the clicked view, so the activity
        // has to branch on that view, for example on its id, to know whether deptname, carname or
        // another entry was tapped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.carname, "field 'carname' and method 'onClick'");
        target.carname = Utils.castView(view, R.id.carname, "field 'carname'", EditText.class);
        carnameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The bindings from carshowll to shenbaoshijian only fill activity fields; giving one of
        // them a listener would also need a stored view here and a matching removal in unbind.
        target.carshowll = Utils.findRequiredViewAsType(source, R.id.carshowll, "field 'carshowll'", LinearLayout.class);
        target.chpxinghao = Utils.findRequiredViewAsType(source, R.id.chpxinghao, "field 'chpxinghao'", EditText.class);
        target.chejiaohao = Utils.findRequiredViewAsType(source, R.id.chejiaohao, "field 'chejiaohao'", EditText.class);
        target.fadongjihao = Utils.findRequiredViewAsType(source, R.id.fadongjihao, "field 'fadongjihao'", EditText.class);
        target.dbzhenghao = Utils.findRequiredViewAsType(source, R.id.dbzhenghao, "field 'dbzhenghao'", EditText.class);
        target.pailiang = Utils.findRequiredViewAsType(source, R.id.pailiang, "field 'pailiang'", EditText.class);
        target.zuoweishu = Utils.findRequiredViewAsType(source, R.id.zuoweishu, "field 'zuoweishu'", EditText.class);
        target.gouchetime = Utils.findRequiredViewAsType(source, R.id.gouchetime, "field 'gouchetime'", EditText.class);
        target.gouchejiage = Utils.findRequiredViewAsType(source, R.id.gouchejiage, "field 'gouchejiage'", EditText.class);
        target.xingshilicheng = Utils.findRequiredViewAsType(source, R.id.xingshilicheng, "field 'xingshilicheng'", EditText.class);
        target.jishuzhuangkuang = Utils.findRequiredViewAsType(source, R.id.jishuzhuangkuang, "field 'jishuzhuangkuang'", EditText.class);
        target.shenbaoshijian = Utils.findRequiredViewAsType(source, R.id.shenbaoshijian, "field 'shenbaoshijian'", EditText.class);
        // changjia follows the same pattern as deptname: an EditText field that also forwards
        // clicks.
        view = Utils.findRequiredView(source, R.id.changjia, "field 'changjia' and method 'onClick'");
        target.changjia = Utils.castView(view, R.id.changjia, "field 'changjia'", EditText.class);
        changjiaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.jingfeiyusuan = Utils.findRequiredViewAsType(source, R.id.jingfeiyusuan, "field 'jingfeiyusuan'", EditText.class);
        // apply_baoyangxiangmu is an ImageView and baoyangxiangmu a TextView; both click into the
        // same handler, so onClick must handle either view.
        view = Utils.findRequiredView(source, R.id.apply_baoyangxiangmu, "field 'apply_baoyangxiangmu' and method 'onClick'");
        target.apply_baoyangxiangmu = Utils.castView(view, R.id.apply_baoyangxiangmu, "field 'apply_baoyangxiangmu'", ImageView.class);
        applyBaoyangxiangmuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.baoyangxiangmu, "field 'baoyangxiangmu' and method 'onClick'");
        target.baoyangxiangmu = Utils.castView(view, R.id.baoyangxiangmu, "field 'baoyangxiangmu'", TextView.class);
        baoyangxiangmuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // zijiabaoyangxiangmu and miaoshull are field-only bindings with no listener.
        target.zijiabaoyangxiangmu = Utils.findRequiredViewAsType(source, R.id.zijiabaoyangxiangmu, "field 'zijiabaoyangxiangmu'", EditText.class);
        target.miaoshull = Utils.findRequiredViewAsType(source, R.id.miaoshull, "field 'miaoshull'", LinearLayout.class);
        // The weibaomiaoshu pair repeats the baoyangxiangmu arrangement: an ImageView and a
        // TextView that both forward clicks.
        view = Utils.findRequiredView(source, R.id.apply_weibaomiaoshu, "field 'apply_weibaomiaoshu' and method 'onClick'");
        target.apply_weibaomiaoshu = Utils.castView(view, R.id.apply_weibaomiaoshu, "field 'apply_weibaomiaoshu'", ImageView.class);
        applyWeibaomiaoshuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.weibaomiaoshu, "field 'weibaomiaoshu' and method 'onClick'");
        target.weibaomiaoshu = Utils.castView(view, R.id.weibaomiaoshu, "field 'weibaomiaoshu'", TextView.class);
        weibaomiaoshuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.zijiaweibaomiaoshu = Utils.findRequiredViewAsType(source, R.id.zijiaweibaomiaoshu, "field 'zijiaweibaomiaoshu'", EditText.class);
        // jingfeilaiyuan is an EditText that also forwards clicks, like deptname and carname.
        view = Utils.findRequiredView(source, R.id.jingfeilaiyuan, "field 'jingfeilaiyuan' and method 'onClick'");
        target.jingfeilaiyuan = Utils.castView(view, R.id.jingfeilaiyuan, "field 'jingfeilaiyuan'", EditText.class);
        jingfeilaiyuanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The four fields from jingbanren to luruyuan are bound without listeners.
        target.jingbanren = Utils.findRequiredViewAsType(source, R.id.jingbanren, "field 'jingbanren'", EditText.class);
        target.lianxidianhua = Utils.findRequiredViewAsType(source, R.id.lianxidianhua, "field 'lianxidianhua'", EditText.class);
        target.edit_vremark = Utils.findRequiredViewAsType(source, R.id.edit_vremark, "field 'edit_vremark'", EditText.class);
        target.luruyuan = Utils.findRequiredViewAsType(source, R.id.luruyuan, "field 'luruyuan'", EditText.class);
        // repair_save is the only Button bound here; because it goes through a debouncing
        // listener, taps that arrive before the debouncer resets are dropped rather than reaching
        // onClick again.
        view = Utils.findRequiredView(source, R.id.repair_save, "field 'repair_save' and method 'onClick'");
        target.repair_save = Utils.castView(view, R.id.repair_save, "field 'repair_save'", Button.class);
        repairSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The last three views get only a click listener and no activity field, so these stored
        // references are the only way unbind can reach them.
        view = Utils.findRequiredView(source, R.id.apply_imagedept, "method 'onClick'");
        applyImagedeptView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.apply_imagecarname, "method 'onClick'");
        applyImagecarnameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.apply_jingfeilaiyuan, "method 'onClick'");
        applyJingfeilaiyuanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RepairApplyActivity target = this.target;
        // A second unbind finds target already null and throws instead of touching released views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the steps below, so the binding already counts as released if any of them
        // throws.
        this.target = null;

        // All thirty fields bound in the constructor are cleared here; a field added to the
        // constructor must be added here too, or the activity keeps that view after unbind.
        target.apply_danwei = null;
        target.deptname = null;
        target.carname = null;
        target.carshowll = null;
        target.chpxinghao = null;
        target.chejiaohao = null;
        target.fadongjihao = null;
        target.dbzhenghao = null;
        target.pailiang = null;
        target.zuoweishu = null;
        target.gouchetime = null;
        target.gouchejiage = null;
        target.xingshilicheng = null;
        target.jishuzhuangkuang = null;
        target.shenbaoshijian = null;
        target.changjia = null;
        target.jingfeiyusuan = null;
        target.apply_baoyangxiangmu = null;
        target.baoyangxiangmu = null;
        target.zijiabaoyangxiangmu = null;
        target.miaoshull = null;
        target.apply_weibaomiaoshu = null;
        target.weibaomiaoshu = null;
        target.zijiaweibaomiaoshu = null;
        target.jingfeilaiyuan = null;
        target.jingbanren = null;
        target.lianxidianhua = null;
        target.edit_vremark = null;
        target.luruyuan = null;
        target.repair_save = null;

        // Each of the twelve stored views loses its listener and is then dropped; the listeners
        // capture target, so skipping this would keep the activity reachable from the view tree.
        deptnameView.setOnClickListener(null);
        deptnameView = null;
        carnameView.setOnClickListener(null);
        carnameView = null;
        changjiaView.setOnClickListener(null);
        changjiaView = null;
        applyBaoyangxiangmuView.setOnClickListener(null);
        applyBaoyangxiangmuView = null;
        baoyangxiangmuView.setOnClickListener(null);
        baoyangxiangmuView = null;
        applyWeibaomiaoshuView.setOnClickListener(null);
        applyWeibaomiaoshuView = null;
        weibaomiaoshuView.setOnClickListener(null);
        weibaomiaoshuView = null;
        jingfeilaiyuanView.setOnClickListener(null);
        jingfeilaiyuanView = null;
        repairSaveView.setOnClickListener(null);
        repairSaveView = null;
        // These three views have no activity field, so this is the only place their listeners are
        // removed.
        applyImagedeptView.setOnClickListener(null);
        applyImagedeptView = null;
        applyImagecarnameView.setOnClickListener(null);
        applyImagecarnameView = null;
        applyJingfeilaiyuanView.setOnClickListener(null);
        applyJingfeilaiyuanView = null;
    }
}
