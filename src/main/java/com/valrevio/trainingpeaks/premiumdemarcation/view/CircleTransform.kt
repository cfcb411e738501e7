/*
 * Crops a bitmap to its centred square and paints that square through a shader as a filled circle
 * on a new bitmap, recycling both the source and the intermediate square; key() gives Picasso the
 * name it caches the result under.
 */
package com.valrevio.trainingpeaks.premiumdemarcation.view

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader

import com.squareup.picasso.Transformation

/**
 * Picasso transformation that crops the centre square of the image to a circle.
 */
class CircleTransform : Transformation {
    override fun transform(source: Bitmap): Bitmap {
        val size = minOf(source.width, source.height)
        val config = source.config ?: Bitmap.Config.ARGB_8888
        // For a 300x200 source, size is 200 and the crop starts at (50, 0).
        val square = Bitmap.createBitmap(source, (source.width - size) / 2, (source.height - size) / 2, size, size)
        // createBitmap can return the source itself when the crop covers it whole, so the source
        // is recycled only when a new bitmap was made.
        if (square != source) source.recycle()

        val output = Bitmap.createBitmap(size, size, config)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.shader = BitmapShader(square, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val radius = size / 2f
        Canvas(output).drawCircle(radius, radius, radius, paint)
        square.recycle()
        return output
    }

    override fun key(): String = "circle"
}
