package com.faceunity.core;

/**
 * Each offset constant is the position of its attribute in the WheelView array, which has 22
 * entries at offsets 0 to 21, in the same alphabetical order as the names.
 */
public final class WheelViewStyleable {
    /**
     * Attributes that can be used with a WheelView.
     *
     * @see #WheelView_wheel_atmosphericEnabled
     * @see #WheelView_wheel_curtainColor
     * @see #WheelView_wheel_curtainCorner
     * @see #WheelView_wheel_curtainEnabled
     * @see #WheelView_wheel_curtainRadius
     * @see #WheelView_wheel_curvedEnabled
     * @see #WheelView_wheel_curvedIndicatorSpace
     * @see #WheelView_wheel_curvedMaxAngle
     * @see #WheelView_wheel_cyclicEnabled
     * @see #WheelView_wheel_indicatorColor
     * @see #WheelView_wheel_indicatorEnabled
     * @see #WheelView_wheel_indicatorSize
     * @see #WheelView_wheel_itemSpace
     * @see #WheelView_wheel_itemTextAlign
     * @see #WheelView_wheel_itemTextBoldSelected
     * @see #WheelView_wheel_itemTextColor
     * @see #WheelView_wheel_itemTextColorSelected
     * @see #WheelView_wheel_itemTextSize
     * @see #WheelView_wheel_itemTextSizeSelected
     * @see #WheelView_wheel_maxWidthText
     * @see #WheelView_wheel_sameWidthEnabled
     * @see #WheelView_wheel_visibleItemCount
     */
    public static final int[] WheelView = {
            0x7f040503, 0x7f040504, 0x7f040505, 0x7f040506,
            0x7f040507, 0x7f040508, 0x7f040509, 0x7f04050a,
            0x7f04050b, 0x7f040511, 0x7f040512, 0x7f040513,
            0x7f040515, 0x7f040516, 0x7f040517, 0x7f040518,
            0x7f040519, 0x7f04051a, 0x7f04051b, 0x7f04051e,
            0x7f040522, 0x7f040528
    };

    /**
     * <p>This symbol is the offset where the wheel_atmosphericEnabled
     * attribute's value can be found in the {@link #WheelView} array.
     */
    public static final int WheelView_wheel_atmosphericEnabled = 0;

    /**
     * <p>This symbol is the offset where the wheel_curtainColor
     * attribute's value can be found in the {@link #WheelView} array.
     */
    public static final int WheelView_wheel_curtainColor = 1;
    /**
     * <p>This symbol is the offset where the wheel_curtainCorner
     * attribute's value can be found in the {@link #WheelView} array.
     */
    public static final int WheelView_wheel_curtainCorner = 2;
    /**
     * <p>This symbol is the offset where the wheel_curtainEnabled
     * attribute's value can be found in the {@link #WheelView} array.
     */
    public static final int WheelView_wheel_curtainEnabled = 3;
    /**
     * <p>This symbol is the offset where the wheel_curtainRadius
     * attribute's value can be found in the {@link #WheelView} array.
     */
    public static final int WheelView_wheel_curtainRadius = 4;
    /**
     * <p>This symbol is the offset where the wheel_curvedEnabled
     * attribute's value can be found in the {@link #WheelView} array.
     */
    public static final int WheelView_wheel_curvedEnabled = 5;
    /**
     * <p>This symbol is the offset where the wheel_curvedIndicatorSpace
     * attribute's value can be found in the {@link #WheelView} array.
     */
    public static final int WheelView_wheel_curvedIndicatorSpace = 6;
    /**
     * <p>This symbol is the offset where the wheel_curvedMaxAngle
     * attribute's value can be found in the {@link #WheelView} array.
     */
    public static final int WheelView_wheel_curvedMaxAngle = 7;
    /**
     * <p>This symbol is the offset where the wheel_cyclicEnabled
     * attribute's value can be found in the {@link #WheelView} array.
     */
    public static final int WheelView_wheel_cyclicEnabled = 8;
    /**
     * <p>This symbol is the offset where the wheel_indicatorColor
     * attribute's value can be found in the {@link #WheelView} array.
     */
    public static final int WheelView_wheel_indicatorColor = 9;
    /**
     * <p>This symbol is the offset where the wheel_indicatorEnabled
     * attribute's value can be found in the {@link #WheelView} array.
     */
    public static final int WheelView_wheel_indicatorEnabled = 10;
    /**
     * <p>This symbol is the offset where the wheel_indicatorSize
     * attribute's value can be found in the {@link #WheelView} array.
     */
    public static final int WheelView_wheel_indicatorSize = 11;
    /**
     * <p>This symbol is the offset where the wheel_itemSpace
     * attribute's value can be found in the {@link #WheelView} array.
     */
    public static final int WheelView_wheel_itemSpace = 12;
    /**
     * <p>This symbol is the offset where the wheel_itemTextAlign
     * attribute's value can be found in the {@link #WheelView} array.
     */
    public static final int WheelView_wheel_itemTextAlign = 13;
    /**
     * <p>This symbol is the offset where the wheel_itemTextBoldSelected
     * attribute's value can be found in the {@link #WheelView} array.
     */
    public static final int WheelView_wheel_itemTextBoldSelected = 14;
    /**
     * <p>This symbol is the offset where the wheel_itemTextColor
     * attribute's value can be found in the {@link #WheelView} array.
     */
    public static final int WheelView_wheel_itemTextColor = 15;
    /**
     * <p>This symbol is the offset where the wheel_itemTextColorSelected
     * attribute's value can be found in the {@link #WheelView} array.
     */
    public static final int WheelView_wheel_itemTextColorSelected = 16;
    /**
     * <p>This symbol is the offset where the wheel_itemTextSize
     * attribute's value can be found in the {@link #WheelView} array.
     */
    public static final int WheelView_wheel_itemTextSize = 17;
    /**
     * <p>This symbol is the offset where the wheel_itemTextSizeSelected
     * attribute's value can be found in the {@link #WheelView} array.
     */
    public static final int WheelView_wheel_itemTextSizeSelected = 18;
    /**
     * <p>This symbol is the offset where the wheel_maxWidthText
     * attribute's value can be found in the {@link #WheelView} array.
     */
    public static final int WheelView_wheel_maxWidthText = 19;
    /**
     * <p>This symbol is the offset where the wheel_sameWidthEnabled
     * attribute's value can be found in the {@link #WheelView} array.
     */
    public static final int WheelView_wheel_sameWidthEnabled = 20;
    /**
     * <p>This symbol is the offset where the wheel_visibleItemCount
     * attribute's value can be found in the {@link #WheelView} array.
     */
    public static final int WheelView_wheel_visibleItemCount = 21;
}
