/*
 * Static helper that turns the shared two-character response codes into short English text.
 */
package com.solvovel.mnemo.common.util;

import com.solvovel.mnemo.common.constants.MnemoCommonErrorConstants;

public final class MnemoCommonUtils {

    private MnemoCommonUtils() {
    }

    /**
     * Maps a response code to fixed text; codes without a case get the default.
     */
    public static String getResponseMessage(final String responseCode) {
        // This value is kept when no case matches, so an unlisted code such as "04" returns this
        // text instead of failing.
        String responseMessage = "Unknown error message.";

        // A switch on a String throws NullPointerException when responseCode is null, so callers
        // must pass a non-null code.
        switch (responseCode){
            case MnemoCommonErrorConstants.MNEMO_SUCCESS:
                responseMessage = "Success";
                break;

            case MnemoCommonErrorConstants.MNEMO_UNKNOWN_FILE:
                responseMessage =  "Unknown file";
                break;

            case MnemoCommonErrorConstants.MNEMO_UNKNOWN_VOLUME:
                responseMessage = "Unknown volume";
                break;

            case MnemoCommonErrorConstants.MNEMO_OPERATION_FAILED:
                responseMessage = "Operation failed";
                break;

            default:
                break;
        }

        return responseMessage;
    }
}
