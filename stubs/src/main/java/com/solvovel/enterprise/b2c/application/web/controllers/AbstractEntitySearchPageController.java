/*
 * Stand-in for the host's search page (not available here): the user types text and searches; the
 * rows are the entities whose search fields contain the text, within the controller's restriction.
 * Filters are the selects of the page's UPL document, bound to page bean properties.
 */
package com.solvovel.enterprise.b2c.application.web.controllers;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.solvovel.enterprise.b2c.shared.data.definition.SearchPageDef;
import com.solvovel.enterprise.b2c.shared.data.definition.TableColumnDef;
import com.tcdng.unify.common.data.Listable;
import com.tcdng.unify.common.database.Entity;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.UnifyOperationException;
import com.tcdng.unify.core.annotation.UplBinding;
import com.tcdng.unify.core.constant.LocaleType;
import com.tcdng.unify.core.criterion.ILike;
import com.tcdng.unify.core.criterion.Or;
import com.tcdng.unify.core.criterion.Restriction;
import com.tcdng.unify.core.database.Query;
import com.tcdng.unify.core.util.DataUtils;
import com.tcdng.unify.core.util.IOUtils;
import com.tcdng.unify.core.util.StringUtils;

public abstract class AbstractEntitySearchPageController<T extends Entity, U extends AbstractEntitySearchPageBean<T>>
        extends AbstractHostPageController<U> {

    private static final Pattern SELECT_PATTERN = Pattern
            .compile("^!ui-select\\S*\\s.*list:\\$s\\{(\\w+)\\}.*binding:(\\w+)");

    public AbstractEntitySearchPageController(Class<U> pageBeanClass) {
        super(pageBeanClass);
    }

    public String getTitle() throws UnifyException {
        return resolve(getPageBean().getSearchPageDef().getTitle());
    }

    public List<String> getColumnCaptions() throws UnifyException {
        List<String> captions = new ArrayList<String>();
        for (TableColumnDef column : getPageBean().getSearchPageDef().getColumns()) {
            captions.add(resolve(column.getCaption()));
        }

        return captions;
    }

    public Map<String, List<? extends Listable>> getFilters() throws UnifyException {
        Map<String, List<? extends Listable>> filters = new LinkedHashMap<String, List<? extends Listable>>();
        for (Map.Entry<String, String> entry : getFilterLists().entrySet()) {
            filters.put(entry.getKey(), getList(LocaleType.APPLICATION, entry.getValue()));
        }

        return filters;
    }

    public void setFilter(String binding, Object value) throws UnifyException {
        if (!getFilterLists().containsKey(binding)) {
            throw new UnifyOperationException("Page has no filter [" + binding + "].");
        }

        DataUtils.setBeanProperty(getPageBean(), binding, value);
    }

    public List<T> search(String text) throws UnifyException {
        SearchPageDef searchPageDef = getPageBean().getSearchPageDef();
        Query<T> query = Query.of(getPageBean().getEntityClass());
        if (!StringUtils.isBlank(text)) {
            Or or = new Or();
            for (String fieldName : searchPageDef.getSearchFields()) {
                or.add(new ILike(fieldName, text));
            }
            query.addRestriction(or);
        }

        Restriction restriction = getAdditionalRestriction();
        if (restriction != null) {
            query.addRestriction(restriction);
        }

        query.ignoreEmptyCriteria(true).addOrder("id");
        return pages().search(query);
    }

    protected abstract Restriction getAdditionalRestriction() throws UnifyException;

    /**
     * The selects of the page's UPL document: bound property to list name.
     */
    private Map<String, String> getFilterLists() throws UnifyException {
        Map<String, String> filterLists = new LinkedHashMap<String, String>();
        UplBinding uplBinding = getClass().getAnnotation(UplBinding.class);
        if (uplBinding != null) {
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(IOUtils
                    .openFileResourceInputStream(uplBinding.value(), getUnifyComponentContext().getWorkingPath())))) {
                String line = null;
                while ((line = reader.readLine()) != null) {
                    Matcher matcher = SELECT_PATTERN.matcher(line.trim());
                    if (matcher.find()) {
                        filterLists.put(matcher.group(2), matcher.group(1));
                    }
                }
            } catch (UnifyException e) {
                throw e;
            } catch (Exception e) {
                throw new UnifyOperationException(e);
            }
        }

        return filterLists;
    }
}
