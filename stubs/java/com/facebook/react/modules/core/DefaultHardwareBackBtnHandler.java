// Stand-in for React Native (com.facebook.react): the host's back handling, run when JavaScript
// does not take a back press.
package com.facebook.react.modules.core;

public interface DefaultHardwareBackBtnHandler {
    void invokeDefaultOnBackPressed();
}
