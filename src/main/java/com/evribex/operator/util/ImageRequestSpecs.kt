package com.evribex.operator.util

import com.bumptech.glide.load.model.Headers
import com.bumptech.glide.request.RequestOptions

data class ImageRequestSpecs(
    val url: String,
    val headers: Headers,
    val requestOptions: RequestOptions
)
