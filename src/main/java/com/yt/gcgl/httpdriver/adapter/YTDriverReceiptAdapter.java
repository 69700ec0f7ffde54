/*
 * Binds each DriverReceiptVO row of a trip receipt list to an editable card and reports edits back
 * through an onTextChangeListener. convert fills the fields from the item, picks the title and
 * which sections show by the row's position (first, last or middle), and sets which inputs can
 * take focus from the item's flags. One TextWatcher per bind is attached only to the field that
 * has focus, swapped in and out by focus listeners, and it forwards the row position, field, text
 * and caret to the listener. The three cursor fields are shared by every row and restore the caret
 * when a field regains focus.
 */
package com.yt.gcgl.httpdriver.adapter;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yt.gcgl.httpdriver.R;
import com.yt.gcgl.httpdriver.bean.DriverReceiptVO;
import com.yt.gcgl.httpdriver.util.TimeUtils;

import java.util.List;

public class YTDriverReceiptAdapter extends BaseQuickAdapter<DriverReceiptVO, BaseViewHolder> {
    /**
     * The same list handed to the superclass; its size decides whether a row counts as the last
     * one.
     */
    private List<DriverReceiptVO> data;//数据集合
    private onTextChangeListener mTextListener;
    /**
     * Last caret offset seen in a cost field while typing; it is shared across all rows and is
     * clamped to the item's text length when reused on focus.
     */
    private int cursorCostPosition = 0;
    private int cursorStartPosition = 0;
    private int cursorReturnPosition = 0;


    public YTDriverReceiptAdapter(int layoutResId, List<DriverReceiptVO> data) {
        super(layoutResId, data);
        this.data = data;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final DriverReceiptVO item) {

        TextView tv_msg_title = helper.getView(R.id.tv_msg_title);//标题
        final EditText et_start_time = helper.getView(R.id.et_start_time);//开始时间
        final EditText et_end_time = helper.getView(R.id.et_end_time);//结束时间
        TextView tv_msg_cost = helper.getView(R.id.tv_msg_cost);//费用
        final EditText et_cost = helper.getView(R.id.et_cost);//费用
        TextView tv_msg_mileage = helper.getView(R.id.tv_msg_mileage);//里程
        final EditText et_start_mileage = helper.getView(R.id.et_start_mileage);//始发里程
        et_start_mileage.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        final EditText et_return_mileage = helper.getView(R.id.et_return_mileage);//归来里程
        final EditText et_driving_mileage = helper.getView(R.id.et_driving_mileage);//行驶里程
        final EditText et_duration = helper.getView(R.id.et_duration);//用车时间
        TextView tv_msg_other = helper.getView(R.id.tv_msg_other);//其他
        RelativeLayout rl_other = helper.getView(R.id.rl_other);//其他
        final EditText et_remark = helper.getView(R.id.et_remark);//备注
        Button btn_save = helper.getView(R.id.btn_save);//保存


        // The two time fields and the save button are registered for the base adapter's item-child
        // click callback, so the host handles those taps.
        helper
                .setText(R.id.et_start_time, item.getBegindate())
                .setText(R.id.et_end_time, item.getEnddate())
                .setText(R.id.et_cost, item.getCustom_cost())
                .setText(R.id.et_start_mileage, item.getStartmileage())
                .setText(R.id.et_return_mileage, item.getReturnmileage())
                .setText(R.id.et_driving_mileage, item.getDrivingmileage())
                .setText(R.id.et_duration, item.getUsecartime())
                .setText(R.id.et_remark, item.getMark())
                .addOnClickListener(R.id.et_start_time)
                .addOnClickListener(R.id.et_end_time)
                .addOnClickListener(R.id.btn_save);

        //首个item
        if (helper.getLayoutPosition() == 0) {
            // The first row is the departure record and is the only kind that shows the cost and
            // mileage headings.
            tv_msg_title.setText("出车信息");
            tv_msg_cost.setVisibility(View.VISIBLE);
            tv_msg_mileage.setVisibility(View.VISIBLE);

            // With a single row the first row is also the last, so it carries the other/remark
            // section and the save button itself.
            if (data.size() == 1) {
                tv_msg_other.setVisibility(View.VISIBLE);
                rl_other.setVisibility(View.VISIBLE);
                btn_save.setVisibility(View.VISIBLE);
            } else {
                tv_msg_other.setVisibility(View.GONE);
                rl_other.setVisibility(View.GONE);
                btn_save.setVisibility(View.GONE);
            }

        } else if (helper.getLayoutPosition() == data.size() - 1) { //尾部
            // The last of several rows is titled from its default begin time formatted by
            // TimeUtils plus "信息", and carries the remark section and the only visible save
            // button.
            tv_msg_title.setText(TimeUtils.transferTimeFormat1(item.getDefaultBeginTime()) + "信息");
            tv_msg_cost.setVisibility(View.GONE);
            tv_msg_mileage.setVisibility(View.GONE);

            tv_msg_other.setVisibility(View.VISIBLE);
            rl_other.setVisibility(View.VISIBLE);
            btn_save.setVisibility(View.VISIBLE);

        } else {//中间
            // Middle rows show only their time-based title and fields, without headings, remark
            // section or save button.
            tv_msg_title.setText(TimeUtils.transferTimeFormat1(item.getDefaultBeginTime()) + "信息");
            tv_msg_cost.setVisibility(View.GONE);
            tv_msg_mileage.setVisibility(View.GONE);
            tv_msg_other.setVisibility(View.GONE);
            rl_other.setVisibility(View.GONE);
            btn_save.setVisibility(View.GONE);

        }


        /************ 费用输入框 *************/
        if (data.size() == 1) {
            // Cost is editable only when isturnSocial is 2; in a multi-row list the first row's
            // cost is always locked, so with three rows row 0 stays locked even if its flag is 2.
            if (item.getIsturnSocial() == 2) {
                et_cost.setFocusable(true);
                et_cost.setFocusableInTouchMode(true);
            } else {
                // setFocusable(false) also turns off focus in touch mode, so no separate call is
                // needed.
                et_cost.setFocusable(false);
            }
        } else {
            if (helper.getLayoutPosition() == 0) {
                et_cost.setFocusable(false);
            } else {
                if (item.getIsturnSocial() == 2) {
                    et_cost.setFocusable(true);
                    et_cost.setFocusableInTouchMode(true);
                } else {
                    et_cost.setFocusable(false);
                }
            }
        }

        /************ 里程输入框 *************/
        if (data.size() == 1) {
            // Mileage follows install: 0 makes both the start and return fields editable; in a
            // multi-row list the first row is always editable whatever install holds.
            if (item.getInstall() == 0) {
                et_start_mileage.setFocusable(true);
                et_start_mileage.setFocusableInTouchMode(true);
                et_return_mileage.setFocusable(true);
                et_return_mileage.setFocusableInTouchMode(true);
            } else {
                et_start_mileage.setFocusable(false);
                et_return_mileage.setFocusable(false);
            }
        } else {
            if (helper.getLayoutPosition() == 0) {
                et_start_mileage.setFocusable(true);
                et_start_mileage.setFocusableInTouchMode(true);
                et_return_mileage.setFocusable(true);
                et_return_mileage.setFocusableInTouchMode(true);
            } else {
                if (item.getInstall() == 0) {
                    et_start_mileage.setFocusable(true);
                    et_start_mileage.setFocusableInTouchMode(true);
                    et_return_mileage.setFocusable(true);
                    et_return_mileage.setFocusableInTouchMode(true);

                } else {
                    et_start_mileage.setFocusable(false);
                    et_return_mileage.setFocusable(false);
                }
            }
        }


        /************** 输入框输入监听 **************/
        final TextWatcher watcher = new TextWatcher() {
            // Checks focus on each field so the report names the field being typed in; cost and
            // mileage carets are remembered for the focus handlers below, while the remark's is
            // not.
            @Override
            public void afterTextChanged(Editable s) {
                //费用
                if (et_cost.hasFocus()) {
                    cursorCostPosition = et_cost.getSelectionStart();
                    // setOnTextChangeListener must have been called before any focused field is
                    // edited, because mTextListener is called here without a null check.
                    mTextListener.onTextChanged(helper.getLayoutPosition(), et_cost, et_cost.getText().toString(), et_cost.getSelectionStart());
                }
                //始发里程
                if (et_start_mileage.hasFocus()) {
                    cursorStartPosition = et_start_mileage.getSelectionStart();
                    mTextListener.onTextChanged(helper.getLayoutPosition(), et_start_mileage, et_start_mileage.getText().toString(), et_start_mileage.getSelectionStart());
                }
                //归来里程
                if (et_return_mileage.hasFocus()) {
                    cursorReturnPosition = et_return_mileage.getSelectionStart();
                    mTextListener.onTextChanged(helper.getLayoutPosition(), et_return_mileage, et_return_mileage.getText().toString(), et_return_mileage.getSelectionStart());
                }
                //备注
                if (et_remark.hasFocus()) {
                    mTextListener.onTextChanged(helper.getLayoutPosition(), et_remark, et_remark.getText().toString(), et_remark.getSelectionStart());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        };
        // The watcher from this view's previous bind is kept in the item view's tag under
        // R.id.et_cost; removing it from all four fields stops a recycled card from reporting
        // edits for the row it showed before.
        TextWatcher oldWatcher = (TextWatcher) helper.itemView.getTag(R.id.et_cost);
        helper.itemView.setTag(R.id.et_cost, watcher);
        for (EditText field : new EditText[]{et_cost, et_start_mileage, et_return_mileage, et_remark}) {
            field.removeTextChangedListener(oldWatcher);
            // A field that already has focus gets no focus-change callback, so the new watcher is
            // attached to it directly.
            if (field.hasFocus()) {
                field.addTextChangedListener(watcher);
            }
        }

        et_cost.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Restores the caret to the last saved offset, clamped to the item's stored
                    // text; for example, cost "120" with a saved offset of 5 puts the caret at 3,
                    // while a saved offset of 1 puts it at 1.
                    if (item.getCustom_cost().length() > cursorCostPosition) {
                        et_cost.setSelection(cursorCostPosition);
                    } else {
                        et_cost.setSelection(item.getCustom_cost().length());
                    }
                    // The watcher is live only while the field has focus, so the setText calls
                    // made during binding do not reach the listener for unfocused fields.
                    et_cost.addTextChangedListener(watcher);
                } else {
                    et_cost.removeTextChangedListener(watcher);
                }
            }
        });


        et_start_mileage.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Same caret restore for start mileage, using its own saved offset.
                    if (item.getStartmileage().length() > cursorStartPosition) {
                        et_start_mileage.setSelection(cursorStartPosition);
                    } else {
                        et_start_mileage.setSelection(item.getStartmileage().length());
                    }
                    et_start_mileage.addTextChangedListener(watcher);
                } else {
                    et_start_mileage.removeTextChangedListener(watcher);
                }
            }
        });

        et_return_mileage.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (item.getReturnmileage().length() > cursorReturnPosition) {
                        et_return_mileage.setSelection(cursorReturnPosition);
                    } else {
                        et_return_mileage.setSelection(item.getReturnmileage().length());
                    }
                    et_return_mileage.addTextChangedListener(watcher);
                } else {
                    et_return_mileage.removeTextChangedListener(watcher);
                }
            }
        });

        et_remark.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Remark keeps no saved caret; focus only toggles the watcher.
                    et_remark.addTextChangedListener(watcher);
                } else {
                    et_remark.removeTextChangedListener(watcher);
                }
            }
        });

    }

    /**
     * Must be set before editing begins; it replaces any earlier listener.
     */
    public void setOnTextChangeListener(onTextChangeListener listener) {
        mTextListener = listener;
    }

    //EditText监听接口
    public interface onTextChangeListener {
        /**
         * position is the row's layout position at the moment of the edit, content is the field's
         * full text and cursorPosition is its selection start.
         */
        void onTextChanged(int position, EditText editText, String content, int cursorPosition);
    }

}
