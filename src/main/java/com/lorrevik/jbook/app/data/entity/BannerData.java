/*
 * Holds one carousel banner entry: an image, a carousel type, a foreign id and a foreign link,
 * plus an integer sort position. It inherits JSON conversion and Serializable from BaseEntity.
 */
package com.lorrevik.jbook.app.data.entity;

public class BannerData extends BaseEntity {

    private String carouselPic;
    private String foreignId;
    private String carouselType;
    private String foreignLink;

    /**
     * Defaults to 0 when never set, the same as an entry explicitly given position 0.
     */
    private int sort;

    public String getCarouselPic() {
        return carouselPic;
    }

    public void setCarouselPic(String carouselPic) {
        this.carouselPic = carouselPic;
    }

    public String getCarouselType() {
        return carouselType;
    }

    public void setCarouselType(String carouselType) {
        this.carouselType = carouselType;
    }

    public String getForeignId() {
        return foreignId;
    }

    public void setForeignId(String foreignId) {
        this.foreignId = foreignId;
    }

    public String getForeignLink() {
        return foreignLink;
    }

    public void setForeignLink(String foreignLink) {
        this.foreignLink = foreignLink;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
