/*
 * Builds and posts upload progress and result notifications. Constructing an instance on Android O
 * or later registers the CHANNEL_ID channel, which all three builders use. The NotificationManager
 * is looked up once and kept in the companion, so every instance posts and cancels through the
 * same one. Both in-progress builders produce an ongoing, non-cancellable notification with an
 * indeterminate bar, while the done notification can be dismissed by tapping.
 */
package com.evribex.operator.util

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.ContextWrapper
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import com.evribex.operator.R

class NotificationHelperUtils(base: Context) : ContextWrapper(base) {

    init {
        // Channels exist only from API 26; earlier versions take sound, lights and vibration from
        // each builder instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel()
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private fun createChannel() {
        // Once a channel with this ID exists, registering it again leaves its user-visible
        // behavior unchanged, so edits to these settings don't reach devices that already have the
        // channel.
        val notificationChannel =
            NotificationChannel(
                CHANNEL_ID, "Operator Android",
                NotificationManager.IMPORTANCE_DEFAULT
            )
        notificationChannel.enableLights(true)
        notificationChannel.setShowBadge(false)
        notificationChannel.enableVibration(true)
        notificationChannel.lightColor = Color.BLUE
        notificationChannel.vibrationPattern = longArrayOf(500, 500, 500, 500, 500)
        notificationManager?.createNotificationChannel(notificationChannel)
    }

    // Shared across instances, created on first use
    private val notificationManager: NotificationManager?
        get() {
            if (manager == null) {
                manager =
                    getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            }
            return manager
        }

    /**
     * Returns the notification without posting it, leaving it to the caller to show. The argument
     * order here is current count, then total.
     */
    fun buildUploadingFileNotification(
        currentFilesCount: Int,
        totalFilesCount: Int
    ): Notification {
        val builder: NotificationCompat.Builder =
            NotificationCompat.Builder(this, CHANNEL_ID)
                .setContentTitle(getString(R.string.uploading) + " " + currentFilesCount + "/" + totalFilesCount)
                .setLargeIcon(BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher))
                .setSmallIcon(R.drawable.ic_file_upload)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setAutoCancel(false)
                .setOngoing(true)
                .setVibrate(longArrayOf(500, 500, 500, 500, 500))
                .setLights(Color.BLUE, 3000, 3000)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setProgress(0, 0, true)
                .setForegroundServiceBehavior(1)
                .setDefaults(Notification.DEFAULT_ALL)
        return builder.build()
    }

    fun updateUploadingFileNotification(
        totalFilesCount: Int,
        currentFilesCount: Int,
        notificationId: Int
    ) {
        // Parameters come total first, unlike buildUploadingFileNotification. No sound, no default
        // alerts and setOnlyAlertOnce keep each progress refresh from alerting again, and reusing
        // notificationId replaces the existing notification in place.
        val builder: NotificationCompat.Builder =
            NotificationCompat.Builder(this, CHANNEL_ID)
                .setContentTitle(getString(R.string.uploading) + " " + currentFilesCount + "/" + totalFilesCount)
                .setSmallIcon(R.drawable.ic_file_upload)
                .setLargeIcon(BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher))
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setAutoCancel(false)
                .setOngoing(true)
                .setVibrate(longArrayOf(0))
                .setSound(null)
                .setLights(Color.BLUE, 3000, 3000)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setProgress(0, 0, true)
                .setForegroundServiceBehavior(1)
                .setOnlyAlertOnce(true)
                .setDefaults(0)
        notificationManager!!.notify(notificationId, builder.build())
    }

    fun showUploadDoneNotification(
        totalFilesCount: Int,
        numberOfSuccessUpload: Int,
        numberOfFail: Int,
        notificationId: Int
    ) {
        // Only counts above 1 get the plural: 1 gives "Uploaded 1 item", 0 gives "Uploaded 0
        // item".
        val title =
            "Uploaded " + totalFilesCount + " " + if (totalFilesCount > 1) "items" else "item"
        val message =
            "$numberOfSuccessUpload " + getString(R.string.success_upload) + " , " + numberOfFail + " " + getString(
                R.string.failed_upload
            )
        val builder: NotificationCompat.Builder =
            NotificationCompat.Builder(this, CHANNEL_ID)
                .setContentTitle(title)
                .setContentText(message)
                .setSmallIcon(R.drawable.ic_file_upload)
                .setLargeIcon(BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher))
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setAutoCancel(true)
                .setOngoing(false)
                .setVibrate(longArrayOf(500, 500, 500, 500, 500))
                .setLights(Color.BLUE, 3000, 3000)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setDefaults(Notification.DEFAULT_ALL)
        notificationManager!!.notify(notificationId, builder.build())
    }

    fun cancelNotification(notificationId: Int) {
        // Reads the cached companion field directly, so it cancels only after the
        // notificationManager getter has filled it; on O and later the constructor has already
        // done so.
        manager?.cancel(notificationId)
    }

    companion object {
        const val CHANNEL_ID: String = "OperatorApp"
        private const val GROUP_KEY = "notification_group"
        private var manager: NotificationManager? = null
    }
}
