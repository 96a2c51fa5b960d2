/*
 * Declares the search page for Storage records: a static definition sets the titles, the create,
 * view and edit actions, a search field on storage name and the result columns. The constructor
 * passes that definition, with the Storage type, to the shared entity search page base class.
 */
package com.solvovel.mnemo.b2c.storage.web.controllers;

import com.solvovel.enterprise.b2c.application.web.controllers.AbstractEntitySearchPageBean;
import com.solvovel.enterprise.b2c.shared.data.definition.SearchPageDef;
import com.solvovel.enterprise.b2c.shared.data.definition.TableColumnDef;
import com.solvovel.mnemo.b2c.shared.entities.storage.Storage;

/**
 * B2C application storage search page bean.
 */
public class StorageSearchPageBean extends AbstractEntitySearchPageBean<Storage>
{

    /**
     * Built once when the class loads and shared by every instance. Each $m{...} string is a
     * message key, and the {0} in the view and edit paths stands in the id parameter for the
     * chosen record. Column widths run 2, 3, 3, 1, 1, 1. The two date columns print as yyyy-MM-dd
     * HH:mm:ss, and rows carry serial numbers.
     */
    private static final SearchPageDef STORAGE_SEARCH_DEF = SearchPageDef.newBuilder()
            .title("$m{storage.storage.title}").subTitle("$m{storage.storage.subtitle}")
            .createAction("$m{storage.storage.create}", "/fo/setup/storage/storages/edit")
            .viewAction("$m{storage.storage.view}", "/fo/setup/storage/storages/edit?act=view&id={0}")
            .editAction("$m{storage.storage.edit}", "/fo/setup/storage/storages/edit?act=update&id={0}")
            .placeholder("$m{storage.storage.placeholder}")
            .addTableSearchField("storageName", "Storage Name")
            .addTableColumn("storageName", "$m{storage.storage.storagename}", "!ui-label", 2, true)
            .addTableColumn("path", "$m{storage.storage.path}", "!ui-label", 3, true)
            .addTableColumn("host", "$m{storage.storage.host}", "!ui-label", 3, true)
            .addTableColumn("typeDesc", "$m{storage.storage.type}", "!ui-label", 1, true)
            .addTableColumn(TableColumnDef.Align.LEFT, "createDt", "$m{application.createdon}",
                    "!ui-label formatter:$d{!fixeddatetimeformat pattern:$s{yyyy-MM-dd HH:mm:ss}} formatOverride:sysdatetime",
                    1, true)
            .addTableColumn(TableColumnDef.Align.LEFT, "updateDt", "$m{application.updatedon}",
                    "!ui-label formatter:$d{!fixeddatetimeformat pattern:$s{yyyy-MM-dd HH:mm:ss}} formatOverride:sysdatetime",
                    1, true)
            .showSerialNo(true).build();
    
    public StorageSearchPageBean()
    {
        super(Storage.class, STORAGE_SEARCH_DEF);
    }
}
