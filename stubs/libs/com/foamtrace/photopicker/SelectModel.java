/* Stand-in for the photo picker (com.foamtrace:photopicker), which no registry serves: how many
 * pictures may be picked (only several, MULTI, is used). */
package com.foamtrace.photopicker;

public enum SelectModel {
    MULTI
}
