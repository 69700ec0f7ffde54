/*
 * Carries one news article for display: id, title, summary, publish time, view count, author,
 * category name, image path and full content, all as Strings. It has only an empty constructor
 * with setters and an all-arguments constructor. No value is checked or converted.
 */
package com.yt.gcgl.httpdriver.patch_bianmin.api.dto;

/**
 * 新闻详情
 */
public class NewsDetail {
    private String id;   //--编号
    private String title;   //--标题
    /**
     * body and body1 are separate fields at the third and ninth positions, and the constructor
     * takes them in those same positions.
     */
    private String body;   //--内容概要
    private String created;   //--发布时间
    /**
     * readcount is a String here, so a view count arrives as text and must be parsed before any
     * arithmetic.
     */
    private String readcount;   //--浏览量
    private String manname;   //--发布人
    private String newstypeN;   //--新闻分类
    private String url;   //--显示图片路径
    private String body1;   //--详细内容

    public NewsDetail() {
    }

    /**
     * All nine parameters are Strings taken in field order, so a swapped pair, such as readcount
     * and manname, still compiles and is stored without complaint.
     */
    public NewsDetail(String id, String title, String body, String created, String readcount, String manname, String newstypeN, String url, String body1) {
        this.id = id;
        this.title = title;
        this.body = body;
        this.created = created;
        this.readcount = readcount;
        this.manname = manname;
        this.newstypeN = newstypeN;
        this.url = url;
        this.body1 = body1;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getReadcount() {
        return readcount;
    }

    public void setReadcount(String readcount) {
        this.readcount = readcount;
    }

    public String getManname() {
        return manname;
    }

    public void setManname(String manname) {
        this.manname = manname;
    }

    public String getNewstypeN() {
        return newstypeN;
    }

    public void setNewstypeN(String newstypeN) {
        this.newstypeN = newstypeN;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getBody1() {
        return body1;
    }

    public void setBody1(String body1) {
        this.body1 = body1;
    }
}
