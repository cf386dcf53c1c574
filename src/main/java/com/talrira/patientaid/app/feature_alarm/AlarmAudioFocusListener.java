/*
 * Pauses the service's media player when audio focus is lost, whether briefly or for good, and
 * starts it again when focus is regained; any other focus change, such as a ducking request, is
 * ignored.
 */
package com.talrira.patientaid.app.feature_alarm;

import android.media.AudioManager;

public final class AlarmAudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final AlarmService service;

    @Override
    public final void onAudioFocusChange(int focusChange) {
        switch (focusChange){
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
            case AudioManager.AUDIOFOCUS_LOSS:{
                // The service's player may be null, so each branch checks it before use.
                if(service.mediaPlayer != null)
                    service.mediaPlayer.pause();
                break;
            }
            case AudioManager.AUDIOFOCUS_GAIN:{
                if(service.mediaPlayer != null)
                    service.mediaPlayer.start();
                break;
            }

        }
    }

    public AlarmAudioFocusListener(AlarmService service) {
this.service = service;
    }
}
