/*
 * Stand-in for the host's page data service (not available here): the database work behind the
 * search and form pages, in Unify transactions.
 */
package com.solvovel.enterprise.b2c.application.business;

import java.util.List;

import com.tcdng.unify.common.database.Entity;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.annotation.Transactional;
import com.tcdng.unify.core.business.AbstractBusinessService;
import com.tcdng.unify.core.database.Query;

@Transactional
@Component("b2c-entitypageservice")
public class EntityPageService extends AbstractBusinessService {

    public <T extends Entity> List<T> search(Query<T> query) throws UnifyException {
        return db().listAll(query);
    }

    public <T extends Entity> T load(Class<T> entityClass, Object id) throws UnifyException {
        return db().list(entityClass, id);
    }

    public Object save(Entity entity, boolean create) throws UnifyException {
        if (create) {
            return db().create(entity);
        }

        db().updateByIdVersion(entity);
        return entity.getId();
    }

    public void delete(Class<? extends Entity> entityClass, Object id) throws UnifyException {
        db().delete(entityClass, id);
    }
}
