/*
 * One home-page scene entry with a name, picture, link and sort value, carried in
 * IndexItem.scenesPos.
 */
package com.lorrevik.jbook.app.data.entity;

/**
 * @Description 首页精彩场景数据
 */
public class Scene extends BaseEntity {

    private String scenesName;
    private String scenesPic;
    private String scenesLink;
    /**
     * Defaults to 0 when not set. Nothing here sorts by it, so ordering is left to whoever reads
     * the list.
     */
    private int sort;

    public String getScenesName() {
        return scenesName;
    }

    public void setScenesName(String scenesName) {
        this.scenesName = scenesName;
    }

    public String getScenesPic() {
        return scenesPic;
    }

    public void setScenesPic(String scenesPic) {
        this.scenesPic = scenesPic;
    }

    public String getScenesLink() {
        return scenesLink;
    }

    public void setScenesLink(String scenesLink) {
        this.scenesLink = scenesLink;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
