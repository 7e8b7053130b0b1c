package app.core;

import android.media.AudioTrack;
import android.media.metrics.LogSessionId;

import java.util.Objects;

/** Attaches the log session of a {@link PlayerId} to an AudioTrack. */
public final class AudioSessionHelper {

  public static void attachLogSession(AudioTrack androidTrack, PlayerId playerId) {
    PlayerLogSession session = playerId.logSession;
    // Throws NullPointerException when the player id carries no session.
    Objects.requireNonNull(session);
    LogSessionId logSessionId = session.logSessionId;
    // The NONE id is skipped, so the track's own session id is left unchanged.
    if (!logSessionId.equals(LogSessionId.LOG_SESSION_ID_NONE)) {
      androidTrack.setLogSessionId(logSessionId);
    }
  }
}
