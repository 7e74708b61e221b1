/*
 * Plain holder for a banner's name, URL and two int settings, filled through setters. It does not
 * extend Base, so MyObserver cannot take it.
 */
package solnono.bdy.guangzhou.bean;

public class BannerModel {

    private String bannerName;
    private String bannerUrl;
    /**
     * playTime and urlType default to 0 until set; the code gives neither a unit nor a range.
     */
    private int playTime;
    private int urlType;

    public String getBannerName() {
        return bannerName;
    }

    public void setBannerName(String bannerName) {
        this.bannerName = bannerName;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public int getPlayTime() {
        return playTime;
    }

    public void setPlayTime(int playTime) {
        this.playTime = playTime;
    }

    public int getUrlType() {
        return urlType;
    }

    public void setUrlType(int urlType) {
        this.urlType = urlType;
    }
}
