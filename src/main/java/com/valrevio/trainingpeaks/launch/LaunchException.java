package com.valrevio.trainingpeaks.launch;

/**
 * Why a launch could not go on, with the title and message to show the user.
 */
public class LaunchException extends Exception {
    private final String title;

    public LaunchException(final String title, final String message) {
        super(message);
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
