/*
 * Stand-in for the platform's audited entity base (not available here): a sequenced Unify entity
 * with a version number and creation/update stamps.
 */
package com.solvovel.flowcentral.common.entities;

import java.util.Date;

import com.tcdng.unify.common.annotation.ColumnType;
import com.tcdng.unify.core.annotation.Column;
import com.tcdng.unify.core.annotation.Policy;
import com.tcdng.unify.core.annotation.Version;
import com.tcdng.unify.core.system.entities.AbstractSequencedEntity;

@Policy("baseauditentity-policy")
public abstract class BaseAuditEntity extends AbstractSequencedEntity {

    @Version
    private long versionNo;

    @Column(type = ColumnType.TIMESTAMP, nullable = true)
    private Date createDt;

    @Column(nullable = true)
    private String createdBy;

    @Column(type = ColumnType.TIMESTAMP, nullable = true)
    private Date updateDt;

    @Column(nullable = true)
    private String updatedBy;

    public long getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(long versionNo) {
        this.versionNo = versionNo;
    }

    public Date getCreateDt() {
        return createDt;
    }

    public void setCreateDt(Date createDt) {
        this.createDt = createDt;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public Date getUpdateDt() {
        return updateDt;
    }

    public void setUpdateDt(Date updateDt) {
        this.updateDt = updateDt;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }
}
