/*
 * Holds the status of a print job, which can be changed; it starts as FAILED, so a session whose
 * status is never set reports failure.
 */
package printer.sdk.label;

import printer.sdk.label.status.PrintStatus;

/**
 * One exchange with a label printer: the status of its last job.
 */
public class PrintSession {
    private PrintStatus status = PrintStatus.FAILED;

    public PrintStatus getStatus() {
        return status;
    }

    public void setStatus(PrintStatus status) {
        this.status = status;
    }
}
