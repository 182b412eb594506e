/*
 * Draws a draggable quadrilateral over a camera preview or image to mark a sheet's four corners,
 * and dims everything outside it. In live preview, a detector feeds onCornersDetected or
 * onCornersNotDetected. Corners are scaled from frame size to view size, and redraws are throttled
 * to one per 500 ms. In crop mode, setupView loads stored corners from SharedPrefManager and falls
 * back to a margin rectangle when checkTwoPointsOverlap reports overlap; touch drags then move one
 * corner or, through the four edge-midpoint handles, a pair of corners. Every redraw rebuilds the
 * outline, the even-odd overlay and the midpoints from the four corner fields, and getCorners2Crop
 * saves those corners and returns them sorted as top-left, top-right, bottom-right, bottom-left.
 */
package com.evribex.operator.camera

import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import com.evribex.operator.camera.processor.Corners
import com.evribex.operator.data.SharedPrefManager
import java.util.Calendar
import org.opencv.core.Point
import org.opencv.core.Size

class PaperRectangle : View {

    /**
     * All three constructors run the same setup. Kotlin runs the property initializers below
     * before each constructor body, so the Paint objects already exist here. The margins truncate
     * density first: at density 2.625, toInt gives 2, so defaultXMargin is 20 px and
     * defaultYMargin is 10 px.
     */
    constructor(context: Context) : super(context) {
        defaultXMargin = context.resources.displayMetrics.density.toInt() * 10
        defaultYMargin = context.resources.displayMetrics.density.toInt() * 5
        fillerPaint.color = Color.parseColor("#000000")
        // Alpha 153 of 255 makes the fill about 60 percent opaque black; with the default fill
        // style, this paint dims the area outside the quadrilateral in onDraw.
        fillerPaint.alpha = 153
        fillerPaint.isAntiAlias = true
        fillerPaint.isDither = true
        fillerPaint.strokeWidth = 4f
        fillerPaint.strokeJoin = Paint.Join.ROUND
        fillerPaint.strokeCap = Paint.Cap.ROUND

        rectPaint.isAntiAlias = true
        rectPaint.isDither = true
        rectPaint.strokeWidth = 4f
        rectPaint.color = Color.parseColor("#f9b52e")
        rectPaint.style = Paint.Style.STROKE
        // CornerPathEffect rounds the outline's corners with a 10 px radius, so the drawn lines do
        // not meet exactly at the corner coordinates.
        val cornerEffect = CornerPathEffect(10f)
        rectPaint.pathEffect = cornerEffect
        rectPaint.strokeJoin = Paint.Join.ROUND
        rectPaint.strokeCap = Paint.Cap.ROUND

        circlePaint.color = Color.parseColor("#f9b52e")
        circlePaint.isDither = true
        circlePaint.isAntiAlias = true
        circlePaint.strokeWidth = 4f
        // Stroke style makes the eight handles hollow rings rather than filled discs.
        circlePaint.style = Paint.Style.STROKE
    }

    /**
     * Same setup as the one-argument constructor; this is the constructor the layout inflater
     * calls when the view is declared in XML.
     */
    constructor(context: Context, attributes: AttributeSet) : super(context, attributes) {
        defaultXMargin = context.resources.displayMetrics.density.toInt() * 10
        defaultYMargin = context.resources.displayMetrics.density.toInt() * 5
        fillerPaint.color = Color.parseColor("#000000")
        fillerPaint.alpha = 153
        fillerPaint.isAntiAlias = true
        fillerPaint.isDither = true
        fillerPaint.strokeWidth = 4f
        fillerPaint.strokeJoin = Paint.Join.ROUND
        fillerPaint.strokeCap = Paint.Cap.ROUND

        rectPaint.isAntiAlias = true
        rectPaint.isDither = true
        rectPaint.strokeWidth = 4f
        rectPaint.color = Color.parseColor("#f9b52e")
        rectPaint.style = Paint.Style.STROKE
        val cornerEffect = CornerPathEffect(10f)
        rectPaint.pathEffect = cornerEffect
        rectPaint.strokeJoin = Paint.Join.ROUND
        rectPaint.strokeCap = Paint.Cap.ROUND

        circlePaint.color = Color.parseColor("#f9b52e")
        circlePaint.isDither = true
        circlePaint.isAntiAlias = true
        circlePaint.strokeWidth = 4f
        circlePaint.style = Paint.Style.STROKE
    }

    /**
     * Same setup again, for callers that also pass a default style attribute.
     */
    constructor(context: Context, attributes: AttributeSet, defTheme: Int) : super(context, attributes, defTheme) {
        defaultXMargin = context.resources.displayMetrics.density.toInt() * 10
        defaultYMargin = context.resources.displayMetrics.density.toInt() * 5
        fillerPaint.color = Color.parseColor("#000000")
        fillerPaint.alpha = 153
        fillerPaint.isAntiAlias = true
        fillerPaint.isDither = true
        fillerPaint.strokeWidth = 4f
        fillerPaint.strokeJoin = Paint.Join.ROUND
        fillerPaint.strokeCap = Paint.Cap.ROUND

        rectPaint.isAntiAlias = true
        rectPaint.isDither = true
        rectPaint.strokeWidth = 4f
        rectPaint.color = Color.parseColor("#f9b52e")
        rectPaint.style = Paint.Style.STROKE
        val cornerEffect = CornerPathEffect(10f)
        rectPaint.pathEffect = cornerEffect
        rectPaint.strokeJoin = Paint.Join.ROUND
        rectPaint.strokeCap = Paint.Cap.ROUND

        circlePaint.color = Color.parseColor("#f9b52e")
        circlePaint.isDither = true
        circlePaint.isAntiAlias = true
        circlePaint.strokeWidth = 4f
        circlePaint.style = Paint.Style.STROKE
    }

    /**
     * Radius in pixels of the handle circles; it is not scaled by density.
     */
    private val circleRadius = 20f
    /**
     * Chooses which axis stretchDefaultDetection and noChangesOnRotations work on; it is set by
     * setupView or setPortrait.
     */
    private var isPortrait = true

    private val fillerPaint = Paint()
    private val rectPaint = Paint()
    private val circlePaint = Paint()
    /**
     * Divisors from source-image coordinates to view coordinates, applied only by resize; both
     * start at 1, so an early resize leaves the points unchanged.
     */
    private var ratioX = 1.0
    private var ratioY = 1.0

    /**
     * The corners are mutable Point objects. Most code changes their x and y in place, while
     * onCornersDetected, reArrangePoints and the update methods swap in other objects; after a
     * swap, lists taken earlier from getFourPoints no longer follow the view.
     */
    var topLeft = Point()
        private set
    var topRight = Point()
        private set
    var bottomRight = Point()
        private set
    var bottomLeft = Point()
        private set

    private var imageViewHeight = 0

    /**
     * Handle positions at the middle of each edge, recomputed from the corners only in
     * drawDetectionPoints. They are never reassigned, so point2Move can be compared against them.
     */
    private var topMiddle = Point()
    private var bottomMiddle = Point()
    private var leftMiddle = Point()
    private var rightMiddle = Point()

    /**
     * path is the visible outline, innerPath is the same quadrilateral used as a hole, and
     * outerPath is the whole-view rectangle plus that hole, used for the dimmed fill.
     */
    private val path = Path()
    private val innerPath = Path()
    private val outerPath = Path()
    /**
     * Holds the very object picked by calculatePoint2Move, so changing its coordinates moves that
     * corner, or identifies which middle handle was picked.
     */
    private var point2Move = Point()
    /**
     * Finger position at the last applied move. Each move adds only the delta since then, so this
     * must be refreshed after every applied step.
     */
    private var latestDownX = 0f
    private var latestDownY = 0f
    /**
     * True while the corners come from detection. Touches and onCornersNotDetected clear it,
     * onCornersDetected sets it again, and stretchDefaultDetection acts only while it is true.
     */
    var noEdit = true
    var actionBarHeight = 0.0

    val defaultXMargin: Int
    val defaultYMargin: Int
    /**
     * Reused buffer for resolving the action bar size attribute.
     */
    val tv = TypedValue()
    private var captureButtonClicked = false

    /**
     * Enables touch editing and the handle circles; it is set by onCorners2Crop and, through the
     * overlap check, by setupView.
     */
    var cropMode = false

    /**
     * Time of the last throttled redraw or clear. onCornersDetected and onCornersNotDetected share
     * it, so they share one 500 ms window.
     */
    private var oldTime: Long = Calendar.getInstance().timeInMillis

    /**
     * Replaces the reference rather than copying coordinates, so later in-place edits here also
     * change the caller's Point. No redraw is triggered.
     */
    fun updateTopLeft(point: Point) {
        this.topLeft = point
    }

    fun updateTopRight(point: Point) {
        this.topRight = point
    }

    fun updateBottomRight(point: Point) {
        this.bottomRight = point
    }

    fun updateBottomLeft(point: Point) {
        this.bottomLeft = point
    }

    /**
     * Called for each detected frame. Corners are listed as top-left, top-right, bottom-right,
     * bottom-left, and a null entry becomes the origin.
     */
    fun onCornersDetected(corners: Corners) {
        noEdit = true
        if (captureButtonClicked || !validPoints(corners)) {
            // capture clicked or corners overlap -> redraw the current points only
            simulateDetector()
            return
        }

        // Size of the frame the corners were detected in
        val previewWidth = corners.size.width
        val previewHeight = corners.size.height
        // Ratio between the frame and this view
        ratioX = previewWidth / measuredWidth
        ratioY = previewHeight / measuredHeight
        // The detector's Point objects are adopted by reference, so resize below also divides them
        // in place.
        topLeft = corners.corners[0] ?: Point()
        topRight = corners.corners[1] ?: Point()
        bottomRight = corners.corners[2] ?: Point()
        bottomLeft = corners.corners[3] ?: Point()
        // scale the points to the view's size
        resize()
        // Corners update on every call, but the outline and overlay are rebuilt only when more
        // than 500 ms have passed; in between, onDraw still paints the older paths.
        val currentTime = Calendar.getInstance().timeInMillis
        if (currentTime - oldTime > 500) {
            // redraw at most every 500 ms
            simulateDetector()
            oldTime = currentTime
        }
        if (captureButtonClicked) {
            simulateDetector()
        }
    }

    /**
     * Order matters: the outline and midpoints are built from the current corners first, then the
     * overlay, and then invalidate schedules onDraw.
     */
    private fun simulateDetector() {
        drawDetectionPoints()
        drawShadedOverlay()
        invalidate()
    }

    /**
     * Resets one axis of the corners to the default margins, using layoutParams sizes rather than
     * the measured size; the other axis keeps its detected values. It is skipped once the user has
     * edited.
     */
    fun stretchDefaultDetection() {
        if (noEdit) {
            // images are landscape
            if (!isPortrait) {
                topLeft.x = defaultXMargin.toDouble()
                topRight.x = layoutParams.width - defaultXMargin.toDouble()
                bottomRight.x = layoutParams.width - defaultXMargin.toDouble()
                bottomLeft.x = defaultXMargin.toDouble()
            } else {// images are portrait
                // When the theme has no action bar size, actionBarHeight keeps its previous value,
                // which starts at 0.
                if (context.theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
                    actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, resources.displayMetrics).toDouble()
                }
                topLeft.y = actionBarHeight
                bottomLeft.y = layoutParams.height - defaultYMargin.toDouble()
                topRight.y = actionBarHeight
                bottomRight.y = layoutParams.height - defaultYMargin.toDouble()
            }
        }
    }

    /**
     * Compares only the x coordinates, with exact double equality, against the stretched landscape
     * layout; any one-pixel change, such as the one onDoneEditButtonClicked makes, turns the
     * result false.
     */
    fun noChanges(): Boolean {
        return (topLeft.x == defaultXMargin.toDouble()
                && topRight.x == layoutParams.width - defaultXMargin.toDouble()
                && bottomLeft.x == defaultXMargin.toDouble()
                && bottomRight.x == layoutParams.width - defaultXMargin.toDouble())
    }

    /**
     * Portrait checks the x coordinates through noChanges; landscape checks the y coordinates
     * against the action-bar top and the bottom margin.
     */
    fun noChangesOnRotations(): Boolean {
        if (this.isPortrait) {
            return this.noChanges()
        } else {
            if (context.theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
                actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, resources.displayMetrics).toDouble()
            }
            return ((topLeft.y == actionBarHeight
                    && bottomLeft.y == layoutParams.height - defaultYMargin.toDouble()
                    && topRight.y == actionBarHeight
                    && bottomRight.y == layoutParams.height - defaultYMargin.toDouble()))
        }
    }

    /**
     * After this, topLeft.x and bottomLeft.y no longer equal their default values, so noChanges
     * and noChangesOnRotations report false; for example, a left margin of 20 becomes 19. Nothing
     * is redrawn here.
     */
    fun onDoneEditButtonClicked() {
        // nudge the left and bottom points by one pixel
        topLeft.x -= 1.0
        bottomLeft.x -= 1.0
        bottomLeft.y += 1.0
        bottomRight.y += 1.0
    }

    /**
     * Public, so callers can refresh the outline after changing corners. It also recomputes the
     * midpoints, which onDraw and the touch handling rely on.
     */
    fun drawDetectionPoints() {
        //Stores the path of detection points to draw rectangle
        path.reset()
        path.moveTo(topLeft.x.toFloat(), topLeft.y.toFloat())
        path.lineTo(topRight.x.toFloat(), topRight.y.toFloat())
        path.lineTo(bottomRight.x.toFloat(), bottomRight.y.toFloat())
        path.lineTo(bottomLeft.x.toFloat(), bottomLeft.y.toFloat())
        path.close()
        //render a new frame
        invalidate()
        setMiddlePoints()
    }

    /**
     * Builds paths only; the caller must invalidate to show them.
     */
    private fun drawShadedOverlay() {
        //Path to draw inner shape that is not shaded
        innerPath.reset()
        innerPath.moveTo(topLeft.x.toFloat(), topLeft.y.toFloat())
        innerPath.lineTo(topRight.x.toFloat(), topRight.y.toFloat())
        innerPath.lineTo(bottomRight.x.toFloat(), bottomRight.y.toFloat())
        innerPath.lineTo(bottomLeft.x.toFloat(), bottomLeft.y.toFloat())
        innerPath.close()
        //Path covering the whole view, with the inner shape cut out
        outerPath.reset()
        outerPath.moveTo(0f, 0f)
        outerPath.lineTo(width.toFloat(), 0f)
        outerPath.lineTo(width.toFloat(), height.toFloat())
        outerPath.lineTo(0f, height.toFloat())
        outerPath.addPath(innerPath)
        // EVEN_ODD leaves the area covered by both the view rectangle and the quadrilateral
        // unfilled, so only the outside is dimmed. It uses the current width and height, so before
        // layout the outer rectangle is empty.
        outerPath.fillType = Path.FillType.EVEN_ODD
        outerPath.close()
    }

    private fun setMiddlePoints() {
        setTopMiddlePoint()
        setBottomMiddlePoint()
        setLeftMiddlePoint()
        setRightMiddlePoint()
    }

    /**
     * Reads the corners with the same null-to-origin rule as onCornersDetected;
     * checkTwoPointsOverlap takes them in the order top-left, top-right, bottom-left,
     * bottom-right.
     */
    private fun validPoints(corners: Corners): Boolean {
        val topLeft = corners.corners[0] ?: Point()
        val topRight = corners.corners[1] ?: Point()
        val bottomRight = corners.corners[2] ?: Point()
        val bottomLeft = corners.corners[3] ?: Point()
        return !checkTwoPointsOverlap(topLeft, topRight, bottomLeft, bottomRight)
    }

    /**
     * Within 500 ms of the last redraw or clear this does nothing, so a missed frame inside that
     * window leaves the outline in place.
     */
    fun onCornersNotDetected() {
        val currentTime = Calendar.getInstance().timeInMillis
        // Clear the rectangle at most every 500 ms
        if (currentTime - oldTime > 500) {
            oldTime = currentTime
            // Clearing noEdit keeps stretchDefaultDetection from stretching the zeroed corners.
            noEdit = false
            clearFourPoints()
            path.reset()
            outerPath.reset()
            innerPath.reset()
            invalidate()
        }
    }

    /**
     * Zeroes the corners in place, so any list taken from getFourPoints sees the zeros as well.
     */
    private fun clearFourPoints() {
        topLeft.x = 0.0
        topLeft.y = 0.0
        topRight.x = 0.0
        topRight.y = 0.0
        bottomLeft.x = 0.0
        bottomLeft.y = 0.0
        bottomRight.x = 0.0
        bottomRight.y = 0.0
    }

    /**
     * Switches to editing. The ratios are image size over display pixels: a 4000 by 3000 image on
     * a 1080 by 2280 display gives about 3.70 and 1.32. Nothing here scales the corners; resize is
     * the only method that uses these ratios. The context must be an Activity, or the cast throws.
     */
    fun onCorners2Crop(size: Size?) {
        cropMode = true
        //set ratio based on size of image being cropped
        val displayMetrics = DisplayMetrics()
        (context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
        ratioX = if (size == null) 1.0 else size.width / displayMetrics.widthPixels
        ratioY = if (size == null) 1.0 else size.height / displayMetrics.heightPixels
        // CHECK IF ANY TWO POINTS ARE OVERLAPPING
        checkAnyTwoPointsOverlapAndMovePoints()
    }

    /**
     * Also turns on crop mode, then replaces overlapping corners with the margin rectangle and
     * redraws.
     */
    private fun checkAnyTwoPointsOverlapAndMovePoints() {
        cropMode = true
        val displayMetrics = DisplayMetrics()
        (context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
        // CHECK IF ANY TWO POINTS ARE OVERLAPPING
        checkOverlapTwoPointsOfRectangle(displayMetrics)
        simulateDetector()
    }

    /**
     * Order matters: orientation first, then the stored corners, then the overlap fallback and the
     * redraw that reads them.
     */
    fun setupView(fileName: String, isPortrait: Boolean) {
        this.isPortrait = isPortrait
        setFourPoints(fileName)
        checkAnyTwoPointsOverlapAndMovePoints()
    }

    private fun setFourPoints(fileName: String) {
        // Coordinates are copied into the existing Point objects. An image with no stored points
        // (the document scanner stores none) keeps the zero corners, which the overlap check turns
        // into the full image.
        val fourPoints: List<Point> = SharedPrefManager.getInstance().getCornerPointsArrayList(fileName).filterNotNull()
        // Fewer than four non-null stored points leaves the current corners as they are.
        if (fourPoints.size < 4) return
        topLeft.x = fourPoints[0].x
        topLeft.y = fourPoints[0].y

        topRight.x = fourPoints[1].x
        topRight.y = fourPoints[1].y

        bottomRight.x = fourPoints[2].x
        bottomRight.y = fourPoints[2].y

        bottomLeft.y = fourPoints[3].y
        bottomLeft.x = fourPoints[3].x
        // Sorts the loaded corners so each field matches its screen position, whatever order they
        // were saved in.
        reArrangePoints()
    }

    private fun checkOverlapTwoPointsOfRectangle(displayMetrics: DisplayMetrics) {
        if (checkTwoPointsOverlap(topLeft, topRight, bottomLeft, bottomRight)) {
            setFourPointsToFullScreen(displayMetrics)
        }
    }

    /**
     * Insets the corners from the current view size by the default margins: on a 1080 by 1920 view
     * with margins of 20 and 10, they become (20, 10), (1060, 10), (20, 1910) and (1060, 1910).
     */
    private fun setFourPointsToFullScreen(displayMetrics: DisplayMetrics) {
        val imageHeight = height
        val imageWidth = width
        if (context.theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, resources.displayMetrics).toDouble()
        }
        topLeft.x = defaultXMargin.toDouble()
        topLeft.y = defaultYMargin.toDouble()

        topRight.x = imageWidth - defaultXMargin.toDouble()
        topRight.y = defaultYMargin.toDouble()

        bottomLeft.x = defaultXMargin.toDouble()
        bottomLeft.y = imageHeight - defaultYMargin.toDouble()

        bottomRight.x = imageWidth - defaultXMargin.toDouble()
        bottomRight.y = imageHeight - defaultYMargin.toDouble()
    }

    /**
     * Saves before the overlap fallback, so the stored corners are the ones the user left, even
     * when the returned corners fall back to the full view.
     */
    fun getCorners2Crop(fileName: String?, isEditScreenAction: Boolean, isPortrait: Boolean): List<Point> {
        if (isEditScreenAction) {
            // On the edit screen the key is the part after temp_image_, so temp_image_a.jpg is
            // saved as a.jpg. A null name, or a name without that marker, throws here.
            SharedPrefManager.getInstance().saveFourPoints(getFourPoints(), fileName!!.split("temp_image_")[1])
        } else if (fileName != null) {
            SharedPrefManager.getInstance().saveFourPoints(getFourPoints(), fileName)
        }
        // Ratios go back to 1, because the returned corners are in view coordinates.
        setRatioXAndRatioYOfScreen()
        if (checkTwoPointsOverlap(topLeft, topRight, bottomLeft, bottomRight)) {
            // Unlike the margin rectangle of setFourPointsToFullScreen, this fallback uses the
            // exact view edges.
            setFullScreen()
        }
        return updateFourPoints()
    }

    private fun setRatioXAndRatioYOfScreen() {
        ratioX = 1.0
        ratioY = 1.0
    }

    /**
     * The two points with the smallest x form the left side and the rest form the right; each side
     * is then split by y. For (10, 500), (900, 20), (15, 30), (880, 520), the result is (15, 30),
     * (900, 20), (880, 520), (10, 500). The same Point objects are returned, not copies.
     */
    private fun sortPoints(pts: List<Point>): List<Point> {
        val leftRight = pts.sortedBy { list -> list.x }.subList(0, 2).sortedBy { list -> list.y }
        val rightLeft = pts.sortedBy { list -> list.x }.subList(2, 4).sortedBy { list -> list.y }
        return listOf(leftRight[0], rightLeft[0], rightLeft[1], leftRight[1])
    }

    private fun updateFourPoints(): List<Point> {
        return this.sortPoints(listOf(topLeft, topRight, bottomRight, bottomLeft))
    }

    /**
     * Same split as sortPoints, but on clones, so afterwards the corner fields hold new objects;
     * point2Move and lists taken earlier from getFourPoints stop tracking them. Midpoints are not
     * recomputed here.
     */
    fun reArrangePoints() {
        val listOfPoints = listOf(topLeft.clone(), topRight.clone(), bottomRight.clone(), bottomLeft.clone())
        val leftRight = listOfPoints.sortedBy { list -> list.x }.subList(0, 2).sortedBy { list -> list.y }
        val rightLeft = listOfPoints.sortedBy { list -> list.x }.subList(2, 4).sortedBy { list -> list.y }
        topLeft = leftRight[0]
        bottomLeft = leftRight[1]
        topRight = rightLeft[0]
        bottomRight = rightLeft[1]
    }

    /**
     * Returns live references in top-left, top-right, bottom-right, bottom-left order, the order
     * setFourPoints expects when it reads saved points back.
     */
    fun getFourPoints(): List<Point> {
        return listOf(topLeft, topRight, bottomRight, bottomLeft)
    }

    private fun setFullScreen() {
        topLeft.x = 0.0
        topLeft.y = 0.0

        topRight.x = width.toDouble()
        topRight.y = 0.0

        bottomLeft.x = 0.0
        bottomLeft.y = height.toDouble()

        bottomRight.x = width.toDouble()
        bottomRight.y = height.toDouble()
    }

    /**
     * Draws the overlay first and the outline on top. The handles are drawn only in crop mode, at
     * the midpoints left by the last drawDetectionPoints.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawPath(outerPath, fillerPaint)
        canvas.drawPath(path, rectPaint)
        if (cropMode) {
            drawCirclesOnCanvas(canvas)
        }
    }

    private fun drawCirclesOnCanvas(canvas: Canvas?) {
        if (canvas != null) {
            canvas.drawCircle(topLeft.x.toFloat(), topLeft.y.toFloat(), circleRadius, circlePaint)
        }
        if (canvas != null) {
            canvas.drawCircle(topRight.x.toFloat(), topRight.y.toFloat(), circleRadius, circlePaint)
        }
        if (canvas != null) {
            canvas.drawCircle(bottomLeft.x.toFloat(), bottomLeft.y.toFloat(), circleRadius, circlePaint)
        }
        if (canvas != null) {
            canvas.drawCircle(bottomRight.x.toFloat(), bottomRight.y.toFloat(), circleRadius, circlePaint)
        }
        if (canvas != null) {
            canvas.drawCircle(topMiddle.x.toFloat(), topMiddle.y.toFloat(), circleRadius, circlePaint)
        }
        if (canvas != null) {
            canvas.drawCircle(bottomMiddle.x.toFloat(), bottomMiddle.y.toFloat(), circleRadius, circlePaint)
        }
        if (canvas != null) {
            canvas.drawCircle(leftMiddle.x.toFloat(), leftMiddle.y.toFloat(), circleRadius, circlePaint)
        }
        if (canvas != null) {
            canvas.drawCircle(rightMiddle.x.toFloat(), rightMiddle.y.toFloat(), circleRadius, circlePaint)
        }
    }

    /**
     * Outside crop mode, returning false leaves the gesture to the views beneath. Returning true
     * on ACTION_DOWN keeps the rest of the gesture coming here; a null event falls to the else
     * branch.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (!cropMode) {
            return false
        }

        noEdit = false
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                latestDownX = event.x
                latestDownY = event.y
                // The nearest handle is chosen once per gesture, at the down event.
                calculatePoint2Move(event.x, event.y)
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                return handleTouchEventActionMove(event)
            }

            else -> {
                return true
            }
        }
    }

    /**
     * Projects the chosen handle by the delta since the last applied position and rejects moves
     * that reach or pass any edge. A rejected move leaves latestDown unchanged, so the next move
     * is measured from the last accepted spot: with a width of 1080, a handle at 1070 moved by 15
     * would land at 1085 and is ignored.
     */
    private fun handleTouchEventActionMove(event: MotionEvent): Boolean {
        val imageHeight = height
        if (event.x - latestDownX + point2Move.x <= 0) {
            return false
        }
        if (event.x - latestDownX + point2Move.x >= width) {
            return false
        }

        if (event.y - latestDownY + point2Move.y <= 0) {
            return false
        }
        if (event.y - latestDownY + point2Move.y >= imageHeight) {
            return false
        }

        if (checkCurrentPointMiddleOne()) {
            // Handle drag of middle points
            handleDragMiddlePoint(event)
        } else {
            // Handle drag of corner points
            handleDragCornerPoint(event)
        }
        return true
    }

    /**
     * point2Move is the corner object itself, so this moves the corner directly.
     */
    private fun handleDragCornerPoint(event: MotionEvent) {
        point2Move.x = event.x - latestDownX + point2Move.x
        point2Move.y = event.y - latestDownY + point2Move.y
        movePointsAndUpdateYXLatestDownPosition(event)
    }

    /**
     * Each middle handle moves only its two corners, along one axis; the redraw then recomputes
     * the midpoint.
     */
    private fun handleDragMiddlePoint(event: MotionEvent) {
        if (point2Move == topMiddle) {
            handleDragTopMiddlePoint(event)
        } else if (point2Move == bottomMiddle) {
            handleDragBottomMiddlePoint(event)
        } else if (point2Move == leftMiddle) {
            handleDragLeftMiddlePoint(event)
        } else if (point2Move == rightMiddle) {
            handleDragRightMiddlePoint(event)
        }
    }

    private fun checkCurrentPointMiddleOne(): Boolean {
        return point2Move == topMiddle || point2Move == bottomMiddle || point2Move == leftMiddle || point2Move == rightMiddle
    }

    /**
     * Redraws from the changed corners, then records this position as the base for the next delta.
     */
    private fun movePointsAndUpdateYXLatestDownPosition(event: MotionEvent) {
        simulateDetector()
        latestDownY = event.y
        latestDownX = event.x
    }

    private fun handleDragRightMiddlePoint(event: MotionEvent) {
        updateTopRightBottomRightPointsXPosition(event)
    }

    private fun handleDragLeftMiddlePoint(event: MotionEvent) {
        updateTopLeftBottomLeftPointsXPosition(event)
    }

    private fun handleDragBottomMiddlePoint(event: MotionEvent) {
        updateBottomLeftRightPointsYPosition(event)
    }

    private fun handleDragTopMiddlePoint(event: MotionEvent) {
        updateTopLeftRightPointsYPosition(event)
    }

    /**
     * Both corners must stay strictly inside the view on both axes, using this move's x and y
     * deltas, even though only y is applied. If either check fails, nothing moves and latestDown
     * is kept.
     */
    private fun updateTopLeftRightPointsYPosition(event: MotionEvent) {
        if (!isPointWithinRange(event, topLeft)) {
            return
        } else if (!isPointWithinRange(event, topRight)) {
            return
        }
        topLeft.y += (event.y - latestDownY)
        topRight.y += (event.y - latestDownY)
        movePointsAndUpdateYXLatestDownPosition(event)
    }

    /**
     * Strictly inside: a coordinate of 0, or of the full width or height, counts as outside.
     */
    private fun isPointWithinRange(event: MotionEvent, point: Point): Boolean {
        return isPointXWithinRangeOfImage(event, point) && isPointYWithinRangeOfImage(event, point);
    }

    /**
     * Right edge: only the x of both right corners moves, with the same all-or-nothing check as
     * the top edge.
     */
    private fun updateTopRightBottomRightPointsXPosition(event: MotionEvent) {

        if (!isPointWithinRange(event, topRight)) {
            return
        } else if (!isPointWithinRange(event, bottomRight)) {
            return
        }
        topRight.x += (event.x - latestDownX)
        bottomRight.x += (event.x - latestDownX)
        movePointsAndUpdateYXLatestDownPosition(event)
    }

    /**
     * Bottom edge: only the y of both bottom corners moves.
     */
    private fun updateBottomLeftRightPointsYPosition(event: MotionEvent) {
        if (!isPointWithinRange(event, bottomLeft)) {
            return
        } else if (!isPointWithinRange(event, bottomRight)) {
            return
        }
        bottomLeft.y += (event.y - latestDownY)
        bottomRight.y += (event.y - latestDownY)
        movePointsAndUpdateYXLatestDownPosition(event)
    }

    /**
     * Left edge: only the x of both left corners moves.
     */
    private fun updateTopLeftBottomLeftPointsXPosition(event: MotionEvent) {
        if (!isPointWithinRange(event, topLeft)) {
            return
        } else if (!isPointWithinRange(event, bottomLeft)) {
            return
        }
        topLeft.x += (event.x - latestDownX)
        bottomLeft.x += (event.x - latestDownX)
        movePointsAndUpdateYXLatestDownPosition(event)
    }

    private fun isPointXWithinRangeOfImage(event: MotionEvent, point: Point): Boolean {
        return !(event.x - latestDownX + point.x <= 0) && !(event.x - latestDownX + point.x >= width)
    }

    private fun isPointYWithinRangeOfImage(event: MotionEvent, point: Point): Boolean {
        val imageHeight = height
        return !(event.y - latestDownY + point.y <= 0) && !(event.y - latestDownY + point.y >= imageHeight)
    }

    /**
     * Picks the nearest handle by Manhattan distance, with no maximum, so any touch selects some
     * handle. A down at (100, 100) picks a top-left corner at (90, 95), distance 15, over a top
     * middle at (540, 10), distance 530. sortedBy is stable, so ties go to the corners, which come
     * first in the list.
     */
    private fun calculatePoint2Move(downX: Float, downY: Float) {
        val mutableListOf = mutableListOf(topLeft, topRight, bottomRight, bottomLeft, topMiddle, bottomMiddle, leftMiddle, rightMiddle)
        // Sort points by distance
        point2Move = mutableListOf.sortedBy { list ->
            Math.abs(list.x - downX) + Math.abs(list.y - downY)
        }[0]
    }

    /**
     * Halfway between the two top corners, computed as the start plus half the difference.
     */
    private fun setTopMiddlePoint() {
        topMiddle.x = topLeft.x + (topRight.x - topLeft.x) / 2
        topMiddle.y = topLeft.y + (topRight.y - topLeft.y) / 2
    }

    private fun setBottomMiddlePoint() {
        bottomMiddle.x = bottomLeft.x + (bottomRight.x - bottomLeft.x) / 2
        bottomMiddle.y = bottomLeft.y + (bottomRight.y - bottomLeft.y) / 2
    }

    /**
     * The smaller coordinate plus half the absolute difference equals the plain midpoint: a
     * top-left of (20, 10) and a bottom-left of (30, 1910) give (25, 960).
     */
    private fun setLeftMiddlePoint() {
        val left = if (topLeft.x > bottomLeft.x) bottomLeft.x else topLeft.x
        val top = if (topLeft.y > bottomLeft.y) bottomLeft.y else topLeft.y
        leftMiddle.x = left + Math.abs((topLeft.x - bottomLeft.x) / 2)
        leftMiddle.y = top + Math.abs((topLeft.y - bottomLeft.y) / 2)
    }

    private fun setRightMiddlePoint() {
        val left = if (topRight.x > bottomRight.x) bottomRight.x else topRight.x
        val top = if (topRight.y > bottomRight.y) bottomRight.y else topRight.y
        rightMiddle.x = left + Math.abs((topRight.x - bottomRight.x) / 2)
        rightMiddle.y = top + Math.abs((topRight.y - bottomRight.y) / 2)
    }

    /**
     * Divides the corners in place, from frame to view coordinates; ratios of 1 leave them
     * unchanged.
     */
    private fun resize() {
        topLeft.x /= ratioX
        topLeft.y /= ratioY

        topRight.x /= ratioX
        topRight.y /= ratioY

        bottomRight.x /= ratioX
        bottomRight.y /= ratioY

        bottomLeft.x /= ratioX
        bottomLeft.y /= ratioY
    }

    /**
     * While true, onCornersDetected stops taking new corners and only redraws the current ones.
     */
    fun setOnCaptureButtonClicked(isCapturePhotoClicked: Boolean) {
        this.captureButtonClicked = isCapturePhotoClicked
    }

    /**
     * Removes only the dimming; the outline path stays and is still drawn.
     */
    fun removeShadedOverlay() {
        outerPath.reset()
        innerPath.reset()
        invalidate()
    }

    /**
     * Stored for callers; nothing else in this class reads it.
     */
    fun updateImageViewDimensions(imageViewHeight: Int) {
        this.imageViewHeight = imageViewHeight
    }

    fun getImageViewDimensions(): Int {
        return this.imageViewHeight
    }

    fun setPortrait(portrait: Boolean) {
        isPortrait = portrait
    }

    /**
     * Always saves 1.0 for both ratios, since they are reset first.
     */
    fun saveRatioXYOfScreen() {
        setRatioXAndRatioYOfScreen()
        SharedPrefManager.getInstance().saveRatioXY(ratioX, ratioY)
    }

}
