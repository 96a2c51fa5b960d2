/*
 * Stand-in for the platform's audited entity query (not available here): Unify's query with the id
 * criterion the storage service uses.
 */
package com.solvovel.flowcentral.common.entities;

import com.tcdng.unify.core.database.Query;

public abstract class BaseAuditEntityQuery<T extends BaseAuditEntity> extends Query<T> {

    public BaseAuditEntityQuery(Class<T> entityClass) {
        super(entityClass);
    }

    public BaseAuditEntityQuery<T> idNot(Long id) {
        return (BaseAuditEntityQuery<T>) addNotEquals("id", id);
    }
}
