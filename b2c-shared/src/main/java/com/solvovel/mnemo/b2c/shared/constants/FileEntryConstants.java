/*
 * Fixed lengths for a file entry's salt and initialization vector, shared as interface constants.
 */
package com.solvovel.mnemo.b2c.shared.constants;

public interface FileEntryConstants {
    
    public static final int SALT_LENGTH = 16;
    
    public static final int INITIALIZATION_VECTOR_LENGTH = 12;
}
