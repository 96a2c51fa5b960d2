/*
 * Stand-in for the host's form page (not available here): the user opens a create, view, update or
 * delete form, changes fields (a field with the "onchange" trigger switches the states again),
 * saves, deletes or duplicates. Save checks the required fields and the def's validations first.
 */
package com.solvovel.enterprise.b2c.application.web.controllers;

import java.util.ArrayList;
import java.util.List;

import com.solvovel.enterprise.b2c.application.data.EntityForm;
import com.solvovel.enterprise.b2c.shared.data.definition.ExpandedTabSheetDef;
import com.solvovel.enterprise.b2c.shared.data.definition.FormDef;
import com.tcdng.unify.common.database.Entity;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.UnifyOperationException;
import com.tcdng.unify.core.util.DataUtils;
import com.tcdng.unify.core.util.ReflectUtils;
import com.tcdng.unify.core.util.StringUtils;

public abstract class AbstractEntityFormPageController<U extends Entity, T extends AbstractEntityFormPageBean<U>>
        extends AbstractHostPageController<T> {

    private final Class<U> entityClass;

    public AbstractEntityFormPageController(Class<U> entityClass, Class<T> formPageBeanClass) {
        super(formPageBeanClass);
        this.entityClass = entityClass;
    }

    /**
     * Opens this page with a path such as "?act=view&id=3"; without an act a new entity is created.
     */
    public EntityForm open(String path) throws UnifyException {
        String act = getParameter(path, "act");
        EntityForm.Mode mode = StringUtils.isBlank(act) ? EntityForm.Mode.CREATE
                : EntityForm.Mode.valueOf(act.toUpperCase());
        FormDef formDef = getPageBean().getFormDef();
        U entity = null;
        String title = null;
        switch (mode) {
            case CREATE:
                entity = ReflectUtils.newInstance(entityClass);
                onCreateInit(entity);
                title = formDef.getCreateTitle();
                break;
            case VIEW:
                title = formDef.getViewTitle();
                break;
            case UPDATE:
                title = formDef.getEditTitle();
                break;
            default:
                title = formDef.getDeleteTitle();
                break;
        }

        if (entity == null) {
            entity = pages().load(entityClass, Long.valueOf(getParameter(path, "id")));
        }

        EntityForm form = new EntityForm(mode, resolve(title), entity);
        boolean editable = EntityForm.Mode.CREATE.equals(mode) || EntityForm.Mode.UPDATE.equals(mode);
        for (FormDef.FormFieldDef fieldDef : formDef.getFields()) {
            form.addField(fieldDef.getFieldName(), resolve(fieldDef.getCaption()), editable);
        }

        form.setTabSheetDef(getExpandedTabSheetDef());
        onSwitchState(form, entity);
        return form;
    }

    @SuppressWarnings("unchecked")
    public void change(EntityForm form, String fieldName, Object value) throws UnifyException {
        EntityForm.FieldState state = form.getState(fieldName);
        if (state == null || !state.isChangeable()) {
            throw new UnifyOperationException("Field [" + fieldName + "] can not be changed.");
        }

        DataUtils.setBeanProperty(form.getEntity(), fieldName, value);
        for (FormDef.FormFieldDef fieldDef : getPageBean().getFormDef().getFields()) {
            if (fieldDef.getFieldName().equals(fieldName) && "onchange".equals(fieldDef.getTrigger())) {
                onSwitchState(form, (U) form.getEntity());
            }
        }
    }

    /**
     * Answers the page to open next, or null when the form has errors and nothing was saved.
     */
    public String save(EntityForm form) throws UnifyException {
        boolean create = EntityForm.Mode.CREATE.equals(form.getMode());
        if (!create && !EntityForm.Mode.UPDATE.equals(form.getMode())) {
            throw new UnifyOperationException("Form in " + form.getMode() + " mode can not be saved.");
        }

        FormDef formDef = getPageBean().getFormDef();
        List<String> errors = new ArrayList<String>();
        for (FormDef.FormFieldDef fieldDef : formDef.getFields()) {
            EntityForm.FieldState state = form.getState(fieldDef.getFieldName());
            Object value = DataUtils.getBeanProperty(form.getEntity(), fieldDef.getFieldName());
            if (fieldDef.isRequired() && state.isVisible() && !state.isDisabled()
                    && (value == null || StringUtils.isBlank(String.valueOf(value)))) {
                errors.add(getApplicationMessage("application.field.required", state.getCaption()));
            }
        }

        for (FormDef.FieldValidation validation : formDef.getValidations()) {
            if (!validation.getValidator()
                    .isValid(DataUtils.getBeanProperty(form.getEntity(), validation.getFieldName()))) {
                errors.add(getApplicationMessage("application.field.length",
                        form.getState(validation.getFieldName()).getCaption(), validation.getValidator().getMin(),
                        validation.getValidator().getMax()));
            }
        }

        form.setErrors(errors);
        if (!errors.isEmpty()) {
            return null;
        }

        return formDef.getEditPath().replace("{0}", String.valueOf(pages().save(form.getEntity(), create)));
    }

    /**
     * Deletes the form's entity and answers the search page to open next.
     */
    public String delete(EntityForm form) throws UnifyException {
        pages().delete(entityClass, form.getEntity().getId());
        return getPageBean().getFormDef().getSearchPath();
    }

    public String duplicate(EntityForm form) throws UnifyException {
        Long id = createDuplicate((Long) form.getEntity().getId());
        return getPageBean().getFormDef().getEditPath().replace("{0}", String.valueOf(id));
    }

    protected abstract ExpandedTabSheetDef getExpandedTabSheetDef() throws UnifyException;

    protected abstract void onCreateInit(U entity) throws UnifyException;

    protected abstract void onSwitchState(EntityForm form, U entity) throws UnifyException;

    protected abstract Long createDuplicate(Long id) throws UnifyException;

    private String getParameter(String path, String name) {
        int index = path.indexOf('?');
        if (index >= 0) {
            for (String param : path.substring(index + 1).split("&")) {
                if (param.startsWith(name + "=")) {
                    return param.substring(name.length() + 1);
                }
            }
        }

        return null;
    }
}
