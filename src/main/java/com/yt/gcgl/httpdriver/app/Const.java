/*
 * Shared constants: integer status codes for an application's progress, display strings, page
 * identity codes, and paging and timing values. All are compile-time static finals, so the
 * compiler copies their values into the classes that use them.
 */
package com.yt.gcgl.httpdriver.app;

/**
 * 常量
 * <p/>
 * </p>
 */
public class Const {

    /**
     * Several status names share one number (1, 2, 4, 8, 9 and 10 to 14). A stored code cannot
     * tell them apart, and a switch may name only one of them per value, because duplicate case
     * labels do not compile.
     */
    public static final int APPLYSTATUS_APPLY = 0;//发布
    public static final int APPLYSTATUS_AUDIT = 1;//审核中
    public static final int APPLYSTATUS_NEEDAUDIT = 1;
    public static final int APPLYSTATUS_APPROVE = 2;//审批中
    public static final int APPLYSTATUS_NEEDAPPROVE = 2;
    public static final int APPLYSTATUS_DISPATCH = 3;//调度
    public static final int APPLYSTATUS_DRIVERCONFIRMPAGGE = 4;//驾驶员确认
    public static final int APPLYSTATUS_DRIVEROUT = 4;//出车
    public static final int APPLYSTATUS_DRIVERCOMPLETE = 5;//出车完毕
    public static final int APPLYSTATUS_NOPASSAUDIT = 6;//审核不通过
    public static final int APPLYSTATUS_NOPASSAPPROVE = 7;//审批不通过
    /**
     * Value 9 is declared ahead of 8, so go by the numbers rather than by the order of the lines.
     */
    public static final int APPLYSTATUS_DISPATCHFAIL = 9;//调度不通过
    public static final int APPLYSTATUS_REVOKE = 8;//撤单
    public static final int APPLYSTATUS_TIMEOUT = 8;//超时
    public static final int APPLYSTATUS_CHEDANQ = 9;//变程前撤单
    public static final int APPLYSTATUS_CHEDANH = 10;//变程后撤单
    public static final int APPLYSTATUS_CHAUDIT = 10;//变程审核中
    public static final int APPLYSTATUS_CHAUDIT_NODO = 12;//变程审核不通过
    public static final int APPLYSTATUS_CHAUDIT_DO = 11;//变程审核完成
    public static final int APPLYSTATUS_CHAPPROVE_DO = 13;//变程批准完成
    public static final int APPLYSTATUS_CHAPPROVE_NODO = 14;//变程批准不通过
    /**
     * 101 and 30 sit outside the 0 to 14 range used by the other status codes.
     */
    public static final int APPLYSTATUS_SDJBANPPROVE = 101;//审批不通过
    public static final int APPLYSTATUS_AUDIT_CHADDR = 10;//主要用于判断是不是变程审核页
    public static final int APPLYSTATUS_AUDIT_DO_CHAADDR = 11;//变程审核完成
    public static final int APPLYSTATUS_AUDIT_NODO_CHAADDR = 12;//变程审核不通过
    public static final int APPLYSTATUS_APPROVE_DO_CHAADDR = 13;//变程批准完成
    public static final int APPLYSTATUS_APPROVE_NODO_CHAADDR = 14;//变程批准不通过
    public static final int APPLYSTATUS_NONEEDAPPROVE = 30;//不用审批

    /**
     * Display strings are kept as Unicode escapes. Nothing in this class ties a string to an
     * integer code, so each string is paired with a code wherever it is read.
     */
    public static final String APPLYSTATUSTR_APPLY = "\u5ba1\u6838\u4e2d...";
    public static final String APPLYSTATUSTR_AUDIT = "\u5ba1\u6279\u4e2d...";
    public static final String APPLYSTATUSTR_APPROVE = "\u8c03\u5ea6\u4e2d...";
    public static final String APPLYSTATUSTR_FINISH = "\u5df2\u5b8c\u6210";
    public static final String APPLYSTATUSTR_NOPASSAUDIT = "\u5ba1\u6838\u4e0d\u901a\u8fc7";
    public static final String APPLYSTATUSTR_NOPASSAPPROVE = "\u5ba1\u6279\u4e0d\u901a\u8fc7";

    public static final String APPLYSTATUSTR_DISPATCH = "\u8c03\u5ea6\u5b8c\u6210";
    public static final String APPLYSTATUSTR_DISPATCHFAIL = "\u8c03\u5ea6\u4e0d\u901a\u8fc7";
    public static final String APPLYSTATUSTR_SD_CD = "\u64a4\u5355";
    public static final String APPLYSTATUSTR_SD_CS = "\u8d85\u65f6";
    public static final String APPLYSTATUSTR_REVOKE = "\u5df2\u64a4\u5355";
    public static final String APPLYSTATUSTR_DRIVERCONFIRM = "\u9a7e\u9a76\u5458\u5df2\u63a5\u5355";
    public static final String APPLYSTATUSTR_DRIVEROUT = "\u63a5\u9001\u4e2d";
    public static final String APPLYSTATUSTR_DRIVERCOMPLETE = "\u51fa\u8f66\u5b8c\u6bd5";
    public static final String APPLYSTATUSTR_DRIVERWAITIG = "\u7b49\u5f85\u9a7e\u9a76\u5458\u786e\u8ba4";

    /**
     * The ALTERSTATUS values are strings, unlike the integer APPLYSTATUS codes, so they cannot be
     * compared with those codes directly.
     */
    public static final String ALTERSTATUS_AUDIT = "\u53d8\u7a0b\u5ba1\u6838\u4e2d...";
    public static final String ALTERSTATUS_AUDIT_DO = "\u53d8\u7a0b\u5ba1\u6279\u4e2d...";
    public static final String ALTERSTATUS_AUDIT_NODO = "\u53d8\u7a0b\u5ba1\u6838\u4e0d\u901a\u8fc7";
    public static final String ALTERSTATUS_APPROVE_DO = "\u53d8\u7a0b\u5ba1\u6279\u5b8c\u6210";
    public static final String ALTERSTATUS_APPROVE_NODO = "\u53d8\u7a0b\u5ba1\u6279\u4e0d\u901a\u8fc7";
    public static final String ALTERSTATUS_CHANGETOJZ = "\u8df3\u8f6c\u96c6\u4e2d\u5e73\u53f0";


    /**
     * Identity codes are two-digit strings, so compare them with equals against values such as
     * "01". Parsing them to integers would drop the leading zero.
     */
    public static final String APPLYPAGE_UNIT = "01";//申请页面为单位领导身份
    public static final String APPLYPAGE_PLATFORM = "02";//申请页面为平台身份
    public static final String APPLYPAGE_JJUNIT = "03";//申请页面为机要单位身份
    public static final String APPLYPAGE_SOCIETY = "04";//社会身份（公司财务审核/项目负责人审核/保障处审核）
    /**
     * Page identifiers 0 to 4 are a separate set from the status codes and reuse the same numbers.
     */
    public static final int PAGE_DETAILAPPLY = 0;//申请单详情页
    public static final int PAGE_DETAILUSER = 1;//选择审核人界面页
    public static final int PAGE_REPAIRUSER = 2;//回退选择审核人界面页
    public static final int PAGE_REPAIRPAGE = 3;//回退界面
    public static final int PAGE_QINGJIA = 4;//销假界面
    public static final int PAGE_NUMBER = 10;//每页显示数目
    /**
     * 3 * 60 * 1000 = 180000, which is three minutes when read as milliseconds.
     */
    public static final int TIME_LONONLINE = 3 * 60 * 1000;//设置判断在线的时间
}
