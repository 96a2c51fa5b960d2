/*
 * Two-character string response codes shared by the module: "00" means success and the others name
 * failures.
 */
package com.solvovel.mnemo.common.constants;

public interface MnemoCommonErrorConstants {

    String MNEMO_SUCCESS = "00";

    String MNEMO_UNKNOWN_VOLUME = "01";

    String MNEMO_UNKNOWN_FILE = "02";

    String MNEMO_OPERATION_FAILED = "03";
}
