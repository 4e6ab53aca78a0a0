// Stand-in for the media player's loader error thrower (shrunk name).
package g.a.a.c.x2;

public interface e0 {}
