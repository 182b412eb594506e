package com.evribex.operator.camera

import org.opencv.core.Point

/**
 * Checks if any two adjacent corner points overlap each other
 * @param topLeft top left corner point
 * @param topRight top right corner point
 * @param bottomLeft bottom left corner point
 * @param bottomRight bottom right corner point
 * @return true when two adjacent points are within the distance threshold of each other
 */
fun checkTwoPointsOverlap(topLeft: Point,
                          topRight: Point,
                          bottomLeft: Point,
                          bottomRight: Point): Boolean {
    // Each axis is tested on its own, so the zone is a square: corners at (0,0) and (50,50) count
    // as overlapping.
    val distanceThreshold = 50

    // compare topLeft Point with other points
    if (Math.abs(topLeft.x - bottomLeft.x) <= distanceThreshold &&
            Math.abs(topLeft.y - bottomLeft.y) <= distanceThreshold) {
        return true
    }

    if (Math.abs(topLeft.x - topRight.x) <= distanceThreshold &&
            Math.abs(topLeft.y - topRight.y) <= distanceThreshold) {
        return true
    }

    if (Math.abs(topRight.x - bottomRight.x) <= distanceThreshold &&
            Math.abs(topRight.y - bottomRight.y) <= distanceThreshold) {
        return true
    }

    if (Math.abs(bottomLeft.x - bottomRight.x) <= distanceThreshold &&
            Math.abs(bottomLeft.y - bottomRight.y) <= distanceThreshold) {
        return true
    }
    // Only the four edge pairs are compared; diagonal corners are never checked against each
    // other.
    return false
}
