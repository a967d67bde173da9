// Stand-in for libpag (PAG animation player), written for this project.
// Nothing is decoded: a file that can be opened loads as a composition without text layers.
package org.libpag;

import android.content.res.AssetManager;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class PAGFile extends PAGComposition {
    private PAGFile() {
    }

    public static PAGFile Load(String path) {
        return new File(path).canRead() ? new PAGFile() : null;
    }

    public static PAGFile Load(AssetManager manager, String fileName) {
        try (InputStream ignored = manager.open(fileName)) {
            return new PAGFile();
        } catch (IOException e) {
            return null;
        }
    }

    public int numTexts() {
        return 0;
    }

    public PAGText getTextData(int index) {
        return null;
    }

    public void replaceText(int editableTextIndex, PAGText textData) {
    }
}
