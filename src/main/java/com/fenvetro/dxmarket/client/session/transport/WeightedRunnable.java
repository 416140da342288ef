package com.fenvetro.dxmarket.client.session.transport;

/**
 * Interface that could be applied to  {@link Runnable} object to point that some work could be heavy.
 */
public interface WeightedRunnable extends Runnable {

    /**
     * Returns true when this task's work is considered heavy.
     */
    boolean isHeavy();
}
