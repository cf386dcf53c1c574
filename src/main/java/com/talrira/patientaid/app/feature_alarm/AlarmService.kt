/*
 * Runs an alarm as a foreground service that loops a sound bundled with the app. onCreate sets up
 * a silent notification channel and prepares a looping MediaPlayer from R.raw.alarm2.
 * onStartCommand posts the ongoing notification, takes transient audio focus and starts playback.
 * onDestroy gives the focus back and releases the player. The player and the focus request are
 * state shared across these callbacks, and the failure paths call stopSelf so that onDestroy does
 * the cleanup.
 */
package com.talrira.patientaid.app.feature_alarm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.IBinder

import androidx.core.app.NotificationCompat

import com.talrira.patientaid.R

import logging.AppLog

class AlarmService : Service() {

    private var audioManager: AudioManager? = null
    private var audioFocusRequest: AudioFocusRequest? = null

    companion object {
        const val UNSET_ID = 0
    }

    /**
     * A public field that is null after a failed setup in onCreate or after onDestroy;
     * onStartCommand and onDestroy both treat null as nothing to play or release.
     */
    @JvmField
    var mediaPlayer: MediaPlayer? = null

    override fun onBind(intent: Intent?): IBinder? = null


    override fun onCreate() {
        super.onCreate()
        AppLog.tag("AlarmService")
        AppLog.debug("onCreate")
        audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager

        // NotificationChannel
        val channelId = "alarm_channel"
        val channel = NotificationChannel(
            channelId,
            "Alarm Service",
            NotificationManager.IMPORTANCE_HIGH
        )
        // Sound and vibration are switched off on the channel, so the notification stays silent
        // and the only audio is the looping MediaPlayer.
        channel.setSound(null, null)
        channel.enableVibration(false)
        val manager =
            getSystemService(NotificationManager::class.java)
        manager.createNotificationChannel(channel)

        // MediaPlayer
        mediaPlayer = try {
            MediaPlayer().apply {
                setDataSource(
                    this@AlarmService,
                    Uri.parse("android.resource://$packageName/${R.raw.alarm2}")
                )
                setAudioAttributes(
                    AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_ALARM)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .build()
                )
                // With looping on, playback only ends when the player is stopped in onDestroy.
                isLooping = true
                prepare()

                AppLog.tag("AlarmService")
                AppLog.debug("MediaPlayer prepared successfully")
            }
        } catch (e: Exception) {
            AppLog.tag("AlarmService")
            AppLog.error("Failed to create MediaPlayer", arrayOf<Any>(), e)
            // On any setup error the player stays null and the service asks to stop; the null
            // check in onStartCommand covers a start that still arrives.
            null.also {
                stopSelf()
            }
        }
    }


    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        AppLog.tag("AlarmService")
        AppLog.debug("onStartCommand")
        // A repeat start while the sound is playing returns at once, so the notification and focus
        // request are not built again.
        if (mediaPlayer?.isPlaying == true) {
            AppLog.tag("AlarmService")
            AppLog.warn("Already playing, ignoring")
            return START_NOT_STICKY
        }
        // foreground notification
        val notification = NotificationCompat.Builder(this, "alarm_channel").apply {
            setContentTitle("Alarm")
            setContentText("Your alarm is ringing.")
            setSmallIcon(R.drawable.alert)
            setPriority(NotificationCompat.PRIORITY_HIGH)
            setOngoing(true)
        }.build()
        // The builder's "alarm_channel" id must match the channel created in onCreate; this runs
        // before the focus request, so the service is in the foreground even on the failure paths
        // below.
        startForeground(1, notification)

        // Request audio focus
        audioFocusRequest =
            AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                .setAudioAttributes(
                    AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_ALARM)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .build()
                )
                .setOnAudioFocusChangeListener(AlarmAudioFocusListener(this))
                .build()

        // If audioManager is null the result is null, which fails the GRANTED check and stops the
        // service just as a denial does.
        val focusResult = audioManager?.requestAudioFocus(audioFocusRequest!!)
        if (focusResult != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            AppLog.tag("AlarmService")
            AppLog.error("Audio focus denied")
            stopSelf()
            return START_NOT_STICKY
        }
        // start() returns Unit, so the run block only runs when mediaPlayer is null.
        mediaPlayer?.start()
            ?: run  {
            AppLog.tag("AlarmService")
            AppLog.error("MediaPlayer is null")
            stopSelf()
        }

        return START_NOT_STICKY
    }

    override fun onDestroy() {
        AppLog.tag("AlarmService")
        AppLog.debug("onDestroy")
        // release resources
        audioFocusRequest?.let { audioManager?.abandonAudioFocusRequest(it) }
        // Focus was given back with the same request object built in onStartCommand; clearing it
        // means a repeated onDestroy abandons nothing.
        audioFocusRequest = null

        // The player is stopped only if it is playing, then released; nulling the field keeps
        // later code from touching a released player.
        mediaPlayer?.apply {
            if (isPlaying) stop()
            release()
        }
        mediaPlayer = null
        super.onDestroy()
    }

}
