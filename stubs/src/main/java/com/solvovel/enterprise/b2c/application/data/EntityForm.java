/*
 * Stand-in for the platform's entity form (not available here): what the host shows of an open form:
 * its mode, title, entity, a state per field, the tab sheets and the errors of the last save.
 */
package com.solvovel.enterprise.b2c.application.data;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.solvovel.enterprise.b2c.shared.data.definition.ExpandedTabSheetDef;
import com.tcdng.unify.common.database.Entity;

public class EntityForm {

    public enum Mode {
        CREATE, VIEW, UPDATE, DELETE
    }

    private final Mode mode;

    private final String title;

    private final Entity entity;

    private final Map<String, FieldState> states = new LinkedHashMap<String, FieldState>();

    private ExpandedTabSheetDef tabSheetDef;

    private List<String> errors = Collections.emptyList();

    public EntityForm(Mode mode, String title, Entity entity) {
        this.mode = mode;
        this.title = title;
        this.entity = entity;
    }

    public Mode getMode() {
        return mode;
    }

    public String getTitle() {
        return title;
    }

    public Entity getEntity() {
        return entity;
    }

    public FieldState getState(String fieldName) {
        return states.get(fieldName);
    }

    public void addField(String fieldName, String caption, boolean editable) {
        states.put(fieldName, new FieldState(caption, true, editable, false));
    }

    public void setState(String fieldName, boolean visible, boolean editable, boolean disabled) {
        FieldState state = states.get(fieldName);
        states.put(fieldName, new FieldState(state.getCaption(), visible, editable, disabled));
    }

    public void setState(String[] fieldNames, boolean visible, boolean editable, boolean disabled) {
        for (String fieldName : fieldNames) {
            setState(fieldName, visible, editable, disabled);
        }
    }

    public ExpandedTabSheetDef getTabSheetDef() {
        return tabSheetDef;
    }

    public void setTabSheetDef(ExpandedTabSheetDef tabSheetDef) {
        this.tabSheetDef = tabSheetDef;
    }

    public List<String> getErrors() {
        return errors;
    }

    public void setErrors(List<String> errors) {
        this.errors = errors;
    }

    public static class FieldState {

        private final String caption;

        private final boolean visible;

        private final boolean editable;

        private final boolean disabled;

        public FieldState(String caption, boolean visible, boolean editable, boolean disabled) {
            this.caption = caption;
            this.visible = visible;
            this.editable = editable;
            this.disabled = disabled;
        }

        public String getCaption() {
            return caption;
        }

        public boolean isVisible() {
            return visible;
        }

        public boolean isEditable() {
            return editable;
        }

        public boolean isDisabled() {
            return disabled;
        }

        public boolean isChangeable() {
            return visible && editable && !disabled;
        }
    }
}
