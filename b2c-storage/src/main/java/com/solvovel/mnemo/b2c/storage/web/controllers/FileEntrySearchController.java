/*
 * Search controller for file entries. It always restricts results to entries with ACTIVE status.
 * When the page bean holds a usable volume id, it also restricts them to that volume.
 */
package com.solvovel.mnemo.b2c.storage.web.controllers;

import com.solvovel.enterprise.b2c.application.web.controllers.AbstractEntitySearchPageController;
import com.solvovel.mnemo.b2c.shared.constants.FileEntryStatus;
import com.solvovel.mnemo.b2c.shared.entities.storage.FileEntry;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.annotation.UplBinding;
import com.tcdng.unify.core.criterion.And;
import com.tcdng.unify.core.criterion.Equals;
import com.tcdng.unify.core.criterion.Restriction;
import com.tcdng.unify.core.util.QueryUtils;

@Component("/fo/setup/storage/fileentries")
@UplBinding("web/storage/upl/fileentrysearchpage.upl")
public class FileEntrySearchController extends AbstractEntitySearchPageController<FileEntry, FileEntrySearchPageBean> {

    /**
     * A single restriction instance reused by both branches below.
     */
    private static final Restriction ACTIVE_CRITERIA = new Equals("status", FileEntryStatus.ACTIVE);
            
    public FileEntrySearchController() {
        super(FileEntrySearchPageBean.class);
    }

    @Override
    protected Restriction getAdditionalRestriction() throws UnifyException {
        Long volumeId = getPageBean().getVolumeId();
        // For volume id 7, the restriction becomes volumeId = 7 AND status = ACTIVE. An id that
        // fails isValidLongCriteria leaves only the status filter.
        if (QueryUtils.isValidLongCriteria(volumeId)) {
            return new And().add(new Equals("volumeId", volumeId)).add(ACTIVE_CRITERIA);
        }

        return ACTIVE_CRITERIA;
    }

}
