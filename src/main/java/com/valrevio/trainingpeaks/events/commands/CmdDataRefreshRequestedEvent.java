package com.valrevio.trainingpeaks.events.commands;

/**
 * Command posted on the bus to ask for the shown data to be loaded again.
 */
public class CmdDataRefreshRequestedEvent {
}
