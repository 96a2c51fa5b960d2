/*
 * Stand-in for the platform's search page definition (not available here): title, searchable
 * fields and table columns. Settings for what the plain host does not show are accepted and not
 * kept.
 */
package com.solvovel.enterprise.b2c.shared.data.definition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SearchPageDef {

    private String title;

    private List<String> searchFields = new ArrayList<String>();

    private List<TableColumnDef> columns = new ArrayList<TableColumnDef>();

    public String getTitle() {
        return title;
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
            return this;
        }

        public Builder createAction(String caption, String path) {
            return this;
        }

        public Builder viewAction(String caption, String path) {
            return this;
        }

        public Builder editAction(String caption, String path) {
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
            def.columns.add(new TableColumnDef(caption));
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
