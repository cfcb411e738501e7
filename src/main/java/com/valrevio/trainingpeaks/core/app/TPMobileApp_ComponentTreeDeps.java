package com.valrevio.trainingpeaks.core.app;

/**
 * An empty class with no members, state or behavior.
 */
public final class TPMobileApp_ComponentTreeDeps {
}
