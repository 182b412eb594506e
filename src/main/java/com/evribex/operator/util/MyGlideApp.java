/*
 * Registers the app's Glide module through @GlideModule; registerComponents adds nothing, so Glide
 * keeps its default components.
 */
package com.evribex.operator.util;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public class MyGlideApp extends AppGlideModule {
    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
    }
}
