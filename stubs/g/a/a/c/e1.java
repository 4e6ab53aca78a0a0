// Stand-in for the media player's format, which cannot be had under this shrunk name.
package g.a.a.c;

public class e1 {}
