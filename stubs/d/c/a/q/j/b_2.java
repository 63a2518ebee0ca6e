// Stand-in for the image-loading library's transition, written for this app; this stand-in shows
// images without one.
package d.c.a.q.j;

public interface b_2 {
}
