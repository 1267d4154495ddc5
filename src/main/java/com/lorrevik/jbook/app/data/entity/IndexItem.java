/*
 * One section of a home-page list, named by templateType, with a sort value and lists for carousel
 * banners, scenes, teachers, schools and courses. getViewType turns templateType into one of the
 * VIEW_TYPE_ integers. toJSON also emits that result as a viewType property, because fastjson
 * serializes getters.
 */
package com.lorrevik.jbook.app.data.entity;

import java.util.List;

/**
 * @Description 轮播图、精彩视频、精彩场景、名师风采、学校馆、精品课程、标题，按顺序排序集合
 */
public class IndexItem extends BaseEntity {

    /**
     * Exact, case-sensitive values of templateType that getViewType recognises. TITLE itself is
     * never compared, since it falls into the default branch.
     */
    public static final String CAROUSEL = "CAROUSEL";
    public static final String SCENES = "SCENES";
    public static final String FAMOUSTEACHER = "FAMOUSTEACHER";
    public static final String SCHOOLHALL = "SCHOOLHALL";
    public static final String GOODCOURSE = "GOODCOURSE";
    public static final String TITLE = "TITLE";

    /**
     * Values 0 to 8 are distinct. getViewType only yields 0 to 5; nothing in this class produces
     * 6, 7 or 8.
     */
    public static final int VIEW_TYPE_CAROUSEL = 0;
    public static final int VIEW_TYPE_SCENES = 1;
    public static final int VIEW_TYPE_FAMOUSTEACHER = 2;
    public static final int VIEW_TYPE_SCHOOLHALL = 3;
    public static final int VIEW_TYPE_GOODCOURSE = 4;
    public static final int VIEW_TYPE_TITLE = 5;
    public static final int VIEW_TYPE_VIDEO = 6;
    public static final int VIEW_TYPE_MORE = 7;
    public static final int VIEW_TYPE_BASELINE = 8;

    private String id;
    private String templateType;
    private String templateName;
    /**
     * Defaults to 0 if not set; nothing in this class orders items by it.
     */
    private int sort;
    private List<BannerData> carouselPos;//轮播图数据

    private List<Scene> scenesPos;//精彩场景数据
    private List<Teacher> teacherPos;//名师风采数据
    private List<School> schoolPos;//学校馆数据
    private List<Course> courseCenterBasicPos;//精品课程数据

    /**
     * Tests templateType against five names in order and returns the matching view type. Any other
     * value, including null, TITLE or a lowercase form such as carousel, gives VIEW_TYPE_TITLE.
     * For example, SCHOOLHALL gives 3 and an unknown value gives 5. Each comparison calls equals
     * on a constant, so a null templateType does not throw.
     */
    public int getViewType() {
        if (CAROUSEL.equals(getTemplateType())) {
            return VIEW_TYPE_CAROUSEL;
        } else if (SCENES.equals(getTemplateType())) {
            return VIEW_TYPE_SCENES;
        } else if (FAMOUSTEACHER.equals(getTemplateType())) {
            return VIEW_TYPE_FAMOUSTEACHER;
        } else if (SCHOOLHALL.equals(getTemplateType())) {
            return VIEW_TYPE_SCHOOLHALL;
        } else if (GOODCOURSE.equals(getTemplateType())) {
            return VIEW_TYPE_GOODCOURSE;
        } else {
            return VIEW_TYPE_TITLE;
        }
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTemplateType() {
        return templateType;
    }

    public void setTemplateType(String templateType) {
        this.templateType = templateType;
    }

    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public List<BannerData> getCarouselPos() {
        return carouselPos;
    }

    public void setCarouselPos(List<BannerData> carouselPos) {
        this.carouselPos = carouselPos;
    }

    public List<Scene> getScenesPos() {
        return scenesPos;
    }

    public void setScenesPos(List<Scene> scenesPos) {
        this.scenesPos = scenesPos;
    }

    public List<Teacher> getTeacherPos() {
        return teacherPos;
    }

    public void setTeacherPos(List<Teacher> teacherPos) {
        this.teacherPos = teacherPos;
    }

    public List<School> getSchoolPos() {
        return schoolPos;
    }

    public void setSchoolPos(List<School> schoolPos) {
        this.schoolPos = schoolPos;
    }

    public List<Course> getCourseCenterBasicPos() {
        return courseCenterBasicPos;
    }

    public void setCourseCenterBasicPos(List<Course> courseCenterBasicPos) {
        this.courseCenterBasicPos = courseCenterBasicPos;
    }
}
