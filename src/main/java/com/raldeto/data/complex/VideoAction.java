/*
 * Immutable timestamped entry in VideoTracker's action log, with value equality over timestamp and
 * type.
 */
package com.raldeto.data.complex;

import kotlin.jvm.internal.Intrinsics;

public final class VideoAction {
    public VideoAction(long timestamp, ActionType type) {
        this.timestamp = timestamp;
        this.type = type;
    }

    /**
     * Builds from the arguments alone and reads nothing from this; VideoTracker uses it to restamp
     * the last action with the send time.
     */
    public final VideoAction copyWith(long at, ActionType type) {
        return new VideoAction(at, type);
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof VideoAction) {
                VideoAction action = (VideoAction)other;
                if (this.timestamp == action.timestamp && Intrinsics.areEqual(this.type, action.type)) return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Long.hashCode folds the high and low 32 bits together; a null type adds 0.
        int result = Long.hashCode(this.timestamp);
        return result * 31 + (type != null ? type.hashCode() : 0);
    }

    public String toString() {
        return "Action(at=" + this.timestamp + ", type=" + this.type + ")";
    }

    public final long getTimestamp() {
        return timestamp;
    }

    public final ActionType getType() {
        return type;
    }

    private final long timestamp;

    private final ActionType type;
}
