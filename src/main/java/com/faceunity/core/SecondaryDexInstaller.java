package com.faceunity.core;

import java.io.File;
import java.util.Set;

/**
 * Interface for installing secondary dex files into a class loader.
 */
public interface SecondaryDexInstaller {

    /**
     * Install secondary dex files into a given class loader.
     *
     * @param classLoader             the class loader in which to install the dex files.
     * @param splitCompatDataDir      the root directory for the split compat dex files.
     * @param splitCompatCodeCacheDir the directory for the split compat code cache.
     * @param discardPathElements     flag passed on to the installation.
     */
    boolean installSecondaryDexes(
            ClassLoader classLoader,
            File splitCompatDataDir,
            File splitCompatCodeCacheDir,
            boolean discardPathElements);

    /**
     * Adds dex elements to the given class loader.
     *
     * @param classLoader the class loader to be changed
     * @param dexPath     a {@link Set} of entries to be added to the class loader's path
     */
    void addDexElements(ClassLoader classLoader, Set dexPath);
}
