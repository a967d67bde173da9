// Stand-in for the Kochava tracker (legacy com.kochava.base), written for this project.
package com.kochava.base;

public interface AttributionUpdateListener {
    void onAttributionUpdated(String attribution);
}
