/*
 * Lets the user edit a start address and an ordered list of up to ten waypoint addresses, then
 * sends them with their coordinates. getIntentData copies the record into fields, initTextData
 * spreads its pipe-separated address and coordinate strings over rows 1 to 10, and clickEvent
 * opens, closes and shifts rows while each row's live text, loaded text and coordinate move
 * together. On submit, coordinates of edited rows are dropped and the non-empty rows are joined
 * into two pipe-separated strings with one piece per address. After confirmation the request is
 * posted; a successful reply broadcasts a refresh and closes the screen.
 */
package com.yt.gcgl.httpdriver.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.yt.gcgl.httpdriver.R;
import com.yt.gcgl.httpdriver.api.DriverApi;
import com.yt.gcgl.httpdriver.base.activity.AccountBaseActivity;
import com.yt.gcgl.httpdriver.bean.ResultBean;
import com.yt.gcgl.httpdriver.bean.apply.Apply;
import com.yt.gcgl.httpdriver.bean.send.AddAddrbean;
import com.yt.gcgl.httpdriver.util.AccountHelper;
import com.yt.gcgl.httpdriver.util.FormatCondition;
import com.yt.gcgl.httpdriver.util.UIHelper;
import com.yt.gcgl.httpdriver.widget.SimplexToast;
import com.yt.gcgl.httpdriver.widget.TDevice;
import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Request;

/**
 * Each waypoint row k from 1 to 10 is four pieces of state that must stay in step: layout
 * endaddrllk, whose visibility says whether the row is open; field etendaddk with the live text;
 * Endaddstrk with the text as loaded or last shifted; and EndPointk with its coordinate. The
 * images bound here open and close rows 1 to 9 only, and row 10's visibility is never changed by
 * this class, so it stays the fixed last row. Rows are read from 1 to 10 on submit, and that is
 * the order in which waypoints are sent.
 */
public class AddNewAddressActivitySD extends AccountBaseActivity {

    /**
     * Start address field. Submit refuses an empty value, and a value that differs from the loaded
     * start address clears startPoint before the request is built.
     */
    @BindView(R.id.etstartadd)
    EditText etstartadd;
    /**
     * Waypoint fields 1 to 10. Their live text is read during shifts and on submit. A row with
     * empty text is skipped in both joined strings whether it is shown or hidden, so a shown but
     * blank row sends nothing.
     */
    @BindView(R.id.etendadd1)
    EditText etendadd1;
    @BindView(R.id.etendadd2)
    EditText etendadd2;
    @BindView(R.id.etendadd3)
    EditText etendadd3;
    @BindView(R.id.etendadd4)
    EditText etendadd4;
    @BindView(R.id.etendadd5)
    EditText etendadd5;
    @BindView(R.id.etendadd6)
    EditText etendadd6;
    @BindView(R.id.etendadd7)
    EditText etendadd7;
    @BindView(R.id.etendadd8)
    EditText etendadd8;
    @BindView(R.id.etendadd9)
    EditText etendadd9;
    /**
     * Always the last row: initTextData puts the last loaded address here, so a record with a
     * single waypoint shows it in row 10 while rows 1 to 9 stay untouched.
     */
    @BindView(R.id.etendadd10)
    EditText etendadd10;

    /**
     * Visibility of rows 1 to 9 is the only record of which rows are open. Every plus branch tests
     * these for GONE to pick the row to reuse, a minus click sets one back to GONE, and alladd
     * tests them all for VISIBLE.
     */
    @BindView(R.id.endaddrll1)
    LinearLayout endaddrll1;
    @BindView(R.id.endaddrll2)
    LinearLayout endaddrll2;
    @BindView(R.id.endaddrll3)
    LinearLayout endaddrll3;
    @BindView(R.id.endaddrll4)
    LinearLayout endaddrll4;
    @BindView(R.id.endaddrll5)
    LinearLayout endaddrll5;
    @BindView(R.id.endaddrll6)
    LinearLayout endaddrll6;
    @BindView(R.id.endaddrll7)
    LinearLayout endaddrll7;
    @BindView(R.id.endaddrll8)
    LinearLayout endaddrll8;
    @BindView(R.id.endaddrll9)
    LinearLayout endaddrll9;
    @BindView(R.id.endaddrll10)
    LinearLayout endaddrll10;
    @BindView(R.id.startaddrll)
    LinearLayout startaddrll;

    /**
     * Plus image next to the start address; its click opens a blank row directly below the start,
     * ahead of whatever row 1 holds.
     */
    @BindView(R.id.iv_startjia)
    ImageView iv_startjia;
    /**
     * iv_endjiank closes row k and iv_endjiak opens a blank row right after row k's text; both are
     * dispatched in clickEvent for k from 1 to 9.
     */
    @BindView(R.id.iv_endjian1)
    ImageView iv_endjian1;
    @BindView(R.id.iv_endjia1)
    ImageView iv_endjia1;
    @BindView(R.id.iv_endjian2)
    ImageView iv_endjian2;
    @BindView(R.id.iv_endjia2)
    ImageView iv_endjia2;
    @BindView(R.id.iv_endjian3)
    ImageView iv_endjian3;
    @BindView(R.id.iv_endjia3)
    ImageView iv_endjia3;
    @BindView(R.id.iv_endjian4)
    ImageView iv_endjian4;
    @BindView(R.id.iv_endjia4)
    ImageView iv_endjia4;
    @BindView(R.id.iv_endjian5)
    ImageView iv_endjian5;
    @BindView(R.id.iv_endjia5)
    ImageView iv_endjia5;
    @BindView(R.id.iv_endjian6)
    ImageView iv_endjian6;
    @BindView(R.id.iv_endjia6)
    ImageView iv_endjia6;
    @BindView(R.id.iv_endjian7)
    ImageView iv_endjian7;
    @BindView(R.id.iv_endjia7)
    ImageView iv_endjia7;
    @BindView(R.id.iv_endjian8)
    ImageView iv_endjian8;
    @BindView(R.id.iv_endjia8)
    ImageView iv_endjia8;
    @BindView(R.id.iv_endjian9)
    ImageView iv_endjian9;
    @BindView(R.id.iv_endjia9)
    ImageView iv_endjia9;

    /**
     * Submit button; its click validates, builds the request and shows a confirm dialog before
     * anything is sent.
     */
    @BindView(R.id.btn_do)
    Button btn_do;
    /**
     * Id of the incoming record, copied into the request; it stays 0 when no record was passed.
     */
    public int APID;
    /**
     * Value of the applyfrom extra, 0 when the key is absent.
     */
    private int pagefrom;
    /**
     * Rebuilt on every submit from rows 1 to 10 in order, leaving out rows with empty text, with
     * no leading or trailing separator.
     */
    private String allendaddr;//所有途经点地址，用|分隔
    /**
     * Rebuilt together with allendaddr and kept at the same piece count: a row without a
     * coordinate still contributes an empty piece, so splitting both strings on | with limit -1
     * pairs them index by index.
     */
    private String allendPoint;//所有途经点对应的坐标，用|分隔
    /**
     * Loaded start coordinate. Submit clears it when the start text no longer matches startaddr;
     * for a new record it is null until that check sets it to "".
     */
    private String startPoint;
    /**
     * Start address as loaded; used only to detect an edited start field on submit.
     */
    private String startaddr;
    /**
     * Loaded waypoint addresses joined by |; initTextData splits it into rows.
     */
    private String endaddr;
    /**
     * Loaded coordinates joined by |, in address order; it may have fewer pieces than endaddr, and
     * initTextData pairs the two lists from the front.
     */
    private String endPoint;
    /**
     * Scratch state for the coordinate join only. It goes from 0 to 1 when an empty coordinate is
     * met while allendPoint is still empty, meaning an empty first piece is pending and the next
     * piece written must start with |.
     */
    private int flag;
    private int pagefromid;
    /**
     * Record being edited. It stays null only when the intent has no extras; extras without a
     * record give a new empty Apply, so initTextData still runs, with null strings.
     */
    private Apply apply;
    private long lastClickTime = 0;
    /**
     * Endaddstr1 to Endaddstr10 hold each row's text as loaded or as carried along by a shift,
     * never the live text. Submit compares each with its field to find edited rows. They start as
     * "" so a row that was never filled compares equal to its empty field.
     */
    private String Endaddstr1 = "";
    private String Endaddstr2 = "";
    private String Endaddstr3 = "";
    private String Endaddstr4 = "";
    private String Endaddstr5 = "";
    private String Endaddstr6 = "";
    private String Endaddstr7 = "";
    private String Endaddstr8 = "";
    private String Endaddstr9 = "";
    private String Endaddstr10 = "";
    /**
     * EndPoint1 to EndPoint10 hold each row's coordinate, "" meaning none. They move with
     * Endaddstr on every shift and are cleared when a row opens blank, when it closes, or when
     * submit finds it edited.
     */
    private String EndPoint1 = "";
    private String EndPoint2 = "";
    private String EndPoint3 = "";
    private String EndPoint4 = "";
    private String EndPoint5 = "";
    private String EndPoint6 = "";
    private String EndPoint7 = "";
    private String EndPoint8 = "";
    private String EndPoint9 = "";
    private String EndPoint10 = "";

    /**
     * Runs the base setup, lets the window resize when the soft keyboard opens so lower rows stay
     * reachable, and then fills the rows. initTextData reads the bound views and the fields set by
     * getIntentData, so both must be ready by this point.
     */
    @Override
    public void initData() {
        // The base setup runs first; the resize mode and the row filling follow it.
        super.initData();
        //软键盘弹起时调整布局
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        initTextData();//初始化界面的填写地址信息，编辑的时候用。
    }

    /**
     * Layout that holds the views bound above.
     */
    @Override
    protected int getContentView() {
        return R.layout.sd_add_newaddress;

    }

    /**
     * Copies the incoming record's id, start address and coordinate, and waypoint address and
     * coordinate strings into fields. With no extras it returns at once and leaves apply null.
     * With extras but no record it creates an empty Apply, so APID stays 0 and the four strings
     * stay null.
     */
    @Override
    protected void getIntentData() {
        // getExtras gives null when the intent carries no extras, which is the only early exit.
        Bundle b = getIntent().getExtras();
        if (b == null) {
            return;
        } else {
            pagefrom = b.getInt("applyfrom", 0);
            apply = (Apply) getIntent().getSerializableExtra("apply");
            // The record's values are copied as they are, so any of the four strings may be null;
            // initTextData turns a null into "" before splitting.
            if (apply != null) {
                APID = apply.getApid();
                startaddr = apply.getUsebeginaddress();
                startPoint = apply.getBegingdPoint();
                endaddr = apply.getUseendaddress();
                endPoint = apply.getEndgdPoint();
            } else {
                // An empty record leaves APID at 0, so the request later goes out with id 0.
                apply = new Apply();
            }
        }
    }

    /**
     * Right-aligns the loaded waypoints: the last address piece goes to row 10, the one before to
     * row 9 and so on, and each filled row from 1 to 9 is opened. Coordinate pieces pair from the
     * first filled row onward, so a shorter coordinate list leaves the trailing rows without one,
     * and a longer one leaves every filled row without one. Each filled row's Endaddstr gets its
     * loaded text so later edits can be detected.
     */
    private void initTextData() {
        // apply is null only when the intent had no extras; then every row keeps its declared
        // state.
        if (apply != null) {
            etstartadd.setText(startaddr);
            // Limit -1 keeps trailing empty pieces: "A|" gives ["A", ""], so an empty last
            // waypoint survives and lines up with how submit joins rows. A null string is replaced
            // by "", which splits into one empty piece and lands in case 1.
            String[] split = (endaddr == null ? "" : endaddr).split("\\|", -1);
            // Same split for coordinates. With limit -1 there is always at least one piece, so in
            // each case below the final else is reached only when there are more coordinate pieces
            // than address pieces.
            String[] split1 = (endPoint == null ? "" : endPoint).split("\\|", -1);
            // Cases run from 1 to 10 address pieces; eleven or more match no case, and the rows
            // and fields keep their declared state.
            switch (split.length) {
                // One piece goes to row 10 only and no row is opened. A new record lands here with
                // "" in row 10.
                case 1:
                    // Row 10 gets the piece in both its field and Endaddstr10, so an untouched row
                    // compares equal on submit.
                    etendadd10.setText(split[0]);
                    Endaddstr10 = split[0];
                    // A single coordinate piece pairs with it; any longer coordinate list leaves
                    // row 10 without one.
                    if (split1.length == 1) {
                        EndPoint10 = split1[0];
                    } else {
                        EndPoint10 = "";
                    }
                    break;
                // Two pieces fill rows 9 and 10 and open row 9.
                case 2:
                    // Opening the row here is what later makes plus clicks treat it as taken.
                    endaddrll9.setVisibility(View.VISIBLE);
                    etendadd10.setText(split[1]);
                    etendadd9.setText(split[0]);
                    Endaddstr10 = split[1];
                    Endaddstr9 = split[0];
                    // Coordinates pair from the front: e.g. "A|B" with "p" gives row 9 = A with p
                    // and row 10 = B with none, not B with p.
                    if (split1.length == 2) {
                        EndPoint10 = split1[1];
                        EndPoint9 = split1[0];
                    } else {
                        // The nested check handles a single coordinate piece; zero pieces cannot
                        // occur after a limit -1 split.
                        if (split1.length == 1) {
                            EndPoint10 = "";
                            EndPoint9 = split1[0];
                        } else {
                            EndPoint10 = "";
                            EndPoint9 = "";
                        }
                    }
                    break;
                // Three pieces fill rows 8 to 10. E.g. "A|B|C" with "p|q" gives A with p in row 8,
                // B with q in row 9 and C with no coordinate in row 10.
                case 3:
                    endaddrll9.setVisibility(View.VISIBLE);
                    endaddrll8.setVisibility(View.VISIBLE);
                    etendadd10.setText(split[2]);
                    etendadd9.setText(split[1]);
                    etendadd8.setText(split[0]);
                    Endaddstr10 = split[2];
                    Endaddstr9 = split[1];
                    Endaddstr8 = split[0];
                    if (split1.length == 3) {
                        EndPoint10 = split1[2];
                        EndPoint9 = split1[1];
                        EndPoint8 = split1[0];
                    } else if (split1.length == 2) {
                        EndPoint10 = "";
                        EndPoint9 = split1[1];
                        EndPoint8 = split1[0];
                    } else if (split1.length == 1) {
                        EndPoint10 = "";
                        EndPoint9 = "";
                        EndPoint8 = split1[0];
                    } else {
                        EndPoint10 = "";
                        EndPoint9 = "";
                        EndPoint8 = "";
                    }
                    break;
                // Four pieces fill rows 7 to 10 and open rows 7 to 9; split[0] always goes to the
                // lowest filled row.
                case 4:
                    endaddrll9.setVisibility(View.VISIBLE);
                    endaddrll8.setVisibility(View.VISIBLE);
                    endaddrll7.setVisibility(View.VISIBLE);
                    etendadd10.setText(split[3]);
                    etendadd9.setText(split[2]);
                    etendadd8.setText(split[1]);
                    etendadd7.setText(split[0]);
                    Endaddstr10 = split[3];
                    Endaddstr9 = split[2];
                    Endaddstr8 = split[1];
                    Endaddstr7 = split[0];
                    // Four coordinates pair one to one; three leave row 10 without one, and so on
                    // down to a single piece, which only row 7 gets.
                    if (split1.length == 4) {
                        EndPoint10 = split1[3];
                        EndPoint9 = split1[2];
                        EndPoint8 = split1[1];
                        EndPoint7 = split1[0];
                    } else if (split1.length == 3) {
                        EndPoint10 = "";
                        EndPoint9 = split1[2];
                        EndPoint8 = split1[1];
                        EndPoint7 = split1[0];
                    } else if (split1.length == 2) {
                        EndPoint10 = "";
                        EndPoint9 = "";
                        EndPoint8 = split1[1];
                        EndPoint7 = split1[0];
                    } else if (split1.length == 1) {
                        EndPoint10 = "";
                        EndPoint9 = "";
                        EndPoint8 = "";
                        EndPoint7 = split1[0];
                    } else {
                        EndPoint10 = "";
                        EndPoint9 = "";
                        EndPoint8 = "";
                        EndPoint7 = "";
                    }
                    break;
                // Five pieces fill rows 6 to 10, opening rows 6 to 9.
                case 5:
                    endaddrll9.setVisibility(View.VISIBLE);
                    endaddrll8.setVisibility(View.VISIBLE);
                    endaddrll7.setVisibility(View.VISIBLE);
                    endaddrll6.setVisibility(View.VISIBLE);
                    etendadd10.setText(split[4]);
                    etendadd9.setText(split[3]);
                    etendadd8.setText(split[2]);
                    etendadd7.setText(split[1]);
                    etendadd6.setText(split[0]);
                    Endaddstr10 = split[4];
                    Endaddstr9 = split[3];
                    Endaddstr8 = split[2];
                    Endaddstr7 = split[1];
                    Endaddstr6 = split[0];
                    // E.g. five addresses with "p|q" give rows 6 and 7 the coordinates p and q,
                    // and rows 8 to 10 none.
                    if (split1.length == 5) {
                        EndPoint10 = split1[4];
                        EndPoint9 = split1[3];
                        EndPoint8 = split1[2];
                        EndPoint7 = split1[1];
                        EndPoint6 = split1[0];
                    } else if (split1.length == 4) {
                        EndPoint10 = "";
                        EndPoint9 = split1[3];
                        EndPoint8 = split1[2];
                        EndPoint7 = split1[1];
                        EndPoint6 = split1[0];
                    } else if (split1.length == 3) {
                        EndPoint10 = "";
                        EndPoint9 = "";
                        EndPoint8 = split1[2];
                        EndPoint7 = split1[1];
                        EndPoint6 = split1[0];
                    } else if (split1.length == 2) {
                        EndPoint10 = "";
                        EndPoint9 = "";
                        EndPoint8 = "";
                        EndPoint7 = split1[1];
                        EndPoint6 = split1[0];
                    } else if (split1.length == 1) {
                        EndPoint10 = "";
                        EndPoint9 = "";
                        EndPoint8 = "";
                        EndPoint7 = "";
                        EndPoint6 = split1[0];
                    } else {
                        EndPoint10 = "";
                        EndPoint9 = "";
                        EndPoint8 = "";
                        EndPoint7 = "";
                        EndPoint6 = "";
                    }

                    break;
                // Six pieces fill rows 5 to 10, opening rows 5 to 9.
                case 6:
                    endaddrll9.setVisibility(View.VISIBLE);
                    endaddrll8.setVisibility(View.VISIBLE);
                    endaddrll7.setVisibility(View.VISIBLE);
                    endaddrll6.setVisibility(View.VISIBLE);
                    endaddrll5.setVisibility(View.VISIBLE);
                    etendadd10.setText(split[5]);
                    etendadd9.setText(split[4]);
                    etendadd8.setText(split[3]);
                    etendadd7.setText(split[2]);
                    etendadd6.setText(split[1]);
                    etendadd5.setText(split[0]);
                    Endaddstr10 = split[5];
                    Endaddstr9 = split[4];
                    Endaddstr8 = split[3];
                    Endaddstr7 = split[2];
                    Endaddstr6 = split[1];
                    Endaddstr5 = split[0];
                    // The coordinate chain has one branch for each possible length from six down
                    // to one, plus the else for longer lists.
                    if (split1.length == 6) {
                        EndPoint10 = split1[5];
                        EndPoint9 = split1[4];
                        EndPoint8 = split1[3];
                        EndPoint7 = split1[2];
                        EndPoint6 = split1[1];
                        EndPoint5 = split1[0];
                    } else if (split1.length == 5) {
                        EndPoint10 = "";
                        EndPoint9 = split1[4];
                        EndPoint8 = split1[3];
                        EndPoint7 = split1[2];
                        EndPoint6 = split1[1];
                        EndPoint5 = split1[0];
                    } else if (split1.length == 4) {
                        EndPoint10 = "";
                        EndPoint9 = "";
                        EndPoint8 = split1[3];
                        EndPoint7 = split1[2];
                        EndPoint6 = split1[1];
                        EndPoint5 = split1[0];
                    } else if (split1.length == 3) {
                        EndPoint10 = "";
                        EndPoint9 = "";
                        EndPoint8 = "";
                        EndPoint7 = split1[2];
                        EndPoint6 = split1[1];
                        EndPoint5 = split1[0];
                    } else if (split1.length == 2) {
                        EndPoint10 = "";
                        EndPoint9 = "";
                        EndPoint8 = "";
                        EndPoint7 = "";
                        EndPoint6 = split1[1];
                        EndPoint5 = split1[0];
                    } else if (split1.length == 1) {
                        EndPoint10 = "";
                        EndPoint9 = "";
                        EndPoint8 = "";
                        EndPoint7 = "";
                        EndPoint6 = "";
                        EndPoint5 = split1[0];
                    } else {
                        EndPoint10 = "";
                        EndPoint9 = "";
                        EndPoint8 = "";
                        EndPoint7 = "";
                        EndPoint6 = "";
                        EndPoint5 = "";
                    }
                    break;
                // Seven pieces fill rows 4 to 10, opening rows 4 to 9.
                case 7:
                    endaddrll9.setVisibility(View.VISIBLE);
                    endaddrll8.setVisibility(View.VISIBLE);
                    endaddrll7.setVisibility(View.VISIBLE);
                    endaddrll6.setVisibility(View.VISIBLE);
                    endaddrll5.setVisibility(View.VISIBLE);
                    endaddrll4.setVisibility(View.VISIBLE);
                    etendadd10.setText(split[6]);
                    etendadd9.setText(split[5]);
                    etendadd8.setText(split[4]);
                    etendadd7.setText(split[3]);
                    etendadd6.setText(split[2]);
                    etendadd5.setText(split[1]);
                    etendadd4.setText(split[0]);
                    Endaddstr10 = split[6];
                    Endaddstr9 = split[5];
                    Endaddstr8 = split[4];
                    Endaddstr7 = split[3];
                    Endaddstr6 = split[2];
                    Endaddstr5 = split[1];
                    Endaddstr4 = split[0];
                    // E.g. seven addresses with seven coordinates give each row its own; with
                    // eight coordinates all seven rows get none.
                    if (split1.length == 7) {
                        EndPoint10 = split1[6];
                        EndPoint9 = split1[5];
                        EndPoint8 = split1[4];
                        EndPoint7 = split1[3];
                        EndPoint6 = split1[2];
                        EndPoint5 = split1[1];
                        EndPoint4 = split1[0];
                    } else if (split1.length == 6) {
                        EndPoint10 = "";
                        EndPoint9 = split1[5];
                        EndPoint8 = split1[4];
                        EndPoint7 = split1[3];
                        EndPoint6 = split1[2];
                        EndPoint5 = split1[1];
                        EndPoint4 = split1[0];
                    } else if (split1.length == 5) {
                        EndPoint10 = "";
                        EndPoint9 = "";
                        EndPoint8 = split1[4];
                        EndPoint7 = split1[3];
                        EndPoint6 = split1[2];
                        EndPoint5 = split1[1];
                        EndPoint4 = split1[0];
                    } else if (split1.length == 4) {
                        EndPoint10 = "";
                        EndPoint9 = "";
                        EndPoint8 = "";
                        EndPoint7 = split1[3];
                        EndPoint6 = split1[2];
                        EndPoint5 = split1[1];
                        EndPoint4 = split1[0];
                    } else if (split1.length == 3) {
                        EndPoint10 = "";
                        EndPoint9 = "";
                        EndPoint8 = "";
                        EndPoint7 = "";
                        EndPoint6 = split1[2];
                        EndPoint5 = split1[1];
                        EndPoint4 = split1[0];
                    } else if (split1.length == 2) {
                        EndPoint10 = "";
                        EndPoint9 = "";
                        EndPoint8 = "";
                        EndPoint7 = "";
                        EndPoint6 = "";
                        EndPoint5 = split1[1];
                        EndPoint4 = split1[0];
                    } else if (split1.length == 1) {
                        EndPoint10 = "";
                        EndPoint9 = "";
                        EndPoint8 = "";
                        EndPoint7 = "";
                        EndPoint6 = "";
                        EndPoint5 = "";
                        EndPoint4 = split1[0];
                    } else {
                        EndPoint10 = "";
                        EndPoint9 = "";
                        EndPoint8 = "";
                        EndPoint7 = "";
                        EndPoint6 = "";
                        EndPoint5 = "";
                        EndPoint4 = "";
                    }
                    break;
                // Eight pieces fill rows 3 to 10, opening rows 3 to 9.
                case 8:
                    endaddrll9.setVisibility(View.VISIBLE);
                    endaddrll8.setVisibility(View.VISIBLE);
                    endaddrll7.setVisibility(View.VISIBLE);
                    endaddrll6.setVisibility(View.VISIBLE);
                    endaddrll5.setVisibility(View.VISIBLE);
                    endaddrll4.setVisibility(View.VISIBLE);
                    endaddrll3.setVisibility(View.VISIBLE);
                    etendadd10.setText(split[7]);
                    etendadd9.setText(split[6]);
                    etendadd8.setText(split[5]);
                    etendadd7.setText(split[4]);
                    etendadd6.setText(split[3]);
                    etendadd5.setText(split[2]);
                    etendadd4.setText(split[1]);
                    etendadd3.setText(split[0]);
                    Endaddstr10 = split[7];
                    Endaddstr9 = split[6];
                    Endaddstr8 = split[5];
                    Endaddstr7 = split[4];
                    Endaddstr6 = split[3];
                    Endaddstr5 = split[2];
                    Endaddstr4 = split[1];
                    Endaddstr3 = split[0];
                    // With eight coordinate pieces row k gets split1[k - 3]; each shorter list
                    // blanks rows from row 10 upward.
                    if (split1.length == 8) {
                        EndPoint10 = split1[7];
                        EndPoint9 = split1[6];
                        EndPoint8 = split1[5];
                        EndPoint7 = split1[4];
                        EndPoint6 = split1[3];
                        EndPoint5 = split1[2];
                        EndPoint4 = split1[1];
                        EndPoint3 = split1[0];
                    } else if (split1.length == 7) {
                        EndPoint10 = "";
                        EndPoint9 = split1[6];
                        EndPoint8 = split1[5];
                        EndPoint7 = split1[4];
                        EndPoint6 = split1[3];
                        EndPoint5 = split1[2];
                        EndPoint4 = split1[1];
                        EndPoint3 = split1[0];
                    } else if (split1.length == 6) {
                        EndPoint10 = "";
                        EndPoint9 = "";
                        EndPoint8 = split1[5];
                        EndPoint7 = split1[4];
                        EndPoint6 = split1[3];
                        EndPoint5 = split1[2];
                        EndPoint4 = split1[1];
                        EndPoint3 = split1[0];
                    } else if (split1.length == 5) {
                        EndPoint10 = "";
                        EndPoint9 = "";
                        EndPoint8 = "";
                        EndPoint7 = split1[4];
                        EndPoint6 = split1[3];
                        EndPoint5 = split1[2];
                        EndPoint4 = split1[1];
                        EndPoint3 = split1[0];
                    } else if (split1.length == 4) {
                        EndPoint10 = "";
                        EndPoint9 = "";
                        EndPoint8 = "";
                        EndPoint7 = "";
                        EndPoint6 = split1[3];
                        EndPoint5 = split1[2];
                        EndPoint4 = split1[1];
                        EndPoint3 = split1[0];
                    } else if (split1.length == 3) {
                        EndPoint10 = "";
                        EndPoint9 = "";
                        EndPoint8 = "";
                        EndPoint7 = "";
                        EndPoint6 = "";
                        EndPoint5 = split1[2];
                        EndPoint4 = split1[1];
                        EndPoint3 = split1[0];
                    } else if (split1.length == 2) {
                        EndPoint10 = "";
                        EndPoint9 = "";
                        EndPoint8 = "";
                        EndPoint7 = "";
                        EndPoint6 = "";
                        EndPoint5 = "";
                        EndPoint4 = split1[1];
                        EndPoint3 = split1[0];
                    } else if (split1.length == 1) {
                        EndPoint10 = "";
                        EndPoint9 = "";
                        EndPoint8 = "";
                        EndPoint7 = "";
                        EndPoint6 = "";
                        EndPoint5 = "";
                        EndPoint4 = "";
                        EndPoint3 = split1[0];
                    } else {
                        EndPoint10 = "";
                        EndPoint9 = "";
                        EndPoint8 = "";
                        EndPoint7 = "";
                        EndPoint6 = "";
                        EndPoint5 = "";
                        EndPoint4 = "";
                        EndPoint3 = "";
                    }
                    break;
                // Nine pieces fill rows 2 to 10, opening rows 2 to 9.
                case 9:
                    endaddrll9.setVisibility(View.VISIBLE);
                    endaddrll8.setVisibility(View.VISIBLE);
                    endaddrll7.setVisibility(View.VISIBLE);
                    endaddrll6.setVisibility(View.VISIBLE);
                    endaddrll5.setVisibility(View.VISIBLE);
                    endaddrll4.setVisibility(View.VISIBLE);
                    endaddrll3.setVisibility(View.VISIBLE);
                    endaddrll2.setVisibility(View.VISIBLE);
                    etendadd10.setText(split[8]);
                    etendadd9.setText(split[7]);
                    etendadd8.setText(split[6]);
                    etendadd7.setText(split[5]);
                    etendadd6.setText(split[4]);
                    etendadd5.setText(split[3]);
                    etendadd4.setText(split[2]);
                    etendadd3.setText(split[1]);
                    etendadd2.setText(split[0]);
                    Endaddstr10 = split[8];
                    Endaddstr9 = split[7];
                    Endaddstr8 = split[6];
                    Endaddstr7 = split[5];
                    Endaddstr6 = split[4];
                    Endaddstr5 = split[3];
                    Endaddstr4 = split[2];
                    Endaddstr3 = split[1];
                    Endaddstr2 = split[0];
                    // With nine coordinate pieces row k gets split1[k - 2]; with one piece, only
                    // row 2 has a coordinate.
                    if (split1.length == 9) {
                        EndPoint10 = split1[8];
                        EndPoint9 = split1[7];
                        EndPoint8 = split1[6];
                        EndPoint7 = split1[5];
                        EndPoint6 = split1[4];
                        EndPoint5 = split1[3];
                        EndPoint4 = split1[2];
                        EndPoint3 = split1[1];
                        EndPoint2 = split1[0];
                    } else if (split1.length == 8) {
                        EndPoint10 = "";
                        EndPoint9 = split1[7];
                        EndPoint8 = split1[6];
                        EndPoint7 = split1[5];
                        EndPoint6 = split1[4];
                        EndPoint5 = split1[3];
                        EndPoint4 = split1[2];
                        EndPoint3 = split1[1];
                        EndPoint2 = split1[0];
                    } else if (split1.length == 7) {
                        EndPoint10 = "";
                        EndPoint9 = "";
                        EndPoint8 = split1[6];
                        EndPoint7 = split1[5];
                        EndPoint6 = split1[4];
                        EndPoint5 = split1[3];
                        EndPoint4 = split1[2];
                        EndPoint3 = split1[1];
                        EndPoint2 = split1[0];
                    } else if (split1.length == 6) {
                        EndPoint10 = "";
                        EndPoint9 = "";
                        EndPoint8 = "";
                        EndPoint7 = split1[5];
                        EndPoint6 = split1[4];
                        EndPoint5 = split1[3];
                        EndPoint4 = split1[2];
                        EndPoint3 = split1[1];
                        EndPoint2 = split1[0];
                    } else if (split1.length == 5) {
                        EndPoint10 = "";
                        EndPoint9 = "";
                        EndPoint8 = "";
                        EndPoint7 = "";
                        EndPoint6 = split1[4];
                        EndPoint5 = split1[3];
                        EndPoint4 = split1[2];
                        EndPoint3 = split1[1];
                        EndPoint2 = split1[0];
                    } else if (split1.length == 4) {
                        EndPoint10 = "";
                        EndPoint9 = "";
                        EndPoint8 = "";
                        EndPoint7 = "";
                        EndPoint6 = "";
                        EndPoint5 = split1[3];
                        EndPoint4 = split1[2];
                        EndPoint3 = split1[1];
                        EndPoint2 = split1[0];
                    } else if (split1.length == 3) {
                        EndPoint10 = "";
                        EndPoint9 = "";
                        EndPoint8 = "";
                        EndPoint7 = "";
                        EndPoint6 = "";
                        EndPoint5 = "";
                        EndPoint4 = split1[2];
                        EndPoint3 = split1[1];
                        EndPoint2 = split1[0];
                    } else if (split1.length == 2) {
                        EndPoint10 = "";
                        EndPoint9 = "";
                        EndPoint8 = "";
                        EndPoint7 = "";
                        EndPoint6 = "";
                        EndPoint5 = "";
                        EndPoint4 = "";
                        EndPoint3 = split1[1];
                        EndPoint2 = split1[0];
                    } else if (split1.length == 1) {
                        EndPoint10 = "";
                        EndPoint9 = "";
                        EndPoint8 = "";
                        EndPoint7 = "";
                        EndPoint6 = "";
                        EndPoint5 = "";
                        EndPoint4 = "";
                        EndPoint3 = "";
                        EndPoint2 = split1[0];
                    } else {
                        EndPoint10 = "";
                        EndPoint9 = "";
                        EndPoint8 = "";
                        EndPoint7 = "";
                        EndPoint6 = "";
                        EndPoint5 = "";
                        EndPoint4 = "";
                        EndPoint3 = "";
                        EndPoint2 = "";
                    }
                    break;
                // Ten pieces fill every row and open rows 1 to 9; this is the largest count
                // loading handles.
                case 10:
                    endaddrll9.setVisibility(View.VISIBLE);
                    endaddrll8.setVisibility(View.VISIBLE);
                    endaddrll7.setVisibility(View.VISIBLE);
                    endaddrll6.setVisibility(View.VISIBLE);
                    endaddrll5.setVisibility(View.VISIBLE);
                    endaddrll4.setVisibility(View.VISIBLE);
                    endaddrll3.setVisibility(View.VISIBLE);
                    endaddrll2.setVisibility(View.VISIBLE);
                    endaddrll1.setVisibility(View.VISIBLE);
                    etendadd10.setText(split[9]);
                    etendadd9.setText(split[8]);
                    etendadd8.setText(split[7]);
                    etendadd7.setText(split[6]);
                    etendadd6.setText(split[5]);
                    etendadd5.setText(split[4]);
                    etendadd4.setText(split[3]);
                    etendadd3.setText(split[2]);
                    etendadd2.setText(split[1]);
                    etendadd1.setText(split[0]);
                    Endaddstr10 = split[9];
                    Endaddstr9 = split[8];
                    Endaddstr8 = split[7];
                    Endaddstr7 = split[6];
                    Endaddstr6 = split[5];
                    Endaddstr5 = split[4];
                    Endaddstr4 = split[3];
                    Endaddstr3 = split[2];
                    Endaddstr2 = split[1];
                    Endaddstr1 = split[0];
                    // With ten coordinate pieces row k gets split1[k - 1].
                    if (split1.length == 10) {
                        EndPoint10 = split1[9];
                        EndPoint9 = split1[8];
                        EndPoint8 = split1[7];
                        EndPoint7 = split1[6];
                        EndPoint6 = split1[5];
                        EndPoint5 = split1[4];
                        EndPoint4 = split1[3];
                        EndPoint3 = split1[2];
                        EndPoint2 = split1[1];
                        EndPoint1 = split1[0];
                    } else if (split1.length == 9) {
                        EndPoint10 = "";
                        EndPoint9 = split1[8];
                        EndPoint8 = split1[7];
                        EndPoint7 = split1[6];
                        EndPoint6 = split1[5];
                        EndPoint5 = split1[4];
                        EndPoint4 = split1[3];
                        EndPoint3 = split1[2];
                        EndPoint2 = split1[1];
                        EndPoint1 = split1[0];
                    } else if (split1.length == 8) {
                        EndPoint10 = "";
                        EndPoint9 = "";
                        EndPoint8 = split1[7];
                        EndPoint7 = split1[6];
                        EndPoint6 = split1[5];
                        EndPoint5 = split1[4];
                        EndPoint4 = split1[3];
                        EndPoint3 = split1[2];
                        EndPoint2 = split1[1];
                        EndPoint1 = split1[0];
                    } else if (split1.length == 7) {
                        EndPoint10 = "";
                        EndPoint9 = "";
                        EndPoint8 = "";
                        EndPoint7 = split1[6];
                        EndPoint6 = split1[5];
                        EndPoint5 = split1[4];
                        EndPoint4 = split1[3];
                        EndPoint3 = split1[2];
                        EndPoint2 = split1[1];
                        EndPoint1 = split1[0];
                    } else if (split1.length == 6) {
                        EndPoint10 = "";
                        EndPoint9 = "";
                        EndPoint8 = "";
                        EndPoint7 = "";
                        EndPoint6 = split1[5];
                        EndPoint5 = split1[4];
                        EndPoint4 = split1[3];
                        EndPoint3 = split1[2];
                        EndPoint2 = split1[1];
                        EndPoint1 = split1[0];
                    } else if (split1.length == 5) {
                        EndPoint10 = "";
                        EndPoint9 = "";
                        EndPoint8 = "";
                        EndPoint7 = "";
                        EndPoint6 = "";
                        EndPoint5 = split1[4];
                        EndPoint4 = split1[3];
                        EndPoint3 = split1[2];
                        EndPoint2 = split1[1];
                        EndPoint1 = split1[0];
                    } else if (split1.length == 4) {
                        EndPoint10 = "";
                        EndPoint9 = "";
                        EndPoint8 = "";
                        EndPoint7 = "";
                        EndPoint6 = "";
                        EndPoint5 = "";
                        EndPoint4 = split1[3];
                        EndPoint3 = split1[2];
                        EndPoint2 = split1[1];
                        EndPoint1 = split1[0];
                    } else if (split1.length == 3) {
                        EndPoint10 = "";
                        EndPoint9 = "";
                        EndPoint8 = "";
                        EndPoint7 = "";
                        EndPoint6 = "";
                        EndPoint5 = "";
                        EndPoint4 = "";
                        EndPoint3 = split1[2];
                        EndPoint2 = split1[1];
                        EndPoint1 = split1[0];
                    } else if (split1.length == 2) {
                        EndPoint10 = "";
                        EndPoint9 = "";
                        EndPoint8 = "";
                        EndPoint7 = "";
                        EndPoint6 = "";
                        EndPoint5 = "";
                        EndPoint4 = "";
                        EndPoint3 = "";
                        EndPoint2 = split1[1];
                        EndPoint1 = split1[0];
                    } else if (split1.length == 1) {
                        EndPoint10 = "";
                        EndPoint9 = "";
                        EndPoint8 = "";
                        EndPoint7 = "";
                        EndPoint6 = "";
                        EndPoint5 = "";
                        EndPoint4 = "";
                        EndPoint3 = "";
                        EndPoint2 = "";
                        EndPoint1 = split1[0];
                    } else {
                        EndPoint10 = "";
                        EndPoint9 = "";
                        EndPoint8 = "";
                        EndPoint7 = "";
                        EndPoint6 = "";
                        EndPoint5 = "";
                        EndPoint4 = "";
                        EndPoint3 = "";
                        EndPoint2 = "";
                        EndPoint1 = "";
                    }
                    break;
            }
        }
    }

    /**
     * Dispatches the plus, minus and submit clicks. A plus click looks for a hidden row to reuse,
     * nearest first, searching down toward row 9 and then, for rows 2 to 9, up toward row 1, and
     * shifts the rows in between by one so a blank row appears directly after the clicked address;
     * text, Endaddstr and EndPoint move together. When rows 1 to 9 are all shown no branch matches
     * and nothing moves. A minus click hides and clears its own row without moving others.
     */
    @OnClick(value = {R.id.iv_startjia, R.id.iv_endjian1, R.id.iv_endjia1, R.id.iv_endjian2, R.id.iv_endjia2, R.id.iv_endjian3,
            R.id.iv_endjia3, R.id.iv_endjian4, R.id.iv_endjia4, R.id.iv_endjian5, R.id.iv_endjia5, R.id.iv_endjian6, R.id.iv_endjia6,
            R.id.iv_endjian7, R.id.iv_endjia7, R.id.iv_endjian8, R.id.iv_endjia8, R.id.iv_endjian9, R.id.iv_endjia9, R.id.btn_do})
    public void clickEvent(View view) {
        switch (view.getId()) {
            case R.id.iv_startjia://起始地址后的+
                alladd();//每次更新都要进行判断
                // Row 1 is the slot directly after the start, so when it is hidden it simply opens
                // empty.
                if (endaddrll1.getVisibility() == View.GONE) {
                    endaddrll1.setVisibility(View.VISIBLE);
                    etendadd1.setText("");
                    Endaddstr1 = "";
                    EndPoint1 = "";
                } else {
                    // Otherwise the first hidden row k among 2 to 9 opens and rows 1 to k-1 each
                    // move down one, leaving row 1 blank. E.g. row 1 = X, row 2 = Y, row 3 hidden:
                    // row 3 = Y, row 2 = X, row 1 empty.
                    if (endaddrll2.getVisibility() == View.GONE) {

                        endaddrll2.setVisibility(View.VISIBLE);
                        // Copies go from the new row back toward row 1, so each row's text is read
                        // before it is overwritten; in the reverse order every row would receive
                        // the same text.
                        etendadd2.setText(etendadd1.getText());
                        etendadd1.setText("");
                        // getText carries any unsaved typing, while Endaddstr carries the loaded
                        // text alongside it, so an edit made before the shift is still detected on
                        // submit; EndPoint moves the same way so each coordinate stays with its
                        // address.
                        Endaddstr2 = Endaddstr1;
                        Endaddstr1 = "";
                        EndPoint2 = EndPoint1;
                        EndPoint1 = "";
                    } else {
                        if (endaddrll3.getVisibility() == View.GONE) {

                            endaddrll3.setVisibility(View.VISIBLE);
                            etendadd3.setText(etendadd2.getText());
                            etendadd2.setText(etendadd1.getText());
                            etendadd1.setText("");
                            Endaddstr3 = Endaddstr2;
                            Endaddstr2 = Endaddstr1;
                            Endaddstr1 = "";
                            EndPoint3 = EndPoint2;
                            EndPoint2 = EndPoint1;
                            EndPoint1 = "";
                        } else {
                            // Each deeper branch repeats the same step with one more row in the
                            // shift.
                            if (endaddrll4.getVisibility() == View.GONE) {

                                endaddrll4.setVisibility(View.VISIBLE);
                                etendadd4.setText(etendadd3.getText());
                                etendadd3.setText(etendadd2.getText());
                                etendadd2.setText(etendadd1.getText());
                                etendadd1.setText("");
                                Endaddstr4 = Endaddstr3;
                                Endaddstr3 = Endaddstr2;
                                Endaddstr2 = Endaddstr1;
                                Endaddstr1 = "";
                                EndPoint4 = EndPoint3;
                                EndPoint3 = EndPoint2;
                                EndPoint2 = EndPoint1;
                                EndPoint1 = "";
                            } else {
                                if (endaddrll5.getVisibility() == View.GONE) {

                                    endaddrll5.setVisibility(View.VISIBLE);
                                    etendadd5.setText(etendadd4.getText());
                                    etendadd4.setText(etendadd3.getText());
                                    etendadd3.setText(etendadd2.getText());
                                    etendadd2.setText(etendadd1.getText());
                                    etendadd1.setText("");
                                    Endaddstr5 = Endaddstr4;
                                    Endaddstr4 = Endaddstr3;
                                    Endaddstr3 = Endaddstr2;
                                    Endaddstr2 = Endaddstr1;
                                    Endaddstr1 = "";
                                    EndPoint5 = EndPoint4;
                                    EndPoint4 = EndPoint3;
                                    EndPoint3 = EndPoint2;
                                    EndPoint2 = EndPoint1;
                                    EndPoint1 = "";
                                } else {
                                    if (endaddrll6.getVisibility() == View.GONE) {

                                        endaddrll6.setVisibility(View.VISIBLE);
                                        etendadd6.setText(etendadd5.getText());
                                        etendadd5.setText(etendadd4.getText());
                                        etendadd4.setText(etendadd3.getText());
                                        etendadd3.setText(etendadd2.getText());
                                        etendadd2.setText(etendadd1.getText());
                                        etendadd1.setText("");
                                        Endaddstr6 = Endaddstr5;
                                        Endaddstr5 = Endaddstr4;
                                        Endaddstr4 = Endaddstr3;
                                        Endaddstr3 = Endaddstr2;
                                        Endaddstr2 = Endaddstr1;
                                        Endaddstr1 = "";
                                        EndPoint6 = EndPoint5;
                                        EndPoint5 = EndPoint4;
                                        EndPoint4 = EndPoint3;
                                        EndPoint3 = EndPoint2;
                                        EndPoint2 = EndPoint1;
                                        EndPoint1 = "";
                                    } else {
                                        if (endaddrll7.getVisibility() == View.GONE) {

                                            endaddrll7.setVisibility(View.VISIBLE);
                                            etendadd7.setText(etendadd6.getText());
                                            etendadd6.setText(etendadd5.getText());
                                            etendadd5.setText(etendadd4.getText());
                                            etendadd4.setText(etendadd3.getText());
                                            etendadd3.setText(etendadd2.getText());
                                            etendadd2.setText(etendadd1.getText());
                                            etendadd1.setText("");
                                            Endaddstr7 = Endaddstr6;
                                            Endaddstr6 = Endaddstr5;
                                            Endaddstr5 = Endaddstr4;
                                            Endaddstr4 = Endaddstr3;
                                            Endaddstr3 = Endaddstr2;
                                            Endaddstr2 = Endaddstr1;
                                            Endaddstr1 = "";
                                            EndPoint7 = EndPoint6;
                                            EndPoint6 = EndPoint5;
                                            EndPoint5 = EndPoint4;
                                            EndPoint4 = EndPoint3;
                                            EndPoint3 = EndPoint2;
                                            EndPoint2 = EndPoint1;
                                            EndPoint1 = "";
                                        } else {
                                            if (endaddrll8.getVisibility() == View.GONE) {

                                                endaddrll8.setVisibility(View.VISIBLE);
                                                etendadd8.setText(etendadd7.getText());
                                                etendadd7.setText(etendadd6.getText());
                                                etendadd6.setText(etendadd5.getText());
                                                etendadd5.setText(etendadd4.getText());
                                                etendadd4.setText(etendadd3.getText());
                                                etendadd3.setText(etendadd2.getText());
                                                etendadd2.setText(etendadd1.getText());
                                                etendadd1.setText("");
                                                Endaddstr8 = Endaddstr7;
                                                Endaddstr7 = Endaddstr6;
                                                Endaddstr6 = Endaddstr5;
                                                Endaddstr5 = Endaddstr4;
                                                Endaddstr4 = Endaddstr3;
                                                Endaddstr3 = Endaddstr2;
                                                Endaddstr2 = Endaddstr1;
                                                Endaddstr1 = "";
                                                EndPoint8 = EndPoint7;
                                                EndPoint7 = EndPoint6;
                                                EndPoint6 = EndPoint5;
                                                EndPoint5 = EndPoint4;
                                                EndPoint4 = EndPoint3;
                                                EndPoint3 = EndPoint2;
                                                EndPoint2 = EndPoint1;
                                                EndPoint1 = "";
                                            } else {
                                                // The last candidate is row 9. When rows 1 to 9 are
                                                // all shown, no branch runs and the click only shows
                                                // alladd's toast.
                                                if (endaddrll9.getVisibility() == View.GONE) {

                                                    endaddrll9.setVisibility(View.VISIBLE);
                                                    etendadd9.setText(etendadd8.getText());
                                                    etendadd8.setText(etendadd7.getText());
                                                    etendadd7.setText(etendadd6.getText());
                                                    etendadd6.setText(etendadd5.getText());
                                                    etendadd5.setText(etendadd4.getText());
                                                    etendadd4.setText(etendadd3.getText());
                                                    etendadd3.setText(etendadd2.getText());
                                                    etendadd2.setText(etendadd1.getText());
                                                    etendadd1.setText("");
                                                    Endaddstr9 = Endaddstr8;
                                                    Endaddstr8 = Endaddstr7;
                                                    Endaddstr7 = Endaddstr6;
                                                    Endaddstr6 = Endaddstr5;
                                                    Endaddstr5 = Endaddstr4;
                                                    Endaddstr4 = Endaddstr3;
                                                    Endaddstr3 = Endaddstr2;
                                                    Endaddstr2 = Endaddstr1;
                                                    Endaddstr1 = "";
                                                    EndPoint9 = EndPoint8;
                                                    EndPoint8 = EndPoint7;
                                                    EndPoint7 = EndPoint6;
                                                    EndPoint6 = EndPoint5;
                                                    EndPoint5 = EndPoint4;
                                                    EndPoint4 = EndPoint3;
                                                    EndPoint3 = EndPoint2;
                                                    EndPoint2 = EndPoint1;
                                                    EndPoint1 = "";
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                break;
            // Closing hides the row and empties its text and both fields, so submit skips it. Rows
            // below are not pulled up; the gap stays hidden until a plus click reuses it.
            case R.id.iv_endjian1:
                endaddrll1.setVisibility(View.GONE);
                etendadd1.setText("");
                Endaddstr1 = "";
                EndPoint1 = "";
                break;
            // Opens a blank row after row 1: row 2 if it is hidden, else the first hidden row k
            // among 3 to 9, with rows 2 to k-1 moved down. Row 1 is the clicked row and is never
            // searched, so when rows 2 to 9 are all shown nothing changes.
            case R.id.iv_endjia1:
                alladd();//每次更新都要进行判断
                if (endaddrll2.getVisibility() == View.GONE) {
                    endaddrll2.setVisibility(View.VISIBLE);
                    etendadd2.setText("");
                    Endaddstr2 = "";
                    EndPoint2 = "";
                } else if (endaddrll3.getVisibility() == View.GONE) {
                    endaddrll3.setVisibility(View.VISIBLE);
                    etendadd3.setText(etendadd2.getText());
                    etendadd2.setText("");
                    Endaddstr3 = Endaddstr2;
                    Endaddstr2 = "";
                    EndPoint3 = EndPoint2;
                    EndPoint2 = "";
                } else if (endaddrll4.getVisibility() == View.GONE) {
                    endaddrll4.setVisibility(View.VISIBLE);
                    etendadd4.setText(etendadd3.getText());
                    etendadd3.setText(etendadd2.getText());
                    etendadd2.setText("");
                    Endaddstr4 = Endaddstr3;
                    Endaddstr3 = Endaddstr2;
                    Endaddstr2 = "";
                    EndPoint4 = EndPoint3;
                    EndPoint3 = EndPoint2;
                    EndPoint2 = "";
                } else if (endaddrll5.getVisibility() == View.GONE) {
                    endaddrll5.setVisibility(View.VISIBLE);
                    etendadd5.setText(etendadd4.getText());
                    etendadd4.setText(etendadd3.getText());
                    etendadd3.setText(etendadd2.getText());
                    etendadd2.setText("");
                    Endaddstr5 = Endaddstr4;
                    Endaddstr4 = Endaddstr3;
                    Endaddstr3 = Endaddstr2;
                    Endaddstr2 = "";
                    EndPoint5 = EndPoint4;
                    EndPoint4 = EndPoint3;
                    EndPoint3 = EndPoint2;
                    EndPoint2 = "";
                } else if (endaddrll6.getVisibility() == View.GONE) {
                    endaddrll6.setVisibility(View.VISIBLE);
                    etendadd6.setText(etendadd5.getText());
                    etendadd5.setText(etendadd4.getText());
                    etendadd4.setText(etendadd3.getText());
                    etendadd3.setText(etendadd2.getText());
                    etendadd2.setText("");
                    Endaddstr6 = Endaddstr5;
                    Endaddstr5 = Endaddstr4;
                    Endaddstr4 = Endaddstr3;
                    Endaddstr3 = Endaddstr2;
                    Endaddstr2 = "";
                    EndPoint6 = EndPoint5;
                    EndPoint5 = EndPoint4;
                    EndPoint4 = EndPoint3;
                    EndPoint3 = EndPoint2;
                    EndPoint2 = "";
                } else if (endaddrll7.getVisibility() == View.GONE) {
                    endaddrll7.setVisibility(View.VISIBLE);
                    etendadd7.setText(etendadd6.getText());
                    etendadd6.setText(etendadd5.getText());
                    etendadd5.setText(etendadd4.getText());
                    etendadd4.setText(etendadd3.getText());
                    etendadd3.setText(etendadd2.getText());
                    etendadd2.setText("");
                    Endaddstr7 = Endaddstr6;
                    Endaddstr6 = Endaddstr5;
                    Endaddstr5 = Endaddstr4;
                    Endaddstr4 = Endaddstr3;
                    Endaddstr3 = Endaddstr2;
                    Endaddstr2 = "";
                    EndPoint7 = EndPoint6;
                    EndPoint6 = EndPoint5;
                    EndPoint5 = EndPoint4;
                    EndPoint4 = EndPoint3;
                    EndPoint3 = EndPoint2;
                    EndPoint2 = "";
                } else if (endaddrll8.getVisibility() == View.GONE) {
                    endaddrll8.setVisibility(View.VISIBLE);
                    etendadd8.setText(etendadd7.getText());
                    etendadd7.setText(etendadd6.getText());
                    etendadd6.setText(etendadd5.getText());
                    etendadd5.setText(etendadd4.getText());
                    etendadd4.setText(etendadd3.getText());
                    etendadd3.setText(etendadd2.getText());
                    etendadd2.setText("");
                    Endaddstr8 = Endaddstr7;
                    Endaddstr7 = Endaddstr6;
                    Endaddstr6 = Endaddstr5;
                    Endaddstr5 = Endaddstr4;
                    Endaddstr4 = Endaddstr3;
                    Endaddstr3 = Endaddstr2;
                    Endaddstr2 = "";
                    EndPoint8 = EndPoint7;
                    EndPoint7 = EndPoint6;
                    EndPoint6 = EndPoint5;
                    EndPoint5 = EndPoint4;
                    EndPoint4 = EndPoint3;
                    EndPoint3 = EndPoint2;
                    EndPoint2 = "";
                } else if (endaddrll9.getVisibility() == View.GONE) {
                    endaddrll9.setVisibility(View.VISIBLE);
                    etendadd9.setText(etendadd8.getText());
                    etendadd8.setText(etendadd7.getText());
                    etendadd7.setText(etendadd6.getText());
                    etendadd6.setText(etendadd5.getText());
                    etendadd5.setText(etendadd4.getText());
                    etendadd4.setText(etendadd3.getText());
                    etendadd3.setText(etendadd2.getText());
                    etendadd2.setText("");
                    Endaddstr9 = Endaddstr8;
                    Endaddstr8 = Endaddstr7;
                    Endaddstr7 = Endaddstr6;
                    Endaddstr6 = Endaddstr5;
                    Endaddstr5 = Endaddstr4;
                    Endaddstr4 = Endaddstr3;
                    Endaddstr3 = Endaddstr2;
                    Endaddstr2 = "";
                    EndPoint9 = EndPoint8;
                    EndPoint8 = EndPoint7;
                    EndPoint7 = EndPoint6;
                    EndPoint6 = EndPoint5;
                    EndPoint5 = EndPoint4;
                    EndPoint4 = EndPoint3;
                    EndPoint3 = EndPoint2;
                    EndPoint2 = "";
                }
                break;
            // Closes row 2 the same way; rows 1 and 3 keep their text and are joined next to each
            // other on submit.
            case R.id.iv_endjian2:
                endaddrll2.setVisibility(View.GONE);
                etendadd2.setText("");
                Endaddstr2 = "";
                EndPoint2 = "";
                break;
            // Searches down from row 3 to row 9 first. Only when all of those are shown does it
            // look up at row 1, moving row 2's text up and clearing row 2, so the blank still sits
            // right after the clicked address.
            case R.id.iv_endjia2:
                alladd();//每次更新都要进行判断
                if (endaddrll3.getVisibility() == View.GONE) {
                    endaddrll3.setVisibility(View.VISIBLE);
                    etendadd3.setText("");
                    Endaddstr3 = "";
                    EndPoint3 = "";
                } else {
                    if (endaddrll4.getVisibility() == View.GONE) {
                        endaddrll4.setVisibility(View.VISIBLE);
                        etendadd4.setText(etendadd3.getText());
                        etendadd3.setText("");
                        Endaddstr4 = Endaddstr3;
                        Endaddstr3 = "";
                        EndPoint4 = EndPoint3;
                        EndPoint3 = "";
                    } else {
                        if (endaddrll5.getVisibility() == View.GONE) {
                            endaddrll5.setVisibility(View.VISIBLE);
                            etendadd5.setText(etendadd4.getText());
                            etendadd4.setText(etendadd3.getText());
                            etendadd3.setText("");
                            Endaddstr5 = Endaddstr4;
                            Endaddstr4 = Endaddstr3;
                            Endaddstr3 = "";
                            EndPoint5 = EndPoint4;
                            EndPoint4 = EndPoint3;
                            EndPoint3 = "";
                        } else {
                            if (endaddrll6.getVisibility() == View.GONE) {
                                endaddrll6.setVisibility(View.VISIBLE);
                                etendadd6.setText(etendadd5.getText());
                                etendadd5.setText(etendadd4.getText());
                                etendadd4.setText(etendadd3.getText());
                                etendadd3.setText("");
                                Endaddstr6 = Endaddstr5;
                                Endaddstr5 = Endaddstr4;
                                Endaddstr4 = Endaddstr3;
                                Endaddstr3 = "";
                                EndPoint6 = EndPoint5;
                                EndPoint5 = EndPoint4;
                                EndPoint4 = EndPoint3;
                                EndPoint3 = "";
                            } else {
                                if (endaddrll7.getVisibility() == View.GONE) {
                                    endaddrll7.setVisibility(View.VISIBLE);
                                    etendadd7.setText(etendadd6.getText());
                                    etendadd6.setText(etendadd5.getText());
                                    etendadd5.setText(etendadd4.getText());
                                    etendadd4.setText(etendadd3.getText());
                                    etendadd3.setText("");
                                    Endaddstr7 = Endaddstr6;
                                    Endaddstr6 = Endaddstr5;
                                    Endaddstr5 = Endaddstr4;
                                    Endaddstr4 = Endaddstr3;
                                    Endaddstr3 = "";
                                    EndPoint7 = EndPoint6;
                                    EndPoint6 = EndPoint5;
                                    EndPoint5 = EndPoint4;
                                    EndPoint4 = EndPoint3;
                                    EndPoint3 = "";
                                } else {
                                    if (endaddrll8.getVisibility() == View.GONE) {
                                        endaddrll8.setVisibility(View.VISIBLE);
                                        etendadd8.setText(etendadd7.getText());
                                        etendadd7.setText(etendadd6.getText());
                                        etendadd6.setText(etendadd5.getText());
                                        etendadd5.setText(etendadd4.getText());
                                        etendadd4.setText(etendadd3.getText());
                                        etendadd3.setText("");
                                        Endaddstr8 = Endaddstr7;
                                        Endaddstr7 = Endaddstr6;
                                        Endaddstr6 = Endaddstr5;
                                        Endaddstr5 = Endaddstr4;
                                        Endaddstr4 = Endaddstr3;
                                        Endaddstr3 = "";
                                        EndPoint8 = EndPoint7;
                                        EndPoint7 = EndPoint6;
                                        EndPoint6 = EndPoint5;
                                        EndPoint5 = EndPoint4;
                                        EndPoint4 = EndPoint3;
                                        EndPoint3 = "";
                                    } else {
                                        if (endaddrll9.getVisibility() == View.GONE) {
                                            endaddrll9.setVisibility(View.VISIBLE);
                                            etendadd9.setText(etendadd8.getText());
                                            etendadd8.setText(etendadd7.getText());
                                            etendadd7.setText(etendadd6.getText());
                                            etendadd6.setText(etendadd5.getText());
                                            etendadd5.setText(etendadd4.getText());
                                            etendadd4.setText(etendadd3.getText());
                                            etendadd3.setText("");
                                            Endaddstr9 = Endaddstr8;
                                            Endaddstr8 = Endaddstr7;
                                            Endaddstr7 = Endaddstr6;
                                            Endaddstr6 = Endaddstr5;
                                            Endaddstr5 = Endaddstr4;
                                            Endaddstr4 = Endaddstr3;
                                            Endaddstr3 = "";
                                            EndPoint9 = EndPoint8;
                                            EndPoint8 = EndPoint7;
                                            EndPoint7 = EndPoint6;
                                            EndPoint6 = EndPoint5;
                                            EndPoint5 = EndPoint4;
                                            EndPoint4 = EndPoint3;
                                            EndPoint3 = "";
                                        } else {
                                            // E.g. rows 3 to 9 shown, row 1 hidden, row 2 = B: row
                                            // 1 becomes B and row 2 is blank, just ahead of row 3.
                                            if (endaddrll1.getVisibility() == View.GONE) {
                                                endaddrll1.setVisibility(View.VISIBLE);
                                                etendadd1.setText(etendadd2.getText());
                                                etendadd2.setText("");
                                                Endaddstr1 = Endaddstr2;
                                                Endaddstr2 = "";
                                                EndPoint1 = EndPoint2;
                                                EndPoint2 = "";
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                break;
            // Same close step for row 3.
            case R.id.iv_endjian3:
                endaddrll3.setVisibility(View.GONE);
                etendadd3.setText("");
                Endaddstr3 = "";
                EndPoint3 = "";
                break;
            // Searches down from row 4 to row 9, then up at row 2 and then row 1. An upward move
            // shifts the rows between the hidden row and row 3 up by one and clears row 3.
            case R.id.iv_endjia3:
                alladd();//每次更新都要进行判断
                if (endaddrll4.getVisibility() == View.GONE) {
                    endaddrll4.setVisibility(View.VISIBLE);
                    etendadd4.setText("");
                    Endaddstr4 = "";
                    EndPoint4 = "";
                } else {
                    if (endaddrll5.getVisibility() == View.GONE) {
                        endaddrll5.setVisibility(View.VISIBLE);
                        etendadd5.setText(etendadd4.getText());
                        etendadd4.setText("");
                        Endaddstr5 = Endaddstr4;
                        Endaddstr4 = "";
                        EndPoint5 = EndPoint4;
                        EndPoint4 = "";
                    } else {
                        if (endaddrll6.getVisibility() == View.GONE) {
                            endaddrll6.setVisibility(View.VISIBLE);
                            etendadd6.setText(etendadd5.getText());
                            etendadd5.setText(etendadd4.getText());
                            etendadd4.setText("");
                            Endaddstr6 = Endaddstr5;
                            Endaddstr5 = Endaddstr4;
                            Endaddstr4 = "";
                            EndPoint6 = EndPoint5;
                            EndPoint5 = EndPoint4;
                            EndPoint4 = "";
                        } else {
                            if (endaddrll7.getVisibility() == View.GONE) {
                                endaddrll7.setVisibility(View.VISIBLE);
                                etendadd7.setText(etendadd6.getText());
                                etendadd6.setText(etendadd5.getText());
                                etendadd5.setText(etendadd4.getText());
                                etendadd4.setText("");
                                Endaddstr7 = Endaddstr6;
                                Endaddstr6 = Endaddstr5;
                                Endaddstr5 = Endaddstr4;
                                Endaddstr4 = "";
                                EndPoint7 = EndPoint6;
                                EndPoint6 = EndPoint5;
                                EndPoint5 = EndPoint4;
                                EndPoint4 = "";
                            } else {
                                if (endaddrll8.getVisibility() == View.GONE) {
                                    endaddrll8.setVisibility(View.VISIBLE);
                                    etendadd8.setText(etendadd7.getText());
                                    etendadd7.setText(etendadd6.getText());
                                    etendadd6.setText(etendadd5.getText());
                                    etendadd5.setText(etendadd4.getText());
                                    etendadd4.setText("");
                                    Endaddstr8 = Endaddstr7;
                                    Endaddstr7 = Endaddstr6;
                                    Endaddstr6 = Endaddstr5;
                                    Endaddstr5 = Endaddstr4;
                                    Endaddstr4 = "";
                                    EndPoint8 = EndPoint7;
                                    EndPoint7 = EndPoint6;
                                    EndPoint6 = EndPoint5;
                                    EndPoint5 = EndPoint4;
                                    EndPoint4 = "";
                                } else {
                                    if (endaddrll9.getVisibility() == View.GONE) {
                                        endaddrll9.setVisibility(View.VISIBLE);
                                        etendadd9.setText(etendadd8.getText());
                                        etendadd8.setText(etendadd7.getText());
                                        etendadd7.setText(etendadd6.getText());
                                        etendadd6.setText(etendadd5.getText());
                                        etendadd5.setText(etendadd4.getText());
                                        etendadd4.setText("");
                                        Endaddstr9 = Endaddstr8;
                                        Endaddstr8 = Endaddstr7;
                                        Endaddstr7 = Endaddstr6;
                                        Endaddstr6 = Endaddstr5;
                                        Endaddstr5 = Endaddstr4;
                                        Endaddstr4 = "";
                                        EndPoint9 = EndPoint8;
                                        EndPoint8 = EndPoint7;
                                        EndPoint7 = EndPoint6;
                                        EndPoint6 = EndPoint5;
                                        EndPoint5 = EndPoint4;
                                        EndPoint4 = "";
                                    } else {
                                        // The upward search starts with the nearest row, row 2, so
                                        // the fewest rows move.
                                        if (endaddrll2.getVisibility() == View.GONE) {
                                            endaddrll2.setVisibility(View.VISIBLE);
                                            etendadd2.setText(etendadd3.getText());
                                            etendadd3.setText("");
                                            Endaddstr2 = Endaddstr3;
                                            Endaddstr3 = "";
                                            EndPoint2 = EndPoint3;
                                            EndPoint3 = "";
                                        } else if (endaddrll1.getVisibility() == View.GONE) {
                                            endaddrll1.setVisibility(View.VISIBLE);
                                            etendadd1.setText(etendadd2.getText());
                                            etendadd2.setText(etendadd3.getText());
                                            etendadd3.setText("");
                                            Endaddstr1 = Endaddstr2;
                                            Endaddstr2 = Endaddstr3;
                                            Endaddstr3 = "";
                                            EndPoint1 = EndPoint2;
                                            EndPoint2 = EndPoint3;
                                            EndPoint3 = "";
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                break;
            // Same close step for row 4.
            case R.id.iv_endjian4:
                endaddrll4.setVisibility(View.GONE);
                etendadd4.setText("");
                Endaddstr4 = "";
                EndPoint4 = "";
                break;
            // Searches down from row 5 to row 9, then up through rows 3, 2 and 1, always taking
            // the nearest hidden row.
            case R.id.iv_endjia4:
                alladd();//每次更新都要进行判断
                if (endaddrll5.getVisibility() == View.GONE) {
                    endaddrll5.setVisibility(View.VISIBLE);
                    etendadd5.setText("");
                    Endaddstr5 = "";
                    EndPoint5 = "";
                } else {
                    if (endaddrll6.getVisibility() == View.GONE) {
                        endaddrll6.setVisibility(View.VISIBLE);
                        etendadd6.setText(etendadd5.getText());
                        etendadd5.setText("");
                        Endaddstr6 = Endaddstr5;
                        Endaddstr5 = "";
                        EndPoint6 = EndPoint5;
                        EndPoint5 = "";
                    } else {
                        if (endaddrll7.getVisibility() == View.GONE) {
                            endaddrll7.setVisibility(View.VISIBLE);
                            etendadd7.setText(etendadd6.getText());
                            etendadd6.setText(etendadd5.getText());
                            etendadd5.setText("");
                            Endaddstr7 = Endaddstr6;
                            Endaddstr6 = Endaddstr5;
                            Endaddstr5 = "";
                            EndPoint7 = EndPoint6;
                            EndPoint6 = EndPoint5;
                            EndPoint5 = "";
                        } else {
                            if (endaddrll8.getVisibility() == View.GONE) {
                                endaddrll8.setVisibility(View.VISIBLE);
                                etendadd8.setText(etendadd7.getText());
                                etendadd7.setText(etendadd6.getText());
                                etendadd6.setText(etendadd5.getText());
                                etendadd5.setText("");
                                Endaddstr8 = Endaddstr7;
                                Endaddstr7 = Endaddstr6;
                                Endaddstr6 = Endaddstr5;
                                Endaddstr5 = "";
                                EndPoint8 = EndPoint7;
                                EndPoint7 = EndPoint6;
                                EndPoint6 = EndPoint5;
                                EndPoint5 = "";
                            } else {
                                if (endaddrll9.getVisibility() == View.GONE) {
                                    endaddrll9.setVisibility(View.VISIBLE);
                                    etendadd9.setText(etendadd8.getText());
                                    etendadd8.setText(etendadd7.getText());
                                    etendadd7.setText(etendadd6.getText());
                                    etendadd6.setText(etendadd5.getText());
                                    etendadd5.setText("");
                                    Endaddstr9 = Endaddstr8;
                                    Endaddstr8 = Endaddstr7;
                                    Endaddstr7 = Endaddstr6;
                                    Endaddstr6 = Endaddstr5;
                                    Endaddstr5 = "";
                                    EndPoint9 = EndPoint8;
                                    EndPoint8 = EndPoint7;
                                    EndPoint7 = EndPoint6;
                                    EndPoint6 = EndPoint5;
                                    EndPoint5 = "";
                                } else {
                                    // E.g. rows 5 to 9 shown, row 3 hidden, row 4 = D: row 3
                                    // becomes D and row 4 is blank.
                                    if (endaddrll3.getVisibility() == View.GONE) {
                                        endaddrll3.setVisibility(View.VISIBLE);
                                        etendadd3.setText(etendadd4.getText());
                                        etendadd4.setText("");
                                        Endaddstr3 = Endaddstr4;
                                        Endaddstr4 = "";
                                        EndPoint3 = EndPoint4;
                                        EndPoint4 = "";
                                    } else if (endaddrll2.getVisibility() == View.GONE) {
                                        endaddrll2.setVisibility(View.VISIBLE);
                                        etendadd2.setText(etendadd3.getText());
                                        etendadd3.setText(etendadd4.getText());
                                        etendadd4.setText("");
                                        Endaddstr2 = Endaddstr3;
                                        Endaddstr3 = Endaddstr4;
                                        Endaddstr4 = "";
                                        EndPoint2 = EndPoint3;
                                        EndPoint3 = EndPoint4;
                                        EndPoint4 = "";
                                    } else if (endaddrll1.getVisibility() == View.GONE) {
                                        endaddrll1.setVisibility(View.VISIBLE);
                                        etendadd1.setText(etendadd2.getText());
                                        etendadd2.setText(etendadd3.getText());
                                        etendadd3.setText(etendadd4.getText());
                                        etendadd4.setText("");
                                        Endaddstr1 = Endaddstr2;
                                        Endaddstr2 = Endaddstr3;
                                        Endaddstr3 = Endaddstr4;
                                        Endaddstr4 = "";
                                        EndPoint1 = EndPoint2;
                                        EndPoint2 = EndPoint3;
                                        EndPoint3 = EndPoint4;
                                        EndPoint4 = "";
                                    }
                                }
                            }
                        }
                    }
                }

                break;
            // Same close step for row 5.
            case R.id.iv_endjian5:
                endaddrll5.setVisibility(View.GONE);
                etendadd5.setText("");
                Endaddstr5 = "";
                EndPoint5 = "";
                break;
            // Searches down from row 6 to row 9, then up from row 4 to row 1.
            case R.id.iv_endjia5:
                alladd();//每次更新都要进行判断
                if (endaddrll6.getVisibility() == View.GONE) {
                    endaddrll6.setVisibility(View.VISIBLE);
                    etendadd6.setText("");
                    Endaddstr6 = "";
                    EndPoint6 = "";
                } else {
                    if (endaddrll7.getVisibility() == View.GONE) {
                        endaddrll7.setVisibility(View.VISIBLE);
                        etendadd7.setText(etendadd6.getText());
                        etendadd6.setText("");
                        Endaddstr7 = Endaddstr6;
                        Endaddstr6 = "";
                        EndPoint7 = EndPoint6;
                        EndPoint6 = "";
                    } else {
                        if (endaddrll8.getVisibility() == View.GONE) {
                            endaddrll8.setVisibility(View.VISIBLE);
                            etendadd8.setText(etendadd7.getText());
                            etendadd7.setText(etendadd6.getText());
                            etendadd6.setText("");
                            Endaddstr8 = Endaddstr7;
                            Endaddstr7 = Endaddstr6;
                            Endaddstr6 = "";
                            EndPoint8 = EndPoint7;
                            EndPoint7 = EndPoint6;
                            EndPoint6 = "";
                        } else {
                            if (endaddrll9.getVisibility() == View.GONE) {
                                endaddrll9.setVisibility(View.VISIBLE);
                                etendadd9.setText(etendadd8.getText());
                                etendadd8.setText(etendadd7.getText());
                                etendadd7.setText(etendadd6.getText());
                                etendadd6.setText("");
                                Endaddstr9 = Endaddstr8;
                                Endaddstr8 = Endaddstr7;
                                Endaddstr7 = Endaddstr6;
                                Endaddstr6 = "";
                                EndPoint9 = EndPoint8;
                                EndPoint8 = EndPoint7;
                                EndPoint7 = EndPoint6;
                                EndPoint6 = "";
                            } else {
                                // The upward search reaches row 4 first; a hidden row 4 takes row
                                // 5's text and row 5 is cleared.
                                if (endaddrll4.getVisibility() == View.GONE) {
                                    endaddrll4.setVisibility(View.VISIBLE);
                                    etendadd4.setText(etendadd5.getText());
                                    etendadd5.setText("");
                                    Endaddstr4 = Endaddstr5;
                                    Endaddstr5 = "";
                                    EndPoint4 = EndPoint5;
                                    EndPoint5 = "";
                                } else if (endaddrll3.getVisibility() == View.GONE) {
                                    endaddrll3.setVisibility(View.VISIBLE);
                                    etendadd3.setText(etendadd4.getText());
                                    etendadd4.setText(etendadd5.getText());
                                    etendadd5.setText("");
                                    Endaddstr3 = Endaddstr4;
                                    Endaddstr4 = Endaddstr5;
                                    Endaddstr5 = "";
                                    EndPoint3 = EndPoint4;
                                    EndPoint4 = EndPoint5;
                                    EndPoint5 = "";
                                } else if (endaddrll2.getVisibility() == View.GONE) {
                                    endaddrll2.setVisibility(View.VISIBLE);
                                    etendadd2.setText(etendadd3.getText());
                                    etendadd3.setText(etendadd4.getText());
                                    etendadd4.setText(etendadd5.getText());
                                    etendadd5.setText("");
                                    Endaddstr2 = Endaddstr3;
                                    Endaddstr3 = Endaddstr4;
                                    Endaddstr4 = Endaddstr5;
                                    Endaddstr5 = "";
                                    EndPoint2 = EndPoint3;
                                    EndPoint3 = EndPoint4;
                                    EndPoint4 = EndPoint5;
                                    EndPoint5 = "";
                                } else if (endaddrll1.getVisibility() == View.GONE) {
                                    endaddrll1.setVisibility(View.VISIBLE);
                                    etendadd1.setText(etendadd2.getText());
                                    etendadd2.setText(etendadd3.getText());
                                    etendadd3.setText(etendadd4.getText());
                                    etendadd4.setText(etendadd5.getText());
                                    etendadd5.setText("");
                                    Endaddstr1 = Endaddstr2;
                                    Endaddstr2 = Endaddstr3;
                                    Endaddstr3 = Endaddstr4;
                                    Endaddstr4 = Endaddstr5;
                                    Endaddstr5 = "";
                                    EndPoint1 = EndPoint2;
                                    EndPoint2 = EndPoint3;
                                    EndPoint3 = EndPoint4;
                                    EndPoint4 = EndPoint5;
                                    EndPoint5 = "";
                                }
                            }
                        }
                    }
                }

                break;
            // Same close step for row 6.
            case R.id.iv_endjian6:
                endaddrll6.setVisibility(View.GONE);
                etendadd6.setText("");
                Endaddstr6 = "";
                EndPoint6 = "";
                break;
            // Searches down from row 7 to row 9, then up from row 5 to row 1.
            case R.id.iv_endjia6:
                alladd();//每次更新都要进行判断
                if (endaddrll7.getVisibility() == View.GONE) {
                    endaddrll7.setVisibility(View.VISIBLE);
                    etendadd7.setText("");
                    Endaddstr7 = "";
                    EndPoint7 = "";
                } else {
                    if (endaddrll8.getVisibility() == View.GONE) {
                        endaddrll8.setVisibility(View.VISIBLE);
                        etendadd8.setText(etendadd7.getText());
                        etendadd7.setText("");
                        Endaddstr8 = Endaddstr7;
                        Endaddstr7 = "";
                        EndPoint8 = EndPoint7;
                        EndPoint7 = "";
                    } else {
                        if (endaddrll9.getVisibility() == View.GONE) {
                            endaddrll9.setVisibility(View.VISIBLE);
                            etendadd9.setText(etendadd8.getText());
                            etendadd8.setText(etendadd7.getText());
                            etendadd7.setText("");
                            Endaddstr9 = Endaddstr8;
                            Endaddstr8 = Endaddstr7;
                            Endaddstr7 = "";
                            EndPoint9 = EndPoint8;
                            EndPoint8 = EndPoint7;
                            EndPoint7 = "";
                        } else {
                            // E.g. rows 7 to 9 shown, row 5 hidden, row 6 = F: row 5 becomes F and
                            // row 6 is blank.
                            if (endaddrll5.getVisibility() == View.GONE) {
                                endaddrll5.setVisibility(View.VISIBLE);
                                etendadd5.setText(etendadd6.getText());
                                etendadd6.setText("");
                                Endaddstr5 = Endaddstr6;
                                Endaddstr6 = "";
                                EndPoint5 = EndPoint6;
                                EndPoint6 = "";
                            } else if (endaddrll4.getVisibility() == View.GONE) {
                                endaddrll4.setVisibility(View.VISIBLE);
                                etendadd4.setText(etendadd5.getText());
                                etendadd5.setText(etendadd6.getText());
                                etendadd6.setText("");
                                Endaddstr4 = Endaddstr5;
                                Endaddstr5 = Endaddstr6;
                                Endaddstr6 = "";
                                EndPoint4 = EndPoint5;
                                EndPoint5 = EndPoint6;
                                EndPoint6 = "";
                            } else if (endaddrll3.getVisibility() == View.GONE) {
                                endaddrll3.setVisibility(View.VISIBLE);
                                etendadd3.setText(etendadd4.getText());
                                etendadd4.setText(etendadd5.getText());
                                etendadd5.setText(etendadd6.getText());
                                etendadd6.setText("");
                                Endaddstr3 = Endaddstr4;
                                Endaddstr4 = Endaddstr5;
                                Endaddstr5 = Endaddstr6;
                                Endaddstr6 = "";
                                EndPoint3 = EndPoint4;
                                EndPoint4 = EndPoint5;
                                EndPoint5 = EndPoint6;
                                EndPoint6 = "";
                            } else if (endaddrll2.getVisibility() == View.GONE) {
                                endaddrll2.setVisibility(View.VISIBLE);
                                etendadd2.setText(etendadd3.getText());
                                etendadd3.setText(etendadd4.getText());
                                etendadd4.setText(etendadd5.getText());
                                etendadd5.setText(etendadd6.getText());
                                etendadd6.setText("");
                                Endaddstr2 = Endaddstr3;
                                Endaddstr3 = Endaddstr4;
                                Endaddstr4 = Endaddstr5;
                                Endaddstr5 = Endaddstr6;
                                Endaddstr6 = "";
                                EndPoint2 = EndPoint3;
                                EndPoint3 = EndPoint4;
                                EndPoint4 = EndPoint5;
                                EndPoint5 = EndPoint6;
                                EndPoint6 = "";
                            } else if (endaddrll1.getVisibility() == View.GONE) {
                                endaddrll1.setVisibility(View.VISIBLE);
                                etendadd1.setText(etendadd2.getText());
                                etendadd2.setText(etendadd3.getText());
                                etendadd3.setText(etendadd4.getText());
                                etendadd4.setText(etendadd5.getText());
                                etendadd5.setText(etendadd6.getText());
                                etendadd6.setText("");
                                Endaddstr1 = Endaddstr2;
                                Endaddstr2 = Endaddstr3;
                                Endaddstr3 = Endaddstr4;
                                Endaddstr4 = Endaddstr5;
                                Endaddstr5 = Endaddstr6;
                                Endaddstr6 = "";
                                EndPoint1 = EndPoint2;
                                EndPoint2 = EndPoint3;
                                EndPoint3 = EndPoint4;
                                EndPoint4 = EndPoint5;
                                EndPoint5 = EndPoint6;
                                EndPoint6 = "";
                            }
                        }
                    }
                }

                break;
            // Same close step for row 7.
            case R.id.iv_endjian7:
                endaddrll7.setVisibility(View.GONE);
                etendadd7.setText("");
                Endaddstr7 = "";
                EndPoint7 = "";
                break;
            // Searches down at rows 8 and 9, then up from row 6 to row 1.
            case R.id.iv_endjia7:
                alladd();//每次更新都要进行判断
                if (endaddrll8.getVisibility() == View.GONE) {
                    endaddrll8.setVisibility(View.VISIBLE);
                    etendadd8.setText("");
                    Endaddstr8 = "";
                    EndPoint8 = "";
                } else {
                    if (endaddrll9.getVisibility() == View.GONE) {
                        endaddrll9.setVisibility(View.VISIBLE);
                        etendadd9.setText(etendadd8.getText());
                        etendadd8.setText("");
                        Endaddstr9 = Endaddstr8;
                        Endaddstr8 = "";
                        EndPoint9 = EndPoint8;
                        EndPoint8 = "";
                    } else {
                        // E.g. rows 8 and 9 shown, row 6 hidden, row 7 = G: row 6 becomes G and
                        // row 7 is blank.
                        if (endaddrll6.getVisibility() == View.GONE) {
                            endaddrll6.setVisibility(View.VISIBLE);
                            etendadd6.setText(etendadd7.getText());
                            etendadd7.setText("");
                            Endaddstr6 = Endaddstr7;
                            Endaddstr7 = "";
                            EndPoint6 = EndPoint7;
                            EndPoint7 = "";
                        } else if (endaddrll5.getVisibility() == View.GONE) {
                            endaddrll5.setVisibility(View.VISIBLE);
                            etendadd5.setText(etendadd6.getText());
                            etendadd6.setText(etendadd7.getText());
                            etendadd7.setText("");
                            Endaddstr5 = Endaddstr6;
                            Endaddstr6 = Endaddstr7;
                            Endaddstr7 = "";
                            EndPoint5 = EndPoint6;
                            EndPoint6 = EndPoint7;
                            EndPoint7 = "";
                        } else if (endaddrll4.getVisibility() == View.GONE) {
                            endaddrll4.setVisibility(View.VISIBLE);
                            etendadd4.setText(etendadd5.getText());
                            etendadd5.setText(etendadd6.getText());
                            etendadd6.setText(etendadd7.getText());
                            etendadd7.setText("");
                            Endaddstr4 = Endaddstr5;
                            Endaddstr5 = Endaddstr6;
                            Endaddstr6 = Endaddstr7;
                            Endaddstr7 = "";
                            EndPoint4 = EndPoint5;
                            EndPoint5 = EndPoint6;
                            EndPoint6 = EndPoint7;
                            EndPoint7 = "";
                        } else if (endaddrll3.getVisibility() == View.GONE) {
                            endaddrll3.setVisibility(View.VISIBLE);
                            etendadd3.setText(etendadd4.getText());
                            etendadd4.setText(etendadd5.getText());
                            etendadd5.setText(etendadd6.getText());
                            etendadd6.setText(etendadd7.getText());
                            etendadd7.setText("");
                            Endaddstr3 = Endaddstr4;
                            Endaddstr4 = Endaddstr5;
                            Endaddstr5 = Endaddstr6;
                            Endaddstr6 = Endaddstr7;
                            Endaddstr7 = "";
                            EndPoint3 = EndPoint4;
                            EndPoint4 = EndPoint5;
                            EndPoint5 = EndPoint6;
                            EndPoint6 = EndPoint7;
                            EndPoint7 = "";
                        } else if (endaddrll2.getVisibility() == View.GONE) {
                            endaddrll2.setVisibility(View.VISIBLE);
                            etendadd2.setText(etendadd3.getText());
                            etendadd3.setText(etendadd4.getText());
                            etendadd4.setText(etendadd5.getText());
                            etendadd5.setText(etendadd6.getText());
                            etendadd6.setText(etendadd7.getText());
                            etendadd7.setText("");
                            Endaddstr2 = Endaddstr3;
                            Endaddstr3 = Endaddstr4;
                            Endaddstr4 = Endaddstr5;
                            Endaddstr5 = Endaddstr6;
                            Endaddstr6 = Endaddstr7;
                            Endaddstr7 = "";
                            EndPoint2 = EndPoint3;
                            EndPoint3 = EndPoint4;
                            EndPoint4 = EndPoint5;
                            EndPoint5 = EndPoint6;
                            EndPoint6 = EndPoint7;
                            EndPoint7 = "";
                        } else if (endaddrll1.getVisibility() == View.GONE) {
                            endaddrll1.setVisibility(View.VISIBLE);
                            etendadd1.setText(etendadd2.getText());
                            etendadd2.setText(etendadd3.getText());
                            etendadd3.setText(etendadd4.getText());
                            etendadd4.setText(etendadd5.getText());
                            etendadd5.setText(etendadd6.getText());
                            etendadd6.setText(etendadd7.getText());
                            etendadd7.setText("");
                            Endaddstr1 = Endaddstr2;
                            Endaddstr2 = Endaddstr3;
                            Endaddstr3 = Endaddstr4;
                            Endaddstr4 = Endaddstr5;
                            Endaddstr5 = Endaddstr6;
                            Endaddstr6 = Endaddstr7;
                            Endaddstr7 = "";
                            EndPoint1 = EndPoint2;
                            EndPoint2 = EndPoint3;
                            EndPoint3 = EndPoint4;
                            EndPoint4 = EndPoint5;
                            EndPoint5 = EndPoint6;
                            EndPoint6 = EndPoint7;
                            EndPoint7 = "";
                        }
                    }
                }

                break;
            // Same close step for row 8.
            case R.id.iv_endjian8:
                endaddrll8.setVisibility(View.GONE);
                etendadd8.setText("");
                Endaddstr8 = "";
                EndPoint8 = "";
                break;
            // Only row 9 lies below, so it is tried first, then rows 7 down to 1.
            case R.id.iv_endjia8:
                alladd();//每次更新都要进行判断
                if (endaddrll9.getVisibility() == View.GONE) {
                    endaddrll9.setVisibility(View.VISIBLE);
                    etendadd9.setText("");
                    Endaddstr9 = "";
                    EndPoint9 = "";
                } else {
                    // Upward moves carry row 8's text toward row 1 and leave row 8 blank, keeping
                    // the blank just ahead of row 9.
                    if (endaddrll7.getVisibility() == View.GONE) {
                        endaddrll7.setVisibility(View.VISIBLE);
                        etendadd7.setText(etendadd8.getText());
                        etendadd8.setText("");
                        Endaddstr7 = Endaddstr8;
                        Endaddstr8 = "";
                        EndPoint7 = EndPoint8;
                        EndPoint8 = "";
                    } else if (endaddrll6.getVisibility() == View.GONE) {
                        endaddrll6.setVisibility(View.VISIBLE);
                        etendadd6.setText(etendadd7.getText());
                        etendadd7.setText(etendadd8.getText());
                        etendadd8.setText("");
                        Endaddstr6 = Endaddstr7;
                        Endaddstr7 = Endaddstr8;
                        Endaddstr8 = "";
                        EndPoint6 = EndPoint7;
                        EndPoint7 = EndPoint8;
                        EndPoint8 = "";
                    } else if (endaddrll5.getVisibility() == View.GONE) {
                        endaddrll5.setVisibility(View.VISIBLE);
                        etendadd5.setText(etendadd6.getText());
                        etendadd6.setText(etendadd7.getText());
                        etendadd7.setText(etendadd8.getText());
                        etendadd8.setText("");
                        Endaddstr5 = Endaddstr6;
                        Endaddstr6 = Endaddstr7;
                        Endaddstr7 = Endaddstr8;
                        Endaddstr8 = "";
                        EndPoint5 = EndPoint6;
                        EndPoint6 = EndPoint7;
                        EndPoint7 = EndPoint8;
                        EndPoint8 = "";
                    } else if (endaddrll4.getVisibility() == View.GONE) {
                        endaddrll4.setVisibility(View.VISIBLE);
                        etendadd4.setText(etendadd5.getText());
                        etendadd5.setText(etendadd6.getText());
                        etendadd6.setText(etendadd7.getText());
                        etendadd7.setText(etendadd8.getText());
                        etendadd8.setText("");
                        Endaddstr4 = Endaddstr5;
                        Endaddstr5 = Endaddstr6;
                        Endaddstr6 = Endaddstr7;
                        Endaddstr7 = Endaddstr8;
                        Endaddstr8 = "";
                        EndPoint4 = EndPoint5;
                        EndPoint5 = EndPoint6;
                        EndPoint6 = EndPoint7;
                        EndPoint7 = EndPoint8;
                        EndPoint8 = "";
                    } else if (endaddrll3.getVisibility() == View.GONE) {
                        endaddrll3.setVisibility(View.VISIBLE);
                        etendadd3.setText(etendadd4.getText());
                        etendadd4.setText(etendadd5.getText());
                        etendadd5.setText(etendadd6.getText());
                        etendadd6.setText(etendadd7.getText());
                        etendadd7.setText(etendadd8.getText());
                        etendadd8.setText("");
                        Endaddstr3 = Endaddstr4;
                        Endaddstr4 = Endaddstr5;
                        Endaddstr5 = Endaddstr6;
                        Endaddstr6 = Endaddstr7;
                        Endaddstr7 = Endaddstr8;
                        Endaddstr8 = "";
                        EndPoint3 = EndPoint4;
                        EndPoint4 = EndPoint5;
                        EndPoint5 = EndPoint6;
                        EndPoint6 = EndPoint7;
                        EndPoint7 = EndPoint8;
                        EndPoint8 = "";
                    } else if (endaddrll2.getVisibility() == View.GONE) {
                        endaddrll2.setVisibility(View.VISIBLE);
                        etendadd2.setText(etendadd3.getText());
                        etendadd3.setText(etendadd4.getText());
                        etendadd4.setText(etendadd5.getText());
                        etendadd5.setText(etendadd6.getText());
                        etendadd6.setText(etendadd7.getText());
                        etendadd7.setText(etendadd8.getText());
                        etendadd8.setText("");
                        Endaddstr2 = Endaddstr3;
                        Endaddstr3 = Endaddstr4;
                        Endaddstr4 = Endaddstr5;
                        Endaddstr5 = Endaddstr6;
                        Endaddstr6 = Endaddstr7;
                        Endaddstr7 = Endaddstr8;
                        Endaddstr8 = "";
                        EndPoint2 = EndPoint3;
                        EndPoint3 = EndPoint4;
                        EndPoint4 = EndPoint5;
                        EndPoint5 = EndPoint6;
                        EndPoint6 = EndPoint7;
                        EndPoint7 = EndPoint8;
                        EndPoint8 = "";
                    } else if (endaddrll1.getVisibility() == View.GONE) {
                        endaddrll1.setVisibility(View.VISIBLE);
                        etendadd1.setText(etendadd2.getText());
                        etendadd2.setText(etendadd3.getText());
                        etendadd3.setText(etendadd4.getText());
                        etendadd4.setText(etendadd5.getText());
                        etendadd5.setText(etendadd6.getText());
                        etendadd6.setText(etendadd7.getText());
                        etendadd7.setText(etendadd8.getText());
                        etendadd8.setText("");
                        Endaddstr1 = Endaddstr2;
                        Endaddstr2 = Endaddstr3;
                        Endaddstr3 = Endaddstr4;
                        Endaddstr4 = Endaddstr5;
                        Endaddstr5 = Endaddstr6;
                        Endaddstr6 = Endaddstr7;
                        Endaddstr7 = Endaddstr8;
                        Endaddstr8 = "";
                        EndPoint1 = EndPoint2;
                        EndPoint2 = EndPoint3;
                        EndPoint3 = EndPoint4;
                        EndPoint4 = EndPoint5;
                        EndPoint5 = EndPoint6;
                        EndPoint6 = EndPoint7;
                        EndPoint7 = EndPoint8;
                        EndPoint8 = "";
                    }
                }

                break;
            // Same close step for row 9; row 10 stays as the last row.
            case R.id.iv_endjian9:
                endaddrll9.setVisibility(View.GONE);
                etendadd9.setText("");
                Endaddstr9 = "";
                EndPoint9 = "";
                break;
            // Row 10 is never opened or shifted here, so only an upward search from row 8 to row 1
            // is done; row 9's text moves up and row 9 is cleared, so the blank sits between row
            // 9's old text and row 10. With rows 1 to 9 all shown nothing changes.
            case R.id.iv_endjia9:

                alladd();//每次更新都要进行判断
                if (endaddrll8.getVisibility() == View.GONE) {
                    endaddrll8.setVisibility(View.VISIBLE);
                    etendadd8.setText(etendadd9.getText());
                    etendadd9.setText("");
                    Endaddstr8 = Endaddstr9;
                    Endaddstr9 = "";
                    EndPoint8 = EndPoint9;
                    EndPoint9 = "";
                } else if (endaddrll7.getVisibility() == View.GONE) {
                    endaddrll7.setVisibility(View.VISIBLE);
                    etendadd7.setText(etendadd8.getText());
                    etendadd8.setText(etendadd9.getText());
                    etendadd9.setText("");
                    Endaddstr7 = Endaddstr8;
                    Endaddstr8 = Endaddstr9;
                    Endaddstr9 = "";
                    EndPoint7 = EndPoint8;
                    EndPoint8 = EndPoint9;
                    EndPoint9 = "";
                } else if (endaddrll6.getVisibility() == View.GONE) {
                    endaddrll6.setVisibility(View.VISIBLE);
                    etendadd6.setText(etendadd7.getText());
                    etendadd7.setText(etendadd8.getText());
                    etendadd8.setText(etendadd9.getText());
                    etendadd9.setText("");
                    Endaddstr6 = Endaddstr7;
                    Endaddstr7 = Endaddstr8;
                    Endaddstr8 = Endaddstr9;
                    Endaddstr9 = "";
                    EndPoint6 = EndPoint7;
                    EndPoint7 = EndPoint8;
                    EndPoint8 = EndPoint9;
                    EndPoint9 = "";
                } else if (endaddrll5.getVisibility() == View.GONE) {
                    endaddrll5.setVisibility(View.VISIBLE);
                    etendadd5.setText(etendadd6.getText());
                    etendadd6.setText(etendadd7.getText());
                    etendadd7.setText(etendadd8.getText());
                    etendadd8.setText(etendadd9.getText());
                    etendadd9.setText("");
                    Endaddstr5 = Endaddstr6;
                    Endaddstr6 = Endaddstr7;
                    Endaddstr7 = Endaddstr8;
                    Endaddstr8 = Endaddstr9;
                    Endaddstr9 = "";
                    EndPoint5 = EndPoint6;
                    EndPoint6 = EndPoint7;
                    EndPoint7 = EndPoint8;
                    EndPoint8 = EndPoint9;
                    EndPoint9 = "";
                } else if (endaddrll4.getVisibility() == View.GONE) {
                    endaddrll4.setVisibility(View.VISIBLE);
                    etendadd4.setText(etendadd5.getText());
                    etendadd5.setText(etendadd6.getText());
                    etendadd6.setText(etendadd7.getText());
                    etendadd7.setText(etendadd8.getText());
                    etendadd8.setText(etendadd9.getText());
                    etendadd9.setText("");
                    Endaddstr4 = Endaddstr5;
                    Endaddstr5 = Endaddstr6;
                    Endaddstr6 = Endaddstr7;
                    Endaddstr7 = Endaddstr8;
                    Endaddstr8 = Endaddstr9;
                    Endaddstr9 = "";
                    EndPoint4 = EndPoint5;
                    EndPoint5 = EndPoint6;
                    EndPoint6 = EndPoint7;
                    EndPoint7 = EndPoint8;
                    EndPoint8 = EndPoint9;
                    EndPoint9 = "";
                } else if (endaddrll3.getVisibility() == View.GONE) {
                    endaddrll3.setVisibility(View.VISIBLE);
                    etendadd3.setText(etendadd4.getText());
                    etendadd4.setText(etendadd5.getText());
                    etendadd5.setText(etendadd6.getText());
                    etendadd6.setText(etendadd7.getText());
                    etendadd7.setText(etendadd8.getText());
                    etendadd8.setText(etendadd9.getText());
                    etendadd9.setText("");
                    Endaddstr3 = Endaddstr4;
                    Endaddstr4 = Endaddstr5;
                    Endaddstr5 = Endaddstr6;
                    Endaddstr6 = Endaddstr7;
                    Endaddstr7 = Endaddstr8;
                    Endaddstr8 = Endaddstr9;
                    Endaddstr9 = "";
                    EndPoint3 = EndPoint4;
                    EndPoint4 = EndPoint5;
                    EndPoint5 = EndPoint6;
                    EndPoint6 = EndPoint7;
                    EndPoint7 = EndPoint8;
                    EndPoint8 = EndPoint9;
                    EndPoint9 = "";
                } else if (endaddrll2.getVisibility() == View.GONE) {
                    endaddrll2.setVisibility(View.VISIBLE);
                    etendadd2.setText(etendadd3.getText());
                    etendadd3.setText(etendadd4.getText());
                    etendadd4.setText(etendadd5.getText());
                    etendadd5.setText(etendadd6.getText());
                    etendadd6.setText(etendadd7.getText());
                    etendadd7.setText(etendadd8.getText());
                    etendadd8.setText(etendadd9.getText());
                    etendadd9.setText("");
                    Endaddstr2 = Endaddstr3;
                    Endaddstr3 = Endaddstr4;
                    Endaddstr4 = Endaddstr5;
                    Endaddstr5 = Endaddstr6;
                    Endaddstr6 = Endaddstr7;
                    Endaddstr7 = Endaddstr8;
                    Endaddstr8 = Endaddstr9;
                    Endaddstr9 = "";
                    EndPoint2 = EndPoint3;
                    EndPoint3 = EndPoint4;
                    EndPoint4 = EndPoint5;
                    EndPoint5 = EndPoint6;
                    EndPoint6 = EndPoint7;
                    EndPoint7 = EndPoint8;
                    EndPoint8 = EndPoint9;
                    EndPoint9 = "";
                } else if (endaddrll1.getVisibility() == View.GONE) {
                    endaddrll1.setVisibility(View.VISIBLE);
                    etendadd1.setText(etendadd2.getText());
                    etendadd2.setText(etendadd3.getText());
                    etendadd3.setText(etendadd4.getText());
                    etendadd4.setText(etendadd5.getText());
                    etendadd5.setText(etendadd6.getText());
                    etendadd6.setText(etendadd7.getText());
                    etendadd7.setText(etendadd8.getText());
                    etendadd8.setText(etendadd9.getText());
                    etendadd9.setText("");
                    Endaddstr1 = Endaddstr2;
                    Endaddstr2 = Endaddstr3;
                    Endaddstr3 = Endaddstr4;
                    Endaddstr4 = Endaddstr5;
                    Endaddstr5 = Endaddstr6;
                    Endaddstr6 = Endaddstr7;
                    Endaddstr7 = Endaddstr8;
                    Endaddstr8 = Endaddstr9;
                    Endaddstr9 = "";
                    EndPoint1 = EndPoint2;
                    EndPoint2 = EndPoint3;
                    EndPoint3 = EndPoint4;
                    EndPoint4 = EndPoint5;
                    EndPoint5 = EndPoint6;
                    EndPoint6 = EndPoint7;
                    EndPoint7 = EndPoint8;
                    EndPoint8 = EndPoint9;
                    EndPoint9 = "";
                }

                break;

            // Submit path: require a start address, drop coordinates that no longer match their
            // text, join the rows, build the request and ask for confirmation.
            case R.id.btn_do:

                // Only the start address is required; every waypoint row may be empty, which sends
                // empty joined strings.
                if (TextUtils.isEmpty(etstartadd.getText().toString())) {
                    SimplexToast.show("需要填写始发地");
                    return;
                }
                // TextUtils.equals treats a null startaddr as different from any text, so a new
                // record always reaches the request with startPoint set to "".
                if (!TextUtils.equals(startaddr, etstartadd.getText().toString())) {
                    startPoint = "";
                }
                // A row whose live text differs from its Endaddstr loses its coordinate, since
                // that coordinate belonged to the old text. Because shifts move both values
                // together, this still holds after rows were reordered; hidden rows compare ""
                // with "" and are left alone.
                if (!Endaddstr1.equals(etendadd1.getText().toString())) {
                    EndPoint1 = "";
                }
                if (!Endaddstr2.equals(etendadd2.getText().toString())) {
                    EndPoint2 = "";
                }
                if (!Endaddstr3.equals(etendadd3.getText().toString())) {
                    EndPoint3 = "";
                }
                if (!Endaddstr4.equals(etendadd4.getText().toString())) {
                    EndPoint4 = "";
                }
                if (!Endaddstr5.equals(etendadd5.getText().toString())) {
                    EndPoint5 = "";
                }
                if (!Endaddstr6.equals(etendadd6.getText().toString())) {
                    EndPoint6 = "";
                }
                if (!Endaddstr7.equals(etendadd7.getText().toString())) {
                    EndPoint7 = "";
                }
                if (!Endaddstr8.equals(etendadd8.getText().toString())) {
                    EndPoint8 = "";
                }
                if (!Endaddstr9.equals(etendadd9.getText().toString())) {
                    EndPoint9 = "";
                }
                // Row 10 never takes part in shifts, so its check compares directly with the text
                // loaded into it.
                if (!Endaddstr10.equals(etendadd10.getText().toString())) {
                    EndPoint10 = "";
                }
                // Both strings start empty on every submit, so cancelling the dialog and
                // submitting again builds them afresh.
                allendaddr = allendPoint = "";
                // flag can only become 1: the one unguarded increment, for row 1, runs right after
                // this reset, and every later increment requires flag to be below 1.
                flag = 0;
                // Rows are read from 1 to 10 and a row with empty text is skipped in both strings,
                // keeping the k-th address piece paired with the k-th coordinate piece.
                if (!"".equals(etendadd1.getText().toString())) {
                    allendaddr = etendadd1.getText().toString();
                    // Row 1 is the first row read, so allendPoint is always empty here. An empty
                    // coordinate cannot be shown as a piece of an empty string, so flag marks it
                    // as pending; a non-empty coordinate is written as it is.
                    if (TextUtils.isEmpty(allendPoint)) {
                        if ("".equals(EndPoint1)) {
                            allendPoint = EndPoint1;
                            flag++;
                        } else {
                            if (flag >= 1) {
                                allendPoint = "|" + EndPoint1;
                            } else {
                                allendPoint = EndPoint1;
                            }
                        }
                    } else {
                        if ("".equals(EndPoint1)) {
                            allendPoint = allendPoint + "|" ;
                        } else {
                            allendPoint = allendPoint + "|" + EndPoint1;
                        }
                    }
                }
                // Addresses: the first non-empty row starts the string and each later one adds |
                // and its text.
                if (!"".equals(etendadd2.getText().toString())) {
                    if (TextUtils.isEmpty(allendaddr)) {
                        allendaddr = etendadd2.getText().toString();
                    } else {
                        allendaddr = allendaddr + "|" + etendadd2.getText().toString();
                    }
                    // Nothing written yet. With an empty piece pending (flag 1), this row writes |
                    // alone or | plus its coordinate, the | standing for the pending empty piece
                    // and its separator. With none pending, a coordinate is written as it is, and
                    // an empty one becomes the pending piece.
                    if (TextUtils.isEmpty(allendPoint)) {
                        if ("".equals(EndPoint2)) {
                            // Here "|" means the pending empty piece, a separator and this row's
                            // empty piece, which splits back into two empty pieces.
                            if (flag >= 1) {
                                allendPoint = "|" ;
                            } else {
                                allendPoint =  EndPoint2;
                                flag++;
                            }
                        } else {
                            // E.g. row a with no coordinate then row b with y: after a allendPoint
                            // = "" and flag 1, after b it is "|y".
                            if (flag >= 1) {
                                allendPoint = "|" + EndPoint2;
                            } else {
                                allendPoint = EndPoint2;
                            }
                        }
                    } else {
                        // Once allendPoint holds text, every row appends | and its coordinate,
                        // which may be empty.
                        if ("".equals(EndPoint2)) {
                            allendPoint = allendPoint + "|" ;
                        } else {
                            allendPoint = allendPoint + "|" + EndPoint2;
                        }

                    }

                }
                // Trace for A, B and C with only C having coordinate c: after A allendPoint = ""
                // and flag 1, B gives "|", C gives "||c"; split with -1 that is three pieces,
                // matching "A|B|C".
                if (!"".equals(etendadd3.getText().toString())) {
                    if (TextUtils.isEmpty(allendaddr)) {
                        allendaddr = etendadd3.getText().toString();
                    } else {
                        allendaddr = allendaddr + "|" + etendadd3.getText().toString();
                    }
                    if (TextUtils.isEmpty(allendPoint)) {
                        if ("".equals(EndPoint3)) {
                            if (flag >= 1) {
                                allendPoint = "|";
                            } else {
                                allendPoint =EndPoint3;
                                flag++;
                            }
                        } else {
                            if (flag >= 1) {
                                allendPoint = "|" + EndPoint3;
                            } else {
                                allendPoint = EndPoint3;
                            }
                        }
                    } else {
                        if ("".equals(EndPoint3)) {
                            allendPoint = allendPoint + "|";
                        } else {
                            allendPoint = allendPoint + "|" + EndPoint3;
                        }
                    }
                }
                // Trace for a with x, b with none, c with z: "x", then "x|", then "x||z".
                if (!"".equals(etendadd4.getText().toString())) {
                    if (TextUtils.isEmpty(allendaddr)) {
                        allendaddr = etendadd4.getText().toString();
                    } else {
                        allendaddr = allendaddr + "|" + etendadd4.getText().toString();
                    }
                    if (TextUtils.isEmpty(allendPoint)) {
                        if ("".equals(EndPoint4)) {
                            if (flag >=1) {
                                allendPoint = "|";
                            } else {
                                allendPoint =  EndPoint4;
                                flag++;
                            }
                        } else {
                            if (flag >= 1) {
                                allendPoint = "|" + EndPoint4;
                            } else {
                                allendPoint = EndPoint4;
                            }
                        }
                    } else {
                        if ("".equals(EndPoint4)) {
                            allendPoint = allendPoint + "|" ;
                        } else {
                            allendPoint = allendPoint + "|" + EndPoint4;
                        }
                    }
                }
                // Trace for a with x followed by b with none: the result "x|" splits into ["x",
                // ""], matching "a|b".
                if (!"".equals(etendadd5.getText().toString())) {
                    if (TextUtils.isEmpty(allendaddr)) {
                        allendaddr = etendadd5.getText().toString();
                    } else {
                        allendaddr = allendaddr + "|" + etendadd5.getText().toString();
                    }
                    if (TextUtils.isEmpty(allendPoint)) {
                        if ("".equals(EndPoint5)) {
                            if (flag >=1) {
                                allendPoint = "|";
                            } else {
                                allendPoint = EndPoint5;
                                flag++;
                            }
                        } else {
                            if (flag >= 1) {
                                allendPoint = "|" + EndPoint5;
                            } else {
                                allendPoint = EndPoint5;
                            }
                        }
                    } else {
                        if ("".equals(EndPoint5)) {
                            allendPoint = allendPoint + "|" ;
                        } else {
                            allendPoint = allendPoint + "|" + EndPoint5;
                        }
                    }
                }
                // If only one row has text and it has no coordinate, allendPoint stays "", which
                // splits back into one empty piece.
                if (!"".equals(etendadd6.getText().toString())) {
                    if (TextUtils.isEmpty(allendaddr)) {
                        allendaddr = etendadd6.getText().toString();
                    } else {
                        allendaddr = allendaddr + "|" + etendadd6.getText().toString();
                    }
                    if (TextUtils.isEmpty(allendPoint)) {
                        if ("".equals(EndPoint6)) {
                            if (flag >= 1) {
                                allendPoint = "|";
                            } else {
                                allendPoint = EndPoint6;
                                flag++;
                            }
                        } else {
                            if (flag >= 1) {
                                allendPoint = "|" + EndPoint6;
                            } else {
                                allendPoint =  EndPoint6;
                            }
                        }
                    } else {
                        if ("".equals(EndPoint6)) {
                            allendPoint = allendPoint + "|" ;
                        } else {
                            allendPoint = allendPoint + "|" + EndPoint6;
                        }
                    }
                }
                if (!"".equals(etendadd7.getText().toString())) {
                    if (TextUtils.isEmpty(allendaddr)) {
                        allendaddr = etendadd7.getText().toString();
                    } else {
                        allendaddr = allendaddr + "|" + etendadd7.getText().toString();
                    }
                    if (TextUtils.isEmpty(allendPoint)) {
                        if ("".equals(EndPoint7)) {
                            if (flag >= 1) {
                                allendPoint = "|";
                            } else {
                                allendPoint =  EndPoint7;
                                flag++;
                            }
                        } else {
                            if (flag >= 1) {
                                allendPoint = "|" + EndPoint7;
                            } else {
                                allendPoint =  EndPoint7;
                            }
                        }
                    } else {
                        if ("".equals(EndPoint7)) {
                            allendPoint = allendPoint + "|";
                        } else {
                            allendPoint = allendPoint + "|" + EndPoint7;
                        }
                    }
                }
                if (!"".equals(etendadd8.getText().toString())) {
                    if (TextUtils.isEmpty(allendaddr)) {
                        allendaddr = etendadd8.getText().toString();
                    } else {
                        allendaddr = allendaddr + "|" + etendadd8.getText().toString();
                    }
                    if (TextUtils.isEmpty(allendPoint)) {
                        if ("".equals(EndPoint8)) {
                            if (flag >=1) {
                                allendPoint = "|";
                            } else {
                                allendPoint =  EndPoint8;
                                flag++;
                            }
                        } else {
                            if (flag >= 1) {
                                allendPoint = "|" +EndPoint8;
                            } else {
                                allendPoint = EndPoint8;
                            }
                        }
                    } else {
                        if ("".equals(EndPoint8)) {
                            allendPoint = allendPoint + "|";
                        } else {
                            allendPoint = allendPoint + "|" + EndPoint8;
                        }
                    }
                }
                if (!"".equals(etendadd9.getText().toString())) {
                    if (TextUtils.isEmpty(allendaddr)) {
                        allendaddr = etendadd9.getText().toString();
                    } else {
                        allendaddr = allendaddr + "|" + etendadd9.getText().toString();
                    }
                    if (TextUtils.isEmpty(allendPoint)) {
                        if ("".equals(EndPoint9)) {
                            if (flag >= 1) {
                                allendPoint = "|";
                            } else {
                                allendPoint = EndPoint9;
                                flag++;
                            }
                        } else {
                            if (flag >= 1) {
                                allendPoint = "|" + EndPoint9;
                            } else {
                                allendPoint = EndPoint9;
                            }
                        }
                    } else {
                        if ("".equals(EndPoint9)) {
                            allendPoint = allendPoint + "|";
                        } else {
                            allendPoint = allendPoint + "|" + EndPoint9;
                        }
                    }
                }
                // Row 10 is joined last, so whenever it has text it supplies the final piece of
                // both strings.
                if (!"".equals(etendadd10.getText().toString())) {
                    if (TextUtils.isEmpty(allendaddr)) {
                        allendaddr = etendadd10.getText().toString();
                    } else {
                        allendaddr = allendaddr + "|" + etendadd10.getText().toString();
                    }
                    // Same rule as for rows 2 to 9.
                    if (TextUtils.isEmpty(allendPoint)) {
                        if ("".equals(EndPoint10)) {
                            if (flag >= 1) {
                                allendPoint = "|";
                            } else {
                                allendPoint = EndPoint10;
                                flag++;
                            }
                        } else {
                            if (flag >= 1) {
                                allendPoint = "|" +EndPoint10;
                            } else {
                                allendPoint = EndPoint10;
                            }
                        }
                    } else {
                        if ("".equals(EndPoint10)) {
                            allendPoint = allendPoint + "|";
                        } else {
                            allendPoint = allendPoint + "|" + EndPoint10;
                        }
                    }
                }

                // The request is built before the dialog opens and captured by the confirm
                // handler, so it carries exactly the values computed above: the record id (0 for a
                // new record), the start text and coordinate, the two joined strings and the token
                // of AccountHelper's current user.
                final AddAddrbean addaddr = new AddAddrbean.Builder()
                        .LX(2)
                        .token(AccountHelper.getUser().getToken())
                        .apid(APID)
                        .usebeginaddress(etstartadd.getText().toString())
                        .begingdPoint(startPoint)
                        .useendaddress(allendaddr)
                        .endgdPoint(allendPoint)
                        .build();
                // Dialog body from custom3_dialog, inflated without a parent because the dialog
                // hosts it.
                View formView1 = LayoutInflater.from(this).inflate(R.layout.custom3_dialog, null);

                // The confirm handler is the only path to the network call; cancel leaves
                // everything as it was.
                AlertDialog alertDialog2 = new AlertDialog.Builder(this)
                        // 设置自定义布局
                        .setView(formView1)
                        // 设置确认按钮
                        .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                            // Sends only when TDevice reports a network; otherwise a toast is
                            // shown and nothing is sent, so the user has to submit again.
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (TDevice.hasInternet()) {
                                    requestUpdate(addaddr);
                                } else {
                                    showToastForKeyBord(getString(R.string.footer_type_net_error));
                                }
                            }
                        })
                        // 设置取消按钮
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            // Cancel only closes the dialog; the rows and fields keep their state.
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .create();
                // AlertDialog creates its buttons when shown, so the colour and width changes must
                // come after show.
                alertDialog2.show();

                // Both buttons get the same colour resource.
                int colorPrimaryDark = getResources().getColor(R.color.colorPrimaryDark1);
                alertDialog2.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(colorPrimaryDark);
                alertDialog2.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(colorPrimaryDark);

                Display d = getWindowManager().getDefaultDisplay();
                WindowManager.LayoutParams p = alertDialog2.getWindow().getAttributes();
                // Width is 80% of the display width, truncated to int: e.g. 1080 pixels gives 864,
                // and 1081 gives 864 as well (864.8 truncated).
                p.width = (int) (d.getWidth() * 0.8);
                alertDialog2.getWindow().setAttributes(p);
                break;
        }
    }


    /**
     * Only warns: it shows a toast when rows 1 to 9 are all shown and returns nothing, so the
     * caller carries on. The plus branches then find no hidden row and leave the rows unchanged.
     */
    private void alladd() {
        //途经点已满9个时给出提示
        if (endaddrll1.getVisibility() == View.VISIBLE && endaddrll2.getVisibility() == View.VISIBLE && endaddrll3.getVisibility() == View.VISIBLE
                && endaddrll4.getVisibility() == View.VISIBLE && endaddrll5.getVisibility() == View.VISIBLE && endaddrll6.getVisibility() == View.VISIBLE
                && endaddrll7.getVisibility() == View.VISIBLE && endaddrll8.getVisibility() == View.VISIBLE && endaddrll9.getVisibility() == View.VISIBLE) {
            ToastUtils.showLong("最多只能添加9个途经点");
        }
    }

    //保存数据
    private void requestUpdate(AddAddrbean addrbean) {
        // Without a login it opens the login screen and sends nothing. Otherwise it posts the
        // request through DriverApi.cmdaddAdrr; the callback shows the wait dialog before the
        // call, hides it afterwards and hands the reply text to receivedReceiptResult.
        if (!AccountHelper.isLogin()) {
            UIHelper.showLogin(AddNewAddressActivitySD.this);
            return;
        }
        // StringCallback from okhttp-utils delivers the reply body as a String.
        DriverApi.cmdaddAdrr(addrbean, new StringCallback() {
            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
                // Shown before the request leaves so the user waits for the reply.
                showFocusWaitDialog();
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                // onAfter hides the wait dialog after the call ends, whether in a reply or an
                // error.
                hideWaitDialog();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Network failures go to the base class hint; the screen stays open so the user
                // can submit again.
                requestFailureHint(e);
            }

            @Override
            public void onResponse(String response, int id) {
                // Exceptions from parsing or handling the reply are printed and reported through
                // the base class hint. The screen stays open.
                try {
                    receivedReceiptResult(response);
                } catch (Exception e) {
                    e.printStackTrace();
                    requestFailureHint(e);
                }
            }
        });

    }


    /**
     * Parses the reply into ResultBean for its message, then classifies the raw JSON with
     * FormatCondition. Success hides the keyboard, shows the message, broadcasts a refresh and
     * closes the screen; an expired token opens the login screen; anything else shows the raw
     * reply text.
     */
    private void receivedReceiptResult(String resultJson) {

        final Type resultType = new TypeToken<ResultBean>() {
        }.getType();
        // Parsing comes before the checks, so a reply that Gson cannot read throws here and is
        // caught in onResponse.
        ResultBean result = FormatCondition.getGson().fromJson(resultJson, resultType);
        if (FormatCondition.isSuccessResult(resultJson)) {
            // The keyboard is hidden through the focused view's window token; with nothing focused
            // that step is skipped.
            View f = getCurrentFocus();
            if (null != f) {
                hideKeyBoard(f.getWindowToken());
            }
            showToastForKeyBord(result.getMessage());
            // Broadcast before finish, so screens listening for the refresh update as this one
            // closes.
            sendcast();
            finish();
        } else if (FormatCondition.isTokenExPriedResult(resultJson)) {
            // An expired token opens the login screen while this screen stays open with its rows.
            UIHelper.showLogin(AddNewAddressActivitySD.this);
        } else {
            // Any other reply is shown as the raw JSON text.
            showToastForKeyBord(resultJson);
        }
    }

    /**
     * Title text, meaning "add waypoints".
     */
    @Override
    protected String getTitleStr() {

        return "增加途经点";
    }

    /**
     * Sends one refresh intent, action android.intent.action.CART_BROADCAST with extra data =
     * "refreash", twice: in-process through LocalBroadcastManager and system-wide through
     * sendBroadcast, so a receiver registered either way hears it.
     */
    private void sendcast() {
        Intent intent_refash = new Intent("android.intent.action.CART_BROADCAST");
        intent_refash.putExtra("data", "refreash");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent_refash);
        sendBroadcast(intent_refash);
    }
}
