/*
 * Builds image-processing URLs by appending a "?fop=imageView/..." query to http or https image
 * addresses. Setters store mode, size, quality, corner, format and ratio policy on the instance
 * and return it for chaining. getUrl then checks the address, and buildFopUrl writes the stored
 * settings into one reused StringBuilder. Settings stay on the object between builds, so a value
 * set once applies to every later URL built from it.
 */
package com.dalvetro.funchat.utils.file;

import com.dalvetro.funchat.utils.StringUtil;

public class FilePickerBuilder {

    public static final String FORMAT_JPEG = "jpeg";
    public static final String FORMAT_PNG = "png";
    public static final String FORMAT_GIF = "gif";

    /**
     * The mode 1 and mode 2 helpers share this one instance; getScaleImgMode3 uses its own, so
     * its quality 80 does not carry into later calls.
     */
    private static final FilePickerBuilder instance = new FilePickerBuilder();

    private String imgUrl = "";
    private int mode = 1;
    private int width;
    private int height;
    private int corner = 0;
    private int quality = 85;
    private String format = "";
    private boolean ratioPolicy = true;
    StringBuilder urlBuilder = new StringBuilder();

    public FilePickerBuilder() {

    }

    /**
     * Appends a fixed query directly, without the scheme and existing-query checks that getUrl
     * applies.
     */
    public static String gaussianBlur(String url) {
        return url+ "?fop=imageView/0/w/99999/g/20";
    }

    /**
     * The static helpers pick a mode and size and build in one call; the three mode builders
     * differ only in the mode number written into the URL.
     */
    public static String getScaleImgMode1(String url, int width, int height) {
        return instance.mode1Builder(width, height).getUrl(url);
    }

    public static String getScaleImgMode2(String url, int width, int height) {
        return instance.mode2Builder(width, height).getUrl(url);
    }

    public static String getScaleImgMode3(String url, int width, int height) {
        return new FilePickerBuilder().mode3Builder(width, height).quality(80).getUrl(url);
    }

    public FilePickerBuilder corner(int corner) {
        this.corner = corner;
        return this;
    }

    public FilePickerBuilder format(String format) {
        this.format = format;
        return this;
    }

    public FilePickerBuilder mode1Builder(int width, int height) {
        this.mode = 1;
        this.width = width;
        this.height = height;
        return this;
    }

    public FilePickerBuilder mode2Builder(int width, int height) {

        this.mode = 2;
        this.width = width;
        this.height = height;
        return this;
    }

    public FilePickerBuilder mode3Builder(int width, int height) {
        this.mode = 3;
        this.width = width;
        this.height = height;
        return this;
    }

    public FilePickerBuilder quality(int quality) {
        this.quality = quality;
        return this;
    }

    public FilePickerBuilder ratioPolicy(boolean ratioPolicy) {
        this.ratioPolicy = ratioPolicy;
        return this;
    }

    public String getUrl(String url) {
        if (!(StringUtil.isNotNullOrEmpty(url) && (url.startsWith("http://") || url.startsWith("https://")))) {
            return url;
        }

        this.imgUrl = url;

        return buildFopUrl();
    }

    /**
     * For url, mode 1, size 100x200 and the defaults, this yields url +
     * "?fop=imageView/1/w/100/h/200/q/85/r/force"; the default empty format and zero corner add
     * nothing.
     */
    private String buildFopUrl() {
        // URLs that already carry a query are returned untouched
        if (imgUrl.contains("?")) {
            return imgUrl;
        }

        // The buffer is reused across builds, so it is cleared first or the previous URL would
        // prefix this one.
        urlBuilder.delete(0, urlBuilder.length());

        urlBuilder.append(imgUrl);
        urlBuilder.append("?fop=imageView/");
        urlBuilder.append(mode);
        urlBuilder.append("/w/");
        urlBuilder.append(width);
        urlBuilder.append("/h/");
        urlBuilder.append(height);

        if (StringUtil.isNotNullOrEmpty(format)) {
            urlBuilder.append("/f/");
            urlBuilder.append(format);
        }

        // Quality is always written, 85 unless changed.
        urlBuilder.append("/q/");
        urlBuilder.append(quality);

        // Zero or negative corners are left out.
        if (corner > 0) {
            urlBuilder.append("/c/");
            urlBuilder.append(corner);
        }

        // On by default, so /r/force is appended unless ratioPolicy(false) was called.
        if (ratioPolicy) {
            urlBuilder.append("/r/");
            urlBuilder.append("force");
        }

        return urlBuilder.toString();
    }

    /**
     * Shows the buffer's text, which is the last URL it built, but leaves out format.
     */
    @Override
    public String toString() {
        return "FilePickerBuilder{" +
                "imgUrl='" + imgUrl + '\'' +
                ", mode=" + mode +
                ", width=" + width +
                ", height=" + height +
                ", corner=" + corner +
                ", quality=" + quality +
                ", ratioPolicy=" + ratioPolicy +
                ", stringBuilder=" + urlBuilder +
                '}';
    }
}
