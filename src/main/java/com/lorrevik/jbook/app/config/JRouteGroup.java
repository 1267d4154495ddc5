package com.lorrevik.jbook.app.config;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;
import com.lorrevik.jbook.mvp.ui.activity.CourseContentActivity;
import com.lorrevik.jbook.mvp.ui.activity.LoginActivity;
import com.lorrevik.jbook.mvp.ui.activity.MainActivity;
import com.lorrevik.jbook.mvp.ui.activity.PerfectInfoActivity;
import com.lorrevik.jbook.mvp.ui.activity.WebActivity;

import java.util.Map;

/**
 * 路由表: the app's routes, which arouter-compiler would have generated from @Route.
 */
public class JRouteGroup implements IRouteGroup {

    /**
     * Each key must equal the path passed to build, and the group is the path's first segment
     * ("/user/login" gives "user"), since ARouter takes a route's group from its path.
     */
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/user/login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/user/login", "user", null, -1, Integer.MIN_VALUE));
        atlas.put("/user/perfectInfo", RouteMeta.build(RouteType.ACTIVITY, PerfectInfoActivity.class, "/user/perfectInfo", "user", null, -1, Integer.MIN_VALUE));
        atlas.put("/home/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/home/main", "home", null, -1, Integer.MIN_VALUE));
        atlas.put("/course/content", RouteMeta.build(RouteType.ACTIVITY, CourseContentActivity.class, "/course/content", "course", null, -1, Integer.MIN_VALUE));
        atlas.put("/web/browser", RouteMeta.build(RouteType.ACTIVITY, WebActivity.class, "/web/browser", "web", null, -1, Integer.MIN_VALUE));
    }

    /**
     * Loads ARouter's own service routes and the app's routes. Call before ARouter.init: init
     * looks up its interceptor service by route, and its dex scan finds nothing when the app
     * does not run from an APK.
     */
    public static void register() {
        try {
            // ARouter's own group goes in first, so its interceptor service can be found when init
            // runs.
            LogisticsCenter.addRouteGroupDynamic("arouter", new ARouter$$Group$$arouter());
            LogisticsCenter.addRouteGroupDynamic("jbook", new JRouteGroup());
        } catch (ReflectiveOperationException e) {
            // Without these routes every navigation fails, so start-up stops here rather than
            // later.
            throw new IllegalStateException(e);
        }
    }
}
