/*
 * Carries an account's profile, company, department, role, licence and verification values as
 * mutable fields, extending Base. Every accessor except the cookie pair is a plain read or write,
 * so an unset int reads 0 and an unset string reads null. Only the cookie accessors turn null into
 * the empty string, and they do so on both the write and the read side.
 */
package com.yt.gcgl.httpdriver.bean;

public class UserBean extends Base {

    private int is_departs;
    private int acid;
    private String accountname;
    private int coid;
    private String mantel;
    private String companyname;
    private String manname;
    private int depid;
    private String departname;
    private String accounttype;
    private int roid;
    private String roletitle;
    private String duty;
    private String citycode;
    private int IsInitial;
    private int d;
    private String token;
    private int isay  ;
    private String ytszjzcoid;
    private int status ;
    private int id;
    private int jzpt_coid;//是否加盟
    private String companymantel;//公司法人号码
    /**
     * created, iddate, begintime and endtime are Strings stored verbatim; nothing parses them, so
     * their format is whatever the setter received.
     */
    private String created;//注册时间
    /**
     * good_rate is an int and holds whole numbers only, so a rate such as 97.6 converted with a
     * cast becomes 97.
     */
    private int good_rate;//好评率
    private int DPJ_count;//评价次数
    private int YCJL_count;//异常记录数
    /**
     * drivetype is a String and drivertype is an int; they are separate fields one letter apart,
     * each with its own accessors.
     */
    private String drivetype;//驾驶证类型 1_准驾车型   2_驾龄   3_有效期   4_档案编号
    private String iddate;//驾驶证有效日期
    private int usecar;//是否已经拥有车辆  1_有  0_无
    private String begintime;//开启时间
    private String endtime;//截止时间
    private int drivertype;
    /**
     * When never set, special holds 0, the lowest grade in the mapping beside it, so a missing
     * value reads as that grade.
     */
    private int special;//自动收费信用等级--2：A；1：B；0：C
    /**
     * companytype defaults to 0, which matches none of the three listed codes, so reading 0 means
     * it was never set or was given an unlisted code.
     */
    private int companytype;//加盟类型1_非加盟企业   2_加盟企业   3_官方签约商户
    /**
     * The restriction for value 2 is not enforced in this class; a caller has to read getSgjcoid()
     * before changing prices of bound vehicles.
     */
    private int sgjcoid;//0个体车行1授权商户2运管合作公司 如果是2运管合作公司，则不可以更改已绑定车辆的价格，4会是3.0企业，5会6.0企业
    /**
     * Both verification flags start at 0, the unverified state, until a setter stores 1.
     */
    private int isverify;//0_未认证   1_已认证
    private int mantelverify;//0_未认证   1_已认证
    /**
     * cookie can be null only before setCookie first runs; after that call it is never null.
     */
    private String cookie;
    public String getMantel() {
        return mantel;
    }

    public void setMantel(String mantel) {
        this.mantel = mantel;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getAcid() {
        return acid;
    }

    public void setAcid(int acid) {
        this.acid = acid;
    }

    public String getAccountname() {
        return accountname;
    }

    public void setAccountname(String accountname) {
        this.accountname = accountname;
    }

    public String getManname() {
        return manname;
    }

    public void setManname(String manname) {
        this.manname = manname;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public int getDPJ_count() {
        return DPJ_count;
    }

    public void setDPJ_count(int DPJ_count) {
        this.DPJ_count = DPJ_count;
    }

    public int getYCJL_count() {
        return YCJL_count;
    }

    public void setYCJL_count(int YCJL_count) {
        this.YCJL_count = YCJL_count;
    }

    public int getDepid() {
        return depid;
    }

    public void setDepid(int depid) {
        this.depid = depid;
    }

    public String getDepartname() {
        return departname;
    }

    public void setDepartname(String departname) {
        this.departname = departname;
    }

    public String getAccounttype() {
        return accounttype;
    }

    public void setAccounttype(String accounttype) {
        this.accounttype = accounttype;
    }

    public int getRoid() {
        return roid;
    }

    public void setRoid(int roid) {
        this.roid = roid;
    }

    public String getRoletitle() {
        return roletitle;
    }

    public void setRoletitle(String roletitle) {
        this.roletitle = roletitle;
    }

    public String getDuty() {
        return duty;
    }

    public void setDuty(String duty) {
        this.duty = duty;
    }

    public String getCompanymantel() {
        return companymantel;
    }

    public void setCompanymantel(String companymantel) {
        this.companymantel = companymantel;
    }

    public int getCoid() {
        return coid;
    }

    public void setCoid(int coid) {
        this.coid = coid;
    }

    public String getCompanyname() {
        return companyname;
    }

    public void setCompanyname(String companyname) {
        this.companyname = companyname;
    }

    public int getJzpt_coid() {
        return jzpt_coid;
    }

    public void setJzpt_coid(int jzpt_coid) {
        this.jzpt_coid = jzpt_coid;
    }

    public int getIs_departs() {
        return is_departs;
    }

    public void setIs_departs(int is_departs) {
        this.is_departs = is_departs;
    }

    public int getGood_rate() {
        return good_rate;
    }

    public void setGood_rate(int good_rate) {
        this.good_rate = good_rate;
    }

    public String getDrivetype() {
        return drivetype;
    }

    public void setDrivetype(String drivetype) {
        this.drivetype = drivetype;
    }

    public String getIddate() {
        return iddate;
    }

    public void setIddate(String iddate) {
        this.iddate = iddate;
    }

    public void setCookie(String cookie) {
        // Null is replaced by the empty string, so calling setCookie(null) and then getCookie()
        // returns an empty string rather than null.
        this.cookie = cookie==null?"":cookie;
    }

    public String getCookie() {
        // The null check is repeated here because a new object keeps cookie null until setCookie
        // is called. As a result, getCookie never returns null, and callers can concatenate or
        // compare its result directly.
        return cookie==null?"":cookie;
    }

    public int getIsInitial() {
        return IsInitial;
    }

    public void setIsInitial(int isInitial) {
        // The field IsInitial and the parameter isInitial differ only in case, and Java names are
        // case-sensitive, so no shadowing occurs and the assignment needs no this prefix.
        IsInitial = isInitial;
    }

    public int getD() {
        return d;
    }

    public void setD(int d) {
        this.d = d;
    }

    public void setUsecar(int usecar) {
        this.usecar = usecar;
    }

    public String getCitycode() {
        return citycode;
    }

    public void setCitycode(String citycode) {
        this.citycode = citycode;
    }

    public int getUsecar() {
        return usecar;
    }

    public int getDrivertype() {
        return drivertype;
    }

    public void setDrivertype(int drivertype) {
        this.drivertype = drivertype;
    }

    public String getBegintime() {
        return begintime;
    }

    public void setBegintime(String begintime) {
        this.begintime = begintime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSpecial() {
        return special;
    }

    public void setSpecial(int special) {
        this.special = special;
    }

    public int getCompanytype() {
        return companytype;
    }

    public void setCompanytype(int companytype) {
        this.companytype = companytype;
    }

    public int getSgjcoid() {
        return sgjcoid;
    }

    public void setSgjcoid(int sgjcoid) {
        this.sgjcoid = sgjcoid;
    }

    public int getIsay() {
        return isay;
    }

    public void setIsay(int isay) {
        this.isay = isay;
    }

    public String getYtszjzcoid() {
        return ytszjzcoid;
    }

    public void setYtszjzcoid(String ytszjzcoid) {
        this.ytszjzcoid = ytszjzcoid;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIsverify() {
        return isverify;
    }

    public void setIsverify(int isverify) {
        this.isverify = isverify;
    }


    public int getMantelverify() {
        return mantelverify;
    }

    public void setMantelverify(int mantelverify) {
        this.mantelverify = mantelverify;
    }
}
