// Stand-in for the media player's DASH manifest (shrunk name).
package com.google.android.exoplayer2.source.dash.l;

public class b {}
