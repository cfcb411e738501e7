package com.valrevio.trainingpeaks.events.commands;

/**
 * Command posted on the bus once the user has signed in; its type alone carries the request.
 */
public class CmdLoginEvent {
}
