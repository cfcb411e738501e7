package com.valrevio.trainingpeaks.core.util.logging;

import com.valrevio.common.core.util.logging.Logger;

/**
 * The app's injected log; any ILog can stand where a Logger is wanted.
 */
public interface ILog extends Logger {
}
