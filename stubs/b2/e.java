// Stand-in for Google Mobile Ads' ad request and its builder, under their shortened names.
package b2;

public class e {

    public e(a_2 builder) {
    }

    public static class a_2 {
    }
}
