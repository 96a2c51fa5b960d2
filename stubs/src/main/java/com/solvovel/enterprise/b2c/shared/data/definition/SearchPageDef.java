/*
 * Stand-in for the platform's search page definition (not available here): title, searchable
 * fields, table columns and the paths the actions open. Layout-only settings are accepted and not
 * kept, since the plain host renders nothing.
 */
package com.solvovel.enterprise.b2c.shared.data.definition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SearchPageDef {

    private String title;

    private String subTitle;

    private String createPath;

    private String viewPath;

    private String editPath;

    private List<String> searchFields = new ArrayList<String>();

    private List<TableColumnDef> columns = new ArrayList<TableColumnDef>();

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getCreatePath() {
        return createPath;
    }

    public String getViewPath() {
        return viewPath;
    }

    public String getEditPath() {
        return editPath;
    }

    public List<String> getSearchFields() {
        return searchFields;
    }

    public List<TableColumnDef> getColumns() {
        return columns;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {

        private final SearchPageDef def = new SearchPageDef();

        public Builder title(String title) {
            def.title = title;
            return this;
        }

        public Builder subTitle(String subTitle) {
            def.subTitle = subTitle;
            return this;
        }

        public Builder createAction(String caption, String path) {
            def.createPath = path;
            return this;
        }

        public Builder viewAction(String caption, String path) {
            def.viewPath = path;
            return this;
        }

        public Builder editAction(String caption, String path) {
            def.editPath = path;
            return this;
        }

        public Builder placeholder(String placeholder) {
            return this;
        }

        public Builder addTableSearchField(String fieldName, String label) {
            def.searchFields.add(fieldName);
            return this;
        }

        public Builder addTableColumn(String fieldName, String caption, String renderer, int width,
                boolean sortable) {
            def.columns.add(new TableColumnDef(fieldName, caption));
            return this;
        }

        public Builder addTableColumn(TableColumnDef.Align align, String fieldName, String caption, String renderer,
                int width, boolean sortable) {
            return addTableColumn(fieldName, caption, renderer, width, sortable);
        }

        public Builder viewOnly(boolean viewOnly) {
            return this;
        }

        public Builder viewViaLink(boolean viewViaLink) {
            return this;
        }

        public Builder showSerialNo(boolean showSerialNo) {
            return this;
        }

        public SearchPageDef build() {
            def.searchFields = Collections.unmodifiableList(def.searchFields);
            def.columns = Collections.unmodifiableList(def.columns);
            return def;
        }
    }
}
