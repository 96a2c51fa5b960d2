/*
 * Stand-in for the platform's form definition (not available here): titles per mode, the fields
 * with their captions, required flags and triggers, the validations, and the paths the host opens.
 */
package com.solvovel.enterprise.b2c.shared.data.definition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.solvovel.enterprise.b2c.application.validation.MinMaxValidator;
import com.solvovel.enterprise.b2c.shared.constants.FormColumnsType;

public class FormDef {

    private String createTitle;

    private String viewTitle;

    private String editTitle;

    private String deleteTitle;

    private String searchPath;

    private String editPath;

    private List<FormFieldDef> fields = new ArrayList<FormFieldDef>();

    private List<FieldValidation> validations = new ArrayList<FieldValidation>();

    public String getCreateTitle() {
        return createTitle;
    }

    public String getViewTitle() {
        return viewTitle;
    }

    public String getEditTitle() {
        return editTitle;
    }

    public String getDeleteTitle() {
        return deleteTitle;
    }

    public String getSearchPath() {
        return searchPath;
    }

    public String getEditPath() {
        return editPath;
    }

    public List<FormFieldDef> getFields() {
        return fields;
    }

    public List<FieldValidation> getValidations() {
        return validations;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class FormFieldDef {

        private final String fieldName;

        private final String caption;

        private final boolean required;

        private final String trigger;

        private FormFieldDef(String fieldName, String caption, boolean required, String trigger) {
            this.fieldName = fieldName;
            this.caption = caption;
            this.required = required;
            this.trigger = trigger;
        }

        public String getFieldName() {
            return fieldName;
        }

        public String getCaption() {
            return caption;
        }

        public boolean isRequired() {
            return required;
        }

        public String getTrigger() {
            return trigger;
        }
    }

    public static class FieldValidation {

        private final String fieldName;

        private final MinMaxValidator validator;

        private FieldValidation(String fieldName, MinMaxValidator validator) {
            this.fieldName = fieldName;
            this.validator = validator;
        }

        public String getFieldName() {
            return fieldName;
        }

        public MinMaxValidator getValidator() {
            return validator;
        }
    }

    public static class Builder {

        private final FormDef def = new FormDef();

        public Builder createTitle(String createTitle) {
            def.createTitle = createTitle;
            return this;
        }

        public Builder viewTitle(String viewTitle) {
            def.viewTitle = viewTitle;
            return this;
        }

        public Builder editTitle(String editTitle) {
            def.editTitle = editTitle;
            return this;
        }

        public Builder deleteTitle(String deleteTitle) {
            def.deleteTitle = deleteTitle;
            return this;
        }

        public Builder searchPath(String searchPath) {
            def.searchPath = searchPath;
            return this;
        }

        public Builder editPath(String editPath) {
            def.editPath = editPath;
            return this;
        }

        public Builder newSection(FormColumnsType columnsType) {
            return this;
        }

        public Builder addFormField(int column, String fieldName, String caption, String editor, String helpText) {
            return addFormField(column, fieldName, caption, editor, helpText, true);
        }

        public Builder addFormField(int column, String fieldName, String caption, String editor, String helpText,
                boolean required) {
            return addFormField(column, fieldName, caption, editor, helpText, required, null);
        }

        public Builder addFormField(int column, String fieldName, String caption, String editor, String helpText,
                boolean required, String trigger) {
            def.fields.add(new FormFieldDef(fieldName, caption, required, trigger));
            return this;
        }

        public Builder addValidation(String fieldName, MinMaxValidator validator) {
            def.validations.add(new FieldValidation(fieldName, validator));
            return this;
        }

        public FormDef build() {
            def.fields = Collections.unmodifiableList(def.fields);
            def.validations = Collections.unmodifiableList(def.validations);
            return def;
        }
    }
}
