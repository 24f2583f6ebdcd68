// Stand-in for the HMS scan kit's ScanUtil. The camera scanner is a device service this host lacks, so
// startScan opens nothing; a run hands a result the way the scanner does, by delivering
// onActivityResult(requestCode, RESULT_OK, intent) with an HmsScan in the RESULT ("SCAN_RESULT") extra.
package com.huawei.hms.hmsscankit;

import android.app.Activity;

import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

public class ScanUtil {
    public static final String RESULT = "SCAN_RESULT";
    public static final int SUCCESS = 0;

    private ScanUtil() {
    }

    public static int startScan(Activity activity, int requestCode, HmsScanAnalyzerOptions options) {
        // Opens no scanner, unlike HMS, which starts its scan activity.
        return SUCCESS;
    }
}
