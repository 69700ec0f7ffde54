// Stand-in for the AllenVersionChecker library: told when a forced update is not taken.
package com.allenliu.versionchecklib.v2.callback;

public interface ForceUpdateListener {
    void onShouldForceUpdate();
}
