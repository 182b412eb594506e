/*
 * Inflates a layout with this group as parent, by default without attaching it.
 */
package com.evribex.operator.camera.scan

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

fun ViewGroup.inflate(layoutRes: Int, attachToRoot: Boolean = false): View {
    return LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)
}
