/*
 * Wraps a BottomNavigationView and a center image button, both inflated from a layout into this
 * FrameLayout, and paints a white, shadowed bar shape behind them while the center button is
 * shown. Callers fill the menu through addMenuItems and style or listen to the bar through setters
 * that pass straight to navigationView. showCenterButton sets a flag that onDraw reads and then
 * calls invalidate, so the raised curve appears or disappears on the next draw. The curve points
 * are recomputed on every draw from the screen width captured at construction.
 */
package com.dalvetro.uikit.navigation

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView
import com.dalvetro.funchat.utils.extension.dp2px
import com.dalvetro.funchat.utils.extension.dp
import com.dalvetro.uikit.R

class OneBottomNavigationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var view: View
    lateinit var navigationView: BottomNavigationView
    private lateinit var centerButton: AppCompatImageView

    private lateinit var paint: Paint
    private lateinit var path: Path
    /**
     * Screen width in pixels, set in init() rather than the view's measured width, so the curve
     * centers on the display. These initializers sit above the init block; moved below it, they
     * would overwrite the value init() assigns.
     */
    private var width = 0f
    private var isShowCenterButton = false

    init {
        init(context)
    }

    /**
     * Clears the menu first, so each call replaces the items instead of appending to them.
     */
    fun addMenuItems(menuModels: List<MenuModel>) {
        navigationView.menu.clear()
        menuModels.forEach {
            addMenu(it)
        }
    }

    private fun addMenu(model: MenuModel) {
        navigationView.menu.add(model.groupId, model.getItemId(), model.sort, model.title)
        // findItem returns the first item with this id, so duplicate ids put the icon on the
        // earlier item.
        navigationView.menu.findItem(model.getItemId()).setIcon(model.imgId)
    }

    private fun init(context: Context) {
        view = LayoutInflater.from(context).inflate(R.layout.layout_bottom_navigation_view, this)
        navigationView = view.findViewById(R.id.navigationView)
        centerButton = view.findViewById(R.id.centerButton)

        path = Path()
        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.setShadowLayer(30f, 0f, 20f, context.getColor(R.color.black_33))
        paint.style = Paint.Style.FILL_AND_STROKE
        paint.color = Color.WHITE
        // A FrameLayout skips onDraw by default; without this call the shape is never painted.
        setWillNotDraw(false)
        width = resources.displayMetrics.widthPixels.toFloat()

        leftNotchStart = PointF(0f, 0f)
        leftNotchControl = PointF(0f, 0f)
        leftNotchEnd = PointF(0f, 0f)
        centerBumpStart = PointF(0f, 0f)
        centerBumpControl = PointF(0f, 0f)
        centerBumpEnd = PointF(0f, 0f)
        rightNotchStart = PointF(0f, 0f)
        rightNotchControl = PointF(0f, 0f)
        rightNotchEnd = PointF(0f, 0f)
    }


    /**
     * Reused PointF holders, so drawing allocates nothing; only their coordinates change per
     * frame.
     */
    private lateinit var leftNotchStart: PointF
    private lateinit var leftNotchControl: PointF
    private lateinit var leftNotchEnd: PointF
    private lateinit var centerBumpStart: PointF
    private lateinit var centerBumpControl: PointF
    private lateinit var centerBumpEnd: PointF
    private lateinit var rightNotchStart: PointF
    private lateinit var rightNotchControl: PointF
    private lateinit var rightNotchEnd: PointF

    override fun onDraw(canvas: Canvas) {
        if (isShowCenterButton) {
            val height = 68.dp
            val barTop = 5.dp
            // On a 1080 px screen the left segment runs from x 432 to 469.
            leftNotchStart.x = (width / 2.5).toInt().toFloat()
            leftNotchStart.y = dp2px(barTop)
            leftNotchControl.x = (width / 2.5).toInt().toFloat()
            leftNotchControl.y = dp2px(barTop)
            leftNotchEnd.x = (width / 2.3).toInt().toFloat()
            leftNotchEnd.y = dp2px(barTop)

            centerBumpStart.x = leftNotchEnd.x
            centerBumpStart.y = leftNotchEnd.y
            centerBumpControl.x = width / 2
            // Above the top edge. With barTop = 5 the quad peaks midway at 0.25·5 + 0.5·(−10) + 0.25·5
            // = −2.5 dp.
            centerBumpControl.y = dp2px(-10)
            // Mirrors leftNotchEnd about the center, e.g. 1080 − 469 = 611, so the bump spans 469
            // to 611 with its control point at 540.
            centerBumpEnd.x = (width - leftNotchEnd.x)
            centerBumpEnd.y = dp2px(barTop)

            rightNotchStart.x = centerBumpEnd.x
            rightNotchStart.y = centerBumpEnd.y
            rightNotchControl.x = (width - leftNotchControl.x)
            rightNotchControl.y = dp2px(barTop)
            rightNotchEnd.x = (width - leftNotchStart.x)
            rightNotchEnd.y = dp2px(barTop)

            // Bar outline with a raised curve in the middle behind the center button
            path.reset()
            // The bar top starts barTop (5 dp) below the view top, leaving space for the raised curve
            // and the shadow.
            path.moveTo(0f, dp2px(barTop))
            // The two side quads have all their points at barTop, so they draw straight; only the
            // center quad rises.
            path.lineTo(leftNotchStart.x, leftNotchStart.y)
            path.quadTo(
                leftNotchControl.x, leftNotchControl.y, leftNotchEnd.x, leftNotchEnd.y
            )
            path.quadTo(
                centerBumpControl.x, centerBumpControl.y, centerBumpEnd.x, centerBumpEnd.y
            )
            path.quadTo(
                rightNotchControl.x, rightNotchControl.y, rightNotchEnd.x, rightNotchEnd.y
            )
            path.lineTo(width, dp2px(barTop))
            // Closes the shape down to height and back to x 0, filling the whole bar area under
            // the curved top.
            path.lineTo(width, dp2px(height))
            path.lineTo(0f, dp2px(height))
            path.close()
            canvas.drawPath(path, paint)
        }
        // Children are drawn after onDraw, so the painted shape stays behind the navigation bar
        // and the center button.
        super.onDraw(canvas)
    }

    /**
     * Converts a dp count to pixels through the context extension and returns a Float for Path
     * calls.
     */
    private fun dp2px(dp: Int) = context.dp2px(dp).toFloat()

    fun setItemIconSizeRes(resId: Int) {
        navigationView.setItemIconSizeRes(resId)
    }

    fun setLabelVisibilityMode(labelVisibilityMode: Int) {
        navigationView.labelVisibilityMode = labelVisibilityMode
    }

    fun setItemTextColor(list: ColorStateList?) {
        navigationView.itemTextColor = list
    }

    fun setItemIconTintList(list: ColorStateList?) {
        navigationView.itemIconTintList = list
    }

    fun setOnItemSelectedListener(listener: NavigationBarView.OnItemSelectedListener) {
        navigationView.setOnItemSelectedListener(listener)
    }

    /**
     * Sets the button's visibility in step with the flag that onDraw reads; GONE also removes it
     * from layout.
     */
    fun showCenterButton(isShowCenterButton: Boolean) {
        this.isShowCenterButton = isShowCenterButton
        centerButton.visibility = if (isShowCenterButton) VISIBLE else GONE
        invalidate()
    }

    fun setCenterButtonIcon(res: Int) {
        centerButton.setImageResource(res)
    }

    fun setCenterButtonClickListener(listener: OnClickListener) {
        centerButton.setOnClickListener(listener)
    }

    fun setCenterButtonSelected(selected: Boolean) {
        centerButton.isSelected = selected
    }


}
