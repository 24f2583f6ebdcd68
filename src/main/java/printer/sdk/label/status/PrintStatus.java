/*
 * Has only two outcomes; PrintSession starts at FAILED until a success is set.
 */
package printer.sdk.label.status;

/**
 * The outcome of a label print job.
 */
public enum PrintStatus {
    SUCCESS, FAILED
}
