/*
 * Action kinds in the tracker's log; SENDING_DATA marks a send, not playback.
 */
package com.raldeto.data.complex;

public enum ActionType {
    PLAY, PAUSE, STOP, BUFFERING,

    // MARK: internal
    SENDING_DATA
}
