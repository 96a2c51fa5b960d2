/*
 * Gives all volume handlers one way to name and place a new artifact, and leaves store, retrieve
 * and delete to subclasses.
 */
package com.solvovel.mnemo.backoffice.storage.handlers;

import com.solvovel.mnemo.backoffice.storage.data.StorageInfo;
import com.solvovel.mnemo.backoffice.storage.data.VolumeDef;
import com.tcdng.unify.core.AbstractUnifyComponent;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.constant.FileAttachmentType;
import com.tcdng.unify.core.util.FileUtils;
import com.tcdng.unify.core.util.RandomUtils;
import com.tcdng.unify.web.util.ContentDisposition;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Abstract volume artifact handler.
 * 
 */
public abstract class AbstractVolumeArtifactHandler extends AbstractUnifyComponent
		implements VolumeArtifactHandler {

	@Override
	public final StorageInfo createStorageInfo(VolumeDef volumeDef, ContentDisposition disposition)
			throws UnifyException {
		FileAttachmentType type = FileUtils.detectFileAttachmentType(disposition.getFileName());
		// A random UUID makes each stored name unique, whatever the uploaded file is called.
		String storageName = "EN" + RandomUtils.generateUUIDInBase64() + ".dat";
		// Groups artifacts by the lowercased volume type and the current day in the JVM default
		// time zone; a new formatter is made per call because SimpleDateFormat is not thread-safe.
		String storagePath = "/" + volumeDef.getType().toString().toLowerCase() + "/"
				+ new SimpleDateFormat("yyyyMMdd").format(new Date());
		// The length is the size declared in the disposition, not a count of bytes written.
		return new StorageInfo(type, disposition.getFileName(), storagePath, storageName, disposition.getFileSize(),
				true);
	}

	@Override
	protected void onInitialize() throws UnifyException {

	}

	@Override
	protected void onTerminate() throws UnifyException {

	}

}
