// Stand-in for the media player's DASH manifest, which cannot be had under this shrunk name.
package com.google.android.exoplayer2.source.dash.l;

public class b {}
