// Stand-in for the media player's transfer listener (shrunk name).
package g.a.a.c.x2;

public interface i0 {}
