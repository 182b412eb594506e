/*
 * Static holder through which image-processing screens share one picture matrix, its detected
 * corners and a size.
 */
package com.evribex.operator.camera

import com.evribex.operator.camera.processor.Corners

import org.opencv.core.Mat
import org.opencv.core.Size

/**
 * Simple singleton for the image processing
 */
class SourceManager {
    /**
     * Fields live for the whole process and start null, so readers must handle null.
     */
    companion object {
        var picture: Mat? = null
        var corners: Corners? = null
        var size: Size? = null
    }
}
