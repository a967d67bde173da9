/*
 * Picks a SecondaryDexInstaller from the running SDK level. Levels 25 and 26 each get their own
 * installer, and every other level ends at FallbackDexInstaller.
 */
package com.faceunity.core;

import android.os.Build;

public final class DexInstallerFactory {

    public static SecondaryDexInstaller createDexInstaller() {
        switch (Build.VERSION.SDK_INT) {
            case 27:
                // A nonzero preview number makes a level-27 preview build break out to the
                // fallback.
                if (Build.VERSION.PREVIEW_SDK_INT == 0) {
                    return new Api27DexInstaller();
                }
                break;
            case 26:
                return new Api26DexInstaller();
            case 25:
                return new Api25DexInstaller();
            default:
                break;
        }

        return new FallbackDexInstaller();
    }
}
