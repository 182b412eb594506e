/*
 * Pairs an image path with an angle that starts at zero.
 */
package com.evribex.operator.model

data class ImageSliderWrapper(
    var imagePath: String
) {
    /**
     * Declared in the body, so left out of equals, hashCode and copy.
     */
    var imageAngle: Int = 0
}
