// Stand-in for React Native (com.facebook.react), which loads native code and a JavaScript bundle
// that can't run here: a package of native modules, of which the stand-in needs none.
package com.facebook.react;

public interface ReactPackage {
}
