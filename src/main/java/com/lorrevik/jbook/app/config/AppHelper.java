/*
 * Static helpers used across screens. Persistence serializes any Serializable object into a named
 * file under the app's internal files directory and reads it back, returning null on failure;
 * location info and file clearing build on this. Image loading checks the URL and the view, then
 * passes a config to the framework image loader taken from the AppComponent. Other helpers start
 * activities and the upload service, ask for storage permission before opening the Matisse picker,
 * and log through Timber under one tag. Helpers that take no context use AppContext.getInstance,
 * so they only work after AppContext.onCreate.
 */
package com.lorrevik.jbook.app.config;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.lorrevik.jbook.R;
import com.lorrevik.jbook.app.data.entity.Course;
import com.lorrevik.jbook.app.data.entity.LocationInfo;
import com.lorrevik.jbook.app.data.entity.TeacherAuth;
import com.lorrevik.jbook.app.data.entity.User;
import com.lorrevik.jbook.app.service.UploadService;
import com.lorrevik.jbook.app.utils.CommonUtils;
import com.lorrevik.jbook.app.utils.ImageSizeFilter;
import com.lorrevik.jbook.app.utils.PickerImageEngine;
import com.lorrevik.jbook.mvp.ui.activity.CourseContentActivity;
import com.lorrevik.jbook.mvp.ui.nav.AMapNavigationActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.MimeType;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;
import java.util.UUID;

/**
 * App辅助类
 */
public class AppHelper {

    /**
     * 存储对象文件
     * @param object 文件
     * @param fileName 文件名称
     */
    public static void write(Object object, String fileName) {
        // The object is serialized into memory before the file is opened, so a serialization
        // failure leaves any existing file untouched; every exception is printed and swallowed, so
        // callers get no signal of failure.
        d("save file->"+fileName);
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            oos.writeObject(object);
            oos.flush();
            oos.close();
            baos.close();

            byte[] data = baos.toByteArray();
            File file = new File(AppContext.getInstance().getFilesDir(), fileName);
            // FileOutputStream truncates the file, so each write replaces its whole previous
            // content.
            FileOutputStream fos = new FileOutputStream(file);
            fos.write(data);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 读取对象文件
     * @param fileName 文件名称
     * @return Object 返回对象文件
     */
    public static Object read(String fileName) {
        // Any exception is caught, so a missing or unreadable file gives null and callers must
        // handle null.
        d("read file->"+fileName);
        Object object = null;
        try {
            File file = new File(AppContext.getInstance().getFilesDir(), fileName);
            FileInputStream fis = new FileInputStream(file);

            ObjectInputStream ois = new ObjectInputStream(fis);
            object = ois.readObject();

            fis.close();
            ois.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return object;
    }

    /**
     * 存储位置信息
     * @param info 位置信息
     */
    public static void setLocationInfo(LocationInfo info) {
        AppHelper.write(info, "locationInfo.dat");
    }

    /**
     * 获取位置信息
     * @return LocationInfo 位置信息
     */
    public static LocationInfo getLocationInfo() {
        // The cast sits outside read's catch, so this file must hold a LocationInfo; when the file
        // is missing or unreadable, a fresh LocationInfo is returned instead of null.
        LocationInfo info = (LocationInfo) AppHelper.read("locationInfo.dat");
        return info == null ? new LocationInfo() : info;
    }

    /**
     * 清除文件
     * @param fileName 文件名称
     */
    public static void clearFile(String fileName) {
        try {
            // The path joins the files directory and fileName with a slash, which is where write
            // stores files; a missing file is skipped and any error is ignored.
            String filePath = String.format("%s/%s", AppContext.getInstance().getFilesDir(), fileName);
            d("clear file -> " + filePath);
            File file = new File(filePath);
            if (file.exists()) {
                file.delete();
            }
        } catch (Exception e) {

        }

    }

    /**
     * 清除所有信息
     */
    public static void clearAllInfo() {
        // Clears stored teacher auth, course and user data through each entity's own clear method;
        // exitApp calls this before it opens the login screen.
        TeacherAuth.clearAll();
        Course.clearAll();
        User.clear();
    }

    /**
     * 获取图片加载器
     * @return 图片加载器
     */
    public static ImageLoader getImageLoader() {
        // The loader is looked up from the AppComponent on every call, so this needs AppContext's
        // delegate to be in place.
        return com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(AppContext.getInstance()).imageLoader();
    }

    /**
     * 启动课程内容
     * @param activity
     * @param course
     */
    public static void startCourseContent(Activity activity, Course course) {
        Intent intent = new Intent(activity, CourseContentActivity.class);
        // The course travels as an extra under the key "course", and the receiving activity has to
        // read it with that same key.
        intent.putExtra("course", course);
        activity.startActivity(intent);
    }

    /**
     * 加载图片
     * @param url 图片路径
     * @param imageView ImageView实例
     */
    public static void loadImage(String url, ImageView imageView) {
        d("url->" + url);

        // A blank URL or a null view returns early and never touches the view, so whatever image
        // it already shows stays in place.
        if (CommonUtils.isBlank(url)) {
            return;
        }

        if (imageView == null) {
            return;
        }

        getImageLoader().loadImage(AppContext.getInstance(), ImageConfigImpl.builder().url(url)
                .imageView(imageView)
                .build());
    }

    /**
     * 加载图片
     * @param url 图片路径
     * @param imageView ImageView实例
     * @param placeholder 占位图
     */
    public static void loadImage(String url, ImageView imageView, int placeholder) {
        d("url->" + url);
        if (CommonUtils.isBlank(url)) {
            return;
        }

        if (imageView == null) {
            return;
        }

        // Same guards as the two-argument form, but the placeholder resource is set in the config
        // as well.
        getImageLoader().loadImage(AppContext.getInstance(), ImageConfigImpl.builder().url(url)
                .placeholder(placeholder)
                .imageView(imageView).build());
    }

    /**
     * 生成随机id
     * @return String 返回生成的id
     */
    public static final String uniqueId() {
        // A UUID string has 36 characters, four of them hyphens, so removing the hyphens leaves a
        // 32-character hex id.
        return UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * 加载带圆角的图片
     * @param url 图片地址
     * @param imageView ImageView实例
     * @param radius  圆角
     */
    public static void loadImageWithRadius(String url, ImageView imageView, int radius) {
        d("url->" + url);
        if (CommonUtils.isBlank(url)) {
            return;
        }

        if (imageView == null) {
            return;
        }

        // The radius value goes into the config's imageRadius; the blank-URL and null-view guards
        // still apply.
        getImageLoader().loadImage(AppContext.getInstance(), ImageConfigImpl.builder().url(url)
                .imageRadius(radius)
                .imageView(imageView).build());
    }

    /**
     * 加载圆形图片
     * @param url 图片地址
     * @param imageView ImageView实例
     */
    public static void loadCircleImage(String url, ImageView imageView, int placeholder) {
        // This loader does not log the URL; the config sets circle cropping together with the
        // placeholder.
        if (CommonUtils.isBlank(url)) {
            return;
        }

        if (imageView == null) {
            return;
        }

        getImageLoader().loadImage(AppContext.getInstance(), ImageConfigImpl.builder().url(url)
                .isCircle(true)
                .placeholder(placeholder)
                .imageView(imageView).build());
    }

    /**
     * 获取令牌
     * @return String 令牌
     */
    public static String getToken() {
        // Returns the salt of the user from User.getUser and uses it as the request token.
        return User.getUser().getSalt();
    }

    /**
     * 获取用户信息
     * @return User 用户信息
     */
    public static User getUser() {
        return User.getUser();
    }

    public static void i(String message) {
        // All three log methods use the JBook tag, so the app's log output can be filtered under
        // one name.
        timber.log.Timber.tag("JBook").i(message);
    }

    public static void d(String message) {
        timber.log.Timber.tag("JBook").d(message);
    }

    public static void e(String message) {
        timber.log.Timber.tag("JBook").e(message);
    }

    /**
     * 退出App
     */
    public static void exitApp() {
        // Order matters: stored info is cleared first, then every activity is finished, then the
        // login route opens, so the login screen appears only after the stored info is gone.
        AppHelper.clearAllInfo();
        com.jess.arms.utils.ArmsUtils.killAll();
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/user/login").navigation();
    }

    /**
     * 导航
     *
     * @param context   context
     * @param longitude 经度
     * @param latitude  纬度
     */
    public static void navigation(Context context, double longitude, double latitude) {
        // Longitude and latitude are sent as double extras under those two keys.
        Intent intent = new Intent(context, AMapNavigationActivity.class);
        intent.putExtra("longitude", longitude);
        intent.putExtra("latitude", latitude);
        context.startActivity(intent);
    }

    /**
     * 选择单张图片
     *
     * @param activity activity
     */
    public static void chooseSinglePicture(Activity activity) {
        // A single pick is choosePicture with a limit of 1.
        AppHelper.choosePicture(activity, true, 1);
    }

    /**
     * 选择照片
     *
     * @param mActivity      activity
     * @param isCustomDialog 未使用
     * @param limit          限制数量
     */
    public static void choosePicture(Activity mActivity, boolean isCustomDialog, int limit) {
        // Storage permission is requested first; the picker opens only if permission is granted,
        // and a denial toast is shown otherwise. The selection comes back to the activity's result
        // callback with request code 100.
        new RxPermissions(mActivity).request("android.permission.WRITE_EXTERNAL_STORAGE")
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            // Photo capture is allowed and saved through the app's FileProvider
                            // authority, selections are numbered and capped at limit, and
                            // ImageSizeFilter gets 320, 320 and 5 * 1024 * 1024 = 5,242,880.
                            com.zhihu.matisse.Matisse
                                    .from(mActivity)
                                    .choose(MimeType.ofImage())
                                    .theme(R.style.Matisse_Dracula)
                                    .countable(true)
                                    .captureStrategy(new com.zhihu.matisse.internal.entity.CaptureStrategy(true, "com.lorrevik.jbook.fileprovider"))
                                    .capture(true)
                                    .addFilter(new ImageSizeFilter(320, 320, 5 * 1024 * 1024))
                                    .maxSelectable(limit)
                                    .a(true)
                                    .imageEngine(new PickerImageEngine())
                                    .forResult(100);
                        } else {
                            com.jess.arms.utils.ArmsUtils.makeText(mActivity, com.jess.arms.utils.ArmsUtils.getString(mActivity, R.string.permission_request_denied));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 选择视频
     * @param mActivity
     */
    public static void chooseVideo(Activity mActivity) {
        //申请授权
        new RxPermissions(mActivity).request("android.permission.WRITE_EXTERNAL_STORAGE")
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        // Follows the same steps as choosePicture, but allows one video with no
                        // counter and no size filter, and returns request code 200 so the activity
                        // can tell the two results apart.
                        if (aBoolean) {
                            //设置视频选择器
                            com.zhihu.matisse.Matisse
                                    .from(mActivity)
                                    .choose(MimeType.ofVideo())
                                    .theme(R.style.Matisse_Dracula)
                                    .countable(false)
                                    .captureStrategy(new com.zhihu.matisse.internal.entity.CaptureStrategy(true, "com.lorrevik.jbook.fileprovider"))
                                    .capture(true)
                                    .maxSelectable(1)
                                    .a(true)
                                    .imageEngine(new PickerImageEngine())
                                    .forResult(200);
                        } else {
                            com.jess.arms.utils.ArmsUtils.makeText(mActivity, com.jess.arms.utils.ArmsUtils.getString(mActivity, R.string.permission_request_denied));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 判断服务是否启动
     * @param context 上下文
     * @param serviceName 服务名
     * @return boolean 是否启动
     */
    public static boolean isServiceRunning(Context context, String serviceName) {

        //获取管理类
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        //获取正在运行的服务（最多30个）
        List<ActivityManager.RunningServiceInfo> runningServices = manager.getRunningServices(30);
        // getRunningServices is capped at 30 entries, so a service outside the first 30 reported
        // is not found; an empty list returns false at once.
        int size = runningServices.size();
        if (size <= 0) {
            return false;
        }
        boolean isRunning = false;
        for (int i = 0; i < runningServices.size(); i++) {
            // The component's fully qualified class name is compared exactly, so serviceName must
            // be that full name, as startUploadVideoService passes.
            String service = runningServices.get(i).service.getClassName();
            if (service.equals(serviceName)) {
                isRunning = true;
                break;
            }
        }
        return isRunning;
    }

    /**
     * 启动上传视频服务
     * @param activity
     */
    public static void startUploadVideoService(Activity activity) {
        // UploadService is started only if the check above does not find it, so repeated calls do
        // not issue another startService.
        if (!isServiceRunning(activity, "com.lorrevik.jbook.app.service.UploadService")) {
            activity.startService(new Intent(activity, UploadService.class));
        }
    }

    /**
     * 关闭输入框
     * @param context 上下文
     * @param root Root视图
     * @return 输入框是否被关闭
     */
    public static boolean checkInputMethodVisible(Context context, View root) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 0 asks for hiding with no extra conditions; the method returns whatever the input
        // method manager reports for that request.
        if (inputMethodManager.hideSoftInputFromWindow(root.getWindowToken(), 0)) {
            return true;
        }
        return false;

    }
}
