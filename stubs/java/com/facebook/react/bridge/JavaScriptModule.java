// Stand-in for React Native (com.facebook.react): a module on the JavaScript side that native code
// calls.
package com.facebook.react.bridge;

public interface JavaScriptModule {
}
