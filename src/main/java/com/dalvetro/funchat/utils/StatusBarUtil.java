/*
 * Controls how the status bar looks: whether content draws under it, whether it is transparent,
 * and whether its icons are dark. setImmersiveStatusBar first makes the bar transparent with
 * setTranslucentStatus, then optionally asks for dark icons through setStatusBarFontIconDark. That
 * method picks one of three ways by a type constant: the standard light-status-bar flag, or
 * reflection on MIUI or Flyme window fields. The reflective paths catch every exception, so on
 * other systems they leave the window as it was.
 */
package com.dalvetro.funchat.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarUtil {


    @Retention(RetentionPolicy.SOURCE)
    @interface ViewType {
    }

    /**
     * Selectors for setStatusBarFontIconDark; any other value falls through the switch and changes
     * nothing.
     */
    public static final int TYPE_MIUI = 0;
    public static final int TYPE_FLYME = 1;
    public static final int TYPE_M = 3;//6.0


    public static void setCommonUI(Window window) {
        View decorView = window.getDecorView();
        // Replaces the whole system UI visibility value instead of adding to it, so flags set
        // earlier on the decor view, such as LAYOUT_STABLE from setTranslucentStatus, are dropped.
        int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decorView.setSystemUiVisibility(option);
    }


    public static void setFlymeUI(Window window, boolean dark) {
        try {
            WindowManager.LayoutParams lp = window.getAttributes();
            // Both fields are looked up by reflection on WindowManager.LayoutParams; where they
            // don't exist getDeclaredField throws, and the catch below leaves the window
            // unchanged.
            Field darkFlag = WindowManager.LayoutParams.class
                    .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class
                    .getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            int bit = darkFlag.getInt(null);
            int value = meizuFlags.getInt(lp);
            // Sets or clears only the dark-icon bit and keeps the other vendor flags as they were.
            if (dark) {
                value |= bit;
            } else {
                value &= ~bit;
            }
            meizuFlags.setInt(lp, value);
            // Changes to the LayoutParams copy take effect only once it is passed back through
            // setAttributes.
            window.setAttributes(lp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置图标风格除此外还要需要设透明状态
     * 调用 {@link #setTranslucentStatus(Window) }
     */
    public static void setImmersiveStatusBar(Window window, boolean isfontColorDark) {
        setTranslucentStatus(window);
        if (isfontColorDark) {
            //字体颜色默认白色，如果有浅色状态栏必须加以判断
            //light statusBar
            setStatusBarFontIconDark(window, TYPE_M);

        }
    }

    public static void setMiuiUI(Window window, boolean dark) {
        Class<? extends Window> clazz = window.getClass();
        try {
            int darkModeFlag = 0;
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            // The field is static, so the object passed to getInt is not used.
            darkModeFlag = field.getInt(layoutParams);
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            // The second argument is a mask that limits the change to the dark-mode bit; passing
            // the flag as the value sets that bit and passing 0 clears it.
            extraFlagField.invoke(window, dark ? darkModeFlag : 0, darkModeFlag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 修改根布局Fitwindow属性
     */
    public static void setRootViewFitsSystemWindows(Activity active, boolean fitWindow) {
        ViewGroup viewGroup = active.findViewById(android.R.id.content);
        if (viewGroup.getChildCount() > 0) {
            // Assumes the first child of the content frame is a ViewGroup; a plain View there
            // would make this cast throw.
            ViewGroup parentView = (ViewGroup) viewGroup.getChildAt(0);
            if (parentView != null) {
                parentView.setFitsSystemWindows(fitWindow);
            }
        }
    }

    public static void setStatusBarColor(Window window) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        int option = window.getDecorView().getSystemUiVisibility();
        // Unlike setCommonUI, this ORs into the current flags, so existing system UI settings stay
        // in place while dark icons are requested.
        option = option | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        window.getDecorView().setSystemUiVisibility(option);
    }

    /**
     * 修改状态栏字体颜色
     */
    public static void setStatusBarFontIconDark(Window window, @ViewType int type) {
        switch (type) {
            case TYPE_FLYME:
                setFlymeUI(window, true);
                break;
            case TYPE_MIUI:
                setMiuiUI(window, true);
                break;
            case TYPE_M:
                setCommonUI(window);
                break;
            default:
                break;
        }
    }

    /**
     * Api>=19的设置
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void setTranslucentStatus(Window window) {
        // setStatusBarColor has no effect while FLAG_TRANSLUCENT_STATUS is set, so that flag is
        // cleared; transparency comes from drawing the bar background in a transparent color
        // instead.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        View decorView = window.getDecorView();
        // LAYOUT_FULLSCREEN lets content extend beneath the status bar, and LAYOUT_STABLE keeps
        // the reported insets steady when bars show or hide.
        int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decorView.setSystemUiVisibility(option);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }
}
