// Stand-in for React Native (com.facebook.react): the package of the core modules.
package com.facebook.react.shell;

import com.facebook.react.ReactPackage;

public class MainReactPackage implements ReactPackage {
}
