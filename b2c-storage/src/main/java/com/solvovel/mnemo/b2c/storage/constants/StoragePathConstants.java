/*
 * Holds the URL paths of the storage setup pages. There are search pages for storages, volumes and
 * file entries, plus form paths whose act parameter selects view, update or delete. Create paths
 * carry no act or id.
 */
package com.solvovel.mnemo.b2c.storage.constants;

import com.solvovel.enterprise.b2c.application.constants.ApplicationPathConstants;

public interface StoragePathConstants extends ApplicationPathConstants {

    static final String STORAGE_PATH = "/fo/setup/storage";

    static final String STORAGE_SEARCH_PATH = "/fo/setup/storage/storages";

    static final String STORAGE_CREATE_PATH = "/fo/setup/storage/storages/edit";

    /**
     * {0} stands for the record id, so id 42 gives /fo/setup/storage/storages/edit?act=view&id=42.
     */
    static final String STORAGE_VIEW_PATH = "/fo/setup/storage/storages/edit?act=view&id={0}";

    static final String STORAGE_EDIT_PATH = "/fo/setup/storage/storages/edit?act=update&id={0}";

    static final String STORAGE_DELETE_PATH = "/fo/setup/storage/storages/edit?act=delete&id={0}";

    static final String VOLUME_SEARCH_PATH = "/fo/setup/storage/volumes";

    static final String VOLUME_CREATE_PATH = "/fo/setup/storage/volumes/edit";

    static final String VOLUME_VIEW_PATH = "/fo/setup/storage/volumes/edit?act=view&id={0}";

    static final String VOLUME_EDIT_PATH = "/fo/setup/storage/volumes/edit?act=update&id={0}";

    static final String VOLUME_DELETE_PATH = "/fo/setup/storage/volumes/edit?act=delete&id={0}";

    static final String FILEENTRY_SEARCH_PATH = "/fo/setup/storage/fileentries";

    static final String FILEENTRY_CREATE_PATH = "/fo/setup/storage/fileentries/edit";

    static final String FILEENTRY_VIEW_PATH = "/fo/setup/storage/fileentries/edit?act=view&id={0}";
}
