// Stand-in for Google Mobile Ads' initialisation status, under its shortened name.
package e2;

import java.util.Map;

public interface b_2 {
    /** The adapters' statuses by name. */
    Map<String, a_2> a();
}
