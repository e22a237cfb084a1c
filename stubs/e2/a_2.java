// Stand-in for Google Mobile Ads' adapter status, under its shortened name.
package e2;

public interface a_2 {
    /** The description. */
    String a();

    /** The latency. */
    int b();
}
