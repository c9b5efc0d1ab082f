/*
 * Single-method callback signalling, with no arguments, that an operation has finished.
 */
package app.listener;

public interface Callback {
    void onComplete();
}
