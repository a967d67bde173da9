// Stand-in for libpag (PAG animation player), written for this project.
// A file that can be read loads as a composition without text layers, holding the file decoded as one still
// image (the project's placeholder art is a small PNG under each animation's name). A path may name an asset
// as "assets://name", as with the library.
package org.libpag;

import android.content.res.AssetManager;
import android.graphics.BitmapFactory;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class PAGFile extends PAGComposition {
    private PAGFile(InputStream in) {
        super(BitmapFactory.decodeStream(in));
    }

    public static PAGFile Load(String path) {
        try (InputStream in = new FileInputStream(path)) {
            return new PAGFile(in);
        } catch (IOException e) {
            return null;
        }
    }

    public static PAGFile Load(AssetManager manager, String fileName) {
        try (InputStream in = manager.open(fileName)) {
            return new PAGFile(in);
        } catch (IOException e) {
            return null;
        }
    }

    /** Loads a file path, or an asset named "assets://name". */
    static PAGFile loadPath(AssetManager manager, String path) {
        return path == null ? null : path.startsWith("assets://")
                ? Load(manager, path.substring("assets://".length())) : Load(path);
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
