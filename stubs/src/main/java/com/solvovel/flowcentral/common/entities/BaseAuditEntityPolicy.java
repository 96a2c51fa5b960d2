/*
 * Stand-in for the platform's audited entity policy (not available here): Unify's sequence policy
 * gives the id, and this stamps the version number and the creation and update dates.
 */
package com.solvovel.flowcentral.common.entities;

import java.util.Date;

import com.tcdng.unify.common.database.Entity;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.system.entities.SequencedEntityPolicy;

@Component("baseauditentity-policy")
public class BaseAuditEntityPolicy<T extends BaseAuditEntity> extends SequencedEntityPolicy {

    public BaseAuditEntityPolicy() {
        super(true);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object preCreate(Entity record, Date now) throws UnifyException {
        return preCreate((T) record, now);
    }

    public Object preCreate(T record, Date now) throws UnifyException {
        record.setVersionNo(1L);
        record.setCreateDt(now);
        record.setUpdateDt(now);
        return super.preCreate(record, now);
    }

    @Override
    public void preUpdate(Entity record, Date now) throws UnifyException {
        BaseAuditEntity auditEntity = (BaseAuditEntity) record;
        auditEntity.setVersionNo(auditEntity.getVersionNo() + 1L);
        auditEntity.setUpdateDt(now);
    }

    @Override
    public void onUpdateError(Entity record) {
        BaseAuditEntity auditEntity = (BaseAuditEntity) record;
        auditEntity.setVersionNo(auditEntity.getVersionNo() - 1L);
    }
}
