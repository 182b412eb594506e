package com.evribex.operator.camera.processor

import com.evribex.operator.camera.PaperRectangle
import org.opencv.core.CvType
import org.opencv.core.Mat
import org.opencv.core.MatOfPoint
import org.opencv.core.MatOfPoint2f
import org.opencv.core.Point
import org.opencv.core.Size
import org.opencv.imgproc.Imgproc
import kotlin.math.max
import kotlin.math.sqrt

/**
 * Four document corners in the order top-left, top-right, bottom-right, bottom-left, in the pixel
 * space of a frame of the given size.
 */
data class Corners(val corners: List<Point?>, val size: Size)

/**
 * Finds the document in a picture: the largest contour that simplifies to four points. A taken
 * picture (isTakePicture) comes from imdecode as BGR, a preview frame from bitmapToMat as RGBA;
 * the channel count tells the two apart. fourPoints are the corners the overlay shows now; they
 * stay as they are when this returns null (no document).
 */
fun processPicture(picture: Mat, isTakePicture: Boolean, fourPoints: List<Point>): Corners? {
    val grey = Mat()
    when (picture.channels()) {
        1 -> picture.copyTo(grey)
        4 -> Imgproc.cvtColor(picture, grey, Imgproc.COLOR_RGBA2GRAY)
        else -> Imgproc.cvtColor(picture, grey, Imgproc.COLOR_BGR2GRAY)
    }
    Imgproc.GaussianBlur(grey, grey, Size(5.0, 5.0), 0.0)
    val edges = Mat()
    Imgproc.Canny(grey, edges, 75.0, 200.0)
    // Dilating closes small gaps in the paper's outline.
    val kernel = Imgproc.getStructuringElement(Imgproc.MORPH_RECT, Size(3.0, 3.0))
    Imgproc.dilate(edges, edges, kernel)
    kernel.release()
    val contours = ArrayList<MatOfPoint>()
    val hierarchy = Mat()
    Imgproc.findContours(edges, contours, hierarchy, Imgproc.RETR_LIST, Imgproc.CHAIN_APPROX_SIMPLE)
    grey.release()
    edges.release()
    hierarchy.release()

    // Only the five largest contours are tried, largest first.
    contours.sortByDescending { Imgproc.contourArea(it) }
    for (contour in contours.take(5)) {
        val curve = MatOfPoint2f(*contour.toArray())
        val approx = MatOfPoint2f()
        Imgproc.approxPolyDP(curve, approx, 0.02 * Imgproc.arcLength(curve, true), true)
        val points = approx.toArray()
        curve.release()
        approx.release()
        if (points.size == 4) {
            contours.forEach { it.release() }
            return Corners(sortPoints(points.toList()), picture.size())
        }
    }
    contours.forEach { it.release() }
    return null
}

/**
 * Orders four points as top-left (smallest x+y), top-right (smallest y-x), bottom-right (largest
 * x+y) and bottom-left (largest y-x).
 */
private fun sortPoints(points: List<Point>): List<Point> {
    return listOf(
        points.minByOrNull { it.x + it.y }!!,
        points.minByOrNull { it.y - it.x }!!,
        points.maxByOrNull { it.x + it.y }!!,
        points.maxByOrNull { it.y - it.x }!!
    )
}

/**
 * Cuts the quadrilateral pts (top-left, top-right, bottom-right, bottom-left, in picture pixels)
 * out of the picture and straightens it into a rectangle as wide and high as its longer opposite
 * edges. paperRect and isPortrait are the view and orientation the corners were set in; the
 * callers have already mapped the corners into the picture.
 */
fun cropPicture(picture: Mat?, pts: List<Point>, paperRect: PaperRectangle, isPortrait: Boolean): Mat {
    val tl = pts[0]
    val tr = pts[1]
    val br = pts[2]
    val bl = pts[3]

    val width = max(distance(br, bl), distance(tr, tl))
    val height = max(distance(tr, br), distance(tl, bl))

    val srcMat = Mat(4, 1, CvType.CV_32FC2)
    val dstMat = Mat(4, 1, CvType.CV_32FC2)
    srcMat.put(0, 0, tl.x, tl.y, tr.x, tr.y, br.x, br.y, bl.x, bl.y)
    dstMat.put(0, 0, 0.0, 0.0, width, 0.0, width, height, 0.0, height)

    val transform = Imgproc.getPerspectiveTransform(srcMat, dstMat)
    val cropped = Mat()
    Imgproc.warpPerspective(picture!!, cropped, transform, Size(width, height))
    srcMat.release()
    dstMat.release()
    transform.release()
    return cropped
}

private fun distance(a: Point, b: Point): Double {
    return sqrt((a.x - b.x) * (a.x - b.x) + (a.y - b.y) * (a.y - b.y))
}
