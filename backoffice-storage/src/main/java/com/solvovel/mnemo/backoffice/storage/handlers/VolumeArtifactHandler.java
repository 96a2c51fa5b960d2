/*
 * Contract each volume storage handler fulfils: name a new artifact, store it, read it back, and
 * delete it.
 */
package com.solvovel.mnemo.backoffice.storage.handlers;

import com.solvovel.mnemo.backoffice.storage.data.StorageInfo;
import com.solvovel.mnemo.backoffice.storage.data.VolumeDef;
import com.tcdng.unify.core.UnifyComponent;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.web.util.ContentDisposition;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Volume artifact handler.
 * 
 */
public interface VolumeArtifactHandler extends UnifyComponent {

	StorageInfo createStorageInfo(VolumeDef volumeDef, ContentDisposition disposition) throws UnifyException;
	
	/**
	 * The implementations here return a StorageInfo even when storing fails, so callers must check
	 * isSuccess.
	 */
	StorageInfo storeArtifact(VolumeDef volumeDef, ContentDisposition disposition, InputStream in) throws UnifyException;

	/**
	 * Writes plain bytes to out and records any failure in the given StorageInfo's response code.
	 */
	void retrieveArtifact(VolumeDef volumeDef, StorageInfo storageInfo, OutputStream out) throws UnifyException;

	void deleteArtifact(VolumeDef volumeDef, StorageInfo storageInfo) throws UnifyException;

}
