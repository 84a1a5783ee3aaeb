/*
 * Loads images into an ImageView with Glide, scoped to the given context. The model can be a URL
 * or a resource id, and GIF resources are decoded as animations.
 */
package com.garnolio.fj.common.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide

object GlideUtil {
    /** model: 图片地址或资源 id */
    fun loadImage(context: Context, model: Any?, imageView: ImageView) {
        Glide.with(context).load(model).into(imageView)
    }

    fun loadGif(context: Context, resId: Int, imageView: ImageView) {
        Glide.with(context).asGif().load(resId).into(imageView)
    }
}
