package com.brabenex.adapter.databinding

import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.zallatra.domain.tasks.model.TodoType
import com.zallatra.logging.TwinLogger
import com.brabenex.R
import com.brabenex.adapter.databinding.enums.getBackgroundImageRes
import com.brabenex.adapter.databinding.enums.getImageRes
import com.brabenex.util.Utils

@BindingAdapter("android:src")
fun <E : Enum<E>> ImageView.bindEnumImage(enum: E?) {
    val imageRes: Int? = when (enum) {
        is TodoType -> enum.getImageRes()
        else -> {
            if (enum != null) TwinLogger.w { "Missing binding for: $enum" }
            null
        }
    }

    if (imageRes != null) {
        setImageResource(imageRes)
    } else {
        // Resource 0 clears the drawable, so the view does not keep the image from an earlier
        // binding.
        setImageResource(0)
    }
}

@BindingAdapter("app:srcCompat")
fun <E : Enum<E>> ImageView.bindEnumSrcImage(enum: E?) {
    val imageRes: Int? = when (enum) {
        is TodoType -> enum.getImageRes()
        else -> {
            if (enum != null) TwinLogger.w { "Missing binding for: $enum" }
            null
        }
    }

    if (imageRes != null) {
        setImageResource(imageRes)
    } else {
        setImageResource(0)
    }
}

@BindingAdapter("android:background")
fun <E : Enum<E>> ImageView.bindEnumImageBackground(enum: E?) {
    val imageRes: Int? = when (enum) {
        is TodoType -> enum.getBackgroundImageRes()
        else -> {
            if (enum != null) TwinLogger.w { "Missing binding for: $enum" }
            null
        }
    }

    if (imageRes != null) {
        setBackgroundResource(imageRes)
    } else {
        setBackgroundResource(0)
    }
}

@BindingAdapter("android:src")
fun setImageUri(view: ImageView, imageUri: Uri?) {
    view.setImageURI(imageUri)
}

@BindingAdapter("imageUrl")
fun loadImage(view: ImageView, url: String) {
    // The bound value is a path appended to Utils.pLatformUrl; imageDirectUrl takes a complete
    // address instead.
    val imageUrl = Utils.pLatformUrl + url
    Glide.with(view.context).load(imageUrl).into(view)
}


@BindingAdapter("loadImage")
fun loadImageGlide(view: ImageView, url: String?) {
    // An empty string returns before any request is made, leaving the current image in place,
    // while null still goes on to Glide.
    url?.let { if (url.isEmpty()) return }
    // Placeholder and error use the same drawable, so a failed load looks the same as one still
    // pending.
    val options = RequestOptions()
        .centerCrop()
        .placeholder(R.drawable.ic_collection_default)
        .error(R.drawable.ic_collection_default)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .priority(Priority.HIGH)

    Glide.with(view.context)
        .load(url)
        .apply(options)
        .into(view)
}

@BindingAdapter("android:src")
fun setImageDrawable(view: ImageView, drawable: Drawable?) {
   view.setImageDrawable(drawable)
}

@BindingAdapter("android:src")
fun setImageResource(imageView: ImageView, resource: Int) {
    imageView.setImageResource(resource)
}

@BindingAdapter("imageDirectUrl")
fun loadDirectImage(view: ImageView, url: String) {
    // Unlike loadImage, the URL is loaded as given, and fitCenter keeps the whole image visible
    // rather than cropping it.
    val options = RequestOptions()
        .fitCenter()
        .placeholder(R.drawable.ic_supplement)
        .error(R.drawable.ic_supplement)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .priority(Priority.HIGH)

    Glide.with(view.context)
        .load(url)
        .apply(options)
        .into(view)
}
