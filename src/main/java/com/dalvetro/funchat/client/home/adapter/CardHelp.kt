/*
 * Helpers that fill card views. setTails rebuilds a row of sex and tail icons, showStar rebuilds a
 * row of star icons, and showUserOnlineStatus maps a numeric status to a label and colours. Both
 * row builders clear their LinearLayout first, so calling them again on a recycled view replaces
 * the icons rather than appending to them.
 */
package com.dalvetro.funchat.client.home.adapter

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import coil.request.ImageRequest
import coil.Coil
import com.dalvetro.funchat.R
import com.dalvetro.funchat.client.home.model.CardModel
import com.dalvetro.funchat.utils.extension.drawable.setDCColor
import com.dalvetro.funchat.utils.extension.drawable.setDCRadius
import com.dalvetro.funchat.utils.extension.dp
import com.dalvetro.funchat.utils.helper.AppResHelper

object CardHelp {


    /**
     * Adds the sex icon first, then one image per non-empty tail string in list order; every child
     * view is created anew on each call.
     */
    fun setTails(model: CardModel, linearLayout: LinearLayout) {
        linearLayout.removeAllViews()

        //性别
        ImageView(linearLayout.context).apply {
            val res = if (model.sex == 1) R.drawable.ic_sex_male else R.drawable.ic_sex_female
            Coil.imageLoader(context).enqueue(ImageRequest.Builder(context).data(res).target(this).build())
            // The sex icon is a fixed 15dp square; tail images below are 24dp tall with a width
            // taken from the loaded image; each icon gets a 3dp left margin.
            layoutParams = LinearLayout.LayoutParams(15.dp, 15.dp).apply {
                setMargins(3.dp, 0, 0, 0)
            }
            linearLayout.addView(this)
        }

        //尾标图标
        for (tailName in model.tails) {
            if (tailName.isEmpty()) continue
            ImageView(linearLayout.context).apply {
                Coil.imageLoader(context).enqueue(ImageRequest.Builder(context).data(tailName).target(this).build())
                layoutParams =
                    LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 24.dp)
                        .apply {
                            setMargins(3.dp, 0, 0, 0)
                        }
                linearLayout.addView(this)
            }
        }
    }

    /**
     * Adds one 8dp star per unit, so star 3 gives three icons; zero or a negative value leaves the
     * row empty because 1..star is then an empty range.
     */
    fun showStar(star: Int, linearLayout: LinearLayout) {
        linearLayout.removeAllViews()
        for (i in 1..star) {
            ImageView(linearLayout.context).apply {
                setImageResource(R.drawable.ic_home_card_star)
                layoutParams = LinearLayout.LayoutParams(8.dp, 8.dp).apply {
                    setMargins(0, 0, 3.dp, 0)
                }
                linearLayout.addView(this)
            }
        }
    }

    fun showUserOnlineStatus(status: Int, dot: View, text: TextView, linearLayout: LinearLayout) {
        val txt: String
        val colorRes: Int
        // 0 reads unknown, 1 idle, 2 busy and 3 rest; every other code reads offline, and 0 shares
        // the offline colour.
        when (status) {
            0 ->{
                txt = AppResHelper.getStr(R.string.unknown)
                colorRes = R.color.offline
            }
            2 ->{
                txt = AppResHelper.getStr(R.string.busy)
                colorRes = R.color.in_video
            }
            1 ->{
                txt = AppResHelper.getStr(R.string.idle)
                colorRes = R.color.idle
            }
            3 ->{
                txt = AppResHelper.getStr(R.string.rest)
                colorRes = R.color.rest
            }
            else -> {
                txt = AppResHelper.getStr(R.string.offline)
                colorRes = R.color.offline
            }
        }
        dot.background = GradientDrawable().setDCColor(dot.context, colorRes)
            .setDCRadius(dot.context, 5)
        text.text = txt

        // The backdrop colour and radius are the same for every status; only the dot and the text
        // change.
        linearLayout.background = GradientDrawable().setDCColor(linearLayout.context, R.color.black_66)
            .setDCRadius(linearLayout.context, 10)

    }
}
