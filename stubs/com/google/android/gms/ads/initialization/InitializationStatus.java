// Stand-in for Google Mobile Ads' initialisation status.
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    /** The adapters' statuses by name. */
    Map<String, AdapterStatus> getAdapterStatusMap();
}
