// Stand-in for the media player's chunk source (shrunk name).
package g.a.a.c.u2.w0;

public interface j_2 {}
