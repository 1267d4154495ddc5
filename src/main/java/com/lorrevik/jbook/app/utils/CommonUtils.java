/*
 * Static helpers used across the app's screens. They cover input checks (phone pattern, blank
 * text, expiry of UTC timestamps), number, date and file-size formatting, device and network
 * identity, and recursive size and deletion of cache folders. Dialog, bottom-sheet and picker
 * builders each create, size and show their own window and report the user's choice through a
 * callback passed in. Where input is checked, that callback runs only after the check passes. The
 * grade and course-category pickers both read the same cached grade JSON through AppHelper and
 * show nothing when it is absent. The class has no fields, so no state carries over between calls.
 */
package com.lorrevik.jbook.app.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.lorrevik.jbook.R;
import com.lorrevik.jbook.app.config.AppContext;
import com.lorrevik.jbook.app.config.AppHelper;
import com.lorrevik.jbook.app.data.entity.CourseCategory;
import com.lorrevik.jbook.app.data.entity.Grade;
import com.lorrevik.jbook.app.data.entity.IntelligentSort;
import com.lorrevik.jbook.app.data.entity.Option;
import com.lorrevik.jbook.app.data.entity.Role;
import com.lorrevik.jbook.app.data.entity.Subject;
import com.lorrevik.jbook.mvp.ui.adapter.SubjectCheckAdapter;
import com.lorrevik.jbook.player.VideoPlayActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;
import java.util.TimeZone;
import java.util.UUID;

public class CommonUtils {

    // 字符串是否为手机号码
    public static boolean isPhoneNumber(String tel) {
        // Null or empty returns false before the regex runs, so matches is never called on null.
        if (TextUtils.isEmpty(tel))
            return false;
        // matches must fit the whole string: exactly 11 digits, a leading 1 and a second digit
        // from 3 to 9. For example "13800000000" passes, while "12800000000" and "+8613800000000"
        // fail.
        if (tel.matches("[1][3456789]\\d{9}"))
            return true;
        else
            return false;
    }

    //校验输入内容
    public static boolean validate(String checkText) {
        // A fresh InputValidator is created on each call, and the result is whatever its check
        // returns for the text.
        InputValidator validator = new InputValidator();
        return validator.check(checkText);
    }

    /**
     * The UUID is built from two hash codes: a digit string derived from build properties and the
     * device serial read by reflection.
     */
    public static String getDeviceId() {
        // After the fixed prefix, each of the 13 Build fields adds one digit, its length modulo
        // 10, so the string is always 15 characters long. For example, a BRAND of length 7 adds
        // "7".
        String m_szDevIDShort = "35" + (Build.BOARD.length() % 10) + (Build.BRAND.length() % 10)
                + (Build.CPU_ABI.length() % 10) + (Build.DEVICE.length() % 10)
                + (Build.DISPLAY.length() % 10) + (Build.HOST.length() % 10) + (Build.ID.length() % 10)
                + (Build.MANUFACTURER.length() % 10) + (Build.MODEL.length() % 10)
                + (Build.PRODUCT.length() % 10) + (Build.TAGS.length() % 10) + (Build.TYPE.length() % 10)
                + (Build.USER.length() % 10);
        // This second input is kept when reading Build.SERIAL fails.
        String m_szAndroidID = "serial";
        try {
            // Any exception during the lookup or the toString of its value drops into the catch,
            // which still builds a UUID, so the method returns a string in every case.
            Field field = Build.class.getField("SERIAL");
            m_szAndroidID = field.get(null).toString();
            // The two int hash codes become the UUID's high and low 64-bit halves, sign-extended,
            // so the same build values and serial give the same string on every call.
            UUID deviceUuid = new UUID(m_szDevIDShort.hashCode(), m_szAndroidID.hashCode());
            return deviceUuid.toString();
        } catch (Exception e) {
            // m_szAndroidID still holds "serial" unless the failure came after the assignment.
            // Devices where the field can't be read therefore differ only through the
            // build-derived digits.
            UUID deviceUuid = new UUID(m_szDevIDShort.hashCode(), m_szAndroidID.hashCode());
            return deviceUuid.toString();
        }
    }

    /**
     * On mobile data this returns the first non-loopback IPv4 address found across all interfaces,
     * in enumeration order. On Wi-Fi it returns the address from WifiManager, converted by
     * intToIp. It returns null when no network is connected, the type is neither, no address
     * qualifies, or interface enumeration throws.
     */
    public static String getIpAddress2(Context context) {
        //获取网络连接管理者
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        //获取活动网络连接信息
        NetworkInfo info = manager.getActiveNetworkInfo();
        //判断活动网络连接信息是否为空并且判断是否可用
        if (info != null && info.isConnected()) {
            //判断是否为数据流
            if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                try {
                    //遍历数据网络连接集合
                    for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                        NetworkInterface nif = en.nextElement();//获取网络连接对象
                        //得到网络连接地址
                        Enumeration<InetAddress> inetAddresses = nif.getInetAddresses();
                        //遍历网络连接地址集合判断是否有符合条件的地址
                        for (Enumeration<InetAddress> enumIpAddr = inetAddresses; enumIpAddr.hasMoreElements(); ) {
                            InetAddress inetAddress = enumIpAddr.nextElement();//获取网络连接地址
                            //过滤掉回环地址和IPV6地址
                            if (!inetAddress.isLoopbackAddress() && inetAddress instanceof Inet4Address) {
                                //返回符合条件的地址
                                return inetAddress.getHostAddress();
                            }
                        }
                    }
                } catch (SocketException e) {
                    // The failure is only logged, and control falls through to the final return
                    // null.
                    e.printStackTrace();
                }
            } else if (info.getType() == ConnectivityManager.TYPE_WIFI) {//判断是否为Wifi
                //得到Wifi管理者
                WifiManager manager1 = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                // 获取连接的wifi信息
                WifiInfo connectionInfo = manager1.getConnectionInfo();
                //返回经过WifiInfo处理过的该连接的地址
                return intToIp(connectionInfo.getIpAddress());
            }
        }
        //如果没有执行到上面的条件，直接返回空
        return null;
    }

    private static String intToIp(int i) {
        return (i & 0xFF) + "." +
                ((i >> 8) & 0xFF) + "." +
                ((i >> 16) & 0xFF) + "." +
                (i >> 24 & 0xFF);
    }

    /**
     * Null is treated the same as an empty list.
     */
    public static boolean isListEmpty(List list) {
        return list == null || list.isEmpty();
    }

    public static boolean isBlank(String text) {
        // Returns true for null, empty text, or text made only of characters that trim removes
        // (codes up to U+0020, such as spaces, tabs and newlines).
        return TextUtils.isEmpty(text) || text.trim().length() == 0;
    }

    /**
     * Returns the text after the last dot. With no dot, or a dot in last position, the input comes
     * back unchanged: "a.mp4" gives "mp4", "a." gives "a.", "readme" gives "readme", and null
     * gives null.
     */
    public static String getExtension(String filename) {
        if ((filename != null) && (filename.length() > 0)) {
            int i = filename.lastIndexOf('.');

            if ((i > -1) && (i < (filename.length() - 1))) {
                return filename.substring(i + 1);
            }
        }
        return filename;
    }

    /**
     * 至少保留两位小数
     */
    public static String formatDecimal(double price) {
        // The instance follows the default locale for grouping and decimal mark. Its default
        // maximum of three fraction digits still applies, so 2.12345 gives "2.123" and 1234.5 can
        // give "1,234.50".
        NumberFormat nf = NumberFormat.getInstance();
        nf.setMinimumFractionDigits(2);
        return String.format("%s", nf.format(price));
    }

    /**
     * 格式化小数点 小于1的 保留小数点前面的0
     *
     * @return 字符串
     */
    public static String formatPrice(double value) {
        // The "#.00" pattern drops a zero integer part, so 0.5 formats as ".50" and the branch
        // below prefixes it to "0.50". Values of 1 and above keep their digits, for example 3.5
        // gives "3.50".
        DecimalFormat df = new DecimalFormat("#.00");
        if (value < 1) {
            return "0" + df.format(value);
        }
        return df.format(value);
    }

    /**
     * 判断日期是否过期
     */
    public static boolean isDateExpired(String validDate) {
        // Missing text counts as expired.
        if (isBlank(validDate)) {
            return true;
        }
        try {
            // The pattern expects text like yyyy-MM-ddTHH:mm:ssZ with a literal Z. Setting UTC
            // makes the parsed instant match that Z rather than the device's zone.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = format.parse(validDate);
            // Only a moment strictly after now is still valid; exactly now counts as expired.
            if (date.getTime() - System.currentTimeMillis() > 0) {
                return false;
            } else {
                return true;
            }
        } catch (ParseException e) {
            // Unparsable text is logged and then also treated as expired by the final return.
            e.printStackTrace();
        }
        return true;
    }

    /**
     * 打开网页
     */
    public static void openWebBrowser(Context context, String url) {
        // Navigates by route path through ARouter, passing the URL under the key web_url.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/web/browser").withString("web_url", url).navigation();
    }

    /**
     * 选择角色
     */
    public static List<Option> getRoleOptions() {
        // A new list is built on each call, in fixed order student, teacher, parents, so callers
        // can change entries without affecting later calls.
        List<Option> options = new ArrayList<>();
        options.add(new Option(Role.STUDENT.getRoleName(), false));
        options.add(new Option(Role.TEACHER.getRoleName(), false));
        options.add(new Option(Role.PARENTS.getRoleName(), false));
        return options;
    }

    /**
     * loading
     */
    public static com.qmuiteam.qmui.widget.dialog.QMUITipDialog createLoadingDialog(Activity activity) {
        // Only builds the dialog and starts its animation; the caller must show it.
        com.qmuiteam.qmui.widget.dialog.QMUITipDialog qmuiLoadingDialog = new com.qmuiteam.qmui.widget.dialog.QMUITipDialog(activity, R.style.DialogTheme);
        qmuiLoadingDialog.setContentView(R.layout.view_loading_anim);
        // The anim view in view_loading_anim must hold an AnimationDrawable, or the cast fails.
        // The animation is started before the dialog is ever shown.
        AnimationDrawable animationDrawable = (AnimationDrawable) ((ImageView) qmuiLoadingDialog.findViewById(R.id.anim)).getDrawable();
        animationDrawable.start();
        WindowManager.LayoutParams params = qmuiLoadingDialog.getWindow().getAttributes();
        params.dimAmount = 0f;//去背景遮盖
        qmuiLoadingDialog.getWindow().setAttributes(params);
        // The dim flag combined with a dimAmount of 0 keeps the dim layer on but fully
        // transparent, so content behind the dialog stays visible.
        qmuiLoadingDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        return qmuiLoadingDialog;
    }

    /**
     * 弹出年级选择框
     */
    public static void showGradePicker(Activity activity, DialogHelper.GradeListener listener) {
        // The grade list is cached as JSON under gradeData.dat. If it is missing or blank, the
        // method returns without showing anything and the listener is never called.
        String json = (String) AppHelper.read("gradeData.dat");
        if (CommonUtils.isBlank(json)) {
            return;
        }
        List<Grade> gradeList = JSON.parseArray(json, Grade.class);
        com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet.BottomListSheetBuilder builder = new com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet.BottomListSheetBuilder(activity);
        for (Grade grade : gradeList) {
            builder.addItem(grade.getGradeName());
        }
        // which is the tapped item's index. Items were added in gradeList order, so it indexes
        // gradeList directly. The sheet closes before the listener runs.
        builder.setOnSheetItemClickListener((dialog, view, which, text) -> {
            dialog.dismiss();
            Grade selected = gradeList.get(which);
            if (listener != null) {
                listener.onGradeSelected(selected);
            }
        }).build().show();
    }

    /**
     * A two-level picker: the first column lists grades and the second lists the subjects of the
     * grade chosen in the first.
     */
    public static void showCourseCategoryPicker(Activity activity, DialogHelper.CategoryListener listener) {
        String json = (String) AppHelper.read("gradeData.dat");
        if (CommonUtils.isBlank(json)) {
            return;
        }
        List<Grade> gradeList = JSON.parseArray(json, Grade.class);
        // data.get(i) holds the subject list of gradeList.get(i), and the picker relies on both
        // lists sharing those indices.
        List<List<Subject>> data = new ArrayList<>();
        for (Grade grade : gradeList) {
            data.add(grade.getSystemSubjectList());
        }
        // options1 picks the grade and options2 picks a subject within data.get(options1). Display
        // names come from getPickerViewText, while the stored values come from the grade and
        // subject getters.
        com.bigkoo.pickerview.view.OptionsPickerView pvOptions = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(activity, (options1, options2, options3, v) -> {
            CourseCategory category = new CourseCategory();
            category.setGradeName(gradeList.get(options1).getPickerViewText());
            category.setGradeValue(gradeList.get(options1).getGradeValue());
            category.setSubjectName(data.get(options1).get(options2).getPickerViewText());
            category.setSubjectValue(data.get(options1).get(options2).getSubjectValue());
            if (listener != null) {
                listener.onCategorySelected(category);
            }
        })
                .setTitleText("课程类别")//标题
                .setCancelColor(com.jess.arms.utils.ArmsUtils.getColor(activity, R.color.color_999999))//顶部取消按钮文字颜色
                .setSubmitColor(com.jess.arms.utils.ArmsUtils.getColor(activity, R.color.color_222222))//顶部确定按钮文字颜色
                .setTitleColor(com.jess.arms.utils.ArmsUtils.getColor(activity, R.color.color_222222))//标题文字颜色
                .setDividerColor(com.jess.arms.utils.ArmsUtils.getColor(activity, R.color.color_222222))//分割线颜色
                .setContentTextSize(20)
                .build();
        // Both levels are set after build and before show, so the columns have data when the
        // picker appears.
        pvOptions.setPicker(gradeList, data);
        pvOptions.show();
    }

    /**
     * 多选学科
     */
    public static void showSubjectMultiSelect(Activity activity, List<Subject> datas, DialogHelper.SubjectSelectListener listener) {
        // Checked state is stored on the Subject objects from adapter.getData() and toggled in
        // place. The listener receives those same objects.
        SubjectCheckAdapter adapter = new SubjectCheckAdapter(R.layout.item_adapter_single_subject, datas);
        // Builds an empty bottom sheet; its content is replaced by view_list before showing.
        com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet mCustomDialog = new com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet.BottomListSheetBuilder(activity).build();
        View rootView = com.jess.arms.utils.ArmsUtils.inflate(activity, R.layout.view_list);
        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
        rootView.findViewById(R.id.textCancel).setOnClickListener(v ->
                mCustomDialog.dismiss());
        rootView.findViewById(R.id.textConfirm).setOnClickListener(v -> {
            List<Subject> subjects = adapter.getData();
            List<Subject> choices = new ArrayList<>();
            for (Subject subject : subjects) {
                if (subject.isChecked()) {
                    choices.add(subject);
                }
            }
            // Confirming with nothing checked does nothing: no callback runs and the sheet stays
            // open.
            if (!choices.isEmpty()) {
                if (listener != null) {
                    listener.onSubjectsSelected(choices);
                }
                mCustomDialog.dismiss();
            }
        });
        // A three-column grid; the decoration below adds 15dp above each cell.
        com.jess.arms.utils.ArmsUtils.configRecyclerView(recyclerView, new GridLayoutManager(activity, 3));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top = com.qmuiteam.qmui.util.QMUIDisplayHelper.dp2px(activity, 15);
            }
        });
        // A tap toggles only that subject, and notifyDataSetChanged redraws every item so the
        // check marks match the data.
        adapter.setOnItemClickListener((baseAdapter, view1, position) -> {
            Subject subject = adapter.getData().get(position);
            subject.setChecked(!subject.isChecked());
            adapter.notifyDataSetChanged();
        });
        recyclerView.setAdapter(adapter);
        mCustomDialog.setContentView(rootView);
        mCustomDialog.show();
    }

    /**
     * 选择学科
     */
    public static void showSubjectSingleSelect(Activity activity, List<Subject> datas, DialogHelper.SubjectSelectListener listener) {
        // Uses the same layout as the multi-select, but a single tap commits the choice and closes
        // the sheet.
        SubjectCheckAdapter adapter = new SubjectCheckAdapter(R.layout.item_adapter_single_subject, datas);
        com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet mCustomDialog = new com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet.BottomListSheetBuilder(activity).build();
        View rootView = com.jess.arms.utils.ArmsUtils.inflate(activity, R.layout.view_list);
        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
        // btnView is hidden because no confirm step is needed here.
        rootView.findViewById(R.id.btnView).setVisibility(View.GONE);
        com.jess.arms.utils.ArmsUtils.configRecyclerView(recyclerView, new GridLayoutManager(activity, 3));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top = com.qmuiteam.qmui.util.QMUIDisplayHelper.dp2px(activity, 15);
                outRect.bottom = com.qmuiteam.qmui.util.QMUIDisplayHelper.dp2px(activity, 15);
            }
        });
        // Every subject is cleared first, so the toggle below always leaves the tapped one checked
        // and exactly one checked overall. The listener then gets a one-element list, and the
        // sheet closes.
        adapter.setOnItemClickListener((baseAdapter, view1, position) -> {
            for (Subject subject : adapter.getData()) {
                subject.setChecked(false);
            }
            Subject choiceSubject = adapter.getData().get(position);
            choiceSubject.setChecked(!choiceSubject.isChecked());
            adapter.notifyDataSetChanged();
            List<Subject> choices = new ArrayList<>();
            choices.add(choiceSubject);
            if (listener != null) {
                listener.onSubjectsSelected(choices);
            }
            mCustomDialog.dismiss();
        });
        recyclerView.setAdapter(adapter);
        mCustomDialog.setContentView(rootView);
        mCustomDialog.show();
    }

    /**
     * 时间格式化
     */
    public static String formatDateTime(long milliseconds) {
        // Uses the device's default time zone and locale, so the same millisecond value can print
        // different hours on devices in different zones.
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(milliseconds);
        Date dt = cal.getTime();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return dateFormat.format(dt);
    }

    /**
     * 时间格式化
     */
    public static String formatMonthDay(long milliseconds) {
        // Prints month and day only, each followed by the suffix in the pattern, in the default
        // time zone.
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(milliseconds);
        Date dt = cal.getTime();
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM月dd日");
        return dateFormat.format(dt);
    }

    /**
     * 时间格式转换
     */
    public static String formatDotDate(long milliseconds) {
        // Dots separate the fields; the default time zone applies.
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(milliseconds);
        Date dt = cal.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
        return sdf.format(dt);
    }

    /**
     * 日期选择
     */
    public static void showDatePicker(Activity activity, OnTimeSelectListener listener) {
        // The same instance serves as both the initial selection and the lower bound, so past
        // dates can't be chosen.
        Calendar selectedDate = Calendar.getInstance();

        Calendar endDate = Calendar.getInstance();
        // A fixed upper bound for the selectable range.
        endDate.set(2027, 2, 28);
        // setType shows the year, month, day and hour columns and hides minutes and seconds, so
        // only four of the six labels appear. The chosen time reaches the caller through listener.
        new com.bigkoo.pickerview.builder.TimePickerBuilder(activity, listener)
                .setType(new boolean[]{true, true, true, true, false, false})
                .b(true)
                .a(true)
                .b(com.jess.arms.utils.ArmsUtils.getColor(activity, R.color.color_222222))
                .a(com.jess.arms.utils.ArmsUtils.getColor(activity, R.color.color_222222))
                .setDate(selectedDate)
                .setRangDate(selectedDate, endDate)
                .d(Color.WHITE)
                .c(Color.WHITE)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .c(false)
                .build()
                .show();
    }

    /**
     * 新建文件夹对话框
     */
    public static void showCreateFolderDialog(Activity activity, DialogHelper.OnTextConfirmListener listener) {
        Dialog dialog = new Dialog(activity, R.style.DialogTheme);
        View contentView = com.jess.arms.utils.ArmsUtils.inflate(activity, R.layout.dialog_create_folder_view);
        EditText editFolderName = contentView.findViewById(R.id.editFolderName);
        // Setting null clears the field.
        contentView.findViewById(R.id.deleteText).setOnClickListener(v -> editFolderName.setText(null));
        contentView.findViewById(R.id.textCancel).setOnClickListener(v -> dialog.dismiss());
        // A blank name shows a toast and keeps the dialog open. Otherwise the dialog closes and
        // passes on the trimmed name, so "  docs " becomes "docs".
        contentView.findViewById(R.id.textConfirm).setOnClickListener(v -> {
            if (isBlank(editFolderName.getText().toString())) {
                com.jess.arms.utils.ArmsUtils.makeText(activity, com.jess.arms.utils.ArmsUtils.getString(activity, R.string.input_folder_name));
                return;
            }
            dialog.dismiss();
            if (listener != null) {
                listener.onTextConfirm(editFolderName.getText().toString().trim());
            }
        });
        dialog.setContentView(contentView);
        Display display = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        // The dialog width is 80% of the display width in pixels, truncated; for example, 1080
        // gives 864.
        layoutParams.width = (int) (display.getWidth() * 0.8);
        dialog.getWindow().setAttributes(layoutParams);
        dialog.show();
    }

    /**
     * 消息确认对话框
     */
    public static void showMessageDialog(Activity activity, String msg, View.OnClickListener listener) {
        Dialog dialog = new Dialog(activity, R.style.DialogTheme);
        View contentView = com.jess.arms.utils.ArmsUtils.inflate(activity, R.layout.dialog_msg_view);
        TextView textMsg = contentView.findViewById(R.id.textMsg);
        textMsg.setText(msg);
        contentView.findViewById(R.id.textCancel).setOnClickListener(v -> dialog.dismiss());
        // Confirm closes the dialog, then forwards the click to listener with the confirm view as
        // argument. Cancel only closes it.
        contentView.findViewById(R.id.textConfirm).setOnClickListener(v -> {
            dialog.dismiss();
            listener.onClick(v);
        });
        dialog.setContentView(contentView);
        Display display = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = (int) (display.getWidth() * 0.8);
        dialog.getWindow().setAttributes(layoutParams);
        dialog.show();
    }

    /**
     * 报名信息对话框
     */
    public static void showSignupDialog(Activity activity, DialogHelper.SignupInfoCallback listener) {
        Dialog dialog = new Dialog(activity, R.style.DialogTheme);
        View contentView = com.jess.arms.utils.ArmsUtils.inflate(activity, R.layout.dialog_signup_view);
        EditText editName = contentView.findViewById(R.id.editName);
        EditText editPhone = contentView.findViewById(R.id.editPhone);
        contentView.findViewById(R.id.deleteNameText).setOnClickListener(v -> editName.setText(null));
        contentView.findViewById(R.id.deletePhoneText).setOnClickListener(v -> editPhone.setText(null));
        // Checks run in order: name present, phone present, phone format. The first failure shows
        // its toast and keeps the dialog open. The format check sees untrimmed text, so a number
        // with surrounding spaces is rejected, while the callback receives trimmed values.
        contentView.findViewById(R.id.btnSignup).setOnClickListener(v -> {
            if (isBlank(editName.getText().toString())) {
                com.jess.arms.utils.ArmsUtils.makeText(activity, com.jess.arms.utils.ArmsUtils.getString(activity, R.string.error_input_name));
                return;
            }
            if (isBlank(editPhone.getText().toString())) {
                com.jess.arms.utils.ArmsUtils.makeText(activity, com.jess.arms.utils.ArmsUtils.getString(activity, R.string.error_input_phone));
                return;
            }
            if (!isPhoneNumber(editPhone.getText().toString())) {
                com.jess.arms.utils.ArmsUtils.makeText(activity, com.jess.arms.utils.ArmsUtils.getString(activity, R.string.error_input_phone_legal));
                return;
            }
            dialog.dismiss();
            if (listener != null) {
                listener.onSignupInfo(editName.getText().toString().trim(),
                        editPhone.getText().toString().trim());
            }
        });
        dialog.setContentView(contentView);
        Display display = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        // Same 80% width rule as the other dialogs.
        layoutParams.width = (int) (display.getWidth() * 0.8);
        dialog.getWindow().setAttributes(layoutParams);
        dialog.show();
    }

    /**
     * 课程价格排序选项
     */
    public static List<IntelligentSort> getCourseSortOptions() {
        // Creates one entry per string in the coursePriceSort array, in resource order, with only
        // the name set. Resources are read through the application context, so no Activity is
        // needed.
        String[] types = AppContext.getInstance().getResources().getStringArray(R.array.coursePriceSort);
        List<IntelligentSort> data = new ArrayList<>();
        for (String title : types) {
            IntelligentSort sort = new IntelligentSort();
            sort.setName(title);
            data.add(sort);
        }
        return data;
    }


    /**
     * 删除所有的子文件夹及子文件
     *
     * @return 是否删除过子文件夹
     */
    public static boolean deleteChildren(String dir) {
        // Returns true only if at least one subdirectory was processed. Deleting only plain files
        // leaves it false, as does a missing path or a path that is not a directory.
        boolean flag = false;
        File file = new File(dir);
        if (!file.exists()) {
            return flag;
        }
        // 不是文件夹
        if (!file.isDirectory()) {
            return flag;
        }
        // 得到该文件夹下文件目录列表
        String[] tmp = file.list();
        // list returns null on an I/O error or when access is denied, and this is treated as
        // nothing to delete.
        if (tmp == null) {
            return flag;
        }
        for (int i = 0; i < tmp.length; i++) {
            // The child path gets a separator only when dir lacks a trailing one, so "/a/" and
            // "/a" with child "x" both give "/a/x".
            File fileDir;
            // 拼成文件绝对路径
            if (dir.endsWith(File.separator)) {
                fileDir = new File(dir + tmp[i]);
            } else {
                fileDir = new File(dir + File.separator + tmp[i]);
            }
            // The delete result is ignored; a file that can't be deleted simply stays.
            if (fileDir.isFile()) { // 文件
                fileDir.delete();
            }
            if (fileDir.isDirectory()) { // 文件夹
                // The subdirectory is emptied first because File.delete fails on a non-empty
                // directory. deleteFileOrDir then runs deleteChildren again before removing it.
                // Recursion depth matches the depth of the directory tree.
                deleteChildren(dir + "/" + tmp[i]); // 删除该文件夹里的文件(递归)
                deleteFileOrDir(dir + "/" + tmp[i]); // 删除该子文件夹
                flag = true;
            }
        }
        return flag;
    }

    /**
     * 删除文件或文件夹
     */
    public static void deleteFileOrDir(String file) {
        // Also works on a plain file: deleteChildren returns at once for a non-directory, and
        // delete then removes the file. For a directory, its contents go first so the final delete
        // can succeed.
        try {
            deleteChildren(file);
            String filePath = file.toString();
            File myFilePath = new File(filePath);
            // 删除空文件夹
            myFilePath.delete();
        } catch (Exception e) {
            // Any exception is logged and swallowed, so the caller can't tell whether anything was
            // removed.
            e.printStackTrace();
        }
    }

    /**
     * 得到文件夹大小
     */
    public static long getFolderSize(String dir) {
        // Only the children are summed. A plain-file path yields 0 because its listFiles returns
        // null, and a missing path also yields 0.
        File file = new File(dir);
        // 文件夹大小
        long size = 0;
        if (file.exists()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File f : children) {
                    size += sizeOf(f);
                }
            }
        }
        return size;
    }

    /**
     * 获取缓存大小
     */
    public static long getCacheSize() {
        // Adds the rxCache folder under the app cache directory to a download folder on external
        // storage; a missing folder contributes 0.
        String dir1 = new File(com.jess.arms.utils.DataHelper.getCacheFile(AppContext.getInstance()), "rxCache").getAbsolutePath();
        String dir2 = Environment.getExternalStorageDirectory().getAbsolutePath() + "/juanshu/down/";
        long size1 = getFolderSize(dir1);
        long size2 = getFolderSize(dir2);
        return size1 + size2;
    }

    /**
     * 计算文件或文件夹大小
     */
    private static long sizeOf(File file) {
        // A file contributes its length. For a directory, listFiles gives its entries, which are
        // summed recursively; for a file, listFiles returns null, so no recursion happens.
        long size = 0;
        if (file.isFile()) {
            size = file.length();
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File f : children) {
                size += sizeOf(f);
            }
        }
        return size;
    }

    /**
     * 缓存大小格式化
     */
    public static String formatFileSize(long cacheSize) {
        // Each step uses integer division, which truncates. For example, 1023 gives "1023B" and
        // 5000 gives "4KB".
        if (cacheSize < 1024) {
            return String.valueOf(cacheSize) + "B";
        }
        long size = cacheSize / 1024;
        if (size < 1024) {
            return String.valueOf(size) + "KB";
        }
        size = size / 1024;
        if (size < 1024) {
            size = size * 100;
            return String.valueOf(size / 100) + "." + String.valueOf(size % 100) + "MB";
        }
        // Here size holds whole megabytes and is scaled to hundredths of a gigabyte. For example,
        // 2147483648 bytes becomes 2048 MB, then 200, and prints "2.0GB".
        size = size * 100 / 1024;
        return String.valueOf(size / 100) + "." + String.valueOf(size % 100) + "GB";
    }


    /**
     * Starts VideoPlayActivity with the URL passed under the extra key video_url.
     */
    public static void playVideo(Context mContext, String url) {
        Intent intent = new Intent(mContext, VideoPlayActivity.class);
        intent.putExtra("video_url", url);
        mContext.startActivity(intent);
    }
}
