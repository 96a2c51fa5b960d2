/*
 * Defines the volume search page: its titles, its view and edit actions, a search field on volume
 * name and the result columns. The definition is passed with the Volume type to the shared entity
 * search page base class.
 */
package com.solvovel.mnemo.b2c.storage.web.controllers;

import com.solvovel.enterprise.b2c.application.web.controllers.AbstractEntitySearchPageBean;
import com.solvovel.enterprise.b2c.shared.data.definition.SearchPageDef;
import com.solvovel.enterprise.b2c.shared.data.definition.TableColumnDef;
import com.solvovel.mnemo.b2c.shared.entities.storage.Volume;

/**
 * B2C application volume search page bean.
 */
public class VolumeSearchPageBean extends AbstractEntitySearchPageBean<Volume>
{

    /**
     * Unlike the storage search definition, this one sets no create action, so it holds only view
     * and edit actions, each with the record id in place of {0}. Besides the volume's own name and
     * type, the columns show the storage name and the storage type description. Create and update
     * times print as yyyy-MM-dd HH:mm:ss.
     */
    private static final SearchPageDef VOLUME_SEARCH_DEF = SearchPageDef.newBuilder()
            .title("$m{storage.volume.title}").subTitle("$m{storage.volume.subtitle}")
            .viewAction("$m{storage.volume.view}", "/fo/setup/storage/volumes/edit?act=view&id={0}")
            .editAction("$m{storage.volume.edit}", "/fo/setup/storage/volumes/edit?act=update&id={0}")
            .placeholder("$m{storage.volume.placeholder}")
            .addTableSearchField("volumeName", "Volume Name")
            .addTableColumn("volumeName", "$m{storage.volume.volumename}", "!ui-label", 3, true)
            .addTableColumn("storageName", "$m{storage.volume.storagename}", "!ui-label", 3, true)
            .addTableColumn("typeDesc", "$m{storage.volume.type}", "!ui-label", 2, true)
            .addTableColumn("storageTypeDesc", "$m{storage.volume.storagetype}", "!ui-label", 2, true)
            .addTableColumn(TableColumnDef.Align.LEFT, "createDt", "$m{application.createdon}",
                    "!ui-label formatter:$d{!fixeddatetimeformat pattern:$s{yyyy-MM-dd HH:mm:ss}} formatOverride:sysdatetime",
                    1, true)
            .addTableColumn(TableColumnDef.Align.LEFT, "updateDt", "$m{application.updatedon}",
                    "!ui-label formatter:$d{!fixeddatetimeformat pattern:$s{yyyy-MM-dd HH:mm:ss}} formatOverride:sysdatetime",
                    1, true)
            .showSerialNo(true).build();

    public VolumeSearchPageBean()
    {
        super(Volume.class, VOLUME_SEARCH_DEF);
    }

}
