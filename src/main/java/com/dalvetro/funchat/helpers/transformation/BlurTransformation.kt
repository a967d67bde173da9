/*
 * Coil transformation that shrinks a bitmap by the sampling factor and blurs it with
 * RenderScript's intrinsic Gaussian blur. transform draws the input scaled into a smaller bitmap,
 * loads that into an allocation, blurs it into a second allocation, and copies the result back
 * into the same bitmap. cacheKey, equals and hashCode all include radius and sampling, so
 * differently configured blurs are cached apart.
 */
package com.dalvetro.funchat.helpers.transformation

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import coil.size.Size
import coil.transform.Transformation

class BlurTransformation @JvmOverloads constructor(
    private val context: Context,
    private val radius: Float = 10f,
    private val sampling: Float = 1f
) : Transformation {

    init {
        // The upper bound matches ScriptIntrinsicBlur's maximum radius, and require throws
        // IllegalArgumentException at construction when a value is out of range.
        require(radius in 0.0..25.0) { "radius must be in [0, 25]." }
        require(sampling > 0) { "sampling must be > 0." }
    }

    override val cacheKey = "${BlurTransformation::class.java.name}-$radius-$sampling"

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        // For example, a 400×300 input with sampling 2 gives a 200×150 output, and toInt truncates
        // fractional sizes; the size argument is not used.
        val output = Bitmap.createBitmap((input.width / sampling).toInt(), (input.height / sampling).toInt(),
            input.safeConfig)

        Canvas(output).apply {
            // Scaling the canvas by 1/sampling fits the whole input into the smaller output.
            scale(1/sampling, 1/sampling)
            drawBitmap(input, 0f, 0f, paint)
        }

        var rs: RenderScript? = null
        var inAlloc: Allocation? = null
        var outAlloc: Allocation? = null
        var blurScript: ScriptIntrinsicBlur? = null

        try {
            rs = RenderScript.create(context)
            inAlloc = Allocation.createFromBitmap(rs, output, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT)
            outAlloc = Allocation.createTyped(rs, inAlloc.type)
            // U8_4 treats each pixel as four 8-bit channels, the layout of ARGB_8888.
            blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
            blurScript?.apply {
                setRadius(radius)
                setInput(inAlloc)
            }
            blurScript?.forEach(outAlloc)
            // Copies the blurred pixels over the downscaled ones, so the returned bitmap is the
            // blurred image.
            outAlloc.copyTo(output)
        } finally {
            // Runs even if the blur throws, so the native RenderScript context and allocations are
            // still released.
            rs?.destroy()
            inAlloc?.destroy()
            outAlloc?.destroy()
            blurScript?.destroy()
        }

        return output
    }

    /**
     * Context is part of equality, so equal radius and sampling with different contexts still
     * compare unequal.
     */
    override fun equals(other: Any?) = other is BlurTransformation && context == other.context &&
            radius == other.radius && sampling == other.sampling

    override fun hashCode() = (context.hashCode() * 31 + radius.hashCode()) * 31 + sampling.hashCode()

    override fun toString() = "BlurTransformation(context=$context, radius=$radius, sampling=$sampling)"
}

private val Bitmap.safeConfig: Bitmap.Config
    get() = config ?: Bitmap.Config.ARGB_8888
