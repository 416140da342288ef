package com.fenvetro.mobtr.model.atomic;

/**
 * Single-use outcome of a confirmation. Once confirm or reject has completed, a further confirm or
 * reject throws.
 */
public class RequestConfirmation {

    private final Runnable execute;
    private final Runnable stop; //literally - cancel :) 

    private boolean valid;

    public RequestConfirmation(Runnable execute, Runnable stop) {
        this.valid = true;
        this.stop = stop;
        this.execute = execute;
    }

    private void checkValidity() {
        if (!valid) {
            throw new IllegalStateException("Result was already set before!");
        }
    }

    private void invalidate() {
        valid = false;
    }

    public void confirm() {
        // The check comes before execute, so a repeated confirm runs nothing.
        checkValidity();
        execute.run();
        invalidate();
    }

    public void reject() {
        checkValidity();
        stop.run();
        invalidate();
    }

}
