// Stand-in for the media player's track selection (shrunk name).
package g.a.a.c.w2;

public interface h_2 {}
