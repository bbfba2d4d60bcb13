/*
 * Acts as a Glide bitmap transformation: it crops the centre of the source to the output's aspect
 * ratio, draws it with rounded corners, then paints square each corner whose flag is false.
 * setNeedCorner sets the flags, which transform reads when Glide runs it. The constructor's radius
 * is given in output pixels and scaled to the cropped bitmap. The result bitmap is taken from
 * Glide's bitmap pool and returned wrapped for that pool.
 */
package com.branevan.page28_tab1

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader

import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapResource

import java.security.MessageDigest

class RoundedCornersTransform(context: Context, radius: Float) :
    Transformation<Bitmap> {
    private var radius = 0f
    private var isLeftTop = false
    private var isRightTop = false
    private var isLeftBottom = false
    private var isRightBottom = false
    private val mBitmapPool: BitmapPool
    /**
     * True keeps that corner rounded; false makes transform paint it square.
     */
    fun setNeedCorner(leftTop: Boolean, rightTop: Boolean, leftBottom: Boolean, rightBottom: Boolean) {
        isLeftTop = leftTop
        isRightTop = rightTop
        isLeftBottom = leftBottom
        isRightBottom = rightBottom
    }

    override fun transform(
        context: Context,
        resource: Resource<Bitmap>,
        outWidth: Int,
        outHeight: Int
    ): Resource<Bitmap> {
        val source: Bitmap = resource.get()
        var finalWidth: Int
        var finalHeight: Int
        // For a wide output, the crop keeps the source width first: with a 1000x800 source and a
        // 400x200 output, the height is 1000*0.5=500, so the crop is 1000x500.
        if (outWidth > outHeight) {
            finalWidth = source.width
            finalHeight = (finalWidth.toFloat() * (outHeight.toFloat() / outWidth.toFloat())).toInt()
            // If that height exceeds the source, the height is fitted instead: with a 1000x400
            // source and the same output, the height would be 500, so it becomes 400 and the width
            // 800.
            if (finalHeight > source.height) {
                finalHeight = source.height
                finalWidth = (finalHeight.toFloat() * (outWidth.toFloat() / outHeight.toFloat())).toInt()
            }
        } else if (outWidth < outHeight) {
            finalHeight = source.height
            finalWidth = (finalHeight.toFloat() * (outWidth.toFloat() / outHeight.toFloat())).toInt()
            if (finalWidth > source.width) {
                finalWidth = source.width
                finalHeight = (finalWidth.toFloat() * (outHeight.toFloat() / outWidth.toFloat())).toInt()
            }
        } else {
            // For a square output, both sides take the source's shorter side.
            finalWidth = minOf(source.width, source.height)
            finalHeight = finalWidth
        }
        // Converts the radius from output pixels to crop pixels: for a 200-pixel-high output and a
        // 500-pixel-high crop, a radius of 10 becomes 25.
        radius *= (finalHeight.toFloat() / outHeight.toFloat())
        val result =
            mBitmapPool[finalWidth, finalHeight, Bitmap.Config.ARGB_8888]
        val canvas = Canvas(result)
        val paint = Paint()
        val shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        // These offsets centre the crop: a 1000x500 crop of a 1000x800 source gives left 0 and top
        // 150, so the middle band is drawn.
        var left = (source.width - finalWidth) / 2
        var top = (source.height - finalHeight) / 2
        // The shader is shifted only when an offset exists; with no offset it already lines up
        // with the canvas.
        if (left != 0 || top != 0) {
            val matrix = Matrix()
            matrix.setTranslate(-left.toFloat(), -top.toFloat())
            shader.setLocalMatrix(matrix)
        }
        paint.shader = shader
        paint.isAntiAlias = true
        val rectF = RectF(
            0.0f,
            0.0f,
            canvas.width.toFloat(),
            canvas.height.toFloat()
        )
        canvas.drawRoundRect(
            rectF,
            radius,
            radius,
            paint
        )
        // Each unflagged corner gets a radius-sized square drawn with the same shader, which
        // covers the rounded curve with the matching picture pixels.
        if (!isLeftTop) {
            canvas.drawRect(0.0f, 0.0f, radius, radius, paint)
        }
        if (!isRightTop) {
            canvas.drawRect(
                (canvas.width.toFloat() - radius),
                0.0f,
                canvas.width.toFloat(),
                radius,
                paint
            )
        }
        if (!isLeftBottom) {
            canvas.drawRect(
                0.0f,
                (canvas.height.toFloat() - radius),
                radius,
                canvas.height.toFloat(),
                paint
            )
        }
        if (!isRightBottom) {
            canvas.drawRect(
                (canvas.width.toFloat() - radius),
                (canvas.height.toFloat() - radius),
                canvas.width.toFloat(),
                canvas.height.toFloat(),
                paint
            )
        }
        // Wrapping the bitmap with the pool lets Glide return it to the pool once it is no longer
        // used.
        return BitmapResource.obtain(result, mBitmapPool)!!
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {}

    /**
     * Takes Glide's bitmap pool from the context; it supplies the result bitmap and receives it
     * back through the returned resource.
     */
    init {
        this.radius = radius
        mBitmapPool = Glide.get(context).bitmapPool
    }
}
