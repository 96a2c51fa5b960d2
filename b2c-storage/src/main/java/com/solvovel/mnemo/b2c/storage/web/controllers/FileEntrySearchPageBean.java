/*
 * Describes the file entry search page. It shows a view-only table of signature, file name, volume
 * name, type, and created and updated times. The table is searchable by signature or file name,
 * and rows link to the view form. The bean also carries the volume id that
 * FileEntrySearchController uses as an optional filter.
 */
package com.solvovel.mnemo.b2c.storage.web.controllers;

import com.solvovel.enterprise.b2c.application.web.controllers.AbstractEntitySearchPageBean;
import com.solvovel.enterprise.b2c.shared.data.definition.SearchPageDef;
import com.solvovel.enterprise.b2c.shared.data.definition.TableColumnDef;
import com.solvovel.mnemo.b2c.shared.entities.storage.FileEntry;
import com.solvovel.mnemo.b2c.storage.constants.StoragePathConstants;

public class FileEntrySearchPageBean extends AbstractEntitySearchPageBean<FileEntry> {

    /**
     * Both timestamp columns use a fixed yyyy-MM-dd HH:mm:ss pattern. The two search field labels
     * are plain text, not message keys. The table is view-only and opens rows by link, which
     * matches the single viewAction defined here.
     */
    private static final SearchPageDef FILEENTRY_SEARCH_DEF = SearchPageDef.newBuilder()
            .title("$m{storage.fileentry.title}")
            .subTitle("$m{storage.fileentry.subtitle}")
            .viewAction("$m{storage.fileentry.view}", StoragePathConstants.FILEENTRY_VIEW_PATH)
            .addTableSearchField("signature", "Signature")
            .addTableSearchField("fileName", "File Name")
            .addTableColumn("signature", "$m{storage.fileentry.signature}", "!ui-label", 3, true)
            .addTableColumn("fileName", "$m{storage.fileentry.filename}", "!ui-label", 4, true)
            .addTableColumn("volumeName", "$m{storage.fileentry.volumename}", "!ui-label", 3, true)
            .addTableColumn("typeDesc", "$m{storage.fileentry.typedesc}", "!ui-label", 2, true)
            .addTableColumn(TableColumnDef.Align.LEFT, "createDt", "$m{application.createdon}",
                    "!ui-label formatter:$d{!fixeddatetimeformat pattern:$s{yyyy-MM-dd HH:mm:ss}} formatOverride:sysdatetime", 2,
                    true)
            .addTableColumn(TableColumnDef.Align.LEFT, "updateDt", "$m{application.updatedon}",
                    "!ui-label formatter:$d{!fixeddatetimeformat pattern:$s{yyyy-MM-dd HH:mm:ss}} formatOverride:sysdatetime", 2,
                    true)
            .viewOnly(true).viewViaLink(true)
            .showSerialNo(true).build();

    /**
     * Optional volume filter, read by FileEntrySearchController on each search. When it fails that
     * controller's validity check, only the active-status filter applies.
     */
    private Long volumeId;

    public FileEntrySearchPageBean() {
        super(FileEntry.class, FILEENTRY_SEARCH_DEF);
    }

    public Long getVolumeId() {
        return volumeId;
    }

    public void setVolumeId(Long volumeId) {
        this.volumeId = volumeId;
    }
}
