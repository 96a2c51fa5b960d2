/*
 * Carries the outcome of a store operation: where an artifact was put, under what generated name,
 * its declared size and attachment type, and a response code that callers test with isSuccess.
 * Handlers build it before storing and lower the code with setResponseCode when a step fails, so a
 * failed result still holds the path and name that were chosen.
 */
package com.solvovel.mnemo.backoffice.storage.data;

import com.solvovel.mnemo.common.constants.MnemoCommonErrorConstants;
import com.tcdng.unify.core.constant.FileAttachmentType;

/**
 * Storage information.
 * 
 */
public class StorageInfo {

	private FileAttachmentType attachmentType;
	
    private String fileName;
		
    private String storagePath;
    
    private String storageName;
    
    private long storageLength;
    
    private boolean encrypted;
    
    private String responseCode;
    
	public StorageInfo(FileAttachmentType attachmentType, String fileName, String storagePath, String storageName,
			long storageLength, boolean encrypted) {
		this.attachmentType = attachmentType;
		this.fileName = fileName;
		this.storagePath = storagePath;
		this.storageName = storageName;
		this.storageLength = storageLength;
		this.encrypted = encrypted;
		this.responseCode = MnemoCommonErrorConstants.MNEMO_SUCCESS;
	}

	/**
	 * Failure-only form: every other field stays null, zero or false, so only the response code
	 * means anything.
	 */
	public StorageInfo(String responseCode) {	
		this.responseCode = responseCode;
	}

	public FileAttachmentType getAttachmentType() {
		return attachmentType;
	}

	public String getFileName() {
		return fileName;
	}

	public String getStoragePath() {
		return storagePath;
	}

	public String getStorageName() {
		return storageName;
	}

	public long getStorageLength() {
		return storageLength;
	}

	public boolean isEncrypted() {
		return encrypted;
	}

	public void setResponseCode(String responseCode) {
		this.responseCode = responseCode;
	}

	public boolean isSuccess() {
		return MnemoCommonErrorConstants.MNEMO_SUCCESS.equals(responseCode);
	}

	public String getResponseCode() {
		return responseCode;
	}
	
}
