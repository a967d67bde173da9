/*
 * Static access point to app-wide services that delegates each call to one
 * ApplicationWrapperHandler. setHandler must be called before the other methods, since each of
 * them reads the handler. The assert checks only run when assertions are enabled; otherwise a
 * missing handler fails with NullPointerException. getContext prefers the handler's config context
 * and falls back to the application context.
 */
package com.dalvetro.library.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

public class ApplicationWrapper {
    /**
     * There is one shared implementation, and a later setHandler call replaces it for all callers.
     */
    private static ApplicationWrapperHandler handler;

    public static void setHandler(ApplicationWrapperHandler handler) {
        ApplicationWrapper.handler = handler;
    }

    /**
     * 提示
     */
    public static void showToast(String content) {
        assert handler != null;
        handler.showToast(content);
    }

    /**
     * app 退出
     */
    public static void exitApp() {
        assert handler != null;
        handler.exitApp();
    }

    public static Application getApplication() {
        assert handler != null;
        return handler.getApplication();
    }

    public static String getApplicationId() {
        assert handler != null;
        return handler.getApplicationId();
    }

    public static Activity getTopActivity() {
        assert handler != null;
        return handler.getTopActivity();
    }

    public static FragmentActivity getMainActivity() {
        assert handler != null;
        return handler.getMainActivity();
    }

    public static Context getContext() {
        assert handler != null;
        // A non-null config context wins; otherwise the application's context is returned, which
        // needs getApplication to return non-null.
        Context configContext = handler.getConfigContext();
        if (configContext != null) {
            return configContext;
        }
        Application application = getApplication();
        return application.getApplicationContext();
    }

    public static ViewModelProvider getAppViewModelProvider() {
        assert handler != null;
        return handler.getAppViewModelProvider();
    }

    public static boolean isMainPageActivity(Activity activity) {
        assert handler != null;
        return handler.isMainPageActivity(activity);
    }

    /**
     * It returns an empty string rather than null when there is no top activity or it has no
     * component name, so callers can use the result directly.
     */
    public static String getTopActivityClassName() {
        Activity activity = getTopActivity();
        if (activity != null && activity.getComponentName() != null) {
            return activity.getComponentName().getClassName();
        }
        return "";
    }

    /**
     * The app supplies this to provide everything ApplicationWrapper forwards; getConfigContext
     * may return null to use the application context instead.
     */
    public interface ApplicationWrapperHandler {
        /**
         * 提示
         */
        void showToast(String content);

        /**
         * app 退出
         */
        void exitApp();

        /**
         * application
         */
        Application getApplication();

        /**
         * applicationId
         */
        String getApplicationId();

        /**
         * 顶部activity
         */
        Activity getTopActivity();

        /**
         * mainActivity
         */
        FragmentActivity getMainActivity();

        /**
         * config context
         */
        Context getConfigContext();

        /**
         * app viewModelProvider
         */
        ViewModelProvider getAppViewModelProvider();

        /**
         * 是否 mainPage Activity
         */
        boolean isMainPageActivity(Activity activity);
    }
}
