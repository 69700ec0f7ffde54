/*
 * Base class for support-library fragments that inflates one layout, binds it with ButterKnife and
 * keeps the same root view across view re-creations. Subclasses supply the layout id and hook into
 * a fixed order: initBundle runs in onCreate, and then, on the first onCreateView only,
 * onBindViewBefore, binding, onRestartInstance, initWidget and initData. The other helpers find
 * views under the cached root, set text or visibility, pad the root below the status bar, and pass
 * wait-dialog requests to a host activity that implements DialogControl.
 */
package com.yt.gcgl.httpdriver.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.yt.gcgl.httpdriver.R;
import com.yt.gcgl.httpdriver.ui.dialog.DialogControl;

import java.io.Serializable;

/**
 * @Description: fragment的基类，里面进行了Butterknife注解
 * <p>
 * 省略掉每个fragment中的findviewbyid<br/>
 * 代码看起来更加的简洁<br/>
 */
public abstract class BaseFragment extends Fragment {

    /**根布局,创建后缓存,再次创建视图时复用*/
    protected View mRoot;
    /**
     * Saved only when the root is first inflated, so it is the inflater from that first
     * onCreateView call.
     */
    protected LayoutInflater mInflater;
    /**
     * Set from onAttach to onDetach and null outside that span, so code reading it after detach
     * gets null.
     */
    protected Context mContext;
    protected Bundle mBundle;

    /**
     * Created once with the cached root and released in onDestroy, because the root and its bound
     * views outlive individual view destructions.
     */
    protected Unbinder mUnbinder;



    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.mContext = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read before any view exists, so initBundle overrides can prepare state
        // that the later view hooks use. mBundle may be null when no arguments were set.
        mBundle = getArguments();
        initBundle(mBundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A cached root can still be attached to the container from the previous view. It is
        // removed from that parent because a view can have only one parent, and the framework
        // attaches the returned view again.
        if (mRoot != null) {
            ViewGroup parent = (ViewGroup) mRoot.getParent();
            if (parent != null) {
                parent.removeView(mRoot);
            }
        } else {
            // Passing false for attachToRoot lets the container supply layout parameters without
            // attaching the view. The framework attaches the returned root itself.
            mRoot = inflater.inflate(getLayoutId(), container, false);
            mInflater = inflater;
            //初始化界面
            onBindViewBefore(mRoot);
            //绑定到butterknife
            mUnbinder = ButterKnife.bind(this, mRoot);
            // Saved state is replayed only on the first inflation. With a cached root, later calls
            // skip every hook, including this one.
            if (savedInstanceState != null) {
                //在启动时，加载上次异常退出前保存的数据
                onRestartInstance(savedInstanceState);
            }
            initWidget(mRoot);
            initData();
        }
        return mRoot;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Assumes onCreateView ran at least once, since mUnbinder is only assigned there.
        mUnbinder.unbind();
        mBundle = null;
    }


    protected abstract int getLayoutId();


    protected void onRestartInstance(Bundle bundle) {

    }

    protected void initBundle(Bundle bundle) {

    }


    protected void onBindViewBefore(View root) {

    }


    protected void initWidget(View root) {

    }


    protected void initData() {

    }


    /**
     * The caller's target type drives an unchecked cast, so a wrong type fails with
     * ClassCastException where the result is assigned. It needs mRoot, so it is only usable after
     * onCreateView.
     */
    @SuppressWarnings("unchecked")
    protected <T extends View> T findView(int viewId) {
        return (T) mRoot.findViewById(viewId);
    }

    @SuppressWarnings("unchecked")

    protected <T extends Serializable> T getBundleSerializable(String key) {
        // Returns null when the fragment has no arguments instead of reading from a null bundle.
        if(mBundle == null){
            return null;
        }
        return (T) mBundle.getSerializable(key);
    }


    /**
     * Null or empty text shows dValue instead. For example, setText(id, "", "-") shows "-".
     */
    protected void setText(int viewId, String text, String dValue) {
        TextView textView = findView(viewId);
        if (TextUtils.isEmpty(text)) {
            textView.setText(dValue);
        } else {
            textView.setText(text);
        }
    }


    /**
     * Null or empty text leaves whatever the view already displays.
     */
    protected void setText(int viewId, String text) {
        TextView textView = findView(viewId);
        if (TextUtils.isEmpty(text)) {
            return;
        }
        textView.setText(text);
    }


    @SuppressWarnings("unchecked")
    protected void setTextEmptyGone(int viewId, String text) {
        TextView textView = findView(viewId);
        if (TextUtils.isEmpty(text)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setText(text);
        }
    }


    @SuppressWarnings("unchecked")
    protected <T extends View> T setGone(int viewId) {
        T view = findView(viewId);
        view.setVisibility(View.GONE);
        return view;
    }

    protected <T extends View> T setVisibility(int viewId) {
        T view = findView(viewId);
        view.setVisibility(View.VISIBLE);
        return view;
    }

    /*
    *
    * 设置view不可见，但仍占据布局空间
    * */
    protected void setInVisibility(int viewId) {
        View view = findView(viewId);
        view.setVisibility(View.INVISIBLE);
    }


    /**
     * Replaces all four paddings. The top becomes the status bar height (0 when the lookup fails)
     * and the others become 0.
     */
    protected void setStatusBarPadding() {
        mRoot.setPadding(0, getStatusHeight(mContext), 0, 0);
    }

    /**
     * 获取状态栏高度
     *
     * @return 状态栏高度
     */
    private static int getStatusHeight(Context context) {
        // Reads the platform's internal status_bar_height resource id by reflection, then resolves
        // it to pixels. Returns 0 below KitKat or if any reflective step or lookup throws.
        int statusHeight = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                Class<?> clazz = Class.forName("com.android.internal.R$dimen");
                Object object = clazz.newInstance();
                int height = Integer.parseInt(clazz.getField("status_bar_height")
                        .get(object).toString());
                statusHeight = context.getResources().getDimensionPixelSize(height);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return statusHeight;
    }
    /**
     * Has no effect unless the host activity implements DialogControl.
     */
    protected void hideWaitDialog() {
        FragmentActivity activity = getActivity();
        if (activity instanceof DialogControl) {
            ((DialogControl) activity).hideWaitDialog();
        }
    }

    /**
     * Shows the dialog with the R.string.loading text.
     */
    protected ProgressDialog showWaitDialog() {
        return showWaitDialog(R.string.loading);
    }

    /**
     * Returns null when the host activity does not implement DialogControl, so callers must check
     * before using the dialog.
     */
    protected ProgressDialog showWaitDialog(int resid) {
        ProgressDialog dialog = null;
        FragmentActivity activity = getActivity();
        if (activity instanceof DialogControl) {
            dialog = ((DialogControl) activity).showWaitDialog(resid);
        }
        return dialog;
    }

    protected ProgressDialog showWaitDialog(String str) {
        ProgressDialog dialog = null;
        FragmentActivity activity = getActivity();
        if (activity instanceof DialogControl) {
            dialog = ((DialogControl) activity).showWaitDialog(str);
        }
        return dialog;
    }

}
