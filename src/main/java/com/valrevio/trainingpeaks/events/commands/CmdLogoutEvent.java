package com.valrevio.trainingpeaks.events.commands;

/**
 * Command posted on the bus to sign the user out; its type alone carries the request.
 */
public class CmdLogoutEvent {
}
