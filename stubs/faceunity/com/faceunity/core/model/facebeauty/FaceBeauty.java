// Stand-in for the FaceUnity SDK (com.faceunity.core), written for this project.
// Keeps the values it is given; nothing is rendered with them.
package com.faceunity.core.model.facebeauty;

import com.faceunity.core.entity.FUBundleData;

/**
 * In this stub each setter only stores its value and the control bundle is kept but never read,
 * whereas the SDK's FaceBeauty passes parameter changes on to the loaded beauty bundle.
 */
public class FaceBeauty {
    private final FUBundleData controlBundle;
    private int blurType;
    private boolean enableBlurUseMask;
    private String filterName;
    private double filterIntensity;
    private double redIntensity;
    private double blurIntensity;
    private double sharpenIntensity;
    private double colorIntensity;
    private double eyeBrightIntensity;
    private double toothIntensity;
    private double removePouchIntensity;
    private double removeLawPatternIntensity;
    private double cheekThinningIntensity;
    private double cheekNarrowIntensityV2;
    private double cheekVIntensity;
    private double cheekSmallIntensityV2;
    private double cheekBonesIntensity;
    private double lowerJawIntensity;
    private double eyeEnlargingIntensityV2;
    private double eyeCircleIntensity;
    private double eyeSpaceIntensity;
    private double eyeRotateIntensity;
    private double chinIntensity;
    private double forHeadIntensityV2;
    private double noseIntensityV2;
    private double longNoseIntensity;
    private double mouthIntensityV2;
    private double canthusIntensity;
    private double philtrumIntensity;
    private double smileIntensity;

    public FaceBeauty(FUBundleData controlBundle) {
        this.controlBundle = controlBundle;
    }

    public int getBlurType() { return blurType; }
    public void setBlurType(int value) { blurType = value; }
    public boolean getEnableBlurUseMask() { return enableBlurUseMask; }
    public void setEnableBlurUseMask(boolean value) { enableBlurUseMask = value; }
    public String getFilterName() { return filterName; }
    public void setFilterName(String value) { filterName = value; }
    public double getFilterIntensity() { return filterIntensity; }
    public void setFilterIntensity(double value) { filterIntensity = value; }
    public double getRedIntensity() { return redIntensity; }
    public void setRedIntensity(double value) { redIntensity = value; }
    public double getBlurIntensity() { return blurIntensity; }
    public void setBlurIntensity(double value) { blurIntensity = value; }
    public double getSharpenIntensity() { return sharpenIntensity; }
    public void setSharpenIntensity(double value) { sharpenIntensity = value; }
    public double getColorIntensity() { return colorIntensity; }
    public void setColorIntensity(double value) { colorIntensity = value; }
    public double getEyeBrightIntensity() { return eyeBrightIntensity; }
    public void setEyeBrightIntensity(double value) { eyeBrightIntensity = value; }
    public double getToothIntensity() { return toothIntensity; }
    public void setToothIntensity(double value) { toothIntensity = value; }
    public double getRemovePouchIntensity() { return removePouchIntensity; }
    public void setRemovePouchIntensity(double value) { removePouchIntensity = value; }
    public double getRemoveLawPatternIntensity() { return removeLawPatternIntensity; }
    public void setRemoveLawPatternIntensity(double value) { removeLawPatternIntensity = value; }
    public double getCheekThinningIntensity() { return cheekThinningIntensity; }
    public void setCheekThinningIntensity(double value) { cheekThinningIntensity = value; }
    public double getCheekNarrowIntensityV2() { return cheekNarrowIntensityV2; }
    public void setCheekNarrowIntensityV2(double value) { cheekNarrowIntensityV2 = value; }
    public double getCheekVIntensity() { return cheekVIntensity; }
    public void setCheekVIntensity(double value) { cheekVIntensity = value; }
    public double getCheekSmallIntensityV2() { return cheekSmallIntensityV2; }
    public void setCheekSmallIntensityV2(double value) { cheekSmallIntensityV2 = value; }
    public double getCheekBonesIntensity() { return cheekBonesIntensity; }
    public void setCheekBonesIntensity(double value) { cheekBonesIntensity = value; }
    public double getLowerJawIntensity() { return lowerJawIntensity; }
    public void setLowerJawIntensity(double value) { lowerJawIntensity = value; }
    public double getEyeEnlargingIntensityV2() { return eyeEnlargingIntensityV2; }
    public void setEyeEnlargingIntensityV2(double value) { eyeEnlargingIntensityV2 = value; }
    public double getEyeCircleIntensity() { return eyeCircleIntensity; }
    public void setEyeCircleIntensity(double value) { eyeCircleIntensity = value; }
    public double getEyeSpaceIntensity() { return eyeSpaceIntensity; }
    public void setEyeSpaceIntensity(double value) { eyeSpaceIntensity = value; }
    public double getEyeRotateIntensity() { return eyeRotateIntensity; }
    public void setEyeRotateIntensity(double value) { eyeRotateIntensity = value; }
    public double getChinIntensity() { return chinIntensity; }
    public void setChinIntensity(double value) { chinIntensity = value; }
    public double getForHeadIntensityV2() { return forHeadIntensityV2; }
    public void setForHeadIntensityV2(double value) { forHeadIntensityV2 = value; }
    public double getNoseIntensityV2() { return noseIntensityV2; }
    public void setNoseIntensityV2(double value) { noseIntensityV2 = value; }
    public double getLongNoseIntensity() { return longNoseIntensity; }
    public void setLongNoseIntensity(double value) { longNoseIntensity = value; }
    public double getMouthIntensityV2() { return mouthIntensityV2; }
    public void setMouthIntensityV2(double value) { mouthIntensityV2 = value; }
    public double getCanthusIntensity() { return canthusIntensity; }
    public void setCanthusIntensity(double value) { canthusIntensity = value; }
    public double getPhiltrumIntensity() { return philtrumIntensity; }
    public void setPhiltrumIntensity(double value) { philtrumIntensity = value; }
    public double getSmileIntensity() { return smileIntensity; }
    public void setSmileIntensity(double value) { smileIntensity = value; }
}
