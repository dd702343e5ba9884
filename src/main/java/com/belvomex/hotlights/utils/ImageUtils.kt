/*
 * Builds Android Matrix transforms that scale a source image to cover a target area and center it
 * horizontally. Both functions pick the scale the same way and end with a scale followed by a
 * translation.
 */
package com.belvomex.hotlights.utils

import android.annotation.SuppressLint
import android.graphics.Matrix
import android.graphics.RectF

class ImageUtils {
    companion object {
        @SuppressLint("RestrictedApi")
        fun fitTop(
            srcWidth: Int,
            srcHeight: Int,
            targetWidth: Int,
            targetHeight: Int
        ): Matrix {
            val matrix = Matrix()
            // Compares aspect ratios by cross-multiplying. A relatively wider source scales to the
            // target height; otherwise it scales to the width, so the target is covered and the
            // overflow is cropped. Example: fitting 1000x500 into 400x400 gives 400000 > 200000,
            // so the scale is 400/500 = 0.8.
            val scaleFactor = if (srcWidth * targetHeight > srcHeight * targetWidth) {
                targetHeight / srcHeight.toFloat()
            } else {
                targetWidth / srcWidth.toFloat()
            }

            matrix.setRectToRect(
                RectF(
                    0f,
                    0f,
                    srcWidth.toFloat(),
                    targetHeight.toFloat() / scaleFactor
                ), RectF(
                    0f,
                    0f,
                    targetWidth.toFloat(),
                    targetHeight.toFloat()
                ), Matrix.ScaleToFit.FILL
            )

            val offsetY = 1f

            // Centers the scaled width. In the example, (400 - 800) * 0.5 = -200, so 200 target
            // pixels are cropped from each side.
            val offsetX = (targetWidth.toFloat() - srcWidth * scaleFactor) * 0.5f
            // The final matrix maps a source point (x, y) to (x * scale + offsetX, y * scale +
            // offsetY).
            matrix.setScale(scaleFactor, scaleFactor)
            // postTranslate applies after the scale, so the offset is in target pixels.
            matrix.postTranslate(offsetX, offsetY)
            return matrix
        }

        /**
         * Produces the same matrix as fitTop for the same arguments.
         */
        @SuppressLint("RestrictedApi")
        fun positionHome(
            srcWidth: Int,
            srcHeight: Int,
            targetWidth: Int,
            targetHeight: Int
        ): Matrix {
            val matrix = Matrix()
            val scaleFactor = if (srcWidth * targetHeight > srcHeight * targetWidth) {
                targetHeight / srcHeight.toFloat()
            } else {
                targetWidth / srcWidth.toFloat()
            }

            matrix.setRectToRect(
                RectF(
                    0f,
                    0f,
                    srcWidth.toFloat(),
                    targetHeight.toFloat() / scaleFactor
                ), RectF(
                    0f,
                    0f,
                    targetWidth.toFloat(),
                    targetHeight.toFloat()
                ), Matrix.ScaleToFit.FILL
            )

            val offsetY = 1f

            val offsetX = (targetWidth.toFloat() - srcWidth * scaleFactor) * 0.5f
            matrix.setScale(scaleFactor, scaleFactor)
            matrix.postTranslate(offsetX, offsetY)
            return matrix
        }
    }
}
