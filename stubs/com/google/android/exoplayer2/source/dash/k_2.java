// Stand-in for the media player's event-message handler and its callback c (shrunk names).
package com.google.android.exoplayer2.source.dash;

public class k_2 {

  public interface c {}
}
