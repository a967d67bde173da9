/*
 * Builds a title bar from XML attributes: a status-bar spacer, a back icon, a left label, a title,
 * a right label and a bottom divider. The other two constructors chain into the three-argument
 * one. It first copies the styled attributes into private fields, then inflates layout_titlebar
 * and pushes those fields onto the child views. That order matters because each init step reads
 * the fields. After construction, only the back icon visibility, the title and the left label
 * visibility can change, and click listeners can be attached to the back icon and the right label.
 */
package com.dalvetro.uikit.titlebar

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.dalvetro.funchat.utils.extension.dp2px
import com.dalvetro.uikit.R
import com.zackratos.ultimatebarx.ultimatebarx.statusBarHeight

class TitleBar : FrameLayout {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Property initializers have already run here, so initAttrs can use the ContextCompat
        // color defaults as fallbacks. The view fields stay null until initView.
        initAttrs(context, attrs)
        initView(context)
    }

    private var statusBar: View? = null
    private var ivBack: ImageView? = null
    private var tvTitle: TextView? = null
    private var tvRight: TextView? = null
    private var divider: View? = null
    private var tvLeft: TextView? = null

    private var backIcon: Int = R.drawable.ic_back
    private var backIconVisible: Boolean = true

    private var titleText: String = ""
    private var titleTextColor: Int = ContextCompat.getColor(getContext(), R.color.primaryText)
    /**
     * Font sizes end up in pixels. initAttrs overwrites them with getDimensionPixelSize,
     * defaulting to dp2px(18) or dp2px(16), and they are applied with COMPLEX_UNIT_PX.
     */
    private var titleTextSize: Float = 18f

    private var rightText: String = ""
    private var rightTextColor: Int = ContextCompat.getColor(getContext(), R.color.primaryText)
    private var rightTextSize: Float = 16f
    /**
     * Zero for rightIcon and rightBackground means none. A zero drawable id leaves the compound
     * drawable empty, and setBackgroundResource(0) removes the background.
     */
    private var rightIcon: Int = 0
    private var rightPaddingHorizontal: Int = 0
    private var rightPaddingVertical: Int = 0
    private var rightBackground: Int = 0

    private var leftText: String = ""
    private var leftTextColor: Int = ContextCompat.getColor(getContext(), R.color.primaryText)
    private var leftTextSize: Float = 16f
    /**
     * The left text starts hidden. It shows only when tb_isLeftTextGone is false or
     * setLeftTextGone(false) is called.
     */
    private var isLeftTextGone = true

    private var dividerColor: Int = ContextCompat.getColor(getContext(), R.color.divider)
    private var dividerVisible: Boolean = true

    private var statusBarVisible: Boolean = true

    /**
     * Does nothing if iv_back was not found. Each call replaces the previous listener.
     */
    fun setOnBackClickListener(listener: OnClickListener) {
        ivBack?.setOnClickListener(listener)
    }

    fun setOnRightClickListener(listener: OnClickListener) {
        tvRight?.setOnClickListener(listener)
    }


    private fun initAttrs(context: Context, attrs: AttributeSet?) {
        val obtainStyledAttributes =
            context.theme.obtainStyledAttributes(attrs, R.styleable.TitleBar, 0, 0)
        backIcon = obtainStyledAttributes.getResourceId(R.styleable.TitleBar_tb_backIcon, R.drawable.ic_back)
        backIconVisible = obtainStyledAttributes.getBoolean(R.styleable.TitleBar_tb_BackIconVisible, true)

        titleText = obtainStyledAttributes.getString(R.styleable.TitleBar_tb_titleText) ?: ""
        titleTextColor = obtainStyledAttributes.getColor(R.styleable.TitleBar_tb_titleTextColor, titleTextColor)
        titleTextSize = obtainStyledAttributes.getDimensionPixelSize(R.styleable.TitleBar_tb_titleTextSize, dp2px(18)).toFloat()

        rightText = obtainStyledAttributes.getString(R.styleable.TitleBar_tb_rightText) ?: ""
        rightTextColor = obtainStyledAttributes.getColor(R.styleable.TitleBar_tb_rightTextColor, rightTextColor)
        rightTextSize = obtainStyledAttributes.getDimensionPixelSize(R.styleable.TitleBar_tb_rightTextSize, dp2px(16)).toFloat()
        rightIcon = obtainStyledAttributes.getResourceId(R.styleable.TitleBar_tb_rightIcon, 0)
        rightPaddingHorizontal = obtainStyledAttributes.getDimensionPixelOffset(R.styleable.TitleBar_tb_rightPaddingHorizontal, 0)
        rightPaddingVertical = obtainStyledAttributes.getDimensionPixelOffset(R.styleable.TitleBar_tb_rightPaddingVertical, 0)
        rightBackground = obtainStyledAttributes.getResourceId(R.styleable.TitleBar_tb_rightBackground, 0)

        dividerColor = obtainStyledAttributes.getColor(R.styleable.TitleBar_tb_dividerColor, dividerColor)
        dividerVisible = obtainStyledAttributes.getBoolean(R.styleable.TitleBar_tb_dividerVisible, true)

        statusBarVisible = obtainStyledAttributes.getBoolean(R.styleable.TitleBar_tb_statusBarVisible, true)

        leftText = obtainStyledAttributes.getString(R.styleable.TitleBar_tb_leftText) ?: ""
        leftTextColor = obtainStyledAttributes.getColor(R.styleable.TitleBar_tb_leftTextColor, leftTextColor)
        leftTextSize = obtainStyledAttributes.getDimensionPixelSize(R.styleable.TitleBar_tb_leftTextSize, dp2px(16)).toFloat()

        isLeftTextGone = obtainStyledAttributes.getBoolean(R.styleable.TitleBar_tb_isLeftTextGone, true)
        // The TypedArray must be recycled after the last read, and nothing may read from it
        // afterwards.
        obtainStyledAttributes.recycle()
    }

    private fun initStatusBarView() {
        statusBar?.isVisible = statusBarVisible

        // The height is set only when the status bar is shown; a hidden one keeps the layout's own
        // params. statusBarHeight comes from UltimateBarX.
        if (statusBarVisible) {
            //设置状态栏高度
            statusBar?.layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                statusBarHeight
            )
        }
    }

    private fun initBackView() {
        ivBack?.setImageResource(backIcon)
        //设置返回按钮是否显示
        ivBack?.isVisible = backIconVisible
    }


    private fun initTitleView() {
        tvTitle?.text = titleText
        tvTitle?.setTextColor(titleTextColor)
        tvTitle?.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize)
    }

    private fun initLeftText(){
        tvLeft?.text = leftText
        tvLeft?.setTextColor(leftTextColor)
        tvLeft?.setTextSize(TypedValue.COMPLEX_UNIT_PX,leftTextSize)
        tvLeft?.isGone = isLeftTextGone
    }

    private fun initRightView() {
        tvRight?.text = rightText
        tvRight?.setTextColor(rightTextColor)
        tvRight?.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize)
        // The icon goes in the end slot at its intrinsic size.
        tvRight?.setCompoundDrawablesWithIntrinsicBounds(0,0,rightIcon,0)
        // The same horizontal padding is used on the left and right, and the same vertical padding
        // on the top and bottom.
        tvRight?.setPadding(
            rightPaddingHorizontal,
            rightPaddingVertical,
            rightPaddingHorizontal,
            rightPaddingVertical
        )
        tvRight?.setBackgroundResource(rightBackground)
    }

    private fun initDividerView() {
        //设置背景颜色
        divider?.setBackgroundColor(dividerColor)
        //设置是否显示
        divider?.isVisible = dividerVisible
    }

    private fun initView(context: Context) {
        // Because attachToRoot is true, the returned view is this TitleBar, and the lookups search
        // its inflated children.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_titlebar, this, true)
        statusBar = view.findViewById(R.id.status_bar)
        ivBack = view.findViewById(R.id.iv_back)
        tvTitle = view.findViewById(R.id.tv_title)
        tvLeft = view.findViewById(R.id.tv_left)
        tvRight = view.findViewById(R.id.tv_right)
        divider = view.findViewById(R.id.divider)

        // Any view missing from the layout stays null, and these steps skip it through safe calls.
        initStatusBarView()
        initBackView()
        initTitleView()
        initLeftText()
        initRightView()
        initDividerView()
    }

    /**
     * Keeps the field in step with the view, though only the constructor path reads the field.
     */
    fun setBackIconVisible(backIconVisible: Boolean) {
        this.backIconVisible = backIconVisible
        ivBack?.isVisible = backIconVisible
    }

    fun setTitle(title: String) {
        titleText = title
        tvTitle?.text = title
    }

    fun setLeftTextGone(isLeftTextGone: Boolean) {
        this.isLeftTextGone = isLeftTextGone
        // Setting isVisible to the negated flag gives VISIBLE or GONE. This is the same result
        // initLeftText gets through isGone.
        tvLeft?.isVisible = !isLeftTextGone
    }

}
