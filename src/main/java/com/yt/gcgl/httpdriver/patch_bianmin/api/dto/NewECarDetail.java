/*
 * Describes one new-energy vehicle offer in detail: the offering company's contact and quotation
 * data, four certificate fields, a list of captioned images and a list of vehicle-series entries.
 * Each TxtUrl image entry can carry an AnnexInfo with file metadata, and each CarSystemItem holds
 * a series ID, a model and a parameter string. The outer object holds both lists only by
 * reference. Every class here is a plain holder with empty and all-arguments constructors, getters
 * and setters, and no checks or conversions.
 */
package com.yt.gcgl.httpdriver.patch_bianmin.api.dto;

import java.util.List;

/**
 * 新能源车详情
 */
public class NewECarDetail {
    private String coid;               //--企业ID
    private String companyname;         //--公司名称
    private String companyaddress;         //--公司地址
    private String companymanname;         //--联系人
    private String companymantel;         //--联系电话
    private String quotation;         //--报价
    /**
     * The four certificate fields are plain Strings, and each may be null; nothing here records
     * whether a value is a path, a name or an address.
     */
    private String blicensefile;         //--道路运输经营许可证
    private String lawlessfile;         //--无违法违规证明
    /**
     * These two fields begin with a capital letter, unlike the other fields and unlike the
     * accessors getBusinessfile and getNoBadCreditfile that read and write them.
     */
    private String Businessfile;         //--营业执照
    private String NoBadCreditfile;         //--无不良信用记录
    /**
     * Both lists stay null when the object is built with the empty constructor and never set, so
     * code iterating them needs a null check.
     */
    private List<TxtUrl> imgList;
    private List<CarSystemItem> carsystemList;

    public NewECarDetail() {
    }

    /**
     * Parameters follow field order, with the two certificate parameters spelled in lower case.
     * Because those names differ from the capitalised fields, the two assignments need no this
     * qualifier. Both lists are stored as the same references the caller passed in.
     */
    public NewECarDetail(String coid, String companyname, String companyaddress, String companymanname, String companymantel, String quotation, String blicensefile, String lawlessfile, String businessfile, String noBadCreditfile, List<TxtUrl> imgList, List<CarSystemItem> carsystemList) {
        this.coid = coid;
        this.companyname = companyname;
        this.companyaddress = companyaddress;
        this.companymanname = companymanname;
        this.companymantel = companymantel;
        this.quotation = quotation;
        this.blicensefile = blicensefile;
        this.lawlessfile = lawlessfile;
        Businessfile = businessfile;
        NoBadCreditfile = noBadCreditfile;
        this.imgList = imgList;
        this.carsystemList = carsystemList;
    }

    public String getCoid() {
        return coid;
    }

    public void setCoid(String coid) {
        this.coid = coid;
    }

    public String getCompanyname() {
        return companyname;
    }

    public void setCompanyname(String companyname) {
        this.companyname = companyname;
    }

    public String getCompanyaddress() {
        return companyaddress;
    }

    public void setCompanyaddress(String companyaddress) {
        this.companyaddress = companyaddress;
    }

    public String getCompanymanname() {
        return companymanname;
    }

    public void setCompanymanname(String companymanname) {
        this.companymanname = companymanname;
    }

    public String getCompanymantel() {
        return companymantel;
    }

    public void setCompanymantel(String companymantel) {
        this.companymantel = companymantel;
    }

    public String getQuotation() {
        return quotation;
    }

    public void setQuotation(String quotation) {
        this.quotation = quotation;
    }

    public String getBlicensefile() {
        return blicensefile;
    }

    public void setBlicensefile(String blicensefile) {
        this.blicensefile = blicensefile;
    }

    public String getLawlessfile() {
        return lawlessfile;
    }

    public void setLawlessfile(String lawlessfile) {
        this.lawlessfile = lawlessfile;
    }

    public String getBusinessfile() {
        return Businessfile;
    }

    public void setBusinessfile(String businessfile) {
        Businessfile = businessfile;
    }

    public String getNoBadCreditfile() {
        return NoBadCreditfile;
    }

    public void setNoBadCreditfile(String noBadCreditfile) {
        NoBadCreditfile = noBadCreditfile;
    }

    public List<TxtUrl> getImgList() {
        return imgList;
    }

    public void setImgList(List<TxtUrl> imgList) {
        this.imgList = imgList;
    }

    public List<CarSystemItem> getCarsystemList() {
        return carsystemList;
    }

    public void setCarsystemList(List<CarSystemItem> carsystemList) {
        this.carsystemList = carsystemList;
    }

    /**
     * One image entry: a caption, an image address and a third field of type AnnexInfo. Each of
     * the three is set on its own, and no check links them to one another.
     */
    public static class TxtUrl{
        private String txt;//图片下方描述文本
        private String url;//图片地址
        private AnnexInfo f;

        public TxtUrl() {
        }

        public TxtUrl(String txt, String url, AnnexInfo f) {
            this.txt = txt;
            this.url = url;
            this.f = f;
        }

        public String getTxt() {
            return txt;
        }

        public void setTxt(String txt) {
            this.txt = txt;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public AnnexInfo getF() {
            return f;
        }

        public void setF(AnnexInfo f) {
            this.f = f;
        }
    }

    /**
     * File metadata for an attachment. filesize is a String rather than a number. type is a boxed
     * Integer that reads back as null when unset, so comparing it with == against an int unboxes
     * it and can throw NullPointerException.
     */
    public static class AnnexInfo{
        private String filepath;
        private String filesize;
        private String filename;
        private Integer type;
        private String nodeid;

        public AnnexInfo() {
        }

        public AnnexInfo(String filepath, String filesize, String filename, Integer type, String nodeid) {
            this.filepath = filepath;
            this.filesize = filesize;
            this.filename = filename;
            this.type = type;
            this.nodeid = nodeid;
        }

        public String getFilepath() {
            return filepath;
        }

        public void setFilepath(String filepath) {
            this.filepath = filepath;
        }

        public String getFilesize() {
            return filesize;
        }

        public void setFilesize(String filesize) {
            this.filesize = filesize;
        }

        public String getFilename() {
            return filename;
        }

        public void setFilename(String filename) {
            this.filename = filename;
        }

        public Integer getType() {
            return type;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public String getNodeid() {
            return nodeid;
        }

        public void setNodeid(String nodeid) {
            this.nodeid = nodeid;
        }
    }

    /**
     * One vehicle-series entry. content holds the whole parameter set as a single String, so any
     * splitting or parsing of individual parameters happens outside this class.
     */
    public static class CarSystemItem{
        private String ctnid;//新能源车系id
        private String vehicleModel;//型号
        private String content;//参数集合

        public CarSystemItem() {
        }

        /**
         * Arguments map in order to series ID, model and content. All three are Strings, so a
         * swapped order is not caught at compile time.
         */
        public CarSystemItem(String ctnid, String vehicleModel, String content) {
            this.ctnid = ctnid;
            this.vehicleModel = vehicleModel;
            this.content = content;
        }

        public String getCtnid() {
            return ctnid;
        }

        public void setCtnid(String ctnid) {
            this.ctnid = ctnid;
        }

        public String getVehicleModel() {
            return vehicleModel;
        }

        public void setVehicleModel(String vehicleModel) {
            this.vehicleModel = vehicleModel;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
