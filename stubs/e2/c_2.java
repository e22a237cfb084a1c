// Stand-in for Google Mobile Ads' initialisation listener, under its shortened name.
package e2;

public interface c_2 {
    void a(b_2 initializationStatus);
}
