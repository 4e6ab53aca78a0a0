// Stand-in for the media player's format (shrunk name).
package g.a.a.c;

public class e1 {}
