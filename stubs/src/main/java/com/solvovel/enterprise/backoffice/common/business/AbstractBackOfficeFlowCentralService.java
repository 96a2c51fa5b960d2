/*
 * Stand-in for the platform's AbstractBackOfficeFlowCentralService (not available here).
 */
package com.solvovel.enterprise.backoffice.common.business;

import com.solvovel.flowcentral.configuration.business.AbstractFlowCentralModuleService;

public abstract class AbstractBackOfficeFlowCentralService extends AbstractFlowCentralModuleService implements BackOfficeFlowCentralService {

}
