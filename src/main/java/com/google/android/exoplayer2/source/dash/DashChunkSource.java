package com.google.android.exoplayer2.source.dash;

import com.google.android.exoplayer2.source.dash.l.b;

import g.a.a.c.e1;
import g.a.a.c.x2.e0;
import g.a.a.c.x2.i0;

import java.util.List;

/** A {@link g.a.a.c.u2.w0.j_2} for DASH streams. */
public interface DashChunkSource extends g.a.a.c.u2.w0.j_2 {

  /** Factory for {@link DashChunkSource}s. */
  interface Factory {

    /** Creates a new {@link DashChunkSource}. */
    DashChunkSource a(
        e0 manifestLoaderErrorThrower,
        b manifest,
        int periodIndex,
        int[] adaptationSetIndices,
        g.a.a.c.w2.h_2 trackSelection,
        int type,
        long elapsedRealtimeOffsetMs,
        boolean enableEventMessageTrack,
        List<e1> closedCaptionFormats,
        k_2.c playerEmsgCallback,
        i0 transferListener);
  }

  /** Updates the source to the given manifest and period index. */
  void updateManifest(b newManifest, int newPeriodIndex);

  /** Updates the track selection used by the source. */
  void updateTrackSelection(g.a.a.c.w2.h_2 trackSelection);
}
