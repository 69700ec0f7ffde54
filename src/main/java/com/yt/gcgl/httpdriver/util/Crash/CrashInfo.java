/*
 * Carries one crash report as ten independent string fields with plain getters and setters.
 * Nothing is derived or validated, so every field stays null until a caller sets it. This is the
 * object passed to MCrashCallBack.onCrash.
 */
package com.yt.gcgl.httpdriver.util.Crash;

public class CrashInfo {


    /**
     * Field names start with a capital letter. A field-based serializer such as Gson would use
     * these exact names as keys, so renaming a field could change any output built from this
     * class.
     */
    private String Brand;
    private String Model;
    private String SystemVersion;
    /**
     * SystemVersion and SystemVersionValue are stored separately, and nothing here keeps the two
     * consistent.
     */
    private String SystemVersionValue;
    private String Hardware;
    private String CPUType;
    /**
     * Holds the exception as text rather than as a Throwable, so the format of that text is
     * decided wherever the setter is called.
     */
    private String Exception;
    private String DeviceVersionNumber;
    private String AppVersion;
    /**
     * Kept as a plain string, with no date format or time zone enforced.
     */
    private String CreateDate;

    public String getAppVersion() {
        return AppVersion;
    }

    public void setAppVersion(String AppVersion) {
        this.AppVersion = AppVersion;
    }

    public String getBrand() {
        return Brand;
    }

    public void setBrand(String Brand) {
        this.Brand = Brand;
    }

    public String getCPUType() {
        return CPUType;
    }

    public void setCPUType(String CPUType) {
        this.CPUType = CPUType;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String CreateDate) {
        this.CreateDate = CreateDate;
    }

    public String getDeviceVersionNumber() {
        return DeviceVersionNumber;
    }

    public void setDeviceVersionNumber(String DeviceVersionNumber) {
        this.DeviceVersionNumber = DeviceVersionNumber;
    }

    public String getException() {
        return Exception;
    }

    public void setException(String Exception) {
        this.Exception = Exception;
    }

    public String getHardware() {
        return Hardware;
    }

    public void setHardware(String Hardware) {
        this.Hardware = Hardware;
    }

    public String getModel() {
        return Model;
    }

    public void setModel(String Model) {
        this.Model = Model;
    }

    public String getSystemVersion() {
        return SystemVersion;
    }

    public void setSystemVersion(String SystemVersion) {
        this.SystemVersion = SystemVersion;
    }

    public String getSystemVersionValue() {
        return SystemVersionValue;
    }

    public void setSystemVersionValue(String SystemVersionValue) {
        this.SystemVersionValue = SystemVersionValue;
    }

}
